// Stand-in for the back-press callback's enabled-changed listener.
package app.state;

public interface EnabledListener {
    void onEnabledChanged(boolean enabled);
}
