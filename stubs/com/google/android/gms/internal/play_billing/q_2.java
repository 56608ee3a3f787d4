// Stand-in for the billing library's shaded immutable list (ImmutableList).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;

public class q_2 extends AbstractList<Object> {
    final Object[] a;

    q_2(Object[] items) {
        this.a = items;
    }

    /**
     * Null elements are kept here, while Guava-style immutable lists reject them.
     */
    public static q_2 o(ArrayList list) {
        return new u_2(list.toArray());
    }

    @Override
    public Object get(int index) {
        return a[index];
    }

    @Override
    public int size() {
        return a.length;
    }
}
