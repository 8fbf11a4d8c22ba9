/*
 * Shows promotion goods in a RecyclerView, one row per item with image, codes and name, sale,
 * member and purchase prices, sold count, stock, a submit button and a price-changed marker. The
 * context and item list come in through the constructor and are kept as shared state for
 * inflation, image loading and resource lookups. onCreateViewHolder inflates a row and the Holder
 * binds its views through ButterKnife, and onBindViewHolder then fills them from the item at the
 * given position. A tap on the submit button of an unlocked item is passed, with the row position,
 * to the listener set via setOnItemClickListener.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.qualalia.app.R;
import com.qualalia.app.entity.PromotionGoodsListResEntity;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

/**
 * @Description 改价申请
 */
public class PriceChangePromotionAllAdapter extends RecyclerView.Adapter<PriceChangePromotionAllAdapter.Holder> {
    /**
     * Used to inflate rows, start Glide requests and look up colors and drawables.
     */
    public Context context;
    /**
     * The adapter keeps the list reference it was given, and a null list is allowed.
     */
    public List<PromotionGoodsListResEntity.BodyBean.ListDataBean> items;

    public PriceChangePromotionAllAdapter(Context context, List<PromotionGoodsListResEntity.BodyBean.ListDataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before data arrives.
        return null == items ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_price_change_promotion_all, parent, false);
        Holder holder = new Holder(itemView);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The image URL is a fixed base followed by getPics, and the holder's options show the
        // placeholder while loading and on failure.
        Glide.with(context).load("https://files.example/file/file/image/" + items.get(position).getPics()).apply(holder.options).into(holder.ivGoods);
       // For PLU 1001, SKU 55, name Apple and format 500g, the row reads "[1001] [55]
       // -Apple/500g".
       String PLU= "[" +items.get(position).getPluCode() + "] ";
        String SKU= "[" +items.get(position).getSkuId() + "] ";
        holder.tvGoodsInfo.setText(PLU+SKU + "-" + items.get(position).getSkuName() + "/" + items.get(position).getSkuFormat());
        // Price text is a yuan sign, the value, a slash and the unit, for example 12.5 and kg
        // gives "¥12.5/kg".
        holder.tvSalePrice.setText("¥" + items.get(position).getSellPrice() + "/" + items.get(position).getUnitFormat());
        holder.tvMemberPrice.setText("(会员价¥" + items.get(position).getVipPrice() + "/" + items.get(position).getUnitFormat() + ")");
        holder.tvPurchasePrice.setText("¥" + items.get(position).getLastReceivePrice());
        // The sold count and the unit are joined with no space, so 30 and kg gives the fixed
        // prefix followed by "30kg".
        holder.tvSaleNum.setText("已售" + items.get(position).getcSaleNum() + items.get(position).getUnitFormat());
        holder.tvStockNum.setText(items.get(position).getInventory() + items.get(position).getUnitFormat());
        // A lock flag of 1 greys the button and removes its listener. The removal matters because
        // a recycled holder may still carry the listener of an earlier unlocked row.
        if (items.get(position).getIsLock() == 1) {//改价锁死
            holder.tvSubmit.setTextColor(context.getResources().getColor(R.color.colorGrey));
            holder.tvSubmit.setBackground(context.getResources().getDrawable(R.drawable.shape_grey_50));
            holder.tvSubmit.setOnClickListener(null);
        } else {
            // Any lock value other than 1 gives an orange, clickable button.
            holder.tvSubmit.setTextColor(context.getResources().getColor(R.color.orange));
            holder.tvSubmit.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_orange_50));
            holder.tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so one set after binding still receives
                    // taps, and taps are ignored while it is null.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        }
        // A flag of 1 shows the fixed "changed" label. Otherwise the view is hidden, so a recycled
        // row does not keep a marker from another item.
        if (items.get(position).getHasShopAct() == 1) {//已改价
            holder.tvPriceChange.setVisibility(View.VISIBLE);
            holder.tvPriceChange.setText("已改价");
        } else {
            holder.tvPriceChange.setVisibility(View.GONE);
        }
    }

    /**
     * Its view fields are filled by ButterKnife.bind in the constructor, which must run before any
     * field is used.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public ImageView ivGoods;
        public TextView tvGoodsInfo;
        public TextView tvSalePriceTip;
        public TextView tvSalePrice;
        public TextView tvMemberPrice;
        public TextView tvPurchasePrice;
        public LinearLayout llPurchase;
        public TextView tvSaleNum;
        public TextView tvStockNumTip;
        public TextView tvStockNum;
        public TextView tvEffectiveDateTip;
        public TextView tvEffectiveDate;
        public TextView tvMarketingExpensesTip;
        public TextView tvMarketingExpenses;
        public TextView tvSubmit;
        public TextView tvPriceChange;

        /**
         * Placeholder and error image options are built per holder and reused for every bind of
         * that row.
         */
        public RequestOptions options;
        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            options=new RequestOptions()
                    .placeholder(R.mipmap.ic_placeholder)
                    .error(R.mipmap.ic_placeholder);
            // The effective date and marketing expense views are hidden once at creation for every
            // row, since onBindViewHolder never touches them.
            tvEffectiveDateTip.setVisibility(View.GONE);
            tvEffectiveDate.setVisibility(View.GONE);
            tvMarketingExpensesTip.setVisibility(View.GONE);
            tvMarketingExpenses.setVisibility(View.GONE);
        }
    }

    /**
     * Stays null until setOnItemClickListener is called.
     */
    public PriceChangeClickListener itemClickListener;

    public void setOnItemClickListener(PriceChangeClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the position that was captured when the row was bound.
     */
    public interface PriceChangeClickListener {
        void onItemClick(int position);
    }
}
