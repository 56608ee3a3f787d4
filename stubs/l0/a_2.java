// Stand-in for the AndroidX FragmentTransaction (shrunk name): replace and commit.
package l0;

import android.app.FragmentTransaction;

public class a_2 {
    public final FragmentTransaction a;

    public a_2(F_2 manager) {
        this.a = manager.a.beginTransaction();
    }

    public final void h(int containerId, r_2 fragment, String tag) {
        this.a.replace(containerId, fragment, tag);
    }

    /**
     * Returns nothing, while the AndroidX commit returns the transaction's back stack id.
     */
    public final void e(boolean allowStateLoss) {
        if (allowStateLoss) {
            this.a.commitAllowingStateLoss();
        } else {
            this.a.commit();
        }
    }
}
