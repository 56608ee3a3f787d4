// Stand-in for the Play Core update service, i.e. the store side of in-app updates (there is no store here).
package P3;

import android.content.Context;
import android.content.pm.PackageManager;

import h3.i_2;
import h3.q_2;

public final class l_2 {
    // What the store offers; a test or run sets it. Null: no update for this app.
    public static a_2 y;
    public final Context z;

    public l_2(Context context) {
        this.z = context;
    }

    public q_2 a() {
        i_2 source = new i_2();
        a_2 info = y;
        if (info == null) {
            int version = 0;
            try {
                version = z.getPackageManager().getPackageInfo(z.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
            }
            info = new a_2(version, 1, 0, null);
        }
        source.b(info);
        return source.a;
    }
}
