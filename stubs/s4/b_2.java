// Stand-in for the navigation UI's item-selected listener; x is the navigation controller it drives.
package s4;

import C3.r_2;

public final class b_2 implements r_2 {
    public final Object x;

    public b_2(Object navController) {
        this.x = navController;
    }
}
