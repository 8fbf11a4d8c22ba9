/*
 * Shows one row per market, each with the market name and a nested vertical list of that market's
 * tasks drawn by TaskListItemAdapter. Binding a row builds a new inner adapter over a copy of the
 * market's task list. The inner adapter's clicks are passed on, tagged with the outer row
 * position, to the single TaskClickListener set through setOnItemClickListener. That listener must
 * be set before any task is tapped, because the forwarding code calls it without a null check.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.HomeTaskResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.TaskListHolder> {
    /**
     * Backing data. getItemCount reads its size, so it must not be null.
     */
    public List<HomeTaskResEntity.BodyBean.MarketListBean> marketList;
    public Context context;
    /**
     * This list and taskItemAdapter are overwritten on every bind, so they only refer to the row
     * bound most recently.
     */
    public List<HomeTaskResEntity.BodyBean.MarketListBean.TaskListBean> taskList;
    public TaskListItemAdapter taskItemAdapter;
    public TaskClickListener itemClickListener;

    /**
     * 构造函数
     *
     * @param context
     * @param list
     */
    public TaskListAdapter(Context context, List<HomeTaskResEntity.BodyBean.MarketListBean> list) {
        this.context = context;
        this.marketList = list;
    }

    @NonNull
    @Override
    public TaskListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_task_list, parent, false);
        TaskListHolder holder = new TaskListHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return marketList.size();
    }

    public void setOnItemClickListener(TaskClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull TaskListHolder holder, int position) {
        HomeTaskResEntity.BodyBean.MarketListBean marketBean = marketList.get(position);
        holder.tvTitle.setText(marketBean.getMarketName());
        // A fresh list is filled on each bind, so the inner adapter does not hold the market
        // bean's own list object.
        taskList = new ArrayList<>();
        taskList.addAll(marketBean.getTaskList());
        taskItemAdapter = new TaskListItemAdapter(context, taskList);
        holder.rcvItemTask.setAdapter(taskItemAdapter);
        // Turns inner task positions into pairs. For example, tapping the third task of the second
        // market calls onTaskClick(1, 2), with both positions counted from zero.
        taskItemAdapter.setOnItemClickListener(new TaskListItemAdapter.TaskItemClickListener() {
            @Override
            public void onItemClick(int itempostion) {
                itemClickListener.onTaskClick(position, itempostion);
            }

            @Override
            public void onSubmitClick(int itempostion) {
                itemClickListener.onTaskSubmit(position, itempostion);
            }
        });
    }

    public class TaskListHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public RecyclerView rcvItemTask;
        public TaskListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager and divider are attached once per holder rather than on each
            // bind, so a recycled holder does not pile up extra dividers.
            rcvItemTask.setLayoutManager(new LinearLayoutManager(context));
            rcvItemTask.addItemDecoration(new DividerItemDecoration(context.getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.VERTICAL));
        }
    }

    /**
     * Receives the outer market position and the inner task position when a task row or its action
     * label is tapped.
     */
    public interface TaskClickListener {
        void onTaskClick(int position, int itempostion);
        void onTaskSubmit(int position, int itempostion);
    }
}
