// Stand-in for the menu model (MenuBuilder) over a framework Menu: q(item) goes to its callback b.
package n;

import android.view.Menu;
import android.view.MenuItem;

public final class k_2 {
    public i_2 b;

    public k_2(Menu menu) {
    }

    public final boolean q(MenuItem item) {
        return this.b.l(this, item);
    }
}
