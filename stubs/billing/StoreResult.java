// Stand-in for the billing result under its readable name; a StoreResult is an l1.c_2.
package billing;

public class StoreResult extends l1.c_2 {
    public final int responseCode;

    public StoreResult(int code, String message) {
        super(code, message);
        this.responseCode = code;
    }
}
