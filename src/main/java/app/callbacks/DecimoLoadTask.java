/*
 * Runs one of four background jobs for several screens and hands each result to the UI thread.
 * onPreExecute stores a non-cancelable ProgressDialog in pd for jobs 0, 1 and 3. doInBackground
 * writes its results into fields on owner, or for job 2 into pd. onPostExecute reads those fields,
 * dismisses the dialog where there is one, and updates the screen. Job 0 counts stored rows, job 1
 * exports rows as JSON for another package, job 2 loads the ticket image, and the remaining job
 * fetches results and builds the list of numbers with totals.
 */
package app.callbacks;

import app.dispatch.TaggedHolder;
import app.lottery.MainFragmentHolder;
import app.lottery.MyNumbersFragment;
import app.lottery.ShareFragment;
import lottery.DecimoAdapter;
import model.DecimoItem;
import navigation.NavigationDrawerHolder;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarino.loterianavidad.ImportActivity;
import com.quarino.loterianavidad.LockActivity;
import com.quarino.loterianavidad.MainActivity;
import com.quarino.loterianavidad.R;
import com.google.android.gms.internal.play_billing.AppHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import database.DatabaseHelper;
import z0.w_2;

/**
 * One AsyncTask serving several screens. job selects the work and the type owner must have:
 * 0 ImportActivity, 1 LockActivity, 2 ShareFragment, anything else MyNumbersFragment. pd
 * holds a ProgressDialog for 0, 1 and 3, and a Bitmap for 2.
 */
public final class DecimoLoadTask extends AsyncTask<Void, Void, Void> {
    /**
     * Every callback casts owner to the type its job expects, so a job paired with the wrong owner
     * type fails with a ClassCastException at the first cast.
     */
    public final Object owner;
    /**
     * Fixed at construction; the same value drives the switch in all three callbacks, so each
     * callback takes the branch for the same job.
     */
    public final int job;
    // Holds the progress dialog, or the loaded bitmap when loading a ticket image
    public Object pd;

    /**
     * pd is left null here and only gets a value in onPreExecute (jobs 0, 1, 3) or in
     * doInBackground (job 2).
     */
    public DecimoLoadTask(int i, Object obj) {
        this.job = i;
        this.owner = obj;
    }

    /**
     * Job 2 has no case in onPreExecute, so no dialog is ever created and pd carries only the
     * loaded bitmap, or null if every source fails.
     */
    public DecimoLoadTask(ShareFragment shareFragment) {
        this.job = 2;
        this.owner = shareFragment;
        this.pd = null;
    }

