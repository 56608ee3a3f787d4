/*
 * Imports the JSON array held in MainActivity.migrationData into the decimos table inside one
 * database transaction, while a non-cancelable progress dialog is shown. The activity's
 * keepExisting decides whether the table is emptied first. doInBackground records any error in
 * failed. onPostExecute then dismisses the dialog and either marks firstButton as completed and
 * disables it, or shows an error toast.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.widget.Toast;

import com.quarino.loterianavidad.ImportActivity;
import com.quarino.loterianavidad.MainActivity;
import com.quarino.loterianavidad.R;
import com.google.android.gms.internal.play_billing.AppHelpers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import database.DatabaseHelper;

public final class ImportDataTask extends AsyncTask<Void, Void, Void> {
    public final ImportActivity activity;
    /**
     * Written on the background thread and read in onPostExecute, which runs after doInBackground
     * has returned.
     */
    public boolean failed = false;
    public ProgressDialog progressDialog;

    public ImportDataTask(ImportActivity importActivity) {
        this.activity = importActivity;
    }

    @Override // android.os.AsyncTask
    public final Void doInBackground(Void[] voidArr) {
        ImportActivity importActivity = this.activity;
        SQLiteDatabase writableDatabase = new DatabaseHelper(importActivity).getWritableDatabase();
        writableDatabase.beginTransaction();
        if (!importActivity.keepExisting) {
            // The where clause "1" matches every row. Because it runs inside the transaction, the
            // delete is undone if the transaction is not marked successful.
            writableDatabase.delete("decimos", "1", null);
        }
        try {
            // Each element must have numero, jugado and descripcion keys;
            // [{"numero":"12345","jugado":"20","descripcion":"x"}] inserts one row.
            JSONArray rows = new JSONArray(MainActivity.migrationData);
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                ContentValues contentValues = new ContentValues();
                contentValues.put("numero", row.getString("numero"));
                contentValues.put("jugado", row.getString("jugado"));
                contentValues.put("descripcion", row.getString("descripcion"));
                try {
                    writableDatabase.insertOrThrow("decimos", null, contentValues);
                } catch (SQLException e) {
                    e.printStackTrace();
                    this.failed = true;
                }
            }
            // Reached only when the whole array was read. endTransaction below commits when this
            // flag is set and rolls back otherwise.
            writableDatabase.setTransactionSuccessful();
        } catch (JSONException unused) {
            // Malformed JSON or a missing key stops the loop, and the transaction rolls back the
            // emptying and the rows already inserted.
            this.failed = true;
        }
        writableDatabase.endTransaction();
        writableDatabase.close();
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
        // progressDialog was created in onPreExecute, which runs before the background work.
        this.progressDialog.dismiss();
        if (!this.failed) {
            ImportActivity importActivity = this.activity;
            importActivity.firstButton.setEnabled(false);
            importActivity.firstButton.setText(R.string.import_completed);
            return;
        }
        AppHelpers.showToast(Toast.LENGTH_SHORT, this.activity, this.activity.getResources().getString(R.string.import_exception));
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        super.onPreExecute();
        ImportActivity importActivity = this.activity;
        ProgressDialog progressDialog = new ProgressDialog(importActivity);
        this.progressDialog = progressDialog;
        progressDialog.setMessage(importActivity.getResources().getString(R.string.import_progress));
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }
}
