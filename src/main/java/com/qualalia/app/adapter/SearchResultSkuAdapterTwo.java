/*
 * Shows ordered SKU lines from a QueryOrderDetailListRes response in a RecyclerView.
 * onCreateViewHolder inflates a row whose views ButterKnife fills into a ViewHolder.
 * onBindViewHolder then copies one ListDataBean into that row: image, name, count, format, prices
 * and a formatted time. Taps on the row's info area go to the listener installed through
 * setOnItemClickTwoListener; the click handler reads that field at tap time, so the listener can
 * be set before or after rows are bound.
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
import com.qualalia.app.entity.QueryOrderDetailListRes;

import java.util.List;

import unnamed.DateUtils;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

public class SearchResultSkuAdapterTwo extends RecyclerView.Adapter<SearchResultSkuAdapterTwo.ViewHolder> {
    /**
     * Held by reference, not copied. A null list shows as empty through getItemCount.
     */
    public List<QueryOrderDetailListRes.BodyBean.ListDataBean> dataList;
    public Context context;
    public ItemClickTwoListener itemClickTwoListener;

    public SearchResultSkuAdapterTwo(Context context, List<QueryOrderDetailListRes.BodyBean.ListDataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    /**
     * Receives the tapped row's adapter position and that row's getCT() value.
     */
    public interface ItemClickTwoListener {
        void onItemClick(int pos, int orderId);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_search_sku_layout, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The numeric addition runs before the string append, so position 0 shows "1" and position
        // 9 shows "10".
        holder.tvPosition.setText(position + 1 + "");
        final QueryOrderDetailListRes.BodyBean.ListDataBean listDataBean = dataList.get(position);
        // The image path from getPics() is appended to a fixed file-service prefix.
        String skuPic = "https://api.store.example/file/file/image/" + listDataBean.getPics();
        // placeholder and error configure the same RequestCreator, so they take effect only
        // because they are set before into(), which starts the load.
        RequestCreator request = Picasso.with(context).load(skuPic);
        request.placeholder(R.mipmap.ic_placeholder);
        request.error(R.mipmap.ic_error);
        request.into(holder.ivSearchProduct);
        // The label has the form "[id]name/format", for example "[12]Milk/box".
        holder.tvProductSkuName.setText("[" + listDataBean.getSkuId() + "]" + listDataBean.getSkuName() + "/" + listDataBean.getSkuFormat());
        holder.tvProductSkuCount.setText(listDataBean.getSsuNum() + "");
        holder.tvProductSkuFormat.setText(listDataBean.getSsuFormat());
        // getCT() is treated as seconds. Multiplying by the long literal 1000L widens the value to
        // long first, so 3,000,000 becomes 3,000,000,000 ms instead of overflowing int.
        holder.tvProductSkuTime.setText(DateUtils.formatDateTime(listDataBean.getCT() * 1000L));
        holder.tvProductSkuTotalPrice.setText("¥" + listDataBean.getTotalPrice());
        holder.tvProductUnitPrice.setText("¥" + listDataBean.getSsuPrice() + "/" + listDataBean.getSkuFormat());
        holder.tvStatusTypeName.setText("下单时间 ：");
        // The lambda captures this bind's position and item. The null check skips taps while no
        // listener is set.
        holder.llItemInfo.setOnClickListener(v -> {
            if (itemClickTwoListener != null) {
                itemClickTwoListener.onItemClick(position, listDataBean.getCT());
            }
        });

    }


    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivSearchProduct;
        public TextView tvProductSkuName;
        public TextView tvProductSkuCount;
        public TextView tvProductUnitPrice;
        public TextView tvProductSkuFormat;
        public TextView tvProductSkuTotalPrice;
        public TextView tvProductSkuTime;
        public TextView tvPosition;
        public TextView tvStatusTypeName;
        public LinearLayout llItemInfo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns row clicks off.
     */
    public void setOnItemClickTwoListener(ItemClickTwoListener onItemClickTwoListener) {
        this.itemClickTwoListener = onItemClickTwoListener;
    }
}
