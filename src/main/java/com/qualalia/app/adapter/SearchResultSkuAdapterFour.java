/*
 * Shows order item lines from a SelectOrderItemListRes list as numbered rows in a RecyclerView.
 * onCreateViewHolder inflates the row layout, the ViewHolder fills its view fields through
 * ButterKnife, and onBindViewHolder writes one bean's image, name, count, format, prices and
 * creation time into them. A tap on a row's info area passes its position to the listener set
 * through setOnItemClickFourListener, if one is set.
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
import com.qualalia.app.entity.SelectOrderItemListRes;

import java.util.List;

import unnamed.DateUtils;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

public class SearchResultSkuAdapterFour extends RecyclerView.Adapter<SearchResultSkuAdapterFour.ViewHolder> {
    /**
     * The caller's list reference is stored as is, not copied; it may be null, which getItemCount
     * treats as empty.
     */
    public List<SelectOrderItemListRes.BodyBean.ListDataBean> items;
    public Context context;
    public SearchResultSkuAdapterFour.OnItemClickFourListener itemClickListener;

    public SearchResultSkuAdapterFour(Context context, List<SelectOrderItemListRes.BodyBean.ListDataBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public SearchResultSkuAdapterFour.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_search_sku_layout, parent, false);
        return new SearchResultSkuAdapterFour.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SearchResultSkuAdapterFour.ViewHolder holder, final int position) {
        // Shows a one-based number, so position 0 reads "1"; appending "" makes a String, because
        // setText with a bare int would be read as a string resource ID.
        holder.tvPosition.setText((position + 1) + "");
        final SelectOrderItemListRes.BodyBean.ListDataBean bean = items.get(position);
        // The image URL is a fixed base followed by getPics(), and a null value is appended as the
        // text "null"; the placeholder shows while loading, the error image shows if the load
        // fails, and into starts the request.
        RequestCreator requestBuilder = Picasso.with(context)
                .load("https://api.shop.example/file/file/image/" + bean.getPics());
        requestBuilder.placeholder(R.mipmap.ic_placeholder);
        requestBuilder.error(R.mipmap.ic_error);
        requestBuilder.into(holder.ivSearchProduct);
        // For example, skuId 12, name "Apple" and format "5kg" give "[12]Apple/5kg".
        holder.tvProductSkuName.setText("[" + bean.getSkuId() + "]" + bean.getSkuName() + "/" + bean.getSkuFormat());
        //        数量
        holder.tvProductSkuCount.setText(bean.getTotal() + "");
        //        规格
        holder.tvProductSkuFormat.setText(bean.getSkuFormat());
        //        单价
        holder.tvProductUnitPrice.setText("¥" + bean.getMonovalent() + "/" + bean.getUnitFormat());
        //        下单时间
        holder.tvProductSkuTime.setText(DateUtils.formatDateTime(bean.getCreateTime()));
        //        下单总价
        holder.tvProductSkuTotalPrice.setText("¥" + bean.getSubTotal());

        // The lambda keeps the position this row was bound with; with no listener set, the tap is
        // ignored.
        holder.llItemInfo.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return items != null ? items.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /*序号*/
        public TextView tvPosition;
        /*图片*/
        public ImageView ivSearchProduct;
        /*商品名称/规格*/
        public TextView tvProductSkuName;
        /*商品数量*/
        public TextView tvProductSkuCount;
        /*商品规格*/
        public TextView tvProductSkuFormat;
        /*商品单价*/
        public TextView tvProductUnitPrice;
        /*总价*/
        public TextView tvProductSkuTotalPrice;
        /*时间*/
        public TextView tvProductSkuTime;
        public LinearLayout llItemInfo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops click callbacks.
     */
    public void setOnItemClickFourListener(OnItemClickFourListener itemClickFourListener) {
        itemClickListener = itemClickFourListener;
    }

    public interface OnItemClickFourListener {
        void onItemClick(int position);
    }

}
