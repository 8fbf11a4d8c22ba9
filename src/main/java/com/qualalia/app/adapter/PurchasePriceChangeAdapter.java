/*
 * Feeds a RecyclerView with one row per price-change entry. onCreateViewHolder inflates the row
 * and Holder binds its views. onBindViewHolder then loads the goods image, builds a two-tone name
 * label and prints the old purchase price, the new purchase price and the sell price. It also
 * shows a marker for entries whose isWeight is 0. A tap on the change-price text is passed by row
 * position to the listener set through setOnItemClickListener.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.ShopPriceChangeListResEntity;

import java.util.List;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

public class PurchasePriceChangeAdapter extends RecyclerView.Adapter<PurchasePriceChangeAdapter.Holder> {

    public Context context;
    /**
     * Kept as the caller's own list, which getItemCount and onBindViewHolder read directly, so
     * edits to it appear only after a notify call.
     */
    public List<ShopPriceChangeListResEntity.BodyBean> items;

    public PurchasePriceChangeAdapter(Context context, List<ShopPriceChangeListResEntity.BodyBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ShopPriceChangeListResEntity.BodyBean item = items.get(position);
        // The image address is a fixed base path followed by getPics(), and the placeholder shows
        // until loading ends.
        RequestCreator requestBuilder = Picasso.with(context).load("https://api.store.example/file/file/image/" + item.getPics());
        requestBuilder.placeholder(R.mipmap.ic_placeholder);
        requestBuilder.into(holder.ivGoods);

        String skuFormatWeight = "/" + item.getSkuFormat();
        String skuName = "[" + item.getSkuId() + "] " + item.getSkuName() + skuFormatWeight;
        SpannableString skuNameSpan = new SpannableString(skuName);
        // Example: skuId 12, name Apple and format 500g give "[12] Apple/500g". lastIndexOf finds
        // "/500g" at index 10, so characters 10 to 15 turn grey.
        skuNameSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey)), skuName.lastIndexOf(skuFormatWeight), skuName
                .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span ends at the prefix's length, which equals its end index only because the prefix
        // always starts the string at 0. In the example above it greys "[12] ".
        skuNameSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey)), skuName.indexOf("[" + item.getSkuId() + "] "), ("[" +
                item.getSkuId() + "] ").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvGoodsName.setText(skuNameSpan);

        holder.tvPurchaseOld.setText(item.getOldPrice() + "");
        holder.tvPurchaseNew.setText(item.getLastPrice() + "");
        holder.tvSellPrice.setText(item.getSellPrice() + "");

        // INVISIBLE rather than GONE keeps the marker's space, so rows line up either way.
        holder.ivJijian.setVisibility(item.getIsWeight() == 0 ? View.VISIBLE : View.INVISIBLE);

        // The lambda captures this bind's position and replaces any listener left from the
        // holder's previous row. With no listener set, taps do nothing.
        holder.tvChangePrice.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_purchase_price_change, parent, false);
        return new Holder(view);
    }

    public PriceChangeClickListener itemClickListener;

    public void setOnItemClickListener(PriceChangeClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface PriceChangeClickListener {
        void onItemClick(int position);
    }

    public class Holder extends RecyclerView.ViewHolder {

        public ImageView ivGoods;
        public ImageView ivJijian;
        public TextView tvGoodsName;
        public TextView tvPurchaseOld;
        public TextView tvPurchaseNew;
        public TextView tvSellPrice;
        public TextView tvChangePrice;

        public Holder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
