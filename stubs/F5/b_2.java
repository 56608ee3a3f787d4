// Stand-in for the Reed-Solomon decoding failure (ReedSolomonException).
package F5;

public final class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
