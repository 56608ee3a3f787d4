// Stand-in for the Play services GoogleApi: connects its client at the first call and runs each call's RemoteCall on it once connected.
package app.services;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import app.api.ApiSpec;
import app.async.SettableResult;
import app.calls.CallSpec;
import app.client.ClientConfig;
import app.connection.ConnectionBridge;

import com.google.android.gms.common.api.Status;

import h3.i_2;

import java.util.ArrayList;

public class ServiceApi implements ConnectionBridge {
    public final Context context;
    public final ApiSpec api;
    public final ConnectedListener connectedListener;
    public final FailureListener failureListener;
    public K2.e_2 client;
    private final ArrayList<Object[]> pending = new ArrayList<>();

    public ServiceApi(Context context, ApiSpec api, ConnectedListener connectedListener, FailureListener failureListener) {
        this.context = context;
        this.api = api;
        this.connectedListener = connectedListener;
        this.failureListener = failureListener;
    }

    public SettableResult execute(int type, CallSpec call) {
        i_2 source = new i_2();
        if (client == null) {
            client = api.factory.a(context, Looper.getMainLooper(), new ClientConfig(), this, this);
        }
        if (client.isConnected()) {
            // Runs the call at once on the calling thread, whereas Play services' GoogleApi hands
            // each call to its manager's own handler thread.
            run(call, source);
        } else {
            pending.add(new Object[]{call, source});
            client.connect();
        }
        return source.a;
    }

    private void run(CallSpec call, i_2 source) {
        try {
            ((J2.i_2) call.action).accept(client, source);
        } catch (Exception e) {
            if (!source.a.isComplete()) {
                source.c(e);
            }
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        ArrayList<Object[]> calls = new ArrayList<>(pending);
        pending.clear();
        for (Object[] call : calls) {
            run((CallSpec) call[0], (i_2) call[1]);
        }
        if (connectedListener != null) {
            connectedListener.onConnected(connectionHint);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        if (connectedListener != null) {
            connectedListener.onConnectionSuspended(cause);
        }
    }

    @Override
    public void onConnectionFailed(int errorCode) {
        ArrayList<Object[]> calls = new ArrayList<>(pending);
        pending.clear();
        client = null;
        for (Object[] call : calls) {
            ((i_2) call[1]).c(new I2.d_2(new Status(errorCode, "Connection failed", null, null)));
        }
        if (failureListener != null) {
            failureListener.onConnectionFailed(errorCode);
        }
    }
}
