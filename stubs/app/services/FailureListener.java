// Stand-in for the Play services connection-failed listener of a GoogleApi.
package app.services;

import api.OnConnectionFailedListener;

public interface FailureListener extends OnConnectionFailedListener {
}
