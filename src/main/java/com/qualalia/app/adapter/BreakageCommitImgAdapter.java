/*
 * Shows picked photos plus an add tile for a breakage submission, backed by a list of
 * RecordSubmitTaskEntity items. Each item's type picks its view type: 1 becomes a photo tile
 * loaded from a local file, and any other value becomes an add tile. Taps on a photo, on its
 * remove icon and on the add tile all go to one PhotoActionListener. The adapter only reports
 * these taps, so the caller edits the photos list and refreshes the adapter.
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

public class BreakageCommitImgAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<RecordSubmitTaskEntity> photos;
    public PhotoActionListener actionListener;

    public BreakageCommitImgAdapter(Context context, List<RecordSubmitTaskEntity> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps type 1 to view type 1 (photo) and every other type to 0 (add tile);
        // onCreateViewHolder relies on the same two values.
        return photos.get(position).getType() == 1 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PhotoHolder) {
            // The stored path is a local file path, so the file scheme is prefixed for Picasso;
            // the placeholder shows while the image loads and the error image shows if the file
            // cannot be read.
            RequestCreator builder = Picasso.with(context)
                    .load("file://" + photos.get(position).getPhotoPath());
            builder.placeholder(R.mipmap.ic_placeholder);
            builder.error(R.mipmap.ic_error);
            builder.into(((PhotoHolder) holder).ivPhoto);

            ((PhotoHolder) holder).ivReduce.setOnClickListener(v -> {
                // Only the position is passed, so the listener looks up and removes the photo
                // itself; with no listener set, the tap does nothing.
                if (actionListener != null) {
                    actionListener.onRemove(position);
                }
            });
            ((PhotoHolder) holder).ivPhoto.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onPhotoClick(position);
                }
            });
        } else {
            ((AddHolder) holder).flAdd.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onAddClick();
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A view type of 1 gets the photo layout and any other value the add layout, matching
        // getItemViewType.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_record_submit_task_photo, parent, false);
            return new PhotoHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_record_submit_task_add, parent, false);
            return new AddHolder(view);
        }
    }

    public void setOnItemClickListener(PhotoActionListener listener) {
        actionListener = listener;
    }

    /**
     * This is an inner, non-static class, so each holder keeps a reference to the enclosing
     * adapter.
     */
    public class PhotoHolder extends RecyclerView.ViewHolder {

        public ImageView ivPhoto;
        public ImageView ivReduce;

        public PhotoHolder(@NonNull View itemView) {
            super(itemView);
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

    public interface PhotoActionListener {
        void onRemove(int pos);

        void onAddClick();

        void onPhotoClick(int pos);
    }
}
