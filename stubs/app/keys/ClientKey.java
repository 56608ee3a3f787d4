// Stand-in for the Play services Api.ClientKey.
package app.keys;

public final class ClientKey {
    public final int a;

    public ClientKey(int id) {
        this.a = id;
    }
}
