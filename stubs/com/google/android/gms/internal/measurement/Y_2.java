// Stand-in for the measurement SDK's queued tasks: kind 3 registers an event-listener wrapper with the service.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class Y_2 implements Runnable {
    public final l0_2 a;
    public final i0_2 b;

    public Y_2(l0_2 sdk, i0_2 wrapper, int kind) {
        a = sdk;
        b = wrapper;
    }

    @Override
    public void run() {
        if (a.g != null) {
            try {
                a.g.registerOnMeasurementEventListener(b);
            } catch (RemoteException e) {
                Log.w("FA", "Failed to register event listener", e);
            }
        }
    }
}
