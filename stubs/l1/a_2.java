// Stand-in for the billing client (BillingClientImpl): talks to a local store that answers unpaid.
package l1;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.lottery.BillingResponseHandler;
import app.lottery.RemoveAdsFragment;

import billing.ProductInfo;
import billing.StoreResult;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.u_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public class a_2 {
    /** The store: the products it sells (id -> title, description, price) and the purchases it holds. */
    public static final LinkedHashMap<String, String[]> products = new LinkedHashMap<>();
    public static final ArrayList<Purchase> purchases = new ArrayList<>();
    public static final ArrayList<a_2> clients = new ArrayList<>();

    static {
        products.put("com.exampledev.loterianavidad.coffee", new String[]{"Invítanos a un café", "Un café para quienes hacen la aplicación", "0,99 €"});
        products.put("com.exampledev.loterianavidad.remove_ads", new String[]{"Eliminar anuncios", "La aplicación sin anuncios para siempre", "2,99 €"});
    }

    public final Handler h = new Handler(Looper.getMainLooper());
    public final RemoveAdsFragment listener;
    /** 0 disconnected, 1 connecting, 2 connected. */
    public int y;
    public BillingResponseHandler connection;

    public a_2(RemoveAdsFragment listener) {
        this.listener = listener;
    }

    /** Runs callable on executor; onTimeout runs instead when it has not finished after timeout ms. */
    public static FutureTask g(Callable callable, long timeout, Runnable onTimeout, Handler handler, Executor executor) {
        FutureTask task = new FutureTask(callable);
        executor.execute(task);
        handler.postDelayed(() -> {
            if (!task.isDone()) {
                task.cancel(true);
                onTimeout.run();
            }
        }, timeout);
        return task;
    }

    public final Handler s() {
        return h;
    }

    public final Executor f() {
        // Work goes to the main thread here, where the Play Billing client runs its service calls
        // on a background thread pool.
        return h::post;
    }

    public final boolean isReady() {
        return y == 2;
    }

    /** The error for a call that could not be made in the current connection state. */
    public final c_2 v() {
        return isReady() ? new StoreResult(6, "Error del servicio de compras") : new StoreResult(-1, "Servicio de compras desconectado");
    }

    public final void z(int reason, int operation, c_2 result) {
        Log.w("BillingClient", "Operación " + operation + " fallida (" + reason + "): " + result.a + " " + result.c);
    }

    /** The purchases the store holds. */
    public final u_2 n() {
        return new u_2(purchases.toArray());
    }

    public final void d(h5.f_2 params, B1.a_2 detailsListener) {
        h.post(() -> {
            ArrayList<ProductInfo> found = new ArrayList<>();
            if (isReady()) {
                for (Object o : params.a) {
                    f_2 product = (f_2) o;
                    String[] details = products.get(product.a);
                    if (details != null) {
                        found.add(new ProductInfo(product.a, details[0], details[1], details[2]));
                    }
                }
            }
            detailsListener.onProductDetailsResponse(isReady() ? new StoreResult(0, "") : v(), found);
        });
    }
}
