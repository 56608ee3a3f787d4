// Stand-in for the AndroidX default shared preferences accessor (PreferenceManager.getDefaultSharedPreferences).
package preference;

import android.content.Context;
import android.content.SharedPreferences;

import z0.w_2;

public final class PreferencesUtil {
    public static SharedPreferences getDefault(Context context) {
        return w_2.a(context);
    }
}
