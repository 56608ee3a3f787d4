/*
 * Sets up the main screen and holds the app-wide state that other screens share through static
 * fields. onCreate wires analytics first, then the toolbar, the navigation graph and its
 * controller, the bottom bar, the ads unless a purchase is stored, remote config, the update
 * checks and finally any migration start. navigateFragment and onBackPressed switch the content
 * using currentScreen and currentSubScreen.
 */
package com.quarino.loterianavidad;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.widget.Toolbar;

import app.callbacks.AdLoadCallback;
import app.callbacks.InAppUpdateListener;
import app.callbacks.ListenerHolder;
import app.callbacks.NavigationListener;
import app.callbacks.RemoteConfigListener;
import app.callbacks.UpdateStateListener;
import app.interstitial.PopupAd;
import app.lottery.CheckFragment;
import app.lottery.MyNumbersFragment;
import app.lottery.OfficialListFragment;
import app.lottery.RemoveAdsFragment;
import app.lottery.SettingsFragment;
import app.lottery.ShareFragment;
import app.remoteconfig.RemoteConfig;

import base.CompatActivity;

import com.google.android.gms.internal.ads.ea;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quarino.loterianavidad.ui.DirectoFragment;
import com.quarino.loterianavidad.ui.NumerosFragment;
import com.quarino.loterianavidad.ui.OpcionesFragment;

import i.G_2;

import l0.r_2;

import t0.u_2;
import t0.v_2;
import t0.x_2;

import viewcompat.ViewInsets;

import z0.w_2;

/**
 * The start: toolbar, the fragment container and the bottom navigation of the three tabs
 * (Directo, Números, Opciones). A tab tap goes through TaggedHolder.l to the navigation
 * controller, which shows the tab and tells NavigationListener.
 */
public class MainActivity extends CompatActivity {

    /**
     * The draw state and the two parallel prize arrays are written by AppHelpers.readResults when
     * a feed is read. Index i of prizeNumbers pairs with index i of prizeAmounts.
     */
    public static int drawState;
    public static String[] prizeNumbers;
    public static String[] prizeAmounts;
    /**
     * Written by TaggedHandler from the activated remote configuration, as are lockMessage and
     * migrateInfo.
     */
    public static String newPackage;
    /**
     * onBackPressed treats an empty currentSubScreen as the tab menu being shown.
     */
    public static String currentScreen = "";
    public static String currentSubScreen = "";
    public static String currentAction = "";
    /**
     * Filled from the start intent when the activity is opened with APPMIGRATION set.
     */
    public static String migrationData;
    public static String migrationPackage;
    public static boolean fromMigration;
    public static String lockMessage;
    public static String migrateInfo;
    public static boolean stayRegistered;
    /**
     * True when a purchase value is stored for this device; showAds2 reads it to suppress the
     * interstitial.
     */
    public static boolean adsPurchased;
    // One instance under both names.
    public static FirebaseAnalytics analytics;
    public static FirebaseAnalytics firebaseAnalytics;

    public ea interstitialAd;
    public boolean adLoaded;
    public boolean adsLoading;
    public boolean adShown;
    public boolean adDismissPending;
    public P3.d_2 appUpdateManager;

    public G_2 actionBar;
    public BottomNavigationView navView;
    public x_2 navController;
    public final ListenerHolder backCallback = new ListenerHolder(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewInsets.setInsetsListener(findViewById(R.id.container), new InAppUpdateListener(this));
        // Set first so that screens' logging calls find an instance; both static names then refer
        // to it.
        analytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics = analytics;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setActionBar(toolbar);
        this.actionBar = new G_2(toolbar);

        // The three tabs are the destinations of one graph whose start is Directo.
        v_2 graph = new v_2(this, 0, R.id.navigation_directo);
        graph.k(new u_2(this, R.id.navigation_directo, DirectoFragment.class));
        graph.k(new u_2(this, R.id.navigation_numeros, NumerosFragment.class));
        graph.k(new u_2(this, R.id.navigation_opciones, OpcionesFragment.class));
        this.navController = new x_2(this, p(), R.id.fragment_container);
        this.navController.a(graph);

        this.navView = findViewById(R.id.nav_view);
        this.navView.B = new s4.b_2(this.navController);
        this.navController.addOnDestinationChangedListener(new NavigationListener(this));

        // The stored purchase: RemoveAdsFragment writes it under the device's android_id.
        String androidId = Settings.Secure.getString(getContentResolver(), "android_id");
        // Any non-empty value under the device id counts as bought. A missing key gives the
        // default and keeps the ads.
        adsPurchased = !w_2.a(this).getString(androidId, "").isEmpty();
        if (!adsPurchased) {
            // Marked before the request is made, so it is true for the whole load.
            this.adsLoading = true;
            PopupAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new h2.e_2(new c3.h0_2(5)), new AdLoadCallback(this));
        }
        RemoteConfig remoteConfig = RemoteConfig.getInstance(this);
        // TaggedHandler later reads the values through this listener's remoteConfig, the same
        // instance as here.
        remoteConfig.addOnConfigUpdateListener(new RemoteConfigListener(this, remoteConfig));

