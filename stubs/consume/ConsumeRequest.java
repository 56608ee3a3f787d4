// Stand-in for the billing library's consume request (ConsumeParams).
package consume;

public final class ConsumeRequest {
    public String token;

    public ConsumeRequest(int kind) {
    }
}
