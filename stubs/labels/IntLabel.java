// Stand-in for a Kotlin string-template helper: prefix then an int.
package labels;

public final class IntLabel {
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
