// Stand-in for Material's NavigationView: one row per menu item, a row click goes through ClickDispatcher 0.
package navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.ui.ClickDispatcher;
import app.ui.MenuHolder;
import app.ui.MenuItemPresenter;
import app.ui.MenuItemView;
import menus.MenuItemImpl;

/**
 * A plain vertical LinearLayout of rows, unlike NavigationView, which is a frame layout listing
 * its menu in a RecyclerView.
 */
public class NavigationDrawerView extends LinearLayout {
    public final MenuHolder menuHolder = new MenuHolder();
    public final MenuItemPresenter presenter = new MenuItemPresenter();

    public NavigationDrawerView(Context context) {
        this(context, null);
    }

    public NavigationDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addItem(MenuItemImpl item) {
        MenuItemView row = new MenuItemView(getContext());
        row.initialize(item);
        row.setOnClickListener(new ClickDispatcher(0, this));
        addView(row);
    }

    public void setCheckedItem(MenuItemImpl item) {
        this.presenter.setCheckedItem(item);
        for (int i = 0; i < getChildCount(); i++) {
            MenuItemView row = (MenuItemView) getChildAt(i);
            row.setSelected(row.getItemData().checked);
        }
    }
}
