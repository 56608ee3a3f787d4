package app.callbacks;

import android.content.DialogInterface;

import com.quarino.loterianavidad.ImportActivity;

/**
 * Answer from the import conflict dialog. Action 0 clears keepExisting, so ImportDataTask empties
 * the table first. Any other action sets it, so imported rows are added next to the existing ones.
 */
public final class ImportChoiceListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ImportActivity activity;

    public ImportChoiceListener(ImportActivity importActivity, int i) {
        this.action = i;
        this.activity = importActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                ImportActivity importActivity = this.activity;
                importActivity.keepExisting = false;
                new ImportDataTask(importActivity).execute(new Void[0]);
                return;
            default:
                ImportActivity importActivity2 = this.activity;
                importActivity2.keepExisting = true;
                new ImportDataTask(importActivity2).execute(new Void[0]);
                return;
        }
    }
}
