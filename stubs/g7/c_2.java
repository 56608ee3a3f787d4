// Stand-in for the Kotlin Flow: j(collector, continuation) emits its values to the collector.
package g7;

import kotlin.coroutines.Continuation;

public interface c_2 {
    Object j(d_2 collector, Continuation continuation);
}
