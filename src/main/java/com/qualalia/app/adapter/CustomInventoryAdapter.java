/*
 * Lists the SKUs of an inventory task detail, one row per body entry. Each row shows the name,
 * format, SKU id and inventory amount; there is no click handling.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.InventoryTaskDetailResEntity;

import java.util.List;

public class CustomInventoryAdapter extends RecyclerView.Adapter<CustomInventoryAdapter.Holder> {
    public Context context;
    public List<InventoryTaskDetailResEntity.BodyBean> dataList;



    /**
     * Stores the list reference as passed. The list must be non-null, because getItemCount reads
     * its size directly.
     */
    public CustomInventoryAdapter(Context context, List<InventoryTaskDetailResEntity.BodyBean> dataList) {
        this.context = context;
        this.dataList = dataList;

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A new inflater is obtained from the context each time a holder is created. Passing false
        // leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_custom_inventory, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final InventoryTaskDetailResEntity.BodyBean bean = dataList.get(position);
        holder.tvName.setText(bean.getSkuName());
        holder.tvGuige.setText(bean.getFormat());
        // Appending "" passes text to setText. An int passed directly would be taken as a string
        // resource id.
        holder.tvCode.setText(bean.getSkuId() + "");
        // Rows with isWeight 0 show the raw inventoryAmount, and any other value shows
        // inventoryAmountFormat. For example, isWeight 1 shows the formatted amount. The trailing
        // + "" turns either result into text.
        holder.tvInventoryNum.setText((bean.getIsWeight() == 0 ? bean.getInventoryAmount() : bean.getInventoryAmountFormat()) + "");
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Fields are filled in the constructor by ButterKnife.bind, through
     * CustomInventoryAdapter$Holder_ViewBinding.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvInventoryNum;
        public LinearLayout llInventoryNum;
        public TextView tvGuige;
        public TextView tvCode;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
