// Stand-in for Kotlin Unit.
package G6;

public final class w_2 {
    public static final w_2 a = new w_2();
}
