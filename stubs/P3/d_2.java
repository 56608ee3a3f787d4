// Stand-in for the Play Core in-app update manager (AppUpdateManager) over the store side in P3.l_2.
package P3;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import app.callbacks.UpdateStateListener;

import com.google.android.play.core.install.zza;

import h3.q_2;

import java.util.ArrayList;

public final class d_2 {
    public final l_2 y;
    public final ArrayList z = new ArrayList();
    // The last install status the store reported.
    public int x;

    public d_2(Context context) {
        this.y = new l_2(context);
    }

    public q_2 c() {
        return y.a();
    }

    public void d(UpdateStateListener listener) {
        z.add(listener);
    }

    // The store reports an install state to the registered listeners.
    public void e(zza state) {
        x = state.a;
        for (Object listener : new ArrayList(z)) {
            ((UpdateStateListener) listener).onUpdateStateChanged(state);
        }
    }

    // Starts the store's update screen for the result; mode 0 flexible, 1 immediate.
    public static void b(a_2 info, int mode, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // Opens the store's app page only for availability 2 and returns nothing; AppUpdateManager
        // returns whether Play's update screen started.
        if (info.b != 2) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()))
                .putExtra("mode", mode);
        PendingIntent flow = PendingIntent.getActivity(activity, mode, intent, PendingIntent.FLAG_IMMUTABLE);
        activity.startIntentSenderForResult(flow.getIntentSender(), requestCode, null, 0, 0, 0);
    }

    // Installs an update downloaded before this run or reported downloaded (11) during it.
    public void a() {
        a_2 info = l_2.y;
        if (x != 11 && (info == null || info.c != 11)) {
            return;
        }
        // Only reports statuses 3 and then 4; AppUpdateManager.completeUpdate installs and
        // restarts the app.
        e(new zza(3, 0, 0));
        l_2.y = null;
        e(new zza(4, 0, 0));
    }
}
