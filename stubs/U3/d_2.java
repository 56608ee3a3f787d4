// Stand-in for the Play Core review request sent to the store's review service.
package U3;

import com.google.android.play.core.review.ReviewInfo;

import h3.i_2;

public final class d_2 {
    public final i_2 y;

    public d_2(f_2 manager, i_2 source, i_2 source2) {
        this.y = source;
    }

    // The service answers the request with a review info.
    public void a() {
        y.b(new ReviewInfo());
    }
}
