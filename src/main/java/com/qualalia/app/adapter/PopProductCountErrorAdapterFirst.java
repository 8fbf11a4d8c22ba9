/*
 * Lists SKU search results in a RecyclerView, one text row per bean, and reports row taps as list
 * positions. onCreateViewHolder inflates item_pop_goods, and the Holder fills its TextView through
 * the matching ViewBinding class. onBindViewHolder then writes the bean's text into that view and
 * attaches a click handler. The handler calls whichever listener setOnItemClickListener stored
 * most recently.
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
import com.qualalia.app.entity.SkuSearchGoodsResEntity;

import java.util.List;

public class PopProductCountErrorAdapterFirst extends RecyclerView.Adapter<PopProductCountErrorAdapterFirst.Holder> {

    public Context context;
    /**
     * Only the reference is kept. getItemCount and onBindViewHolder read the caller's list
     * directly, so a null list throws NullPointerException.
     */
    public List<SkuSearchGoodsResEntity.BodyBean.ListDataBean> beans;
    public PopProductCountErrorAdapterFirst.OnItemClickListener itemClickListener;

    public PopProductCountErrorAdapterFirst(Context context, List<SkuSearchGoodsResEntity.BodyBean.ListDataBean> beans) {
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
        SkuSearchGoodsResEntity.BodyBean.ListDataBean bean = beans.get(position);
        // Example: skuId 1001, name Milk and format box give "1001    Milk/box". String
        // concatenation prints any null part as the text null.
        holder.tvGoodsInfo.setText(bean.getSkuId() + "    "
                + bean.getSkuName() + "/" + bean.getSkuFormat());
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // Reports the position captured at this bind. If no listener has been set, the tap
                // does nothing.
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setOnItemClickListener(PopProductCountErrorAdapterFirst.OnItemClickListener itemClickListener) {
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
