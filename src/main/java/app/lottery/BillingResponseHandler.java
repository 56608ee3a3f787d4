/*
 * Handles the billing callbacks for one RemoveAdsFragment and reads and writes that fragment's
 * fields. When setup reports a code of 0, it builds a list of two in-app products and passes a
 * request built from that list, with listeners tied to the fragment, to the fragment's
 * billingClient. A disconnect swaps which views are visible. An acknowledge with code 0 stores the
 * ads-removed state in preferences, in the fragment and in MainActivity.adsPurchased, then
 * refreshes the fragment.
 */
package app.lottery;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import c3.h0_2;
import c3.r0_2;

import com.quarino.loterianavidad.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;

import z0.w_2;

public final class BillingResponseHandler {
    /**
     * Every callback dereferences this fragment's views or billingClient, so those must be set
     * before any callback arrives.
     */
    public final RemoveAdsFragment fragment;

    public BillingResponseHandler(RemoveAdsFragment removeAdsFragment) {
        this.fragment = removeAdsFragment;
    }

    public void onAcknowledgeResponse(l1.c_2 billingResult) {
        // Only a code of 0 takes the purchased branch; any other code logs the not-purchased event
        // and c, and changes no state.
        if (billingResult.a == 0) {
            MainActivity.logEvent("sin_anuncios_comprado", "Sin anuncios comprado", "Se ha comprado sin anuncios");
            Log.i("EliminarAnunciosFragment", "Acknowledge response: " + ("".equals(billingResult.c) ? "OK" : billingResult.c));
            RemoveAdsFragment removeAdsFragment = this.fragment;
            SharedPreferences.Editor editor = w_2.a(removeAdsFragment.activity).edit();
            // androidId serves as both the key and the value of the stored entry.
            String key = removeAdsFragment.androidId;
            editor.putString(key, key);
            editor.apply();
            // The fragment flag and the static MainActivity.adsPurchased are both set before
            // refreshUi runs.
            removeAdsFragment.adsRemoved = Boolean.TRUE;
            MainActivity.adsPurchased = true;
            removeAdsFragment.refreshUi();
            return;
        }
        MainActivity.logEvent("sin_anuncios_no_comprado", "Sin anuncios no comprado", "No se ha comprado sin anuncios");
        Log.i("EliminarAnunciosFragment", "Error on acknowledge: " + billingResult.c);
    }

    public void onBillingDisconnected() {
        Log.i("EliminarAnunciosFragment", "onBillingSetupFinished DISCONNECTED");
        // Hides the purchase layout and shows the header text instead; nothing here tries to
        // connect again.
        this.fragment.rootLayout.setVisibility(View.GONE);
        this.fragment.headerText.setVisibility(View.VISIBLE);
    }

    public void onBillingSetupFinished(l1.c_2 billingResult) {
        // Any code other than 0 ends the method at once, without touching billingClient.
        if (billingResult.a != 0) {
            return;
        }
        Log.i("EliminarAnunciosFragment", "onBillingSetupFinished OK");
        Log.i("EliminarAnunciosFragment", "queryPurchases");
        ArrayList arrayList = new ArrayList();
        // Each product gets its own builder, and both builders get the same "inapp" value in z
        // next to their own id in y.
        d6.b_2 coffeeBuilder = new d6.b_2(21, false);
        coffeeBuilder.y = "com.exampledev.loterianavidad.coffee";
        coffeeBuilder.z = "inapp";
        l1.f_2 coffeeProduct = coffeeBuilder.f();
        d6.b_2 removeAdsBuilder = new d6.b_2(21, false);
        removeAdsBuilder.y = "com.exampledev.loterianavidad.remove_ads";
        removeAdsBuilder.z = "inapp";
        l1.f_2 removeAdsProduct = removeAdsBuilder.f();
        arrayList.add(coffeeProduct);
        arrayList.add(removeAdsProduct);
        h0_2 paramsBuilder = new h0_2(12);
        // These checks reject an empty list or mixed non-Play-Pass types before anything reaches
        // billingClient.
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        // All products, except Play Pass ones, must share one product type
        HashSet productTypes = new HashSet();
        for (Object o : arrayList) {
            l1.f_2 product = (l1.f_2) o;
            if (!"play_pass_subs".equals(product.b)) {
                productTypes.add(product.b);
            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        com.google.android.gms.internal.play_billing.q_2 productList = com.google.android.gms.internal.play_billing.q_2.o(arrayList);
        paramsBuilder.y = productList;
        RemoveAdsFragment removeAdsFragment = this.fragment;
        if (productList == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        removeAdsFragment.billingClient.d(new h5.f_2(paramsBuilder), new B1.a_2(11, removeAdsFragment));
        l1.a_2 billingClient = removeAdsFragment.billingClient;
        B4.e_2 purchasesListener = new B4.e_2(11, removeAdsFragment);
        // If g returns null, no callback is awaited: the result of v() is passed to z and then
        // handed straight to purchasesListener.E, so the fragment's listener still runs.
        if (l1.a_2.g(new r0_2(billingClient, purchasesListener), 30000L,
                new e7.c_2(18, billingClient, purchasesListener), billingClient.s(), billingClient.f()) == null) {
            l1.c_2 errorResult = billingClient.v();
            billingClient.z(25, 9, errorResult);
            purchasesListener.E(errorResult, com.google.android.gms.internal.play_billing.u_2.B);
        }
    }
}
