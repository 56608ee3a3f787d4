// Stand-in for the AndroidX LinearLayoutManager: the layout manager a RecyclerView's rows are laid out by (always vertical here).
package androidx.recyclerview.widget;

public class LinearLayoutManager extends I0.N {
    /**
     * The orientation is ignored, whereas AndroidX can lay rows out horizontally.
     */
    public LinearLayoutManager(int orientation) {
    }
}
