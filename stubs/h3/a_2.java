// Stand-in for the Play services task Continuation.
package h3;

public interface a_2 {
    Object o(h_2 task);
}
