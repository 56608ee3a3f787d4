// Stand-in for the AndroidX FragmentTransaction under its readable name; the same transaction as l0.a_2.
package fragments;

import l0.a_2;
import l0.r_2;

public class FragmentTransaction extends a_2 {
    public FragmentTransaction(FragmentManager manager) {
        super(manager);
    }

    public final void replace(int containerId, r_2 fragment, String tag) {
        h(containerId, fragment, tag);
    }

    public final void commit(boolean allowStateLoss) {
        e(allowStateLoss);
    }
}
