// Stand-in for the billing library's purchases-query call (queryPurchasesAsync's callable).
package c3;

import billing.StoreResult;

import com.google.android.gms.internal.play_billing.u_2;

import java.util.concurrent.Callable;

public final class r0_2 implements Callable<Object> {
    public final l1.a_2 a;
    public final B4.e_2 b;

    public r0_2(l1.a_2 client, B4.e_2 listener) {
        this.a = client;
        this.b = listener;
    }

    @Override
    public Object call() {
        boolean ready = a.isReady();
        b.E(ready ? new StoreResult(0, "") : a.v(), ready ? a.n() : u_2.B);
        return null;
    }
}
