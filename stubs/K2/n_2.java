// Stand-in for the Play services TelemetryData: a the telemetry config version, b the method invocations (plain values).
package K2;

import android.os.Parcel;

import java.util.List;

public class n_2 {
    public final int a;
    public final List b;

    public n_2(int version, List invocations) {
        this.a = version;
        this.b = invocations;
    }

    /**
     * Bare fields, without the numbered headers SafeParcelWriter adds in Play services.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(a);
        parcel.writeList(b);
    }
}
