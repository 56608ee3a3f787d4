// Stand-in for the Play services task implementation: f success and m complete listeners, told once it completes (d canceled).
package h3;

import java.util.ArrayList;

public final class q_2 extends h_2 {
    public boolean d;
    private final ArrayList z = new ArrayList();

    public q_2 f(e_2 listener) {
        return add(listener);
    }

    public q_2 m(c_2 listener) {
        return add(listener);
    }

    @Override
    public void setResult(Object value) {
        super.setResult(value);
        tell();
    }

    @Override
    public void setException(Exception e) {
        super.setException(e);
        tell();
    }

    private q_2 add(Object listener) {
        synchronized (z) {
            z.add(listener);
        }
        if (isComplete()) {
            tell();
        }
        return this;
    }

    private void tell() {
        ArrayList listeners;
        synchronized (z) {
            listeners = new ArrayList(z);
            z.clear();
        }
        // Listeners run on whichever thread completes or adds, not on the main thread as in Play
        // services.
        for (Object listener : listeners) {
            if (listener instanceof c_2) {
                ((c_2) listener).c(this);
            } else if (j()) {
                ((e_2) listener).e(getResult());
            }
        }
    }
}
