// Stand-in for the Material date picker calendar (MaterialCalendar) with its day / year selector.
package com.google.android.material.datepicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class k_2 extends l0.r_2 {
    // 1 shows the days (A0), 2 the years (z0).
    public int x0;
    public View A0;
    public View z0;

    @Override
    public View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout view = new LinearLayout(inflater.getContext());
        // Both views are empty frames here; MaterialCalendar fills them with a month grid and year
        // list.
        A0 = new FrameLayout(inflater.getContext());
        z0 = new FrameLayout(inflater.getContext());
        view.addView(A0);
        view.addView(z0);
        d0(1);
        return view;
    }

    public void d0(int selector) {
        x0 = selector;
        A0.setVisibility(selector == 1 ? View.VISIBLE : View.GONE);
        z0.setVisibility(selector == 2 ? View.VISIBLE : View.GONE);
    }
}
