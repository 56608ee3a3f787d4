// Stand-in for the Play services Feature under its second name.
package app.features;

import common.Feature;

public class FeatureInfo extends Feature {
    public FeatureInfo(String name, long version) {
        super(name, version);
    }
}
