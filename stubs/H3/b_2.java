// Stand-in for a pixel size dimension: y pixels added to z (none: y itself).
package H3;

public final class b_2 implements d_2 {
    public final int y;
    public final d_2 z;

    public b_2(int pixels, d_2 base) {
        this.y = pixels;
        this.z = base;
    }

    @Override
    public int a() {
        return z == null ? y : z.a() + y;
    }
}
