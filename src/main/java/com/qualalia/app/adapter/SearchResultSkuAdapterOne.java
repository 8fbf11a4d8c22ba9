/*
 * Lists expected order items from a QueryExpectedOrderItemListRes list as numbered RecyclerView
 * rows. onCreateViewHolder inflates the shared row layout, the ViewHolder gets its views through
 * ButterKnife, and onBindViewHolder fills them from one bean, labelling the time row as an order
 * time. Tapping a row's info area hands its position and the bean's ct value to the listener from
 * setOnItemClickOneListener, when one is set.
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
import com.qualalia.app.entity.QueryExpectedOrderItemListRes;

import java.util.List;

import unnamed.DateUtils;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

public class SearchResultSkuAdapterOne extends RecyclerView.Adapter<SearchResultSkuAdapterOne.ViewHolder> {

    /**
     * Stores the caller's list reference itself; null is allowed and shows no rows.
     */
    public List<QueryExpectedOrderItemListRes.BodyBean.ListDataBean> items; //展示数据
    public Context context;
    public OnItemClickOneListener itemClickListener;


    public SearchResultSkuAdapterOne(Context context, List<QueryExpectedOrderItemListRes.BodyBean.ListDataBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public SearchResultSkuAdapterOne.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_search_sku_layout, parent, false);
        return new SearchResultSkuAdapterOne.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SearchResultSkuAdapterOne.ViewHolder holder, final int position) {
        // One-based numbering, so position 0 shows "1"; the "" turns the int into text, because
        // setText(int) expects a string resource ID.
        holder.tvPosition.setText((position + 1) + "");
        final QueryExpectedOrderItemListRes.BodyBean.ListDataBean bean = items.get(position);
        // The image URL is the fixed base plus getPics(), with null appended as "null"; the
        // placeholder and error images cover loading and failure.
        RequestCreator requestBuilder = Picasso.with(context)
                .load("https://api.shop.example/file/file/image/" + bean.getPics());
        requestBuilder.placeholder(R.mipmap.ic_placeholder);
        requestBuilder.error(R.mipmap.ic_error);
        requestBuilder.into(holder.ivSearchProduct);
        holder.tvProductSkuName.setText("[" + bean.getSkuId() + "]" + bean.getSkuName() + "/" + bean.getSkuFormat());
        // Count and format come from the ssu fields, while the unit price line below pairs
        // ssuPrice with skuFormat; for example, a price of 12 and format "box" show "¥12/box".
        holder.tvProductSkuCount.setText(bean.getSsuNum() + "");

        holder.tvProductSkuFormat.setText(bean.getSsuFormat());
        // Multiplying by 1000L does the math in long: in int arithmetic any ct above 2,147,483
        // would overflow, while here 1,700,000,000 becomes 1,700,000,000,000.
        holder.tvProductSkuTime.setText(DateUtils.formatDateTime(bean.getCt() * 1000L));
        holder.tvProductSkuTotalPrice.setText("¥" + bean.getTotalPrice());
        holder.tvProductUnitPrice.setText("¥" + bean.getSsuPrice() + "/" + bean.getSkuFormat());
        holder.tvStatusTypeName.setText("下单时间 ：");

        holder.llItemInfo.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // Passes the raw ct, not the scaled value shown in the time view, together with
                // the position captured at bind time.
                itemClickListener.onItemClick(position, bean.getCt());

            }

        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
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
        public TextView tvPosition;
        public TextView tvStatusTypeName;
        public LinearLayout llItemInfo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickOneListener(OnItemClickOneListener itemClickOneListener) {
        itemClickListener = itemClickOneListener;
    }

    public interface OnItemClickOneListener {
        /**
         * ct receives getCt() unscaled, as read from the bean.
         */
        void onItemClick(int position, int ct);

    }

}
