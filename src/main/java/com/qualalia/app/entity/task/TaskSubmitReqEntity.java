/*
 * Request that submits feedback for one store-inspection sub-task: its id plus one entry per check
 * detail item, each with a feedback text and a String array, feedbackImgs.
 */
package com.qualalia.app.entity.task;

import java.util.Arrays;
import java.util.List;

/**
 * @description: 【巡店】任务结果提交 - 请求
 */
public class TaskSubmitReqEntity {

    public long subTaskId;
    public List<ItemListBean> itemList;

    public long getSubTaskId() {
        return subTaskId;
    }

    public void setSubTaskId(long subTaskId) {
        this.subTaskId = subTaskId;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * Prints itemList through the list's own toString, which calls each ItemListBean.toString; a
     * null list prints as null.
     */
    @Override
    public String toString() {
        return "TaskSubmitReqEntity{" +
            "subTaskId=" + subTaskId +
            ", itemList=" + itemList +
            '}';
    }

    public static class ItemListBean {

        /**
         * A long, the same type as CheckDetailListBean.checkDetailId, so values copy across
         * without a cast.
         */
        public long checkDetailId;
        public String feedbackDesc;
        public String[] feedbackImgs;

        public long getCheckDetailId() {
            return checkDetailId;
        }

        public void setCheckDetailId(long checkDetailId) {
            this.checkDetailId = checkDetailId;
        }

        public String getFeedbackDesc() {
            return feedbackDesc;
        }

        public void setFeedbackDesc(String feedbackDesc) {
            this.feedbackDesc = feedbackDesc;
        }

        public String[] getFeedbackImgs() {
            return feedbackImgs;
        }

        public void setFeedbackImgs(String[] feedbackImgs) {
            this.feedbackImgs = feedbackImgs;
        }

        /**
         * Arrays.toString prints the strings themselves rather than the array's identity, and
         * prints null for a null array.
         */
        @Override
        public String toString() {
            return "ItemListBean{" +
                "checkDetailId=" + checkDetailId +
                ", feedbackDesc='" + feedbackDesc + '\'' +
                ", feedbackImgs=" + Arrays.toString(feedbackImgs) +
                '}';
        }
    }
}
