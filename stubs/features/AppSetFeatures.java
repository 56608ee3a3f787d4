// Stand-in for the Play services app set features.
package features;

import common.Feature;

public final class AppSetFeatures {
    public static final Feature[] FEATURES = {new Feature("app_set_id", 1)};
}
