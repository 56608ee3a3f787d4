// Stand-in for the Kotlin intrinsics null check (checkNotNull).
package T6;

public final class j {
    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
