// Stand-in for the AdMob ad request (AdRequest), built from its builder.
package h2;

public final class e_2 {
    public e_2(c3.h0_2 builder) {
    }
}
