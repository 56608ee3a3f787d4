// Stand-in for the AdMob interstitial load callback (InterstitialAdLoadCallback).
package app.interstitial;

import app.ads.LoadError;

public abstract class LoadCallback {
    public void onAdLoadFailed(LoadError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
