// Stand-in for the Navigation display-name helper the shrinker placed here: the resource name of an id.
package android.support.v4.media.session;

import P3.e_2;

public final class a_2 {
    public static String i(e_2 holder, int id) {
        // An unknown id throws here, whereas Navigation falls back to the id as text.
        return holder.y.getResources().getResourceName(id);
    }
}
