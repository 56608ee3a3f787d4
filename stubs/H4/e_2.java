// Stand-in for a JSON data encoder's writer context: h writes a value, a a named field, j finishes.
package H4;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Map;

/**
 * Writes JSON by hand to the Writer, matching encoders by exact class before the built-in kinds
 * and the fallback; nested objects save and restore the comma state.
 */
public final class e_2 {
    public final Writer b;
    private final Map<Class<?>, c_2> objects;
    private final Map<Class<?>, c_2> values;
    private final c_2 fallback;
    private final boolean skipNulls;
    private boolean first = true;

    public e_2(Writer writer, Map<Class<?>, c_2> objects, Map<Class<?>, c_2> values, c_2 fallback, boolean skipNulls) {
        this.b = writer;
        this.objects = objects;
        this.values = values;
        this.fallback = fallback;
        this.skipNulls = skipNulls;
    }

    public e_2 h(Object value) throws IOException {
        if (value == null) {
            b.write("null");
        } else if (objects.containsKey(value.getClass())) {
            object(objects.get(value.getClass()), value);
        } else if (values.containsKey(value.getClass())) {
            values.get(value.getClass()).a(value, this);
        } else if (value instanceof CharSequence || value instanceof Character || value instanceof Enum) {
            string(value instanceof Enum ? ((Enum) value).name() : value.toString());
        } else if (value instanceof Number || value instanceof Boolean) {
            b.write(value.toString());
        } else if (value instanceof Map) {
            object((map, out) -> {
                for (Map.Entry entry : ((Map<?, ?>) map).entrySet()) {
                    out.a(String.valueOf(entry.getKey()), entry.getValue());
                }
            }, value);
        } else if (value instanceof Iterable || value.getClass().isArray()) {
            b.write('[');
            int i = 0;
            if (value instanceof Iterable) {
                for (Object item : (Iterable) value) {
                    if (i++ > 0) b.write(',');
                    h(item);
                }
            } else {
                for (; i < Array.getLength(value); i++) {
                    if (i > 0) b.write(',');
                    h(Array.get(value, i));
                }
            }
            b.write(']');
        } else if (fallback != null) {
            fallback.a(value, this);
        } else {
            throw new IllegalArgumentException("No encoder for " + value.getClass().getName());
        }
        return this;
    }

    public e_2 a(String name, Object value) throws IOException {
        if (value == null && skipNulls) return this;
        if (!first) b.write(',');
        first = false;
        string(name);
        b.write(':');
        return h(value);
    }

    public void j() throws IOException {
        b.flush();
    }

    private void object(c_2 encoder, Object value) throws IOException {
        boolean outer = first;
        first = true;
        b.write('{');
        encoder.a(value, this);
        b.write('}');
        first = outer;
    }

    private void string(String s) throws IOException {
        b.write('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                b.write('\\');
                b.write(c);
            } else if (c < 0x20) {
                b.write(String.format("\\u%04x", (int) c));
            } else {
                b.write(c);
            }
        }
        b.write('"');
    }
}
