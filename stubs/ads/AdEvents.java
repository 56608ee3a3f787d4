// Stand-in for the AdMob banner listener (AdListener): every event does nothing unless overridden.
package ads;

public abstract class AdEvents {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadFailure failure) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
