// Stand-in for the AndroidX LinearLayoutManager: carries the orientation of a RecyclerView's rows.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends I0.N {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
