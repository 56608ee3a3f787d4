/*
 * Compares the fetched configuration map with the active one. When they differ, it stores the
 * fetched map as active and answers true; otherwise it answers false.
 */
package app.steps;

import app.async.AsyncResult;
import app.remoteconfig.RemoteConfig;

import java.util.Map;
import java.util.function.Function;

/**
 * kind 8 activates: the fetched values become the active ones unless they already are; the
 * result tells whether anything changed.
 */
public final class TaggedStep implements Function<AsyncResult, Object> {
    public final RemoteConfig remoteConfig;
    public final AsyncResult fetchedTask;
    public final AsyncResult activatedTask;
    public final int kind;

    public TaggedStep(RemoteConfig remoteConfig, AsyncResult fetchedTask, AsyncResult activatedTask, int kind) {
        this.remoteConfig = remoteConfig;
        this.fetchedTask = fetchedTask;
        this.activatedTask = activatedTask;
        this.kind = kind;
    }

    @Override
    public Object apply(AsyncResult all) {
        Map fetched = (Map) fetchedTask.getResult();
        // Map.equals compares entries, so a fetch identical to the active values writes nothing
        // and returns false. A null fetch also returns false.
        if (fetched == null || fetched.equals(activatedTask.getResult())) {
            return false;
        }
        remoteConfig.putActivated(fetched);
        return true;
    }
}
