// Stand-in for WindowInsetsControllerCompat's implementation base: the window and its keyboard controller.
package viewcompat;

import android.view.Window;

import keyboard.SoftKeyboardController;

public abstract class Unnamed_InsetsControllerBase {
    public final Window a;
    public final SoftKeyboardController b;

    protected Unnamed_InsetsControllerBase(Window window, SoftKeyboardController keyboard) {
        a = window;
        b = keyboard;
    }

    // Light status bars draw dark icons.
    public abstract void setLightStatusBars(boolean light);
}
