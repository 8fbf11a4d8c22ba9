/*
 * Lists one row per bill summary, with its date, its expenditure amount and a nested list of its
 * detail entries. Unlike IncomeDetailsTopAdapter, each holder builds one OrderOtherAdapter over
 * its own detailList at construction, and each bind refills that same list in place and notifies
 * the inner adapter. Taps on inner rows are forwarded to this adapter's listener together with the
 * outer row position.
 */
package com.qualalia.app.adapter.bill;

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
import com.qualalia.app.entity.ShopOtherListResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.ArrayList;

public class OrderOtherPaymentAdapter extends RecyclerView.Adapter<OrderOtherPaymentAdapter.HolderViewOrder> {
    public Context context;
    public ArrayList<ShopOtherListResEntity.BodyBean.BusinessBillSumDtosBean> dataList;
    /**
     * Optional. Inner-row clicks are dropped while it is null, and it is read at click time.
     */
    public OnItemClickListener onItemClickListener;

    public OrderOtherPaymentAdapter(Context context, ArrayList<ShopOtherListResEntity.BodyBean.BusinessBillSumDtosBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public HolderViewOrder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_turnover, parent, false);
        return new HolderViewOrder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderViewOrder holder, int position) {
        holder.tvDate.setText(dataList.get(position).getBillDate() + "");
        holder.tvExpenditure.setText("支出￥" + dataList.get(position).getExpenditureAmount());
        // Cleared first so a recycled holder does not keep the previous row's details. The list is
        // refilled rather than replaced because the inner adapter holds this same reference. A
        // null detail list makes addAll throw.
        holder.detailList.clear();
        holder.detailList.addAll(dataList.get(position).getBusinessBillSumDetailDtos());
        holder.adapter.notifyDataSetChanged();
        // Set again on every bind so the captured outer position belongs to the row now shown.
        // onItemClick receives that outer position first and the inner adapter's row index second.
        holder.adapter.setOnItemClickListener(type -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, type);
            }
        });
    }

    public class HolderViewOrder extends RecyclerView.ViewHolder {
        public TextView tvDate;
        public TextView tvIncome;
        public TextView tvExpenditure;
        public RecyclerView tvTurnoverList;
        public ArrayList<ShopOtherListResEntity.BodyBean.BusinessBillSumDtosBean.BusinessBillSumDetailDtosBean> detailList;
        public OrderOtherAdapter adapter;

        public HolderViewOrder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvTurnoverList.setLayoutManager(new LinearLayoutManager(context));
            tvTurnoverList.addItemDecoration(new DividerItemDecoration(context.getResources().getDrawable(R.drawable.layer_divider_bill), RecyclerView.VERTICAL));
            detailList = new ArrayList<>();
            adapter = new OrderOtherAdapter(context, detailList);
            tvTurnoverList.setAdapter(adapter);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int type, int position);
    }
}
