// Stand-in for WindowInsetsControllerCompat before API 30: the decor view's system UI flags.
package viewcompat;

import android.view.View;
import android.view.Window;

import keyboard.SoftKeyboardController;

public class InsetsControllerLegacy extends InsetsControllerBase {
    public InsetsControllerLegacy(Window window, SoftKeyboardController keyboard) {
        super(window);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        View decor = a.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Set at any API level, whereas the library skips this below API 23.
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
