// Stand-in for the Kotlin coroutine Continuation.
package L6;

public class c_2 {
}
