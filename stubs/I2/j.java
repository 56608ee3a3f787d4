// Stand-in for the Play Core ReviewException (an ApiException).
package I2;

import com.google.android.gms.common.api.Status;

public final class j extends d_2 {
    public j(Status status) {
        super(status);
    }
}
