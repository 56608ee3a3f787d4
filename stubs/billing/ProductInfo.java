// Stand-in for the billing library's product details (ProductDetails) with its one-time offer.
package billing;

public final class ProductInfo {
    public final String productId;
    public final String title;
    public final String description;
    public final Offer offer;

    public ProductInfo(String productId, String title, String description, String price) {
        this.productId = productId;
        this.title = title;
        this.description = description;
        this.offer = new Offer(price);
    }

    /**
     * Never null here, while the library gives no one-time offer for subscriptions.
     */
    public Offer offer() {
        return offer;
    }

    public static final class Offer {
        public final String price;

        public Offer(String price) {
            this.price = price;
        }
    }
}
