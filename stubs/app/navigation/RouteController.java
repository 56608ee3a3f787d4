// Stand-in for the Jetpack Navigation NavController under its readable name (its listeners); t0.x_2 extends it.
package app.navigation;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RouteController {
    public final CopyOnWriteArrayList<DestinationListener> e = new CopyOnWriteArrayList<>();

    public abstract Destination getCurrentDestination();

    public final void addOnDestinationChangedListener(DestinationListener listener) {
        this.e.add(listener);
        Destination current = getCurrentDestination();
        if (current != null) {
            // The arguments are always null here, whereas NavController passes the current back
            // stack entry's arguments.
            listener.onDestinationChanged(this, current, null);
        }
    }

    public final void dispatch(Destination destination) {
        for (DestinationListener listener : this.e) {
            listener.onDestinationChanged(this, destination, null);
        }
    }
}
