/*
 * Shows the records in bodyList, which are FundsBusinessChangeResEntity.BodyBean entries, as
 * RecyclerView rows. onCreateViewHolder inflates item_marketing_fee_use_detail, and the Holder
 * constructor binds its views through ButterKnife. onBindViewHolder then fills the row in one of
 * three ways, by business type 5, 3 or any other, and sets the order number and time on every row.
 * The list is held by reference, so a caller that changes it must also notify the adapter.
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
import com.qualalia.app.entity.FundsBusinessChangeResEntity;

import java.util.List;

/**
 * 营销费明细
 * */
public class MarketingFeeUseDetailAdapter extends RecyclerView.Adapter<MarketingFeeUseDetailAdapter.Holder> {

    public Context context;
    /**
     * Not copied; getItemCount treats null as zero rows, and each bind indexes this list by the
     * adapter position.
     */
    public List<FundsBusinessChangeResEntity.BodyBean> bodyList;

    public MarketingFeeUseDetailAdapter(Context context, List<FundsBusinessChangeResEntity.BodyBean> bodyList) {
        this.context = context;
        this.bodyList = bodyList;
    }

    @NonNull
    @Override
    public MarketingFeeUseDetailAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached, so it takes its layout params
        // from the parent while RecyclerView does the attaching.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_marketing_fee_use_detail, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MarketingFeeUseDetailAdapter.Holder holder, int position) {
        // Views are recycled, so a branch that hides or recolors a view leaves it that way for
        // later rows. Only type 5 shows tvSales, and only the generic branch hides
        // tvCommodityAmount. Type 3 and the generic branch therefore set the visibility of both
        // views themselves, so a recycled holder carries no stale visibility of them into these
        // two types.
        if (bodyList.get(position).getBusinessType() == 5){
            // Type 5 shows the title, the item count in tvSales, and the order's original and
            // total price; the second price line shows getTotalPrice rather than a discounted
            // price.
            holder.tvCommodityName.setText(bodyList.get(position).getTitle());
            holder.tvSales.setVisibility(View.VISIBLE);
            holder.tvOriginal.setText("订单原价");
            holder.tvPromotion.setText("更改后价格");
            holder.tvSales.setText(bodyList.get(position).getSkuNum() + "件商品");
            holder.tvOriginalPrice.setText("¥" + bodyList.get(position).getOriginPrice());
            holder.tvPromotionPrice.setText("¥" + bodyList.get(position).getTotalPrice());
            // Every branch prints the change amount after a minus sign and a yen symbol, so a
            // change amount of 8.5 shows as -¥8.5.
            holder.tvIncomeAmount.setText("-¥" + bodyList.get(position).getChangeAmount());
            holder.tvCommodity.setVisibility(View.GONE);
            // Only this branch sets the color of tvSales, so the color stays on the holder when it
            // is recycled.
            holder.tvSales.setTextColor(context.getResources().getColor(R.color.text_black));
        }else if (bodyList.get(position).getBusinessType() == 3) {
            // Type 3 puts the SKU id in parentheses before the SKU name in the name line, so id
            // 1024 and name Rice give (1024)Rice. It sets neither the text nor the visibility of
            // tvCommodity, so that view keeps whatever the holder last had.
            holder.tvCommodityName.setText("(" + bodyList.get(position).getSkuId() + ")" +
               bodyList.get(position).getSkuName());
            holder.tvIncomeAmount.setText("-¥" + bodyList.get(position).getChangeAmount());
            holder.tvOriginal.setText("原价");
            holder.tvPromotion.setText("促销价");
            // Prices in this branch carry the unit: with getOriginPrice 12.5 and getSkuFormat kg,
            // the text is ¥12.5/kg.
            holder.tvOriginalPrice.setText("¥" + bodyList.get(position).getOriginPrice() + "/"+ bodyList.get(position).getSkuFormat());
            holder.tvPromotionPrice.setText("¥" + bodyList.get(position).getPriceAfterDiscount() + "/"+ bodyList.get(position).getSkuFormat());
            holder.tvSalesVolume.setText(bodyList.get(position).getAmount() + bodyList.get(position).getSkuFormat());
            holder.tvCommodityAmount.setText("¥" + bodyList.get(position).getTotalPrice());
            holder.tvCommodityAmount.setVisibility(View.VISIBLE);
            holder.tvSales.setVisibility(View.GONE);
        }else {
            // Any other type uses the title as the name line and moves the (id)name text into
            // tvCommodity, which this branch both shows and colors.
            holder.tvCommodityName.setText(bodyList.get(position).getTitle());

            holder.tvOriginal.setText("原价");
            holder.tvPromotion.setText("优惠后" );

            holder.tvCommodity.setText( "(" + bodyList.get(position).getSkuId() + ")" +
            bodyList.get(position).getSkuName());
            holder.tvCommodity.setTextColor(context.getResources().getColor(R.color.text_black));

            holder.tvIncomeAmount.setText("-¥" + bodyList.get(position).getChangeAmount() );
            holder.tvOriginalPrice.setText("¥" + bodyList.get(position).getOriginPrice());
            holder.tvPromotionPrice.setText("¥" + bodyList.get(position).getPriceAfterDiscount());
            holder.tvSalesVolume.setText(bodyList.get(position).getAmount() + bodyList.get(position).getSkuFormat());
            holder.tvCommodityAmount.setVisibility(View.GONE);
            holder.tvCommodity.setVisibility(View.VISIBLE);
            holder.tvSales.setVisibility(View.GONE);
        }

        // These two lines run for every business type, after whichever branch was taken.
        holder.tvOrderCode.setText("订单号：" + bodyList.get(position).getOrderNum());
        holder.tvTime.setText(bodyList.get(position).getCreateTime());
    }

    @Override
    public int getItemCount() {
        return bodyList == null ? 0 : bodyList.size();
    }

    /**
     * Inner holder class; its constructor binds all thirteen view fields through ButterKnife
     * before the adapter touches them.
     */
    public class Holder extends RecyclerView.ViewHolder{
        public TextView tvCommodityName;
        public TextView tvIncomeAmount;
        public TextView tvOriginalPrice;
        public TextView tvPromotionPrice;
        public TextView tvSalesVolume;
        public TextView tvCommodityAmount;
        public TextView tvTime;
        public TextView tvOrderCode;
        public TextView tvCommodity;
        public TextView tvOriginal;
        public TextView tvPromotion;
        public TextView tvSales;
        public LinearLayout llSalesVolume;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
