/*
 * Response envelope whose body is a list of option rows, each with an id, a tabType, a display
 * string tabOption and an int flag. Nothing here sorts, filters or removes duplicates from the
 * rows, so their order and any repeats are exactly as stored.
 */
package com.qualalia.app.entity;

import java.util.List;

public class TypeSelectRes {

    public int errorCode;
    public String message;
    public boolean success;
    /**
     * body is null until setBody is called. The getter hands back the stored list itself, so
     * adding or removing rows through it changes this response.
     */
    public List<BodyBean> body;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * flag is an int, not a boolean, so any int value can be stored in it.
         */
        public int flag;
        public int id;
        public String tabOption;
        public int tabType;

        public int getFlag() {
            return flag;
        }

        public int getId() {
            return id;
        }

        public String getTabOption() {
            return tabOption;
        }

        public int getTabType() {
            return tabType;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTabOption(String tabOption) {
            this.tabOption = tabOption;
        }

        public void setTabType(int tabType) {
            this.tabType = tabType;
        }
    }
}
