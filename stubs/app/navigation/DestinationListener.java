// Stand-in for the Jetpack Navigation OnDestinationChangedListener under its readable name.
package app.navigation;

import android.os.Bundle;

public interface DestinationListener {
    void onDestinationChanged(RouteController controller, Destination destination, Bundle arguments);
}
