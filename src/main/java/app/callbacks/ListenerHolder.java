/*
 * Holds an enabled flag and a list of EnabledListener objects that hear every change, plus a type
 * and a payload set by the constructors. The activity constructor starts enabled, with type 0 and
 * the activity as payload. The type-and-payload constructor starts disabled.
 */
package app.callbacks;

import app.state.EnabledListener;

import com.quarino.loterianavidad.MainActivity;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerHolder {
    public final ArrayList listeners = new ArrayList();
    public final CopyOnWriteArrayList callbacks;
    public boolean enabled;
    public int type;
    public Object payload;

    public ListenerHolder(MainActivity bossActivity) {
        this(true);
        this.type = 0;
        this.payload = bossActivity;
    }

    public ListenerHolder(boolean enabled) {
        this.enabled = enabled;
        this.callbacks = new CopyOnWriteArrayList();
    }

    public ListenerHolder(int i, Object obj) {
        this(false);
        this.type = i;
        this.payload = obj;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        ArrayList list = this.listeners;
        // Every listener is notified on each call, even when the flag does not change, and the
        // size is read once before the loop.
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object listener = list.get(i);
            i++;
            ((EnabledListener) listener).onEnabledChanged(enabled);
        }
    }
}
