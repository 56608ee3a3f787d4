// Stand-in for the navigation drawer's menu presenter (NavigationMenuPresenter): keeps the checked item.
package app.ui;

import menus.MenuItemImpl;

public class MenuItemPresenter {
    public MenuItemImpl checkedItem;

    public void setCheckedItem(MenuItemImpl item) {
        if (this.checkedItem != null && this.checkedItem != item) {
            this.checkedItem.checked = false;
        }
        this.checkedItem = item;
        item.checked = true;
    }
}
