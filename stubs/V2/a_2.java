// Stand-in for the Play services binder proxy base (BaseProxy): y the remote binder, z its interface descriptor.
package V2;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {
    public final IBinder y;
    public final String z;

    public a_2(IBinder remote, String descriptor) {
        y = remote;
        z = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return y;
    }
}
