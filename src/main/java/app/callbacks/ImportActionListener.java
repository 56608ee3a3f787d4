/*
 * Click handler for the import screen, with action choosing the button: 0 imports
 * MainActivity.migrationData, 1 opens the system app-details screen for
 * MainActivity.migrationPackage, and any other value closes the activity. Each branch first
 * records an event through ImportActivity.logEvent with its own name and text.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.quarino.loterianavidad.ImportActivity;
import com.quarino.loterianavidad.MainActivity;
import com.quarino.loterianavidad.R;

public final class ImportActionListener implements View.OnClickListener {
    public final int action;
    public final ImportActivity activity;

    public ImportActionListener(ImportActivity importActivity, int i) {
        this.action = i;
        this.activity = importActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Log.i("IMPORT DATA", MainActivity.migrationData);
                ImportActivity importActivity = this.activity;
                ImportActivity.logEvent(importActivity, "importar_datos", "Importar datos", "Importar datos de la aplicación antigua");
                // hasStoredDecimos is true when the local table already held rows. In that case the
                // user must choose whether the import keeps or replaces them, and the neutral
                // button imports nothing.
                if (importActivity.hasStoredDecimos) {
                    // Positive runs ImportChoiceListener action 1, which keeps the existing rows,
                    // and negative runs action 0, which replaces them. Both then start
                    // ImportDataTask.
                    new AlertDialog.Builder(importActivity).setTitle(R.string.dialog_warning).setMessage(R.string.dialog_information_imports).setPositiveButton(R.string.dialog_imports_migration_positive, new ImportChoiceListener(importActivity, 1)).setNegativeButton(R.string.dialog_imports_migration_negative, new ImportChoiceListener(importActivity, 0)).setNeutralButton(android.R.string.cancel, new DismissDialogListener(0)).create().show();
                    return;
                } else {
                    // With no stored rows the import starts at once, using keepExisting as the
                    // activity holds it. On an empty table, deleting first removes nothing.
                    new ImportDataTask(importActivity).execute(new Void[0]);
                    return;
                }
            case 1:
                ImportActivity importActivity2 = this.activity;
                ImportActivity.logEvent(importActivity2, "desinstalar_app_antigua", "Desisntalar APP antigua", "Desisntalando aplicación antigua");
                // The "package:" scheme names the app whose details screen the settings intent
                // opens.
                Uri parse = Uri.parse("package:" + MainActivity.migrationPackage);
                importActivity2.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", parse));
                return;
            default:
                ImportActivity importActivity3 = this.activity;
                ImportActivity.logEvent(importActivity3, "cerrar_ventana_importacion", "Cerrar ventana importación", "Cerrar pantalla de importación de datos");
                importActivity3.finish();
                return;
        }
    }
}
