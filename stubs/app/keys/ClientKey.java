// Stand-in for the Play services Api.ClientKey.
package app.keys;

public final class ClientKey {
    public ClientKey(int id) {
    }
}
