/*
 * Lists the summary lines of a purchase: the purchase type name, SKU count and total price for
 * each ListDataBean. Each row inflates item_purchase_order_item into a Holder, and ButterKnife
 * fills that Holder's three TextViews.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.PurchaseDetailResEntity;

import java.util.List;

public class PurchaseOrderItemAdapter extends RecyclerView.Adapter<PurchaseOrderItemAdapter.Holder> {

    /**
     * No constructor sets context or listData, so callers must assign both before the adapter is
     * used. onCreateViewHolder and getItemCount read them directly.
     */
    public Context context;
    public List<PurchaseDetailResEntity.BodyBean.ListDataBean> listData;


    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Numbers are turned into text by string concatenation, so the count and price appear as
        // their plain toString form.
        holder.tvOrderType.setText(listData.get(position).getPurchaseTypeName());
        holder.tvNum.setText(listData.get(position).getSkuNum() + "");
        holder.tvPrice.setText(listData.get(position).getTotalPrice() + "");

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the RecyclerView's layout
        // params without adding it to the parent early.
        View view = LayoutInflater.from(context).inflate(R.layout.item_purchase_order_item, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_order_type)
        public TextView tvOrderType;
        @BindView(R.id.tv_num)
        public TextView tvNum;
        @BindView(R.id.tv_price)
        public TextView tvPrice;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // Fills tvOrderType, tvNum and tvPrice from itemView, so they are usable as soon as
            // the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
