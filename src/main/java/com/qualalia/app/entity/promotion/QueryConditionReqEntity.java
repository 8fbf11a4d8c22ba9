/*
 * Names a single record by a boxed id and a ruleType for a condition query. Both start as null,
 * and the setters store any value given.
 */
package com.qualalia.app.entity.promotion;

public class QueryConditionReqEntity {

    public Integer id;
    public Integer ruleType;

    public Integer getId() {
        return id;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

}
