// Stand-in for the Play services OnCompleteListener.
package h3;

public interface c_2 {
    void c(h_2 task);
}
