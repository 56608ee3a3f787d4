// Stand-in for ViewCompat: n(view, title) sets the accessibility pane title.
package S;

import android.view.View;

public final class L_2 {
    public static void n(View view, CharSequence title) {
        // Needs API 28; ViewCompat also covers older levels.
        view.setAccessibilityPaneTitle(title);
    }
}
