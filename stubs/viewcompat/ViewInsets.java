// Stand-in for ViewCompat.setOnApplyWindowInsetsListener: the listener gets and returns S.p0 wrappers.
package viewcompat;

import android.view.View;

import S.n_2;
import S.p0;

public final class ViewInsets {
    public static void setInsetsListener(View view, n_2 listener) {
        ViewRegistry.views.put(view, listener);
        // A null listener fails here when insets arrive, whereas ViewCompat clears the listener
        // instead.
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.g(v, new p0(insets)).a.a);
    }
}
