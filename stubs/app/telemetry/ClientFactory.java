// Stand-in for the Play services Api.AbstractClientBuilder; kind 0 builds the client telemetry client.
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import app.client.BoundClient;
import app.client.ClientConfig;
import app.client.TelemetryOptions;
import app.connection.ConnectionBridge;

public final class ClientFactory {
    public ClientFactory(int kind) {
    }

    public BoundClient a(Context context, Looper looper, ClientConfig config, ConnectionBridge connected, ConnectionBridge failed) {
        return new TelemetryServiceClient(context, looper, config, new TelemetryOptions(), connected, failed);
    }
}
