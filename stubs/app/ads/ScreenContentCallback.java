// Stand-in for the AdMob full-screen content callback (FullScreenContentCallback).
package app.ads;

public abstract class ScreenContentCallback {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow() {
    }

    public void onAdShowed() {
    }
}
