// Stand-in for the AndroidX preference fragment (PreferenceFragmentCompat).
package z0;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

public abstract class r_2 extends l0.r_2 {
    public w_2 u0;
    // w0: a screen is set; x0: the view that lists it exists.
    public boolean w0;
    public boolean x0;
    public LinearLayout list;
    public final Handler z0_3 = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            show();
        }
        return true;
    });

    public abstract void d0(String rootKey);

    @Override
    public void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        u0 = new w_2(U());
        // Reads the root key under "rootKey", unlike PreferenceFragmentCompat, whose argument key
        // is its own PREFERENCE_ROOT constant.
        d0(C == null ? null : C.getString("rootKey"));
    }

    @Override
    public View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new LinearLayout(U());
        list.setOrientation(LinearLayout.VERTICAL);
        // A ScrollView of plain rows, unlike PreferenceFragmentCompat, which lists preferences in
        // a RecyclerView.
        ScrollView view = new ScrollView(U());
        view.addView(list);
        return view;
    }

    @Override
    public void P(View view, Bundle savedInstanceState) {
        super.P(view, savedInstanceState);
        if (w0) {
            show();
        }
        x0 = true;
    }

    @Override
    public void E() {
        super.E();
        x0 = false;
        z0_3.removeMessages(1);
    }

    public Preference c0(String key) {
        return u0.g.y(key);
    }

    // One row per preference of the screen, those of a group after the group's own row.
    void show() {
        list.removeAllViews();
        add(u0.g);
    }

    void add(PreferenceGroup group) {
        for (Preference preference : group.children) {
            list.addView(preference.bind(list));
            if (preference instanceof PreferenceGroup) {
                add((PreferenceGroup) preference);
            }
        }
    }
}
