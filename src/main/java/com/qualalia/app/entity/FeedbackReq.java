/*
 * Carries a feedback request: a numeric type, the detail text and a list of picture strings.
 */
package com.qualalia.app.entity;

import java.util.List;

public class FeedbackReq {
    //反馈内容类型
    public int askType;
    //详细反馈信息
    public String feedBackDetail;
    //反馈图片
    public List<String> pics;

    public int getAskType() {
        return askType;
    }

    public void setAskType(int askType) {
        this.askType = askType;
    }

    public String getFeedBackDetail() {
        return feedBackDetail;
    }

    public void setFeedBackDetail(String feedBackDetail) {
        this.feedBackDetail = feedBackDetail;
    }

    /**
     * Returns the stored list reference itself, null until set.
     */
    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}
