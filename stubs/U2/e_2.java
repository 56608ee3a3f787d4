// Stand-in for the app set ID's local fallback: b() a task with this app's ID, made once and kept in its preferences.
package U2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import h3.i_2;

public final class e_2 {
    public final Context a;

    public e_2(Context context) {
        a = context;
    }

    public h3.h_2 b() {
        SharedPreferences prefs = a.getSharedPreferences("appset", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        i_2 source = new i_2();
        source.b(id);
        return source.a;
    }
}
