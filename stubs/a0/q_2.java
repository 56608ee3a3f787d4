// Stand-in for a Kotlin flow collector wrapper; kind 0 hands each value on to the wrapped collector.
package a0;

import g7.d_2;

import kotlin.coroutines.Continuation;

public final class q_2 extends d_2 {
    public final d_2 z;

    public q_2(int kind, d_2 collector) {
        this.z = collector;
    }

    @Override
    public Object a(Object value, Continuation continuation) {
        return z.a(value, continuation);
    }
}
