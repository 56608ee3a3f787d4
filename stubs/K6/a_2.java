// Stand-in for the Kotlin CoroutineSingletons (COROUTINE_SUSPENDED marks a call that will resume later).
package K6;

public enum a_2 {
    COROUTINE_SUSPENDED
}
