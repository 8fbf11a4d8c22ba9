/*
 * Fills each row of an inventory-difference list from a BodyBean. Every row shows the stock before
 * counting; counted items also show the counted stock, the difference and the difference amount.
 * Each row also gets a title built from the SKU id, name and format. Holder gets its views through
 * ButterKnife when onCreateViewHolder creates it, and onBindViewHolder then reads the bean at the
 * row's position from the shared beans list.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.InventoryTaskDetailResEntity;

import java.math.BigDecimal;
import java.util.List;

public class InventoryDiffAdapter extends RecyclerView.Adapter<InventoryDiffAdapter.Holder> {

    public Context context;
    public List<InventoryTaskDetailResEntity.BodyBean> beans;

    public InventoryDiffAdapter(Context context, List<InventoryTaskDetailResEntity.BodyBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        InventoryTaskDetailResEntity.BodyBean docItemsBean = beans.get(position);
        // isWeight 0 selects the plain amount getters and any other value selects the Format
        // getters; the same switch is used for every quantity below.
        holder.tvBeforeStock.setText((docItemsBean.getIsWeight() == 0 ? docItemsBean.getEndAmount() :
                docItemsBean.getEndAmountFormat()) + "");
        /**
         * 显示盘点库存\盘点差异\差异额
         */
        if (docItemsBean.getStatus() == 1) {
            // Status 1 shows the three counted rows. Both branches set visibility because a
            // recycled holder keeps the state of its previous row.
            holder.llStockDiff.setVisibility(View.VISIBLE);
            holder.llDiffPrice.setVisibility(View.VISIBLE);
            holder.llInventStock.setVisibility(View.VISIBLE);

            // The difference is counted stock minus before stock, so counting 8 against a stock of
            // 10 shows -2.
            holder.tvStockDiff.setText((docItemsBean.getIsWeight() == 0 ? docItemsBean.getInventoryAmount().subtract(docItemsBean.getEndAmount()) :
                    docItemsBean.getInventoryAmountFormat().subtract(docItemsBean.getEndAmountFormat())) + "");
            holder.tvInventStock.setText((docItemsBean.getIsWeight() == 0 ? docItemsBean.getInventoryAmount() : docItemsBean.getInventoryAmountFormat()) + "");
            holder.tvDiffPrice.setText(docItemsBean.getDiffAmount() + "");
        } else {
            // INVISIBLE hides the rows but, unlike GONE, keeps their space in the layout.
            holder.llStockDiff.setVisibility(View.INVISIBLE);
            holder.llDiffPrice.setVisibility(View.INVISIBLE);
            holder.llInventStock.setVisibility(View.INVISIBLE);
        }
        String skuIdPrefix = "[" + docItemsBean.getSkuId() + "] ";
        String formatSuffix = "/" + docItemsBean.getFormat();
        String showTit = skuIdPrefix + docItemsBean.getSkuName() + formatSuffix;
        // With skuId 1001, name Milk and format 1L the title is "[1001] Milk/1L". The tail span
        // then runs from index 11 to 14 and greys "/1L"; lastIndexOf picks the final match if the
        // name itself contains the same text.
        SpannableString span = new SpannableString(showTit);
        // Greys the "/format" tail, from its last occurrence to the end of the title.
        span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey)), showTit.lastIndexOf(formatSuffix), showTit.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        // showTit always starts with skuIdPrefix, so indexOf is 0. The grey span covers "[1001] ",
        // which is 7 characters.
        span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey)), showTit.indexOf(skuIdPrefix), skuIdPrefix.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvGoodsName.setText(span);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves adding the row to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_inventory_diff, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {

        public TextView tvGoodsName;
        public TextView tvBeforeStock;
        public TextView tvInventStock;
        public LinearLayout llInventStock;
        public TextView tvStockDiff;
        public LinearLayout llStockDiff;
        public TextView tvDiffPrice;
        public LinearLayout llDiffPrice;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
