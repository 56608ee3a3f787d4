/*
 * Robolectric tests of the import flow that moves rows from an older app. Migration data reaches
 * ImportActivity either through the static MainActivity.migrationData or through the APPDATA extra
 * passed on by MainActivity. The first button imports the rows into the decimos table, asking
 * whether to keep or replace rows already stored. The second opens the old app's details screen,
 * and the third closes. Work runs behind a dialog, so the helpers poll until that dialog closes
 * before checking anything. The last two tests check analytics events and system-bar padding
 * across MainActivity, ImportActivity and LockActivity.
 */
package com.quarino.loterianavidad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import com.google.firebase.analytics.FirebaseAnalytics;

import database.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImportActivityTest {
    /**
     * One row, numero 22222, jugado 20, descripcion b, which rows() renders as "2222220b".
     */
    static final String DATA = "[{\"numero\":\"22222\",\"jugado\":\"20\",\"descripcion\":\"b\"}]";

    static void until(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds, each idling the main looper and sleeping 5 ms, so background work and
        // its posted results both get to run.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            TestApp.idle();
            Thread.sleep(5);
        }
        // Runs once more after the loop, so a condition still false after all the rounds fails the
        // test here.
        assertTrue(done.getAsBoolean());
    }

    static void waitDialog() throws InterruptedException {
        // Waits for the latest dialog, the one shown while loading or importing, to close.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    static String rows(Context context) {
        Cursor c = DatabaseHelper.getDecimos(new DatabaseHelper(context).getReadableDatabase(), true);
        String s = "";
        while (c.moveToNext()) s += c.getString(1) + c.getString(2) + c.getString(3) + " ";
        return s.trim();
    }

    static ImportActivity open(String data) throws InterruptedException {
        // A static, set before the activity is built so it is already in place when ImportActivity
        // is set up.
        MainActivity.migrationData = data;
        ImportActivity a = Robolectric.buildActivity(ImportActivity.class).setup().get();
        waitDialog();
        return a;
    }

    // The old app starts the app with its rows; the import screen imports them, shows the old app's details, closes.
    @Test
    public void oldAppStartOpensImportWhichImportsAndCloses() throws InterruptedException {
        // Cleared so a value left by another test does not change how MainActivity starts.
        MainActivity.currentScreen = "";
        Intent start = new Intent().putExtra("APPMIGRATION", true).putExtra("APPPACKAGE", "com.vieja").putExtra("APPDATA", DATA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        // Set by MainActivity on the migration intent and cleared once ImportActivity starts from
        // the intent MainActivity launched.
        assertTrue(MainActivity.fromMigration);
        ImportActivity a = Robolectric.buildActivity(ImportActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertFalse(MainActivity.fromMigration);
        waitDialog();
        a.firstButton.performClick();
        waitDialog();
        assertEquals("2222220b", rows(a));
        // After a successful import the button is disabled and relabelled with import_completed,
        // so it cannot import twice.
        assertFalse(a.firstButton.isEnabled());
        assertEquals(a.getString(R.string.import_completed), a.firstButton.getText());
        a.secondButton.performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        // The details intent targets the package passed in APPPACKAGE.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS package:com.vieja", details.getAction() + " " + details.getData());
        a.thirdButton.performClick();
        assertTrue(a.isFinishing());
    }

    // Over stored rows the dialog asks: keep adds the imported rows, replace empties the table first.
    @Test
    public void importOverStoredRowsKeepsOrReplacesThem() throws InterruptedException {
        // The positive button keeps the stored rows and the negative one replaces them.
        for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            // OR IGNORE lets the second pass insert again without failing when row 11111 survived
            // the first pass.
            new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL("INSERT OR IGNORE INTO decimos (numero, jugado, descripcion) VALUES ('11111', '5', 'a')");
            ImportActivity a = open(DATA);
            a.firstButton.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            // Idling runs what the dialog button posted before the import dialog is awaited.
            TestApp.idle();
            waitDialog();
            // Keep gives the stored row plus the imported one. Replace gives only the imported
            // row, even though the first pass left 22222 stored too.
            assertEquals(button == AlertDialog.BUTTON_POSITIVE ? "111115a 2222220b" : "2222220b", rows(a));
        }
    }

    // Bad data: the error message, and the button stays to retry; replacing with bad data keeps the stored rows.
    @Test
    public void badDataShowsTheErrorAndKeepsTheButton() throws InterruptedException {
        // A row with only a one-digit numero and no jugado is bad data.
        ImportActivity a = open("[{\"numero\":\"3\"}]");
        a.firstButton.performClick();
        waitDialog();
        assertEquals(a.getString(R.string.import_exception), ShadowToast.getTextOfLatestToast());
        // The button stays enabled so the import can be retried.
        assertTrue(a.firstButton.isEnabled());
        new DatabaseHelper(a).getWritableDatabase().execSQL("INSERT INTO decimos (numero, jugado, descripcion) VALUES ('11111', '5', 'a')");
        // A good row is followed by a bad one. After replace, only the row stored beforehand
        // remains, so neither the emptying nor the good row is kept.
        a = open(DATA.replace("}]", "},{\"numero\":\"3\"}]"));
        a.firstButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestApp.idle();
        waitDialog();
        assertEquals("111115a", rows(a));
    }

    // Screen views and button events of the three screens reach analytics with their keys.
    @Test
    public void screensAndActionsReachAnalytics() throws InterruptedException {
        FirebaseAnalytics.events.clear();
        TestApp.start();
        // logEvent stores its second and third arguments under "action" and "label", as the
        // expected "ev|acc|eti" shows.
        MainActivity.logEvent("ev", "acc", "eti");
        open(DATA).thirdButton.performClick();
        // LockActivity is given a new package before it is built, and its open button logs the
        // download event.
        MainActivity.newPackage = "com.nueva";
        Robolectric.buildActivity(LockActivity.class).setup().get().openButton.performClick();
        List<String> got = new ArrayList<>();
        for (Pair<String, Bundle> e : FirebaseAnalytics.events) {
            Bundle b = e.second;
            // Screen views carry screen_name and screen_class, and other events carry action and
            // label. The fallbacks let one format cover both.
            got.add(e.first + "|" + b.getString("screen_name", b.getString("action")) + "|" + b.getString("screen_class", b.getString("label")));
        }
        assertTrue(got.toString(), got.containsAll(List.of("screen_view|Directo|MainActivity", "ev|acc|eti", "screen_view|Importar datos|ImportActivity",
                "cerrar_ventana_importacion|Cerrar ventana importación|Cerrar pantalla de importación de datos",
                "descargar_nueva_app|Descargar nueva app|Descargando nueva aplicación")));
        // Only the prefix is checked for the lock screen's view.
        assertTrue(got.stream().anyMatch(s -> s.startsWith("screen_view|Aplicación bloqueada|")));
    }

    // The three screens pad by the system bars; main gets the bar colour, import and lock dark-on-light off.
    @Test
    public void screensPadBySystemBars() throws InterruptedException {
        // Distinct insets of 1, 2, 3 and 4 reveal which side each padding came from.
        WindowInsets in = new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build();
        MainActivity main = TestApp.start();
        MainActivity.newPackage = "com.nueva";
        ImportActivity imp = open(DATA);
        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        for (View v : List.<View>of(main.findViewById(R.id.container), imp.findViewById(R.id.main_layout), lock.findViewById(R.id.main_layout))) {
            v.dispatchApplyWindowInsets(in);
            // Each root view turns the system-bar insets into its own padding.
            assertEquals("1 2 3 4", v.getPaddingLeft() + " " + v.getPaddingTop() + " " + v.getPaddingRight() + " " + v.getPaddingBottom());
        }
        // The main container is painted with fondo_barras.
        assertEquals(main.getColor(R.color.fondo_barras), ((ColorDrawable) main.findViewById(R.id.container).getBackground()).getColor());
        for (android.app.Activity a : List.of(imp, lock)) {
            // Masking with APPEARANCE_LIGHT_STATUS_BARS gives 0 when dark icons on a light bar are
            // off.
            assertEquals(0, a.getWindow().getInsetsController().getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
    }
}
