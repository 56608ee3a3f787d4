/*
 * Click handler shared by the fragment's two purchase buttons: action 0 starts the remove-ads flow
 * and any other value starts the coffee flow.
 */
package app.lottery;

import android.view.View;

import com.quarino.loterianavidad.MainActivity;

public final class BuyClickListener implements View.OnClickListener {
    public final int action;
    public final RemoveAdsFragment fragment;

    public BuyClickListener(RemoveAdsFragment removeAdsFragment, int i) {
        this.action = i;
        this.fragment = removeAdsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Both buttons are disabled before J.j is posted to the UI thread with the fragment and
        // the chosen details, so a second tap on a disabled button does nothing.
        switch (this.action) {
            case 0:
                MainActivity.logEvent("comprar_anuncios", "Comprar anuncios", "Comprando anuncios");
                this.fragment.coffeeButton.setEnabled(false);
                this.fragment.removeAdsButton.setEnabled(false);
                this.fragment.activity.runOnUiThread(new J.j(1, this.fragment, this.fragment.removeAdsDetails));
                return;
            default:
                MainActivity.logEvent("comprar_cafe", "Comprar café", "Comprando café");
                this.fragment.coffeeButton.setEnabled(false);
                this.fragment.removeAdsButton.setEnabled(false);
                this.fragment.activity.runOnUiThread(new J.j(1, this.fragment, this.fragment.coffeeDetails));
                return;
        }
    }
}
