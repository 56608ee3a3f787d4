/*
 * Starts MainActivity through TestApp and reads the (name, bundle) pairs that FirebaseAnalytics
 * keeps in its static events list, to check when the interstitial ad dialog shows and when it is
 * held back. Ads count as bought when the preferences from w_2.a hold an entry whose key and value
 * both equal the android_id. The second start of that test also puts a value in P3.l_2.y, which
 * reset clears after every test because it is static.
 */
package com.quarino.loterianavidad;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.provider.Settings;
import android.widget.TextView;

import app.lottery.MyNumbersFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import z0.w_2;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void reset() {
        // Static state would otherwise leak into the next test's MainActivity start.
        P3.l_2.y = null;
    }

    static boolean logged(String event) {
        // Matches on the event name only, whatever the bundle holds.
        return FirebaseAnalytics.events.stream().anyMatch(e -> e.first.equals(event));
    }

    // The interstitial shows once at start, not again on navigation; My numbers shows the banner.
    @Test
    public void interstitialShowsOnceAndMyNumbersShowsTheBanner() {
        // The events list is static, so it is cleared before counting this test's events.
        FirebaseAnalytics.events.clear();
        MainActivity a = TestApp.start();
        // Progress dialogs are skipped; the first other dialog shown is taken as the ad.
        Dialog ad = ShadowDialog.getShownDialogs().stream().filter(d -> !(d instanceof ProgressDialog)).findFirst().get();
        assertTrue(ad.isShowing() && a.adShown && logged("mostar_anuncio"));
        ad.dismiss();
        TestApp.idle();
        assertTrue(logged("anuncio_cerrado"));
        MyNumbersFragment f = (MyNumbersFragment) TestApp.open(a, R.id.navigation_numeros, R.string.option_mis_decimos);
        // Exactly one show event after opening My numbers proves navigation did not show the
        // interstitial again.
        assertEquals(1, FirebaseAnalytics.events.stream().filter(e -> e.first.equals("mostar_anuncio")).count());
        // The banner view is expected as the first child of the fragment's ad container, labelled
        // "Anuncio".
        assertSame(f.adView, f.adContainer.getChildAt(0));
        assertEquals("Anuncio", ((TextView) f.adView.getChildAt(0)).getText().toString());
    }

    // No interstitial after ads were bought, nor while an update is pending.
    @Test
    public void noInterstitialAfterPurchaseOrWithAnUpdate() {
        FirebaseAnalytics.events.clear();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "abc");
        // The key and the value both equal the id set just above, which is what makes the next
        // start treat ads as bought.
        w_2.a(RuntimeEnvironment.getApplication()).edit().putString("abc", "abc").commit();
        MainActivity a = TestApp.start();
        // Bought ads leave interstitialAd null.
        assertTrue(MainActivity.adsPurchased && a.interstitialAd == null);
        // Clearing the preferences before the second start means the only change left is the value
        // put in P3.l_2.y.
        w_2.a(a).edit().clear().commit();
        P3.l_2.y = new P3.a_2(230, 2, 0, null);
        a = TestApp.start();
        // The ad still loads and a dismiss is left pending, but no show event is logged.
        assertTrue(a.adLoaded && a.adDismissPending && !logged("mostar_anuncio"));
    }
}
