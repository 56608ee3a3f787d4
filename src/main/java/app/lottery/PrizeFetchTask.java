/*
 * Runs one of two background jobs chosen by mode, each tied to a different fragment type. Mode 0
 * downloads two result scripts for a DirectoFragment, passes them to AppHelpers.readResults, then
 * fills five prize lists on the UI thread from MainActivity.prizeNumbers and sets a status line
 * from MainActivity.drawState. Any other mode builds a URL from the icalendar_url and
 * icalendar_file_name strings for an OfficialListFragment, requests it, and enables that
 * fragment's actionButton only on HTTP 200. resultCode carries the outcome from the background
 * step to onPostExecute, which also closes the spinner that onPreExecute opened.
 */
package app.lottery;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.adapters.PrizeAdapter;
import app.model.PrizeRow;

import com.quarino.loterianavidad.MainActivity;
import com.quarino.loterianavidad.R;
import com.quarino.loterianavidad.ui.DirectoFragment;
import com.google.android.gms.internal.play_billing.AppHelpers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

public final class PrizeFetchTask extends AsyncTask {
    /**
     * 0 selects the DirectoFragment path in every method and any other value selects the
     * OfficialListFragment path, so fragment must be of the matching type or the casts throw
     * ClassCastException.
     */
    public final int mode;
    public final l0.r_2 fragment;
    /**
     * Created in onPreExecute and cancelled at the end of onPostExecute in both modes.
     */
    public ProgressDialog progressDialog;
    /**
     * In mode 0 this is -1 for a failed download, otherwise the value of AppHelpers.readResults, or 0 when
     * AppHelpers.inResultsDates() is false. In other modes it is the HTTP status, left at 0 if the request throws.
     */
    public int resultCode;

