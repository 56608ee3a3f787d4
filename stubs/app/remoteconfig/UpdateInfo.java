// Stand-in for Firebase Remote Config's update notice (ConfigUpdate): the keys whose values changed.
package app.remoteconfig;

import java.util.Set;

public final class UpdateInfo {
    public final Set<String> updatedKeys;

    public UpdateInfo(Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }
}
