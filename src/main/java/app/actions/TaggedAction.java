/*
 * A click listener whose kind chooses the action. The activity's update manager is read at click
 * time, not at construction, so it only has to be set by the first click.
 */
package app.actions;

import android.view.View;

import com.quarino.loterianavidad.MainActivity;

/**
 * Kind 3 installs the downloaded update through the activity's update manager.
 */
public final class TaggedAction implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public TaggedAction(int kind, MainActivity mainActivity) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                this.activity.appUpdateManager.a();
                return;
            // Any kind other than 3 ignores the click.
            default:
                return;
        }
    }
}
