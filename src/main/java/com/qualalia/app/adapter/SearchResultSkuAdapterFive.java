/*
 * Lists the items of a return-order result as numbered RecyclerView rows. onBindViewHolder sets
 * each row's image, name, count, unit price, time and subtotal from one ListDataBean. A tap on the
 * row's info area is passed to an optional OnItemClickFiveListener with the row's position. The
 * adapter holds the caller's list by reference, so changes to that list need a notify call before
 * they show.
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

import com.qualalia.app.R;
import com.qualalia.app.entity.SelectReturnOrderItemListRes;

import java.util.List;

import unnamed.DateUtils;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

public class SearchResultSkuAdapterFive extends RecyclerView.Adapter<SearchResultSkuAdapterFive.ViewHolder> {

    public Context context;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    public List<SelectReturnOrderItemListRes.BodyBean.ListDataBean> items;
    public OnItemClickFiveListener itemClickListener;

    public SearchResultSkuAdapterFive(Context context, List<SelectReturnOrderItemListRes.BodyBean.ListDataBean>
            items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself, and the row uses the
        // parent's layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_search_sku_layout,
                parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The displayed number is 1-based: position 0 shows "1". The number comes from the adapter
        // position, not from the item.
        holder.tvPosition.setText(position + 1 + "");

        SelectReturnOrderItemListRes.BodyBean.ListDataBean listDataBean = items.get(position);

        // Unlike SearchGoodsAdapter, no resize is applied here, so the image is decoded at the
        // size set by the target view and Picasso defaults.
        RequestCreator builder = Picasso.with(context)
                .load("https://api.shop.example/file/file/image/" + listDataBean.getPics());
        builder.placeholder(R.mipmap.ic_placeholder);
        builder.error(R.mipmap.ic_error);
        builder.into(holder.ivSearchProduct);

        // The name text reads "[sku]name/format" with no space after the bracket. The format is
        // also shown alone in its own view.
        holder.tvProductSkuName.setText("[" + listDataBean.getSkuId() + "]" + listDataBean.getSkuName() + "/" +
                        listDataBean.getSkuFormat());
        holder.tvProductSkuCount.setText(listDataBean.getTotal() + "");
        holder.tvProductSkuFormat.setText(listDataBean.getSkuFormat());
        // createTime is in seconds. Multiplying by 1000L gives milliseconds as a long, so a large
        // value cannot overflow int arithmetic.
        holder.tvProductSkuTime.setText(DateUtils.format(listDataBean.getCreateTime() * 1000L));
        holder.tvProductUnitPrice.setText(listDataBean.getMonovalent() + "/" + listDataBean.getUnitFormat());
        holder.tvProductSkuTotalPrice.setText(listDataBean.getSubTotal() + "");

        // The position is captured at bind time. The listener is checked on each tap, so it can be
        // set after rows are bound.
        holder.llItemInfo.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never calls onBindViewHolder for it.
        return items != null ? items.size() : 0;
    }

    public void setOnItemClickFiveListener(OnItemClickFiveListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A static nested class, so it holds no reference to the adapter. Its fields are filled by
     * ButterKnife.bind through the generated ViewBinding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivSearchProduct;
        public TextView tvProductSkuName;
        public TextView tvProductSkuCount;
        public TextView tvProductUnitPrice;
        public TextView tvProductSkuFormat;
        public TextView tvProductSkuTotalPrice;
        public TextView tvProductSkuTime;
        public TextView tvPosition;
        public LinearLayout llItemInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickFiveListener {
        void onItemClick(int index);
    }
}
