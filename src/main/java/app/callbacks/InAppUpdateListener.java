/*
 * Callbacks for MainActivity. e receives an object cast to P3.a_2 and, depending on its fields,
 * calls P3.d_2.b with one of two argument sets, calls appUpdateManager.a(), or runs a launch
 * counter kept in shared preferences. Once the counter is high enough, that counter requests an
 * in-app review. g turns window insets into view padding and sets the bar background colour.
 */
package app.callbacks;

import S.p0;

import android.content.Context;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.quarino.loterianavidad.MainActivity;
import com.quarino.loterianavidad.R;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.A1_2;

import h3.q_2;

import java.util.HashMap;
import java.util.Locale;

import z0.w_2;

public final class InAppUpdateListener implements S.n_2, h3.e_2 {

    public final MainActivity activity;

    public InAppUpdateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // h3.e_2
    public void e(Object obj) {
        P3.a_2 appUpdateInfo = (P3.a_2) obj;
        int updateAvailability = appUpdateInfo.b;
        Integer num = appUpdateInfo.d;
        MainActivity mainActivity = this.activity;
        // Only b == 2 takes this branch and sets adDismissPending; every other value goes on to
        // the checks below.
        if (updateAvailability == 2) {
            mainActivity.adDismissPending = true;
            Log.i("inAppUpdates", "Update available");
            Log.i("inAppUpdates", "appUpdateInfo.clientVersionStalenessDays(): " + num);
            try {
                // The first argument set is used when d is null or below 7 and a − 221 is below
                // 10. For example, d = 3 with a = 225 gives 4 < 10 and takes it, while d = 9 takes
                // the other branch whatever a is.
                if ((num == null || num.intValue() < 7) && appUpdateInfo.a - 221 < 10) {
                    mainActivity.appUpdateManager.getClass();
                    P3.d_2.b(appUpdateInfo, 0, mainActivity, 1230);
                } else {
                    mainActivity.appUpdateManager.getClass();
                    P3.d_2.b(appUpdateInfo, 1, mainActivity, 1231);
                }
                return;
            } catch (IntentSender.SendIntentException e) {
                Log.i("inAppUpdates", "IntentSender.SendIntentException" + e);
                return;
            }
        }
        Log.i("inAppUpdates", "appUpdateInfo.updateAvailability(): 1");
        // c == 11 calls appUpdateManager.a() and returns, so the launch counter is neither read
        // nor advanced.
        if (appUpdateInfo.c == 11) {
            Log.i("inAppUpdates", "Start update forced");
            Log.i("inAppUpdates", "appUpdateInfo.clientVersionStalenessDays(): " + num);
            mainActivity.appUpdateManager.a();
            return;
        }
        // The counter starts at 1 when absent. Readings 1 to 4 each store one more, so the fifth
        // call that reaches this point reads 5 and requests the review.
        int executionTimes = mainActivity.getSharedPreferences(w_2.b(mainActivity), Context.MODE_PRIVATE).getInt("executionTimes", 1);
        // The review branch writes no new counter value, so later calls that read 5 take this
        // branch again.
        if (executionTimes >= 5) {
            Log.i("reviewProcess", "App ejecutada " + executionTimes + " veces, lanzando proceso de revisión");
            Context applicationContext = mainActivity.getApplicationContext();
            // Falls back to the activity when there is no application context.
            Context context = applicationContext == null ? mainActivity : applicationContext;
            Object[] logArgs = new Object[1];
            U3.f_2 reviewService = new U3.f_2(context);
            P.a_2 reviewClient = new P.a_2(reviewService);
            U3.f_2 reviewManager = (U3.f_2) reviewClient.y;
            logArgs[0] = reviewManager.b;
            V3.e_2 playCoreLogger = U3.f_2.c;
            playCoreLogger.d("requestInAppReview (%s)", logArgs);
            V3.i_2 service = reviewManager.a;
            q_2 reviewTask;
            // Without a service the request becomes an already-failed task with a Status of code
            // −1 and a "Review Error(-1): …" message. The suffix is empty when errorNames has no
            // entry for −1.
            if (service == null) {
                Object[] errorArgs = new Object[0];
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e("PlayCore", V3.e_2.f(playCoreLogger.y, "Play Store app is either not installed or not the official version", errorArgs));
                }
                Locale locale = Locale.getDefault();
                Integer errorCode = -1;
                HashMap errorNames = W3.a_2.a;
                Integer errorKey = -1;
                String message = String.format(locale, "Review Error(%d): %s", errorCode, !errorNames.containsKey(errorKey) ? "" : errorNames.get(errorKey) + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + W3.a_2.b.get(errorKey) + ")");
                Status status = new Status(-1, message, null, null);
                reviewTask = A1_2.k(new I2.j(status));
            } else {
                h3.i_2 taskSource = new h3.i_2();
                U3.d_2 request = new U3.d_2(reviewManager, taskSource, taskSource);
                V3.g_2 serviceCall = new V3.g_2(service, taskSource, taskSource, request);
                // Otherwise serviceCall is posted through service.a(), and reviewTask is the task
                // held by taskSource.
                service.a().post(serviceCall);
                reviewTask = taskSource.a;
            }
            // Both paths attach the same ReviewRequestListener, built with the activity and
            // reviewClient.
            reviewTask.m(new ReviewRequestListener(0, mainActivity, reviewClient));
        } else {
            Log.i("reviewProcess", "App ejecutada " + executionTimes + " veces");
            SharedPreferences.Editor edit = mainActivity.getSharedPreferences(w_2.b(mainActivity), Context.MODE_PRIVATE).edit();
            edit.putInt("executionTimes", executionTimes + 1);
            edit.apply();
        }
    }

    @Override // S.n_2
    public p0 g(View view, p0 windowInsets) {
        K.c_2 insets = windowInsets.a.f(519);
        // The four inset fields become the left, top, right and bottom padding in that order. The
        // insets object that came in is returned as it is.
        view.setPadding(insets.a, insets.b, insets.c, insets.d);
        view.setBackgroundColor(this.activity.getResources().getColor(R.color.fondo_barras));
        return windowInsets;
    }
}
