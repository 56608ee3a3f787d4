/*
 * Click handler for the lock screen. Action 0 logs an event and opens a store page for
 * MainActivity.newPackage with referral parameters in the URL. Any other action logs an event and
 * starts DecimoLoadTask job 1, which exports the stored rows as JSON and launches that package
 * with them.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quarino.loterianavidad.LockActivity;
import com.quarino.loterianavidad.MainActivity;

public final class LockActionListener implements View.OnClickListener {
    public final int action;
    public final LockActivity activity;

    public LockActionListener(LockActivity lockActivity, int i) {
        this.action = i;
        this.activity = lockActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LockActivity lockActivity = this.activity;
                LockActivity.logEvent(lockActivity, "descargar_nueva_app", "Descargar nueva app", "Descargando nueva aplicación");
                lockActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + MainActivity.newPackage + "&referrer=utm_source%3Dapp%26utm_medium%3Dlock_screen%26utm_campaign%3Dinstall_from_lock_screen")));
                return;
            default:
                LockActivity lockActivity2 = this.activity;
                LockActivity.logEvent(lockActivity2, "traspasar_informacion", "Traspasar información", "Traspasar información a la nueva aplicación");
                // Job 1 shows a non-cancelable dialog while exporting, then starts the other app
                // and finishes this activity.
                new DecimoLoadTask(1, lockActivity2).execute(new Void[0]);
                return;
        }
    }
}
