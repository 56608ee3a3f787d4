/*
 * Restores MyNumbersFragment's search UI when the SearchView closes. It resets the menu icon,
 * clears the query without submitting it, drops focus and hides the view.
 */
package app.lottery;

import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;

import com.quarino.loterianavidad.R;

public final class SearchCloseListener implements SearchView.OnCloseListener {
    public final MyNumbersFragment mainFragment;
    public final MenuItem menuItem;

    public SearchCloseListener(MyNumbersFragment fragment, MenuItem menuItem) {
        this.mainFragment = fragment;
        this.menuItem = menuItem;
    }

    @Override
    public final boolean onClose() {
        this.menuItem.setIcon(R.drawable.ic_search_black_24dp);
        this.mainFragment.searchView.setQuery("", false);
        this.mainFragment.searchView.clearFocus();
        this.mainFragment.searchView.setVisibility(View.GONE);
        // Returning false lets SearchView run its own close handling as well.
        return false;
    }
}
