// Stand-in for the AndroidX Preference: one setting, shown as one row of its screen.
package androidx.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.ClickDispatcher;
import z0.l_2;
import z0.w_2;

public class Preference {
    static final String NS = "http://schemas.android.com/apk/res/android";

    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    public final Context context;
    public final String key;
    public final String defaultValue;
    public CharSequence title;
    public CharSequence E;
    public boolean M;
    public OnPreferenceChangeListener B;
    public l_2 C;
    public w_2 manager;
    public View row;

    public Preference(Context context, AttributeSet attrs) {
        this.context = context;
        key = attrs.getAttributeValue(NS, "key");
        defaultValue = attrs.getAttributeValue(NS, "defaultValue");
        title = text(attrs, "title");
        E = text(attrs, "summary");
        M = attrs.getAttributeBooleanValue(NS, "enabled", true);
    }

    CharSequence text(AttributeSet attrs, String name) {
        int id = attrs.getAttributeResourceValue(NS, name, 0);
        return id != 0 ? context.getText(id) : attrs.getAttributeValue(NS, name);
    }

    /**
     * Only the enabled attribute counts here, whereas AndroidX also requires the dependency and
     * parent dependency to be met.
     */
    public boolean enabled() {
        return M;
    }

    public CharSequence summary() {
        return E;
    }

    public void v(String title) {
        if (!TextUtils.equals(title, this.title)) {
            this.title = title;
            h();
        }
    }

    // Shows the current title, summary and enabled state on the row, when there is one.
    public void h() {
        if (row == null) {
            return;
        }
        TextView titleView = row.findViewById(android.R.id.text1);
        TextView summaryView = row.findViewById(android.R.id.text2);
        CharSequence summary = summary();
        titleView.setText(title);
        summaryView.setText(summary);
        summaryView.setVisibility(TextUtils.isEmpty(summary) ? View.GONE : View.VISIBLE);
        row.setEnabled(enabled());
        titleView.setEnabled(enabled());
        summaryView.setEnabled(enabled());
    }

    public View bind(ViewGroup list) {
        // Rows use the platform two-line list item rather than the AndroidX preference layout, so
        // icons and widgets never appear.
        row = LayoutInflater.from(list.getContext()).inflate(android.R.layout.simple_list_item_2, list, false);
        row.setOnClickListener(new ClickDispatcher(9, this));
        h();
        return row;
    }

    public boolean w() {
        return !enabled();
    }

    // No preference here depends on another, so there are no dependents to tell.
    public void i(boolean disableDependents) {
    }

    public void s(View view) {
        if (!enabled()) {
            return;
        }
        onClick();
        if (C != null) {
            C.n(this);
        }
    }

    protected void onClick() {
    }

    // Attaches to the manager and reads its stored value.
    public void k(w_2 manager) {
        this.manager = manager;
        restore();
    }

    protected void restore() {
    }

    public void n() {
        row = null;
    }
}
