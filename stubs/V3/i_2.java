// Stand-in for the Play Core connection to a store service; a() the handler its calls run on.
package V3;

import android.os.Handler;
import android.os.Looper;

public final class i_2 {
    public final Handler y = new Handler(Looper.getMainLooper());

    public Handler a() {
        return y;
    }
}
