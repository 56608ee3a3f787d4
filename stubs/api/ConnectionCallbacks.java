// Stand-in for the Play services GoogleApiClient.ConnectionCallbacks.
package api;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
