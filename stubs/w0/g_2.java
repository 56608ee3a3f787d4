// Stand-in for the Navigation back-stack state: the graph and the stack of destinations over it.
package w0;

import java.util.ArrayDeque;

import t0.u_2;
import t0.v_2;

public final class g_2 {
    public final ArrayDeque<u_2> a = new ArrayDeque<>();
    public v_2 b;

    public final u_2 f() {
        return this.a.peekLast();
    }

    public final v_2 g() {
        return this.b;
    }
}
