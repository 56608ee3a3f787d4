// Stand-in for the in-app messaging display callbacks: d() records an impression, which leaves a message pending (a_3) for handler d; h guards both.
package W4;

import android.os.Handler;

public final class n_2 {
    public final Object h = new Object();
    public boolean a_3;
    public final Handler d;

    public n_2(Handler handler) {
        d = handler;
    }

    public void d() {
        synchronized (h) {
            a_3 = true;
        }
    }
}
