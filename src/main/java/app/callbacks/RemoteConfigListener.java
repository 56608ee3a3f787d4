/*
 * Listens for real-time Remote Config updates on behalf of the activity. An error is logged with a
 * readable name for its code. An update takes the config's fetched and activated cache tasks and
 * chains a TaggedStep on the config's executor, then attaches a TaggedHandler that runs on
 * completion.
 */
package app.callbacks;

import android.util.Log;

import app.async.AsyncResult;
import app.handlers.TaggedHandler;
import app.remoteconfig.RemoteConfig;
import app.remoteconfig.RemoteConfigError;
import app.remoteconfig.UpdateInfo;
import app.remoteconfig.UpdateListener;
import app.steps.TaggedStep;

import com.quarino.loterianavidad.MainActivity;
import com.google.android.gms.internal.measurement.A1_2;

public final class RemoteConfigListener implements UpdateListener {
    public final MainActivity activity;
    public final RemoteConfig remoteConfig;

    public RemoteConfigListener(MainActivity activity, RemoteConfig remoteConfig) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onConfigUpdateError(RemoteConfigError error) {
        String errorName;
        // Codes 1 to 5 map to their names, and any other code logs the text "null".
        switch (error.code) {
            case 1:
                errorName = "UNKNOWN";
                break;
            case 2:
                errorName = "CONFIG_UPDATE_STREAM_ERROR";
                break;
            case 3:
                errorName = "CONFIG_UPDATE_MESSAGE_INVALID";
                break;
            case 4:
                errorName = "CONFIG_UPDATE_NOT_FETCHED";
                break;
            case 5:
                errorName = "CONFIG_UPDATE_UNAVAILABLE";
                break;
            default:
                errorName = "null";
                break;
        }
        Log.w("mFirebaseRemoteConfig", "Config update error with code: ".concat(errorName), error);
    }

    @Override
    public final void onConfigUpdated(UpdateInfo update) {
        Log.d("mFirebaseRemoteConfig", "Updated keys: " + update.updatedKeys);
        AsyncResult[] tasks = new AsyncResult[2];
        // Each task is kept both in the array and in a local variable, so the step receives the
        // two tasks individually as well as through the array passed to A1_2.D.
        AsyncResult fetchedTask = tasks[0] = this.remoteConfig.fetchedCache.get();
        AsyncResult activatedTask = tasks[1] = this.remoteConfig.activatedCache.get();
        // The step runs on the config's own executor, and the completion handler is given this
        // listener.
        A1_2.D(tasks).continueWith(this.remoteConfig.executor, new TaggedStep(this.remoteConfig, fetchedTask, activatedTask, 8)).addCompleteListener(new TaggedHandler(9, this));
    }
}
