/*
 * Carries a nullable Integer taskId and three String arrays: pics, videoUrl and videos.
 */
package com.qualalia.app.entity;

public class UpdateTaskDoneReqEntity {

    public Integer taskId;
    /**
     * Setters keep the caller's array and getters return that same array, so writes to it by
     * either side show through here. A null array stays null.
     */
    public String[] pics;
    public String[] videoUrl;
    public String[] videos;

    public String[] getPics() {
        return pics;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public String[] getVideoUrl() {
        return videoUrl;
    }

    public String[] getVideos() {
        return videos;
    }

    public void setPics(String[] pics) {
        this.pics = pics;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setVideoUrl(String[] videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideos(String[] videos) {
        this.videos = videos;
    }
}