    public PrizeFetchTask(int mode, l0.r_2 fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // i starts at 0 and only the catch below sets it to -1, which decides whether readResults
        // runs.
        int i = 0;
        switch (mode) {
            case 0:
                DirectoFragment directoFragment = (DirectoFragment) fragment;
                Log.i("GetOnlineData", "GetOnlineData");
                if (AppHelpers.inResultsDates()) {
                    Log.i("GetOnlineData", "Fechas OK");
                    Log.i("GetOnlineData", "descargarDatos");
                    // Both strings are reset before the download, so a failed run leaves
                    // pedreaData empty instead of keeping text from an earlier run.
                    directoFragment.primerosData = "";
                    directoFragment.pedreaData = "";
                    // Both files must load. A failure in either one, even after primeros was
                    // stored, sets -1 and skips AppHelpers.readResults.
                    try {
                        StringBuilder primeros = new StringBuilder();
                        BufferedReader primerosReader = new BufferedReader(new InputStreamReader(
                                new URL("https://navidad.europapress.es/primeros.js").openStream()));
                        String line;
                        // readLine drops line breaks and the loop appends without a separator, so
                        // a file with the lines "a" and "b" is stored as "ab".
                        while ((line = primerosReader.readLine()) != null) {
                            primeros.append(line);
                        }
                        primerosReader.close();
                        directoFragment.primerosData = primeros.toString();
                        StringBuilder pedrea = new StringBuilder();
                        BufferedReader pedreaReader = new BufferedReader(new InputStreamReader(
                                new URL("https://navidad.europapress.es/pedrea.js").openStream()));
                        while ((line = pedreaReader.readLine()) != null) {
                            pedrea.append(line);
                        }
                        pedreaReader.close();
                        directoFragment.pedreaData = pedrea.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                        i = -1;
                    }
                    this.resultCode = i;
                    if (i == 0) {
                        // The return value of readResults replaces the 0 that was just stored.
                        this.resultCode = AppHelpers.readResults(directoFragment.primerosData, directoFragment.pedreaData);
                    }
                } else {
                    Log.i("GetOnlineData", "Fecha KO");
                    // Thirteen entries, because onPostExecute reads prizeNumbers[0] through [12].
                    // formatNumber then receives the text "null" for each one.
                    String[] stringArr = new String[13];
                    Arrays.fill(stringArr, "null");
                    MainActivity.prizeNumbers = stringArr;
                    this.resultCode = 0;
                }
                return null;
            default:
                OfficialListFragment officialListFragment = (OfficialListFragment) fragment;
                StringBuilder sb = new StringBuilder();
                sb.append(officialListFragment.p().getString(R.string.icalendar_url));
                // The URL is icalendar_url followed by icalendar_file_name formatted with
                // yearLabel, and it is kept on the fragment in officialListUrl.
                sb.append(String.format(officialListFragment.p().getString(R.string.icalendar_file_name), officialListFragment.yearLabel));
                officialListFragment.officialListUrl = sb.toString();
                HttpURLConnection httpURLConnection = null;
                try {
                    // setFollowRedirects is static, so it changes the default for every
                    // HttpURLConnection created afterwards in the process, not just this one.
                    HttpURLConnection.setFollowRedirects(true);
                    httpURLConnection = (HttpURLConnection) new URL(officialListFragment.officialListUrl).openConnection();
                    // The 5000 ms limit applies only to the connect phase.
                    httpURLConnection.setConnectTimeout(5000);
                    httpURLConnection.connect();
                    // Only the status code is read, with no body; onPostExecute compares it with
                    // 200.
                    this.resultCode = httpURLConnection.getResponseCode();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // disconnect runs whether the request succeeded or threw, and is skipped only
                    // when building the URL or opening the connection failed.
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // doInBackground returns null in both modes, so this cast always succeeds.
        Void result = (Void) obj;
        switch (this.mode) {
            case 0:
                DirectoFragment directoFragment = ((DirectoFragment) this.fragment);
                super.onPostExecute(result);
                int i = this.resultCode;
                // -2 shows fuera_fecha, -1 shows sin_datos, 0 fills the lists, and any other value
                // only closes the dialog.
                if (i != -2) {
                    if (i != -1) {
                        if (i == 0) {
                            ArrayList arrayList = new ArrayList();
                            // Indexes map as follows: 0 to 2 go to the first, second and third
                            // prize lists, 3 and 4 to the fourth list with labels 1 and 2, and 5
                            // to 12 to the fifth list with labels 1 to 8. The amounts are fixed
                            // strings, not read from the data.
                            arrayList.add(new PrizeRow(directoFragment.p().getString(R.string.premio_gordo), directoFragment.formatNumber(MainActivity.prizeNumbers[0]), "400.000€"));
                            directoFragment.firstPrizeList.setAdapter(new PrizeAdapter(directoFragment.activity, 0, arrayList, 0));
                            ArrayList arrayList2 = new ArrayList();
                            arrayList2.add(new PrizeRow(directoFragment.p().getString(R.string.premio_segundo), directoFragment.formatNumber(MainActivity.prizeNumbers[1]), "125.000€"));
                            directoFragment.secondPrizeList.setAdapter(new PrizeAdapter(directoFragment.activity, 0, arrayList2, 0));
                            ArrayList arrayList3 = new ArrayList();
                            arrayList3.add(new PrizeRow(directoFragment.p().getString(R.string.premio_tercero), directoFragment.formatNumber(MainActivity.prizeNumbers[2]), "50.000€"));
                            directoFragment.thirdPrizeList.setAdapter(new PrizeAdapter(directoFragment.activity, 0, arrayList3, 0));
                            ArrayList arrayList4 = new ArrayList();
                            // dos_cifras and pedrea are format strings that take the entry's
                            // position number.
                            arrayList4.add(new PrizeRow(String.format(directoFragment.p().getString(R.string.dos_cifras), 1), directoFragment.formatNumber(MainActivity.prizeNumbers[3]), "20.000€"));
                            arrayList4.add(new PrizeRow(String.format(directoFragment.p().getString(R.string.dos_cifras), 2), directoFragment.formatNumber(MainActivity.prizeNumbers[4]), "20.000€"));
                            directoFragment.fourthPrizesList.setAdapter(new PrizeAdapter(directoFragment.activity, 0, arrayList4, 0));
                            ArrayList arrayList5 = new ArrayList();
                            arrayList5.add(new PrizeRow(String.format(directoFragment.p().getString(R.string.pedrea), 1), directoFragment.formatNumber(MainActivity.prizeNumbers[5]), "6.000€"));
                            arrayList5.add(new PrizeRow(String.format(directoFragment.p().getString(R.string.pedrea), 2), directoFragment.formatNumber(MainActivity.prizeNumbers[6]), "6.000€"));
                            arrayList5.add(new PrizeRow(String.format(directoFragment.p().getString(R.string.pedrea), 3), directoFragment.formatNumber(MainActivity.prizeNumbers[7]), "6.000€"));
                            arrayList5.add(new PrizeRow(String.format(directoFragment.p().getString(R.string.pedrea), 4), directoFragment.formatNumber(MainActivity.prizeNumbers[8]), "6.000€"));
                            arrayList5.add(new PrizeRow(String.format(directoFragment.p().getString(R.string.pedrea), 5), directoFragment.formatNumber(MainActivity.prizeNumbers[9]), "6.000€"));
                            arrayList5.add(new PrizeRow(String.format(directoFragment.p().getString(R.string.pedrea), 6), directoFragment.formatNumber(MainActivity.prizeNumbers[10]), "6.000€"));
                            arrayList5.add(new PrizeRow(String.format(directoFragment.p().getString(R.string.pedrea), 7), directoFragment.formatNumber(MainActivity.prizeNumbers[11]), "6.000€"));
                            arrayList5.add(new PrizeRow(String.format(directoFragment.p().getString(R.string.pedrea), 8), directoFragment.formatNumber(MainActivity.prizeNumbers[12]), "6.000€"));
                            directoFragment.fifthPrizesList.setAdapter(new PrizeAdapter(directoFragment.activity, 0, arrayList5, 0));
                            // drawState values 0 to 3 each get their own message. Values of 4
                            // and above, and negatives, get comprobar_premios.
                            if (MainActivity.drawState == 0) {
                                directoFragment.statusText.setText(directoFragment.p().getString(R.string.comprobar_first));
                            } else if (MainActivity.drawState == 1) {
                                directoFragment.statusText.setText(directoFragment.p().getString(R.string.comprobar_second));
                            } else if (MainActivity.drawState == 2) {
                                directoFragment.statusText.setText(directoFragment.p().getString(R.string.comprobar_third));
                            } else if (MainActivity.drawState == 3) {
                                directoFragment.statusText.setText(directoFragment.p().getString(R.string.comprobar_fourth));
                            } else {
                                directoFragment.statusText.setText(directoFragment.p().getString(R.string.comprobar_premios));
                            }
                            // The status line is made visible only when the lists are drawn, so a
                            // -1 or -2 result leaves it as it was.
                            directoFragment.statusText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        AppHelpers.showToast(Toast.LENGTH_SHORT, directoFragment.activity, directoFragment.p().getString(R.string.sin_datos));
                    }
                } else {
                    AppHelpers.showToast(Toast.LENGTH_SHORT, directoFragment.activity, directoFragment.p().getString(R.string.fuera_fecha));
                }
                // The dialog is cancelled after every mode 0 outcome, including the error toasts.
                this.progressDialog.cancel();
                return;
            default:
                OfficialListFragment officialListFragment = ((OfficialListFragment) this.fragment);
                super.onPostExecute(result);
                // Any status other than 200, including the 0 left by a failed request, disables
                // actionButton, so the button follows only the latest check.
                if (this.resultCode == HttpURLConnection.HTTP_OK) {
                    officialListFragment.actionButton.setEnabled(true);
                } else {
                    officialListFragment.actionButton.setEnabled(false);
                }
                this.progressDialog.cancel();
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        // Both modes show the same spinner on their fragment's activity; only the message differs,
        // cargando_datos for mode 0 and check_connection otherwise.
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                this.progressDialog = new ProgressDialog(((DirectoFragment) this.fragment).activity);
                this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                // setCancelable(false) stops back presses from dismissing the dialog, so it stays
                // up until onPostExecute cancels it.
                this.progressDialog.setCancelable(false);
                this.progressDialog.setMessage(((DirectoFragment) this.fragment).activity.getString(R.string.cargando_datos));
                this.progressDialog.show();
                return;
            default:
                super.onPreExecute();
                OfficialListFragment officialListFragment = (OfficialListFragment) this.fragment;
                this.progressDialog = new ProgressDialog(officialListFragment.activity);
                this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                this.progressDialog.setCancelable(false);
                this.progressDialog.setMessage(officialListFragment.activity.getString(R.string.check_connection));
                this.progressDialog.show();
                return;
        }
    }
}
