// Stand-in for the AndroidX FragmentManager under its readable name; the same manager as l0.F_2.
package fragments;

import l0.F_2;

public class FragmentManager extends F_2 {
    public FragmentManager(android.app.FragmentManager manager) {
        super(manager);
    }
}
