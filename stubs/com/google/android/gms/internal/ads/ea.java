// Stand-in for the loaded AdMob interstitial: shows a plain full-screen placeholder once, closed by a tap or back.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

import app.binder.AdService;
import app.binder.CallbackWrapper;
import app.interstitial.PopupAd;

public final class ea extends PopupAd {
    public final AdService c = new AdService();
    public boolean shown;

    @Override
    public void show(Activity activity) {
        CallbackWrapper callback = c.callback;
        if (shown) {
            if (callback != null) {
                callback.failedToShow();
            }
            return;
        }
        shown = true;
        // Shows a plain text dialog instead of real ad content, and signals only shown, dismissed
        // and failed-to-show.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView placeholder = new TextView(activity);
        placeholder.setText("Anuncio");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(placeholder);
        if (callback != null) {
            dialog.setOnDismissListener(d -> callback.dismissed());
        }
        dialog.show();
        if (callback != null) {
            callback.shown();
        }
    }
}
