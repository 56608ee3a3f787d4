// Stand-in for the navigation drawer's menu (MenuBuilder): runs an item's action through its listener.
package app.ui;

import java.util.function.Predicate;

import menus.MenuItemImpl;

public class DrawerMenu {
    public Predicate<MenuItemImpl> listener;

    public boolean performItemAction(MenuItemImpl item, MenuItemPresenter presenter, int flags) {
        // Only the menu listener runs, whereas MenuBuilder first tries the item's own click
        // listener and then its intent.
        return item != null && item.enabled && this.listener != null && this.listener.test(item);
    }
}
