/*
 * Configures a GmsClient for the app-set service by returning its service descriptor, start
 * action, minimum APK version, feature list and telemetry flag. createServiceInterface turns a
 * bound IBinder into an AppSetServiceProxy.
 */
package app.appset;

import api.ConnectionCallbacks;
import api.OnConnectionFailedListener;

import common.Feature;

import internal.ClientSettings;
import internal.GmsClient;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AppSetClient extends GmsClient {
    public AppSetClient(Context context, Looper looper, int clientId, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, clientId, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 212800000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives a null interface instead of a proxy wrapping nothing.
        if (iBinder == null) {
            return null;
        }
        // Uses the same descriptor string as getServiceDescriptor. An in-process implementation is
        // reused if it is already a proxy; otherwise, including a null result for a remote binder,
        // a new proxy wraps the binder.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        return localInterface instanceof AppSetServiceProxy ? (AppSetServiceProxy) localInterface : new AppSetServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return features.AppSetFeatures.FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
