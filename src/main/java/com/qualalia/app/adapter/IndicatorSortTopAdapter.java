/*
 * Lists items in a RecyclerView, each row showing its SKU name and one figure chosen by sortField:
 * net sale amount, sales quantity, gross profit amount or loss amount. onBindViewHolder picks the
 * matching BigDecimal getter and shows "--" when it returns null. Values above 10000 are shortened
 * to units of ten thousand with two decimals and a "w" suffix. setSortField only changes which
 * figure is shown on the next bind.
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
import com.qualalia.app.entity.IndicatorClass1ResEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class IndicatorSortTopAdapter extends RecyclerView.Adapter<IndicatorSortTopAdapter.Holder> {

    public Context context;
    public List<IndicatorClass1ResEntity.BodyBean> items;
    /**
     * Must be non-null, since every bind calls equals on it. If it matches none of "sale_amt",
     * "sales_qty", "profit_amt" or "loss_amt", tvNum keeps whatever text the layout or a recycled
     * row left.
     */
    public String sortField;

    public IndicatorSortTopAdapter(Context context, List<IndicatorClass1ResEntity.BodyBean> items, String sortField) {
        this.context = context;
        this.items = items;
        this.sortField = sortField;
    }

    public class Holder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public TextView tvNum;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // Fills tvName and tvNum through the matching _ViewBinding class; without it both stay
            // null and binding throws.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 创建布局
     */
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_indicator_sort_type, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    /**
     * 绑定
     */
    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        // The SKU name is always set; only the number text depends on sortField.
        IndicatorClass1ResEntity.BodyBean bean = items.get(position);
        holder.tvName.setText(bean.getSkuName());
        //销售额
        if (sortField.equals("sale_amt")) {
            if (bean.getTotalShopNetSaleAmt() == null) {
                holder.tvNum.setText("--");
            } else if (bean.getTotalShopNetSaleAmt().compareTo(new BigDecimal(10000)) > 0) {
                // compareTo is strictly greater, so exactly 10000 stays as a plain number.
                // Example: 123456.7 / 10000 = 12.34567, rounded HALF_UP to two places gives 12.35,
                // shown as "12.35w".
                holder.tvNum.setText(bean.getTotalShopNetSaleAmt().divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP) + "w");
            } else {
                // Amounts at or below 10000 (negatives included) are shown through BigDecimal's
                // own string form with their existing scale, unrounded.
                holder.tvNum.setText(bean.getTotalShopNetSaleAmt() + "");
            }
        }
        //销售数量
        if (sortField.equals("sales_qty")) {
            if (bean.getTotalShopSalesQty() == null) {
                holder.tvNum.setText("--");
            } else if (bean.getTotalShopSalesQty().compareTo(new BigDecimal(10000)) > 0) {
                // Sales quantity uses the same rule: above 10000 it becomes ten-thousands with two
                // decimals and "w".
                holder.tvNum.setText(bean.getTotalShopSalesQty().divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP) + "w");
            } else {
                holder.tvNum.setText(bean.getTotalShopSalesQty() + "");
            }
        }
        //毛利额
        if (sortField.equals("profit_amt")) {
            if (bean.getTotalShopGrossProfitAmt() == null) {
                holder.tvNum.setText("--");
            } else if (bean.getTotalShopGrossProfitAmt().compareTo(new BigDecimal(10000)) > 0) {
                // Gross profit amount uses the same null, shorten and plain-text rules.
                holder.tvNum.setText(bean.getTotalShopGrossProfitAmt().divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP) + "w");
            } else {
                holder.tvNum.setText(bean.getTotalShopGrossProfitAmt() + "");
            }
        }
        //亏损额
        if (sortField.equals("loss_amt")) {
            if (bean.getTotalShopLossAmt() == null) {
                holder.tvNum.setText("--");
            } else if (bean.getTotalShopLossAmt().compareTo(new BigDecimal(10000)) > 0) {
                // Loss amount uses the same null, shorten and plain-text rules.
                holder.tvNum.setText(bean.getTotalShopLossAmt().divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP) + "w");
            } else {
                holder.tvNum.setText(bean.getTotalShopLossAmt() + "");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * Does not notify the adapter; rows already on screen keep the old figure until they are bound
     * again.
     */
    public void setSortField(String sortField) {
        this.sortField = sortField;
    }
}
