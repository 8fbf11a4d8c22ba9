/*
 * Wraps a list of entries, each an int sortType with its sortStr text, inside a body object beside
 * success and message. A reader walks getBody().getListData() and keeps sortType and sortStr of
 * one entry together; body and the list stay null when absent.
 */
package com.qualalia.app.entity.commodity;

import java.util.List;

/**
 * Response of the sort call: success flag, message and body.
 */
public class SortResEntity {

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
         * Kept by reference as passed to setListData, so the caller's later edits to that list are
         * visible here.
         */
        public List<ListDataBean> listData;

        public List<ListDataBean> getListData() {
            return listData;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        public static class ListDataBean {

            /**
             * An unset sortType reads 0 since it is a primitive int, while sortStr stays null.
             */
            public int sortType;
            public String sortStr;

            public String getSortStr() {
                return sortStr;
            }

            public int getSortType() {
                return sortType;
            }

            public void setSortStr(String sortStr) {
                this.sortStr = sortStr;
            }

            public void setSortType(int sortType) {
                this.sortType = sortType;
            }
        }
    }
}
