/*
 * Reacts to in-app update install states read from installState.a, logging each one. Download
 * progress is logged as bytes so far over the total. The state logged as downloaded shows a
 * persistent notice whose INSTALAR action runs a TaggedAction with the activity. The installing,
 * installed and failed states are only logged, and any other code gets only the first log line.
 */
package app.callbacks;

import android.util.Log;

import app.actions.TaggedAction;
import app.notices.NoticeBar;

import com.quarino.loterianavidad.MainActivity;
import com.quarino.loterianavidad.R;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.zza;

public final class UpdateStateListener {
    public final MainActivity activity;

    public UpdateStateListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onUpdateStateChanged(zza installState) {
        Log.i("inAppUpdates", "State: " + installState.a);
        int stateCode = installState.a;
        if (stateCode == 2) {
            long bytesDownloaded = installState.b;
            long totalBytesToDownload = installState.c;
            Log.i("inAppUpdates", "bytesDownloaded " + bytesDownloaded + " / " + totalBytesToDownload);
            // Returning here skips the branches below, because progress updates need nothing but
            // the log.
            return;
        }
        if (stateCode == 11) {
            Log.i("inAppUpdates", "Update is downloaded and ready to install ");
            MainActivity mainActivity = this.activity;
            // -2 keeps the notice visible until the user acts on it
            NoticeBar notice = NoticeBar.make(mainActivity.findViewById(R.id.content_view), "La actualización está lista.", -2);
            notice.setAction("INSTALAR", new TaggedAction(3, mainActivity));
            int accentColor = mainActivity.getResources().getColor(R.color.colorAccent);
            // The notice's first child is cast to SnackbarContentLayout so the action text takes
            // the accent color before the notice is shown.
            SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) notice.view.getChildAt(0);
            snackbarContentLayout.getActionView().setTextColor(accentColor);
            notice.show();
        } else if (stateCode == 3) {
            Log.i("inAppUpdates", "Update is being installed");
        } else if (stateCode == 4) {
            Log.i("inAppUpdates", "Update is installed");
        } else if (stateCode == 5) {
            Log.i("inAppUpdates", "Update failed to install");
        }
    }
}
