/*
 * Filters MyNumbersFragment's list adapter on every query edit and on submit, so the list follows
 * each keystroke; submit also hides the keyboard.
 */
package app.lottery;

import android.widget.SearchView;

import com.google.android.gms.internal.play_billing.AppHelpers;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MyNumbersFragment mainFragment;

    public SearchQueryListener(MyNumbersFragment fragment) {
        this.mainFragment = fragment;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        this.mainFragment.listAdapter.filter(str);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        this.mainFragment.listAdapter.filter(str);
        AppHelpers.hideKeyboard(this.mainFragment.getActivity());
        // Returning true marks the submit as handled, so SearchView takes no default action.
        return true;
    }
}
