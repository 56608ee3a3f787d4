// Stand-in for Firebase Remote Config's real-time update listener (ConfigUpdateListener).
package app.remoteconfig;

public interface UpdateListener {
    void onConfigUpdated(UpdateInfo update);

    void onConfigUpdateError(RemoteConfigError error);
}
