// Stand-in for the ads SDK's service registry: its shared utilities.
package adcore;

import adtools.AdUtils;

public final class AdServices {
    public static AdServices instance = new AdServices();
    public final AdUtils utils = new AdUtils();
}
