/*
 * Lists ProductDetailResEntity bodies as text rows in a RecyclerView and reports row taps by
 * position. Each row inflates item_pop_goods, and the Holder binds tvGoodsInfo through its
 * ViewBinding class. Unlike the other pop adapters, each row also shows the procurement order id
 * and the purchase type. The click handler forwards the position to the listener stored by
 * setOnItemClickListener, if any.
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
import com.qualalia.app.entity.ProductDetailResEntity;

import java.util.List;

public class PopTwoGoodsAdapter extends RecyclerView.Adapter<PopTwoGoodsAdapter.Holder> {

    public Context context;
    /**
     * Only the reference is held. getItemCount and onBindViewHolder read the caller's list
     * directly, so a null list throws NullPointerException.
     */
    public List<ProductDetailResEntity.BodyBean> beans;
    public OnItemClickListener itemClickListener;

    public PopTwoGoodsAdapter(Context context, List<ProductDetailResEntity.BodyBean> beans) {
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
        ProductDetailResEntity.BodyBean bean = beans.get(position);
        // Example: skuId 7, order P1, type Direct, name Rice and format bag give "7  P1
        // DirectRice/bag". The type and the name have no space between them.
        holder.tvGoodsInfo.setText(bean.getSkuId()+ "  " + bean.getProcurementOrderId() + "   "+ bean.getPurchaseTypeStr() + bean.getSkuName() + "/" + bean.getFormat());

        holder.itemView.setOnClickListener(v -> {
            // The position is fixed at bind time. Taps are ignored when no listener has been set.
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
