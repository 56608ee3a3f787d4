/*
 * A Runnable that, when run, starts the purchase flow for product z on the fragment's billing
 * client, with the fragment's activity hosting it. Whoever runs it picks the thread, since run
 * makes the call directly.
 */
package J;

import app.lottery.RemoveAdsFragment;

import billing.ProductInfo;

/**
 * kind 1 opens the purchase flow for the product on RemoveAdsFragment's billing client.
 */
public final class j implements Runnable {
    public final int x;
    public final RemoveAdsFragment y;
    public final ProductInfo z;

    public j(int kind, RemoveAdsFragment removeAdsFragment, ProductInfo product) {
        this.x = kind;
        this.y = removeAdsFragment;
        this.z = product;
    }

    @Override
    public void run() {
        y.billingClient.launchBillingFlow(y.activity, z);
    }
}
