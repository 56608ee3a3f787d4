// Stand-in for the measurement service's event-listener wrapper (the binder side of a j4.c_2).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class i0_2 {
    public final j4.c_2 a;

    public i0_2(j4.c_2 listener) {
        a = listener;
    }

    public void b(String origin, String name, Bundle params, long timestamp) {
        a.a(origin, name, params, timestamp);
    }
}