    /**
     * Runs off the main thread, so results are parked on owner or pd instead of touching views;
     * onPostExecute picks them up afterwards.
     */
    @Override // android.os.AsyncTask
    public final Void doInBackground(Void... voidArr) {
        Object obj = this.owner;
        switch (this.job) {
            case 0:
                ImportActivity importActivity = (ImportActivity) obj;
                SQLiteDatabase readableDatabase = new DatabaseHelper(importActivity).getReadableDatabase();
                // Only the row count is read, so the cursor and the database are closed before the
                // flag is published to the activity.
                Cursor cursor = DatabaseHelper.getDecimos(readableDatabase, true);
                boolean hasDecimos = cursor.getCount() > 0;
                cursor.close();
                readableDatabase.close();
                importActivity.hasStoredDecimos = hasDecimos;
                return null;
            case 1:
                LockActivity lockActivity = (LockActivity) obj;
                JSONArray rows = new JSONArray();
                SQLiteDatabase readableDatabase2 = new DatabaseHelper(lockActivity).getReadableDatabase();
                Cursor cursor2 = DatabaseHelper.getDecimos(readableDatabase2, true);
                // On an empty table moveToFirst leaves the cursor after the last row, so the loop
                // is skipped and the export is the string "[]".
                cursor2.moveToFirst();
                while (!cursor2.isAfterLast()) {
                    String numero = cursor2.getString(cursor2.getColumnIndexOrThrow("numero"));
                    String jugado = cursor2.getString(cursor2.getColumnIndexOrThrow("jugado"));
                    String descripcion = cursor2.getString(cursor2.getColumnIndexOrThrow("descripcion"));
                    try {
                        JSONObject row = new JSONObject();
                        row.put("numero", numero);
                        row.put("jugado", jugado);
                        row.put("descripcion", descripcion);
                        rows.put(row);
                    } catch (JSONException unused) {
                        // A row whose JSON object cannot be built is left out of the array and the
                        // loop moves on to the next row.
                        AppHelpers.showToast(Toast.LENGTH_SHORT, lockActivity, lockActivity.getResources().getString(R.string.lock_create_phase_error));
                    }
                    cursor2.moveToNext();
                }
                cursor2.close();
                readableDatabase2.close();
                // exportedDecimos carries the exported JSON string to onPostExecute, which sends it
                // as the APPDATA extra.
                lockActivity.exportedDecimos = rows.toString();
                return null;
            case 2:
                ShareFragment shareFragment = (ShareFragment) obj;
                try {
                    // The image is cached in the app's files directory under currentYear plus
                    // ".png", the same name saveBitmap is given below, so both branches look for
                    // one file.
                    File file = new File(shareFragment.activity.getFilesDir(), shareFragment.currentYear + ".png");
                    if (file.isFile()) {
                        Log.i("LoadDecimoImage", "Ya tengo la imagen descargada");
                        Bitmap bitmap;
                        try (FileInputStream fileInputStream = new FileInputStream(file)) {
                            // decodeStream returns null for data it cannot decode, and an
                            // IOException also leaves bitmap null, which onPostExecute treats as a
                            // failed load.
                            bitmap = BitmapFactory.decodeStream(fileInputStream);
                        } catch (IOException e) {
                            e.printStackTrace();
                            bitmap = null;
                        }
                        this.pd = bitmap;
                    } else {
                        Log.i("LoadDecimoImage", "No tengo la imagen descargada");
                        try {
                            // The download is taken only when no cached file exists; the decoded
                            // bitmap is stored in pd before it is passed on to be saved.
                            URL url = new URL("https://cdn.example/img/loterianavidad/" + shareFragment.currentYear + ".png");
                            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                            httpURLConnection.setDoInput(true);
                            httpURLConnection.connect();
                            InputStream inputStream = httpURLConnection.getInputStream();
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                            inputStream.close();
                            httpURLConnection.disconnect();
                            this.pd = bitmap;
                            ShareFragment.saveBitmap(shareFragment, bitmap, shareFragment.currentYear + ".png");
                        } catch (IOException unused) {
                            // Any IOException while downloading falls back to the bundled asset
                            // default.png; if that also fails, the error is printed and pd keeps
                            // whatever it held.
                            AssetManager assets = shareFragment.activity.getAssets();
                            try (InputStream inputStream = assets.open("default.png")) {
                                this.pd = BitmapFactory.decodeStream(inputStream);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any other exception is printed above, leaving pd null or holding the last
                // bitmap assigned.
                return null;
            default:
                MyNumbersFragment myNumbersFragment = (MyNumbersFragment) obj;
                // The remote fetch runs only when AppHelpers.inResultsDates() is true. primerosData is
                // reset first, so it never keeps a previous run's text.
                if (AppHelpers.inResultsDates()) {
                    myNumbersFragment.primerosData = "";
                    String pedrea;
                    try {
                        StringBuilder sb = new StringBuilder();
                        // readLine strips line breaks and the lines are appended with no
                        // separator, so a two-line response "a" and "b" becomes "ab".
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new URL("https://navidad.europapress.es/primeros.js").openStream()));
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            sb.append(readLine);
                        }
                        bufferedReader.close();
                        // primerosData is stored before the second download starts, so it keeps
                        // the first response even when the second fetch fails.
                        myNumbersFragment.primerosData = sb.toString();
                        StringBuilder sb2 = new StringBuilder();
                        BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(new URL("https://navidad.europapress.es/pedrea.js").openStream()));
                        while (true) {
                            String readLine2 = bufferedReader2.readLine();
                            if (readLine2 == null) {
                                break;
                            }
                            sb2.append(readLine2);
                        }
                        bufferedReader2.close();
                        pedrea = sb2.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                        pedrea = null;
                    }
                    // Both downloads must succeed. If either fails, pedrea is null and
                    // AppHelpers.readResults is not called.
                    if (pedrea != null) {
                        AppHelpers.readResults(myNumbersFragment.primerosData, pedrea);
                    }
                }
                // Totals and the list are rebuilt from scratch on every run, so running the task
                // again does not add onto earlier sums.
                myNumbersFragment.numbers = new ArrayList();
                myNumbersFragment.secondTotal = 0.0d;
                myNumbersFragment.total = 0.0d;
                Activity activity = myNumbersFragment.activity;
                SQLiteDatabase readableDatabase3 = new DatabaseHelper(activity).getReadableDatabase();
                // Defaults to true when the preference cannot be read; the NullPointerException is
                // swallowed and the default is kept.
                boolean orderByNumber = true;
                try {
                    orderByNumber = w_2.a(myNumbersFragment.activity).getBoolean("orderByNumber", true);
                } catch (NullPointerException unused) {
                }
                Cursor cursor3 = DatabaseHelper.getDecimos(readableDatabase3, orderByNumber);
                cursor3.moveToFirst();
                while (!cursor3.isAfterLast()) {
                    // drawState is read again for every row from the static field on MainActivity.
                    int drawState = MainActivity.drawState;
                    int state;
                    // For drawState 0, 3 or 4, no label is computed, secondTotal is left
                    // untouched and every row gets state 0.
                    if (drawState != 0 && drawState != 3 && drawState != 4) {
                        String numero = cursor3.getString(cursor3.getColumnIndexOrThrow("numero"));
                        // label is stored on the fragment, not locally, and is copied into each
                        // item below; rows handled by the other branch reuse whatever label was
                        // left there by an earlier row or run.
                        myNumbersFragment.label = String.valueOf(AppHelpers.prizeOf(numero, MainActivity.prizeNumbers, MainActivity.prizeAmounts));
                        // label must parse as an integer. A zero label gives state 2 when
                        // drawState is 2 and state 0 otherwise. Any non-zero label gives state
                        // 1.
                        if (Integer.valueOf(myNumbersFragment.label).intValue() == 0) {
                            state = MainActivity.drawState == 2 ? 2 : 0;
                        } else {
                            state = 1;
                        }
                        try {
                            // Adds label / 20 times the row's jugado: label "100" with jugado "20"
                            // adds 100 / 20 × 20 = 100, and with jugado "5" adds 25. A non-numeric
                            // jugado skips the addition for that row only.
                            myNumbersFragment.secondTotal = (Double.parseDouble(myNumbersFragment.label) / 20.0d) * Double.parseDouble(cursor3.getString(cursor3.getColumnIndexOrThrow("jugado"))) + myNumbersFragment.secondTotal;
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else {
                        state = 0;
                    }
                    try {
                        // total sums jugado over all rows whatever the draw state: rows with "20"
                        // and "5" give 25.0. A non-numeric value is skipped, and the row is still
                        // added to the list.
                        myNumbersFragment.total = Double.valueOf(cursor3.getString(cursor3.getColumnIndexOrThrow("jugado"))).doubleValue() + myNumbersFragment.total;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    int id = cursor3.getInt(cursor3.getColumnIndexOrThrow("id"));
                    String numero = cursor3.getString(cursor3.getColumnIndexOrThrow("numero"));
                    String jugado = cursor3.getString(cursor3.getColumnIndexOrThrow("jugado"));
                    String descripcion = cursor3.getString(cursor3.getColumnIndexOrThrow("descripcion"));
                    String str = myNumbersFragment.label;
                    // Each row becomes one DecimoItem carrying its id, numero, jugado,
                    // descripcion, the current label and the state worked out above.
                    DecimoItem decimoItem = new DecimoItem();
                    decimoItem.id = id;
                    decimoItem.numero = numero;
                    decimoItem.jugado = jugado;
                    decimoItem.descripcion = descripcion;
                    decimoItem.label = str;
                    decimoItem.state = state;
                    myNumbersFragment.numbers.add(decimoItem);
                    cursor3.moveToNext();
                }
                cursor3.close();
                readableDatabase3.close();
                return null;
        }
    }

    /**
     * Runs on the UI thread once doInBackground returns, so views and dialogs are touched only
     * from here.
     */
    @Override // android.os.AsyncTask
    public final void onPostExecute(Void result) {
        Object obj = this.owner;
        switch (this.job) {
            case 0:
                // Only the dialog is dismissed here, because hasStoredDecimos was already set in the
                // background.
                super.onPostExecute(result);
                ((ProgressDialog) this.pd).dismiss();
                return;
            case 1:
                super.onPostExecute(result);
                ((ProgressDialog) this.pd).dismiss();
                // The launch intent carries the migration flag, the source package name and the
                // exported JSON from doInBackground. The clear flags start it in a fresh task, and
                // this activity then finishes.
                LockActivity lockActivity = (LockActivity) obj;
                Intent launchIntentForPackage = lockActivity.getPackageManager().getLaunchIntentForPackage(MainActivity.newPackage);
                launchIntentForPackage.putExtra("APPMIGRATION", true);
                launchIntentForPackage.putExtra("APPPACKAGE", "com.example.loterianavidad");
                launchIntentForPackage.putExtra("APPDATA", lockActivity.exportedDecimos);
                launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                lockActivity.startActivity(launchIntentForPackage);
                lockActivity.finish();
                return;
            case 2:
                ShareFragment shareFragment = (ShareFragment) obj;
                super.onPostExecute(result);
                // A null bitmap means the cache, the download and the bundled asset all gave
                // nothing, so the toast is shown and the share controls stay as they were.
                Bitmap bitmap = (Bitmap) this.pd;
                if (bitmap != null) {
                    shareFragment.botePapel = bitmap;
                    shareFragment.ticketImage.setEnabled(true);
                    // With arguments, the share action fires automatically once the bitmap is
                    // ready.
                    if (shareFragment.hasArguments) {
                        shareFragment.shareTicketButton.callOnClick();
                        return;
                    }
                    return;
                }
                AppHelpers.showToast(Toast.LENGTH_SHORT, shareFragment.activity, shareFragment.p().getString(R.string.ticket_image_background_error));
                return;
            default:
                // This branch ends by dismissing pd as a ProgressDialog, so MyNumbersFragment
                // tasks must use job 3, the one onPreExecute creates a dialog for.
                super.onPostExecute(result);
                MyNumbersFragment myNumbersFragment = (MyNumbersFragment) obj;
                Log.i("colocarDecimos", "Decimos: " + myNumbersFragment.numbers.size());
                Activity activity = myNumbersFragment.activity;
                ArrayList numbers = myNumbersFragment.numbers;
                // The adapter gets the row list as decimos and a separate list filled with the
                // same items as allDecimos.
                DecimoAdapter decimoAdapter = new DecimoAdapter();
                Log.i("Filter", "DecimoItemAdapter");
                decimoAdapter.activity = activity;
                decimoAdapter.decimos = numbers;
                ArrayList<DecimoItem> allDecimos = new ArrayList<>();
                decimoAdapter.allDecimos = allDecimos;
                allDecimos.addAll(numbers);
                myNumbersFragment.listAdapter = decimoAdapter;
                myNumbersFragment.numbersList.invalidate();
                myNumbersFragment.listAdapter.a.b();
                myNumbersFragment.numbersList.setAdapter(myNumbersFragment.listAdapter);
                // The adapter and layout manager are set again on each run, replacing those of any
                // earlier run.
                myNumbersFragment.numbersList.setLayoutManager(new LinearLayoutManager(1));
                myNumbersFragment.updateSummary();
                // These static fields on DecimoAdapter are overwritten on each run to point back
                // at the fragment that ran this task.
                DecimoAdapter.listFragment = new MainFragmentHolder(myNumbersFragment);
                DecimoAdapter.detailFragment = new MainFragmentHolder(myNumbersFragment);
                DecimoAdapter.editFragmentHost = new TaggedHolder(12, myNumbersFragment);
                DecimoAdapter.shareFragmentHost = new NavigationDrawerHolder(5, myNumbersFragment);
                ((ProgressDialog) this.pd).dismiss();
                return;
        }
    }

    /**
     * Runs on the UI thread before doInBackground, so pd already holds the dialog when the
     * background work starts.
     */
    @Override // android.os.AsyncTask
    public void onPreExecute() {
        ProgressDialog progressDialog;
        Object obj = this.owner;
        switch (this.job) {
            case 0:
                super.onPreExecute();
                ImportActivity importActivity = (ImportActivity) obj;
                ProgressDialog progressDialog2 = new ProgressDialog(importActivity);
                this.pd = progressDialog2;
                progressDialog2.setMessage(importActivity.getResources().getString(R.string.import_load_database));
                progressDialog = (ProgressDialog) this.pd;
                // setCancelable(false) keeps the dialog up until onPostExecute dismisses it, so
                // the user cannot leave it with the back key.
                progressDialog.setCancelable(false);
                ((ProgressDialog) this.pd).show();
                return;
            case 1:
                super.onPreExecute();
                LockActivity lockActivity = (LockActivity) obj;
                ProgressDialog progressDialog3 = new ProgressDialog(lockActivity);
                this.pd = progressDialog3;
                progressDialog3.setMessage(lockActivity.getResources().getString(R.string.lock_load_number_dialog_title));
                progressDialog = (ProgressDialog) this.pd;
                progressDialog.setCancelable(false);
                ((ProgressDialog) this.pd).show();
                return;
            case 3:
                super.onPreExecute();
                MyNumbersFragment myNumbersFragment = (MyNumbersFragment) obj;
                ProgressDialog progressDialog4 = new ProgressDialog(myNumbersFragment.activity);
                this.pd = progressDialog4;
                progressDialog4.setMessage(myNumbersFragment.p().getString(R.string.loading_lottery_results));
                progressDialog = (ProgressDialog) this.pd;
                progressDialog.setCancelable(false);
                ((ProgressDialog) this.pd).show();
                return;
            // Job 2, and any job number not listed, gets no dialog.
            default:
                super.onPreExecute();
                return;
        }
    }
}
