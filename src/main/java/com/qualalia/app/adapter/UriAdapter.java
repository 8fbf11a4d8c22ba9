/*
 * Shows photos in one of two modes, chosen by the most recent update call. Mode 1 shows local Uris
 * with a remove icon. Mode 2 shows stored paths loaded from a fixed remote base, without the
 * remove icon. Both update methods replace the context and the data and then refresh the whole
 * list. onBindViewHolder and getItemCount both read the same mode field. In mode 1 the adapter
 * also shows or hides a container view passed in by the caller, depending on how many photos there
 * are.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;

import java.util.List;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

/**
 * Description: 图片地址适配器
 */
public class UriAdapter extends RecyclerView.Adapter<UriAdapter.ViewHolder> {

    public Context context;
    /**
     * Read only in mode 2.
     */
    public String[] paths;
    /**
     * Read only in mode 1.
     */
    public List<Uri> uris;
    public PhotoClickListener itemClickListener;
    /**
     * Any value other than 1 or 2 makes getItemCount return 0, so no rows are shown.
     */
    public int mode; //1.Uri   2.String
    /**
     * Only updateUris sets this, so mode 1 binding needs updateUris to have been given a non-null
     * container.
     */
    public ViewGroup container;

    /**
     * 更新URI集合
     *
     * @param context
     * @param uris
     * @param container
     * @param mode
     */
    public void updateUris(Context context, List<Uri> uris, ViewGroup container, int mode) {
        this.context = context;
        this.uris = uris;
        this.mode = mode;  //1.Uri
        this.container = container;
        notifyDataSetChanged();
    }

    /**
     * 更新图片路径集合
     *
     * @param context
     * @param paths
     * @param mode
     */
    public void updatePaths(Context context, String[] paths, int mode) {
        // Leaves uris and container untouched, but switching mode to 2 makes both unused.
        this.context = context;
        this.paths = paths;
        this.mode = mode;  //2.String
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // context is only set by the update methods, so one of them must run before rows are
        // created.
        View view = LayoutInflater.from(context).inflate(R.layout.item_record_submit_task_photo, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mode == 1) {
            holder.ivReduce.setVisibility(View.VISIBLE);
            RequestCreator ib = Picasso.with(context).load(uris.get(position));
            ib.placeholder(R.mipmap.ic_placeholder);
            ib.error(R.mipmap.ic_error);
            ib.into(holder.ivPhoto);
            // The container is shown while there are fewer than four photos. For example, three
            // Uris show it and four hide it. The check runs again on every bound row.
            if (uris.size() < 4) {
                container.setVisibility(View.VISIBLE);
            } else {
                container.setVisibility(View.GONE);
            }
            //删除图片
            holder.ivReduce.setOnClickListener(view -> {
                // Removal is left to the listener. The adapter itself changes no data here.
                if (itemClickListener != null) {
                    itemClickListener.onPhotoRemove(position);
                }
            });
            //点击事件
            holder.ivPhoto.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onPhotoClick(position);
                }
            });
        } else if (mode == 2) {
            // The stored path is appended to a fixed base. RGB_565 uses two bytes per pixel
            // instead of the four of ARGB_8888, and gives up transparency in exchange.
            RequestCreator ib = Picasso.with(context).load("http://images.example/ticket/" + paths[position]);
            ib.config(Bitmap.Config.RGB_565);
            ib.placeholder(R.mipmap.ic_placeholder);
            ib.error(R.mipmap.ic_error);  //加载失败图片
            ib.into(holder.ivPhoto);
            // The remove icon is hidden, so mode 2 rows only report onPhotoClick.
            holder.ivReduce.setVisibility(View.GONE);
            holder.ivPhoto.setOnClickListener(view -> {
                if (itemClickListener != null){
                    itemClickListener.onPhotoClick(position);
                }
            });
            String message = "LOAD_IMG_URL :" +position + "path :" + paths[position];
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the mode, and null data gives 0. For example, mode 2 with three paths
        // gives 3.
        int count = 0;
        if (mode == 1) {
            count = uris != null ? uris.size() : 0;
        } else if (mode == 2) {
            count = paths != null ? paths.length : 0;
        }
        return count;
    }

    /**
     * 设置单个Item点击监听
     *
     * @param itemClickListener
     */
    public void setOnItemClickListener(PhotoClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Static, unlike the other holders here, because it needs no adapter state.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPhoto;
        public ImageView ivReduce;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both callbacks receive the position that was captured when the row was bound.
     */
    public interface PhotoClickListener {
        //移除图片
        void onPhotoRemove(int postion);

        //查看图片大图
        void onPhotoClick(int postion);
    }
}
