/*
 * Lists up to five tasks of one market. It turns each task's numeric status into an end-time line,
 * a submit label, a style for the submit button and a done icon. A click on the whole row goes to
 * onItemClick. For status 1 only, a click on the submit button goes to onSubmitClick. Both
 * callbacks receive the bind-time row position and the task object. The caller sets the listener;
 * HomeTaskAdapter does so right after constructing each instance.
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

/**
 * @describe RecyclerView实体类适配器
 */

public class HomeTaskItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as passed in. Items past index 4 are never bound because getItemCount caps the count.
     */
    public List<HomeTaskResEntity.BodyBean.MarketListBean.TaskListBean> taskList;
    public Context context;
    /**
     * Dereferenced on every click with no null check, so it must be set before rows are tapped.
     */
    public OnTaskItemClickListener listener;

    public HomeTaskItemAdapter(List<HomeTaskResEntity.BodyBean.MarketListBean.TaskListBean> taskList, Context context) {
        this.taskList = taskList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        //只显示5条
        if (taskList.size() > 5) {
            // For example, 8 tasks give 5 rows, 3 tasks give 3, and an empty list gives none.
            return 5;
        } else {
            return taskList.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        HomeTaskResEntity.BodyBean.MarketListBean.TaskListBean taskListBean = taskList.get(position);

        HomeTaskItemHolder holder = (HomeTaskItemHolder) viewHolder;
        holder.tvTaskName.setText(taskListBean.getTaskName());
        holder.tvDesc.setText(taskListBean.getDescription());
        int currentStatus = taskListBean.getStatus();
        // Status 21 shows a begin-to-end range; every other status shows only the end date plus a
        // suffix. Multiplying by 1000L keeps the product in long arithmetic.
        if (currentStatus == 21) {
            holder.tvEndTime.setText(DateUtils.formatDate(taskListBean.getEffectBeginTime() * 1000L) + "-" + DateUtils.formatDate(taskListBean.getEffectEndTime() * 1000L));
        } else {
            holder.tvEndTime.setText(DateUtils.formatDate(taskListBean.getEffectEndTime() * 1000L) + "前完成");
        }
        // Only codes 1, 2, 3, 11, 12 and 21 set a label; any other code leaves tvSubmit's text as
        // it was.
        if (currentStatus == 1) {
            holder.tvSubmit.setText("去完成");
        } else if (currentStatus == 2) {
            holder.tvSubmit.setText("待审核");
        } else if (currentStatus == 3) {
            holder.tvSubmit.setText("已完成");
        } else if (currentStatus == 11) {
            holder.tvSubmit.setText("未通过");
        } else if (currentStatus == 12) {
            holder.tvSubmit.setText("未完成");
        } else if (currentStatus == 21) {
            holder.tvSubmit.setText("未开始");
        }

        // Styling is a separate chain. Code 3 hides the button and shows the done icon. Code 21
        // swaps the shape for a plain white background colour. Code 12 and any unlisted code fall
        // to the last branch.
        if (currentStatus == 1) {
            holder.tvSubmit.setVisibility(View.VISIBLE);
            holder.ivDone.setVisibility(View.GONE);
            holder.tvSubmit.setBackground(context.getResources().getDrawable(R.drawable.shape_cornor_task_green));
            holder.tvSubmit.setTextColor(context.getResources().getColor(R.color.white));
        } else if (currentStatus == 2) {
            holder.tvSubmit.setVisibility(View.VISIBLE);
            holder.ivDone.setVisibility(View.GONE);
            holder.tvSubmit.setBackground(context.getResources().getDrawable(R.drawable.shape_cornor_task_grey));
            holder.tvSubmit.setTextColor(context.getResources().getColor(R.color.white));
        } else if (currentStatus == 3) {
            holder.tvSubmit.setVisibility(View.GONE);
            holder.ivDone.setVisibility(View.VISIBLE);
        } else if (currentStatus == 11) {
            holder.tvSubmit.setVisibility(View.VISIBLE);
            holder.ivDone.setVisibility(View.GONE);
            holder.tvSubmit.setBackground(context.getResources().getDrawable(R.drawable.shape_cornor_task_red));
            holder.tvSubmit.setTextColor(context.getResources().getColor(R.color.white));
        } else if (currentStatus == 21) {
            holder.tvSubmit.setVisibility(View.VISIBLE);
            holder.ivDone.setVisibility(View.GONE);
            holder.tvSubmit.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tvSubmit.setTextColor(context.getResources().getColor(R.color.grey));
        } else {
            holder.tvSubmit.setVisibility(View.VISIBLE);
            holder.ivDone.setVisibility(View.GONE);
            holder.tvSubmit.setBackground(context.getResources().getDrawable(R.drawable.shape_cornor_task_gray));
            holder.tvSubmit.setTextColor(context.getResources().getColor(R.color.colorGrey));
        }

        // The submit listener is only attached for status 1. Other statuses clear any listener
        // left on a recycled view, so only status 1 rows fire onSubmitClick.
        if (currentStatus == 1) {
            holder.tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time, not a fresh adapter position.
                    listener.onSubmitClick(position, taskListBean);
                }
            });
        } else {
            // setOnClickListener makes a view clickable even when given null, so clickable is
            // switched off after it, not before.
            holder.tvSubmit.setOnClickListener(null);
            holder.tvSubmit.setClickable(false);
        }

        // Every status gets a row click, unlike the submit button.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, taskListBean);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_task_item, parent, false);
        return new HomeTaskItemHolder(view);
    }

    /**
     * 接口定义
     */
    public interface OnTaskItemClickListener {
        void onItemClick(int position, Object url);

        void onSubmitClick(int position, Object data);
    }

    public void setOnItemClickListener(OnTaskItemClickListener listener) {
        this.listener = listener;
    }

    public class HomeTaskItemHolder extends RecyclerView.ViewHolder {

        public ImageView ivJifen;
        public TextView tvTaskName;
        public TextView tvEndTime;
        public TextView tvSubmit;
        public ImageView ivDone;
        public FrameLayout frameStatus;
        public TextView tvDesc;

        public HomeTaskItemHolder(@NonNull View itemView) {
            super(itemView);
            // Fills all seven view fields by id; onBindViewHolder assumes none of them is null.
            ButterKnife.bind(this, itemView);
        }
    }
}
