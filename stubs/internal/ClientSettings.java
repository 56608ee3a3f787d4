// Stand-in for the Play services ClientSettings (no account or scopes here).
package internal;

public class ClientSettings {
}
