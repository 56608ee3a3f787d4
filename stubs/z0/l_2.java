// Stand-in for the AndroidX preference click listener (Preference.OnPreferenceClickListener).
package z0;

import androidx.preference.Preference;

public interface l_2 {
    void n(Preference preference);
}
