/*
 * Lists SKU search results in a popup, one text line per result. Tapping a row reports its
 * position to PopGoodsItemClickListener. Holder is an inner class, and its text view is filled by
 * ButterKnife through the generated binding class.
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

public class PopGoodsAdapter extends RecyclerView.Adapter<PopGoodsAdapter.Holder> {


    public Context context;
    public List<SkuSearchGoodsResEntity.BodyBean.ListDataBean> data;
    public PopGoodsItemClickListener listener;

    public PopGoodsAdapter(Context context, List<SkuSearchGoodsResEntity.BodyBean.ListDataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_goods, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SkuSearchGoodsResEntity.BodyBean.ListDataBean listDataBean = data.get(position);
        // For SKU 12 "Apple" in "box", this shows "12      Apple/box", with six spaces after the
        // ID.
        holder.tvGoodsInfo.setText(listDataBean.getSkuId() + "      " + listDataBean.getSkuName() + "/" + listDataBean.getSkuFormat());
        // The click reports the position captured at bind time. With no listener set, taps are
        // ignored.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Unlike OrderSoldProductAdapter, this has no null check, so the list passed to the
        // constructor must not be null.
        return data.size();
    }

    public void setOnItemClickListener(PopGoodsItemClickListener listener) {
        this.listener = listener;
    }


    public class Holder extends RecyclerView.ViewHolder {
        public TextView tvGoodsInfo;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    public interface PopGoodsItemClickListener {
        void onItemClick(int position);
    }
}
