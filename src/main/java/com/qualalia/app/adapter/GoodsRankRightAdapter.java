/*
 * Fills a RecyclerView with one row per HomeTopResEntity.BodyBean in beans, writing twenty of the
 * bean's figures into the row's text views and striping rows by position. The list and context are
 * given to the constructor and read by every create, bind and count call. Each figure is shown as
 * the bean returns it, with no formatting or arithmetic.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.HomeTopResEntity;

import java.util.List;

public class GoodsRankRightAdapter extends RecyclerView.Adapter<GoodsRankRightAdapter.GoodsRankHolder> {
    public List<HomeTopResEntity.BodyBean> beans;
    public Context context;

    public GoodsRankRightAdapter(List<HomeTopResEntity.BodyBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    @NonNull
    @Override
    public GoodsRankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_rank_right, parent, false);
        return new GoodsRankHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsRankHolder holder, int position) {
        // Values become text by concatenation with an empty string. A null figure appears as the
        // text null, and other values show in their own string form.
        holder.tvShopMoney.setText(beans.get(position).getcPurchaseAmt() + "");
        holder.tvShopTotalDiff.setText(beans.get(position).getBalanceAmt() + "");

        holder.tvSellNum.setText(beans.get(position).getTotal() + "");
        holder.tvSellPrice.setText(beans.get(position).getSubTotal() + "");
        holder.tvMargin.setText(beans.get(position).getProfit() + "");

        // The getOnline* figures go to the tvOnline* views and the getThird* figures go to the
        // tvTakeOut* views. The getter and view names differ for the third group, so match them by
        // this mapping when adding a column.
        holder.tvOnlineSellNum.setText(beans.get(position).getOnlineTotal() + "");
        holder.tvTakeOutSellNum.setText(beans.get(position).getThirdTotal() + "");
        holder.tvOnlineSellPrice.setText(beans.get(position).getOnlineSubTotal() + "");
        holder.tvTakeOutSellPrice.setText(beans.get(position).getThirdSubTotal() + "");
        holder.tvOnlineMargin.setText(beans.get(position).getOnlineProfit() + "");
        holder.tvTakeOutMargin.setText(beans.get(position).getThirdProfit() + "");

        holder.tvOnlineMoney.setText(beans.get(position).getOnlinePurchaseAmt() + "");
        holder.tvTakeOutMoney.setText(beans.get(position).getThirdPurchaseAmt() + "");
        holder.tvOnlineTotalDiff.setText(beans.get(position).getOnlineBalanceAmt() + "");
        holder.tvTakeOutTotalDiff.setText(beans.get(position).getThirdBalanceAmt() + "");

        // The total columns read getAllTotal, getAllSubTotal and getAllprofit. Total money and
        // difference come from getPurchaseAmt and getBalanceAmtTotal, not from adding up the other
        // columns.
        holder.tvTotalSellNum.setText(beans.get(position).getAllTotal() + "");
        holder.tvTotalSellPrice.setText(beans.get(position).getAllSubTotal() + "");
        holder.tvTotalMargin.setText(beans.get(position).getAllprofit() + "");

        holder.tvTotalMoney.setText(beans.get(position).getPurchaseAmt() + "");
        holder.tvTotalDiff.setText(beans.get(position).getBalanceAmtTotal() + "");

        // This is the same even/odd rule as GoodsRankLeftAdapter, so if both adapters hold lists
        // of equal length in the same order, their stripes line up. Setting both branches keeps
        // recycled rows from keeping the wrong colour.
        if (position % 2 == 0) {
            holder.llContent.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.llContent.setBackgroundResource(R.color.gray_bg);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class GoodsRankHolder extends RecyclerView.ViewHolder {
        public TextView tvShopMoney;
        public TextView tvSellNum;
        public TextView tvSellPrice;
        public TextView tvMargin;
        public TextView tvShopTotalDiff;

        public TextView tvOnlineMoney;
        public TextView tvOnlineSellNum;
        public TextView tvOnlineSellPrice;
        public TextView tvOnlineMargin;
        public TextView tvOnlineTotalDiff;

        public TextView tvTakeOutMoney;
        public TextView tvTakeOutSellNum;
        public TextView tvTakeOutSellPrice;
        public TextView tvTakeOutMargin;
        public TextView tvTakeOutTotalDiff;

        public TextView tvTotalMoney;
        public TextView tvTotalSellNum;
        public TextView tvTotalSellPrice;
        public TextView tvTotalMargin;
        public TextView tvTotalDiff;

        public LinearLayout llContent;

        public GoodsRankHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
