// Stand-in for the AppCompat alert dialog parameters (AlertController.AlertParams): n list click listener, r multi-choice.
package i;

import android.content.DialogInterface;

public final class c_2 {
    public DialogInterface.OnClickListener n;
    public boolean r;
}
