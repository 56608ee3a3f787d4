// Stand-in for the Navigation destination's inner data (its id in x).
package t0;

public final class DestinationInfo {
    public final int x;

    public DestinationInfo(int id) {
        this.x = id;
    }
}
