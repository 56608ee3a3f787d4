/*
 * Reacts to RecyclerView scrolls according to kind. Kind 1 treats target as a MyNumbersFragment
 * and toggles its add button by the direction of each scroll step; every other kind does nothing.
 */
package listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.lottery.MyNumbersFragment;

/**
 * Scroll listener chosen by kind. 1: My numbers hides its add button while the list scrolls down
 * and shows it again when it scrolls up.
 */
public final class ListScrollListener implements RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public ListScrollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 1:
                View addButton = ((MyNumbersFragment) target).addButton;
                // dy is this step's vertical change: 12 hides the button, -3 shows it, and 0, as
                // from a purely horizontal scroll, leaves it as it is.
                if (dy > 0) {
                    addButton.setVisibility(View.GONE);
                } else if (dy < 0) {
                    addButton.setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
