// Stand-in for the Play services GmsClient.
package internal;

import android.content.Context;
import android.os.Looper;

import api.ConnectionCallbacks;
import api.OnConnectionFailedListener;

import common.Feature;

public class GmsClient extends K2.e_2 {
    public GmsClient(Context context, Looper looper, int clientId, ClientSettings settings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        // The settings are ignored, while the real client reads its account and scopes from them.
        k(context, looper, clientId, connectionCallbacks, connectionFailedListener);
    }

    public Feature[] getApiFeatures() {
        return new Feature[0];
    }

    public boolean usesClientTelemetry() {
        return false;
    }
}
