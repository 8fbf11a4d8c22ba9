/*
 * Lists the media attached to a record before submission: video rows, photo rows and an add row,
 * chosen by each entry's type. getItemViewType turns the entry type into a view type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills the
 * holder by its class and wires its taps. All taps go to one OnRecordActionListener: remove and
 * video taps carry the position, the add tap carries none.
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

import java.io.File;
import java.util.List;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;
import unnamed.VideoThumbnailUtil;

public class RecordSubmitTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * Must not be null; getItemCount and getItemViewType read it without a check. Any entry whose
     * type is neither 1 nor 2 is drawn as the add row.
     */
    public List<RecordSubmitTaskEntity> items;

    public RecordSubmitTaskAdapter(Context context, List<RecordSubmitTaskEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 maps to video, 2 to photo and anything else, for example 0, to 3, the add row;
        // these numbers must match the branches in onCreateViewHolder.
        if (items.get(position).getType() == 1) return 1;
        else if (items.get(position).getType() == 2) return 2;
        else return 3;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_record_submit_task_video, parent, false);
            return new VideoHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_record_submit_task_photo, parent, false);
            return new PhotoHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_record_submit_task_add, parent, false);
            return new AddHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, which follows the view type, so a video holder is bound
        // to a type-1 entry.
        if (holder instanceof VideoHolder) {
            final VideoHolder videoHolder = (VideoHolder) holder;
            // The thumbnail is built from getVideoUrl() inside this call, so its cost is paid on
            // each bind of a video row.
            videoHolder.ivVideo.setImageBitmap(VideoThumbnailUtil.createThumbnail(items.get(position).getVideoUrl()));
            // Removal and playback report the position captured at bind time; with no listener
            // set, taps do nothing.
            videoHolder.ivReduce.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onReduceClick(position);
                }
            });
            videoHolder.ivVideo.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onVideoClick(position);
                }
            });
        } else if (holder instanceof PhotoHolder) {
            // getPhotoPath() is the captured file's path, loaded as a file, with a placeholder
            // shown until it loads.
            RequestCreator requestBuilder = Picasso.with(context).load(new File(items.get(position).getPhotoPath()));
            requestBuilder.placeholder(R.mipmap.ic_placeholder);
            requestBuilder.into(((PhotoHolder) holder).ivPhoto);
            ((PhotoHolder) holder).ivReduce.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onReduceClick(position);
                }
            });
        } else {
            ((AddHolder) holder).flAdd.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onAddClick();
                }
            });
        }
    }

    /**
     * Row for a video entry; its fields are filled through
     * RecordSubmitTaskAdapter$VideoHolder_ViewBinding.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {

        public ImageView ivVideo;
        public ImageView ivReduce;


        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class PhotoHolder extends RecyclerView.ViewHolder {

        public ImageView ivPhoto;
        public ImageView ivReduce;

        public PhotoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row that offers adding media; it shows no data from its entry.
     */
    public class AddHolder extends RecyclerView.ViewHolder {

        public FrameLayout flAdd;

        public AddHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for the media rows; onReduceClick serves both video and photo rows.
     */
    public interface OnRecordActionListener {
        void onReduceClick(int position);

        void onAddClick();

        void onVideoClick(int position);
    }

    public OnRecordActionListener itemClickListener;

    public void setOnItemClickListener(OnRecordActionListener listener) {
        itemClickListener = listener;
    }
}
