/*
 * Shows the user's saved numbers with summary totals and a toolbar title carrying their count, and
 * handles the menu actions on them: delete-all confirmation, ordering, barcode scanning and
 * search. Ordering choices write the orderByNumber preference and reload through L, which starts a
 * DecimoLoadTask. Scanning returns its result in y under request code 1001, and insertDecimo
 * stores it in the decimos table. The camera permission path comes back through K, which launches
 * the same scan. The fields activity, numbers, total and secondTotal are shared: activity is set
 * in z and cleared in F, and updateSummary reads the rest.
 */
package app.lottery;

import S.L_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DecimoLoadTask;
import app.callbacks.DismissDialogListener;
import app.ui.ClickDispatcher;

import c3.h0_2;

import com.quarino.loterianavidad.MainActivity;
import com.quarino.loterianavidad.R;
import com.google.android.gms.internal.play_billing.AppHelpers;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import database.DatabaseHelper;

import i.G_2;

import java.util.ArrayList;

import listeners.ListScrollListener;

import lottery.DecimoAdapter;

import o.b1_2;

import z0.w_2;

/**
 * The view fields are looked up in P from the inflated layout. activity is the only field this
 * class sets back to null, in F.
 */
public class MyNumbersFragment extends l0.r_2 {

    public ConstraintLayout summaryLayout;

    /**
     * Starts empty, so J and updateSummary treat the screen as empty until this list is filled.
     */
    public ArrayList numbers = new ArrayList<>();
    /**
     * Assigned in z and set to null in F. I, J, P, y and updateSummary all dereference it, so they
     * rely on it being set.
     */
    public Activity activity;
    public TextView totalText;
    public TextView secondTotalText;
    public TextView emptyText;
    public SearchView searchView;
    public String primerosData;
    public String label;
    /**
     * Unboxed in updateSummary's non-empty branch, so it must be non-null by then. secondTotal is
     * unboxed there too unless MainActivity.drawState is 0.
     */
    public Double total;
    public Double secondTotal;
    public Boolean enabled;
    public FloatingActionButton addButton;
    public RecyclerView numbersList;
    public DecimoAdapter listAdapter;
    public h2.g_2 adView;
    public l0.r_2 parent;
    public FrameLayout adContainer;

    @Override
    public final void B(final Menu menu, final MenuInflater inflater) {
        // Inflates menu_mis_numeros into the given menu, and J decides which of its items stay
        // visible.
        inflater.inflate(R.menu.menu_mis_numeros, menu);
    }

    @Override
    public final View C(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        ((MainActivity) k()).o().v0(R.string.option_mis_decimos);
        Z();
        // attachToRoot is false, so the container only supplies layout parameters and the returned
        // view is not added to it here.
        return inflater.inflate(R.layout.fragment_mis_numeros, container, false);
    }

    @Override
    public final void E() {
        this.b0 = true;
        Log.i("onDestroyView", "MisNumerosFragment onDestroyView");
    }

    @Override
    public final void F() {
        this.b0 = true;
        this.activity = null;
    }

