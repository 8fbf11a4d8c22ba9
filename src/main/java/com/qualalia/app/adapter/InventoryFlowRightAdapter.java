/*
 * Feeds a RecyclerView with stock change records, one row per entry of the rows list.
 * onCreateViewHolder inflates the row layout, and the ViewHolder binds its fields through
 * ButterKnife. onBindViewHolder then fills those fields from the record at that position:
 * formatted time, in/out label and icon, quantity, quantity after the change, and operator name.
 * The list is held by reference, so changes to it appear only after the caller notifies the
 * adapter.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.StockDetailListResEntity;

import java.util.List;

import unnamed.DateUtils;

/**
 * 库存流水-右侧适配器
 */
public class InventoryFlowRightAdapter extends RecyclerView.Adapter<InventoryFlowRightAdapter.ViewHolder> {

    public Context context;
    public List<StockDetailListResEntity.BodyBean.RowsBean> rows;
    public LayoutInflater inflater;

    public InventoryFlowRightAdapter(Context mContext, List<StockDetailListResEntity.BodyBean.RowsBean> arr) {
        context = mContext;
        rows = arr;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StockDetailListResEntity.BodyBean.RowsBean rowsBean = rows.get(position);
        // getcT() is treated as seconds and scaled to milliseconds for DateUtils. The long literal
        // keeps the product in long arithmetic, e.g. 1,700,000,000 becomes 1,700,000,000,000.
        holder.tvItemTime.setText(DateUtils.formatTime(rowsBean.getcT() * 1000L));
        // Change type 1 shows the in label and icon, and 0 shows the out label and icon. Any other
        // value sets neither, so a reused row keeps the label and icon of the record it showed
        // before.
        if (rowsBean.getChangeType() == 1) {
            holder.tvItemStatus.setText("进");
            holder.ivItemStatusPng.setImageResource(R.mipmap.ic_in_inventory);
        } else if (rowsBean.getChangeType() == 0) {
            holder.tvItemStatus.setText("出");
            holder.ivItemStatusPng.setImageResource(R.mipmap.ic_out_inventory);
        }
        // Concatenating with an empty string makes setText receive text rather than a number.
        holder.tvItemSkuNum.setText("" + rowsBean.getNum());
        holder.tvItemSkuLaterNum.setText("" + rowsBean.getAfterNum());
        holder.tvItemSkuOperator.setText(rowsBean.getCreaterName());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception. RecyclerView binds only positions
        // below this count.
        return rows != null ? rows.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView attach the row itself while the parent still
        // supplies its layout params.
        View v = inflater.inflate(R.layout.item_inventory_right_info, parent, false);
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvItemTime;
        public TextView tvItemStatus;
        public ImageView ivItemStatusPng;
        public TextView tvItemSkuNum;
        public TextView tvItemSkuLaterNum;
        public TextView tvItemSkuOperator;
        public LinearLayout llContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs once per holder and fills the view fields through the matching
            // _ViewBinding class. The returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
