// Stand-in for the Navigation options (NavOptions): single top, restore state, pop up to, animations.
package t0;

/**
 * Stores the nine options exactly as passed, in public fields; the library's NavOptions keeps them
 * private and exposes them through getters.
 */
public final class z_2 {
    public final boolean a;
    public final boolean b;
    public final int c;
    public final boolean d;
    public final boolean e;
    public final int f;
    public final int g;
    public final int h;
    public final int i;

    public z_2(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive, boolean popUpToSaveState,
            int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.a = singleTop;
        this.b = restoreState;
        this.c = popUpToId;
        this.d = popUpToInclusive;
        this.e = popUpToSaveState;
        this.f = enterAnim;
        this.g = exitAnim;
        this.h = popEnterAnim;
        this.i = popExitAnim;
    }
}
