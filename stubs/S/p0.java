// Stand-in for WindowInsetsCompat over the framework WindowInsets: a() left, b() top, c() right system-bar insets.
package S;

import android.view.WindowInsets;

public final class p0 {
    public final WindowInsetsImpl a;

    public p0(WindowInsets insets) {
        a = new WindowInsetsImpl(insets);
    }

    public int a() {
        return a.f(WindowInsets.Type.systemBars()).a;
    }

    public int b() {
        return a.f(WindowInsets.Type.systemBars()).b;
    }

    public int c() {
        return a.f(WindowInsets.Type.systemBars()).c;
    }
}
