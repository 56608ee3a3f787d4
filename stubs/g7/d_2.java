// Stand-in for the Kotlin FlowCollector: a(value, continuation) takes one value; this one keeps them in y.
package g7;

import java.util.ArrayList;

public class d_2 {
    public final ArrayList y = new ArrayList();

    public Object a(Object value, L6.c_2 continuation) {
        y.add(value);
        return G6.w_2.a;
    }
}
