/*
 * Holds five sales header values, all typed as String, as a plain mutable holder with public
 * fields.
 */
package com.qualalia.app.entity;

public class IndicatorSaleRightHeaderEntity {
    /**
     * The values are text, so numeric order needs parsing first: "9".compareTo("10") is positive,
     * which places 9 after 10. A null value makes new BigDecimal(s) throw NullPointerException,
     * and a non-numeric one makes it throw NumberFormatException.
     */
    public String customerNum;
    public String customerPrice;
    public String sale;
    public String saleNum;
    public String saleRate;

    public String getCustomerNum() {
        return customerNum;
    }

    public String getCustomerPrice() {
        return customerPrice;
    }

    public String getSale() {
        return sale;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public String getSaleRate() {
        return saleRate;
    }

    public void setCustomerNum(String customerNum) {
        this.customerNum = customerNum;
    }

    public void setCustomerPrice(String customerPrice) {
        this.customerPrice = customerPrice;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public void setSaleRate(String saleRate) {
        this.saleRate = saleRate;
    }
}
