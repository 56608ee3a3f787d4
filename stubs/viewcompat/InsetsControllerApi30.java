// Stand-in for WindowInsetsControllerCompat from API 30: the window's WindowInsetsController appearance.
package viewcompat;

import android.view.Window;
import android.view.WindowInsetsController;

import keyboard.SoftKeyboardController;

public class InsetsControllerApi30 extends InsetsControllerBase {
    /**
     * The keyboard controller is dropped, so this stub cannot show or hide the keyboard as the
     * library class does.
     */
    public InsetsControllerApi30(Window window, SoftKeyboardController keyboard) {
        super(window);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        int bit = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        a.getInsetsController().setSystemBarsAppearance(light ? bit : 0, bit);
    }
}
