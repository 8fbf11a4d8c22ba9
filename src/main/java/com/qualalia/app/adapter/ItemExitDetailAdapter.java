/*
 * Lists the line items of one exit record, one row per item, using the shared item detail row
 * layout. The constructor keeps the caller's list and context and creates the inflater once, and
 * onCreateViewHolder inflates rows with it. onBindViewHolder fills each row with ids, name,
 * subtotal, unit price and quantity, then starts an image load for the item's picture. The
 * discount area is hidden for every row.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.ExitItemListResEntity;

import java.math.BigDecimal;
import java.util.List;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;
import unnamed.DensityUtil2;

public class ItemExitDetailAdapter extends RecyclerView.Adapter<ItemExitDetailAdapter.ViewHolder> {

    /**
     * Built once from the context in the constructor and reused for every row inflation.
     */
    public LayoutInflater inflater;
    public List<ExitItemListResEntity.BodyBean.ItemsBean> items;
    public Context context;

    public ItemExitDetailAdapter(Context context, List<ExitItemListResEntity.BodyBean.ItemsBean> items) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ExitItemListResEntity.BodyBean.ItemsBean itemsBean = items.get(position);
        // Shows the item id and the sku id in brackets, followed by the sku name; getSku must
        // return non-null for every item.
        holder.tvItemChildInfo.setText("[" + itemsBean.getId() + "]" + "[" + itemsBean.getSkuId() +"]" + itemsBean.getSku().getSkuName());
        holder.tvItemChildTotalPrice.setText("¥ " + itemsBean.getSubTotal());
        // The unit price is subtotal / total, skipped for a zero quantity to avoid an
        // ArithmeticException. It keeps the subtotal's scale, so 10.00 / 3 gives 3.33. When
        // skipped, the text is cleared so a recycled row shows no previous price.
        if (itemsBean.getTotal().compareTo(BigDecimal.ZERO) != 0) {
            // rounding mode 4 is half-up
            holder.tvItemChildUnitPrice.setText("¥ " + itemsBean.getSubTotal().divide(itemsBean.getTotal(), 4) + "/" + itemsBean.getSku().getSkuFormat());
        } else {
            holder.tvItemChildUnitPrice.setText("");
        }
        holder.tvItemChildProductCount.setText(itemsBean.getTotal() + "");
        // INVISIBLE hides the discount area but keeps its space in the row, unlike GONE.
        holder.llItemChildDiscount.setVisibility(View.INVISIBLE);

        RequestCreator imageRequestBuilder = Picasso.with(context).load("https://api.store.example/file/file/image/"
                + itemsBean.getSku().getPics());
        // The image is decoded to an 80 dp square in pixels and centre-cropped to fill it, and
        // centerCrop needs this resize to be set. RGB_565 stores two bytes per pixel with no
        // alpha, half the memory of the default ARGB_8888.
        imageRequestBuilder.resize(DensityUtil2.dp2px(context, 80.0F), DensityUtil2.dp2px(context, 80.0F));
        imageRequestBuilder.config(Bitmap.Config.RGB_565);
        imageRequestBuilder.centerCrop();
        imageRequestBuilder.placeholder(R.mipmap.ic_placeholder);
        imageRequestBuilder.error(R.mipmap.ic_error);
        imageRequestBuilder.into(holder.ivItemChildPic);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the view shows no rows instead of failing.
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_detail_child_layout, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout llItemChildDiscount;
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
