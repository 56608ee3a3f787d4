// Stand-in for the billing client builder (BillingClient.Builder).
package setup;

import android.app.Activity;

public final class ClientBuilder {
    public Object listener;
    public Object pendingOption;

    /**
     * The activity is dropped, unlike BillingClient.Builder, which keeps the context for the
     * client it builds.
     */
    public ClientBuilder(Activity context) {
    }

    /** Only alternative billing needs the other client, and this builder offers none. */
    public boolean useExtendedClient() {
        return false;
    }
}
