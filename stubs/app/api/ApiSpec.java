// Stand-in for the Play services Api: its name, the factory of its client and the client's key.
package app.api;

import app.keys.ClientKey;
import app.telemetry.ClientFactory;

public final class ApiSpec {
    public final String name;
    public final ClientFactory factory;
    public final ClientKey key;

    public ApiSpec(String name, ClientFactory factory, ClientKey key) {
        this.name = name;
        this.factory = factory;
        this.key = key;
    }
}
