/*
 * Models the shop plan list response: a success flag and message around a body holding a list of
 * plan entries. Each entry carries the plan's id, code, name, creator name, status and two times.
 * Every level uses public fields with getters and setters, and the nested types are static.
 */
package com.qualalia.app.entity;

import java.util.List;

/**
 * Response of the shop plan list call: success flag, message and body.
 */
public class ShopPlanListResEntity {

    /**
     * Each field is independent: body may be null while success and message are set.
     */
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
         * Null until assigned; the body holds no total count or page data, only this list.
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
             * Status is a bare int code, and this class defines no meaning for its values.
             */
            public int shopPlanStatus;
            /**
             * Both times are long with no unit stated here, and they default to 0 when unset.
             */
            public long sysTime;
            public long planStartTime;
            /**
             * Primitive int id, which reads as 0 when absent.
             */
            public int shopPlanId;
            public String planCreater;
            public String planCode;
            public String planName;

            public String getPlanCode() {
                return planCode;
            }

            public String getPlanCreater() {
                return planCreater;
            }

            public String getPlanName() {
                return planName;
            }

            public long getPlanStartTime() {
                return planStartTime;
            }

            public int getShopPlanId() {
                return shopPlanId;
            }

            public int getShopPlanStatus() {
                return shopPlanStatus;
            }

            public long getSysTime() {
                return sysTime;
            }

            public void setPlanCode(String planCode) {
                this.planCode = planCode;
            }

            public void setPlanCreater(String planCreater) {
                this.planCreater = planCreater;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }

            public void setPlanStartTime(long planStartTime) {
                this.planStartTime = planStartTime;
            }

            public void setShopPlanId(int shopPlanId) {
                this.shopPlanId = shopPlanId;
            }

            public void setShopPlanStatus(int shopPlanStatus) {
                this.shopPlanStatus = shopPlanStatus;
            }

            public void setSysTime(long sysTime) {
                this.sysTime = sysTime;
            }
        }
    }
}
