/*
 * Shows received goods lines from a SelectReceiveDetailRes list as numbered RecyclerView rows.
 * onCreateViewHolder inflates item_search_sku_two_layout, the ViewHolder gets its views via
 * ButterKnife, and onBindViewHolder fills them from one bean. It picks the count source from the
 * weight flag, and the text and color of the status and purchase type labels from coded values. A
 * tap on the info area passes the position and the bean's delivery time to the listener set
 * through setOnItemClickThreeListener.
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
import com.qualalia.app.entity.SelectReceiveDetailRes;

import java.util.List;

import unnamed.DateUtils;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

public class SearchResultSkuAdapterThree extends RecyclerView.Adapter<SearchResultSkuAdapterThree.ViewHolder> {

    /**
     * The caller's list is kept by reference; a null list shows no rows.
     */
    public List<SelectReceiveDetailRes.BodyBean.ListDataBean> items; //展示数据
    /**
     * Used for inflation, for the Picasso request and for resolving the label colors.
     */
    public Context context;
    public OnItemClickThreeListener itemClickListener;

    public SearchResultSkuAdapterThree(Context context, List<SelectReceiveDetailRes.BodyBean.ListDataBean> items) {

        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public SearchResultSkuAdapterThree.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_search_sku_two_layout, parent, false);
        return new SearchResultSkuAdapterThree.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SearchResultSkuAdapterThree.ViewHolder holder, final int position) {
        // Position 0 shows "1"; the "" makes text, as setText(int) would look up a string
        // resource.
        holder.tvPosition.setText((position + 1) + "");
        final SelectReceiveDetailRes.BodyBean.ListDataBean bean = items.get(position);

        // The URL is the base plus getPics(), with null appended as "null"; the placeholder shows
        // while loading and the error image on failure.
        RequestCreator requestBuilder = Picasso.with(context)
                .load("https://api.shop.example/file/file/image/" + bean.getPics());
        requestBuilder.placeholder(R.mipmap.ic_placeholder);
        requestBuilder.error(R.mipmap.ic_error);
        requestBuilder.into(holder.ivSearchProduct);
        // Unlike the other adapters, the name line omits the format, so skuId 12 and name "Apple"
        // give "[12]Apple". The delivery time below is scaled by 1000L in long arithmetic, since
        // in int any value above 2,147,483 would overflow.
        holder.tvProductSkuName.setText("[" + bean.getSkuId() + "]" + bean.getSkuName());
//        规格
        holder.tvProductSkuFormat.setText(bean.getFormat());
//        收货时间
        holder.tvProductSkuTime.setText(DateUtils.formatDateTime(bean.getDeliveryTime() * 1000L));
//        收货总额
        holder.tvProductSkuTotalPrice.setText("¥" + bean.getGoodsAmount());

        // Only 0 and 1 are handled, and both write the same count view, so that view shows either
        // a piece count or a weight depending on the flag.
        if (bean.getIsWeight() == 0) {
            //  按照数量收货
            holder.tvProductSkuCount.setText(bean.getReceiveNum() + "");
        } else if (bean.getIsWeight() == 1) {
            //     按照重量收货
            holder.tvProductSkuCount.setText(bean.getReceiveWeight() + "");
        }
//        按照收货状态展示字体颜色 和状态 分别是 0未收货  1部分收货 其余全部收货
        if (bean.getStatus() == 0) {
//            未收货
            holder.tvProductSkuStatus.setTextColor(context.getResources().getColor(R.color.text_red));
            // Text and color are set together in each status branch, so a recycled row does not
            // keep an earlier row's status.
            holder.tvProductSkuStatus.setText("未收货");
        } else if (bean.getStatus() == 1) {
            //            部分收货
            holder.tvProductSkuStatus.setTextColor(context.getResources().getColor(R.color.indicator_orange));
            holder.tvProductSkuStatus.setText("部分收货");
        } else {
            //            全部收货
            holder.tvProductSkuStatus.setTextColor(context.getResources().getColor(R.color.text_green));
            // Reached for every status other than 0 and 1, for example 2 or -1.
            holder.tvProductSkuStatus.setText("全部收货");
        }
        /**
         * 按照采购类型展示 1预采 2晨采 3补采
         */
        if (bean.getPurchaseType() == 1) {
//            预采
            holder.tvTypeStatus.setText("预采");
            // The label color is resolved through context on each bind from the color resource for
            // that type.
            holder.tvTypeStatus.setTextColor(context.getResources().getColor(R.color.text_blue));
        } else if (bean.getPurchaseType() == 2) {
//            晨采
            holder.tvTypeStatus.setText("晨采");
            holder.tvTypeStatus.setTextColor(context.getResources().getColor(R.color.indicator_orange));
        } else if (bean.getPurchaseType() == 3) {
//            补采
            holder.tvTypeStatus.setText("补采");
            holder.tvTypeStatus.setTextColor(context.getResources().getColor(R.color.tab_checked));
        } else {
            // Type codes other than 1, 2 and 3 clear the label text.
            holder.tvTypeStatus.setText("");
        }

//        供应商名称
        holder.tvProviderInfo.setText(bean.getSupplierName());
        //        单价
        holder.tvProductUnitPrice.setText("¥" + bean.getUnitPrice() + "/" + bean.getUnitFormat());
//        文字说明
        holder.tvStatusTypeName.setText("收货时间 ：");

        // The lambda keeps the position and bean from this binding and passes the raw delivery
        // time, not the scaled value shown in the time view.
        holder.llItemInfo.setOnClickListener(v -> {

            itemClickListener.onItemClick(position, bean.getDeliveryTime());

        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return items != null ? items.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvPosition;
        /*图片*/
        public ImageView ivSearchProduct;
        /*商品名称*/
        public TextView tvProductSkuName;
        /*商品状态*/
        public TextView tvProductSkuStatus;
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
        /*供应商*/
        public TextView tvProviderInfo;
        /*信息解释*/
        public TextView tvStatusTypeName;
        /*采购途径*/
        public TextView tvTypeStatus;
        public LinearLayout llItemInfo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces any listener set before.
     */
    public void setOnItemClickThreeListener(OnItemClickThreeListener itemClickThreeListener) {
        itemClickListener = itemClickThreeListener;
    }

    public interface OnItemClickThreeListener {
        /**
         * deliveryTime receives getDeliveryTime() unscaled.
         */
        void onItemClick(int position, int deliveryTime);

    }

}
