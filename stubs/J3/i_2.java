// Stand-in for a view's padding kept relative to its first padding (RelativePadding): m left, n top, o right insets; e() applies them.
package J3;

import android.view.View;

public final class i_2 {
    public final View a;
    public final int b;
    public final int c;
    public final int d;
    public int m;
    public int n;
    public int o;

    public i_2(View view) {
        a = view;
        b = view.getPaddingLeft();
        c = view.getPaddingTop();
        d = view.getPaddingRight();
    }

    public void e() {
        a.setPadding(b + m, c + n, d + o, a.getPaddingBottom());
    }
}
