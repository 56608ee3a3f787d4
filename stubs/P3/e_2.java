// Stand-in for a small Play/AndroidX holder of a context (the navigation uses it to name resources).
package P3;

import android.content.Context;

public final class e_2 {
    public final Context y;

    public e_2(Context context, int kind) {
        this.y = context;
    }
}
