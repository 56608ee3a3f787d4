// Stand-in for the Navigation display-name helper the shrinker placed here: the resource name of an id.
package android.support.v4.media.session;

import android.content.res.Resources;

import P3.e_2;

public final class a_2 {
    public static String i(e_2 holder, int id) {
        if (id <= 0x00FFFFFF) {
            return String.valueOf(id);
        }
        try {
            return holder.y.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }
}
