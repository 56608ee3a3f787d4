/*
 * Reacts to ad events for MyNumbersFragment. Only a finished load does anything: it moves the
 * fragment's adView into adContainer, clearing the container first so repeated loads leave one
 * copy. Clicks, closes, failures, impressions and opens are ignored.
 */
package app.lottery;

public final class AdBannerCallback extends ads.AdEvents {
    public final MyNumbersFragment mainFragment;

    public AdBannerCallback(MyNumbersFragment fragment) {
        this.mainFragment = fragment;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(ads.LoadFailure failure) {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
        this.mainFragment.adContainer.removeAllViews();
        this.mainFragment.adContainer.addView(this.mainFragment.adView);
    }

    @Override
    public final void onAdOpened() {
    }
}
