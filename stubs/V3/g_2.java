// Stand-in for a Play Core call run on the service's handler: hands the request to the service.
package V3;

import h3.i_2;

public final class g_2 implements Runnable {
    public final U3.d_2 z;

    public g_2(V3.i_2 service, i_2 source, i_2 source2, U3.d_2 request) {
        this.z = request;
    }

    @Override
    public void run() {
        z.a();
    }
}
