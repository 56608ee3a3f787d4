/*
 * Runs the in-app purchase screen for two products, a remove-ads item and a coffee item. onStart
 * builds and connects a billing client unless a ready one exists, and onViewCreated wires one
 * BuyClickListener per product. handlePurchases receives purchase updates: it acknowledges an
 * unacknowledged remove-ads purchase and consumes a coffee purchase. It then ends in refreshUi,
 * which redraws through a UiTask on the UI thread, and resetPurchaseState clears the stored
 * purchase state for this device.
 */
package app.lottery;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.Purchase;
import com.quarino.loterianavidad.MainActivity;
import com.quarino.loterianavidad.R;
import com.google.android.gms.internal.play_billing.AppHelpers;

import java.util.List;

import org.json.JSONObject;

import fragments.BaseFragment;
import preference.PreferencesUtil;

public class RemoveAdsFragment extends BaseFragment {
    public Button coffeeButton;
    public TextView coffeeDescription;
    /**
     * Read by SkuDetailsUpdater mode 0, which dereferences it, so it must be set before that
     * runnable runs.
     */
    public billing.ProductInfo coffeeDetails;
    public TextView coffeeMessage;
    public TextView coffeePrice;
    public TextView coffeeTitle;
    /**
     * Created in onStart and kept while it reports ready, so a return to the screen reuses the
     * connection.
     */
    public billing.StoreClient billingClient;
    public TextView headerText;
    /**
     * Read in onStart from Settings.Secure ANDROID_ID and used as the preferences key for this
     * device's purchase state; it is null until onStart runs.
     */
    public String androidId;
    public Activity activity; // = getActivity(), pero necesita conocer el Context
    public ConstraintLayout rootLayout;
    public TextView removeAdsTitle;
    public TextView removeAdsDescription;
    public TextView removeAdsNote;
    public TextView removeAdsPrice;
    public Button removeAdsButton;
    /**
     * Read by SkuDetailsUpdater in any mode other than 0, so it must be set before that runnable
     * runs.
     */
    public billing.ProductInfo removeAdsDetails;
    /**
     * A boxed Boolean that starts at false; resetPurchaseState sets it back to false.
     */
    public Boolean adsRemoved = false;

    /**
     * One shared listener receives the result of every consume call made by consumePurchase.
     */
    public final listeners.ResponseListener consumeResponseListener = new listeners.ResponseListener(9);

    public final void refreshUi() {
        // Copied to a local so the null check and the call see the same reference; with no
        // activity, the refresh is skipped.
        Activity activity1 = this.activity;
        if (activity1 != null) {
            activity1.runOnUiThread(new tasks.UiTask(9, this));
        }
    }

    /**
     * Consumes the passed in purchase with Google Play.
     *
     * @param purchase The purchase that needs to be consumed
     */
    public final void consumePurchase(Purchase purchase) {

        Log.i("EliminarAnunciosFragment", "Consume purchase");

        // JSON expected fields
        JSONObject json = purchase.c;
        // The token is read from the "token" field, falling back to "purchaseToken" when that
        // field is absent.
        String purchaseToken = json.optString("token", json.optString("purchaseToken"));

        // Build the consume params object and call billing library
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }

        consume.ConsumeRequest consumeParams =
                new consume.ConsumeRequest(2);
        consumeParams.token = purchaseToken;

