/*
 * Lists SkuSearchGoodsResEntity results as text rows in a RecyclerView and reports row taps by
 * list position. onCreateViewHolder inflates item_pop_goods, and the Holder binds its TextView
 * through its ViewBinding class. onBindViewHolder writes the bean's id, name and format into that
 * view and sets a click handler. The handler calls the listener that setOnItemClickListener last
 * stored, if there is one.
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

public class PopSearchGoodsAdapterFirst extends RecyclerView.Adapter<PopSearchGoodsAdapterFirst.Holder> {

    public Context context;
    /**
     * Stored by reference, not copied. Sizes and items are read from this list on every call, and
     * a null list throws NullPointerException.
     */
    public List<SkuSearchGoodsResEntity.BodyBean.ListDataBean> beans;
    public PopSearchGoodsAdapterFirst.OnItemClickListener itemClickListener;

    public PopSearchGoodsAdapterFirst(Context context, List<SkuSearchGoodsResEntity.BodyBean.ListDataBean> beans) {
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
        // Example: skuId 5, name Rice and format kg give "5    Rice/kg". String concatenation
        // turns any null field into the text null.
        holder.tvGoodsInfo.setText(bean.getSkuId() + "    "
                + bean.getSkuName() + "/" + bean.getSkuFormat());
        holder.itemView.setOnClickListener(v -> {
            // The position passed on is the one from this bind. When no listener has been set, the
            // tap has no effect.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setOnItemClickListener(PopSearchGoodsAdapterFirst.OnItemClickListener itemClickListener) {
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
