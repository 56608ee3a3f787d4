// Stand-in for the Play services Api: the factory of its client.
package app.api;

import app.keys.ClientKey;
import app.telemetry.ClientFactory;

public final class ApiSpec {
    public final ClientFactory factory;

    public ApiSpec(String name, ClientFactory factory, ClientKey key) {
        this.factory = factory;
    }
}
