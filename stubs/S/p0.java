// Stand-in for WindowInsetsCompat over the framework WindowInsets: a() left, b() top, c() right system-bar insets.
package S;

import android.view.WindowInsets;

public final class p0 {
    public final Unnamed_p0_a a;

    public p0(WindowInsets insets) {
        a = new Unnamed_p0_a(insets);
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
