// Stand-in for the measurement SDK: c its (listener, wrapper) pairs, g the service (null until bound), c(task) runs a task on its own thread.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class l0_2 {
    public final ArrayList c = new ArrayList();
    public MeasurementService g;
    public final ExecutorService b = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "measurement");
        thread.setDaemon(true);
        return thread;
    });

    public l0_2(MeasurementService service) {
        g = service;
    }

    public void c(Y_2 task) {
        b.execute(task);
    }
}
