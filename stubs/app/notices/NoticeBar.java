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
    public final int duration;

    private NoticeBar(ViewGroup parent, String text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new FrameLayout(parent.getContext());
        SnackbarContentLayout content = new SnackbarContentLayout(parent.getContext(), null);
        content.getMessageView().setText(text);
        view.addView(content);
    }

    // The nearest content FrameLayout above the view, else the outermost FrameLayout; -2 stays, -1 short, 0 long, else milliseconds.
    public static NoticeBar make(View view, String text, int duration) {
        ViewGroup parent = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof FrameLayout) {
                parent = (ViewGroup) v;
                if (v.getId() == android.R.id.content) {
                    break;
                }
            }
        }
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return new NoticeBar(parent, text, duration);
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
        if (view.getParent() == null) {
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        if (duration != -2) {
            view.postDelayed(this::dismiss, duration == -1 ? 1500 : duration == 0 ? 2750 : duration);
        }
    }

    public void dismiss() {
        parent.removeView(view);
    }
}
