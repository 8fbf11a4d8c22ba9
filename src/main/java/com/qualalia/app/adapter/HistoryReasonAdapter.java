/*
 * Lists task track entries in a RecyclerView, showing for each its creation time, a status label
 * and the task name. Rows are inflated from item_history_reason, and HistoryReasonHolder binds
 * their views through ButterKnife. onBindViewHolder fills them from the list given to the
 * constructor. A tap anywhere on a row is passed by position to the HistoryReasonItemClickListener
 * set through setOnItemClickListener.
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
import com.qualalia.app.entity.TaskTrackEntity;

import java.util.List;

import unnamed.DateUtils;

public class HistoryReasonAdapter extends RecyclerView.Adapter<HistoryReasonAdapter.HistoryReasonHolder> {

    public Context context;
    public List<TaskTrackEntity.BodyBean.ListDataBean> records;

    public HistoryReasonAdapter(Context context, List<TaskTrackEntity.BodyBean.ListDataBean> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, because its size is read directly.
        return records.size();
    }

    public HistoryReasonItemClickListener onItemClickListener;

    public void setOnItemClickListener(HistoryReasonItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryReasonHolder holder, final int position) {
        // createTime is treated as seconds. The long cast applies before the multiply, so a value
        // of 1,600,000,000 becomes 1,600,000,000,000 milliseconds without passing the int limit of
        // about 2.1 billion.
        holder.tvTime.setText(DateUtils.formatTime((long) (records.get(position).getCreateTime()) * 1000));
        //根据状态设置文字
        int status = records.get(position).getStatus();
        // The known statuses are 1, 2, 3, 11 and 12. Any other value sets no text on tvStatus.
        if (status == 1) {
            //去完成
            holder.tvStatus.setText("去完成");
        } else if (status ==2) {
            //审核中
            holder.tvStatus.setText("审核中");
        } else if (status ==3) {
            //已完成
            holder.tvStatus.setText("已完成");
        } else if (status == 11) {
            //未通过
            holder.tvStatus.setText("未通过");
        } else if (status ==12) {
            //未完成
            holder.tvStatus.setText("未完成");
        }

        holder.tvDescb.setText(records.get(position).getTaskName());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so setOnItemClickListener must be called before the
                // first tap on a row.
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public HistoryReasonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_reason, parent, false);
        return new HistoryReasonHolder(view);
    }

    public class HistoryReasonHolder extends RecyclerView.ViewHolder {
        public TextView tvTime;
        public TextView tvStatus;
        public TextView tvDescb;

        public HistoryReasonHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface HistoryReasonItemClickListener {
        void onItemClick(int position);
    }
}
