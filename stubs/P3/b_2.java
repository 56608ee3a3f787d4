// Stand-in for the navigation UI helper that matches a menu item id with a destination or its parents.
package P3;

import t0.u_2;

public final class b_2 {
    public static boolean p(int id, u_2 destination) {
        for (u_2 d = destination; d != null; d = d.z) {
            if (d.y.x == id) {
                return true;
            }
        }
        return false;
    }
}
