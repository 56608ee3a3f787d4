// Stand-in for SoftwareKeyboardControllerCompat over a view (nothing here shows or hides the keyboard).
package keyboard;

import android.view.View;

public final class SoftKeyboardController {
    public SoftKeyboardController(View view) {
    }
}
