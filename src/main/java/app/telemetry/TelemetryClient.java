/*
 * Client-side API handle for sending telemetry records to the client telemetry service. The static
 * API spec pairs the "ClientTelemetry.API" name with a ClientFactory and a ClientKey.
 * sendTelemetry wraps one record in a call that the ServiceApi base class executes, and returns
 * that call's SettableResult to the caller.
 */
package app.telemetry;

import android.content.Context;

import app.api.ApiSpec;
import app.async.SettableResult;
import app.calls.CallSpec;
import app.catalog.TelemetryFeatures;
import app.client.TelemetryRecord;
import app.dispatch.TaggedHolder;
import app.features.FeatureInfo;
import app.keys.ClientKey;
import app.services.ConnectedListener;
import app.services.FailureListener;
import app.services.ServiceApi;

public final class TelemetryClient extends ServiceApi {
    public static final ApiSpec API;

    static {
        ClientKey key = new ClientKey(6);
        ClientFactory factory = new ClientFactory(0);
        API = new ApiSpec("ClientTelemetry.API", factory, key);
    }

    public TelemetryClient(Context context, ApiSpec api, ConnectedListener connectionCallbacks, FailureListener connectionFailedListener) {
        super(context, api, connectionCallbacks, connectionFailedListener);
    }

    public final SettableResult sendTelemetry(TelemetryRecord telemetry) {
        CallSpec spec = new CallSpec();
        spec.methodKey = 0;
        spec.features = new FeatureInfo[]{TelemetryFeatures.telemetryFeature};
        spec.autoResolvable = false;
        spec.action = new TaggedHolder(9, telemetry);
        // The first spec is filled field by field and then copied into a new CallSpec through its
        // constructor; that copy is what execute receives.
        return execute(2, new CallSpec(spec, (FeatureInfo[]) spec.features, spec.autoResolvable, spec.methodKey));
    }
}
