// Stand-in for the in-app messaging logger: e(text) a debug line.
package Q4;

import android.util.Log;

public final class e_2 {
    public static void e(String message) {
        Log.d("FIAM.Display", message);
    }
}
