/*
 * Prints a text dump of the app's first screen. It pins the clock from the fecha system property,
 * or the real time, serves stubs/server/data through ResultsServer, starts the activity, then
 * alternates sleeps with main-looper idles so background downloads can arrive. print walks the
 * visible view tree, expanding ListViews row by row through texts; the bottom navigation is
 * printed with a "[tabs] " prefix, and any latest toast follows. The finally block stops the
 * server even when startup or printing throws.
 */
package com.quarino.loterianavidad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.ResultsServer;

// Starts the app with the results stand-in on stubs/server/data and prints what the first screen shows.
// mvn -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false [-Dfecha=2026-12-22T14:00:00Z]
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.google.android.gms.internal.play_billing")
public class RunApp {

    @Test
    public void run() throws Exception {
        String date = System.getProperty("fecha");
        // Without the property, the device clock is set to the real current time.
        android.os.SystemClock.setCurrentTimeMillis(date != null ? java.time.Instant.parse(date).toEpochMilli() : System.currentTimeMillis());
        ResultsServer server = ResultsServer.start(new File("stubs/server/data"));
        try {
            MainActivity activity = TestApp.start();
            // Fifty rounds of 100 ms give background work about five seconds, and each idle runs
            // whatever was posted back to the main thread.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(100);
                TestApp.idle();
            }
            System.out.println("== " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle() + " ==");
            print(TestApp.shown(activity).getView(), "");
            print(activity.findViewById(R.id.nav_view), "[tabs] ");
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("[aviso] " + ShadowToast.getTextOfLatestToast());
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the subtree depth-first and joins every TextView text with two spaces, including empty
     * texts.
     */
    private static void texts(View view, StringBuilder row) {
        if (view instanceof TextView) {
            row.append(row.length() > 0 ? "  " : "").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }

    private static void print(View view, String prefix) {
        // An invisible view hides its whole subtree, so nothing below it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(prefix + ((TextView) view).getText());
        }
        // A ListView's rows come from its adapter rather than from its attached children, so every
        // adapter position is built fresh and printed as one line, and its child views are not
        // walked again.
        if (view instanceof ListView && ((ListView) view).getAdapter() != null) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                StringBuilder row = new StringBuilder();
                texts(list.getAdapter().getView(i, null, list), row);
                System.out.println(prefix + "  " + row);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), prefix);
            }
        }
    }
}
