/*
 * Routes clicks from many unrelated views through one listener: the integer type chosen at
 * construction picks a branch, and that branch casts target to the class it expects. A mismatched
 * type and target pair therefore fails with ClassCastException only when the click happens, not at
 * construction. Several branches log an analytics event before acting. Other branches handle
 * drawer navigation, a date picker toggle, alert dialog buttons, action mode, toolbar collapse and
 * finishing a dialog activity. Any unmatched type, negatives included, falls to the default
 * branch, which treats target as a Preference.
 */
package app.ui;

import app.lottery.CheckFragment;
import app.lottery.DecimoFormFragment;
import app.lottery.MyNumbersFragment;
import app.lottery.OfficialListFragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;

import com.quarino.loterianavidad.MainActivity;
import com.quarino.loterianavidad.R;
import com.google.android.gms.internal.play_billing.AppHelpers;
import com.google.android.material.datepicker.k_2;

import fragments.FragmentManager;
import fragments.FragmentTransaction;

import actionmode.ActionModeView;

import dialogs.AlertController;

import menus.MenuItemImpl;

import widgets.ToolbarMenuState;

import navigation.NavigationDrawerView;

import screens.DialogActivity;

// Single click listener that dispatches on the given type to the matching target.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction and read on every click; values 0 to 8 have dedicated branches, and
     * anything else goes to the default branch.
     */
    public final int type;
    /**
     * Untyped so one class can serve all branches; its runtime class must match what the branch
     * for type casts it to.
     */
    public final Object target;
    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch(this.type) {
            case 0: {
                // The clicked view itself must be a MenuItemView, since the menu item is read from
                // it rather than from target.
                MenuItemImpl item = ((MenuItemView) view).getItemData();
                NavigationDrawerView navigationDrawerView = (NavigationDrawerView) this.target;
                MenuHolder menuHolder = navigationDrawerView.menuHolder;
                MenuItemPresenter presenter = navigationDrawerView.presenter;
                boolean handled = menuHolder.menu.performItemAction(item, presenter, 0);
                // The item is marked checked only if it is checkable and the menu handled the
                // action.
                if (item != null && item.isCheckable() && handled) {
                    navigationDrawerView.setCheckedItem(item);
                }
                return;
            }
            case 1: {
                MainActivity.logEvent("comprobar_decimo", "Comprobar décimo", "Comprobando décimo premiado");
                CheckFragment checkFragment = (CheckFragment) this.target;
                AppHelpers.hideKeyboard(checkFragment.activity);
                checkFragment.checkNumber();
                return;
            }
            case 2: {
                MainActivity.logEvent("consultar_lista_oficial", "Consultar lista oficial", "Consultando lista oficial");
                OfficialListFragment fragment = (OfficialListFragment)this.target;

                // If no installed activity can view this URL, startActivity throws
                // ActivityNotFoundException, which is caught below and shown as a short toast
                // instead of crashing.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.officialListUrl));

                try {
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    AppHelpers.showToast(Toast.LENGTH_SHORT, fragment.activity, fragment.requireContext().getString(R.string.lista_oficial_error));
                }

                return;
            }
            case 3: {
                MainActivity.logEvent("anadir_decimo", "Añadir décimo", "Añadiendo décimo");
                DecimoFormFragment decimoFormFragment = new DecimoFormFragment();
                // Static field on MainActivity, so this value is shared across the app and stays
                // in place after the form is shown.
                MainActivity.currentAction = "ANADIR_DECIMO";
                FragmentManager manager = ((MyNumbersFragment)this.target).requireActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = new FragmentTransaction(manager);
                fragmentTransaction.replace(R.id.fragment_container, decimoFormFragment, null);
                fragmentTransaction.commit(false);
                return;
            }
            case 4: {
                k_2 calendar = (k_2) this.target;
                // Toggles between two values: 2 leads to d0(1) and the day announcement, and 1
                // leads to d0(2) and the year announcement; any other value makes the click do
                // nothing.
                int selector = calendar.x0;
                if (selector == 2) {
                    calendar.d0(1);
                    calendar.A0.announceForAccessibility(calendar.q(R.string.picker_to_day));
                } else if (selector == 1) {
                    calendar.d0(2);
                    calendar.z0.announceForAccessibility(calendar.q(R.string.picker_to_year));
                }
                return;
            }
            case 5: {
                AlertController alertController;
                alertController = (AlertController)this.target;
                Message buttonMessage = null;
                // Compares the clicked view with the three buttons in order; a button whose stored
                // message is null sends nothing. Message.obtain copies the stored message, so the
                // original can be sent again on later clicks.
                if (view == alertController.firstButton && alertController.firstButtonMessage != null) {
                    buttonMessage = Message.obtain(alertController.firstButtonMessage);
                } else if (view == alertController.secondButton && alertController.secondButtonMessage != null) {
                    buttonMessage = Message.obtain(alertController.secondButtonMessage);
                } else if (view == alertController.thirdButton && alertController.thirdButtonMessage != null) {
                    buttonMessage = Message.obtain(alertController.thirdButtonMessage);
                }
                if (buttonMessage != null) {
                    buttonMessage.sendToTarget();
                }
                // Sent even when no button message matched, so any click routed here posts what =
                // 1 with the dialog interface to the controller's handler.
                alertController.handler.obtainMessage(1, alertController.dialogInterface).sendToTarget();
                return;
            }
            case 6: {
                ((ActionModeView)this.target).finish();
                return;
            }
            case 7: {
                ToolbarMenuState toolbarMenuState;
                MenuItemImpl expandedItem;
                // Both the state and its expanded item may be null; either one being absent makes
                // the click a no-op.
                toolbarMenuState = ((Toolbar)this.target).l0;
                if (toolbarMenuState == null) {
                    expandedItem = null;
                } else {
                    expandedItem = toolbarMenuState.expandedItem;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                return;
            }
            case 8: {
                DialogActivity dialogActivity = (DialogActivity)this.target;
                dialogActivity.state = 2;
                dialogActivity.activity.finish();
                return;
            }
            default: {
                ((Preference)this.target).s(view);
                return;
            }
        }
    }
}