    @Override
    public final void I(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_borrar_todo) {
            MainActivity.logEvent("borrar_todo",
                    "Borrar todo",
                    "Borrar todos los décimos");
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The dialog only asks. The positive button's DialogClickListener(0, this) carries out
            // the action, and the negative button uses DismissDialogListener(3).
            builder.setTitle(R.string.borrar_todo_titulo).setMessage(R.string.borrar_todo_mensaje).setPositiveButton(android.R.string.yes, new DialogClickListener(0, this)).setNegativeButton(android.R.string.no, new DismissDialogListener(3));
            builder.create().show();
        }else{
            if (itemId == R.id.action_ordenar_numero) {
                MainActivity.logEvent("ordenar_numero",
                        "Ordenar por número",
                        "Ordenar décimos por número");
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so later reads through the same preferences already see the new
                // flag.
                SharedPreferences.Editor editor = w_2.a(this.activity).edit();
                editor.putBoolean("orderByNumber", true);
                editor.apply();
                // invalidateOptionsMenu asks for the menu to be rebuilt, and L then starts a new
                // DecimoLoadTask.
                this.activity.invalidateOptionsMenu();
                L();
            }else if (itemId == R.id.action_ordenar_terminacion) {
                MainActivity.logEvent("ordenar_terminacion",
                        "Ordenar por terminación",
                        "Ordenar décimos por terminación");
                // Same steps as above with the flag set to false.
                SharedPreferences.Editor editor = w_2.a(this.activity).edit();
                editor.putBoolean("orderByNumber", false);
                editor.apply();
                this.activity.invalidateOptionsMenu();
                L();
            }else if (itemId == R.id.action_escanear) {
                Context classContext = this.activity;
                // A granted permission launches the scanner. Any other result goes through S with the
                // camera permission instead.
                if (H.a_2.a(classContext,
                        "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    MainActivity.logEvent("escanear_decimo",
                            "Escanear décimo",
                            "Escaneando décimo");
                    // setPackage limits the intent to a single package, and the extras request
                    // one-dimensional mode with the listed formats and the scan_decimo_prompt
                    // text. MainActivity.stayRegistered is set before f is called, and the result
                    // arrives in y under 1001.
                    Intent intent = new Intent(
                            "com.google.zxing.client.android.SCAN");
                    intent.putExtra("SCAN_MODE", "ONE_D_MODE");
                    intent.putExtra("SCAN_FORMATS",
                            "CODE_39,CODE_93,CODE_128,DATA_MATRIX,ITF,CODABAR,EAN_13,EAN_8,UPC_A,QR_CODE");
                    intent.putExtra("PROMPT_MESSAGE",
                            classContext.getString(
                                    R.string.scan_decimo_prompt));
                    intent.setPackage("com.example.loterianavidad");
                    MainActivity.stayRegistered = true;
                    f(intent, 1001);
                }else {
                    S(new String[]{"android.permission.CAMERA"});
                }
            }else if (itemId == R.id.action_buscar) {
                // A hidden field is shown, expanded and given its hint; a visible
                // one is cleared and hidden.
                if (this.searchView.getVisibility() == View.GONE) {
                    // While the field is visible the menu item shows a close icon, and
                    // SearchCloseListener receives this same menu item.
                    menuItem.setIcon(R.drawable.ic_close_black_24dp);
                    this.searchView.setIconified(false);
                    this.searchView.setVisibility(View.VISIBLE);
                    SearchView searchView = this.searchView;
                    searchView.setQueryHint(p().getString(R.string.search_hint));
                    this.searchView.setOnCloseListener(new SearchCloseListener(this, menuItem));
                    // Returning here skips the hide steps below, which run only when the field was
                    // already visible.
                    return;
                }
                menuItem.setIcon(R.drawable.ic_search_black_24dp);
                this.searchView.setQuery("", false);
                this.searchView.clearFocus();
                this.searchView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void J(final Menu menu) {
        // The management items are hidden when numbers is empty or the list's adapter reports zero
        // items through a(). A missing adapter counts as non-empty when numbers has entries.
        boolean listEmpty = false;
        if (this.numbers.isEmpty()) {
            listEmpty = true;
        } else if (this.numbersList.getAdapter() != null && this.numbersList.getAdapter().a() == 0) {
            listEmpty = true;
        }
        if (listEmpty) {
            MenuItem deleteAllItem = menu.findItem(R.id.action_borrar_todo);
            if (deleteAllItem != null) {
                deleteAllItem.setVisible(false);
            }
            MenuItem orderByNumberItem = menu.findItem(R.id.action_ordenar_numero);
            if (orderByNumberItem != null) {
                orderByNumberItem.setVisible(false);
            }
            MenuItem orderByEndingItem = menu.findItem(R.id.action_ordenar_terminacion);
            if (orderByEndingItem != null) {
                orderByEndingItem.setVisible(false);
            }
            MenuItem searchItem = menu.findItem(R.id.action_buscar);
            if (searchItem != null) {
                searchItem.setVisible(false);
            }
        } else {
            MenuItem deleteAllItem = menu.findItem(R.id.action_borrar_todo);
            if (deleteAllItem != null) {
                deleteAllItem.setVisible(true);
            }
            // orderByNumber defaults to true, so with no stored choice the order-by-number item is
            // hidden and only order-by-ending is offered. In both branches the item for the
            // current order is the one hidden.
            if (w_2.a(this.activity).getBoolean("orderByNumber", true)) {
                MenuItem orderByNumberItem = menu.findItem(R.id.action_ordenar_numero);
                if (orderByNumberItem != null) {
                    orderByNumberItem.setVisible(false);
                }
            } else {
                MenuItem orderByEndingItem = menu.findItem(R.id.action_ordenar_terminacion);
                if (orderByEndingItem != null) {
                    orderByEndingItem.setVisible(false);
                }
            }
        }
    }

    @Override
    public final void K(int requestCode, String[] permissions, int[] grantResults) {
        Log.i("onRequestPermissionsResult", "onRequestPermissionsResult");
        // Results for any other request code are ignored.
        if (requestCode != 1000) {
            return;
        }
        // An empty grantResults array is handled like a refusal and falls through to the toast
        // below.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            MainActivity.logEvent("escanear_decimo",
                    "Escanear décimo",
                    "Escaneando décimo");
            Context classContext = this.activity;
            Intent intent = new Intent(
                    "com.google.zxing.client.android.SCAN");
            intent.putExtra("SCAN_MODE", "ONE_D_MODE");
            intent.putExtra("SCAN_FORMATS",
                    "CODE_39,CODE_93,CODE_128,DATA_MATRIX,ITF,CODABAR,EAN_13,EAN_8,UPC_A,QR_CODE");
            intent.putExtra("PROMPT_MESSAGE", classContext.getString(
                    R.string.scan_decimo_prompt));
            intent.setPackage("com.example.loterianavidad");
            MainActivity.stayRegistered = true;
            f(intent, 1001);
            return;
        }
        AppHelpers.showToast(Toast.LENGTH_LONG, this.activity, p().getString(R.string.sin_permiso_camara));
        Log.i("PERMISSOS", "SIN PERMISOS");
    }

