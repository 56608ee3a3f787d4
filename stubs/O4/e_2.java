// Stand-in for the in-app messaging display: G the message on screen, H its display callbacks (a W4.n_2).
package O4;

public final class e_2 {
    public a5.h_2 G;
    public Object H;
}
