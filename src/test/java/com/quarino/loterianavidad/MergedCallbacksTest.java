/*
 * Unit tests of shared callback classes that choose their behaviour from an int kind passed to the
 * constructor: ClickDispatcher, DialogClickListener, ItemClickListener, DismissDialogListener,
 * FullScreenAdCallback and ListenerHolder. Each test builds the targets, fires the callbacks, and
 * then checks either the targets' fields or the shared log. The stub dialog's dismiss and the
 * listeners write into that log, so the order of its entries fixes the order in which the
 * callbacks are expected to run.
 */
package com.quarino.loterianavidad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;

import app.callbacks.*;
import app.lottery.DialogClickListener;
import app.lottery.ItemClickListener;
import app.state.EnabledListener;
import app.ui.ClickDispatcher;
import com.google.android.gms.internal.ads.Ra;
import com.google.android.gms.internal.ads.rr;
import com.google.android.material.datepicker.k_2;
import menus.MenuItemImpl;

import java.util.*;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MergedCallbacksTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final List<Object> log = new ArrayList<>();
    /**
     * Records every dismiss in the log and ignores cancel, so dismissals can be counted in
     * sequence with the other entries.
     */
    final DialogInterface dialog = new DialogInterface() {
        public void cancel() { }
        public void dismiss() { log.add("dismiss"); }
    };

    void click(int type, Object target) {
        // The view passed is null, so these dispatch kinds are expected to work without one.
        new ClickDispatcher(type, target).onClick(null);
    }

    @Test
    public void clickDispatcherKinds() {
        navigation.NavigationDrawerView drawer = new navigation.NavigationDrawerView(activity);
        MenuItemImpl a = new MenuItemImpl(1, "a"), b = new MenuItemImpl(2, "b"), c = new MenuItemImpl(3, "c");
        a.checkable = c.checkable = true;
        for (MenuItemImpl item : List.of(a, b, c)) drawer.addItem(item);
        // The menu listener accepts only c, so c is the only item checked. a is checkable but
        // refused, and b is not checkable.
        drawer.menuHolder.menu.listener = item -> item == c;
        for (int i = 0; i < 3; i++) drawer.getChildAt(i).performClick();
        assertEquals(List.of(false, false, true), List.of(a.checked, b.checked, c.checked));
        k_2 calendar = new k_2();
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, calendar).commitNow();
        for (int selector : new int[] {1, 2, 0}) {
            calendar.x0 = selector;
            click(4, calendar);
            // The value after each kind 4 click is logged; for selectors 1, 2 and 0 the expected
            // log starts 2, 1, 0.
            log.add(calendar.x0);
        }
        dialogs.AlertController alert = new dialogs.AlertController(dialog);
        Button yes = new Button(activity), no = new Button(activity);
        alert.setButton(DialogInterface.BUTTON_POSITIVE, yes, (d, which) -> log.add(which));
        alert.setButton(DialogInterface.BUTTON_NEGATIVE, no, null);
        // Yes is clicked twice and no once. Each yes logs -1 (BUTTON_POSITIVE) and then a dismiss;
        // no has no listener and only dismisses.
        for (Button button : List.of(yes, yes, no)) button.performClick();
        // Idling runs anything the clicks posted before the log is compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(2, 1, 0, -1, "dismiss", -1, "dismiss", "dismiss"), log);
        actionmode.ActionModeView mode = new actionmode.ActionModeView(null);
        click(6, mode);
        Toolbar toolbar = new Toolbar(activity);
        // The first kind 7 click runs on a toolbar with no menu state set.
        click(7, toolbar);
        toolbar.l0 = new widgets.ToolbarMenuState();
        toolbar.l0.expandedItem = a;
        a.actionViewExpanded = true;
        // With a as the expanded item, the kind 7 click is expected to clear a's
        // actionViewExpanded.
        click(7, toolbar);
        screens.DialogActivity screen = new screens.DialogActivity(activity);
        click(8, screen);
        // Kinds 6, 7 and 8 are expected to finish the action mode, collapse a, set the screen's
        // state to 2 and finish the activity.
        assertTrue(mode.finished && !a.actionViewExpanded && screen.state == 2 && activity.isFinishing());
        Preference pref = new Preference(activity, Robolectric.buildAttributeSet().build());
        pref.C = log::add;
        click(9, pref);
        // Kind 9 is expected to pass the preference itself to its listener, so the last log entry
        // is pref.
        assertSame(pref, log.get(log.size() - 1));
    }

    @Test
    public void dialogListeners() {
        AtomicInteger picked = new AtomicInteger();
        // Kind 1 stores the clicked index, 2, in the AtomicInteger.
        new DialogClickListener(1, picked).onClick(dialog, 2);
        new DialogClickListener(2, (adtools.PromptHandler) () -> log.add("ok")).onClick(dialog, -1);
        // Kind 3 is expected to start a VIEW intent from the given activity.
        new DialogClickListener(3, activity).onClick(dialog, -1);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.intent.action.VIEW https://support.google.com/dfp_premium/answer/7160685#push", view.getAction() + " " + view.getData());
        preference.ListChoiceDialog choice = new preference.ListChoiceDialog();
        new DialogClickListener(4, choice).onClick(dialog, 1);
        // Kind 4 records the index 1 as selectedIndex and -1 as clickedButton.
        assertEquals(List.of(2, 1, -1), List.of(picked.get(), choice.selectedIndex, choice.clickedButton));
        i.c_2 params = new i.c_2();
        params.n = (d, which) -> log.add(which);
        new ItemClickListener(2, params, new i.d_2(dialog)).onItemClick(null, null, 3, 3);
        params.r = true;
        new ItemClickListener(2, params, new i.d_2(dialog)).onItemClick(null, null, 4, 4);
        // Six DismissDialogListener kinds are each clicked once. Together with the calls above
        // they must leave exactly the eight entries below, in that order.
        for (int action = 0; action < 6; action++) new DismissDialogListener(action).onClick(dialog, -1);
        assertEquals(List.of("ok", "dismiss", 3, "dismiss", 4, "dismiss", "dismiss", "dismiss"), log);
    }

    @Test
    public void adCallbackAndEnabledListeners() {
        FullScreenAdCallback callback = new FullScreenAdCallback(null, new rr(new Ra(new ads.AdEvents() {
            public void onAdClosed() { log.add("closed"); }
            public void onAdOpened() { log.add("opened"); }
        })));
        // onAdShowed logs "opened" and onAdDismissed logs "closed", while onAdFailedToShow adds
        // nothing.
        callback.onAdShowed();
        callback.onAdFailedToShow();
        callback.onAdDismissed();
        new FullScreenAdCallback(null, new rr(new Ra(null) {
            public void c() throws RemoteException { throw new RemoteException(); }
        })).onAdDismissed();
        // A RemoteException from the remote call is caught and logged under the tag Ads instead of
        // escaping onAdDismissed.
        assertTrue(ShadowLog.getLogsForTag("Ads").toString().contains("#007 Could not call remote method."));
        // Off the main thread, onAdDismissed throws IllegalStateException, which Future.get wraps
        // in an ExecutionException.
        assertTrue(assertThrows(Exception.class, () -> Executors.newSingleThreadExecutor().submit(callback::onAdDismissed).get()).getCause() instanceof IllegalStateException);
        ListenerHolder holder = new ListenerHolder(false);
        EnabledListener late = log::add;
        // The first listener adds another listener while setEnabled is running.
        holder.listeners.add((EnabledListener) on -> holder.listeners.add(late));
        holder.setEnabled(true);
        holder.setEnabled(false);
        // The listener added during setEnabled(true) only sees the later false, so a listener
        // added mid-round is not called in that same round.
        assertEquals(List.of("opened", "closed", false), log);
    }
}
