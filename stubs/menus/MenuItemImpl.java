// Stand-in for the AppCompat menu item (MenuItemImpl): checkable and checked states, an expanded action view.
package menus;

public class MenuItemImpl {
    public final CharSequence title;
    public boolean checkable;
    public boolean checked;
    public boolean enabled = true;
    public boolean actionViewExpanded;

    /**
     * The id is dropped here, unlike MenuItemImpl, which keeps it for getItemId.
     */
    public MenuItemImpl(int id, CharSequence title) {
        this.title = title;
    }

    public boolean isCheckable() {
        return this.checkable;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void collapseActionView() {
        this.actionViewExpanded = false;
    }
}
