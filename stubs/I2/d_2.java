// Stand-in for the Play services ApiException: x the status it failed with.
package I2;

import com.google.android.gms.common.api.Status;

public class d_2 extends Exception {
    public final Status x;

    public d_2(Status status) {
        super(status.x + ": " + (status.y != null ? status.y : ""));
        this.x = status;
    }
}
