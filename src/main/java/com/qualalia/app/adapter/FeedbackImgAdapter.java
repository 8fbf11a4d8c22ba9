/*
 * Shows a list of RecordSubmitTaskEntity items as photo tiles or add tiles. getItemViewType maps
 * each item's type to a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder either loads the photo from its local path with Picasso or wires the add tile.
 * Every tap goes to the optional OnPhotoActionListener, with the bound position for photo taps.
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

public class FeedbackImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnPhotoActionListener listener;
    public Context context;
    public List<RecordSubmitTaskEntity> items;

    public FeedbackImgAdapter(Context context, List<RecordSubmitTaskEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // items must be non-null. The count includes both photo and add entries.
        return items.size()  ;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 becomes view type 1 (photo); any other type, such as 0 or 2, becomes 0 (add
        // tile).
        return (items.get(position).getType() == 1) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // Branches on the holder class, which onCreateViewHolder chose from the same view type.
        if (viewHolder instanceof PhotoHolder) {
            RequestCreator builder = Picasso.with(context).load("file://" + items.get(position).getPhotoPath());
            builder.placeholder(R.mipmap.ic_placeholder);
            builder.into(((PhotoHolder) viewHolder).ivPhoto);

            ((PhotoHolder) viewHolder).ivReduce.setOnClickListener(view -> {
                if (listener != null) {
                    // Click handlers are replaced on every bind, so the position reported is the
                    // one from this holder's latest bind.
                    listener.onRemove(position);
                }
            });

            ((PhotoHolder) viewHolder).ivPhoto.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onPhotoClick(position);
                }
            });
        } else {
            ((AddHolder) viewHolder).flAdd.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onAddClick();
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 1 gets the add layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_record_submit_task_photo, parent, false);
            return new PhotoHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_record_submit_task_add_three, parent, false);
            return new AddHolder(view);
        }
    }


    public class PhotoHolder extends RecyclerView.ViewHolder {

        public ImageView ivPhoto;
        public ImageView ivReduce;

        public PhotoHolder(@NonNull View itemView) {
            super(itemView);
            // Fills ivPhoto and ivReduce from the item view by resource id.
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

    public interface OnPhotoActionListener {
        void onRemove(int position);

        void onAddClick();

        void onPhotoClick(int position);
    }

    /**
     * A null listener makes every tap do nothing.
     */
    public void setOnItemClickListener(OnPhotoActionListener listener) {
        this.listener = listener;
    }

}
