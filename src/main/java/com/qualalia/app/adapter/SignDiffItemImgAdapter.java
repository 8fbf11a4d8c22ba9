/*
 * Shows local photos and an add tile in a RecyclerView, choosing each tile's kind from its entry's
 * type. Type 1 inflates a photo tile with a remove icon, and any other value inflates an add tile.
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on these codes. Each bound
 * tile forwards taps to the single listener set through setOnItemClickListener. The list is held
 * by reference, so the caller must notify the adapter after changing it.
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

import com.qualalia.app.R;
import com.qualalia.app.entity.RecordSubmitTaskEntity;

import java.util.List;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

/**
 * 差异签收页面
 */
public class SignDiffItemImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Each entry's getType picks its tile, and getPhotoPath names the image file.
     */
    public List<RecordSubmitTaskEntity> photos;
    /**
     * May remain null; every click handler checks it before calling.
     */
    public SignDiffPhotoListener listener;

    public SignDiffItemImgAdapter(Context context, List<RecordSubmitTaskEntity> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A type of 1 is a photo, and anything else, for example 0, is an add tile.
        // onCreateViewHolder tests the same code.
        if (photos.get(position).getType() == 1) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PhotoHolder) {
            RequestCreator request = Picasso.with(context).load("file://" + photos.get(position).getPhotoPath());
            request.placeholder(R.mipmap.ic_placeholder);
            request.into(((PhotoHolder) holder).ivPhoto);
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
        // View type 0, or any value other than 1, gets the add layout.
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
            // Fills ivPhoto and ivReduce through the matching binding class. Both fields are null
            // until this line runs.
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
     * Replaces any earlier listener; passing null silences all three callbacks.
     */
    public void setOnItemClickListener(SignDiffPhotoListener listener) {
        this.listener = listener;
    }

    /**
     * Positions passed to these callbacks are indexes into photos.
     */
    public interface SignDiffPhotoListener {
        void onReduceClick(int position);

        void onAddClick();

        void onPhotoClick(int position);
    }
}
