// Stand-in for the measurement service the SDK talks to: registered listeners hear each event it logs.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.CopyOnWriteArrayList;

public class MeasurementService {
    public final CopyOnWriteArrayList<i0_2> a = new CopyOnWriteArrayList<>();

    public void registerOnMeasurementEventListener(i0_2 listener) throws RemoteException {
        a.add(listener);
    }

    public void logEvent(String origin, String name, Bundle params) {
        long now = System.currentTimeMillis();
        for (i0_2 listener : a) {
            listener.b(origin, name, params, now);
        }
    }
}
