// Stand-in for the billing client variant the builder picks for alternative billing.
package billing;

import android.app.Activity;

import app.lottery.RemoveAdsFragment;

public class ExtendedStoreClient extends StoreClient {

    public ExtendedStoreClient(config.ConfigFlag option, Activity activity, RemoveAdsFragment listener, setup.ClientBuilder builder) {
        super(option, activity, listener, builder);
    }

    public ExtendedStoreClient(config.ConfigFlag option, Activity activity, setup.ClientBuilder builder) {
        super(option, activity, builder);
    }
}
