// Stand-in for the full-screen content callback relay (IFullScreenContentCallback stub) the ad reports through.
package app.binder;

import app.ads.ScreenContentCallback;

public class CallbackWrapper {
    public final ScreenContentCallback a;

    public CallbackWrapper(ScreenContentCallback callback) {
        this.a = callback;
    }

    public void shown() {
        a.onAdShowed();
    }

    public void dismissed() {
        a.onAdDismissed();
    }

    public void failedToShow() {
        a.onAdFailedToShow();
    }
}
