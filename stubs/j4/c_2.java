// Stand-in for the measurement SDK's event listener (OnEventListener): a(origin, name, params, timestamp) per logged event.
package j4;

import android.os.Bundle;

public interface c_2 {
    void a(String origin, String name, Bundle params, long timestamp);
}
