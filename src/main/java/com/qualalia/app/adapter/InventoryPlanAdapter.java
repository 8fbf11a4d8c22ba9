/*
 * Lists stock-count plans and turns each plan's status code into a labelled, styled status button.
 * onBindViewHolder fills the name, code, creator and start time. It then maps the status code
 * through a chain of branches to the button's text, enabled state and red or gray border drawable.
 * Taps on the status view go to an OnPlanItemClickListener together with the plan record. The rows
 * themselves get no click handler.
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
import com.qualalia.app.entity.ShopPlanListResEntity;

import java.util.List;

import unnamed.DateUtils;

/**
 * 库存盘点-盘点计划列表
 */
public class InventoryPlanAdapter extends RecyclerView.Adapter<InventoryPlanAdapter.Holder> {

    public List<ShopPlanListResEntity.BodyBean.ListDataBean> plans;
    public Context context;
    /**
     * Optional. The status click lambda checks it for null, so taps before setOnItemClickListener
     * are ignored.
     */
    public OnPlanItemClickListener clickListener;

    public InventoryPlanAdapter(Context context, List<ShopPlanListResEntity.BodyBean.ListDataBean> arr) {
        this.context = context;
        plans = arr;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final ShopPlanListResEntity.BodyBean.ListDataBean planBean = plans.get(position);
        // getPlanStartTime() is treated as seconds and scaled to milliseconds with a long
        // multiply, e.g. 1,600,000,000 becomes 1,600,000,000,000 before DateUtils formats it.
        holder.tvCreateTime.setText(DateUtils.formatCreateTime(planBean.getPlanStartTime() * 1000L));
        holder.tvCreatorName.setText(planBean.getPlanCreater());
        holder.tvPlanId.setText(planBean.getPlanCode());
        holder.tvPlanName.setText(planBean.getPlanName());
        //0已取消 1待开始 2初盘中 3完成待审核 4待复盘 5复盘中 6复盘完成待审核 7已完成 8已过期
        int status = planBean.getShopPlanStatus();
        // Each branch sets text, enabled state and background together, because holders are reused
        // and a branch that set only one would leave the others from the previous plan. A code
        // outside 0 to 8 matches no branch and keeps the previous row's status look entirely.
        if (status == 0) {
            holder.tvPlanStatus.setText("已取消");
            // Codes 0, 3, 6 and 8 get a disabled gray button. Codes 1, 2, 4, 5 and 7 get an
            // enabled red one.
            holder.tvPlanStatus.setEnabled(false);
            holder.tvPlanStatus.setBackgroundResource(R.drawable.shape_border_gray2);
        } else if (status == 1) {
            holder.tvPlanStatus.setText("待开始盘点");
            holder.tvPlanStatus.setEnabled(true);
            holder.tvPlanStatus.setBackgroundResource(R.drawable.shape_border_red2);
        } else if (status == 2) {
            holder.tvPlanStatus.setText("初盘中");
            holder.tvPlanStatus.setEnabled(true);
            holder.tvPlanStatus.setBackgroundResource(R.drawable.shape_border_red2);
        } else if (status == 3) {
            holder.tvPlanStatus.setText("初盘完成待审批");
            holder.tvPlanStatus.setEnabled(false);
            holder.tvPlanStatus.setBackgroundResource(R.drawable.shape_border_gray2);
        } else if (status == 4) {
            holder.tvPlanStatus.setText("初盘完成待复盘");
            holder.tvPlanStatus.setEnabled(true);
            holder.tvPlanStatus.setBackgroundResource(R.drawable.shape_border_red2);
        } else if (status == 5) {
            holder.tvPlanStatus.setText("复盘中");
            holder.tvPlanStatus.setEnabled(true);
            holder.tvPlanStatus.setBackgroundResource(R.drawable.shape_border_red2);
        } else if (status == 6) {
            holder.tvPlanStatus.setText("复盘完成待审批");
            holder.tvPlanStatus.setEnabled(false);
            holder.tvPlanStatus.setBackgroundResource(R.drawable.shape_border_gray2);
        } else if (status == 7) {
            holder.tvPlanStatus.setText("已完成");
            holder.tvPlanStatus.setEnabled(true);
            holder.tvPlanStatus.setBackgroundResource(R.drawable.shape_border_red2);
        } else if (status == 8) {
            holder.tvPlanStatus.setText("已过期");
            holder.tvPlanStatus.setEnabled(false);
            holder.tvPlanStatus.setBackgroundResource(R.drawable.shape_border_gray2);
        }
        // Touch taps on a disabled view do not reach its click listener. In practice, only the
        // red, enabled statuses report taps.
        holder.tvPlanStatus.setOnClickListener(v -> {
            if (clickListener != null) {
                // planBean is the record captured at bind time and is passed with its position, so
                // the handler need not look it up in plans again.
                clickListener.onPlanStatusClick(position, planBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // plans is used without a null check, unlike a size fallback of zero, so the list must
        // exist before the count is queried.
        return plans.size();
    }

    public void setOnItemClickListener(OnPlanItemClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_inventory_plan, parent, false);
        return new Holder(v);
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its enclosing adapter.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public TextView tvPlanName;
        public TextView tvPlanId;
        public TextView tvTip;
        public TextView tvCreateTime;
        public TextView tvCreatorName;
        public TextView tvPlanStatus;

        public Holder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnPlanItemClickListener {
        /**
         * Receives the row's position and the plan shown in that row when its status view is
         * tapped.
         */
        void onPlanStatusClick(int position, ShopPlanListResEntity.BodyBean.ListDataBean planBean);
    }
}
