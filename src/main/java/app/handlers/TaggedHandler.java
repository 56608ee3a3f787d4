/*
 * Applies an activated remote configuration to the app. It copies three strings into
 * MainActivity's statics and, when the lock flag is on, swaps MainActivity for LockActivity.
 */
package app.handlers;

import android.content.Intent;

import app.async.AsyncResult;
import app.callbacks.RemoteConfigListener;
import app.remoteconfig.RemoteConfig;

import com.quarino.loterianavidad.LockActivity;
import com.quarino.loterianavidad.MainActivity;

import java.util.function.Consumer;

/**
 * kind 9 applies the activated configuration: the lock texts and the new app's package go to
 * MainActivity, and a locked app opens LockActivity in place of MainActivity.
 */
public final class TaggedHandler implements Consumer<AsyncResult> {
    public final int kind;
    public final Object owner;

    public TaggedHandler(int kind, RemoteConfigListener listener) {
        this.kind = kind;
        this.owner = listener;
    }

    @Override
    public void accept(AsyncResult task) {
        RemoteConfigListener listener = (RemoteConfigListener) this.owner;
        RemoteConfig config = listener.remoteConfig;
        // The statics are written before the lock check, so they already hold the new values when
        // LockActivity starts.
        MainActivity.lockMessage = config.getString("mensaje_bloqueo");
        MainActivity.migrateInfo = config.getString("info_migracion");
        MainActivity.newPackage = config.getString("paquete_nuevo");
        if (config.getBoolean("bloquear_app")) {
            listener.activity.startActivity(new Intent(listener.activity, LockActivity.class));
            // Finishing after the start removes MainActivity from the back stack, so back does not
            // leave the lock screen.
            listener.activity.finish();
        }
    }
}
