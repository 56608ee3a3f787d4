// Stand-in for the Play services base client (BaseGmsClient): binds to its service in Google Play services with its start action and keeps the service's interface.
package K2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ConnectionCallbacks;
import api.OnConnectionFailedListener;

public class e_2 implements ServiceConnection {
    public Context u;
    public ConnectionCallbacks x;
    public OnConnectionFailedListener y;
    public IInterface z;
    private boolean bound;

    /**
     * looper and clientId are ignored: callbacks run directly from connect() and the binding
     * callbacks, while BaseGmsClient delivers them through a handler on that looper.
     */
    protected final void k(Context context, Looper looper, int clientId, ConnectionCallbacks connected, OnConnectionFailedListener failed) {
        this.u = context;
        this.x = connected;
        this.y = failed;
    }

    public int getMinApkVersion() {
        return 0;
    }

    public String getServiceDescriptor() {
        return null;
    }

    public String getStartServiceAction() {
        return null;
    }

    public IInterface createServiceInterface(IBinder binder) {
        return null;
    }

    public Bundle getServiceRequestExtras() {
        return new Bundle();
    }

    public void connect() {
        if (bound) {
            return;
        }
        Intent intent = new Intent(getStartServiceAction()).setPackage("com.google.android.gms").putExtras(getServiceRequestExtras());
        bound = u.bindService(intent, this, Context.BIND_AUTO_CREATE);
        if (!bound && y != null) {
            y.onConnectionFailed(1);
        }
    }

    public void disconnect() {
        if (bound) {
            bound = false;
            u.unbindService(this);
        }
        z = null;
    }

    public boolean isConnected() {
        return z != null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        IInterface service = binder == null ? null : createServiceInterface(binder);
        if (service == null) {
            disconnect();
            if (y != null) {
                y.onConnectionFailed(8);
            }
            return;
        }
        z = service;
        if (x != null) {
            x.onConnected(null);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        z = null;
        if (x != null) {
            x.onConnectionSuspended(1);
        }
    }

    // The service's interface; null while not connected.
    public Object t() {
        return z;
    }
}
