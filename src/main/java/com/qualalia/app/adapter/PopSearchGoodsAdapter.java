/*
 * Shows SearchGoodsEntity list items as single-line text rows in a RecyclerView and reports taps
 * by position. Each row inflates item_pop_goods, and the Holder binds tvGoodsInfo through its
 * ViewBinding class. onBindViewHolder formats the bean into that view and installs a click
 * handler. The handler forwards the position to the listener, if one was stored through
 * setOnItemClickListener.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.SearchGoodsEntity;

import java.util.List;

public class PopSearchGoodsAdapter extends RecyclerView.Adapter<PopSearchGoodsAdapter.Holder> {

    public Context context;
    /**
     * The caller's list is used directly, with no copy taken. A null list throws
     * NullPointerException in getItemCount.
     */
    public List<SearchGoodsEntity.BodyBean.ListDataBean> beans;
    public OnItemClickListener itemClickListener;

    public PopSearchGoodsAdapter(Context context, List<SearchGoodsEntity.BodyBean.ListDataBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_goods, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SearchGoodsEntity.BodyBean.ListDataBean bean = beans.get(position);
        // Joins the id and name with four spaces and the name and format with a slash, for example
        // "88    Tea/can". A null field shows as null.
        holder.tvGoodsInfo.setText(bean.getSkuId() + "    "
                + bean.getSkuName() + "/" + bean.getSkuFormat());
        holder.itemView.setOnClickListener(v -> {
            // The position is fixed when the row is bound. With a null listener, taps are ignored.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class Holder extends RecyclerView.ViewHolder {
        public TextView tvGoodsInfo;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
