/*
 * Handles full-screen ad events in one of two modes, chosen by the constructor and stored in kind.
 * Kind 0, built from an AdLoadCallback, logs analytics events and updates that callback's
 * activity. Kind 1, built with an adapter listener, checks for the main thread and forwards the
 * opened and closed events to the listener's remote target. A RemoteException from forwarding is
 * logged and the event is dropped.
 */
package app.callbacks;

import android.os.RemoteException;
import android.util.Log;

import app.ads.ScreenContentCallback;
import app.client.Checks;
import app.logging.AdLog;
import app.mediation.AdEventsListener;

import com.quarino.loterianavidad.MainActivity;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Ra;
import com.google.android.gms.internal.ads.rr;

public final class FullScreenAdCallback extends ScreenContentCallback {
    /**
     * Only the constructors set this, to 0 or 1, and it decides how owner is cast in each event
     * method.
     */
    public final int kind;
    public final Object owner;

    public FullScreenAdCallback(AdLoadCallback callback) {
        this.kind = 0;
        this.owner = callback;
    }

    public FullScreenAdCallback(AbstractAdViewAdapter abstractAdViewAdapter, AdEventsListener listener) {
        this.kind = 1;
        this.owner = listener;
    }

    @Override
    public final void onAdDismissed() {
        switch (this.kind) {
            case 0:
                MainActivity.logEvent("anuncio_cerrado", "Anuncio cerrado", "Se ha cerrado el anuncio");
                Log.i("onAdDismissedFullScreenContent", "The ad was dismissed.");
                // The cast holds because only the AdLoadCallback constructor sets kind to 0.
                MainActivity mainActivity = ((AdLoadCallback) this.owner).activity;
                // Both dismissal and showing drop the stored ad and clear adLoaded, so after
                // either event the activity holds no ad until another load succeeds.
                mainActivity.adShown = true;
                mainActivity.interstitialAd = null;
                mainActivity.adLoaded = false;
                break;
            default:
                rr adapterListener = (rr) this.owner;
                // The main-thread check runs before any remote call is made.
                Checks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                try {
                    ((Ra) adapterListener.y).c();
                    break;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                    break;
                }
        }
    }

    @Override
    public void onAdFailedToShow() {
        // Only kind 0 logs the failure; kind 1 ignores it, and neither kind changes any state.
        switch (this.kind) {
            case 0:
                Log.i("onAdFailedToShowFullScreenContent", "The ad failed to show.");
                break;
        }
    }

    @Override
    public final void onAdShowed() {
        switch (this.kind) {
            case 0:
                MainActivity.logEvent("mostar_anuncio", "Mostrar anuncio", "Se ha mostrado el anuncio");
                MainActivity mainActivity = ((AdLoadCallback) this.owner).activity;
                // Clearing the ad here, as well as on dismissal, means the activity stops treating
                // the ad as available as soon as it appears.
                mainActivity.interstitialAd = null;
                mainActivity.adLoaded = false;
                mainActivity.adShown = true;
                Log.i("onAdShowedFullScreenContent", "The ad was shown.");
                break;
            default:
                rr adapterListener = (rr) this.owner;
                Checks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    ((Ra) adapterListener.y).r();
                    break;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                    break;
                }
        }
    }
}