    @Override
    public final void L() {
        this.b0 = true;
        DecimoLoadTask decimoLoadTask = new DecimoLoadTask(3, this);
        decimoLoadTask.execute(new Void[0]);
    }

    @Override
    public final void P(View view, Bundle bundle) {
        this.addButton = view.findViewById(R.id.add_button);
        this.numbersList = view.findViewById(R.id.numbers_list);
        this.summaryLayout = view.findViewById(R.id.summary_layout);
        this.totalText = view.findViewById(R.id.total_text);
        this.secondTotalText = view.findViewById(R.id.second_total_text);
        this.emptyText = view.findViewById(R.id.empty_text);
        this.searchView = view.findViewById(R.id.search_view);
        this.adContainer = view.findViewById(R.id.ad_container);
        this.summaryLayout.setVisibility(View.GONE);
        // Tap, scroll and search-query handling go to the listener objects created here, and each
        // of them holds this fragment.
        this.addButton.setOnClickListener(new ClickDispatcher(3, this));
        this.numbersList.j(new ListScrollListener(1, this));
        this.searchView.setOnQueryTextListener(new SearchQueryListener(this));
        // The banner is built with activity, so activity must already be set when P runs.
        h2.g_2 banner = this.adView = new h2.g_2(this.activity);
        Context context = this.activity;
        h2.f_2 defaultSize = h2.f_2.i;
        V2.e_2 adsConfig = r2.d_2.b;
        // Screen height in dp, or -1 when it cannot be read
        Resources resources;
        DisplayMetrics displayMetrics;
        int heightDp;
        // The application context is used when present. A null resources, metrics or configuration
        // object leaves heightDp at -1.
        if (context != null && (resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context)
                .getResources()) != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // Example: 1920 px at density 3.0 gives 640 dp.
            heightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            heightDp = -1;
        }
        h2.f_2 adSize;
        if (heightDp == -1) {
            // Without a readable height, the static h2.f_2.k value is used.
            adSize = h2.f_2.k;
        } else {
            // Trace for 640 dp: 640 * 0.15 is 96, which is capped at 90.
            int maxHeight = Math.min(90, Math.round(heightDp * 0.15F));
            // -1 / 320.0F * 50.0F is -0.15625, which rounds to 0. min(0, 90) is 0, and max(0, 50)
            // raises it to 50, so the size becomes (-1, 50).
            int height = Math.max(Math.min(Math.round(-1 / 320.0F * 50.0F), maxHeight), 50);
            adSize = new h2.f_2(-1, height);
        }
        adSize.d = true;
        banner.setAdSize(adSize);
        this.adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        h0_2 requestBuilder = new h0_2(5);
        h2.e_2 adRequest = new h2.e_2(requestBuilder);
        this.adView.a(adRequest);
        h2.i_2 baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.setAdListener(new AdBannerCallback(this));
        }
    }

    public final void updateSummary() {
        // numbers is checked first, so getAdapter() is reached only when numbers has entries, and
        // the adapter must then be non-null.
        if (this.numbers.isEmpty() || this.numbersList.getAdapter().a() == 0) {
            this.summaryLayout.setVisibility(View.GONE);
            this.emptyText.setVisibility(View.VISIBLE);
            G_2 actionBar = ((MainActivity) k()).o();
            String heading = p().getString(R.string.option_mis_decimos);
            b1_2 toolbarWrapper = (b1_2) actionBar.e;
            toolbarWrapper.g = true;
            Toolbar toolbar = toolbarWrapper.a;
            toolbarWrapper.h = heading;
            // Both branches store the heading in the wrapper and set g, but the Toolbar title
            // changes only when bit value 8 of b is set. L_2.n then receives the root view and the
            // heading.
            if ((toolbarWrapper.b & 8) != 0) {
                toolbar.setTitle(heading);
                if (toolbarWrapper.g) {
                    L_2.n(toolbar.getRootView(), heading);
                }
            }
            this.activity.invalidateOptionsMenu();
        } else {
            this.emptyText.setVisibility(View.GONE);
            this.summaryLayout.setVisibility(View.VISIBLE);
            // Whole amounts print without decimals: 15.0 gives "15€" and 12.5 gives "12.50€".
            // String.format uses the default locale, so the decimal separator follows it.
            if (this.total.doubleValue() - this.total.intValue() == 0.0d) {
                this.totalText.setText(String.format("%.0f€", total));
            } else {
                this.totalText.setText(String.format("%.2f€", total));
            }
            // While MainActivity.drawState is 0 the second total shows "--" and secondTotal is
            // not read.
            if (MainActivity.drawState != 0) {
                if (this.secondTotal.doubleValue() - this.secondTotal.intValue() == 0.0d) {
                    this.secondTotalText.setText(String.format("%.0f€", secondTotal));
                } else {
                    this.secondTotalText.setText(String.format("%.2f€", secondTotal));
                }
            } else {
                this.secondTotalText.setText("--");
            }
            G_2 actionBar = ((MainActivity) k()).o();
            // Example: with three adapter items, the title becomes the option_mis_decimos text
            // followed by " (3)".
            String heading = p().getString(R.string.option_mis_decimos) + " (" + this.numbersList.getAdapter().a() + ")";
            b1_2 toolbarWrapper = (b1_2) actionBar.e;
            toolbarWrapper.g = true;
            Toolbar toolbar = toolbarWrapper.a;
            toolbarWrapper.h = heading;
            if ((toolbarWrapper.b & 8) != 0) {
                toolbar.setTitle(heading);
                if (toolbarWrapper.g) {
                    L_2.n(toolbar.getRootView(), heading);
                }
            }
            // Both branches end by invalidating the options menu, so it is rebuilt for the new
            // item count.
            this.activity.invalidateOptionsMenu();
        }
    }

    /**
     * The caller opens and closes database. This method only inserts one row, with the number and
     * the jugado column set to the text "20".
     */
    public final void insertDecimo(SQLiteDatabase database, String number) {
        ContentValues values = new ContentValues();
        values.put("numero", number);
        values.put("jugado", "20");
        try {
            // Only constraint violations are caught and reported through AppHelpers.showToast. Any other
            // SQLException reaches the caller.
            database.insertOrThrow("decimos", null, values);
        } catch (SQLiteConstraintException e) {
            // A constraint violation shows the numero_duplicado text, and no row is inserted.
            AppHelpers.showToast(Toast.LENGTH_LONG, this.activity, p().getString(R.string.numero_duplicado));
        }
    }

    @Override
    public final void y(int requestCode, int resultCode, Intent data) {
        super.y(requestCode, resultCode, data);

        // 1001 is the request code passed to f() by both scan launch paths. A RESULT_OK result carries
        // the scanned text in SCAN_RESULT.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                String scanResult = data.getStringExtra("SCAN_RESULT");
                // A result that is neither 20 characters long nor contains the checked marker
                // string gets the invalid-scan dialog.
                if (scanResult.length() == 20) {
                    // 20-digit barcode: the ticket number sits at positions 11 to 15
                    DatabaseHelper helper = new DatabaseHelper(this.activity);
                    SQLiteDatabase database = helper.getWritableDatabase();
                    // The end index 16 is exclusive, so exactly five characters are kept.
                    String number = scanResult.substring(11, 16);
                    insertDecimo(database, number);
                    // The database is closed after insertDecimo returns, including when it
                    // reported a duplicate.
                    database.close();
                    this.b0 = true;
                } else if (scanResult.contains("S=10222DIC")) {
                    // QR code: ';'-separated fields, the fifth one holds "N=<number>"
                    String[] fields = scanResult.split(";");
                    DatabaseHelper helper = new DatabaseHelper(this.activity);
                    SQLiteDatabase database = helper.getWritableDatabase();
                    // Example: a fifth field "N=12345" yields "12345". A result with fewer than
                    // five fields throws ArrayIndexOutOfBoundsException here.
                    String number = fields[4].replace("N=", "");
                    insertDecimo(database, number);
                    database.close();
                    this.b0 = true;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                    builder.setTitle(R.string.scan_invalid_title);
                    builder.setMessage(R.string.scan_invalid_message);
                    builder.setPositiveButton(android.R.string.yes, new DismissDialogListener(4));
                    builder.show();
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Result codes other than OK and CANCELED are ignored.
                Log.i("App", "Scan unsuccessful");
            }
        }

    }

    @Override
    public final void z(Context context) {
        // A non-null context is cast to Activity, so a context of another type throws
        // ClassCastException. A null context falls back to k().
        super.z(context);
        MainActivity.logScreenView("Mis décimos");
        Activity hostActivity = null;
        if (context != null) {
            hostActivity = (Activity) context;
        }
        if (hostActivity == null) {
            hostActivity = k();
        }
        this.activity = hostActivity;
    }

}
