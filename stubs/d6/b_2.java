// Stand-in for a shrunk library class: kind 21 builds one product of a product-details query (y id, z type); as a flow it emits y.
package d6;

import l1.f_2;

import kotlin.coroutines.Continuation;

public final class b_2 {
    public String y;
    public String z;

    public b_2(int kind, boolean unused) {
    }

    public f_2 f() {
        return new f_2(y, z);
    }

    public Object j(a0.q_2 collector, Continuation continuation) {
        return collector.a(y, continuation);
    }
}
