/*
 * Exercises the results screens (Directo, Check and the official list) against a ResultsServer
 * that serves files from a folder, with the clock pinned through SystemClock so that
 * date-dependent choices are made by the test. setUp makes AsyncTasks run inline, resets the
 * static drawState and sets a default instant. Each test then calls start, which launches the
 * server before the activity so the first download can reach it, and tearDown stops the last
 * server started. feed copies the stub feed with another draw state, and lists builds the folder
 * layout the official-list request looks for.
 */
package com.quarino.loterianavidad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import app.lottery.CheckFragment;
import app.lottery.OfficialListFragment;

import com.quarino.loterianavidad.ui.DirectoFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Instant;
import java.time.Year;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import server.ResultsServer;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.google.android.gms.internal.play_billing")
public class ResultsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Replaced on every start call; tearDown stops only the latest one.
     */
    private ResultsServer server;
    private MainActivity a;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // drawState is a static on MainActivity and would carry over between tests, so it is set
        // back to 0 before each one.
        MainActivity.drawState = 0;
        at("2026-12-22T12:00:00Z");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Parses an ISO-8601 instant and makes it the device clock the app reads.
     */
    private static void at(String date) {
        SystemClock.setCurrentTimeMillis(Instant.parse(date).toEpochMilli());
    }

    private void start(File data) throws Exception {
        server = ResultsServer.start(data);
        a = TestApp.start();
    }

    /**
     * Rewrites every "estado":2 in both stub files to the given state, so the same prizes are
     * served before the draw (0), during it (1) or after it (2).
     */
    private File feed(int estado) throws Exception {
        File dir = tmp.newFolder();
        for (String name : new String[] {"primeros.js", "pedrea.js"}) {
            Files.writeString(new File(dir, name).toPath(), Files.readString(new File("stubs/server/data", name).toPath()).replace("\"estado\":2", "\"estado\":" + estado));
        }
        return dir;
    }

    // The official list of this year and the last, one of which is the draw year OfficialListFragment reads from the date.
    private File lists() throws Exception {
        // Creates the nested folders listas/navidad under the temporary root, and the root itself
        // is returned, so request paths start at listas. The loop runs twice, creating empty PDF
        // files for Year.now() and the year before.
        File dir = tmp.newFolder("listas", "navidad");
        for (int y = Year.now().getValue(); y > Year.now().getValue() - 2; y--) {
            new File(dir, "lista_oficial_" + y + ".pdf").createNewFile();
        }
        return tmp.getRoot();
    }

    /**
     * getView with a null convertView builds a fresh row, and each child's text gets a trailing
     * "|". Three columns therefore read like "Primer premio|58120|400.000€|". Every child is
     * assumed to be a TextView.
     */
    private static String row(ListView list, int i) {
        ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
        String text = "";
        for (int c = 0; c < row.getChildCount(); c++) {
            text += ((TextView) row.getChildAt(c)).getText() + "|";
        }
        return text;
    }

    /**
     * Opens Check, types the number and presses the button. Idling lets the check, and any
     * download it starts, finish before the caller asserts.
     */
    private CheckFragment check(String number) {
        CheckFragment f = (CheckFragment) TestApp.open(a, R.id.navigation_numeros, R.string.option_comprobar);
        f.numberInput.setText(number);
        f.checkButton.performClick();
        TestApp.idle();
        return f;
    }

    // In the results dates Directo lists the feed's thirteen prizes and the draw state.
    @Test
    public void directoListsTheFeed() throws Exception {
        start(new File("stubs/server/data"));
        DirectoFragment f = (DirectoFragment) TestApp.shown(a);
        assertEquals(a.getString(R.string.comprobar_third), f.statusText.getText().toString());
        assertEquals("Primer premio|58120|400.000€|", row(f.firstPrizeList, 0));
        assertEquals("Cuarto premio 2|90218|20.000€|", row(f.fourthPrizesList, 1));
        assertEquals(8, f.fifthPrizesList.getCount());
        assertEquals("Quinto premio 8|76781|6.000€|", row(f.fifthPrizesList, 7));
    }

    // Outside the dates nothing is fetched and the rows show dashes; a failed download or another year's feed shows its message.
    @Test
    public void directoOutsideTheDatesOrWithoutTheFeed() throws Exception {
        // An empty folder makes the feed download fail, so the sin_datos toast shows.
        start(tmp.newFolder());
        assertEquals(a.getString(R.string.sin_datos), ShadowToast.getTextOfLatestToast());
        // Each phase stops its server before start makes a new one, because start overwrites the
        // field that tearDown uses.
        server.stop();
        at("2027-06-01T12:00:00Z");
        start(new File("stubs/server/data"));
        // Outside the period nothing is fetched, so the number column shows dashes while the prize
        // amount is still filled in.
        assertEquals("Tercer premio|-----|50.000€|", row(((DirectoFragment) TestApp.shown(a)).thirdPrizeList, 0));
        server.stop();
        at("2027-12-23T12:00:00Z");
        start(new File("stubs/server/data"));
        assertEquals(a.getString(R.string.fuera_fecha), ShadowToast.getTextOfLatestToast());
    }

    // After the draw (state 2) a typed number is padded and checked against the loaded results, with no new download.
    @Test
    public void checkReusesTheResultsOnceTheDrawIsOver() throws Exception {
        start(new File("stubs/server/data"));
        // Stopping the server before checking shows that the result comes from the feed loaded at
        // start, since any new download would fail.
        server.stop();
        CheckFragment f = check("6431");
        // The typed "6431" is padded to five digits as "06431".
        assertEquals(String.format(a.getString(R.string.result_money_text), "06431", 125000), f.prizeLabel.getText().toString());
    }

    // During the draw each check downloads (the keyboard action too); a failed download shows the load error.
    @Test
    public void checkDownloadsDuringTheDraw() throws Exception {
        start(feed(1));
        CheckFragment f = check("124");
        assertEquals(String.format(a.getString(R.string.result_no_money_text), "00124"), f.prizeLabel.getText().toString());
        server.stop();
        // Passing the input's own IME action to onEditorAction imitates the keyboard action key,
        // which must start a check just like the button. With the server stopped, that download
        // fails.
        f.numberInput.onEditorAction(f.numberInput.getImeOptions());
        TestApp.idle();
        assertEquals(a.getString(R.string.result_load_error), ShadowToast.getTextOfLatestToast());
    }

    // Before the draw (state 0) checking and scanning are off; with state 1 the scan item shows.
    @Test
    public void checkStatesFollowTheDraw() throws Exception {
        start(feed(0));
        CheckFragment f = check("1");
        // check("1") still runs, but in state 0 both the button and the input end up disabled, and
        // the result text stays at result_text1.
        assertFalse(f.checkButton.isEnabled() || f.numberInput.isEnabled());
        assertEquals(a.getString(R.string.result_text1), f.resultText.getText().toString());
        assertFalse(((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_scan_check).isVisible());
        // Raising drawState and tapping the tab again reopens the screen under state 1, so the
        // scan item is evaluated again.
        MainActivity.drawState = 1;
        a.findViewById(R.id.navigation_numeros).performClick();
        check("1");
        assertTrue(((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_scan_check).isVisible());
    }

    // A scanned ticket (20-character code or S=10222DIC record) fills the number and checks it; any other code is refused.
    @Test
    public void checkScannedTickets() throws Exception {
        start(new File("stubs/server/data"));
        CheckFragment f = check("");
        // Camera permission is granted up front so that the scan item starts the scanner for a
        // result instead of asking for permission.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        String[] scans = {"00000000000580120000x", "00000", "0000000000058120xxxx", "58120", "S=10222DIC;A=1;B=2;C=3;N=71977", "71977"};
        // scans holds pairs: an even index is the scanned text and the next index is what the
        // number field must then hold. Each round answers the scanner with result code -1 and the
        // text in SCAN_RESULT.
        for (int i = 0; i < 6; i += 2) {
            shadowOf(a).clickMenuItem(R.id.action_scan_check);
            Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
            shadowOf(a).receiveResult(intent, -1, new Intent().putExtra("SCAN_RESULT", scans[i]));
            TestApp.idle();
            assertEquals(scans[i + 1], f.numberInput.getText().toString());
        }
        // At least one scan raised an alert dialog, and the last scan was checked against the
        // loaded feed, giving the money text for 71977.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(String.format(a.getString(R.string.result_money_text), "71977", 50000), f.prizeLabel.getText().toString());
    }

    // The list of the draw year answers 200: the button opens it, or says there is no browser.
    @Test
    public void officialListOpensTheList() throws Exception {
        start(lists());
        OfficialListFragment f = (OfficialListFragment) TestApp.open(a, R.id.navigation_numeros, R.string.option_lista_oficial);
        // estado_lista_0 is the status shown once the draw year's list answered 200.
        assertEquals(a.getString(R.string.estado_lista_0), f.statusText.getText().toString());
        f.actionButton.performClick();
        // The opened address ends in the fragment's yearLabel, one of the two years that lists
        // created.
        assertEquals("https://www.loteriasyapuestas.es/listas/navidad/lista_oficial_" + f.yearLabel + ".pdf", shadowOf(a).getNextStartedActivity().getDataString());
        // With activity checking on and no viewer registered, the same click cannot start anything
        // and shows lista_oficial_error instead.
        shadowOf(a.getApplication()).checkActivities(true);
        f.actionButton.performClick();
        assertEquals(a.getString(R.string.lista_oficial_error), ShadowToast.getTextOfLatestToast());
    }

    // A missing list (404), or a date outside the results period, leaves the button off.
    @Test
    public void officialListButtonOffWithoutTheList() throws Exception {
        // An empty root makes the list request answer 404, so the button stays disabled.
        start(tmp.newFolder());
        assertFalse(((OfficialListFragment) TestApp.open(a, R.id.navigation_numeros, R.string.option_lista_oficial)).actionButton.isEnabled());
        server.stop();
        // Here the list files exist, but a date outside the results period still leaves the button
        // disabled.
        at("2027-06-01T12:00:00Z");
        start(lists());
        assertFalse(((OfficialListFragment) TestApp.open(a, R.id.navigation_numeros, R.string.option_lista_oficial)).actionButton.isEnabled());
    }
}
