/*
 * Runs the décimo form. A copies the arguments into fields, P binds the views and fills them from
 * those fields, and saveDecimo validates the inputs and writes one row to the decimos table. After
 * a save, goTo decides whether the screen is replaced by MyNumbersFragment or cleared for the next
 * entry. A menu item starts a scan, asking for the camera permission first when needed, and y
 * copies the scanned number into the form.
 */
package app.lottery;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import app.callbacks.DismissDialogListener;
import database.DatabaseHelper;

import com.quarino.loterianavidad.MainActivity;
import com.quarino.loterianavidad.R;
import com.google.android.gms.internal.play_billing.AppHelpers;
import com.google.android.material.textfield.TextInputEditText;

import l0.F_2;

/**
 * Form for adding a décimo or editing an existing one. A fixes the mode, clearForm returns it to
 * adding, and the mode drives the title, the save path and the logged screen name.
 */
public class DecimoFormFragment extends l0.r_2 {

    /**
     * y acts only on this request code, which both scan launches pass to f.
     */
    private static final int REQUEST_SCAN = 1001;
    /**
     * K handles only this request code; a permission result with any other code is logged and
     * otherwise ignored.
     */
    private static final int REQUEST_CAMERA = 1000;
    public TextInputEditText numeroInput;
    public TextInputEditText jugadoInput;
    public TextInputEditText descripcionInput;
    public Button buttonAction0;
    public Button buttonAction1;
    public Button buttonAction2;
    public Button buttonAction3;
    public Button buttonAction4;
    public Button buttonAction5;
    public Button buttonAction6;
    public Activity activity;
    /**
     * Stays false unless A finds C non-null, and clearForm sets it back. When true, saveDecimo
     * updates the row with id decimoId instead of inserting a new one.
     */
    public boolean editing = false;
    /**
     * Row id used in the update's WHERE clause; it is read only while editing is true, so
     * clearForm can leave it as it is.
     */
    public int decimoId;
    /**
     * numero, jugado and descripcion hold the argument values until P copies the non-null ones
     * into the inputs; saveDecimo reads the inputs, not these fields.
     */
    public String numero;
    public String jugado;
    public String descripcion;

