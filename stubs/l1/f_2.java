// Stand-in for one product of a product-details query (QueryProductDetailsParams.Product).
package l1;

public final class f_2 {
    public final String a;
    public final String b;

    public f_2(String productId, String productType) {
        this.a = productId;
        this.b = productType;
    }
}
