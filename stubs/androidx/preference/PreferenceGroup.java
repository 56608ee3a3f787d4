// Stand-in for the AndroidX PreferenceGroup: a preference holding others.
package androidx.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import z0.w_2;

public class PreferenceGroup extends Preference {
    public final List<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void add(Preference preference) {
        children.add(preference);
    }

    public Preference y(String key) {
        // A null key is looked up like any other here, whereas AndroidX throws
        // IllegalArgumentException.
        if (TextUtils.equals(this.key, key)) {
            return this;
        }
        for (Preference child : children) {
            Preference found = child instanceof PreferenceGroup ? ((PreferenceGroup) child).y(key)
                    : TextUtils.equals(child.key, key) ? child : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public void k(w_2 manager) {
        super.k(manager);
        for (Preference child : children) {
            child.k(manager);
        }
    }

    @Override
    public void n() {
        super.n();
        for (Preference child : children) {
            child.n();
        }
    }
}
