// Stand-in for the Play services connection callbacks of a GoogleApi.
package app.services;

import api.ConnectionCallbacks;

public interface ConnectedListener extends ConnectionCallbacks {
}
