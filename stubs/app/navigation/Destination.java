// Stand-in for the Jetpack Navigation destination (NavDestination) under its readable name; t0.u_2 extends it.
package app.navigation;

public class Destination {
    public String a;

    public String getDisplayName() {
        return this.a;
    }
}
