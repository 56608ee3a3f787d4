// Stand-in for the Navigation graph (NavGraph): its destinations by id and its start destination B.
package t0;

import android.content.Context;
import android.util.SparseArray;

public class v_2 extends u_2 {
    public static int E;
    public final SparseArray<u_2> D = new SparseArray<>();
    public int B;

    public v_2(Context context, int id, int startId) {
        super(context, id, null);
        this.B = startId;
    }

    /**
     * Adds with no checks, unlike NavGraph, which rejects an id of 0 or the graph's own id.
     */
    public final void k(u_2 destination) {
        destination.z = this;
        this.D.put(destination.y.x, destination);
    }

    public final u_2 l(int id) {
        u_2 destination = this.D.get(id);
        if (destination == null && this.z != null) {
            return this.z.l(id);
        }
        return destination;
    }
}
