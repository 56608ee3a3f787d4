// Stand-in for OnApplyWindowInsetsListener (AndroidX): g(view, insets) returns the insets left for the children.
package S;

import android.view.View;

public interface n_2 {
    p0 g(View view, p0 insets);
}
