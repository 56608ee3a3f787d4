// Stand-in for the AppCompat toolbar wrapper (ToolbarWidgetWrapper): a toolbar, b display options, g title set, h title.
package o;

import androidx.appcompat.widget.Toolbar;

public final class b1_2 {
    public final Toolbar a;
    public int b;
    public boolean g;
    public CharSequence h;

    public b1_2(Toolbar toolbar) {
        this.a = toolbar;
        this.b = 8;
    }
}
