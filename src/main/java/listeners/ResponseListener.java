/*
 * Logs the answer to a consume request. Response code 0 logs success with the purchase token; any
 * other code logs the result's field c instead.
 */
package listeners;

import android.util.Log;

/**
 * kind 9 receives the answer to consuming a coffee purchase.
 */
public final class ResponseListener {
    public final int kind;

    public ResponseListener(int kind) {
        this.kind = kind;
    }

    public void onConsumeResponse(l1.c_2 billingResult, String purchaseToken) {
        if (billingResult.a == 0) {
            Log.i("EliminarAnunciosFragment", "Consume response: OK " + purchaseToken);
            return;
        }
        Log.i("EliminarAnunciosFragment", "Error on consume: " + billingResult.c);
    }
}
