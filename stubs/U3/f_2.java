// Stand-in for the Play Core review manager: a the store's review service (none here: no store in this build), b the package.
package U3;

import android.content.Context;

public final class f_2 {
    public static final V3.e_2 c = new V3.e_2("ReviewService");
    public V3.i_2 a;
    public final String b;

    public f_2(Context context) {
        this.b = context.getPackageName();
    }
}
