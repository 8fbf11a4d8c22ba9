/*
 * Shows a list of inventory tasks in a RecyclerView, one row per list entry. onCreateViewHolder
 * inflates the row layout, and the holder binds its views through ButterKnife. onBindViewHolder
 * fills them from the entry at that position and picks the status display from its status code. A
 * click on a row reports its position to the listener registered with setOnItemClickListener, if
 * one is set.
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
import com.qualalia.app.entity.InventoryTaskResEntity;

import java.util.List;

public class InventoryTaskListAdapter extends RecyclerView.Adapter<InventoryTaskListAdapter.InventoryTaskHolder> {

    /**
     * Held by reference as passed in, and it must be non-null, since getItemCount calls size on it
     * directly.
     */
    public List<InventoryTaskResEntity.BodyBean.ListDataBean> dataList;
    public Context context;
    public OnItemClickListener onItemClickListener;

    public InventoryTaskListAdapter(List<InventoryTaskResEntity.BodyBean.ListDataBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull InventoryTaskHolder holder, final int position) {
        InventoryTaskResEntity.BodyBean.ListDataBean bean = dataList.get(position);
        holder.tvTime.setText(bean.getExecuteDate());
        holder.tvName.setText(bean.getCreaterName());
        holder.tvType.setText(bean.getName());
        // Every branch sets both the status label and the done icon, because a recycled row keeps
        // whatever its previous binding left. Status 0 shows a yellow label and hides the icon, 1
        // hides the label and shows the icon, and any other code, such as 2, shows a grey label.
        if(bean.getStatus() == 0){
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText("进行中");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.text_yellow));
            holder.ivDone.setVisibility(View.GONE);
        }else if(bean.getStatus() == 1){
            holder.tvStatus.setVisibility(View.GONE);
            holder.ivDone.setVisibility(View.VISIBLE);
        }else{
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText("未完成");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorGrey));
            holder.ivDone.setVisibility(View.GONE);
        }
        // A new listener is attached on each bind. It reads onItemClickListener when the click
        // happens, so a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public InventoryTaskHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_inventory_task_list, parent, false);
        return new InventoryTaskHolder(view);
    }

    public class InventoryTaskHolder extends RecyclerView.ViewHolder{

        public TextView tvTime;
        public TextView tvName;
        public TextView tvStatus;
        public TextView tvType;
        public LinearLayout llStatus;
        public ImageView ivDone;

        public InventoryTaskHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
