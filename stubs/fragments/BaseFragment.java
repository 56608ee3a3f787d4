// Stand-in for the AndroidX Fragment under its readable names; the same fragment as l0.r_2.
package fragments;

import android.content.Context;

import l0.r_2;

public class BaseFragment extends r_2 {
    public final Context requireContext() {
        // Null when detached here; AndroidX throws IllegalStateException.
        return U();
    }
}
