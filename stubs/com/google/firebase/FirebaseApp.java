// Stand-in for the Firebase app handle: the application it runs in.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    final Context context;

    FirebaseApp(Context context) {
        this.context = context;
    }

    /**
     * New app per call; Firebase reuses one.
     */
    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp(context.getApplicationContext());
    }

    public Context getApplicationContext() {
        return context;
    }
}
