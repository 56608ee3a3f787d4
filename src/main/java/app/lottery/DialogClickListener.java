/*
 * One dialog click listener whose action code, fixed at construction, decides what a click does
 * with the target object. The actions are: delete every row of the decimos table and call the
 * fragment's L, record the clicked index, confirm a prompt, open a help page, or finish a list
 * choice.
 */
package app.lottery;

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

import adcore.AdServices;
import adtools.AdUtils;
import adtools.PromptHandler;
import database.DatabaseHelper;
import preference.ListChoiceDialog;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the switch branch in onClick. The target must be of the type that branch casts to,
     * or the cast throws ClassCastException.
     */
    public final int action;
    public final Object target;

    public DialogClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                MyNumbersFragment mainFragment = (MyNumbersFragment) this.target;
                SQLiteDatabase writableDatabase = new DatabaseHelper(mainFragment.activity).getWritableDatabase();
                // The where clause "1" matches every row, so all rows in "decimos" are deleted.
                // L then reloads the now-empty list.
                writableDatabase.delete("decimos", "1", null);
                writableDatabase.close();
                mainFragment.L();
                return;

            case 1:
                ((AtomicInteger) this.target).set(i);
                return;

            case 2:
                ((PromptHandler) this.target).onConfirmed();
                return;

            case 3:
                AdUtils adUtils = AdServices.instance.utils;
                AdUtils.openUri((Context) this.target, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;

            // Any action code other than 0 to 3 lands here, so the target must then be a
            // ListChoiceDialog.
            default:

                ListChoiceDialog dialog = (ListChoiceDialog) this.target;
                dialog.selectedIndex = i;
                // Picking an item counts as a confirm before the dialog closes.
                dialog.clickedButton = DialogInterface.BUTTON_POSITIVE;
                dialogInterface.dismiss();
                return;
        }
    }
}
