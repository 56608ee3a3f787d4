// Stand-in for a small Play/AndroidX holder of a context and a kind (the navigation uses it to name resources).
package P3;

import android.content.Context;

public final class e_2 {
    public final Context y;
    public final int z;

    public e_2(Context context, int kind) {
        this.y = context;
        this.z = kind;
    }
}
