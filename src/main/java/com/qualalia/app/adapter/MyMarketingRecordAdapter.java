/*
 * Lists apply records in a RecyclerView, one item_my_marketing_record row for each entry of
 * recordList. Each row shows the apply time, the amount and a status label. RecyclerView inflates
 * rows in onCreateViewHolder, where the Holder binds its views through ButterKnife, and fills them
 * in onBindViewHolder. A row tap reports its position to the OnRecordItemClickListener that is set
 * when the tap happens.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.FundsApplyRecordResEntity;

import java.util.List;

import unnamed.DateUtils;

/**
 * 营销款记录 列表适配器
 */
public class MyMarketingRecordAdapter extends RecyclerView.Adapter<MyMarketingRecordAdapter.Holder> {
    public Context context;
    /**
     * May be null; getItemCount then returns 0, so no row is ever bound from it.
     */
    public List<FundsApplyRecordResEntity.BodyBean.RecordsBean> recordList;

    public MyMarketingRecordAdapter(Context context, List<FundsApplyRecordResEntity.BodyBean.RecordsBean> recordList) {
        this.context = context;
        this.recordList = recordList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_marketing_record, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FundsApplyRecordResEntity.BodyBean.RecordsBean bean = recordList.get(position);

        // The 1000L operand makes the apply time scale in long arithmetic before DateUtils formats
        // it, e.g. 7 becomes 7000.
        holder.tvApplyTime.setText("申请时间:" + DateUtils.formatDateTime(bean.getApplyTime() * 1000L));
        // The amount gets only a '¥' prefix; no sign is added here.
        holder.tvApplyUse.setText("¥" + bean.getAmount());

        int status = bean.getStatus();
        // Any other status clears the text, so a recycled row does not keep the status of the
        // item it showed before.
        if (status == 0) {
            // The codes map to labels as follows: 0 is under review, 4 is approved and 5 is
            // rejected.
            holder.tvStatus.setText("审核中");
        } else if (status == 4) {
            holder.tvStatus.setText("已通过");
        } else if (status == 5) {
            holder.tvStatus.setText("已拒绝");
        } else {
            holder.tvStatus.setText("");
        }

        // Set again on every bind so the captured position matches the current item; a null
        // listener makes taps do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return recordList == null ? 0 : recordList.size();
    }

    public OnRecordItemClickListener itemClickListener;

    public void setOnItemClickListener(OnRecordItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the tapped row's index into recordList.
     */
    public interface OnRecordItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Its fields are filled only through MyMarketingRecordAdapter$Holder_ViewBinding, so any field
     * added here needs a matching lookup there.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public TextView tvApplyTime;
        public TextView tvStatus;
        public TextView tvApplyName;
        public TextView tvApplyUse;
        public ImageView ivApplyArrow;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
