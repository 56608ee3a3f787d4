// Stand-in for the Kotlin Flow: j(collector, continuation) emits its values to the collector.
package g7;

public interface c_2 {
    Object j(d_2 collector, L6.c_2 continuation);
}
