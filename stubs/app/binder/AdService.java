// Stand-in for the remote interstitial ad (IInterstitialAd proxy): keeps the content callback it is given.
package app.binder;

import android.os.RemoteException;

public class AdService {
    public CallbackWrapper callback;

    public void setCallback(CallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }
}
