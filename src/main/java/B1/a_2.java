/*
 * Routes a product details answer to RemoveAdsFragment. Each recognised product is stored on the
 * fragment, and its display is refreshed on the main thread through SkuDetailsUpdater.
 */
package B1;

import app.lottery.RemoveAdsFragment;
import app.lottery.SkuDetailsUpdater;

import billing.ProductInfo;

import callbacks.FragmentHolder;

import java.util.List;

/**
 * kind 11 receives the product details for RemoveAdsFragment (y) and shows each product through
 * SkuDetailsUpdater.
 */
public final class a_2 {
    public final int x;
    public final Object y;

    public a_2(int kind, RemoveAdsFragment removeAdsFragment) {
        this.x = kind;
        this.y = removeAdsFragment;
    }

    // Holds the Play Core module whose context TaggedHolder.a reads.
    public a_2(int kind, P3.e_2 module) {
        this.x = kind;
        this.y = module;
    }

    public void onProductDetailsResponse(l1.c_2 billingResult, List<ProductInfo> list) {
        // One holder pointing at the fragment serves both updaters. Products matching neither id
        // are skipped, and an empty list changes nothing.
        FragmentHolder holder = new FragmentHolder();
        holder.fragment = y;
        RemoveAdsFragment removeAdsFragment = (RemoveAdsFragment) y;
        for (ProductInfo product : list) {
            if (product.productId.equals("com.exampledev.loterianavidad.coffee")) {
                removeAdsFragment.coffeeDetails = product;
                // Index 0 refreshes the coffee entry and index 1 below refreshes the remove-ads
                // entry; in both branches the detail is stored before the update is posted.
                removeAdsFragment.activity.runOnUiThread(new SkuDetailsUpdater(holder, 0));
            } else if (product.productId.equals("com.exampledev.loterianavidad.remove_ads")) {
                removeAdsFragment.removeAdsDetails = product;
                removeAdsFragment.activity.runOnUiThread(new SkuDetailsUpdater(holder, 1));
            }
        }
    }
}
