/*
 * Shows one row per group of channel sales, with the date, an income or expenditure label, and a
 * nested RecyclerView of that group's items drawn by TurnoverAdapter. Each bind builds a new
 * TurnoverAdapter from a copy of the group's items and the group's two unpaid totals, then sets it
 * on the nested list. shopBillItems is a staging list refilled on each bind. It is created in the
 * holder constructor, so it already exists at the first bind.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.bill.ChannelSalesListResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;

public class TurnoverTopAdapter extends RecyclerView.Adapter<TurnoverTopAdapter.HolderViewTop> {
    public Context context;
    public ArrayList<ChannelSalesListResEntity.BodyBean.ListDataBean> dataList;
    /**
     * Reassigned to a new list by every HolderViewTop constructor; used only as staging space
     * inside onBindViewHolder.
     */
    public ArrayList<ChannelSalesListResEntity.BodyBean.ListDataBean.ShopBillItemVosBean> shopBillItems;

    public TurnoverTopAdapter(Context context, ArrayList<ChannelSalesListResEntity.BodyBean.ListDataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public HolderViewTop onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_turnover, parent, false);
        return new HolderViewTop(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull final HolderViewTop holderView, final int position) {

        holderView.tvDate.setText(dataList.get(position).getBillDate());

        // Zero counts as income: 0 shows "收入 ￥0", while -12.50 shows "支出 ￥-12.50", with the minus
        // kept from the number. A null value throws on compareTo.
        if (dataList.get(position).getActualIncome().compareTo(BigDecimal.ZERO) >= 0) {
            holderView.tvExpenditure.setText("收入 ￥" + dataList.get(position).getActualIncome());
        } else {
            holderView.tvExpenditure.setText("支出 ￥" + dataList.get(position).getActualIncome());

        }
        // A null item list from getShopBillItemVos makes addAll throw.
        shopBillItems.clear();
        shopBillItems.addAll(dataList.get(position).getShopBillItemVos());
        // each row gets its own copy, the shared list is refilled for every row
        TurnoverAdapter adapter = new TurnoverAdapter(context, new ArrayList<>(shopBillItems), dataList.get(position).getUnpaidCashSales(), dataList.get(position).getUnpaidRechargeCash());
        // setAdapter replaces the nested adapter on each bind, so a recycled holder never shows
        // the previous group's rows.
        holderView.tvTurnoverList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class HolderViewTop extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.tv_income)
        public TextView tvIncome;
        @BindView(R.id.tv_expenditure)
        public TextView tvExpenditure;
        @BindView(R.id.tv_turnover_list)
        public RecyclerView tvTurnoverList;

        public HolderViewTop(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager and divider are added once per holder; addItemDecoration appends,
            // so adding them in onBindViewHolder would stack dividers.
            tvTurnoverList.setLayoutManager(new LinearLayoutManager(context));
            tvTurnoverList.addItemDecoration(new DividerItemDecoration(context.getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.VERTICAL));

            // 嵌套recyclerView
            shopBillItems = new ArrayList<>();
        }
    }
}
