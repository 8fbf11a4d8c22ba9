/*
 * Shows SKU search results in a popup list, one line per result in the form "id    name/format".
 * Tapping a row passes its position to PopOrderNoProductItemClickListener. The holder's text view
 * is bound by ButterKnife.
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

public class PopOrderNoProductAdapter extends RecyclerView.Adapter<PopOrderNoProductAdapter.Holder> {


    public Context context;
    public List<SkuSearchGoodsResEntity.BodyBean.ListDataBean> data;
    public PopOrderNoProductItemClickListener listener;

    public PopOrderNoProductAdapter(Context context, List<SkuSearchGoodsResEntity.BodyBean.ListDataBean> data) {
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
    public void onBindViewHolder(Holder holder, int position) {
        SkuSearchGoodsResEntity.BodyBean.ListDataBean listDataBean = data.get(position);
        // Same layout and format as PopGoodsAdapter, except with four spaces after the ID. For SKU
        // 12 this gives "12    Apple/box".
        holder.tvGoodsInfo.setText(listDataBean.getSkuId() + "    " + listDataBean.getSkuName() + "/" + listDataBean.getSkuFormat());
        // The position is fixed when the row is bound. Nothing happens if no listener has been
        // set.
        holder.itemView.setOnClickListener(v->{
            if (listener != null) {
                listener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Calls size() directly, so data must be non-null before the list is laid out.
        return data.size();
    }

    public void setOnItemClickListener(PopOrderNoProductItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * This is an inner class, not a static one, so each holder keeps a reference to its adapter.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public TextView tvGoodsInfo;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    public interface PopOrderNoProductItemClickListener {
        void onItemClick(int position);
    }
}
