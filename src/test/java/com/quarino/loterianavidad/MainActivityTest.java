/*
 * Checks MainActivity's bottom navigation. Each tab tap swaps the shown fragment, read through
 * TestApp.shown, and sets the static currentScreen label. Tapping the Números tab again while one
 * of its options is open brings back the Números menu.
 */
package com.quarino.loterianavidad;

import static com.quarino.loterianavidad.TestApp.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Toolbar;

import com.quarino.loterianavidad.ui.DirectoFragment;
import com.quarino.loterianavidad.ui.NumerosFragment;
import com.quarino.loterianavidad.ui.OpcionesFragment;

import app.lottery.CheckFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // The start shows the title and Directo; each tab tap shows its fragment and sets currentScreen.
    @Test
    public void startsOnDirectoAndEachTabShowsItsFragment() {
        MainActivity activity = TestApp.start();
        // At start the toolbar title comes from title_directo.
        assertEquals(activity.getString(R.string.title_directo), ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertTrue(shown(activity) instanceof DirectoFragment);
        // currentScreen is static and is checked after every tap, so a stale value from an earlier
        // tap or test would fail here.
        assertEquals("DIRECTO", MainActivity.currentScreen);

        activity.findViewById(R.id.navigation_numeros).performClick();
        assertTrue(shown(activity) instanceof NumerosFragment);
        assertEquals("NUMEROS", MainActivity.currentScreen);

        activity.findViewById(R.id.navigation_opciones).performClick();
        assertTrue(shown(activity) instanceof OpcionesFragment);
        assertEquals("OPCIONES", MainActivity.currentScreen);

        // Returning to Directo after the other tabs shows that the label follows every tap, not
        // just the first.
        activity.findViewById(R.id.navigation_directo).performClick();
        assertTrue(shown(activity) instanceof DirectoFragment);
        assertEquals("DIRECTO", MainActivity.currentScreen);
    }

    // Re-selecting a tab resets its sub-screen (back is NumerosTest's).
    @Test
    public void reselectingATabReturnsToItsMenu() {
        MainActivity activity = TestApp.start();
        // The Comprobar option of the Números tab opens CheckFragment before the tab is tapped
        // again.
        assertTrue(TestApp.open(activity, R.id.navigation_numeros, R.string.option_comprobar) instanceof CheckFragment);
        activity.findViewById(R.id.navigation_numeros).performClick();
        assertTrue(shown(activity) instanceof NumerosFragment);
    }
}
