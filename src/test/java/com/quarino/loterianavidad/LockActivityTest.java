/*
 * Publishes remote configuration to a started MainActivity and follows what it launches. A
 * bloquear_app value of "true" makes MainActivity start LockActivity and finish. The lock screen
 * shows the published texts, and it either hands every stored row to the installed new app through
 * intent extras or offers only the store page. reset publishes an empty map after each test so the
 * lock settings do not carry over.
 */
package com.quarino.loterianavidad;

import static com.quarino.loterianavidad.ImportActivityTest.until;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import app.remoteconfig.RemoteConfig;

import database.DatabaseHelper;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LockActivityTest {
    static final String NEW = "com.nueva.loteria";
    /**
     * Static so each test can check, after lock() returns, the MainActivity that lock() started.
     */
    static MainActivity main;

    @After
    public void reset() {
        RemoteConfig.publish(Map.of());
        TestApp.idle();
    }

    static LockActivity lock(String locks) {
        main = TestApp.start();
        RemoteConfig.publish(Map.of("bloquear_app", locks, "mensaje_bloqueo", "Bloqueada", "info_migracion", "Pasa tus décimos", "paquete_nuevo", NEW));
        // Idling lets the published values reach MainActivity before its next started activity is
        // read.
        TestApp.idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Null when MainActivity started nothing, which is the non-locking case.
        return next == null ? null : Robolectric.buildActivity(LockActivity.class, next).setup().get();
    }

    // A locking configuration opens the lock screen in place of the main one, whose transfer hands every row to the installed new app.
    @Test
    public void lockingConfigOpensLockWhichHandsRowsToNewApp() throws InterruptedException {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = NEW;
        info.activityInfo.name = NEW + ".Main";
        // Registering a launcher activity for the new package makes the new app appear installed.
        // Without it the transfer button stays disabled, as the next test shows.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(NEW), info);
        // Inserted as 12345 and then 00007.
        new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL("INSERT INTO decimos (numero, jugado, descripcion) VALUES ('12345', '20', 'x'), ('00007', '5', '')");
        LockActivity a = lock("true");
        assertTrue(main.isFinishing());
        assertEquals("Bloqueada", ((TextView) a.findViewById(R.id.lock_message_text_view)).getText().toString());
        assertEquals("Pasa tus décimos", ((TextView) a.findViewById(R.id.info_text_view)).getText().toString());
        // With the new app present, the store button is disabled and shows open_new_app_button2,
        // while transfer is enabled.
        assertFalse(a.openButton.isEnabled());
        assertEquals(a.getString(R.string.open_new_app_button2), a.openButton.getText());
        assertTrue(a.transferButton.isEnabled());
        a.transferButton.performClick();
        // The transfer finishes the activity from background work, so the test polls for it.
        until(a::isFinishing);
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(NEW, sent.getComponent().getPackageName());
        assertTrue(sent.getBooleanExtra("APPMIGRATION", false));
        assertEquals("com.example.loterianavidad", sent.getStringExtra("APPPACKAGE"));
        // The rows are sent as a JSON array ordered by number, 00007 before 12345 though inserted
        // after it, with the empty description as "".
        assertEquals("[{\"numero\":\"00007\",\"jugado\":\"5\",\"descripcion\":\"\"},{\"numero\":\"12345\",\"jugado\":\"20\",\"descripcion\":\"x\"}]", sent.getStringExtra("APPDATA"));
    }

    // New app not installed: only the store button works, and it opens the new app's store page.
    @Test
    public void newAppMissingOffersOnlyTheStore() {
        LockActivity a = lock("true");
        assertFalse(a.transferButton.isEnabled());
        a.openButton.performClick();
        // Only the prefix is compared, because more query parameters follow the id.
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().startsWith("http://play.google.com/store/apps/details?id=" + NEW + "&"));
    }

    // A configuration that does not lock keeps its texts but opens nothing.
    @Test
    public void configThatDoesNotLockOpensNothing() {
        assertNull(lock("false"));
        assertFalse(main.isFinishing());
        // Even without a lock, the published message and package are stored in MainActivity's
        // statics.
        assertEquals("Bloqueada " + NEW, MainActivity.lockMessage + " " + MainActivity.newPackage);
    }
}
