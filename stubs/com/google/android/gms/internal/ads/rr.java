// Stand-in for the mediation listener (MediationInterstitialListener implementation); y is its remote adapter listener.
package com.google.android.gms.internal.ads;

import app.mediation.AdEventsListener;

public final class rr implements AdEventsListener {
    public final Object y;

    public rr(Ra adapterListener) {
        this.y = adapterListener;
    }
}
