package unnamed;

/**
 * EventBus event with the promotion-state filter picked in PromotionStatePopup: all promotions,
 * promotion price, member price, and the first-level class it applies to.
 */
public class PromotionStateEvent {
    private boolean allPromotion;
    private boolean promotion;
    private boolean vipPrice;
    private Integer class1Id;

    public void setAllPromotion(boolean allPromotion) {
        this.allPromotion = allPromotion;
    }

    public void setPromotion(boolean promotion) {
        this.promotion = promotion;
    }

    public void setVipPrice(boolean vipPrice) {
        this.vipPrice = vipPrice;
    }

    public void setClass1Id(Integer class1Id) {
        this.class1Id = class1Id;
    }

    public boolean isAllPromotion() {
        return allPromotion;
    }

    public boolean isPromotion() {
        return promotion;
    }

    public boolean isVipPrice() {
        return vipPrice;
    }

    public Integer getClass1Id() {
        return class1Id;
    }
}
