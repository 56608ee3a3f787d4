// Stand-in for the Play Core review error code names and their documentation anchors.
package W3;

import java.util.HashMap;

public final class a_2 {
    public static final HashMap a = new HashMap();
    public static final HashMap b = new HashMap();

    static {
        a.put(-1, "Play Store not found.");
        a.put(-2, "Invalid request.");
        a.put(-100, "Internal error.");
        b.put(-1, "PLAY_STORE_NOT_FOUND");
        b.put(-2, "INVALID_REQUEST");
        b.put(-100, "INTERNAL_ERROR");
    }
}
