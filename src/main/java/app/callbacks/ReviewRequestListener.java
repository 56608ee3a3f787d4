package app.callbacks;

import android.util.Log;

import com.quarino.loterianavidad.MainActivity;

import h3.c_2;
import h3.h_2;

/**
 * Outcome of the review request. Kind 0 logs whether the review could be requested.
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
                } else {
                    Log.i("reviewProcess", "No se pudo solicitar la revisión: " + task.g());
                }
                return;
            default:
                return;
        }
    }
}
