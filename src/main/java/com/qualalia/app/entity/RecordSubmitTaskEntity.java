package com.qualalia.app.entity;

/**
 * One attachment of a report: its type and the local photo path or the video url.
 */
public class RecordSubmitTaskEntity {

    public int type;
    public String photoPath;
    public String videoUrl;

    public String getPhotoPath() {
        return photoPath;
    }

    public int getType() {
        return type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
