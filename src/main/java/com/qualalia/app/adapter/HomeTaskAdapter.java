/*
 * Shows one row per market. Each row has a name, a badge counting the tasks whose status is 1, and
 * a nested vertical RecyclerView of that market's tasks. Each bind builds a new
 * HomeTaskItemAdapter over a copy of the market's task list. It routes that adapter's item and
 * submit clicks to the single OnHomeTaskClickListener set here. The holder sets up the nested
 * list's layout manager, divider and badge once, so rebinding a recycled row only swaps the inner
 * adapter and badge number.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

import q.rorbin.badgeview.QBadgeView;

/**
 * @describe RecyclerView实体类适配器
 */
public class HomeTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<HomeTaskResEntity.BodyBean.MarketListBean> marketList;
    /**
     * Holds the inner adapter of the most recently bound row only; each row's RecyclerView keeps
     * its own.
     */
    public HomeTaskItemAdapter itemAdapter;
    /**
     * The list of the most recently bound row; it is created in each holder's constructor and
     * replaced with a new list on every bind.
     */
    public List<HomeTaskResEntity.BodyBean.MarketListBean.TaskListBean> taskList;
    public Context context;
    /**
     * Read only when a nested click happens, so it must be set before a task is tapped.
     */
    public OnHomeTaskClickListener listener;

    public HomeTaskAdapter(List<HomeTaskResEntity.BodyBean.MarketListBean> marketList, Context context) {
        this.marketList = marketList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return marketList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        HomeTaskResEntity.BodyBean.MarketListBean marketListBean = marketList.get(position);

        // Each bind gives its inner adapter a list of its own, so rows keep their own tasks.
        HomeTaskHolder holder = (HomeTaskHolder) viewHolder;
        holder.tvTaskTypeName.setText(marketListBean.getMarketName() + "");

        // A fresh list is created here on every bind.
        taskList = new ArrayList<>();
        taskList.addAll(marketListBean.getTaskList());
        itemAdapter = new HomeTaskItemAdapter(taskList, context);
        holder.rcvTask.setAdapter(itemAdapter);

        // Counts over the whole task list, not just the five rows the inner adapter shows. For
        // example, 7 tasks with 6 at status 1 give a badge of 6.
        int unCompleteNum = 0;
        for (int i = 0; i < taskList.size(); i++) {
            if (taskList.get(i).getStatus() == 1) {
                unCompleteNum += 1;
            }
        }

        holder.badgeView.setBadgeNumber(unCompleteNum);

        // The position passed on is the task's row within this market's nested list, not the
        // market's index in marketList.
        itemAdapter.setOnItemClickListener(new HomeTaskItemAdapter.OnTaskItemClickListener() {
            @Override
            public void onItemClick(int position, Object url) {
                listener.onItemClick(position, url);
            }

            @Override
            public void onSubmitClick(int position, Object url) {
                listener.onSubmitClick(position, url);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the row layout's params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_task, parent, false);
        return new HomeTaskHolder(view);
    }

    /**
     * 接口定义
     */
    public interface OnHomeTaskClickListener {
        void onItemClick(int position, Object url);

        void onSubmitClick(int position, Object data);
    }

    public void setOnItemClickListener(OnHomeTaskClickListener listener) {
        this.listener = listener;
    }

    public class HomeTaskHolder extends RecyclerView.ViewHolder {
        public TextView tvTaskTypeName;
        public RecyclerView rcvTask;
        public LinearLayout lltaskName;
        public QBadgeView badgeView;

        public HomeTaskHolder(@NonNull View itemView) {
            super(itemView);
            // Must run first: it fills the bound fields that the lines below use.
            ButterKnife.bind(this, itemView);

            // Attached once per holder. Doing this in onBindViewHolder would stack another divider
            // decoration on every rebind.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rcvTask.setLayoutManager(linearLayoutManager);
            Drawable dividerDrawable = context.getResources().getDrawable(R.drawable.shape_divider_0);
            rcvTask.addItemDecoration(new DividerItemDecoration(dividerDrawable, RecyclerView.VERTICAL));

            // This replaces the adapter's current list; lists already given to inner adapters
            // are kept by them.
            taskList = new ArrayList<>();

            // Made in code rather than bound by id. Only its number changes per bind.
            badgeView = new QBadgeView(context);
            badgeView.bindTarget(lltaskName);
            badgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        }

    }
}
