package app.lottery;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quarino.loterianavidad.MainActivity;
import com.quarino.loterianavidad.R;
import com.google.android.gms.internal.play_billing.AppHelpers;

import app.callbacks.DismissDialogListener;
import app.ui.ClickDispatcher;

public class CheckFragment extends l0.r_2
	{
	/**
	 * Raw text of the first results file, written by LotteryResultsTask on its background thread
	 * and reset to empty before each download.
	 */
	public String primerosData;
	public String pedreaData;
	public EditText numberInput;
	public TextView resultText;
	public Button checkButton;
	public TextView prizeLabel;
	/**
	 * Taken from the context passed to z, or from k() when that is null, and cleared in F; the
	 * scan, toast and dialog code below dereference it.
	 */
	public Activity activity;

	public CheckFragment()
		{

		}

	@Override
	public void z(Context context)
		{
		super.z(context);
		MainActivity.logScreen("Comprobar décimo");

		if(context != null)
			{
			activity = (Activity) context;
			}
		else
			{
			activity = k();
			}
		}

	@Override
	public View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
		{
		Z();

		((MainActivity) k()).o().v0(R.string.fragment_comprobar_title);

		View v = inflater.inflate(R.layout.fragment_check, container, false);

		return v;
		}

	@Override
	public void P(View view, Bundle savedInstanceState)
		{
		resultText = view.findViewById(R.id.tw_comprobar_result);
		checkButton = view.findViewById(R.id.b_comprobar_check);
		numberInput = view.findViewById(R.id.tsy_comprobar_numero);
		prizeLabel = view.findViewById(R.id.tw_comprobar);

		// Input and the check button are disabled for drawState 0, 3 and 4. J hides the scan
		// item for the same set, so change both together.
		if(MainActivity.drawState == 0 || MainActivity.drawState == 3 || MainActivity.drawState == 4)
			{
			numberInput.setEnabled(false);
			checkButton.setEnabled(false);
			}

		// Any drawState above 3, or below 0, falls through to result_text5.
		switch(MainActivity.drawState)
			{
			case 0:
				resultText.setText(p().getString(R.string.result_text1));
				break;
			case 1:
				resultText.setText(p().getString(R.string.result_text2));
				break;
			case 2:
				resultText.setText(p().getString(R.string.result_text3));
				break;
			case 3:
				resultText.setText(p().getString(R.string.result_text4));
				break;
			default:
				resultText.setText(p().getString(R.string.result_text5));
				break;
			}

		this.checkButton.setOnClickListener(new ClickDispatcher(1, this));

		this.numberInput.setOnEditorActionListener(new EnterKeyListener(this));
		}

	@Override
	public void F()
		{
		b0 = true;
		// Clears the Activity reference taken in z.
		activity = null;
		}

	@Override
	public void B(Menu menu, MenuInflater inflater)
		{
		inflater.inflate(R.menu.menu_main, menu);
		}

	@Override
	public void J(Menu menu)
		{
		// findItem returns null when the inflated menu has no scan item, so visibility is only
		// changed when it exists.
		if(menu.findItem(R.id.action_scan_check) != null)
			{
			// Same drawState set as in P. The scan item is visible only when checking is
			// enabled.
			if(MainActivity.drawState != 0 && MainActivity.drawState != 3 && MainActivity.drawState != 4)
				{
				(menu.findItem(R.id.action_scan_check)).setVisible(true);
				}
			else
				{
				(menu.findItem(R.id.action_scan_check)).setVisible(false);
				}
			}
		}

	@Override
	public void I(MenuItem item)
		{
		if(item.getItemId() == R.id.action_scan_check)
			{
			// With the permission already granted the scan starts at once; otherwise S requests
			// it, and K starts the same scan if the grant comes back with request code 1000.
			if(H.a_2.a(this.activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED)
				{
				MainActivity.logEvent("escanear_decimo", "Escanear décimo", "Escaneando décimo");

				Intent scanIntent = new Intent("com.google.zxing.client.android.SCAN");
				scanIntent.putExtra("SCAN_MODE", "ONE_D_MODE");
				scanIntent.putExtra("SCAN_FORMATS", "CODE_39,CODE_93,CODE_128,DATA_MATRIX,ITF,CODABAR,EAN_13,EAN_8,UPC_A,QR_CODE");
				scanIntent.putExtra("PROMPT_MESSAGE", this.activity.getString(R.string.scan_qr));
				scanIntent.setPackage("com.example.loterianavidad");

				MainActivity.stayRegistered = true;

				// Request code 1001 is the one y matches to read the scan result.
				this.f(scanIntent, 1001);
				}
			else
				{
				S(new String[] { Manifest.permission.CAMERA});
				}
			}
		}

	@Override
	public void K(final int requestCode, final String[] permissions, final int[] grantResults)
		{
		Log.i("onRequestPermissionsResult", "onRequestPermissionsResult");

		switch(requestCode)
			{
			case 1000:
				{
				// An empty grantResults, which Android returns when the request is interrupted,
				// counts as a denial.
				if((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED))
					{
					MainActivity.logEvent("escanear_decimo", "Escanear décimo", "Escaneando décimo");

					Intent scanIntent = new Intent("com.google.zxing.client.android.SCAN");
					scanIntent.putExtra("SCAN_MODE", "ONE_D_MODE");
					scanIntent.putExtra("SCAN_FORMATS", "CODE_39,CODE_93,CODE_128,DATA_MATRIX,ITF,CODABAR,EAN_13,EAN_8,UPC_A,QR_CODE");
					scanIntent.putExtra("PROMPT_MESSAGE", this.activity.getString(R.string.scan_qr));
					scanIntent.setPackage("com.example.loterianavidad");

					MainActivity.stayRegistered = true;

					this.f(scanIntent, 1001);
					}
				else
					{
					AppHelpers.showToast(Toast.LENGTH_LONG, this.activity, this.p().getString(R.string.alert_no_permission));
					Log.i("PERMISSOS", "SIN PERMISOS");
					}
				}
			// Every other request code is ignored.
			return;
			}
		}

	public void checkNumber()
		{
		// Inputs shorter than five characters are zero-padded, so "42" becomes "00042" and an
		// empty field becomes "00000"; parseInt throws NumberFormatException on non-digit text.
		if(this.numberInput.getText().length() < 5)
			{
			String s = this.numberInput.getText().toString();
			if(s.isEmpty())
				{
				s = "0";
				}

			this.numberInput.setText(String.format("%05d", new Object[] { Integer.valueOf(Integer.parseInt(s)) }));
			}

		// A new task is built on each call, because an AsyncTask instance can only be executed
		// once; the padded text arrives there as params[0].
		LotteryResultsTask task = new LotteryResultsTask(this);
		task.execute((this.numberInput.getText().toString()));
		}

	@Override
	public void y(int requestCode, int resultCode, Intent intent)
		{
		super.y(requestCode, resultCode, intent);

		if(requestCode == 1001)
			{
			if(resultCode == Activity.RESULT_OK)
				{
				String decimoqr = intent.getStringExtra("SCAN_RESULT");
				// A 20-character result is read as a fixed layout whose characters 11 to 15 hold
				// the number, since the end index 16 of substring is exclusive.
				if(decimoqr.length() == 20)
					{
					this.numberInput.setText(decimoqr.substring(11, 16));

					this.checkNumber();
					}
				else if(decimoqr.contains("S=10222DIC"))
					{
					// The payload is split on semicolons, and its fifth field, with the "N="
					// prefix removed, is taken as the number.
					String[] params = decimoqr.split(";");

					this.numberInput.setText(params[4].replace("N=", ""));

					this.checkNumber();
					}
				else
					{
					// Any other code shows an invalid-ticket dialog and leaves the input
					// unchanged.
					android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this.activity);
					builder.setTitle(R.string.invalid_decimo_message);
					builder.setMessage(R.string.invalid_decimo_message_2);
					builder.setPositiveButton(android.R.string.yes, new DismissDialogListener(1));
					builder.show();
					}
				}
			else if(resultCode == Activity.RESULT_CANCELED)
				{
				Log.i("App", "Scan unsuccessful");
				}
			}
		}

	}
