package unnamed;

import com.qualalia.app.entity.task.ImproveSubTaskDetailResEntity;

import java.util.List;

/**
 * One locally saved rectification of a check detail item, kept by RectificationHelper until the
 * sub task is submitted: the feedback text, the uploaded picture URLs and the detail item itself.
 * Feedback and feedbackDesc read the content; picList, feedbackImgList and feedbackImgs read the
 * pictures.
 */
public class RectificationRecord {
    private Long subTaskId;
    private Long checkId;
    private Long checkDetailId;
    private String content;
    private List<String> pics;
    private ImproveSubTaskDetailResEntity.BodyBean.CheckListBean.CheckDetailListBean checkDetail;

    public Long getSubTaskId() {
        return subTaskId;
    }

    public void setSubTaskId(Long subTaskId) {
        this.subTaskId = subTaskId;
    }

    public Long getCheckId() {
        return checkId;
    }

    public void setCheckId(Long checkId) {
        this.checkId = checkId;
    }

    public Long getCheckDetailId() {
        return checkDetailId;
    }

    public void setCheckDetailId(Long checkDetailId) {
        this.checkDetailId = checkDetailId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public ImproveSubTaskDetailResEntity.BodyBean.CheckListBean.CheckDetailListBean getCheckDetail() {
        return checkDetail;
    }

    public void setCheckDetail(ImproveSubTaskDetailResEntity.BodyBean.CheckListBean.CheckDetailListBean checkDetail) {
        this.checkDetail = checkDetail;
    }

    public String getFeedback() {
        return content;
    }

    public String getFeedbackDesc() {
        return content;
    }

    public List<String> getPicList() {
        return pics;
    }

    public List<String> getFeedbackImgList() {
        return pics;
    }

    public List<String> getFeedbackImgs() {
        return pics;
    }
}
