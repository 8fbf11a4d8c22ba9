/*
 * Lists sell-price changes, one row per SellPriceChangeResEntity.BodyBean. Each bind loads the
 * goods picture through Picasso and builds a name label whose id prefix and unit suffix are greyed
 * with colour spans. It also shows or hides ivJijian based on getIsWeight() and writes the old and
 * new prices. Rows are inflated from item_sell_price_change and bound to Holder by ButterKnife.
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
import com.qualalia.app.entity.SellPriceChangeResEntity;

import java.util.List;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

public class SellPriceChangeAdapter extends RecyclerView.Adapter<SellPriceChangeAdapter.Holder> {

    public Context context;
    /**
     * Held by reference. getItemCount reads its size directly, so the list must be non-null before
     * the adapter is attached.
     */
    public List<SellPriceChangeResEntity.BodyBean> dataList;

    public SellPriceChangeAdapter(Context context, List<SellPriceChangeResEntity.BodyBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sell_price_change, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SellPriceChangeResEntity.BodyBean item = dataList.get(position);
        // Only a placeholder is configured on this request, and it is set before into() starts the
        // load.
        RequestCreator request = Picasso.with(context)
                .load("https://api.store.example/file/file/image/" + item.getPics());
        request.placeholder(R.mipmap.ic_placeholder);
        request.into(holder.ivGoods);
        // The prefix keeps a trailing space, so a label looks like "[7] Apple/kg".
        String skuIdPrefix = "[" + item.getSkuId() + "] ";
        String unit = "/" + item.getSkuFormat();
        String realSkuName = skuIdPrefix + item.getSkuName() + unit;
        SpannableString spannableString = new SpannableString(realSkuName);
        // This span greys the text from the first place "/format" occurs to the end; for "[7]
        // Apple/kg" that is index 9 to 12.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey)),
                realSkuName.indexOf(unit), realSkuName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The label starts with skuIdPrefix, so this span covers index 0 up to its length, for
        // example 0 to 4 for "[7] ".
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey)),
                realSkuName.indexOf(skuIdPrefix), skuIdPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.tvGoodsName.setText(spannableString);
        // INVISIBLE keeps the icon's space in the layout, so the other views do not shift between
        // rows that show it and rows that don't.
        holder.ivJijian.setVisibility(item.getIsWeight() == 0 ? View.VISIBLE : View.INVISIBLE);
        // Appending "" prints each price in its own string form.
        holder.tvSellNew.setText(item.getNewPriceBd() + "");
        holder.tvSellOld.setText(item.getOldPriceBd() + "");
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * This is an inner, non-static class, so each Holder keeps a reference to its adapter
     * instance.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public ImageView ivGoods;
        public ImageView ivJijian;
        public TextView tvGoodsName;
        public TextView tvSellOld;
        public TextView tvSellNew;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
