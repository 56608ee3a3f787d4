// Stand-in for a library screen shown in an activity: its state and the activity that hosts it.
package screens;

import android.app.Activity;

public class DialogActivity {
    public int state;
    public final Activity activity;

    public DialogActivity(Activity activity) {
        this.activity = activity;
    }
}
