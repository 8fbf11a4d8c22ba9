/*
 * Lists a task's attached media. Type 1 entries become video tiles whose thumbnail is taken from
 * the video, and all others become photo tiles loaded by Glide. getItemViewType returns 1 or 2,
 * and onCreateViewHolder maps 1 to the video layout and anything else to the photo layout. Only
 * video taps reach the listener, because photo tiles get no click handler. The items list is held
 * by reference, so the caller must notify the adapter after changing it.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.qualalia.app.R;
import com.qualalia.app.entity.RecordSubmitTaskEntity;

import java.util.List;
import java.util.Objects;

import com.bumptech.glide.request.RequestOptions;
import unnamed.VideoThumbnailUtil;

/**
 * 描述:任务详情的适配器
 */
public class TaskDetailDesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * For type 1 getVideoUrl is read, and otherwise getPhotoPath.
     */
    public List<RecordSubmitTaskEntity> items;
    public VideoClickListener listener;

    public TaskDetailDesAdapter(Context context, List<RecordSubmitTaskEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Non-video entries map to 2, not 0. onCreateViewHolder treats every value other than 1 as
        // a photo.
        if (items.get(position).getType() == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoHolder) {
            // The thumbnail is taken on a background thread and shown on the UI thread. The view
            // is tagged with the address so a result for a recycled holder is not shown.
            final String videoUrl = items.get(position).getVideoUrl();
            final ImageView ivVideo = ((VideoHolder) holder).ivVideo;
            // The tag is set before the thread starts, so a later rebind changes what this
            // thread's result is compared against.
            ivVideo.setTag(videoUrl);
            ivVideo.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onVideoClick(position);
                }
            });
            // Every bind of a video tile starts its own thread, including rebinds while scrolling.
            new Thread(() -> {
                final Bitmap thumbnail = VideoThumbnailUtil.getVideoThumbnail(videoUrl);
                // Views may only be touched on the main thread, so the result is posted through a
                // Handler on the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Suppose a holder bound to a.mp4 is rebound to b.mp4 before a.mp4's frame
                        // is ready. The tag then reads b.mp4, and a.mp4's bitmap is dropped.
                        // Objects.equals also treats two null addresses as equal.
                        if (!Objects.equals(videoUrl, ivVideo.getTag())) {
                            return;
                        }
                        // ic_hjbj is shown when no frame can be taken.
                        if (thumbnail == null) {
                            ivVideo.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_hjbj));
                        } else {
                            ivVideo.setImageBitmap(thumbnail);
                        }
                    }
                });
            }).start();

        } else {
            // ic_hjbj also serves as the photo error image, as it does for a missing video frame.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_hjbj);
            // Glide gets the path string unchanged. Calling into cancels a load still pending on
            // this recycled ImageView.
            Glide.with(context).load(this.items.get(position).getPhotoPath()).apply(options).into(((PhotoHolder) holder).ivPhoto);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 is a video; 2 and any other value get the photo layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_task_detail_des_video, parent, false);
            return new VideoHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_task_detail_des_photo, parent, false);
            return new PhotoHolder(view);
        }
    }

    public class VideoHolder extends RecyclerView.ViewHolder {

        public ImageView ivVideo;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class PhotoHolder extends RecyclerView.ViewHolder {

        public ImageView ivPhoto;

        public PhotoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Replaces any earlier listener; with null, video taps are ignored.
     */
    public void setOnItemClickListener(VideoClickListener listener) {
        this.listener = listener;
    }

    public interface VideoClickListener {
        /**
         * Receives the adapter index of the tapped video entry in items.
         */
        void onVideoClick(int postion);
    }
}
