/*
 * Plain request holder with an int id, an int isWeight flag and a BigDecimal weight, exposed both
 * as public fields and through getters and setters. weight stays null until set.
 */
package com.qualalia.app.entity;

import java.math.BigDecimal;

public class ModifyWeightByIdReqEntity {

    public int id;
    public int isWeight;
    public BigDecimal weight;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsWeight() {
        return isWeight;
    }

    public void setIsWeight(int isWeight) {
        this.isWeight = isWeight;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }
}
