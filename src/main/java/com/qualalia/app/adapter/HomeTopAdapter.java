/*
 * Shows a list of goods, each with a two-colour name, a subtotal and a bar sized against the
 * largest subtotal in the list. Binding reads three public fields that no constructor sets. So
 * context, dataList and maxProgress must be assigned before the adapter is attached.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.HomeTopResEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * @describe RecyclerView卡片类适配器
 */

public class HomeTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<HomeTopResEntity.BodyBean> dataList;
    /**
     * Used as the bar's max on every bind; the progress values computed below are percentages.
     */
    public int maxProgress;

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        HomeTopResEntity.BodyBean homeCardResEntity = dataList.get(position);

        String format = "/" + homeCardResEntity.getSkuFormat();
        // For example, name "Milk" and format "1L" give "Milk/1L", and the grey span covers
        // indexes 4 to 7, the "/1L" part.
        String skuName = homeCardResEntity.getSkuName() + format;
        SpannableString spannableString = new SpannableString(skuName);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.grey));
        // The span starts at the last "/<format>" match, so a name that itself contains that text
        // keeps its colour.
        spannableString.setSpan(colorSpan, skuName.lastIndexOf(format), skuName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        HomeTopHolder holder = (HomeTopHolder) viewHolder;
        holder.tvGoodsTopName.setText(spannableString);
        holder.tvTopPrice.setText(homeCardResEntity.getSubTotal() + "");
        holder.pbTop.setMax(maxProgress);

        // Rescans the whole list on each bind for the largest subtotal above zero. If none is
        // above zero, maxTotal stays at its scale-0 zero, which equals BigDecimal.ZERO, and the
        // bar is empty.
        BigDecimal maxTotal = new BigDecimal(0);
        if (dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getSubTotal().compareTo(maxTotal) == 1) {
                    maxTotal = dataList.get(i).getSubTotal();
                }
            }
            if (maxTotal.equals(BigDecimal.ZERO)) {
                holder.pbTop.setProgress(0);
            } else {
                // The ratio is rounded to two places before scaling, so the bar moves in whole
                // percent. A subtotal of 37 against a largest of 80 gives 0.4625, rounded to 0.46,
                // for progress 46.
                BigDecimal ratio = homeCardResEntity.getSubTotal().divide(maxTotal, 2, RoundingMode.HALF_UP);
                int progress = ratio.multiply(new BigDecimal(100)).intValue();
                holder.pbTop.setProgress(progress);
            }
        } else {
            holder.pbTop.setProgress(maxProgress);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_top, parent, false);
        return new HomeTopHolder(view);
    }

    public class HomeTopHolder extends RecyclerView.ViewHolder {
        public TextView tvGoodsTopName;
        public ProgressBar pbTop;
        public TextView tvTopPrice;

        public HomeTopHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
