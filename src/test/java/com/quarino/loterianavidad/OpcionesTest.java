/*
 * Drives the Opciones tab of MainActivity under Robolectric: each test taps options through
 * TestApp.open, then checks the fragment shown, the intents started and the toasts raised. The row
 * and text helpers reach Settings rows by position, so the tests depend on the row order:
 * ordering, notifications, version. Where a dialog choice or a database read must finish before an
 * assertion, the test calls TestApp.idle, and one test makes AsyncTasks run inline. Every test
 * starts a fresh activity through TestApp.start, which clears the static screen names first.
 */
package com.quarino.loterianavidad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import app.lottery.MyNumbersFragment;
import app.lottery.RemoveAdsFragment;
import app.lottery.SettingsFragment;
import database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OpcionesTest {

    /**
     * The Settings view is a ScrollView whose only child holds the rows, and i counts rows from
     * the top. It throws ClassCastException if the fragment's root is not a ScrollView.
     */
    private static View row(Fragment settings, int i) {
        return ((ViewGroup) ((ScrollView) settings.getView()).getChildAt(0)).getChildAt(i);
    }

    /**
     * Reads a child TextView by id: android.R.id.text1 is the row title and text2 its summary in
     * these tests. A missing id ends in a NullPointerException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // The four options open Settings, Remove ads, the market page and the e-mail chooser.
    @Test
    public void opcionesOptionsOpenTheirScreensAndIntents() {
        MainActivity a = TestApp.start();
        assertTrue(TestApp.open(a, R.id.navigation_opciones, R.string.option_configuracion) instanceof SettingsFragment);
        assertEquals("CONFIGURACION", MainActivity.currentSubScreen);
        assertTrue(TestApp.open(a, R.id.navigation_opciones, R.string.option_eliminar_anuncios) instanceof RemoveAdsFragment);
        // One shadow is kept so that each getNextStartedActivity call takes the next intent in
        // start order: first the rating intent, then the contact chooser.
        ShadowActivity shadow = shadowOf(a);
        TestApp.open(a, R.id.navigation_opciones, R.string.option_valorar);
        assertEquals("market://details?id=com.example.loterianavidad", shadow.getNextStartedActivity().getDataString());
        TestApp.open(a, R.id.navigation_opciones, R.string.option_contacto);
        // Contact starts a chooser, and the mail intent travels inside it as EXTRA_INTENT, so the
        // assertions below read that inner intent.
        Intent mail = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", mail.getDataString());
        assertEquals(a.getString(R.string.mail_address), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("2.0.21-Release"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(" - Device: " + Build.DEVICE));
    }

    // No store app -> web page; nothing at all -> message; no mail app -> message with the address.
    @Test
    public void rateFallsBackToWebThenMessageAndContactReportsNoMailApp() {
        MainActivity a = TestApp.start();
        // With checkActivities(true), startActivity fails for any intent that no registered
        // activity resolves, so both rate and contact must fall back to toasts.
        shadowOf(a.getApplication()).checkActivities(true);
        TestApp.open(a, R.id.navigation_opciones, R.string.option_valorar);
        assertEquals(a.getString(R.string.market_error), ShadowToast.getTextOfLatestToast());
        TestApp.open(a, R.id.navigation_opciones, R.string.option_contacto);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(a.getString(R.string.mail_address)));
        // Nothing was recorded because every unresolved start was refused.
        assertNull(shadowOf(a).getNextStartedActivity());

        // Only this exact web intent gets a resolving activity, so the next rate attempt fails on
        // the market intent again and then succeeds with the web page.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.loterianavidad"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(web, browser);
        TestApp.open(a, R.id.navigation_opciones, R.string.option_valorar);
        assertEquals(web.getData(), shadowOf(a).getNextStartedActivity().getData());
    }

    // The rows; picking "by ending" stores orderByNumber false and My numbers orders by ending.
    @Test
    public void settingsShowsPreferencesAndOrderingReachesMyNumbers() {
        // Running AsyncTasks on the calling thread makes database reads and preference writes
        // finish before the next assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity a = TestApp.start();
        // Both orderings can be told apart here: by number 00012 comes first, but by ending 00021
        // (last digit 1) comes before 00012 (last digit 2).
        new DatabaseHelper(a).getWritableDatabase().execSQL("INSERT INTO decimos (numero, jugado) VALUES (?, '20'), (?, '20')", new Object[] {"00012", "00021"});
        Fragment settings = TestApp.open(a, R.id.navigation_opciones, R.string.option_configuracion);
        assertEquals(a.getString(R.string.orden_numero), text(row(settings, 0), android.R.id.text2));
        assertEquals("Desactivar notificaciones", text(row(settings, 1), android.R.id.text1));
        // When notifications are enabled, the row shows a disable title and is itself disabled, so
        // the click below must start no activity.
        assertFalse(row(settings, 1).isEnabled());
        row(settings, 1).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("2.0.21-Release", text(row(settings, 2), android.R.id.text1));

        // Item 1 of the ordering dialog is "by ending". Idling lets the choice be saved and the
        // summary refreshed before it is read.
        row(settings, 0).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        TestApp.idle();
        assertEquals(a.getString(R.string.orden_terminacion), text(row(settings, 0), android.R.id.text2));
        // My numbers orders by the stored choice, so its first row is expected to be 00021.
        MyNumbersFragment numbers = (MyNumbersFragment) TestApp.open(a, R.id.navigation_numeros, R.string.option_mis_decimos);
        TestApp.idle();
        assertEquals("00021", text(numbers.numbersList.rows.getChildAt(0), R.id.row_decimo_numero));

        // Reopening Settings gives a new fragment, so the row is fetched again from the new view.
        row(TestApp.open(a, R.id.navigation_opciones, R.string.option_configuracion), 0).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        TestApp.idle();
        // Because the default passed to getBoolean is false, this passes only if picking item 0
        // actually wrote orderByNumber as true.
        assertTrue(z0.w_2.a(a).getBoolean("orderByNumber", false));
    }

    // Notifications off -> "enable" row opens this app's notification settings (2000); on return it is read again.
    @Test
    public void notificationsOffRowOpensAppSettingsAndIsReadAgainOnReturn() {
        MainActivity a = TestApp.start();
        NotificationManager manager = a.getSystemService(NotificationManager.class);
        // Turning notifications off before Settings opens makes the row offer to enable them and
        // stay clickable.
        shadowOf(manager).setNotificationsEnabled(false);
        Fragment settings = TestApp.open(a, R.id.navigation_opciones, R.string.option_configuracion);
        View row = row(settings, 1);
        assertEquals(a.getString(R.string.notifications_text_enable), text(row, android.R.id.text1));
        assertEquals(a.getString(R.string.notifications_disable_text), text(row, android.R.id.text2));
        row.performClick();
        // The settings screen is started for a result with request code 2000, and this package is
        // carried in the APP_PACKAGE extra.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(2000, started.requestCode);
        assertEquals(a.getPackageName(), started.intent.getStringExtra("android.provider.extra.APP_PACKAGE"));

        shadowOf(manager).setNotificationsEnabled(true);
        // The result is delivered after notifications are switched back on, and the same row view
        // is then read, so the fragment must re-read the state and update the existing views: the
        // summary becomes the enabled text and the row is disabled.
        shadowOf(a).receiveResult(started.intent, 0, null);
        assertEquals(a.getString(R.string.notifications_enable_text), text(row, android.R.id.text2));
        assertFalse(row.isEnabled());
    }
}
