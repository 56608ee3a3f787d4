// Stand-in for the Play services GmsClient under its second name (the client telemetry service's client).
package app.client;

import android.content.Context;
import android.os.Looper;

import app.connection.ConnectionBridge;
import app.features.FeatureInfo;

public class BoundClient extends M2.d_2 {
    public BoundClient(Context context, Looper looper, int clientId, ClientConfig config, ConnectionBridge connected, ConnectionBridge failed) {
        k(context, looper, clientId, connected, failed);
    }

    public FeatureInfo[] getFeatures() {
        return new FeatureInfo[0];
    }

    /**
     * Play services clients return true by default, but this stub returns false.
     */
    public boolean requiresGooglePlayServices() {
        return false;
    }
}
