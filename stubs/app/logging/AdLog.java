// Stand-in for the AdMob client log (zzm): writes to the Android log under "Ads".
package app.logging;

import android.util.Log;

public final class AdLog {
    public static void warn(String message, Throwable e) {
        Log.w("Ads", message, e);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
