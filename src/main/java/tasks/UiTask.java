/*
 * run reads adsRemoved once and uses that single value for both the remove-ads button's enabled
 * state and its label (comprado when set, comprar when not), so the two never disagree; the coffee
 * button is re-enabled every time.
 */
package tasks;

import app.lottery.RemoveAdsFragment;

import com.quarino.loterianavidad.R;

/**
 * kind 9 refreshes RemoveAdsFragment by adsRemoved: the coffee can always be bought again, the
 * remove-ads product only until it is bought.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object owner;

    public UiTask(int kind, RemoveAdsFragment removeAdsFragment) {
        this.kind = kind;
        this.owner = removeAdsFragment;
    }

    @Override
    public void run() {
        RemoveAdsFragment fragment = (RemoveAdsFragment) this.owner;
        boolean removed = fragment.adsRemoved;
        fragment.coffeeButton.setEnabled(true);
        fragment.removeAdsButton.setEnabled(!removed);
        fragment.removeAdsButton.setText(fragment.activity.getString(removed ? R.string.comprado : R.string.comprar));
    }
}
