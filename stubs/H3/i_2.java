// Stand-in for a padding amount; j() its pixels.
package H3;

public final class i_2 {
    public final int y;

    public i_2(int pixels) {
        this.y = pixels;
    }

    public int j() {
        return y;
    }
}
