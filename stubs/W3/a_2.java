// Stand-in for the Play Core review error code names and their documentation anchors.
package W3;

import java.util.HashMap;

public final class a_2 {
    public static final HashMap a = new HashMap();
    public static final HashMap b = new HashMap();

    static {
        a.put(-1, "Play Store not found.");
        b.put(-1, "PLAY_STORE_NOT_FOUND");
    }
}
