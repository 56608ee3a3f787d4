// Stand-in for a Kotlin string-template helper: prefix, first int, separator, second int.
package formatting;

public final class IntPairText {
    public static String join(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
