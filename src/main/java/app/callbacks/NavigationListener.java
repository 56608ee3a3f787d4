/*
 * Reacts to navigation destination changes. It hides the keyboard, records the chosen screen in
 * MainActivity's static state and opens the matching fragment for the numbers and options tabs. It
 * then clears the stored sub-screen and asks the activity to show ads. Unmatched destinations
 * leave the screen name as it was but still clear the sub-screen and call showAds2.
 */
package app.callbacks;

import android.os.Bundle;

import app.navigation.Destination;
import app.navigation.DestinationListener;
import app.navigation.RouteController;

import com.quarino.loterianavidad.MainActivity;
import com.google.android.gms.internal.play_billing.AppHelpers;

public final class NavigationListener implements DestinationListener {
    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(RouteController navController, Destination destination, Bundle bundle) {
        AppHelpers.hideKeyboard(this.activity);
        String destinationString = destination.getDisplayName();
        switch (destinationString) {
            case "com.example.loterianavidad:id/navigation_directo":
                // The live tab only records the screen name; no fragment is opened from here.
                MainActivity.currentScreen = "DIRECTO";
                break;
            case "com.example.loterianavidad:id/navigation_numeros":
                // selecting the current tab again resets its sub-screen
                if (MainActivity.currentScreen.equals("NUMEROS")) {
                    MainActivity.currentSubScreen = "";
                }
                MainActivity.currentScreen = "NUMEROS";
                // For example, moving from OPCIONES with sub-screen "X" opens NUMEROS at "X",
                // while selecting NUMEROS again while already on it opens its root.
                MainActivity.navigateFragment(this.activity, "NUMEROS", MainActivity.currentSubScreen);
                break;
            case "com.example.loterianavidad:id/navigation_opciones":
                if (MainActivity.currentScreen.equals("OPCIONES")) {
                    MainActivity.currentSubScreen = "";
                }
                MainActivity.currentScreen = "OPCIONES";
                MainActivity.navigateFragment(this.activity, "OPCIONES", MainActivity.currentSubScreen);
                break;
        }
        // The sub-screen applies to a single navigation, so it is cleared after every destination
        // change.
        MainActivity.currentSubScreen = "";
        this.activity.showAds2();
    }
}
