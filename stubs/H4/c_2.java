// Stand-in for a JSON data encoder's per-type encoder (ObjectEncoder / ValueEncoder).
package H4;

import java.io.IOException;

public interface c_2 {
    // An object encoder adds named fields with out.a(name, value); a value encoder writes one value with out.h(value).
    void a(Object value, e_2 out) throws IOException;
}
