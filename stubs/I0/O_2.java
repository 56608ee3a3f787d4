// Stand-in for the RecyclerView item layout params: b the item decoration insets.
package I0;

import android.graphics.Rect;
import android.view.ViewGroup;

public class O_2 extends ViewGroup.MarginLayoutParams {
    public final Rect b = new Rect();

    public O_2(int width, int height) {
        super(width, height);
    }
}