        // The store answers the update info; install states reach UpdateStateListener.
        this.appUpdateManager = new P3.d_2(this);
        this.appUpdateManager.d(new UpdateStateListener(this));
        this.appUpdateManager.c().f(new InAppUpdateListener(this));

        // Started by the old app with its décimos: keep them and offer the import.
        if (getIntent().getBooleanExtra("APPMIGRATION", false)) {
            // The extras are kept in statics before ImportActivity starts, so they are already set
            // when it opens over this activity.
            migrationData = getIntent().getStringExtra("APPDATA");
            migrationPackage = getIntent().getStringExtra("APPPACKAGE");
            fromMigration = true;
            startActivity(new Intent(this, ImportActivity.class));
        }
    }

    // As the toolbar wrapper does: a title that a screen set is kept over the window title.
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        if (this.actionBar == null || !((o.b1_2) this.actionBar.e).g) {
            super.onTitleChanged(title, color);
        }
    }

    @Override
    public void onBackPressed() {
        // Back from a sub-screen returns to its tab: the callback is enabled while one is open.
        this.backCallback.setEnabled(!currentSubScreen.isEmpty());
        // With NUMEROS and COMPARTIR open, back clears the sub-screen and shows NumerosFragment.
        // On a tab menu, back falls through to the default behaviour.
        if (this.backCallback.enabled) {
            currentSubScreen = "";
            navigateFragment(this, currentScreen, "");
            return;
        }
        super.onBackPressed();
    }

    /**
     * The event name is action. The label argument goes under the key "action" and category under
     * "label", the same mapping as ImportActivity.logEvent.
     */
    public static void logEvent(String action, String label, String category) {
        Bundle bundle = new Bundle();
        bundle.putString("action", label);
        bundle.putString("label", category);
        try {
            // Any failure, including analytics not yet being set, is printed and swallowed, so
            // logging never stops the caller.
            analytics.a(bundle, action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logScreen(String screen) {
        logScreenView(screen);
    }

    public static void logScreenView(String screen) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen);
        // The screen class is always reported as MainActivity, whichever fragment is shown.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainActivity");
        try {
            analytics.a(bundle, FirebaseAnalytics.Event.SCREEN_VIEW);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the tab's sub-screen named by subScreen, or the tab's menu when subScreen is empty or
     * belongs to another tab.
     */
    public static void navigateFragment(MainActivity activity, String screen, String subScreen) {
        r_2 fragment;
        // Sub-screens match only inside their own tab: ("OPCIONES", "COMPARTIR") gives
        // OpcionesFragment. Any screen other than NUMEROS or OPCIONES gives DirectoFragment.
        if (screen.equals("NUMEROS")) {
            switch (subScreen) {
                case "MIS_NUMEROS":
                    fragment = new MyNumbersFragment();
                    break;
                case "COMPRUEBA":
                    fragment = new CheckFragment();
                    break;
                case "COMPARTIR":
                    fragment = new ShareFragment();
                    break;
                case "LISTA_OFICIAL":
                    fragment = new OfficialListFragment();
                    break;
                default:
                    fragment = new NumerosFragment();
            }
        } else if (screen.equals("OPCIONES")) {
            switch (subScreen) {
                case "CONFIGURACION":
                    fragment = new SettingsFragment();
                    break;
                case "ELIMINAR_ANUNCIOS":
                    fragment = new RemoveAdsFragment();
                    break;
                default:
                    fragment = new OpcionesFragment();
            }
        } else {
            fragment = new DirectoFragment();
        }
        // A new fragment instance is made on every call and handed to a transaction on the
        // fragment container. currentScreen and currentSubScreen are not changed here.
        l0.a_2 transaction = new l0.a_2(activity.p());
        transaction.h(R.id.fragment_container, fragment, null);
        transaction.e(false);
    }

    // Shows the loaded interstitial once, and none while an update is pending or after ads were bought.
    public void showAds2() {
        // All five conditions must hold. This method changes neither adShown nor adDismissPending.
        if (this.interstitialAd != null && this.adLoaded && !this.adShown && !this.adDismissPending && !adsPurchased) {
            this.interstitialAd.show(this);
        }
    }

    /**
     * o and titleBar return the same toolbar wrapper set in onCreate; before onCreate it is null.
     */
    public final G_2 o() {
        return this.actionBar;
    }

    public final G_2 titleBar() {
        return o();
    }
}
