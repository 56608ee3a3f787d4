// Stand-in for the ads SDK's confirmation prompt callback.
package adtools;

public interface PromptHandler {
    void onConfirmed();
}
