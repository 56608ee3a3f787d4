// Stand-in for the shrunk library string-concatenation helper.
package app.util;

public final class StringHelper {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
