/*
 * Wraps a list of DataBean rows in a BodyBean nested inside an otherwise empty outer class. Each
 * row pairs an info text with an ApplyAllotNum and an isWeight value. The toString methods give a
 * printable form of the list.
 */
package com.qualalia.app.entity;

import java.util.List;

public class ApplyAllotListBean {

    public static class BodyBean {

        public List<DataBean> listData;

        public List<DataBean> getListData() {
            return listData;
        }

        public void setListData(List<DataBean> listData) {
            this.listData = listData;
        }

        @Override
        public String toString() {
            // Builds the text from the list's own toString, which for standard JDK lists prints
            // each element through DataBean.toString. A null list prints as null.
            return "BodyBean{" +
                    "listData=" + listData +
                    '}';
        }

        public static class DataBean {

            public String info;
            /**
             * Under JavaBeans naming, the accessors of this capitalized field define a property
             * called applyAllotNum. Field-based and accessor-based tools therefore see different
             * names.
             */
            public String ApplyAllotNum;
            public int isWeight;


            @Override
            public String toString() {
                // Prints info and ApplyAllotNum only, so isWeight does not appear in the text.
                return "DataBean{" +
                        "info='" + info + '\'' +
                        ", ApplyAllotNum='" + ApplyAllotNum + '\'' +
                        '}';
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getApplyAllotNum() {
                return ApplyAllotNum;
            }

            public void setApplyAllotNum(String ApplyAllotNum) {
                this.ApplyAllotNum = ApplyAllotNum;
            }

            public int getIsWeight() {
                return isWeight;
            }

            public void setIsWeight(int isWeight) {
                this.isWeight = isWeight;
            }
        }
    }
}
