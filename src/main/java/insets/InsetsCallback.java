/*
 * Sets a view's padding to the system-bar insets whenever insets arrive, and returns the same
 * insets object it was given.
 */
package insets;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

import S.n_2;
import S.p0;

/**
 * Window-insets callback of the import (kind 1) and lock (kind 2) screens: pads the main layout by
 * the system bars.
 */
public final class InsetsCallback implements n_2 {
    public final int kind;
    public final Activity activity;

    public InsetsCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public p0 g(View view, p0 windowInsets) {
        K.c_2 systemBars = windowInsets.a.f(WindowInsets.Type.systemBars());
        // Padding is replaced, not added: insets of 0, 63, 0, 126 give exactly those four
        // paddings, and any padding the layout set before is lost.
        view.setPadding(systemBars.a, systemBars.b, systemBars.c, systemBars.d);
        return windowInsets;
    }
}
