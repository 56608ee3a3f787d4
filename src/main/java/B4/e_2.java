/*
 * Passes the purchases query's result straight to a fresh TaggedHolder built from the same kind
 * and target, so TaggedHolder picks the handling by kind.
 */
package B4;

import app.dispatch.TaggedHolder;
import app.lottery.RemoveAdsFragment;

import java.util.List;

/**
 * kind 11 hands the purchases query's answer for RemoveAdsFragment (y) to
 * TaggedHolder.onPurchasesQueried.
 */
public final class e_2 {
    public final int x;
    public final Object y;

    public e_2(int kind, RemoveAdsFragment removeAdsFragment) {
        this.x = kind;
        this.y = removeAdsFragment;
    }

    public void E(l1.c_2 billingResult, List list) {
        new TaggedHolder(x, y).onPurchasesQueried(billingResult, list);
    }
}
