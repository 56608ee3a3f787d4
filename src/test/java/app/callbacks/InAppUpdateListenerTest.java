/*
 * Robolectric tests of what MainActivity does with the value in P3.l_2.y at start, and with P3.a_2
 * values handed to InAppUpdateListener.e. They check the update request code launched, the
 * download snackbar, installs, the executionTimes run count and the review request, reading
 * outcomes from shadow requests, logs and preferences.
 */
package app.callbacks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.zza;
import com.quarino.loterianavidad.MainActivity;
import com.quarino.loterianavidad.R;
import com.quarino.loterianavidad.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InAppUpdateListenerTest {
    @After
    public void reset() {
        // P3.l_2.y is static, so clearing it here keeps one test's value from reaching the next.
        P3.l_2.y = null;
    }

    /**
     * True when any log line under the tag contains the text anywhere in its message.
     */
    static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    static SharedPreferences prefs() {
        return z0.w_2.a(RuntimeEnvironment.getApplication());
    }

    // An update offered at start takes the flexible flow; once downloaded, INSTALAR installs it.
    @Test
    public void offersTheUpdateAndInstallsItOnceDownloaded() {
        P3.l_2.y = new P3.a_2(230, 2, 0, null);
        MainActivity a = TestApp.start();
        // 1230 is the request code of the flexible flow; the immediate flow uses 1231.
        assertEquals(1230, shadowOf(a).getLastIntentSenderRequest().requestCode);
        assertTrue(a.adDismissPending);
        assertFalse(prefs().contains("executionTimes"));

        // Play Core install status 2 is DOWNLOADING and 11 DOWNLOADED; the two numbers after it
        // are bytes downloaded and total bytes.
        a.appUpdateManager.e(new zza(2, 50, 100));
        assertTrue(logged("inAppUpdates", "bytesDownloaded 50 / 100"));
        a.appUpdateManager.e(new zza(11, 100, 100));
        ViewGroup content = a.findViewById(android.R.id.content);
        // The snackbar is the second child of the content view, and its first child holds the
        // message and the action button.
        SnackbarContentLayout notice = (SnackbarContentLayout) ((ViewGroup) content.getChildAt(1)).getChildAt(0);
        assertEquals("La actualización está lista.", notice.getMessageView().getText().toString());
        Button install = notice.getActionView();
        assertEquals("INSTALAR", install.getText().toString());
        assertEquals(a.getColor(R.color.colorAccent), install.getCurrentTextColor());
        install.performClick();
        assertTrue(logged("inAppUpdates", "Update is installed"));
        assertNull(P3.l_2.y);
        // Once the snackbar is dismissed, only the layout is left under content.
        assertEquals(1, content.getChildCount());
    }

    // Staleness of 7 days or more, or a version 10 or more past 221, take the immediate flow.
    @Test
    public void staleOrFarUpdatesTakeTheImmediateFlow() {
        MainActivity a = TestApp.start();
        // Each case is version, staleness, expected code: 231 is 10 past 221, so it gives 1231
        // even without staleness; 230 is only 9 past, so staleness 7 gives 1231 and 6 falls back
        // to 1230.
        Integer[][] cases = {{231, null, 1231}, {230, 7, 1231}, {230, 6, 1230}};
        for (Integer[] c : cases) {
            new InAppUpdateListener(a).e(new P3.a_2(c[0], 2, 0, c[1]));
            assertEquals((int) c[2], shadowOf(a).getLastIntentSenderRequest().requestCode);
        }
    }

    // An update downloaded before this start is installed, and the run is not counted.
    @Test
    public void downloadedUpdateIsInstalledAtStart() {
        P3.l_2.y = new P3.a_2(230, 1, 11, null);
        TestApp.start();
        assertTrue(logged("inAppUpdates", "Update is installed"));
        assertNull(P3.l_2.y);
        assertFalse(prefs().contains("executionTimes"));
    }

    // Runs are counted up to five; from the fifth a review is asked: it fails without the store,
    // and with the store its service answers and the review flow is launched.
    @Test
    public void asksForAReviewFromTheFifthRun() {
        MainActivity a = TestApp.start();
        InAppUpdateListener listener = new InAppUpdateListener(a);
        // TestApp.start and three more calls bring executionTimes to 5 with no review yet; the
        // next call keeps the count at 5 and asks for a review.
        for (int run = 2; run <= 4; run++) {
            listener.e(new P3.a_2(1, 1, 0, null));
        }
        assertEquals(5, prefs().getInt("executionTimes", 0));
        assertFalse(logged("reviewProcess", "revisión"));
        listener.e(new P3.a_2(1, 1, 0, null));
        assertEquals(5, prefs().getInt("executionTimes", 0));
        assertTrue(logged("reviewProcess", "No se pudo solicitar la revisión: I2.j: -1: Review Error(-1): Play Store not found."));
        assertFalse(logged("reviewProcess", "Revisión solicitada"));

        // Installing a package named com.android.vending in the shadow package manager lets the
        // review request find the store.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(a.getPackageManager()).installPackage(store);
        listener.e(new P3.a_2(1, 1, 0, null));
        // Runs the queued work so the asynchronous review request and flow can log.
        TestApp.idle();
        assertTrue(logged("reviewProcess", "Revisión solicitada"));
        assertTrue(logged("reviewProcess", "Revisión mostrada"));
    }
}
