/*
 * Shows a list of order item beans, one row per bean. onCreateViewHolder inflates
 * item_order_compat_item, and Holder's constructor binds the row's views through ButterKnife.
 * onBindViewHolder then fills those views from dataList at the given position: it loads the
 * product image, builds a partly grey name, fills in the sales, stock, price and count texts, and
 * shows or hides an icon based on getIsWeight(). The list is held by reference and its size is
 * read on each getItemCount call, so the caller owns later changes to it.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.qualalia.app.entity.ConstraintOrdersResEntity;

import java.util.List;

import unnamed.DensityUtil;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

public class CartCompatItemAdapter extends RecyclerView.Adapter<CartCompatItemAdapter.Holder> {

    public Context context;
    /**
     * Must not be null, since getItemCount calls size() on it directly.
     */
    public List<ConstraintOrdersResEntity.BodyBean.DataBean> dataList;

    public CartCompatItemAdapter(Context context, List<ConstraintOrdersResEntity.BodyBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_compat_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ConstraintOrdersResEntity.BodyBean.DataBean bean = dataList.get(position);
        // The image path is the bean's pics value appended to a fixed base URL, so pics "a.jpg"
        // becomes ".../image/a.jpg".
        String url = "https://api.market.example/file/file/image/" + bean.getPics();
        RequestCreator builder = Picasso.with(context).load(url);
        // Scales the image to a 60 x 60 dp square, converted to pixels for the current screen
        // density.
        builder.resize(DensityUtil.dip2px(context, 60.0F), DensityUtil.dip2px(context, 60.0F));
        // RGB_565 uses 2 bytes per pixel with no alpha, which halves bitmap memory compared with
        // ARGB_8888.
        builder.config(Bitmap.Config.RGB_565);
        builder.placeholder(R.mipmap.ic_placeholder);
        builder.error(R.mipmap.ic_error);
        builder.into(holder.ivGoods);

        String sku_id = "[" + bean.getSkuId() + "] ";
        String sku_format = "/" + bean.getFormatName();
        // Example: skuId 12, skuName "Apple" and formatName "box" give "[12] Apple/box".
        String string = sku_id + bean.getSkuName() + sku_format;
        SpannableString spannableString = new SpannableString(string);
        // Greys from the first "/box" to the end; in "[12] Apple/box" that is indexOf 10 through
        // length 14. If the name itself contains the same "/format" text, the span starts at that
        // earlier match.
        spannableString.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.grey)),
                string.indexOf(sku_format),
                string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Greys the "[12] " prefix. The start is 0 because the string begins with sku_id, so
        // passing sku_id.length() as the end covers exactly chars 0 to 4.
        spannableString.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.grey)),
                string.indexOf(sku_id),
                sku_id.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvGoodsName.setText(spannableString);
        // The value and its unit are joined with no separator, for example 5 and "kg" give "5kg".
        holder.tvYestNum.setText(bean.getYesterdaySales() + bean.getUnitFormat());
        holder.tvStock.setText(bean.getInventory() + bean.getUnitFormat());
        // Example: price 30, unit price 3 and sku format "斤" give "30/份（¥3/斤)".
        holder.tvPurchasePrice.setText(bean.getSsuPrice() + "/份（¥" + bean.getUnitPrice() + "/" + bean.getSkuFormat() + ")");
        holder.tvNum.setText(bean.getSsuNum() + "份");

        // Both branches set the visibility so a recycled row never keeps the previous bean's
        // state. INVISIBLE keeps the icon's space, so the row layout does not shift.
        if (bean.getIsWeight() == 0) {
            holder.ivJijian.setVisibility(View.VISIBLE);
        } else {
            holder.ivJijian.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * An inner, non-static class. Its fields are filled by the matching ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public ImageView ivGoods;
        public ImageView ivJijian;
        public TextView tvGoodsName;
        public TextView tvYestNum;
        public TextView tvStock;
        public TextView tvPurchasePrice;
        public TextView tvNum;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
