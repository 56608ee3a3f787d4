// Stand-in for the Play services TelemetryData under its second name.
package app.client;

import java.util.List;

public final class TelemetryRecord extends K2.n_2 {
    public TelemetryRecord(int version, List invocations) {
        super(version, invocations);
    }
}