    @Override
    public final void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        if (C != null) {
            editing = true;
            // Missing keys in C give 0 for id and null for the strings, and P then skips the null
            // strings.
            decimoId = C.getInt("id");
            numero = C.getString("numero");
            jugado = C.getString("jugado");
            descripcion = C.getString("descripcion");
        }
    }

    @Override
    public final void B(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_decimo_form, menu);
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {
        Z();

        // Picks the title from editing, which only A sets to true.
        if (editing) {
            ((MainActivity) k()).o().v0(R.string.title_editar_decimo);
        } else {
            ((MainActivity) k()).o().v0(R.string.title_anadir_decimo);
        }

        View v = inflater.inflate(R.layout.add_decimo_form, container, false);

        return v;
    }

    @Override
    public final void F() {
        b0 = true;
        // Drops the activity reference that z stored.
        this.activity = null;
    }

    @Override
    public final void I(MenuItem item) {
        if (item.getItemId() == R.id.action_scan) {
            // Launches the scan only if the permission is already granted; otherwise it asks for
            // it, and K builds the same intent when the answer is a grant.
            if (H.a_2.a(activity,
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // The same intent, including MainActivity.stayRegistered being set before launch,
                // is built again in K, so any change to its extras must be made in both places.
                Intent sendIntent = new Intent("com.google.zxing.client.android.SCAN");
                sendIntent.putExtra("SCAN_MODE", "ONE_D_MODE");
                sendIntent.putExtra("SCAN_FORMATS", "CODE_39,CODE_93,CODE_128,DATA_MATRIX,ITF,CODABAR,EAN_13,EAN_8,UPC_A,QR_CODE");
                sendIntent.putExtra("PROMPT_MESSAGE", activity.getString(R.string.scan_prompt));
                sendIntent.setPackage("com.example.loterianavidad");
                MainActivity.stayRegistered = true;
                f(sendIntent, REQUEST_SCAN);
            } else {
                S(new String[]{
                        Manifest.permission.CAMERA
                });
            }
        }
    }

    @Override
    public final void K(int requestCode,
                        String[] permissions,
                        int[] grantResults) {

        Log.i("onRequestPermissionsResult", "onRequestPermissionsResult");

        switch (requestCode) {
            case REQUEST_CAMERA: {
                // An empty grantResults array counts as a denial and shows the no-permission
                // toast, the same as an explicit refusal.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Intent sendIntent = new Intent("com.google.zxing.client.android.SCAN");
                    sendIntent.putExtra("SCAN_MODE", "ONE_D_MODE");
                    sendIntent.putExtra("SCAN_FORMATS", "CODE_39,CODE_93,CODE_128,DATA_MATRIX,ITF,CODABAR,EAN_13,EAN_8,UPC_A,QR_CODE");
                    sendIntent.putExtra("PROMPT_MESSAGE", activity.getString(R.string.scan_prompt));
                    sendIntent.setPackage("com.example.loterianavidad");
                    MainActivity.stayRegistered = true;
                    f(sendIntent, REQUEST_SCAN);
                } else {
                    AppHelpers.showToast(Toast.LENGTH_LONG, activity, p().getString(R.string.no_camera_permission));
                    Log.i("PERMISSOS", "SIN PERMISOS");
                }
                return;
            }
        }
    }

    @Override
    public final void P(View view, Bundle savedInstanceState) {

        this.numeroInput = view.findViewById(R.id.input_numero);
        this.jugadoInput = view.findViewById(R.id.input_jugado);
        this.buttonAction0 = view.findViewById(R.id.button_action0);
        this.buttonAction1 = view.findViewById(R.id.button_action1);
        this.buttonAction2 = view.findViewById(R.id.button_action2);
        this.buttonAction3 = view.findViewById(R.id.button_action3);
        this.descripcionInput = view.findViewById(R.id.input_descripcion);
        this.buttonAction4 = view.findViewById(R.id.button_action4);
        this.buttonAction5 = view.findViewById(R.id.button_action5);
        this.buttonAction6 = view.findViewById(R.id.button_action6);


        // Only non-null values are written, so in add mode the inputs keep whatever the layout
        // gives them.
        if (this.numero != null) this.numeroInput.setText(this.numero);
        if (this.jugado != null) this.jugadoInput.setText(this.jugado);
        if (this.descripcion != null) this.descripcionInput.setText(this.descripcion);

        // Each button gets a ButtonClickListener with its own index from 0 to 6, and that listener
        // decides what each index does.
        buttonAction0.setOnClickListener(new ButtonClickListener(this, 0));
        buttonAction1.setOnClickListener(new ButtonClickListener(this, 1));
        buttonAction2.setOnClickListener(new ButtonClickListener(this, 2));
        buttonAction3.setOnClickListener(new ButtonClickListener(this, 3));
        buttonAction4.setOnClickListener(new ButtonClickListener(this, 4));
        buttonAction5.setOnClickListener(new ButtonClickListener(this, 5));
        buttonAction6.setOnClickListener(new ButtonClickListener(this, 6));
    }

    /**
     * Restores the add title and mode and empties every field, so another décimo can be entered
     * right after saving.
     */
    public final void clearForm() {
        this.editing = false;
        ((MainActivity) k()).o().v0(R.string.title_anadir_decimo);
        // decimoId is not reset; with editing now false, the next save inserts a new row instead
        // of updating that id.
        this.numeroInput.setFocusable(true);
        this.numeroInput.setText("");
        this.jugadoInput.setText("");
        this.descripcionInput.setText("");
        this.numeroInput.requestFocus();
    }

    @Override
    public final void y(int requestCode, int resultCode, Intent data) {
        super.y(requestCode, resultCode, data);

        // Only results for REQUEST_SCAN are handled; a cancelled scan is just logged.
        if (requestCode == REQUEST_SCAN) {
            if (resultCode == Activity.RESULT_OK) {
                String numero = data.getStringExtra("SCAN_RESULT");
                // A 20-character code carries the number at indexes 11 to 15: for
                // "ABCDEFGHIJK12345LMNO" the input gets "12345". jugadoInput then gets the default
                // prize string and focus moves to the description.
                if (numero.length() == 20) {
                    numeroInput.setText(numero.substring(11, 16));
                    jugadoInput.setText(R.string.decimo_default_prize);
                    descripcionInput.requestFocus();
                } else if (numero.contains("S=10222DIC")) {
                    String[] fields = numero.split(";");
                    numeroInput.setText(fields[4].replace("N=", ""));
                    jugadoInput.setText(R.string.decimo_default_prize);
                    descripcionInput.requestFocus();
                } else {
                    // Any other scanned text leaves the inputs unchanged and only shows an error
                    // dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(R.string.scan_error_title);
                    builder.setMessage(R.string.scan_error_message);
                    builder.setPositiveButton(android.R.string.yes, new DismissDialogListener(2));
                    builder.show();
                }

            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Handle cancel
                Log.i("App", "Scan unsuccessful");
            }
        }
    }

    @Override
    public final void L() {
        Log.i("onResume", "onResume Fragment");
        b0 = true;
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        // The screen name here comes from getArguments(), while editing comes from C in A.
        MainActivity.logScreenView(getArguments() != null ? "Editar décimo" : "Añadir décimo");
        if (context != null) {
            activity = (Activity) context;
        } else {
            activity = k();
        }
    }

    /**
     * goTo 0 saves and replaces this screen with MyNumbersFragment, 1 saves and clears the form,
     * and any other value saves and leaves the form as it is. Each validation failure shows a
     * toast and returns before the database is opened.
     */
    public static void saveDecimo(DecimoFormFragment decimoAction, int goTo) {
        // Numbers shorter than five characters are rejected, so "123" fails and "12345" passes;
        // nothing here limits the length from above.
        if (decimoAction.numeroInput.getText().toString().isEmpty() ||
                decimoAction.numeroInput.length() < 5) {
            AppHelpers.showToast(Toast.LENGTH_SHORT, decimoAction.activity,
                    decimoAction.p().getString(R.string.error_form_numero));
        } else if (decimoAction.jugadoInput.getText().toString().isEmpty()) {
            AppHelpers.showToast(Toast.LENGTH_SHORT, decimoAction.activity, decimoAction.p().getString(R.string.error_form_jugado));
        } else {
            String jugado = decimoAction.jugadoInput.getText().toString();
            if (jugado != null) {
                try {
                    // jugado must parse as a Java double: "20" and "20.5" pass, but "20,5" throws
                    // NumberFormatException and shows the number error.
                    Double.parseDouble(jugado);
                } catch (NumberFormatException e) {
                    AppHelpers.showToast(Toast.LENGTH_SHORT, decimoAction.activity,
                            decimoAction.p().getString(R.string.error_form_jugado_number));
                    return;
                }
                DatabaseHelper dbHelper = new DatabaseHelper(decimoAction.activity);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                // The stored values are the raw input texts and the parsed double is discarded, so
                // "20" is put as the string "20".
                String numeroInput = decimoAction.numeroInput.getText().toString();
                String jugadoInput = decimoAction.jugadoInput.getText().toString();
                String descripcionInput = decimoAction.descripcionInput.getText().toString();
                values.put("numero", numeroInput);
                values.put("jugado", jugadoInput);
                values.put("descripcion", descripcionInput);
                try {
                    if (!decimoAction.editing) {
                        // insertOrThrow throws SQLiteConstraintException on a constraint violation
                        // instead of returning -1 as insert does, which is what lets the catch
                        // below show the duplicate message.
                        db.insertOrThrow("decimos", null, values);
                    } else {
                        db.update("decimos", values, "id = ?",
                                new String[]{
                                        String.valueOf(decimoAction.decimoId)
                                });
                    }
                    // The database is closed before any navigation, both here and in the catch.
                    db.close();
                    if (goTo == 0) {
                        MyNumbersFragment myNumbersFragment = new MyNumbersFragment();
                        // The pop below goes through the activity's getFragmentManager(), while
                        // the replace goes through the object returned by k().p().
                        F_2 fragmentManager = decimoAction.k().p();
                        l0.a_2 transaction = new l0.a_2(fragmentManager);

                        // Current screen
                        MainActivity.currentSubScreen = "MIS_NUMEROS";

                        // Remove this screen from the activity's back stack
                        decimoAction.k().getFragmentManager().popBackStack();

                        // Replace whatever is in the container view with this fragment
                        transaction.h(R.id.fragment_container, myNumbersFragment, "MIS_NUMEROS");
                        // Commit the transaction
                        transaction.e(false);
                    } else if (goTo == 1) {
                        decimoAction.clearForm();
                    }
                } catch (SQLiteConstraintException e) {
                    // A constraint failure from either the insert or the update ends up here; the
                    // form keeps its text, so the user can correct it and save again.
                    db.close();
                    AppHelpers.showToast(Toast.LENGTH_SHORT, decimoAction.activity,
                            decimoAction.p().getString(R.string.decimo_duplicado));
                }
            } else {
                AppHelpers.showToast(Toast.LENGTH_SHORT, decimoAction.activity,
                        decimoAction.p().getString(R.string.error_form_jugado_number));
            }
        }
    }
}
