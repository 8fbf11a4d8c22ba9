/*
 * Carries one class1Id and two lists as an event payload, with no behaviour beyond getters and
 * setters.
 */
package com.qualalia.app.entity.promotion;

import java.util.List;

/**
 * Description: 点击二级分类的消息事件
 */
public class SecondEvent {

    public Integer class1Id;
    public List<String> nameList;
    public List<Integer> secondCategory;

    public Integer getClass1Id() {
        return class1Id;
    }

    public List<String> getNameList() {
        return nameList;
    }

    public List<Integer> getSecondCategory() {
        return secondCategory;
    }

    public void setClass1Id(Integer class1Id) {
        this.class1Id = class1Id;
    }

    /**
     * Setters keep the caller's list reference, not a copy, so later changes by the caller show
     * here; nothing ties the two lists' sizes or order together.
     */
    public void setNameList(List<String> nameList) {
        this.nameList = nameList;
    }

    public void setSecondCategory(List<Integer> secondCategory) {
        this.secondCategory = secondCategory;
    }
}
