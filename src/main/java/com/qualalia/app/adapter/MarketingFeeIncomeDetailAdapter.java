/*
 * Lists marketing fee income records, one row per FundsBusinessChangeResEntity.BodyBean, showing
 * amount, order total, order number and time. It only displays data and has no click handling. The
 * list passed in is kept by reference, so later changes to it show only after a notify call.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.FundsBusinessChangeResEntity;

import java.util.List;

/**
 * @describe：营销费收入明细适配器
 */

public class MarketingFeeIncomeDetailAdapter extends RecyclerView.Adapter<MarketingFeeIncomeDetailAdapter.Holder> {
    public List<FundsBusinessChangeResEntity.BodyBean> items;
    public Context context;

    public MarketingFeeIncomeDetailAdapter(Context ctx, List<FundsBusinessChangeResEntity.BodyBean> items) {
        this.context = ctx;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        FundsBusinessChangeResEntity.BodyBean item = items.get(position);

        // For getChangeAmount 8.5 the text is "+¥8.5"; the plus sign is fixed text.
        holder.tvIncomeAmount.setText("+¥" + item.getChangeAmount());
        holder.tvOrderAmount.setText("订单金额¥" + item.getTotalPrice());
        holder.tvOrderCode.setText("订单号：" + item.getOrderNum());
        // Shown as the raw value, with no formatting here.
        holder.tvTime.setText(item.getCreateTime());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be set before data arrives;
        // onBindViewHolder, which indexes items directly, is then never called.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_marketing_fee_income_detail, parent, false);
        return new Holder(view);
    }


    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_income_amount)
        public TextView tvIncomeAmount;
        @BindView(R.id.tv_order_amount)
        public TextView tvOrderAmount;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_order_code)
        public TextView tvOrderCode;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
