// Stand-in for an in-app message (InAppMessage): b its campaign metadata.
package a5;

public final class h_2 {
    public final Unnamed_h_2_b b;

    public h_2(Unnamed_h_2_b campaign) {
        b = campaign;
    }
}
