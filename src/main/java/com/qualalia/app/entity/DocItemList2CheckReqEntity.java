/*
 * Carries a doc item list2 check request: a shop plan id and a doc item status, both ints that
 * default to 0 when unset.
 */
package com.qualalia.app.entity;

/**
 * Request body of the doc item list2 check call.
 */
public class DocItemList2CheckReqEntity {

    public int shopPlanId;
    public int docItemStatus;

    public int getDocItemStatus() {
        return docItemStatus;
    }

    public int getShopPlanId() {
        return shopPlanId;
    }

    public void setDocItemStatus(int docItemStatus) {
        this.docItemStatus = docItemStatus;
    }

    public void setShopPlanId(int shopPlanId) {
        this.shopPlanId = shopPlanId;
    }
}
