// Stand-in for the Play Core review manager: a the store's review service (set when the store app is installed), b the package.
package U3;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.review.ReviewInfo;

public final class f_2 {
    public static final V3.e_2 c = new V3.e_2("ReviewService");
    public V3.i_2 a;
    public final String b;

    public f_2(Context context) {
        this.b = context.getPackageName();
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            this.a = new V3.i_2();
        } catch (PackageManager.NameNotFoundException e) {
            // No store app: no review service.
        }
    }

    // No store screen here: the review flow completes at once.
    public h3.q_2 launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        // activity and reviewInfo go unused; ReviewManager launches the review screen with them.
        h3.i_2 source = new h3.i_2();
        source.b(null);
        return source.a;
    }
}
