/*
 * Sets up the import screen and wires its three buttons, each to an ImportActionListener carrying
 * its own index, 0, 1 or 2. On creation it styles the system bars by SDK level and installs an
 * insets listener on the main layout. Every resume sends a screen-view record and starts a
 * DecimoLoadTask. The static logEvent helper lets other code send events through this activity's
 * FirebaseAnalytics instance.
 */
package com.quarino.loterianavidad;

import keyboard.SoftKeyboardController;

import insets.InsetsCallback;

import app.callbacks.ImportActionListener;
import app.callbacks.DecimoLoadTask;

import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsControllerApi35;
import viewcompat.InsetsControllerLegacy;
import viewcompat.ViewInsets;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import base.CompatActivity;

public class ImportActivity extends CompatActivity {

    public FirebaseAnalytics mFirebaseAnalytics;
    public static final int DEFAULT_MODE = Toast.LENGTH_SHORT;
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    public boolean hasStoredDecimos = false;
    public boolean keepExisting = false;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        final SoftKeyboardController keyboardController = new SoftKeyboardController(decorView);

        // The controller is chosen by SDK level: API 35 and up gets InsetsControllerApi35, API 30
        // to 34 gets InsetsControllerApi30, and older releases get InsetsControllerLegacy. Each is
        // called with setLightStatusBars(false).
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM
                ? new InsetsControllerApi35(window, keyboardController)
                : sdkInt >= Build.VERSION_CODES.R
                ? new InsetsControllerApi30(window, keyboardController)
                : new InsetsControllerLegacy(window, keyboardController)).setLightStatusBars(false);

        View mainLayout = findViewById(R.id.main_layout);
        InsetsCallback callback = new InsetsCallback(1, this);
        ViewInsets.setInsetsListener(mainLayout, callback);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // This static flag is cleared on every onCreate, including when the activity is recreated
        // after a configuration change.
        MainActivity.fromMigration = false;

        firstButton = findViewById(R.id.first_button);
        secondButton = findViewById(R.id.second_button);
        thirdButton = findViewById(R.id.third_button);

        // The three buttons share one listener class, and the integer is all that tells their
        // actions apart.
        firstButton.setOnClickListener(new ImportActionListener(this, 0));
        secondButton.setOnClickListener(new ImportActionListener(this, 1));
        thirdButton.setOnClickListener(new ImportActionListener(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Importar datos");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ImportActivity");
        try {
            // Any exception from this call is caught and printed, so a failure here does not stop
            // onResume from reaching the load task below.
            mFirebaseAnalytics.a(bundle, FirebaseAnalytics.Event.SCREEN_VIEW);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs on every resume, not only the first, so returning to the screen starts a new
        // load.
        new DecimoLoadTask(0, this).execute();
    }

    /**
     * The parameter names do not match the bundle keys. action becomes the event name, label is
     * stored under "action" and category under "label". For example, logEvent(a, "import", "tap",
     * "btn") sends event "import" with action="tap" and label="btn".
     */
    public static void logEvent(ImportActivity importActivity, String action, String label, String category) {
        Bundle bundle = new Bundle();
        bundle.putString("action", label);
        bundle.putString("label", category);
        try {
            importActivity.mFirebaseAnalytics.a(bundle, action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
