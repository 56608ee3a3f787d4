// Stand-in for the Play services ClientSettings under its second name.
package app.client;

import internal.ClientSettings;

public class ClientConfig extends ClientSettings {
}
