// Stand-in for the RecyclerView layout manager base (LayoutManager): n the list it lays out, o its height.
package I0;

import android.view.View;
import android.view.ViewGroup;

public class N {
    public ViewGroup n;
    public int o;

    // Called by the list when it takes this manager; o follows the list's height.
    public void attach(ViewGroup list) {
        n = list;
        o = list.getHeight();
        list.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> o = b - t);
    }

    public int C() {
        return n == null ? 0 : n.getPaddingBottom();
    }

    public int F() {
        return n == null ? 0 : n.getPaddingTop();
    }

    /**
     * Counts every list child; LayoutManager.getChildAt skips hidden ones.
     */
    public View u(int index) {
        return n == null ? null : n.getChildAt(index);
    }
}
