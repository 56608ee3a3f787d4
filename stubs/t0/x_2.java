// Stand-in for the Navigation controller (NavController) with a fragment navigator over one container.
package t0;

import android.content.Context;

import app.navigation.Destination;
import l0.F_2;
import l0.r_2;
import w0.g_2;

public class x_2 extends app.navigation.RouteController {
    public final Context a;
    public final g_2 b = new g_2();
    public final F_2 c;
    public final int d;

    public x_2(Context context, F_2 manager, int containerId) {
        this.a = context;
        this.c = manager;
        this.d = containerId;
    }

    @Override
    public final Destination getCurrentDestination() {
        return this.b.f();
    }

    public final void a(v_2 graph) {
        this.b.b = graph;
        this.b.a.clear();
        this.b.a.addLast(graph);
        u_2 start = com.bumptech.glide.c_2.h(graph);
        this.b.a.addLast(start);
        c(start);
    }

    /**
     * The animation and restore-state fields of the options are ignored here, while NavController
     * applies them.
     */
    public final void b(int id, z_2 options) {
        u_2 current = this.b.f();
        v_2 graph = current instanceof v_2 ? (v_2) current : current.z;
        u_2 destination = graph.l(id);
        if (destination == null) {
            throw new IllegalArgumentException("No hay destino " + id + " en " + graph);
        }
        if (options != null && options.c != -1) {
            // When the pop-up-to id is not on the stack, this pops down to the graph, unlike
            // NavController, which then pops nothing.
            while (this.b.a.size() > 1 && this.b.f().y.x != options.c) {
                this.b.a.removeLast();
            }
            if (options.d && this.b.a.size() > 1) {
                this.b.a.removeLast();
            }
        }
        if (options != null && options.a && this.b.f().y.x == id) {
            this.b.a.removeLast();
        }
        this.b.a.addLast(destination);
        c(destination);
    }

    public final void c(u_2 destination) {
        if (destination.A != null) {
            r_2 fragment;
            try {
                fragment = (r_2) destination.A.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            l0.a_2 transaction = new l0.a_2(this.c);
            transaction.h(this.d, fragment, null);
            transaction.e(false);
        }
        dispatch(destination);
    }
}
