/*
 * Static helpers shared by the screens. The date helpers all read the clock through hoy, and anio
 * gives the draw year that readResults requires both feeds to carry. readResults fills
 * MainActivity's parallel prize arrays, which prizeOf then scans to add up a number's prize.
 */
package com.google.android.gms.internal.play_billing;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.quarino.loterianavidad.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's helpers: toasts, the soft keyboard, the results feed and the results dates.
 */
public final class AppHelpers {

    public static void showToast(int duration, Context context, String text) {
        Toast.makeText(context, text, duration).show();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, a new View supplies the window token, so the call never
            // dereferences null.
            view = new View(activity);
        }
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Today, read through System.currentTimeMillis so that a test's clock applies.
    private static Calendar hoy() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        return c;
    }

    // Year of the draw the current date points at: from 22 December the coming one, before it the last one.
    private static int anio() {
        Calendar c = hoy();
        int year = c.get(Calendar.YEAR);
        // On 23 December 2024 this gives 2024. On 21 December 2024 it gives 2023, and on 15
        // January 2025 it gives 2024.
        return c.get(Calendar.MONTH) == Calendar.DECEMBER && c.get(Calendar.DAY_OF_MONTH) >= 22 ? year : year - 1;
    }

    // From 22 December to 31 December, and from 1 January to 1 April, both days included.
    public static boolean inResultsDates() {
        Calendar c = hoy();
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // Calendar months start at 0, so month < APRIL covers January to March. 2 April and 21
        // December both give false.
        return month == Calendar.DECEMBER && day >= 22 || month < Calendar.APRIL || month == Calendar.APRIL && day == 1;
    }

    /**
     * Reads primeros.js (13 prizes: 1st, 2nd, 3rd, 4th x2, 5th x8) and pedrea.js into
     * MainActivity.drawState, prizeNumbers and prizeAmounts. 0 when read, -1 when either text
     * holds no feed, -2 when the feed is not the one of the current draw.
     */
    public static int readResults(String primeros, String pedrea) {
        JSONObject first;
        JSONObject rest;
        try {
            // The feed is taken as the text between the first '{' and the last '}', so anything
            // wrapped around the object is dropped. A text with no braces throws, and the read
            // returns -1.
            first = new JSONObject(primeros.substring(primeros.indexOf('{'), primeros.lastIndexOf('}') + 1));
            rest = new JSONObject(pedrea.substring(pedrea.indexOf('{'), pedrea.lastIndexOf('}') + 1));
            if (first.getInt("anio") != anio() || rest.getInt("anio") != anio()) {
                return -2;
            }
            ArrayList<String> numbers = new ArrayList<>();
            ArrayList<String> prizes = new ArrayList<>();
            JSONArray list = first.getJSONArray("premios");
            // The first 13 slots are always filled, even when the feed lists fewer. A missing
            // prize becomes number "null" and amount "0", which DirectoFragment.formatNumber shows
            // as dashes.
            for (int i = 0; i < 13; i++) {
                JSONObject prize = list.optJSONObject(i);
                numbers.add(prize == null ? "null" : prize.optString("numero", "null"));
                prizes.add(prize == null ? "0" : String.valueOf(prize.optInt("premio")));
            }
            list = rest.getJSONArray("premios");
            // Pedrea entries are read strictly: a missing field throws, and the whole read returns
            // -1.
            for (int i = 0; i < list.length(); i++) {
                numbers.add(list.getJSONObject(i).getString("numero"));
                prizes.add(String.valueOf(list.getJSONObject(i).getInt("premio")));
            }
            // The statics are written only after both lists have parsed, so a result of -1 or -2
            // leaves the previous results in place.
            MainActivity.drawState = first.getInt("estado");
            MainActivity.prizeNumbers = numbers.toArray(new String[0]);
            MainActivity.prizeAmounts = prizes.toArray(new String[0]);
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    // Prize of a 20 € décimo of that number: the sum of its entries, 0 when it has none.
    public static int prizeOf(String number, String[] numbers, String[] prizes) {
        int prize = 0;
        for (int i = 0; i < numbers.length; i++) {
            if (numbers[i].equals(number)) {
                // Numbers match as exact strings, leading zeros included. A number listed twice is
                // summed, for example entries of 400 and 20 give 420.
                prize += Integer.parseInt(prizes[i]);
            }
        }
        return prize;
    }
}
