/*
 * Tests the share screen against a ResultsServer serving a temporary folder, into which a ticket
 * image is placed at img/loterianavidad/ plus the current year's png when a test needs one. The
 * ticket's width tells where it came from: the sample gives 1000 and the bundled default.png gives
 * 600. The fragment sets botePapel only once the ticket is in, so tests poll with until.
 */
package app.lottery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;

import com.quarino.loterianavidad.MainActivity;
import com.quarino.loterianavidad.R;
import com.quarino.loterianavidad.TestApp;

import database.DatabaseHelper;
import server.ResultsServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareFragmentTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    ResultsServer server;
    final String png = Calendar.getInstance().get(Calendar.YEAR) + ".png";
    /**
     * Read from a path relative to the working directory.
     */
    final File sample = new File("stubs/server/data/img/loterianavidad/2026.png");

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    static void until(BooleanSupplier done) throws Exception {
        // Polls up to 1000 times with 20 ms sleeps, about 20 seconds, running queued work each
        // time; on timeout it returns quietly and the next assertion fails.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) { Thread.sleep(20); TestApp.idle(); }
    }

    static ShareFragment open(MainActivity a) throws Exception {
        ShareFragment f = (ShareFragment) TestApp.open(a, R.id.navigation_numeros, R.string.option_compartir);
        until(() -> f.botePapel != null);
        return f;
    }

    static Intent shared(MainActivity a, int button) {
        a.findViewById(button).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // Every share goes through a chooser; the intent to share is its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    File files() {
        return RuntimeEnvironment.getApplication().getFilesDir();
    }

    // Compartir downloads and caches the ticket, shares the texts and the drawn ticket image.
    @Test
    public void sharesTextsAndTheDrawnTicket() throws Exception {
        File img = new File(dir.newFolder("img", "loterianavidad"), png);
        // Mirrors the server path so that the download finds the sample.
        Files.copy(sample.toPath(), img.toPath());
        server = ResultsServer.start(dir.getRoot());
        MainActivity a = TestApp.start();
        ShareFragment f = open(a);
        assertEquals(1000, f.botePapel.getWidth());
        // The downloaded ticket is cached in the files folder under the year's name.
        assertTrue(f.ticketImage.isEnabled() && new File(files(), png).isFile());
        // Nothing is shared before a button is pressed.
        assertNull(shadowOf(a).getNextStartedActivity());

        f.numberEdit.setText("12345");
        f.playedEdit.setText("20");
        // Share all gives four lines: the number text, the played text, a line ending in the year
        // and a fourth text, and each is also shared alone by its own button.
        String[] all = shared(a, R.id.b_lista_share_all).getStringExtra(Intent.EXTRA_TEXT).split("\n");
        assertEquals("Juego el número 12345 de la Lotería de Navidad", all[0]);
        assertEquals("He jugado 20 €", all[1]);
        assertTrue(all[2].endsWith(" " + f.currentYear));
        assertEquals(all[0], shared(a, R.id.b_lista_share_numero).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(all[2], shared(a, R.id.b_lista_share_fecha).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(all[3], shared(a, R.id.b_lista_share_texto).getStringExtra(Intent.EXTRA_TEXT));

        // The image uses numberInput and playedInput, which are separate from the text fields
        // above.
        f.numberInput.setText("54321");
        f.playedInput.setText("40");
        Intent image = shared(a, R.id.b_share_share);
        assertEquals("image/png", image.getType());
        assertEquals(Uri.fromFile(new File(files(), "compartir.png")), image.getParcelableExtra(Intent.EXTRA_STREAM));
        // The drawn image is written to compartir.png in the files folder and shared by a file
        // Uri.
        assertTrue(new File(files(), "compartir.png").length() > 0);
    }

    // A ticket already in the files folder is used without asking the server.
    @Test
    public void usesTheCachedTicket() throws Exception {
        files().mkdirs();
        Files.copy(sample.toPath(), new File(files(), png).toPath());
        // The server folder holds no image, so a width of 1000 can only come from the cache.
        server = ResultsServer.start(dir.getRoot());
        assertEquals(1000, open(TestApp.start()).botePapel.getWidth());
    }

    // Without a ticket on the server the bundled default.png is used and nothing is cached.
    @Test
    public void fallsBackToTheBundledTicket() throws Exception {
        server = ResultsServer.start(dir.getRoot());
        ShareFragment f = open(TestApp.start());
        assertEquals(600, f.botePapel.getWidth());
        assertTrue(f.ticketImage.isEnabled());
        assertFalse(new File(files(), png).exists());
    }

    // A row's share action opens the screen with its number and played amount and shares the ticket at once.
    @Test
    public void rowShareSharesTheTicketAtOnce() throws Exception {
        server = ResultsServer.start(dir.getRoot());
        ContentValues row = new ContentValues();
        row.put("numero", "07007");
        row.put("jugado", "40");
        row.put("descripcion", "Peña");
        // The row is inserted before start so that My numbers lists it.
        new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("decimos", null, row);
        MainActivity a = TestApp.start();
        TestApp.open(a, R.id.navigation_numeros, R.string.option_mis_decimos);
        until(() -> a.findViewById(R.id.row_decimo_compartir) != null);
        // The row's share button opens ShareFragment through DecimoAdapter.shareFragmentHost with
        // the row's number and amount.
        a.findViewById(R.id.row_decimo_compartir).performClick();
        ShareFragment f = (ShareFragment) TestApp.shown(a);
        assertEquals("07007", f.numberEdit.getText().toString());
        assertEquals("40", f.playedEdit.getText().toString());
        until(() -> f.botePapel != null);
        // No button is pressed here: the screen starts the share itself once the ticket is ready,
        // so the chooser is already the next started activity.
        Intent image = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(new File(files(), "compartir.png")), image.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
