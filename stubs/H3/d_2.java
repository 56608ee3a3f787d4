// Stand-in for a size dimension; a() its value in pixels.
package H3;

public interface d_2 {
    int a();
}
