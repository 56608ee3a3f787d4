// Stand-in for the Kotlin FlowCollector: a(value, continuation) takes one value; this one keeps them in y.
package g7;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class d_2 {
    public final ArrayList y = new ArrayList();

    public Object a(Object value, Continuation continuation) {
        y.add(value);
        return Unit.INSTANCE;
    }
}
