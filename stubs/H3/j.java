// Stand-in for the undefined size dimension (no bound).
package H3;

public final class j implements d_2 {
    @Override
    public int a() {
        return Integer.MAX_VALUE;
    }
}
