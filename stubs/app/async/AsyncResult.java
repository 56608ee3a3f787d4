// Stand-in for the Play services task (Task) that remote config and the service clients hand out.
package app.async;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;

public class AsyncResult {
    Object result;
    Exception error;
    boolean complete;
    final ArrayList<Runnable> waiting = new ArrayList<>();

    public static AsyncResult done(Object result) {
        SettableResult task = new SettableResult();
        task.setResult(result);
        return task;
    }

    public final synchronized boolean isComplete() {
        return complete;
    }

    public final synchronized boolean isSuccessful() {
        return complete && error == null;
    }

    /**
     * This gives null before completion and on failure, whereas a Play services task throws
     * IllegalStateException or RuntimeExecutionException there.
     */
    public final synchronized Object getResult() {
        return result;
    }

    public final synchronized Exception getException() {
        return error;
    }

    /** A task completed with what step returns from this one once it completes, run on executor. */
    public AsyncResult continueWith(Executor executor, Function<AsyncResult, ?> step) {
        SettableResult next = new SettableResult();
        whenComplete(() -> executor.execute(() -> {
            try {
                next.setResult(step.apply(this));
            } catch (RuntimeException e) {
                next.setException(e);
            }
        }));
        return next;
    }

    /** listener gets this task on the main thread once it completes. */
    public void addCompleteListener(Consumer<AsyncResult> listener) {
        whenComplete(() -> new Handler(Looper.getMainLooper()).post(() -> listener.accept(this)));
    }

    void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(action);
                return;
            }
        }
        action.run();
    }

    /**
     * Completing again overwrites the outcome here, whereas a Play services task throws on a
     * second setResult.
     */
    void finish(Object value, Exception e) {
        ArrayList<Runnable> actions;
        synchronized (this) {
            result = value;
            error = e;
            complete = true;
            actions = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
