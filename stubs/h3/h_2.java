// Stand-in for the Play services Task (the same task as app.async's): j() successful, g() its exception.
package h3;

import app.async.SettableResult;

public abstract class h_2 extends SettableResult {
    public final boolean j() {
        return isSuccessful();
    }

    public final Exception g() {
        return getException();
    }
}
