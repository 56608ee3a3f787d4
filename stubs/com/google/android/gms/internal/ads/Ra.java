// Stand-in for the remote mediation adapter listener (IMediationAdapterListener): relays to the ad's events.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import ads.AdEvents;

public class Ra {
    public final AdEvents a;

    public Ra(AdEvents events) {
        this.a = events;
    }

    /** The ad was closed. */
    public void c() throws RemoteException {
        a.onAdClosed();
    }

    /** The ad was opened. */
    public void r() throws RemoteException {
        a.onAdOpened();
    }
}
