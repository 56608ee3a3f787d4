// Stand-in for the Play services TaskApiCall and its builder: action the RemoteCall run on the client.
package app.calls;

import app.features.FeatureInfo;

public final class CallSpec {
    public int methodKey;
    public Object features;
    public boolean autoResolvable = true;
    public Object action;

    public CallSpec() {
    }

    public CallSpec(CallSpec builder, FeatureInfo[] features, boolean autoResolvable, int methodKey) {
        this.action = builder.action;
        this.features = features;
        this.autoResolvable = autoResolvable;
        this.methodKey = methodKey;
    }
}
