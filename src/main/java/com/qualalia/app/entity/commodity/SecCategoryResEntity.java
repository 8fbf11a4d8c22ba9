/*
 * Nests a list of entries, each an int secClassId with its secClassName, in a body object next to
 * success and message. A reader goes through getBody().getListData() and takes id and name from
 * the same entry; body and listData stay null when absent, while an unset secClassId reads 0.
 */
package com.qualalia.app.entity.commodity;

import java.util.List;

/**
 * Response of the sec category call: success flag, message and body.
 */
public class SecCategoryResEntity {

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
         * The setter stores the list it is given, not a copy, so changes made to that list
         * afterwards appear through getListData.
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
             * A primitive int, so an entry with no id reads 0; secClassName is a String that may
             * be null.
             */
            public int secClassId;
            public String secClassName;

            public int getSecClassId() {
                return secClassId;
            }

            public String getSecClassName() {
                return secClassName;
            }

            public void setSecClassId(int secClassId) {
                this.secClassId = secClassId;
            }

            public void setSecClassName(String secClassName) {
                this.secClassName = secClassName;
            }
        }
    }
}
