// Stand-in for the menu model (MenuBuilder): a framework Menu and its callback.
package n;

import android.view.Menu;
import android.view.MenuItem;

public final class k_2 {
    public final Menu a;
    public i_2 b;

    public k_2(Menu menu) {
        this.a = menu;
    }

    public final boolean q(MenuItem item) {
        return this.b != null && this.b.l(this, item);
    }
}
