// Stand-in for the AndroidX ContextCompat (shrunk name): the permission check.
package H;

import android.content.Context;

public final class a_2 {

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
