/*
 * Helpers shared by the tests. start resets MainActivity's static screen names and builds a fully
 * set-up activity, idle runs pending main-looper work, shown idles and then returns the fragment
 * in fragment_container, and open taps a tab and then the menu entry whose label matches. open
 * relies on the tab's fragment root being a ListView of MenuOption items.
 */
package com.quarino.loterianavidad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.widget.ListView;

import model.MenuOption;

import org.robolectric.Robolectric;

// Starts the app and walks it as a user taps it: a tab, then an option of the tab's menu.
public final class TestApp {

    public static MainActivity start() {
        // These statics outlive any activity, so they are cleared before each build.
        MainActivity.currentScreen = "";
        MainActivity.currentSubScreen = "";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Fragment shown(MainActivity activity) {
        idle();
        return activity.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    // tab is R.id.navigation_numeros or navigation_opciones; option the string id of the option's label.
    public static Fragment open(MainActivity activity, int tab, int option) {
        activity.findViewById(tab).performClick();
        // Casts the tab fragment's root view, and fails if it is not a ListView.
        ListView list = (ListView) shown(activity).getView();
        String label = activity.getString(option);
        // Every entry with a matching label is clicked. With no match nothing is clicked, and the
        // tab's own fragment is returned.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuOption) list.getAdapter().getItem(i)).label.equals(label)) {
                // No row view is passed, and the position doubles as the item id.
                list.performItemClick(null, i, i);
            }
        }
        return shown(activity);
    }
}
