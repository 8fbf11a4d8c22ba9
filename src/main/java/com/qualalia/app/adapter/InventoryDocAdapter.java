/*
 * Lists inventory count documents, showing for each one a type-dependent code label, the start
 * date and time, and a status badge. onBindViewHolder derives the badge text, enabled state and
 * border from docStatus. Clicks on the badge go to the OnItemClickListener set through
 * setOnItemClickListener, together with the row position, type and status.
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
import com.qualalia.app.entity.SearchDocResEntity;

import java.util.List;

import unnamed.DateUtils;

public class InventoryDocAdapter extends RecyclerView.Adapter<InventoryDocAdapter.Holder> {

    public Context context;
    public List<SearchDocResEntity.BodyBean> beans;
    public OnItemClickListener onItemClickListener;

    public InventoryDocAdapter(Context context, List<SearchDocResEntity.BodyBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SearchDocResEntity.BodyBean bodyBean = beans.get(position);
        // Type 1 gets the first-count label; every other type value falls to the recount label.
        if (bodyBean.getDocType() == 1) {
            //初盘
            holder.tvDocCode.setText("初盘单号 ：" + bodyBean.getDocCode());
        } else {
            //复盘
            holder.tvDocCode.setText("复盘单号 ：" + bodyBean.getDocCode());
        }
        // The start time is multiplied by the 1000L literal, which makes the product a long, so
        // 1500 reaches DateUtils as 1500000 without int overflow.
        holder.tvDocDate.setText(DateUtils.formatDate(bodyBean.getStartTime() * 1000L));
        holder.tvDocTime.setText(DateUtils.formatTime(bodyBean.getStartTime() * 1000L));

        int docType = bodyBean.getDocType();//盘点单种类 1-初盘,2-复盘
        int docStatus = bodyBean.getDocStatus();//盘点单状态 0-过期,1-已创建,2-进行中,3-完成待审批,4-已完成
        // Statuses 0 and 3 get a disabled grey badge, while statuses 1, 2 and 4 get an enabled red
        // one.
        if (docStatus == 0) {
            holder.tvDocType.setText("已过期");
            holder.tvDocType.setEnabled(false);
            holder.tvDocType.setBackgroundResource(R.drawable.shape_border_gray2);
        } else if (docStatus == 1) {
            holder.tvDocType.setText("待开始盘点");
            holder.tvDocType.setEnabled(true);
            holder.tvDocType.setBackgroundResource(R.drawable.shape_border_red2);
        } else if (docStatus == 2) {
            holder.tvDocType.setText("盘点中");
            holder.tvDocType.setEnabled(true);
            holder.tvDocType.setBackgroundResource(R.drawable.shape_border_red2);
        } else if (docStatus == 3) {
            holder.tvDocType.setText("盘点完成待审批");
            holder.tvDocType.setEnabled(false);
            holder.tvDocType.setBackgroundResource(R.drawable.shape_border_gray2);
        } else if (docStatus == 4) {
            holder.tvDocType.setText("已完成");
            holder.tvDocType.setEnabled(true);
            holder.tvDocType.setBackgroundResource(R.drawable.shape_border_red2);
        }
        // The listener is replaced on each bind, so it reports the position, type and status from
        // the latest bind. With no listener set, a click does nothing.
        holder.tvDocType.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, docType, docStatus);
            }
        });
    }

    @Override
    public int getItemCount() {
        // getItemCount reads beans directly, so the list passed to the constructor must not be
        // null.
        return beans.size();
    }

    /**
     * Can be set or changed after rows are bound, because the click lambda reads the field when
     * clicked rather than at bind time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position, int docType, int docStatus);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_inventory_doc, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {

        public TextView tvDocCode;
        public TextView tvDocDate;
        public TextView tvDocTime;
        public TextView tvDocType;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
