// Stand-in for the AppCompat alert controller's dialog holder: b the dialog.
package i;

import android.content.DialogInterface;

public final class d_2 {
    public final DialogInterface b;

    public d_2(DialogInterface dialog) {
        this.b = dialog;
    }
}
