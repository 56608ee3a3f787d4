// Stand-in for WindowInsetsControllerCompat from API 35 (same calls as API 30 here).
package viewcompat;

import android.view.Window;

import keyboard.SoftKeyboardController;

public class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window, SoftKeyboardController keyboard) {
        super(window, keyboard);
    }
}
