// Stand-in for the AndroidX preference manager (PreferenceManager).
package z0;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceScreen;

public class w_2 {
    public final Context c;
    public SharedPreferences.Editor d;
    // While e is set, changes gather in d and are applied by whoever set it.
    public boolean e;
    public PreferenceScreen g;

    public w_2(Context context) {
        c = context;
    }

    public static SharedPreferences a(Context context) {
        return context.getSharedPreferences(b(context), Context.MODE_PRIVATE);
    }

    public static String b(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public SharedPreferences.Editor f() {
        if (!e) {
            return a(c).edit();
        }
        if (d == null) {
            d = a(c).edit();
        }
        return d;
    }
}
