// Stand-in for the Material Snackbar: a message bar with one action at the bottom of the screen.
package app.notices;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.actions.TaggedAction;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class NoticeBar {
    public final ViewGroup parent;
    public final FrameLayout view;

    private NoticeBar(ViewGroup parent, String text) {
        this.parent = parent;
        view = new FrameLayout(parent.getContext());
        SnackbarContentLayout content = new SnackbarContentLayout(parent.getContext(), null);
        content.getMessageView().setText(text);
        view.addView(content);
    }

    // Shown at the bottom of the window's content until its action is taken (the app only asks for -2, indefinite).
    public static NoticeBar make(View view, String text, int duration) {
        // The duration is ignored and the bar always goes into the content frame, whereas Snackbar
        // searches upward for a CoordinatorLayout or that frame and times out short and long bars.
        return new NoticeBar(view.getRootView().findViewById(android.R.id.content), text);
    }

    public void setAction(String text, TaggedAction listener) {
        SnackbarContentLayout content = (SnackbarContentLayout) view.getChildAt(0);
        content.getActionView().setText(text);
        content.getActionView().setVisibility(View.VISIBLE);
        content.getActionView().setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
    }

    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void dismiss() {
        parent.removeView(view);
    }
}
