// Stand-in for shrunk Play services helpers: k a failed task, x a boolean theme attribute, D a task over several tasks.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.util.TypedValue;

import app.async.AsyncResult;
import app.async.SettableResult;

import h3.i_2;
import h3.q_2;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class A1_2 {
    public static q_2 k(Exception e) {
        i_2 source = new i_2();
        source.c(e);
        return source.a;
    }

    public static boolean x(Context context, int attr, boolean fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return fallback;
    }

    // Completes with the list of the tasks once every one of them has completed.
    public static AsyncResult D(AsyncResult[] tasks) {
        SettableResult all = new SettableResult();
        AtomicInteger left = new AtomicInteger(tasks.length);
        if (tasks.length == 0) {
            all.setResult(Arrays.asList(tasks));
        }
        for (AsyncResult task : tasks) {
            task.continueWith(Runnable::run, done -> {
                if (left.decrementAndGet() == 0) {
                    all.setResult(Arrays.asList(tasks));
                }
                return null;
            });
        }
        return all;
    }
}
