// Stand-in for Firebase Remote Config: values a run publishes on its server side, fetched, activated and announced to update listeners.
package app.remoteconfig;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.async.AsyncResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class RemoteConfig {
    /** The server side: the values a run has published. */
    static final HashMap<String, String> server = new HashMap<>();
    static RemoteConfig instance;

    final Context app;
    final Handler main = new Handler(Looper.getMainLooper());
    final ArrayList<UpdateListener> listeners = new ArrayList<>();
    HashMap<String, String> fetched;
    HashMap<String, String> active = new HashMap<>();

    public final Executor executor = main::post;
    public final Supplier<AsyncResult> fetchedCache = () -> AsyncResult.done(fetched);
    public final Supplier<AsyncResult> activatedCache = () -> AsyncResult.done(active);

    RemoteConfig(Context app) {
        this.app = app;
    }

    public static RemoteConfig getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new RemoteConfig(app);
        }
        return instance;
    }

    /** A run's own call: the server now holds these values; the running app fetches them and tells its listeners. */
    public static void publish(Map<String, String> values) {
        server.clear();
        server.putAll(values);
        if (instance != null) {
            instance.fetch();
        }
    }

    /** The listener hears of every change on the server from now on, and of one it has not fetched yet. */
    public void addOnConfigUpdateListener(UpdateListener listener) {
        listeners.add(listener);
        fetch();
    }

    void fetch() {
        main.post(() -> {
            Map<String, String> known = fetched != null ? fetched : active;
            HashSet<String> keys = new HashSet<>(server.keySet());
            keys.addAll(known.keySet());
            keys.removeIf(key -> Objects.equals(server.get(key), known.get(key)));
            if (!keys.isEmpty()) {
                fetched = new HashMap<>(server);
                for (UpdateListener listener : new ArrayList<>(listeners)) {
                    listener.onConfigUpdated(new UpdateInfo(keys));
                }
            }
        });
    }

    /** Makes these fetched values the active ones. */
    public void putActivated(Map<String, String> values) {
        active = new HashMap<>(values);
    }

    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        // Only "true" in any case reads as true here, whereas Remote Config also accepts 1, t,
        // yes, y and on.
        return Boolean.parseBoolean(getString(key));
    }
}
