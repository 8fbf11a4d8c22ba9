/*
 * Shows goods categories as a list of names and forwards taps to a listener. At bind time, each
 * row's view gets a click handler that reports the row's position to clickListener. The host sets
 * that listener through setOnItemClickListener.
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
import com.qualalia.app.entity.InventoryGoodsClassResEntity;

import java.util.List;

/**
 * 库存盘点-商品分类
 */
public class InventoryGoodsClassAdapter extends RecyclerView.Adapter<InventoryGoodsClassAdapter.InventoryGoodsClassHolder> {

    public Context context;
    public List<InventoryGoodsClassResEntity.BodyBean> classes;
    /**
     * Null until setOnItemClickListener is called.
     */
    public OnItemClickListener clickListener;

    public InventoryGoodsClassAdapter(Context context, List<InventoryGoodsClassResEntity.BodyBean> arr) {
        this.context = context;
        classes = arr;
    }

    @Override
    public int getItemCount() {
        // classes is used without a null check, so the list must be supplied before the
        // RecyclerView asks for the count.
        return classes.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull InventoryGoodsClassHolder holder, int position) {
        InventoryGoodsClassResEntity.BodyBean bodyBean = classes.get(position);
        holder.tvName.setText(bodyBean.getName());
        // A new handler replaces the previous one on every bind, so a reused row always reports
        // its current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be set before any row
                // can be tapped. The index passed is the position captured at bind time.
                clickListener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public InventoryGoodsClassHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_inventory_goods_class, parent, false);
        return new InventoryGoodsClassHolder(v);
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its enclosing adapter.
     */
    public class InventoryGoodsClassHolder extends RecyclerView.ViewHolder {
        public TextView tvName;

        public InventoryGoodsClassHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
