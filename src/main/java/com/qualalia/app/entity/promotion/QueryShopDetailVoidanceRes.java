/*
 * Nests a list of items inside a body object next to success and message, where each item joins an
 * explainStr, an int sign and a list of itemStr strings. A reader walks getBody().getItemList()
 * and then each item's own list, so every level can be null when absent and is checked on its own.
 * Lists are stored by reference as passed to the setters.
 */
package com.qualalia.app.entity.promotion;

import java.util.List;

/**
 * Response of the query shop detail voidance call: success flag, message and body.
 */
public class QueryShopDetailVoidanceRes {

    public boolean success;
    public BodyBean body;
    public String message;

    public BodyBean getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        /**
         * Outer list of the nesting; each element brings its own inner itemStr list.
         */
        public List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public static class ItemListBean {

            public String explainStr;
            /**
             * A primitive int, so an item without sign reads 0.
             */
            public int sign;
            /**
             * Inner list per item, kept by reference; it may be null or empty independently of the
             * outer itemList.
             */
            public List<String> itemStr;

            public String getExplainStr() {
                return explainStr;
            }

            public List<String> getItemStr() {
                return itemStr;
            }

            public int getSign() {
                return sign;
            }

            public void setExplainStr(String explainStr) {
                this.explainStr = explainStr;
            }

            public void setItemStr(List<String> itemStr) {
                this.itemStr = itemStr;
            }

            public void setSign(int sign) {
                this.sign = sign;
            }
        }
    }
}
