// Stand-in for a Play services task its producer completes (TaskCompletionSource's task).
package app.async;

public class SettableResult extends AsyncResult {

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }
}
