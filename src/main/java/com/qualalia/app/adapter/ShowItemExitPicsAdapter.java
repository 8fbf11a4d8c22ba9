/*
 * Shows up to three item thumbnails of an exit-list entry, each with its quantity. Rows come from
 * item_show_pic_layout and are filled by ButterKnife. Binding loads the item's SKU picture through
 * Picasso and writes "X " plus the total. getItemCount caps the row count, so onBindViewHolder is
 * only asked for the first three items.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.ExitListResEntity;

import java.util.List;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

public class ShowItemExitPicsAdapter extends RecyclerView.Adapter<ShowItemExitPicsAdapter.ViewHolder> {

    /**
     * Held by reference, and each element needs a non-null getSku() for binding to work.
     */
    public List<ExitListResEntity.BodyBean.ListDataBean.ItemsBean> dataList;
    public Context context;
    public LayoutInflater inflater;

    public ShowItemExitPicsAdapter(Context context, List<ExitListResEntity.BodyBean.ListDataBean.ItemsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_show_pic_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ExitListResEntity.BodyBean.ListDataBean.ItemsBean itemsBean = dataList.get(position);
        // The image path is the SKU's getPics() value appended to a fixed file-service prefix.
        RequestCreator request = Picasso.with(context)
                .load("https://api.store.example/file/file/image/" + itemsBean.getSku().getPics());
        // Both drawables are set on the same RequestCreator before into() starts the load: a slow
        // load shows ic_placeholder and a failed one shows ic_error.
        request.placeholder(R.mipmap.ic_placeholder);
        request.error(R.mipmap.ic_error);
        request.into(holder.ivShowPic);
        // For example, a total of 4 shows "X 4".
        holder.tvShowNum.setText("X " + itemsBean.getTotal());
    }

    /**
     * A list of 5 items gives 3 rows, a list of 2 gives 2, and a null list gives 0.
     */
    @Override
    public int getItemCount() {
        // at most three pictures are shown
        return dataList != null ? (dataList.size() < 3 ? dataList.size() : 3) : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivShowPic;
        public TextView tvShowNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
