/*
 * End-to-end Robolectric tests of the Números tab: its menu, the My numbers list, the add and edit
 * form, ordering, search, delete-all and scanning. Before each test, AsyncTask work is set to run
 * inline, the clock is pinned, static MainActivity state is cleared, and ResultsServer is started
 * on the data directory; it is stopped after the test. Rows go straight into the decimos table
 * before the app starts. The list is read back through the number text of each row view, in
 * display order, so assertions see what the user sees.
 */
package com.quarino.loterianavidad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import app.lottery.CheckFragment;
import app.lottery.DecimoFormFragment;
import app.lottery.MyNumbersFragment;
import app.lottery.OfficialListFragment;
import app.lottery.ShareFragment;

import com.google.zxing.client.android.CaptureActivity;

import database.DatabaseHelper;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import server.ResultsServer;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.google.android.gms.internal.play_billing")
public class NumerosTest {
    ResultsServer server;
    MainActivity a;

    @Before
    public void setUp() throws Exception {
        // With AsyncTask work running on the calling thread, loads finish within the click that
        // starts them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SystemClock.setCurrentTimeMillis(1781524800000L); // 15 June 2026: no feeds are read
        // These statics outlive a test, so a value left by another test would change the screen
        // and results state the app starts from.
        MainActivity.drawState = 0;
        MainActivity.currentScreen = MainActivity.currentSubScreen = "";
        server = ResultsServer.start(new File("stubs/server/data"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // Stores rows "numero:jugado:descripcion", starts the app and opens My numbers.
    MyNumbersFragment open(String... rows) {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        for (String row : rows) {
            // The -1 limit keeps trailing empty fields, so "00123:20:" still gives three fields
            // and its empty description is stored as null.
            String[] f = row.split(":", -1);
            ContentValues v = new ContentValues();
            v.put("numero", f[0]);
            v.put("jugado", f[1]);
            v.put("descripcion", f[2].isEmpty() ? null : f[2]);
            db.insert("decimos", null, v);
        }
        // The insert connection is closed before the app starts and opens its own.
        db.close();
        a = TestApp.start();
        return (MyNumbersFragment) TestApp.open(a, R.id.navigation_numeros, R.string.option_mis_decimos);
    }

    static String rows(MyNumbersFragment m) {
        String s = "";
        for (int i = 0; i < m.numbersList.rows.getChildCount(); i++) {
            // The number of each child row, in child order, is the order the list displays.
            s += text(m.numbersList.rows.getChildAt(i), R.id.row_decimo_numero) + " ";
        }
        return s.trim();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    Toolbar bar() {
        return a.findViewById(R.id.toolbar);
    }

    void menu(int id) {
        bar().getMenu().performIdentifierAction(id, 0);
        // Idling lets the menu action's posted updates apply before the test checks the list.
        TestApp.idle();
    }

    boolean shows(int id) {
        return bar().getMenu().findItem(id).isVisible();
    }

    // The Números menu lists its four options and each opens its screen; back returns to the menu, then leaves.
    @Test
    public void numerosMenuOpensEachOption() {
        a = TestApp.start();
        int[] labels = {R.string.option_mis_decimos, R.string.option_comprobar, R.string.option_compartir, R.string.option_lista_oficial};
        Class<?>[] screens = {MyNumbersFragment.class, CheckFragment.class, ShareFragment.class, OfficialListFragment.class};
        String[] subs = {"MIS_NUMEROS", "COMPRUEBA", "COMPARTIR", "LISTA_OFICIAL"};
        for (int i = 0; i < 4; i++) {
            // The tab is tapped again each round to bring back the menu list before the next
            // option is chosen.
            a.findViewById(R.id.navigation_numeros).performClick();
            ListView list = (ListView) TestApp.shown(a).getView();
            assertEquals(4, list.getCount());
            assertEquals(a.getString(labels[i]), list.getItemAtPosition(i).toString());
            list.performItemClick(null, i, i);
            assertEquals(screens[i], TestApp.shown(a).getClass());
            assertEquals(subs[i], MainActivity.currentSubScreen);
        }
        // The first back press leaves the last option for the menu, and the second leaves the
        // activity.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    // Rows with prize, state and totals from the feeds, the counted heading, the add button hiding on scroll, row delete and share.
    @Test
    public void myNumbersListsDecimosWithPrizesAndTotals() {
        // A clock inside the results window makes the app read the feeds.
        SystemClock.setCurrentTimeMillis(1798027200000L); // 23 December 2026: the feeds are read
        MyNumbersFragment m = open("58120:10:Peña", "00123:20:", "11111:20:Casa");
        // Rows appear in number order whatever order they were inserted in.
        assertEquals("00123 11111 58120", rows(m));
        assertEquals("Mis décimos (3)", bar().getTitle().toString());
        // 10 + 20 + 20 gives the 50€ played. The second total, 200100, holds the 200000 prize of
        // 58120 plus 100 from the other rows.
        assertEquals("50€", m.totalText.getText().toString());
        assertEquals("200100€", m.secondTotalText.getText().toString());
        assertEquals("Premio: 200000 €", text(m.numbersList.rows.getChildAt(2), R.id.row_decimo_premio));
        // Child 1 is 11111, which has no prize and takes the estado_sin_premio background.
        View none = m.numbersList.rows.getChildAt(1);
        assertEquals("Sin premio", text(none, R.id.row_decimo_premio));
        assertEquals(a.getColor(R.color.estado_sin_premio), ((ColorDrawable) none.getBackground()).getColor());
        // Scrolling down hides the add button, and scrolling back to the top shows it again.
        m.numbersList.scrollTo(0, 100);
        assertEquals(View.GONE, m.addButton.getVisibility());
        m.numbersList.scrollTo(0, 0);
        assertEquals(View.VISIBLE, m.addButton.getVisibility());
        // Deleting 11111 leaves 00123 and 58120.
        none.findViewById(R.id.row_decimo_borrar).performClick();
        TestApp.idle();
        assertEquals("00123 58120", rows(m));
        // Child 1 is now 58120, so sharing it opens ShareFragment with its jugado of 10.
        m.numbersList.rows.getChildAt(1).findViewById(R.id.row_decimo_compartir).performClick();
        assertTrue(TestApp.shown(a) instanceof ShareFragment);
        assertEquals("10", TestApp.shown(a).getArguments().getString("jugado"));
    }

    // The add button opens the form; a preset fills the amount; save returns to the list; a row's edit updates it, and the next entry is added.
    @Test
    public void formAddsThenEditsADecimo() {
        MyNumbersFragment m = open();
        // An empty list shows the empty text.
        assertEquals(View.VISIBLE, m.emptyText.getVisibility());
        m.addButton.performClick();
        DecimoFormFragment f = (DecimoFormFragment) TestApp.shown(a);
        assertEquals("Añadir décimo", bar().getTitle().toString());
        f.numeroInput.setText("58120");
        // buttonAction3 fills the amount, which the saved row shows as 40 €.
        f.buttonAction3.performClick();
        f.descripcionInput.setText("Peña");
        f.buttonAction4.performClick();
        View row = ((MyNumbersFragment) TestApp.shown(a)).numbersList.rows.getChildAt(0);
        assertEquals("Jugado: 40 €", text(row, R.id.row_decimo_jugado));
        row.findViewById(R.id.row_decimo_editar).performClick();
        f = (DecimoFormFragment) TestApp.shown(a);
        assertEquals("Editar décimo", bar().getTitle().toString());
        assertEquals("58120", f.numeroInput.getText().toString());
        f.descripcionInput.setText("Casa");
        // After the edit, 11111 is entered and saved as a new row. The list ends with two rows,
        // and 58120 now carries Casa, so the edit updated the row instead of adding a copy.
        f.buttonAction5.performClick();
        f.numeroInput.setText("11111");
        f.buttonAction3.performClick();
        f.buttonAction4.performClick();
        m = (MyNumbersFragment) TestApp.shown(a);
        assertEquals("11111 58120", rows(m));
        assertEquals("Casa", text(m.numbersList.rows.getChildAt(1), R.id.row_decimo_descripcion));
    }

    void refused(DecimoFormFragment f, int message) {
        // Saving must be refused: the expected toast appears and the same form stays shown.
        f.buttonAction4.performClick();
        assertEquals(a.getString(message), ShadowToast.getTextOfLatestToast());
        assertSame(f, TestApp.shown(a));
    }

    // The three validation messages and the duplicate keep the form; save-and-another clears it; cancel returns.
    @Test
    public void formRefusesBadInputAndDuplicates() {
        open("12345:20:").addButton.performClick();
        DecimoFormFragment f = (DecimoFormFragment) TestApp.shown(a);
        // A four-digit number fails first. After that, each fix below brings up the next message
        // in order: empty amount, amount that is not a number, and then the duplicate of the
        // stored 12345.
        f.numeroInput.setText("1234");
        refused(f, R.string.error_form_numero);
        f.numeroInput.setText("12345");
        refused(f, R.string.error_form_jugado);
        f.jugadoInput.setText("x");
        refused(f, R.string.error_form_jugado_number);
        // buttonAction0 supplies a valid amount, so only the duplicate check remains.
        f.buttonAction0.performClick();
        refused(f, R.string.decimo_duplicado);
        f.numeroInput.setText("54321");
        // buttonAction5 saves 54321 and clears the number, keeping the form open for another
        // entry.
        f.buttonAction5.performClick();
        assertEquals("", f.numeroInput.getText().toString());
        assertSame(f, TestApp.shown(a));
        f.buttonAction6.performClick();
        // buttonAction6 returns to the list, which now holds both rows.
        assertEquals("12345 54321", rows((MyNumbersFragment) TestApp.shown(a)));
    }

    // The menu orders by ending (last digit first, then the one before) or by number, offering the other one.
    @Test
    public void menuOrdersByEndingOrByNumber() {
        MyNumbersFragment m = open("12345:20:", "54390:20:", "00015:20:", "99910:20:");
        // The list starts ordered by number, so that menu item is hidden and the other one is
        // offered.
        assertFalse(shows(R.id.action_ordenar_numero));
        menu(R.id.action_ordenar_terminacion);
        // By ending, the last digits 0, 0, 5, 5 group the rows. Ties are broken by the digit
        // before: 1 before 9 puts 99910 ahead of 54390, and 1 before 4 puts 00015 ahead of 12345.
        assertEquals("99910 54390 00015 12345", rows(m));
        assertTrue(shows(R.id.action_ordenar_numero));
        assertFalse(shows(R.id.action_ordenar_terminacion));
        menu(R.id.action_ordenar_numero);
        assertEquals("00015 12345 54390 99910", rows(m));
        assertFalse(shows(R.id.action_ordenar_numero));
    }

    // The search filters by number or description (any case) and the heading counts what is shown; hiding or closing it shows all.
    @Test
    public void searchFiltersByNumberOrDescription() {
        MyNumbersFragment m = open("12345:20:Peña", "54321:20:Casa", "99999:20:");
        menu(R.id.action_buscar);
        assertEquals(View.VISIBLE, m.searchView.getVisibility());
        // A substring of the number, 432, matches 54321.
        m.searchView.setQuery("432", false);
        assertEquals("54321", rows(m));
        assertEquals("Mis décimos (1)", bar().getTitle().toString());
        // The upper-case query still matches the description Peña.
        m.searchView.setQuery("PEÑ", false);
        assertEquals("12345", rows(m));
        // Choosing search again hides the field and shows every row.
        menu(R.id.action_buscar);
        assertEquals(View.GONE, m.searchView.getVisibility());
        assertEquals("12345 54321 99999", rows(m));
        menu(R.id.action_buscar);
        // The search view's close button is found by its framework id name, and pressing it hides
        // the field as well.
        m.searchView.findViewById(a.getResources().getIdentifier("search_close_btn", "id", "android")).performClick();
        assertEquals(View.GONE, m.searchView.getVisibility());
    }

    // Delete all asks first; confirming empties the list, shows the empty text and hides all items but scan.
    @Test
    public void deleteAllAsksThenEmptiesTheList() {
        MyNumbersFragment m = open("12345:20:", "54321:20:");
        menu(R.id.action_borrar_todo);
        // Nothing is deleted until the dialog is confirmed.
        assertEquals("12345 54321", rows(m));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        assertEquals("", rows(m));
        assertEquals(View.VISIBLE, m.emptyText.getVisibility());
        // With no rows the title drops its count.
        assertEquals("Mis décimos", bar().getTitle().toString());
        assertFalse(shows(R.id.action_borrar_todo));
        assertTrue(shows(R.id.action_escanear));
    }

    static Intent scanned(String code) {
        return new Intent().putExtra("SCAN_RESULT", code);
    }

    // A scanned 20-character code or ticket QR adds the décimo, a repeated one is refused, another code is invalid; the form takes a scan too.
    @Test
    public void scanResultsAddOrRefuse() {
        // The camera permission is granted up front so the scan action starts CaptureActivity
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        a = c.get();
        MyNumbersFragment m = (MyNumbersFragment) TestApp.open(a, R.id.navigation_numeros, R.string.option_mis_decimos);
        menu(R.id.action_escanear);
        Intent scan = shadowOf(a).getNextStartedActivity();
        // Resolving the started intent confirms it targets CaptureActivity.
        assertEquals(CaptureActivity.class.getName(), a.getPackageManager().resolveActivity(scan, 0).activityInfo.name);
        // MainActivity is paused while the capture screen runs and resumed afterwards, as when
        // returning from another activity.
        c.pause();
        CaptureActivity s = Robolectric.buildActivity(CaptureActivity.class, new Intent(scan)).setup().get();
        s.code.setText("12345678901543210000");
        s.code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The capture screen's result is handed to MainActivity. The code typed there adds 54321,
        // which is why the QR with N=54321 is refused as a duplicate.
        shadowOf(a).receiveResult(scan, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        m.onActivityResult(1001, -1, scanned("A=1;S=10222DIC;C=2;D=3;N=00077;E=4"));
        m.onActivityResult(1001, -1, scanned("B=1;S=10222DIC;C=2;D=3;N=54321"));
        assertEquals(a.getString(R.string.numero_duplicado), ShadowToast.getTextOfLatestToast());
        // After resuming and idling, the list shows the number from the first QR and the scanned
        // one.
        c.resume();
        TestApp.idle();
        assertEquals("00077 54321", rows(m));
        // A bare five-digit code matches neither accepted format, so the invalid-scan dialog
        // appears.
        m.onActivityResult(1001, -1, scanned("54321"));
        assertEquals(a.getString(R.string.scan_invalid_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        m.addButton.performClick();
        DecimoFormFragment f = (DecimoFormFragment) TestApp.shown(a);
        // In the form, a scanned code fills the number and amount fields instead of saving a row.
        f.onActivityResult(1001, -1, scanned("12345678901000990000"));
        assertEquals("00099", f.numeroInput.getText().toString());
        assertEquals("20", f.jugadoInput.getText().toString());
    }
}
