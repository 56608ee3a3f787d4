/*
 * Shows MenuOption entries in a list with the platform's one-line layout; ArrayAdapter prints each
 * entry's toString(), which is its label.
 */
package lottery;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

import model.MenuOption;

/**
 * Lists the MenuOption entries of a menu screen, one line each with its label.
 */
public class MenuOptionAdapter extends ArrayAdapter<MenuOption> {

    public MenuOptionAdapter(Context context, List<MenuOption> options) {
        super(context, android.R.layout.simple_list_item_1, options);
    }
}
