// Stand-in for the Navigation activity destination (ActivityNavigator.Destination).
package t0;

import android.content.Context;

public class a_2 extends u_2 {
    public a_2(Context context, int id) {
        super(context, id, null);
    }
}
