// Stand-in for a JSON data encoder's configuration: a object encoders and b value encoders by class, c fallback, d skip null fields.
package H4;

import java.util.Map;

public final class d_2 {
    public final Map<Class<?>, c_2> a;
    public final Map<Class<?>, c_2> b;
    public final c_2 c;
    public final boolean d;

    public d_2(Map<Class<?>, c_2> a, Map<Class<?>, c_2> b, c_2 c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
