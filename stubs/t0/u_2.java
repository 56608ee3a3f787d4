// Stand-in for the Navigation destination (NavDestination): id in y.x, parent graph z, the fragment class it shows.
package t0;

import android.content.Context;

import app.navigation.Destination;

public class u_2 extends Destination {
    public static int C;
    public final DestinationInfo y;
    public v_2 z;
    public final Class A;

    public u_2(Context context, int id, Class fragmentClass) {
        this.y = new DestinationInfo(id);
        this.A = fragmentClass;
        // An id with no resource throws here, unlike NavDestination, which falls back to the
        // number.
        this.a = id == 0 ? "0" : context.getResources().getResourceName(id);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + this.a + ")";
    }
}
