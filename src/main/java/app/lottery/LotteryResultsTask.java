/*
 * Looks up one number's prize off the UI thread and reports it on the owning CheckFragment.
 * onPreExecute shows a spinner that the user cannot dismiss. doInBackground either reuses
 * MainActivity.prizeNumbers and prizeAmounts (drawState 2) or downloads two results files, passes
 * them to AppHelpers.readResults and looks the number up with AppHelpers.prizeOf. onPostExecute
 * shows the prize text or an error toast and then closes the spinner. The fields number,
 * resultCode and prize carry the outcome from the background step to the UI step.
 */
package app.lottery;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.quarino.loterianavidad.MainActivity;
import com.quarino.loterianavidad.R;
import com.google.android.gms.internal.play_billing.AppHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public final class LotteryResultsTask extends AsyncTask<String, Void, Void>
{
    public final CheckFragment owner;
    /**
     * Set from params[0] in doInBackground and read back in onPostExecute to build the message.
     */
    public String number;

    /**
     * The default 0 counts as success. On the drawState == 2 path resultCode is never set, so
     * that result is always shown.
     */
    public int resultCode;
    /**
     * Amount returned by prizeOf, where 0 means no prize; it is also forced to 0 when a download
     * fails.
     */
    public int prize;
    public ProgressDialog progressDialog;

    @Override
    public final void onPreExecute()
    {
        super.onPreExecute();

        progressDialog = new ProgressDialog(owner.activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Since it cannot be cancelled by the user, the dialog stays up until onPostExecute
        // cancels it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(owner.activity.getString(R.string.checking));

        progressDialog.show();
    }

    @Override
    public final void onPostExecute(Void o)
    {
        super.onPostExecute(o);

        // Only 0 and -1 are ever assigned to resultCode, so these two cases cover every outcome.
        switch(resultCode)
        {
            case 0:
                String number = this.number;

                int money = this.prize;

                owner.prizeLabel.setVisibility(View.VISIBLE);

                // A zero amount selects the no-prize text formatted with the number alone; any
                // other amount formats the money text with both the number and the amount.
                if(0 == money)
                {
                    owner.prizeLabel.setText(String.format(this.owner.p().getString(R.string.result_no_money_text), number));
                    break;
                }

                owner.prizeLabel.setText(String.format(this.owner.p().getString(R.string.result_money_text), number, money));

                break;
            case -1:
                AppHelpers.showToast(Toast.LENGTH_SHORT, owner.activity, owner.p().getString(R.string.result_load_error));
                break;
        }

        // Reached after either case, so the spinner closes on success and on failure alike.
        progressDialog.cancel();
    }

    @Override
    public final Void doInBackground(String ...params)
    {
        this.number = params[0];

        // With drawState == 2 the stored data is reused and nothing is downloaded.
        if(MainActivity.drawState == 2)
        {
            Log.i("CheckNumber", "Sorteo terminado no descargo de nuevo");

            String[] stringArray = MainActivity.prizeNumbers;
            String[] moneyArray = MainActivity.prizeAmounts;

            this.prize = AppHelpers.prizeOf(number, stringArray, moneyArray);
        }
        else
        {
            Log.i("CheckNumber", "Sorteo no terminado descargo de nuevo");

            int result;

            // Cleared first, so a failure on the first request leaves both strings empty instead
            // of holding text from an earlier check.
            owner.primerosData = "";
            owner.pedreaData = "";

            try
            {
                StringBuilder numberBuffer = new StringBuilder();

                URL central = new URL("https://navidad.europapress.es/primeros.js");

                BufferedReader entrada = new BufferedReader(new InputStreamReader(central.openStream()));
                String line;
                // readLine drops line breaks, so the buffer joins the file's lines with no
                // separator.
                while ((line = entrada.readLine()) != null)
                {
                    numberBuffer.append(line);
                }

                entrada.close();

                // The first file is saved before the second is fetched. If the second request
                // fails, only owner.primerosData holds fresh data.
                owner.primerosData = numberBuffer.toString();

                StringBuilder prizeBuffer = new StringBuilder();

                URL pedrea = new URL("https://navidad.europapress.es/pedrea.js");

                entrada = new BufferedReader(new InputStreamReader(pedrea.openStream()));
                while ((line = entrada.readLine()) != null)
                {
                    prizeBuffer.append(line);
                }

                entrada.close();

                owner.pedreaData = prizeBuffer.toString();

                result = 0;
            }
            catch(Exception ex)
            {
                // An exception from either request or either stream lands here and marks the whole
                // download as -1.
                ex.printStackTrace();
                result = -1;
            }

            this.resultCode = result;

            if(result == 0)
            {
                // The lookup below reads MainActivity.prizeNumbers and prizeAmounts only after
                // readResults has been given the fresh text.
                AppHelpers.readResults(owner.primerosData, owner.pedreaData);

                String[] stringArray = MainActivity.prizeNumbers;
                String[] moneyArray = MainActivity.prizeAmounts;

                this.prize = AppHelpers.prizeOf(number, stringArray, moneyArray);
            }
            else
            {
                this.prize = 0;
            }
        }

        return null;
    }

    public LotteryResultsTask(CheckFragment owner)
    {
        super();
        this.owner = owner;
    }
}
