/*
 * Pairs a class1Name string with a list of ConstraintOrdersResEntity.BodyBean.DataBean entries
 * through public fields and plain accessors. Both start null, and the list is stored and returned
 * by reference.
 */
package com.qualalia.app.entity;

import java.util.List;

public class OrderCompatEntity {
    public String class1Name;
    public List<ConstraintOrdersResEntity.BodyBean.DataBean> bodyBeanList;

    public List<ConstraintOrdersResEntity.BodyBean.DataBean> getBodyBeanList() {
        return bodyBeanList;
    }

    public String getClass1Name() {
        return class1Name;
    }

    public void setBodyBeanList(List<ConstraintOrdersResEntity.BodyBean.DataBean> bodyBeanList) {
        this.bodyBeanList = bodyBeanList;
    }

    public void setClass1Name(String class1Name) {
        this.class1Name = class1Name;
    }
}
