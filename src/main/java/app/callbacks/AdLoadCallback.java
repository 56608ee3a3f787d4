/*
 * Receives the outcome of an interstitial ad load for the main activity and keeps the activity's
 * ad state in step with it. A failure clears the stored ad and the loaded flag. A success stores
 * the ad and attaches a FullScreenAdCallback through a CallbackWrapper, so later show and dismiss
 * events update the same activity; it then marks loading finished and asks the activity to show
 * ads.
 */
package app.callbacks;

import android.os.RemoteException;
import android.util.Log;

import app.ads.LoadError;
import app.binder.AdService;
import app.binder.CallbackWrapper;
import app.interstitial.LoadCallback;
import app.interstitial.PopupAd;
import app.logging.AdLog;

import com.quarino.loterianavidad.MainActivity;
import com.google.android.gms.internal.ads.ea;

public final class AdLoadCallback extends LoadCallback {
    public final MainActivity activity;

    public AdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoadFailed(LoadError error) {
        Log.i("onAdFailedToLoad", error.message);
        this.activity.interstitialAd = null;
        this.activity.adLoaded = false;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        PopupAd interstitialAd = (PopupAd) obj;
        this.activity.adLoaded = true;
        ea loadedAd = (ea) interstitialAd;
        this.activity.interstitialAd = loadedAd;
        FullScreenAdCallback callback = new FullScreenAdCallback(this);
        try {
            AdService service = loadedAd.c;
            // With no service the full-screen callback is not attached, but the ad is still stored
            // and marked as loaded.
            if (service != null) {
                service.setCallback(new CallbackWrapper(callback));
            }
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
        Log.i("onAdLoaded", "onAdLoaded");
        this.activity.adsLoading = false;
        this.activity.showAds2();
    }
}
