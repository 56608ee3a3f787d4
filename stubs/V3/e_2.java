// Stand-in for the Play Core logger: y its name.
package V3;

import android.util.Log;

import java.util.Locale;

/**
 * With no arguments, the format string is logged as it is.
 */
public final class e_2 {
    public final String y;

    public e_2(String name) {
        this.y = name;
    }

    public void d(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", f(y, format, args));
        }
    }

    public static String f(String name, String format, Object[] args) {
        if (args.length > 0) {
            format = String.format(Locale.US, format, args);
        }
        return name + " : " + format;
    }
}
