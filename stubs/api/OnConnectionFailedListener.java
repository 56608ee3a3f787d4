// Stand-in for the Play services OnConnectionFailedListener; errorCode as in ConnectionResult (1 service missing, 8 internal error).
package api;

public interface OnConnectionFailedListener {
    void onConnectionFailed(int errorCode);
}
