// Stand-in for the billing library's timeout runnable (kind 18: the purchases query timed out).
package e7;

import billing.StoreResult;

import com.google.android.gms.internal.play_billing.u_2;

public final class c_2 implements Runnable {
    public final l1.a_2 a;
    public final B4.e_2 b;

    public c_2(int kind, l1.a_2 client, B4.e_2 listener) {
        this.a = client;
        this.b = listener;
    }

    @Override
    public void run() {
        StoreResult result = new StoreResult(-3, "Tiempo de espera agotado");
        a.z(24, 9, result);
        b.E(result, u_2.B);
    }
}
