// Stand-in for the Play services OnSuccessListener.
package h3;

public interface e_2 {
    void e(Object result);
}
