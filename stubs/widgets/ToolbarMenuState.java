// Stand-in for the AppCompat toolbar's expanded action view presenter: the item whose action view is expanded.
package widgets;

import menus.MenuItemImpl;

public class ToolbarMenuState {
    public MenuItemImpl expandedItem;
}