        // The result arrives later in consumeResponseListener, not as a return value of this
        // method.
        this.billingClient.consume(this.consumeResponseListener,
                consumeParams);
    }

    /**
     * Acknowledges the passed in purchase with Google Play.
     *
     * @param purchase The purchase that needs to be acknowledged
     */
    public final void acknowledgePurchase(Purchase purchase) {

        Log.i("EliminarAnunciosFragment", "Acknowledge purchase");

        // JSON expected fields
        JSONObject json = purchase.c;
        String purchaseToken = json.optString("token", json.optString("purchaseToken"));

        // Build the acknowledge purchase object and call billing library
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }

        acknowledge.AckRequest acknowledgePurchaseParams =
                new acknowledge.AckRequest();
        acknowledgePurchaseParams.purchaseToken = purchaseToken;

        // The outcome goes to acknowledgeListener. Field initializers run at construction, so that
        // field is set even though it is declared below this method.
        this.billingClient.acknowledge(acknowledgePurchaseParams, this.acknowledgeListener);
    }

    /**
     * A separate instance from the BillingResponseHandler that onStart passes to startConnection;
     * both are bound to this fragment.
     */
    public final BillingResponseHandler acknowledgeListener = new BillingResponseHandler(this);

    public final void handlePurchases(billing.StoreResult resultCode, List<Purchase> purchases) {
        Log.i("EliminarAnunciosFragment", "onPurchasesUpdated");

        // Response codes: 0 OK, 1 user canceled, 7 item already owned
        if (resultCode.responseCode != 0 || purchases == null) {
            if (resultCode.responseCode == 1) {

                Log.i("EliminarAnunciosFragment", "onPurchasesUpdated User Canceled " + resultCode.responseCode);

                AppHelpers.showToast(0, this.activity, super.getResources().getString(R.string.user_canceled));
            } else if (resultCode.responseCode == 7) {
                AppHelpers.showToast(0, this.activity, super.getResources().getString(R.string.error_item_already_owned));

            } else {

                Log.i("EliminarAnunciosFragment", "onPurchasesUpdated Other code " + resultCode.responseCode);
            }
        } else {
            Log.i("EliminarAnunciosFragment", "handlePurchases");

            // Purchases matching neither product identifier are skipped without action.
            for (Purchase purchase : purchases) {
                Log.i("EliminarAnunciosFragment", "handlePurchase: " + purchase.a());

                if (purchase.a().contains("com.exampledev.loterianavidad.remove_ads")) {
                    // Garantizar la confirmación
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        Log.i("EliminarAnunciosFragment", "acknowledgePurchase");
                        acknowledgePurchase(purchase);
                    }
                } else if (purchase.a().contains("com.exampledev.loterianavidad.coffee")) {
                    Log.i("EliminarAnunciosFragment", "consumePurchase");
                    // Coffee purchases are consumed with no acknowledged check, which lets the
                    // item be bought again.
                    consumePurchase(purchase);
                }
            }
        }
        // Runs on every outcome, failure or success, so the screen reflects whatever state the
        // handling above left.
        refreshUi();
    }

    public static void resetPurchaseState(RemoveAdsFragment removeAdsFragment) {
        // Needs activity and androidId to be set, so onAttach and onStart must have run. The
        // per-device entry is blanked, and both the fragment flag and the global
        // MainActivity.adsPurchased are cleared before the redraw.
        SharedPreferences sharedPreferences = PreferencesUtil.getDefault(removeAdsFragment.activity);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(removeAdsFragment.androidId, "");
        edit.apply();
        removeAdsFragment.adsRemoved = false;
        MainActivity.adsPurchased = false;
        removeAdsFragment.refreshUi();

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        MainActivity.logScreenView("Compras");

        if (context != null) {
            // A non-Activity context fails this cast; when the context is null, the host from
            // getActivity() is used.
            this.activity = (Activity) context;
        } else {
            this.activity = getActivity();
        }

        Log.i("onAttach", "onAttach");

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ((MainActivity) getActivity()).titleBar().setTitle(R.string.menu_remove_ads);

        return inflater.inflate(R.layout.fragment_remove_ads, container, false);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // activity comes from onAttach, which the fragment lifecycle runs before onStart.
        this.androidId = Settings.Secure.getString(this.activity.getContentResolver(), "android_id");


        billing.StoreClient billingClient = this.billingClient;

        // A client that exists but is not ready falls through and is replaced by a new one below.
        if (billingClient != null && billingClient.isReady()) {
            Log.i("EliminarAnunciosFragment", "mBillingClient READY");
            return;
        }

        Activity activity1 = this.activity;
        setup.ClientBuilder builder = new setup.ClientBuilder(activity1);
        // This fragment itself becomes the purchases listener handed to the new client.
        builder.listener = this;
        builder.pendingOption = new config.ConfigFlag(5);
        // activity1 is null only when onAttach saw a null context and getActivity() also returned
        // null. The two checks after it test values assigned just above.
        if (activity1 == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (builder.listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (builder.pendingOption == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        billing.StoreClient client;
        if (builder.listener != null) {
            config.ConfigFlag option = (config.ConfigFlag) builder.pendingOption;
            RemoveAdsFragment listener = (RemoveAdsFragment) builder.listener;
            // useExtendedClient picks which client class wraps the same option, activity, listener
            // and builder.
            if (builder.useExtendedClient()) {
                client = new billing.ExtendedStoreClient(option, activity1, listener, builder);
            } else {
                client = new billing.StoreClient(option, activity1, listener, builder);
            }
        } else {
            config.ConfigFlag option = (config.ConfigFlag) builder.pendingOption;
            if (builder.useExtendedClient()) {
                client = new billing.ExtendedStoreClient(option, activity1, builder);
            } else {
                client = new billing.StoreClient(option, activity1, builder);
            }
        }
        // Stored before startConnection, so the field is already set when any connection callback
        // runs.
        this.billingClient = client;
        client.startConnection(new BillingResponseHandler(this));

    }

    @Override
    public final void onDetach() {
        super.onDetach();

        Log.i("onDetach", "onDetach");

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        rootLayout = view.findViewById(R.id.constraintLayoutRemoveAds);

        this.headerText = view.findViewById(R.id.tv_message_ads);

        this.removeAdsTitle = view.findViewById(R.id.tv_title_remove_ads);
        this.removeAdsDescription = view.findViewById(R.id.tv_message_remove_ads);
        this.removeAdsNote = view.findViewById(R.id.tv_note_remove_ads);
        this.removeAdsPrice = view.findViewById(R.id.tv_buy_remove_ads);
        this.coffeeButton = view.findViewById(R.id.btn_buy_coffee);

        this.coffeeTitle = view.findViewById(R.id.tv_coffee_title);
        this.coffeeDescription = view.findViewById(R.id.tv_coffee_description);
        this.coffeeMessage = view.findViewById(R.id.tv_message_coffee);


        this.coffeePrice = view.findViewById(R.id.tv_buy_coffee);
        // SkuDetailsUpdater writes to these TextViews, so it must not run before this method has
        // bound them.
        this.removeAdsButton = view.findViewById(R.id.btn_buy_remove_ads);

        // The second argument tells the buttons apart: 0 buys remove-ads and 1 buys coffee.
        this.coffeeButton.setOnClickListener(new BuyClickListener(this, 1));
        this.removeAdsButton.setOnClickListener(new BuyClickListener(this, 0));

    }


}
