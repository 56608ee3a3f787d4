// Stand-in for the Material SnackbarContentLayout: a message and an action button in a row.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    private final TextView message;
    private final Button action;

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        message = new TextView(context);
        action = new Button(context);
        action.setVisibility(View.GONE);
        // Always one row, while the Material layout moves the action below a message that does not
        // fit.
        addView(message, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(action);
    }

    public TextView getMessageView() {
        return message;
    }

    public Button getActionView() {
        return action;
    }
}
