// Stand-in for the billing library's product-details query (QueryProductDetailsParams).
package h5;

import com.google.android.gms.internal.play_billing.q_2;

public final class f_2 {
    public final q_2 a;

    public f_2(c3.h0_2 builder) {
        this.a = builder.y;
    }
}
