// Stand-in for ViewCompat's per-view table: each view with its window-insets listener.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();
}
