// Stand-in for a Play client holder: y the review manager, z the app-set id client (its fallback task).
package P;

public final class a_2 {
    public Object y;
    public Object z;

    public a_2(U3.f_2 reviewManager) {
        this.y = reviewManager;
    }
}
