/*
 * Plays one task video full screen: the address comes in the "data" bundle under "videoUrl", a
 * server URL (task detail, normal task) or a local file path (a capture that has not been uploaded
 * yet). The system media controller gives play, pause and seek; the back icon closes the screen.
 */
package com.qualalia.app.activity.task;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.qualalia.app.R;
import com.qualalia.app.base.BaseActivity;

import java.io.File;

import unnamed.ToastUtil;

/**
 * 任务视频播放
 */
public class VideoPlayActivity extends BaseActivity {

    public ImageView ivBack;
    public VideoView videoView;

    public String videoUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        ivBack = findViewById(R.id.iv_back);
        videoView = findViewById(R.id.video_view);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Bundle data = getIntent().getBundleExtra("data");
        if (data != null) {
            videoUrl = data.getString("videoUrl");
        }
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtil.show(this, "视频地址为空！");
            return;
        }
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        // A path without a scheme is a local file; VideoView takes both forms as a URI.
        videoView.setVideoURI(videoUrl.contains("://") ? Uri.parse(videoUrl) : Uri.fromFile(new File(videoUrl)));
        videoView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }
}
