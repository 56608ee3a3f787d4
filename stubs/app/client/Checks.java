// Stand-in for the Play services Preconditions.
package app.client;

import android.os.Looper;

public final class Checks {
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
