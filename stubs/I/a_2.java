// Stand-in for HandlerCompat's API 28 helper: a(looper) an async Handler.
package I;

import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
