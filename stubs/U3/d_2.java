// Stand-in for the Play Core review request sent to the store's review service.
package U3;

import android.os.RemoteException;

import h3.i_2;

public final class d_2 {
    public final i_2 y;

    public d_2(f_2 manager, i_2 source, i_2 source2) {
        this.y = source;
    }

    // No store answers the request here.
    public void a() {
        y.c(new RemoteException("Review service unavailable"));
    }
}
