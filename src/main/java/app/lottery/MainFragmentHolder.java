/*
 * Holds one MyNumbersFragment reference, set once at construction.
 */
package app.lottery;

public final class MainFragmentHolder {
    public final MyNumbersFragment mainFragment;

    public MainFragmentHolder(MyNumbersFragment fragment) {
        this.mainFragment = fragment;
    }
}
