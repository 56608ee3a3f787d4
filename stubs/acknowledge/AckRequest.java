// Stand-in for the billing library's acknowledge request (AcknowledgePurchaseParams).
package acknowledge;

public final class AckRequest {
    public String purchaseToken;
}
