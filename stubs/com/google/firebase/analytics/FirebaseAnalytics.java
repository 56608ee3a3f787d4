// Stand-in for Firebase Analytics: logs each event with its bundle and keeps it in events for a test to read.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    /** Every event logged in this process: name and a copy of its parameters. */
    public static final List<Pair<String, Bundle>> events = new ArrayList<>();
    static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Events stay in memory and in the log here, never uploaded as Firebase Analytics does.
     */
    public void a(Bundle params, String name) {
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        synchronized (events) {
            events.add(Pair.create(name, copy));
        }
        Log.i("FA", "Logging event: " + name + ", " + copy);
    }

    public static final class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
    }

    public static final class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }
}
