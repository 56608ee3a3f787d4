// Stand-in for the Play services RemoteCall: runs a call on the connected client and completes its task source.
package J2;

public interface i_2 {
    void accept(Object client, Object taskSource);
}
