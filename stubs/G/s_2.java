// Stand-in for the AndroidX notification manager wrapper (NotificationManagerCompat).
package G;

import android.app.NotificationManager;
import android.content.Context;

public class s_2 {
    public final NotificationManager a;

    public s_2(Context context) {
        a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
