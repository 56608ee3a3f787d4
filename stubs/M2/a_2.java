// Stand-in for the client telemetry service proxy base (IClientTelemetryService.Stub.Proxy).
package M2;

import android.os.IBinder;

public class a_2 extends V2.a_2 {
    public a_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
