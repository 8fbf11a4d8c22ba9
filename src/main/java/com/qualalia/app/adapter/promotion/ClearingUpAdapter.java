/*
 * Renders product rows from ListDataBean entries. Each bind fills the name, a remote image,
 * inventory, the target, purchase and shipped amounts, the current and original price, and a
 * sell-rate bar with its percentage. Up to two activity labels come from getActList.
 * getCanApplyPromotion picks the promotion button style and decides whether a row tap counts. Taps
 * go to one ClearingUpItemListener: onItemClick for the row and onImageClick for the picture.
 */
package com.qualalia.app.adapter.promotion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.promotion.ClearOutListResEntity;

import java.math.BigDecimal;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ClearingUpAdapter extends RecyclerView.Adapter<ClearingUpAdapter.HolderView> {

    /**
     * May be null; getItemCount then reports no rows, so binding never reads it.
     */
    public List<ClearOutListResEntity.BodyBean.ListDataBean> data;
    public Context context;

    public ClearingUpAdapter(Context context, List<ClearOutListResEntity.BodyBean.ListDataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_clearing_up, parent, false);
        HolderView holderView = new HolderView(inflate);
        return holderView;
    }

    @Override
    public void onBindViewHolder(@NonNull HolderView holder, final int position) {
        ClearOutListResEntity.BodyBean.ListDataBean dataBean = data.get(position);
        holder.tvCommodityName.setText(data.get(position).getSkuTitle());
        // Glide shows the placeholder while loading and the error image if the request fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_error);
        // The request URL is a fixed base path followed directly by getPics(), with no separator
        // added.
        Glide.with(context)
                .load("https://api.store.example/file/file/image/" + data.get(position).getPics())
                .apply(options)
                .into(holder.ivCommodityPng);
        // Values are joined as strings after a fixed label or currency sign, with the unit
        // appended where shown.
        holder.tvInventory.setText("库存:" + data.get(position).getInventory() + data.get(position).getUnitFormat());
        holder.tvTarget.setText("¥" + data.get(position).getTargetAmt());
        holder.tvPurchaseQuantity.setText("¥" + data.get(position).getPurchaseAmt());
        holder.tvShipment.setText("¥" + data.get(position).getSellAmt());
        holder.tvCurrentPrice.setText("¥" + data.get(position).getSellPrice() + "/" + data.get(position).getUnitFormat());
        holder.tvSuggestedPrice.setText(data.get(position).getOriginPriceStr());
        // getSellRate is treated as a fraction and must be non-null; times 100 gives the percent,
        // so 0.856 becomes 85.600.
        BigDecimal ratePercent = dataBean.getSellRate().multiply(new BigDecimal(100));
        // intValue truncates, so 0.9995 gives 99.95 and then 99, which keeps the green style; only
        // 1.0 or more turns orange.
        if (ratePercent.intValue() >= 100) {
            holder.progressbar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progressbar_bg));
            holder.tvRate.setTextColor(context.getResources().getColor(R.color.orange));
            holder.tvSellRate.setTextColor(context.getResources().getColor(R.color.orange));
        } else {
            holder.progressbar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progressbar_bg_green));
            holder.tvRate.setTextColor(context.getResources().getColor(R.color.colorGrey));
            holder.tvSellRate.setTextColor(context.getResources().getColor(R.color.text_shallow_green));
        }
        // The bar gets the truncated percent, 85 for 85.600; values above 100 are passed as they
        // are.
        holder.progressbar.setProgress(ratePercent.intValue());
        // The text recomputes the percent and rounds it half-up to two places, so 0.85678 shows
        // 85.68%.
        holder.tvSellRate.setText(data.get(position).getSellRate().multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
        List<String> actList = data.get(position).getActList();
        // Visibility is set on every path because recycled rows would otherwise keep labels from
        // an earlier item; with three or more entries only the first two are shown.
        if (data.get(position).getActList() != null && data.get(position).getActList().size() > 0) {
            if (data.get(position).getActList().size() > 1) {
                holder.tvStorePriceReduction.setVisibility(View.VISIBLE);
                holder.tvRegionalSubsidy.setVisibility(View.VISIBLE);
                holder.tvRegionalSubsidy.setText(actList.get(0));
                holder.tvStorePriceReduction.setText(actList.get(1));
            } else if (data.get(position).getActList().size() == 1) {
                holder.tvStorePriceReduction.setVisibility(View.GONE);
                holder.tvRegionalSubsidy.setVisibility(View.VISIBLE);
                holder.tvRegionalSubsidy.setText(actList.get(0));
            }
        } else {
            holder.tvRegionalSubsidy.setVisibility(View.GONE);
            holder.tvStorePriceReduction.setVisibility(View.GONE);
        }
        // A value of 0 turns the button grey and makes the row tap below do nothing; any other
        // value gives orange and enables the tap.
        if (data.get(position).getCanApplyPromotion() == 0) {
            holder.tvPromotionPrice.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvPromotionPrice.setBackground(context.getResources().getDrawable(R.drawable.shape_promotion_grey));
        } else {
            holder.tvPromotionPrice.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvPromotionPrice.setBackground(context.getResources().getDrawable(R.drawable.shape_promotion_orange));

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row tap needs a listener and a non-zero getCanApplyPromotion, read at tap time
                // from the list at the position captured at bind.
                if (itemClickListener != null && data.get(position).getCanApplyPromotion() != 0) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        // Image taps ignore getCanApplyPromotion and need only a listener.
        holder.ivCommodityPng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onImageClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown and nothing is read.
        return data == null ? 0 : data.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * ClearingUpAdapter$HolderView_ViewBinding, so their names and types must match that class.
     */
    public class HolderView extends RecyclerView.ViewHolder {
        public TextView tvInventory;
        public ImageView ivCommodityPng;
        public RelativeLayout flCommodityPng;
        public TextView tvCommodityName;
        public TextView tvSellRateTip;
        public TextView tvTargetTip;
        public TextView tvPurchaseQuantityTip;
        public TextView tvSellRate;
        public TextView tvTarget;
        public TextView tvPurchaseQuantity;
        public ProgressBar progressbar;
        public TextView tvShipmentTip;
        public TextView tvShipment;
        public TextView tvCurrentPrice;
        public TextView tvSuggestedPriceTip;
        public TextView tvSuggestedPrice;
        public TextView tvPromotionPrice;
        public TextView tvRegionalSubsidy;
        public TextView tvStorePriceReduction;
        public TextView tvRate;

        public HolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 定义一个接口
    public interface ClearingUpItemListener {
        void onItemClick(int i);

        void onImageClick(int i);

    }

    /**
     * Null until setOnItemClickListener is called; both click handlers check it, so taps before
     * then do nothing.
     */
    public ClearingUpItemListener itemClickListener;

    public void setOnItemClickListener(ClearingUpItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
