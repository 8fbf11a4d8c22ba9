/*
 * Fills the rows of the clearance list from a list of entities. Each bind sets the name and loads
 * the image with Glide, then writes inventory, amounts, price and sell rate as text. It drives a
 * progress bar from the sell rate, shows up to two activity tags, and colours the promotion label
 * by canApplyPromotion. A row click reaches the listener only when canApplyPromotion is not 0; an
 * image click reaches it in every case.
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

import com.bumptech.glide.Glide;
import com.qualalia.app.R;
import com.qualalia.app.entity.promotion.ClearOutListResEntity;

import java.math.BigDecimal;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

/**
 * @Description 清仓列表
 */
public class SearchClearingUpAdapter extends RecyclerView.Adapter<SearchClearingUpAdapter.HolderView> {
    public Context context;
    /**
     * May be null, which getItemCount treats as empty.
     */
    public List<ClearOutListResEntity.BodyBean.ListDataBean> items;

    /**
     * 点击事件
     */
    public OnItemClickListener itemClickListener;

    public SearchClearingUpAdapter(Context context, List<ClearOutListResEntity.BodyBean.ListDataBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_clearing_up, parent, false);
        return new HolderView(view);
    }


    @Override
    public void onBindViewHolder(@NonNull HolderView holder, final int position) {
        // Each field below is read from the item at the bound position.
        holder.tvCommodityName.setText(items.get(position).getSkuTitle());

        // The placeholder shows while loading; the error image replaces it if the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_error);
        // The image address is the item's pics value appended to a fixed base; Glide loads it
        // asynchronously into the view.
        Glide.with(context).load("https://api.store.example/file/file/image/" + items.get(position).getPics())
                .apply(options)
                .into(holder.ivCommodityPng);

        // Inventory and unit are joined with no separator, e.g. inventory 12 and unit "kg" give
        // "库存:12kg".
        holder.tvInventory.setText("库存:" + items.get(position).getInventory() + items.get(position).getUnitFormat());
        holder.tvTarget.setText("¥" + items.get(position).getTargetAmt());
        holder.tvPurchaseQuantity.setText("¥" + items.get(position).getPurchaseAmt());
        holder.tvShipment.setText("¥" + items.get(position).getSellAmt());
        // Price and unit are joined with "/", e.g. 9.9 and "kg" give "¥9.9/kg".
        holder.tvCurrentPrice.setText("¥" + items.get(position).getSellPrice() + "/" + items.get(position).getUnitFormat());
        // The sell rate is a fraction scaled by 100, and BigDecimal keeps its scale, so 0.85 is
        // shown as "85.00%"; getSellRate must not be null.
        holder.tvSellRate.setText(items.get(position).getSellRate().multiply(new BigDecimal(100)) + "%");
        holder.tvSuggestedPrice.setText(items.get(position).getOriginPriceStr());

        // The same product is computed again for the progress bar.
        BigDecimal sellRates = items.get(position).getSellRate().multiply(new BigDecimal(100));

        // intValue drops the fraction, so 99.99 still picks the green drawable and only 100 or
        // more picks progressbar_bg.
        if (sellRates.intValue() >= 100) {
            holder.progressbar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progressbar_bg));
        } else {
            holder.progressbar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progressbar_bg_green));
        }
        holder.progressbar.setProgress(sellRates.intValue());


        List<String> actList = items.get(position).getActList();
        if (items.get(position).getActList() == null || items.get(position).getActList().size() <= 0) {
            //无优惠 都不显示
            holder.tvRegionalSubsidy.setVisibility(View.GONE);
            holder.tvStorePriceReduction.setVisibility(View.GONE);
        } else if (items.get(position).getActList().size() > 1) {
            //有两种优惠 全部显示
            holder.tvStorePriceReduction.setVisibility(View.VISIBLE);
            holder.tvRegionalSubsidy.setVisibility(View.VISIBLE);

            // Only the first two entries are shown; any further ones are left out.
            holder.tvRegionalSubsidy.setText(actList.get(0));
            holder.tvStorePriceReduction.setText(actList.get(1));
        } else if (items.get(position).getActList().size() == 1) {
            //有1种优惠 显示一个
            holder.tvStorePriceReduction.setVisibility(View.GONE);
            holder.tvRegionalSubsidy.setVisibility(View.VISIBLE);

            holder.tvRegionalSubsidy.setText(actList.get(0));
        }

        if (items.get(position).getCanApplyPromotion() == 0) {
            //设置清仓 灰色
            holder.tvPromotionPrice.setTextColor(context.getResources().getColor(R.color.white));
            // Text is white in both branches; only the background marks whether the item can take
            // a promotion.
            holder.tvPromotionPrice.setBackgroundColor(context.getResources().getColor(R.color.colorGrey));
        } else {
            //设置清仓 橙色
            holder.tvPromotionPrice.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvPromotionPrice.setBackgroundColor(context.getResources().getColor(R.color.orange));
        }

        // The listener captures the position at bind time and is replaced whenever the holder is
        // bound again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items with canApplyPromotion 0, the grey ones, ignore row clicks.
                if (itemClickListener != null && items.get(position).getCanApplyPromotion() != 0) {
                    itemClickListener.onItemClick(position);
                }
            }
        });

        // Image clicks are passed on whatever canApplyPromotion is.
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
        return items == null ? 0 : items.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor through the matching binding
     * class.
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

        public HolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onItemClick fires only for items that can take a promotion, while onImageClick fires for any
     * item.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onImageClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
