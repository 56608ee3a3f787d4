/*
 * Chains the two steps of an in-app review. The kind 0 listener handles the request task and, on
 * success, registers a kind 1 listener on the flow task; the kind 1 listener only logs.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;
import com.quarino.loterianavidad.MainActivity;

import h3.c_2;
import h3.h_2;

/**
 * Outcome of the review request. Kind 0 logs whether the review could be requested and, when it
 * could, launches the review flow through the review client; kind 1 logs the flow's outcome.
 */
public final class ReviewRequestListener implements c_2 {
    public final int kind;
    public final MainActivity activity;
    public final P.a_2 reviewClient;

    public ReviewRequestListener(int kind, MainActivity mainActivity, P.a_2 reviewClient) {
        this.kind = kind;
        this.activity = mainActivity;
        this.reviewClient = reviewClient;
    }

    @Override // h3.c_2
    public final void c(h_2 task) {
        switch (this.kind) {
            case 0:
                if (task.j()) {
                    Log.i("reviewProcess", "Revisión solicitada");
                    ((U3.f_2) reviewClient.y).launchReviewFlow(activity, (ReviewInfo) task.getResult()).m(new ReviewRequestListener(1, activity, reviewClient));
                } else {
                    Log.i("reviewProcess", "No se pudo solicitar la revisión: " + task.g());
                }
                return;
            case 1:
                // The flow outcome is logged under the same tag, so both steps can be followed
                // together in the log.
                Log.i("reviewProcess", task.j() ? "Revisión mostrada" : "No se pudo mostrar la revisión: " + task.g());
                return;
            default:
                return;
        }
    }
}
