// Stand-in for the billing library's consume request (ConsumeParams).
package consume;

public final class ConsumeRequest {
    public final int x;
    public String token;

    public ConsumeRequest(int kind) {
        this.x = kind;
    }
}
