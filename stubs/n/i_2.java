// Stand-in for the menu callback (MenuBuilder.Callback): l item selected, r mode change.
package n;

import android.view.MenuItem;

public interface i_2 {
    boolean l(k_2 menu, MenuItem item);

    void r(k_2 menu);
}
