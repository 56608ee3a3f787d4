/*
 * Dialog button listener whose action picks the reaction: values 1, 2 and 4 dismiss the dialog,
 * while 0 and any other value return without doing anything.
 */
package app.callbacks;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction; ImportActionListener passes 0 for the neutral button of its import
     * dialog.
     */
    public final int action;

    public DismissDialogListener(int i) {
        this.action = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.action) {
            case 0:
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            default:
                return;
        }
    }
}
