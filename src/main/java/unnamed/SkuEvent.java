package unnamed;

/**
 * EventBus event carrying the sku id found for a scanned code; the goods search of a stock count
 * subscribes and opens that item.
 */
public class SkuEvent {
    private String skuId;

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getContent() {
        return skuId;
    }
}
