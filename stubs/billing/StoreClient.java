// Stand-in for the billing client under its readable names; a StoreClient is an l1.a_2.
package billing;

import android.app.Activity;

import acknowledge.AckRequest;

import app.lottery.BillingResponseHandler;
import app.lottery.RemoveAdsFragment;

import com.android.billingclient.api.Purchase;

import consume.ConsumeRequest;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import listeners.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreClient extends l1.a_2 {

    public StoreClient(config.ConfigFlag option, Activity activity, RemoveAdsFragment listener, setup.ClientBuilder builder) {
        super(listener);
    }

    public StoreClient(config.ConfigFlag option, Activity activity, setup.ClientBuilder builder) {
        super(null);
    }

    /** A test's own call: the store records a purchase of productId as paid. */
    public static Purchase recordPurchase(String productId, boolean acknowledged) {
        Purchase purchase = new Purchase(new JSONObject(Map.of("productIds", new JSONArray(List.of(productId)),
                "purchaseToken", UUID.randomUUID().toString(), "acknowledged", acknowledged)));
        purchases.add(purchase);
        return purchase;
    }

    /** A test's own call: the store's service drops every open connection. */
    public static void dropConnections() {
        for (l1.a_2 client : clients) {
            client.y = 0;
            client.h.post(client.connection::onBillingDisconnected);
        }
        clients.clear();
    }

    public void startConnection(BillingResponseHandler handler) {
        // Every call posts success, even a second call while a connection is starting, which the
        // billing library answers with a developer error.
        if (y == 0) {
            y = 1;
            connection = handler;
            clients.add(this);
        }
        h.post(() -> {
            y = 2;
            handler.onBillingSetupFinished(new StoreResult(0, ""));
        });
    }

    public void acknowledge(AckRequest request, BillingResponseHandler handler) {
        h.post(() -> handler.onAcknowledgeResponse(settle(request.purchaseToken, false)));
    }

    public void consume(ResponseListener listener, ConsumeRequest request) {
        h.post(() -> listener.onConsumeResponse(settle(request.token, true), request.token));
    }

    /** Opens the purchase flow; no payment is ever made, so it ends cancelled (or already owned). */
    public StoreResult launchBillingFlow(Activity activity, ProductInfo product) {
        // No payment screen opens: this code is both returned and posted to the purchases
        // listener, whereas the library returns only the launch result and reports the purchase
        // later through that listener.
        StoreResult result = !isReady() ? (StoreResult) v()
                : product == null ? new StoreResult(4, "Producto no disponible")
                : owned(product.productId) ? new StoreResult(7, "Ya tienes este producto")
                : new StoreResult(1, "Compra cancelada sin pago");
        if (listener != null) {
            h.post(() -> listener.handlePurchases(result, null));
        }
        return result;
    }

    static boolean owned(String productId) {
        for (Purchase purchase : purchases) {
            if (purchase.a().contains(productId)) {
                return true;
            }
        }
        return false;
    }

    StoreResult settle(String token, boolean consume) {
        if (!isReady()) {
            return (StoreResult) v();
        }
        for (Purchase purchase : purchases) {
            if (purchase.c.optString("purchaseToken").equals(token)) {
                if (consume) {
                    purchases.remove(purchase);
                } else {
                    try {
                        purchase.c.put("acknowledged", true);
                    } catch (JSONException ignored) {
                        // a boolean value is always accepted
                    }
                }
                return new StoreResult(0, "");
            }
        }
        return new StoreResult(8, "No tienes este producto");
    }
}
