// Stand-in for a shrunk library builder: kind 12 the product-details query (y the products), kind 5 an ad request.
package c3;

import com.google.android.gms.internal.play_billing.q_2;

public final class h0_2 {
    public q_2 y;

    public h0_2(int kind) {
    }
}
