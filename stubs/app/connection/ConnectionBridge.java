// Stand-in for the Play services bridge that hands a client's connection events to its owner.
package app.connection;

import api.ConnectionCallbacks;
import api.OnConnectionFailedListener;

public interface ConnectionBridge extends ConnectionCallbacks, OnConnectionFailedListener {
}
