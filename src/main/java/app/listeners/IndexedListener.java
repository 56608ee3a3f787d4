/*
 * Reacts to a preference change according to kind; kind 10 turns the chosen list entry into the
 * orderByNumber flag.
 */
package app.listeners;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import app.lottery.SettingsFragment;

import z0.w_2;

/**
 * Preference change listener shared by several screens; kind picks what the change does.
 */
public final class IndexedListener implements Preference.OnPreferenceChangeListener {
    public final int kind;
    public final Object target;

    public IndexedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (this.kind) {
            case 10: {
                // The first entry orders the décimos by number, the other by ending; My numbers
                // reads the choice as orderByNumber.
                SettingsFragment fragment = (SettingsFragment) this.target;
                // Choosing the first entry gives index 0 and true. The second gives 1 and false,
                // as does a value absent from the entries, whose index is -1.
                boolean orderByNumber = ((ListPreference) preference).indexOf(newValue) == 0;
                w_2.a(fragment.k()).edit().putBoolean("orderByNumber", orderByNumber).apply();
                // Returning true lets the preference keep the new value in every kind.
                return true;
            }
            default:
                return true;
        }
    }
}
