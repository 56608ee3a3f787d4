// Stand-in for the Play services client telemetry features.
package app.catalog;

import app.features.FeatureInfo;

public final class TelemetryFeatures {
    public static final FeatureInfo telemetryFeature = new FeatureInfo("CLIENT_TELEMETRY", 1);
    public static final FeatureInfo[] allFeatures = {telemetryFeature};
}
