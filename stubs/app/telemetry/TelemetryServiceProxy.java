// Stand-in for the Play services IClientTelemetryService proxy (the call writes its descriptor and transacts on its binder).
package app.telemetry;

import android.os.IBinder;

public final class TelemetryServiceProxy extends M2.a_2 {
    public TelemetryServiceProxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor);
    }
}
