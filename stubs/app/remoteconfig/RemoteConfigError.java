// Stand-in for Firebase Remote Config's update error (FirebaseRemoteConfigException) with its code.
package app.remoteconfig;

public class RemoteConfigError extends Exception {
    public int code;
}
