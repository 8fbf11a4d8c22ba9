/*
 * Lists a status page's photos plus an add tile. An entry of type 1 becomes a photo tile, and any
 * other type becomes an add tile. getItemViewType and onCreateViewHolder share these codes. Photos
 * load through Glide with placeholder and error images. Remove, photo and add taps all go to one
 * optional listener. The photos list is kept by reference, so the caller must notify the adapter
 * after changing it.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.qualalia.app.R;
import com.qualalia.app.entity.RecordSubmitTaskEntity;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

/**
 * 状态页面适配器
 */
public class StatusDetailItemImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Each entry's getType chooses the tile, and getPhotoPath supplies the image.
     */
    public List<RecordSubmitTaskEntity> photos;
    /**
     * Null until setOnItemClickListener is called; each handler checks before use.
     */
    public StatusDetailPhotoListener listener;

    public StatusDetailItemImgAdapter(Context context, List<RecordSubmitTaskEntity> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only type 1 maps to a photo tile; 0, 2 or any other value maps to the add tile.
        if (photos.get(position).getType() == 1) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PhotoHolder) {
            // The placeholder shows while loading, and ic_error replaces it if the load fails, for
            // example for a missing file.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error);
            Glide.with(context).load(photos.get(position).getPhotoPath())
                    .apply(options)
                    .into(((PhotoHolder) holder).ivPhoto);
            ((PhotoHolder) holder).ivReduce.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onReduceClick(position);
                }
            });
            ((PhotoHolder) holder).ivPhoto.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onPhotoClick(position);
                }
            });
        } else {
            ((AddHolder) holder).flAdd.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onAddClick();
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 1 inflates the add layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_record_submit_task_photo, parent, false);
            return new PhotoHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_record_submit_task_add, parent, false);
            return new AddHolder(view);
        }
    }

    public class PhotoHolder extends RecyclerView.ViewHolder {

        public ImageView ivPhoto;
        public ImageView ivReduce;

        public PhotoHolder(@NonNull View itemView) {
            super(itemView);
            // Fills ivPhoto and ivReduce through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public class AddHolder extends RecyclerView.ViewHolder {

        public FrameLayout flAdd;

        public AddHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A later call replaces the earlier listener; null turns all callbacks off.
     */
    public void setOnItemClickListener(StatusDetailPhotoListener listener) {
        this.listener = listener;
    }

    /**
     * Positions passed to these callbacks are indexes into photos.
     */
    public interface StatusDetailPhotoListener {
        void onReduceClick(int position);

        void onAddClick();

        void onPhotoClick(int position);
    }
}
