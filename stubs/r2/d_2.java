// Stand-in for the ads SDK's shared settings holder (shrunk name): b the request configuration.
package r2;

public final class d_2 {
    public static V2.e_2 b = new V2.e_2();
}
