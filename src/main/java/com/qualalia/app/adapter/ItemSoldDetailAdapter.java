/*
 * Lists the line items of one sold record in the shared item detail row layout, one row per item.
 * The constructor stores the caller's list and context and builds one inflater for all rows.
 * onBindViewHolder writes the ssu id, sku id and name, subtotal, unit price, quantity and
 * discount, then starts a Picasso load of the item picture into the row's image.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.SoldItemListResEntity;

import java.math.BigDecimal;
import java.util.List;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

public class ItemSoldDetailAdapter extends RecyclerView.Adapter<ItemSoldDetailAdapter.ViewHolder> {

  public LayoutInflater inflater;
  public List<SoldItemListResEntity.BodyBean.ItemsBean> items;
  public Context context;

  public ItemSoldDetailAdapter(Context context, List<SoldItemListResEntity.BodyBean.ItemsBean> items) {
    this.items = items;
    this.context = context;
    inflater = LayoutInflater.from(this.context);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    SoldItemListResEntity.BodyBean.ItemsBean itemsBean = items.get(position);

    // The first bracket holds getSsuId, where the exit adapter shows getId; getSku must be
    // non-null here.
    holder.tvItemChildInfo.setText("[" + itemsBean.getSsuId() + "]" + "[" + itemsBean.getSkuId() +"]" + itemsBean.getSku().getSkuName());
    holder.tvItemChildTotalPrice.setText("¥ " + itemsBean.getSubTotal());
    // Same zero guard and scale rule as the exit adapter: 9.90 / 2 gives 4.95, rounded half-up. A
    // skipped row has its unit price cleared.
    if (itemsBean.getTotal().compareTo(BigDecimal.ZERO) != 0) {
      // rounding mode 4 is half-up
      holder.tvItemChildUnitPrice.setText("¥ " + itemsBean.getSubTotal().divide(itemsBean.getTotal(), 4) + "/" + itemsBean.getSku().getSkuFormat());
    } else {
      holder.tvItemChildUnitPrice.setText("");
    }
    holder.tvItemChildProductCount.setText(itemsBean.getTotal() + "");
    // The discount is written as received, prefixed with the currency sign, with no zero check or
    // formatting.
    holder.tvItemChildDiscountPrice.setText("¥ " + itemsBean.getDiscount());

    // No resize or config is set, so the picture is decoded at its full size, unlike the 80 dp
    // request in the exit adapter. The placeholder shows while the image loads, and the error
    // image shows if the load fails.
    RequestCreator imageRequestBuilder = Picasso.with(context).load("https://api.store.example/file/file/image/"
            + itemsBean.getSku().getPics());
    imageRequestBuilder.placeholder(R.mipmap.ic_placeholder);
    imageRequestBuilder.error(R.mipmap.ic_error);
    imageRequestBuilder.into(holder.ivItemChildPic);
  }

  @Override
  public int getItemCount() {
    // A null list yields zero rows instead of an exception.
    return items != null ? items.size() : 0;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_detail_child_layout, parent, false);
    return new ViewHolder(view);
  }

    public static class ViewHolder extends RecyclerView.ViewHolder {

    public ImageView ivItemChildPic;
    public TextView tvItemChildInfo;
    public TextView tvItemChildTotalPrice;
    public TextView tvItemChildUnitPrice;
    public TextView tvItemChildProductCount;
    public TextView tvItemChildDiscountPrice;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
