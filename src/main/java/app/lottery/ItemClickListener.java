/*
 * Handles taps on list items for three different screens, choosing the behavior by the kind passed
 * to the constructor. Kinds 0 and 1 read the tapped MenuOptionAdapter item's label and compare it
 * with option strings from the NumerosFragment or OpcionesFragment host. A match either stores a
 * new child fragment in the host's selectedFragment, together with a screen key in
 * MainActivity.currentSubScreen, or starts an external activity. When a child fragment is set, a
 * new transaction places it into R.id.fragment_container. Any other kind treats host and data as
 * dialog objects and forwards the click to a stored DialogInterface listener.
 */
package app.lottery;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.quarino.loterianavidad.MainActivity;
import com.quarino.loterianavidad.R;
import com.quarino.loterianavidad.ui.NumerosFragment;
import com.quarino.loterianavidad.ui.OpcionesFragment;
import com.google.android.gms.internal.play_billing.AppHelpers;

import lottery.MenuOptionAdapter;


/**
 * One instance serves one list, and kind, host and data are fixed at construction. They must be
 * paired the way onItemClick casts them, or a ClassCastException follows on the first tap.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * 0 selects the numbers menu, 1 the options menu, and every other value the dialog branch.
     */
    public final int kind;
    public final Object host;
    public final Object data;

    public ItemClickListener(int kind, Object host, Object data) {
        this.kind = kind;
        this.host = host;
        this.data = data;
    }

    @Override
    public final void onItemClick(AdapterView adapterClass, View view, int position, long id) {
        switch (kind) {
            case 0:
                // Labels are matched by exact string equality with the resource texts. A label
                // that equals none of them changes nothing, and only the transaction check below
                // runs.
                String optionLabel = ((MenuOptionAdapter) data).getItem(position).label;
                NumerosFragment numerosFragment = (NumerosFragment) host;
                if (optionLabel.equals(numerosFragment.p().getString(R.string.option_mis_decimos))) {
                    numerosFragment.selectedFragment = new MyNumbersFragment();
                    MainActivity.currentSubScreen = "MIS_NUMEROS";
                }else if (((MenuOptionAdapter) data).getItem(position).label.equals(numerosFragment.p().getString(R.string.option_comprobar))) {
                    numerosFragment.selectedFragment = new CheckFragment();
                    MainActivity.currentSubScreen = "COMPRUEBA";
                }else if (((MenuOptionAdapter) data).getItem(position).label.equals(numerosFragment.p().getString(R.string.option_compartir))) {
                    numerosFragment.selectedFragment = new ShareFragment();
                    MainActivity.currentSubScreen = "COMPARTIR";
                }else if (((MenuOptionAdapter) data).getItem(position).label.equals(numerosFragment.p().getString(R.string.option_lista_oficial))) {
                    numerosFragment.selectedFragment = new OfficialListFragment();
                    MainActivity.currentSubScreen = "LISTA_OFICIAL";
                }
                // selectedFragment is checked but not cleared in this method. When no label
                // matched, it still holds whatever fragment an earlier tap set, if any.
                if (numerosFragment.selectedFragment != null) {
                    // A fresh transaction object is built from the host's k().p() result on every
                    // tap, and nothing is reused between taps.
                    l0.F_2 fragmentManager = numerosFragment.k().p();
                    l0.a_2 transaction = new l0.a_2(fragmentManager);
                    transaction.h(R.id.fragment_container, numerosFragment.selectedFragment, null);
                    transaction.e(false);
                }
                break;
            case 1:
                optionLabel = ((MenuOptionAdapter) data).getItem(position).label;
                OpcionesFragment opcionesFragment = (OpcionesFragment) host;
                // Only the settings and remove-ads options set selectedFragment. The rating and
                // contact options start other apps and leave it as it was.
                if (optionLabel.equals(opcionesFragment.p().getString(R.string.option_configuracion))) {
                    opcionesFragment.selectedFragment = new SettingsFragment();
                    MainActivity.currentSubScreen = "CONFIGURACION";
                }else if (((MenuOptionAdapter) data).getItem(position).label.equals(opcionesFragment.p().getString(R.string.option_eliminar_anuncios))) {
                    opcionesFragment.selectedFragment = new RemoveAdsFragment();
                    MainActivity.currentSubScreen = "ELIMINAR_ANUNCIOS";
                }else if (((MenuOptionAdapter) data).getItem(position).label.equals(opcionesFragment.p().getString(R.string.option_valorar))) {
                    try {
                        // The market: URI carries the package id with any ".develop" substring
                        // removed, while the fallback below uses a fixed http store address.
                        opcionesFragment.b0(
                                new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "com.example.loterianavidad".replace(".develop", ""))));
                    } catch (ActivityNotFoundException marketMissing) {
                        // When no app handles market: links, the web store page is tried. If
                        // nothing opens that either, the failure message goes through AppHelpers.showToast.
                        try {
                            opcionesFragment.b0(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.example.loterianavidad")));
                        } catch (ActivityNotFoundException browserMissing) {
                            AppHelpers.showToast(Toast.LENGTH_SHORT, opcionesFragment.m(), opcionesFragment.p().getString(R.string.market_error));
                        }
                    }
                }else if (((MenuOptionAdapter) data).getItem(position).label.equals(opcionesFragment.p().getString(R.string.option_contacto))) {
                    // The mail text ends with a block of device details built over these lines:
                    // the version string, OS version with incremental build, API level, device,
                    // and model with product, each on its own line.
                    String info = "\n [EXTRA INFO]\n - APP Version: 2.0.21-Release\n - OS Version: " + System.getProperty("os.version") + " (" + Build.VERSION.INCREMENTAL + ")";
                    String infoWithDevice = (info + "\n - OS API Level: " + Build.VERSION.SDK_INT) + "\n - Device: " + Build.DEVICE;
                    String deviceInfo = (infoWithDevice + "\n - Model (and Product): " + Build.MODEL + " (" + Build.PRODUCT + ")") ;
                    // SENDTO with a bare mailto: URI limits the candidates to apps that handle
                    // mailto links, and the recipient, subject and body travel as extras.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    String[] recipients = {opcionesFragment.p().getString(R.string.mail_address)};
                    intent.putExtra("android.intent.extra.EMAIL", recipients);
                    // mail_subject must take two format arguments: the app name and the same
                    // version string used in the extra info.
                    intent.putExtra("android.intent.extra.SUBJECT",
                            String.format(opcionesFragment.p().getString(R.string.mail_subject), opcionesFragment.q(R.string.app_name), "2.0.21-Release"));
                    intent.putExtra("android.intent.extra.TEXT", opcionesFragment.p().getString(R.string.mail_body) + deviceInfo);
                    try {
                        // The chooser lets the user pick a mail app each time. If no activity can
                        // be started, the toast below includes the mail address.
                        opcionesFragment.b0(Intent.createChooser(intent, opcionesFragment.p().getString(R.string.mail_chooser_title)));
                    } catch (ActivityNotFoundException noMailApp) {
                        AppHelpers.showToast(Toast.LENGTH_SHORT, opcionesFragment.m(), String.format(opcionesFragment.p().getString(R.string.mail_no_app), opcionesFragment.p().getString(R.string.mail_address)));
                    }
                }
                if (opcionesFragment.selectedFragment != null) {
                    l0.F_2 optionsFragmentManager = opcionesFragment.k().p();
                    l0.a_2 optionsTransaction = new l0.a_2(optionsFragmentManager);
                    optionsTransaction.h(R.id.fragment_container, opcionesFragment.selectedFragment, null);
                    optionsTransaction.e(false);
                    // This break and the one after the if end the case in the same way.
                    break;
                }

                break;
            default:
                // The default branch needs host and data of these dialog types. The b field of
                // data is both the dialog handed to the listener and the one dismissed.
                i.c_2 alertParams = (i.c_2) host;
                DialogInterface.OnClickListener clickListener = alertParams.n;
                i.d_2 alertController = (i.d_2) data;
                clickListener.onClick(alertController.b, position);
                // When r is true the dialog stays open after the click; otherwise it is dismissed
                // right after the listener returns.
                if (!alertParams.r) {
                    alertController.b.dismiss();
                }
        } // end switch case

    } //end onItemClick

} //end class
