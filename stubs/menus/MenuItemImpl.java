// Stand-in for the AppCompat menu item (MenuItemImpl): checkable and checked states, an expandable action view.
package menus;

import android.view.View;

public class MenuItemImpl {
    public final int id;
    public final CharSequence title;
    public boolean checkable;
    public boolean checked;
    public boolean enabled = true;
    public View actionView;
    public boolean actionViewExpanded;

    public MenuItemImpl(int id, CharSequence title) {
        this.id = id;
        this.title = title;
    }

    public boolean isCheckable() {
        return this.checkable;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public boolean collapseActionView() {
        if (!this.actionViewExpanded) {
            return false;
        }
        this.actionViewExpanded = false;
        if (this.actionView != null) {
            this.actionView.setVisibility(View.GONE);
        }
        return true;
    }
}
