// Stand-in for the Navigation destination's inner data (its id in x).
package t0;

public final class Unnamed_u_2_y {
    public final int x;

    public Unnamed_u_2_y(int id) {
        this.x = id;
    }
}
