// Stand-in for the AdMob interstitial ad (InterstitialAd): load hands a plain placeholder ad to the callback.
package app.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.LoadError;

import com.google.android.gms.internal.ads.ea;

public abstract class PopupAd {

    /**
     * Only an empty ad unit id fails here; AdMob loads over the network.
     */
    public static void load(Context context, String adUnitId, h2.e_2 request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdLoadFailed(new LoadError("Falta el identificador del bloque de anuncios"));
            } else {
                callback.onAdLoaded(new ea());
            }
        });
    }

    public abstract void show(Activity activity);
}
