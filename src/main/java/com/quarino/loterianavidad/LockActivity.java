/*
 * Builds the locked-app screen from text kept in static fields of MainActivity. It checks whether
 * MainActivity.newPackage resolves to a launch intent and enables only one of the two buttons to
 * match. The buttons share LockActionListener, told apart by index. Each resume sends a
 * screen-view record. logEvent uses the same key mapping as the import screen's helper.
 */
package com.quarino.loterianavidad;

import keyboard.SoftKeyboardController;

import insets.InsetsCallback;

import app.callbacks.LockActionListener;

import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsControllerApi35;
import viewcompat.InsetsControllerLegacy;
import viewcompat.ViewInsets;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import base.CompatActivity;

/**
 * Shown when this app is locked. It displays the texts held in MainActivity and offers opening or
 * transfer actions tied to MainActivity.newPackage.
 */
public class LockActivity extends CompatActivity {

    public FirebaseAnalytics mFirebaseAnalytics;
    public static final int DEFAULT_MODE = Toast.LENGTH_SHORT;
    public Button openButton;
    public Button transferButton;
    public String exportedDecimos;
    public TextView mainTextView;
    public TextView infoTextView;

    @Override
    public final void onBackPressed() {
        // finish() runs right after the default back handling, so a back press always ends this
        // activity.
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        final SoftKeyboardController keyboardController = new SoftKeyboardController(decorView);

        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM
                ? new InsetsControllerApi35(window, keyboardController)
                : sdkInt >= Build.VERSION_CODES.R
                ? new InsetsControllerApi30(window, keyboardController)
                : new InsetsControllerLegacy(window, keyboardController)).setLightStatusBars(false);

        View mainLayout = findViewById(R.id.main_layout);
        InsetsCallback callback = new InsetsCallback(2, this);
        ViewInsets.setInsetsListener(mainLayout, callback);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        mainTextView = findViewById(R.id.lock_message_text_view);
        this.openButton = findViewById(R.id.open_button);
        this.infoTextView = findViewById(R.id.info_text_view);
        this.transferButton = findViewById(R.id.settings_button);

        // Both texts are read once here, so a later change to these MainActivity fields is not
        // shown until the activity is created again.
        this.mainTextView.setText(MainActivity.lockMessage);
        this.infoTextView.setText(MainActivity.migrateInfo);

        // Exactly one button stays enabled. When the package has a launch intent, the open button
        // is disabled and relabelled; otherwise the transfer button is disabled.
        Intent intent = getPackageManager().getLaunchIntentForPackage(MainActivity.newPackage);
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry. That null case leaves the open button enabled and disables transfer.
        if (intent != null) {
            this.openButton.setEnabled(false);
            // The open button keeps a new label while disabled, so the user still sees a message
            // about the installed app.
            this.openButton.setText(R.string.open_new_app_button2);
        } else {
            this.transferButton.setEnabled(false);
        }

        // Listener argument 0 handles the open button and 1 handles the transfer button.
        openButton.setOnClickListener(new LockActionListener(this, 0));
        transferButton.setOnClickListener(new LockActionListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Aplicación bloqueada");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "LockActivity");
        try {
            // A failure here is only printed, so the screen stays usable when analytics throws.
            mFirebaseAnalytics.a(bundle, FirebaseAnalytics.Event.SCREEN_VIEW);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * As in the import screen's helper, action is the event name, label goes under "action" and
     * category under "label".
     */
    public static void logEvent(LockActivity lockActivity, String action, String label, String category) {
        Bundle bundle = new Bundle();
        bundle.putString("action", label);
        bundle.putString("label", category);
        try {
            lockActivity.mFirebaseAnalytics.a(bundle, action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
