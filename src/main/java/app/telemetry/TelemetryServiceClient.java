/*
 * Binds to the client telemetry service. The overrides supply the service descriptor, the start
 * action, the supported features and the minimum APK version, and they declare that Google Play
 * services is required. They also turn the returned binder into a proxy and add request extras
 * taken from the options object passed in.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.catalog.TelemetryFeatures;
import app.client.BoundClient;
import app.client.ClientConfig;
import app.client.TelemetryOptions;
import app.connection.ConnectionBridge;
import app.features.FeatureInfo;

public final class TelemetryServiceClient extends BoundClient {
    public final TelemetryOptions options;

    public TelemetryServiceClient(Context context, Looper looper, ClientConfig config, TelemetryOptions options, ConnectionBridge connectedListener, ConnectionBridge failedListener) {
        // The 270 value and both bridges go straight to the BoundClient constructor.
        super(context, looper, 270, config, connectedListener, failedListener);
        this.options = options;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // Reuse the local interface when the service lives in the same process
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // Any other local object, or none at all, leads to a new proxy over the binder with the
        // same descriptor.
        return localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface : new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final FeatureInfo[] getFeatures() {
        return TelemetryFeatures.allFeatures;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        Bundle bundle = new Bundle();
        String api = options.api;
        // When api is null the bundle goes out empty instead of carrying a null entry.
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }
}
