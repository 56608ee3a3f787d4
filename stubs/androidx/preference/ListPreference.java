// Stand-in for the AndroidX ListPreference: a choice among entries, stored as the chosen entry value.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

import app.lottery.DialogClickListener;
import preference.ListChoiceDialog;
import z0.w_2;

public class ListPreference extends Preference {
    public final CharSequence[] entries;
    public final CharSequence[] entryValues;
    public String value;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        entries = array(attrs, "entries");
        entryValues = array(attrs, "entryValues");
    }

    CharSequence[] array(AttributeSet attrs, String name) {
        int id = attrs.getAttributeResourceValue(NS, name, 0);
        return id != 0 ? context.getResources().getTextArray(id) : new CharSequence[0];
    }

    public int indexOf(Object value) {
        for (int i = 0; i < entryValues.length; i++) {
            if (entryValues[i].toString().equals(value)) {
                return i;
            }
        }
        return -1;
    }

    // The summary shows the chosen entry in place of %s, or alone when there is no summary.
    @Override
    public CharSequence summary() {
        // AndroidX shows no summary when none is set, unless its simple summary provider is on.
        int index = indexOf(value);
        CharSequence entry = index < 0 || index >= entries.length ? "" : entries[index];
        return E == null ? entry : String.format(E.toString(), entry);
    }

    @Override
    protected void restore() {
        SharedPreferences preferences = w_2.a(context);
        if (key != null && preferences.contains(key)) {
            value = preferences.getString(key, null);
        } else if (defaultValue != null) {
            set(defaultValue);
        }
    }

    public void set(String value) {
        // The value is persisted and the row refreshed even when unchanged, whereas AndroidX skips
        // notifyChanged for an unchanged value.
        this.value = value;
        if (key != null) {
            SharedPreferences.Editor editor = manager.f();
            editor.putString(key, value);
            if (!manager.e) {
                editor.apply();
            }
        }
        h();
    }

    // A tap on an entry picks it and closes the dialog; the pick is kept when B accepts it.
    @Override
    protected void onClick() {
        ListChoiceDialog choice = new ListChoiceDialog();
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title)
                .setSingleChoiceItems(entries, indexOf(value), new DialogClickListener(4, choice))
                .setNegativeButton(android.R.string.cancel, null).create();
        dialog.setOnDismissListener(d -> {
            if (choice.clickedButton == -1 && choice.selectedIndex >= 0) {
                String picked = entryValues[choice.selectedIndex].toString();
                if (B == null || B.onPreferenceChange(this, picked)) {
                    set(picked);
                }
            }
        });
        dialog.show();
    }
}
