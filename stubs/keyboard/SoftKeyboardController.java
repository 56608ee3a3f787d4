// Stand-in for SoftwareKeyboardControllerCompat: the view whose window takes the input method.
package keyboard;

import android.view.View;

public final class SoftKeyboardController {
    public final View a;

    public SoftKeyboardController(View view) {
        a = view;
    }
}
