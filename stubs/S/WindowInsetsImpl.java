// Stand-in for the window-insets implementation behind S.p0 (WindowInsetsCompat.Impl): f(typeMask) the insets of those types.
package S;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsImpl {
    public final WindowInsets a;

    public WindowInsetsImpl(WindowInsets insets) {
        a = insets;
    }

    // typeMask uses the framework WindowInsets.Type bits (519 = systemBars()).
    public K.c_2 f(int typeMask) {
        Insets i = a.getInsets(typeMask);
        return new K.c_2(i.left, i.top, i.right, i.bottom);
    }
}
