// Stand-in for the billing library's shaded array-backed immutable list, with the empty one (B).
package com.google.android.gms.internal.play_billing;

public final class u_2 extends q_2 {
    public static final u_2 B = new u_2(new Object[0]);

    public u_2(Object[] items) {
        super(items);
    }
}
