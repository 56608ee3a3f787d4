// Stand-in for the AppCompat action mode (StandaloneActionMode): finish ends it once and tells its callback.
package actionmode;

public class ActionModeView {
    public final Runnable callback;
    public boolean finished;

    public ActionModeView(Runnable onDestroy) {
        this.callback = onDestroy;
    }

    public void finish() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        if (this.callback != null) {
            this.callback.run();
        }
    }
}
