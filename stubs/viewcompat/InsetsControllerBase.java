// Stand-in for WindowInsetsControllerCompat's implementation base: the window it controls.
package viewcompat;

import android.view.Window;

public abstract class InsetsControllerBase {
    public final Window a;
    protected InsetsControllerBase(Window window) {
        a = window;
    }

    // Light status bars draw dark icons.
    public abstract void setLightStatusBars(boolean light);
}
