/*
 * Tests RemoveAdsFragment against StoreClient, whose static purchases list each test empties
 * before starting the activity. click runs queued work after a tap and returns the newest toast,
 * so the store's answer is read as toast text. The android_id abc is the key and value that the
 * purchase query writes to or clears from the preferences of w_2.a.
 */
package app.lottery;

import static org.junit.Assert.*;

import android.provider.Settings;
import android.view.View;

import billing.StoreClient;

import com.quarino.loterianavidad.MainActivity;
import com.quarino.loterianavidad.R;
import com.quarino.loterianavidad.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import z0.w_2;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsFragmentTest {
    static final String ADS = "com.exampledev.loterianavidad.remove_ads";
    MainActivity a;

    @Before
    public void start() {
        StoreClient.purchases.clear();
        a = TestApp.start();
        Settings.Secure.putString(a.getContentResolver(), "android_id", "abc");
    }

    RemoveAdsFragment open() {
        return (RemoveAdsFragment) TestApp.open(a, R.id.navigation_opciones, R.string.option_eliminar_anuncios);
    }

    String click(View button) {
        button.performClick();
        TestApp.idle();
        return ShadowToast.getTextOfLatestToast();
    }

    // The products are shown; each button starts its own product's flow, which ends unpaid.
    @Test
    public void buyButtonsStartTheirProductsFlowAndEndUnpaid() {
        RemoveAdsFragment f = open();
        // Titles and prices come from StoreClient, with prices in Spanish format using a decimal
        // comma.
        assertEquals("Invítanos a un café 0,99 € Eliminar anuncios 2,99 €", f.coffeeTitle.getText() + " " + f.coffeePrice.getText()
                + " " + f.removeAdsTitle.getText() + " " + f.removeAdsPrice.getText());
        assertEquals(a.getString(R.string.user_canceled), click(f.coffeeButton));
        // After a cancelled flow, both buttons are enabled again.
        assertTrue(f.coffeeButton.isEnabled() && f.removeAdsButton.isEnabled());
        StoreClient.recordPurchase(ADS, true);
        assertEquals(a.getString(R.string.user_canceled), click(f.coffeeButton));
        // With remove-ads recorded, the coffee still reaches the flow while remove-ads is refused
        // as already owned, and adsPurchased stays false.
        assertEquals(a.getString(R.string.error_item_already_owned), click(f.removeAdsButton));
        assertFalse(MainActivity.adsPurchased);
    }

    // Purchases query: none leaves ads on; coffee is consumed; remove-ads is acknowledged, or taken as bought once acknowledged.
    @Test
    public void purchasesQueryConsumesCoffeeAndAcknowledgesRemoveAds() {
        w_2.a(a).edit().putString("abc", "abc").commit();
        MainActivity.adsPurchased = true;
        RemoveAdsFragment f = open();
        // Opening with no purchases clears adsPurchased and empties the abc entry.
        assertFalse(MainActivity.adsPurchased);
        assertEquals("", w_2.a(a).getString("abc", ""));
        StoreClient.recordPurchase("com.exampledev.loterianavidad.coffee", false);
        StoreClient.recordPurchase(ADS, false);
        // The first pass finds remove-ads unacknowledged and acknowledges it; the second finds it
        // already acknowledged and still takes it as bought. Each pass resets adsPurchased and the
        // preferences, so the query has to set them again.
        for (int i = 0; i < 2; i++) {
            f = open();
            assertTrue(MainActivity.adsPurchased);
            assertEquals("abc", w_2.a(a).getString("abc", ""));
            assertEquals(a.getString(R.string.comprado), f.removeAdsButton.getText().toString());
            assertFalse(f.removeAdsButton.isEnabled());
            // Only remove-ads is left, because the coffee was consumed.
            assertEquals(1, StoreClient.purchases.size());
            assertTrue(StoreClient.purchases.get(0).c.optBoolean("acknowledged"));
            MainActivity.adsPurchased = false;
            w_2.a(a).edit().clear().commit();
        }
    }

    // The store's service drops the connection: the products hide and the header tells it.
    @Test
    public void disconnectionShowsTheHeader() {
        RemoveAdsFragment f = open();
        // Idling after the drop lets the disconnect handling run before visibility is checked.
        StoreClient.dropConnections();
        TestApp.idle();
        assertEquals(View.GONE, f.rootLayout.getVisibility());
        assertEquals(View.VISIBLE, f.headerText.getVisibility());
    }
}
