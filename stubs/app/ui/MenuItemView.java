// Stand-in for the navigation drawer's row view (NavigationMenuItemView) showing one menu item.
package app.ui;

import android.content.Context;
import android.widget.TextView;

import menus.MenuItemImpl;

public class MenuItemView extends TextView {
    public MenuItemImpl itemData;

    public MenuItemView(Context context) {
        super(context);
    }

    /**
     * Sets only the title and selection, whereas Material's item view also applies the icon,
     * enabled state and visibility.
     */
    public void initialize(MenuItemImpl item) {
        this.itemData = item;
        setText(item.title);
        setSelected(item.checked);
    }

    public MenuItemImpl getItemData() {
        return this.itemData;
    }
}
