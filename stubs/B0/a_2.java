// Stand-in for a Kotlin string-concatenation helper.
package B0;

public final class a_2 {
    public static String j(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
