// Stand-in for the billing library's result (BillingResult): a response code and a debug message.
package l1;

public class c_2 {
    public final int a;
    public final String c;

    public c_2(int code, String message) {
        this.a = code;
        this.c = message;
    }
}
