/*
 * Pairs a class1Name string with a list of CartListResEntity.BodyBean.ListDataBean.ItemsBean
 * entries through public fields and plain accessors. Both start null, and the list is kept and
 * returned by reference.
 */
package com.qualalia.app.entity;

import java.util.List;

public class OrderFragmentEntity {
    public String class1Name;
    public List<CartListResEntity.BodyBean.ListDataBean.ItemsBean> listDataBeans;

    public String getClass1Name() {
        return class1Name;
    }

    public List<CartListResEntity.BodyBean.ListDataBean.ItemsBean> getListDataBeans() {
        return listDataBeans;
    }

    public void setClass1Name(String class1Name) {
        this.class1Name = class1Name;
    }

    public void setListDataBeans(List<CartListResEntity.BodyBean.ListDataBean.ItemsBean> listDataBeans) {
        this.listDataBeans = listDataBeans;
    }
}
