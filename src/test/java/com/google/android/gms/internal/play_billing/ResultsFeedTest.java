/*
 * Moves the system clock to chosen local instants and checks AppHelpers against them.
 * inResultsDates tells whether the clock falls in the results window. readResults parses the
 * primeros and pedrea feeds read from the data directory, and prizeOf looks a number up in the
 * arrays it fills. readResults stores drawState, prizeNumbers and prizeAmounts as MainActivity
 * statics, so each prizeOf check depends on the readResults call just before it.
 */
package com.google.android.gms.internal.play_billing;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import com.quarino.loterianavidad.MainActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.google.android.gms.internal.play_billing")
public class ResultsFeedTest {

    private static void at(String date) {
        // The text is read as local time in the default zone and converted to epoch millis, so the
        // app sees the same wall-clock time.
        SystemClock.setCurrentTimeMillis(LocalDateTime.parse(date).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    // inResultsDates: results dates from 22 December 00:00 to 1 April 23:59:59.
    @Test
    public void resultsDates() {
        // At each end of the window, one instant is the last second inside and the next is the
        // first moment outside. The last pair crosses the year end and must stay inside.
        String[] dates = {"2026-04-01T23:59:59", "2026-04-02T00:00", "2026-12-21T23:59:59", "2026-12-22T00:00", "2026-12-31T23:59:59", "2027-01-01T00:00"};
        boolean[] open = {true, false, false, true, true, true};
        for (int i = 0; i < dates.length; i++) {
            at(dates[i]);
            // The date is the assertion message, so a failure names the instant that broke.
            assertEquals(dates[i], open[i], AppHelpers.inResultsDates());
        }
    }

    // readResults: the feed of the draw the date points at fills the results; another year gives -2, no feed -1; prizeOf gives a number's prize.
    @Test
    public void feed() throws Exception {
        String primeros = Files.readString(Path.of("stubs/server/data/primeros.js"));
        String pedrea = Files.readString(Path.of("stubs/server/data/pedrea.js"));
        at("2026-12-21T12:00");
        // A clock before the window points at a draw the feed is not for, which gives -2.
        assertEquals(-2, AppHelpers.readResults(primeros, pedrea));
        at("2027-03-01T12:00");
        assertEquals(0, AppHelpers.readResults(primeros, pedrea));
        // A full feed read leaves drawState at 2. The inline feed below, with estado 1, leaves it
        // at 1, so drawState follows the feed's estado.
        assertEquals(2, MainActivity.drawState);
        assertEquals(125000, AppHelpers.prizeOf("06431", MainActivity.prizeNumbers, MainActivity.prizeAmounts));
        assertEquals(100, AppHelpers.prizeOf("99870", MainActivity.prizeNumbers, MainActivity.prizeAmounts));
        // A number absent from prizeNumbers gets 0.
        assertEquals(0, AppHelpers.prizeOf("99871", MainActivity.prizeNumbers, MainActivity.prizeAmounts));
        // A missing primeros feed, or a pedrea set to null, gives -1 instead of a partial fill.
        assertEquals(-1, AppHelpers.readResults("", pedrea));
        assertEquals(-1, AppHelpers.readResults(primeros, "var pedrea = null;"));
        assertEquals(0, AppHelpers.readResults("{\"anio\":2026,\"estado\":1,\"premios\":[{\"numero\":\"58120\",\"premio\":400000},{}]}", pedrea));
        assertEquals(1, MainActivity.drawState);
        // The empty object in premios becomes the string "null" at index 1. Slots up to 12 stay
        // "null", and the first pedrea number lands at index 13.
        assertEquals("null", MainActivity.prizeNumbers[1]);
        assertEquals("null", MainActivity.prizeNumbers[12]);
        assertEquals("00123", MainActivity.prizeNumbers[13]);
    }
}
