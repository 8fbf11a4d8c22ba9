/*
 * Renders one market's tasks as rows. Each row shows the task name, its description, a time line,
 * and an action label whose text and style depend on the task's numeric status. TaskListAdapter
 * creates one of these per market row and registers a TaskItemClickListener. Taps on the whole row
 * and on the action label are reported with the task's position. The listener is called without a
 * null check, so it must be set before rows can be tapped.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.HomeTaskResEntity;

import java.util.List;

import unnamed.DateUtils;

public class TaskListItemAdapter extends RecyclerView.Adapter<TaskListItemAdapter.TaskListItemHolder> {

    public Context context;
    /**
     * Shown list. getItemCount reads its size, so it must not be null.
     */
    public List<HomeTaskResEntity.BodyBean.MarketListBean.TaskListBean> taskList;
    public TaskItemClickListener itemClickListener;

    public TaskListItemAdapter(Context context, List<HomeTaskResEntity.BodyBean.MarketListBean.TaskListBean> taskList) {
        this.context = context;
        this.taskList = taskList;
    }

    @NonNull
    @Override
    public TaskListItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_child_task_list, parent, false);
        TaskListItemHolder holder = new TaskListItemHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return taskList.size();
    }

    public void setOnItemClickListener(TaskItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull TaskListItemHolder holder, int position) {
        HomeTaskResEntity.BodyBean.MarketListBean.TaskListBean bean = taskList.get(position);
        holder.tvTaskName.setText(bean.getTaskName());
        holder.tvDesc.setText(bean.getDescription());
        // One status value drives three separate steps: the time text, the label text, and the
        // label style.
        int status = bean.getStatus();
        // Status 21 shows a begin-to-end range. Every other status shows only the end time
        // followed by a fixed suffix. The 1000L literal makes each product a long, so a time of
        // 1600000000 becomes 1600000000000 without int overflow.
        if (status == 21) {
            holder.tvEndTime.setText(DateUtils.formatDate(bean.getEffectBeginTime() * 1000L) + "-" + DateUtils.formatDate(bean.getEffectEndTime() * 1000L));
        } else {
            holder.tvEndTime.setText(DateUtils.formatDate(bean.getEffectEndTime() * 1000L) + "前完成");
        }
        // Only statuses 1, 2, 3, 11, 12 and 21 set label text. For any other status the label
        // keeps whatever text the holder already had.
        if (status == 1) {
            holder.tvSubmit.setText("去完成");
        } else if (status == 2) {
            holder.tvSubmit.setText("待审核");
        } else if (status == 3) {
            holder.tvSubmit.setText("已完成");
        } else if (status == 11) {
            holder.tvSubmit.setText("未通过");
        } else if (status == 12) {
            holder.tvSubmit.setText("未完成");
        } else if (status == 21) {
            holder.tvSubmit.setText("未开始");
        }

        //控制逻辑
        if (status == 1) {
            holder.tvSubmit.setVisibility(View.VISIBLE);
            holder.ivDone.setVisibility(View.GONE);
            holder.tvSubmit.setBackground(context.getResources().getDrawable(R.drawable.shape_cornor_task_green));
            holder.tvSubmit.setTextColor(context.getResources().getColor(R.color.white));
        } else if (status == 2) {
            holder.tvSubmit.setVisibility(View.VISIBLE);
            holder.ivDone.setVisibility(View.GONE);
            holder.tvSubmit.setBackground(context.getResources().getDrawable(R.drawable.shape_cornor_task_grey));
            holder.tvSubmit.setTextColor(context.getResources().getColor(R.color.white));
        } else if (status == 3) {
            // Status 3 is the only case that hides the label and shows ivDone. Every other branch
            // sets the label visible and the icon gone again, which a recycled holder needs.
            holder.tvSubmit.setVisibility(View.GONE);
            holder.ivDone.setVisibility(View.VISIBLE);
        } else if (status == 11) {
            holder.tvSubmit.setVisibility(View.VISIBLE);
            holder.ivDone.setVisibility(View.GONE);
            holder.tvSubmit.setBackground(context.getResources().getDrawable(R.drawable.shape_cornor_task_red));
            holder.tvSubmit.setTextColor(context.getResources().getColor(R.color.white));
        } else if (status == 21) {
            holder.tvSubmit.setVisibility(View.VISIBLE);
            holder.ivDone.setVisibility(View.GONE);
            // setBackgroundColor replaces any rounded shape drawable the recycled holder was
            // carrying.
            holder.tvSubmit.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tvSubmit.setTextColor(context.getResources().getColor(R.color.grey));
        } else {  //可能未完成
            holder.tvSubmit.setVisibility(View.VISIBLE);
            holder.ivDone.setVisibility(View.GONE);
            holder.tvSubmit.setBackground(context.getResources().getDrawable(R.drawable.shape_cornor_task_gray));
            holder.tvSubmit.setTextColor(context.getResources().getColor(R.color.colorGrey));
        }
        // Both click listeners are replaced on each bind and capture the position from the time of
        // binding.
        holder.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onSubmitClick(position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, so they are usable as soon as the
     * holder exists.
     */
    public class TaskListItemHolder extends RecyclerView.ViewHolder {
        public ImageView ivJifen;
        public TextView tvTaskName;
        public TextView tvEndTime;
        public TextView tvSubmit;
        public ImageView ivDone;
        public FrameLayout frameStatus;
        public TextView tvDesc;
        public TaskListItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both callbacks receive the task's position within this market's list.
     */
    public interface TaskItemClickListener {
        void onItemClick(int itempostion);
        void onSubmitClick(int itempostion);
    }
}
