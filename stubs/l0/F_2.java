// Stand-in for the AndroidX FragmentManager (shrunk name), over the activity's framework FragmentManager.
package l0;

import android.app.FragmentManager;

public class F_2 {
    public final FragmentManager a;

    public F_2(FragmentManager manager) {
        this.a = manager;
    }
}
