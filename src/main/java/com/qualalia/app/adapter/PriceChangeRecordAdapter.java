/*
 * Lists price change records in a RecyclerView with no click handling. Each row shows the goods
 * image, id, name and format, the original and new prices, a signed adjustment colored by its
 * sign, the creation time, the effective period and a status label whose background follows the
 * status text. Records come in through the constructor, and each bind reads the record at the
 * given position once.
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

import com.bumptech.glide.Glide;
import com.qualalia.app.R;
import com.qualalia.app.entity.ShopPageResEntity;

import java.math.BigDecimal;
import java.util.List;

import unnamed.DateUtils;
import com.bumptech.glide.request.RequestOptions;

/**
* @Description  改价记录
*/
public class PriceChangeRecordAdapter extends RecyclerView.Adapter<PriceChangeRecordAdapter.Holder> {
    public Context context;
    public List<ShopPageResEntity.BodyBean.RecordsBean> records;

    public PriceChangeRecordAdapter(Context context, List<ShopPageResEntity.BodyBean.RecordsBean> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        // A null record list counts as zero rows.
        return null == records ? 0 : records.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching, and RecyclerView adds it to parent itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_price_change_record, parent, false);
        Holder holder = new Holder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The record is fetched once and reused for every field below.
        ShopPageResEntity.BodyBean.RecordsBean recordsBean=records.get(position);
        Glide.with(context).load("https://files.example/file/file/image/" + recordsBean.getSkuImgUrl()).apply(holder.options).into(holder.ivGoods);
        // For SKU 55, name Apple and format 500g, the row reads "(55)Apple/500g".
        holder.tvGoodsInfo.setText("("+recordsBean.getSkuId()+")" + recordsBean.getSkuName() + "/" + recordsBean.getSkuFormat());
        holder.tvOriginPrice.setText("¥" + recordsBean.getOriginPrice() + "/" + recordsBean.getSkuFormat());
        holder.tvChangePrice.setText("¥" + recordsBean.getRulePrice() + "/" + recordsBean.getSkuFormat());
        // The difference must not be null. Zero and positive values get green text with an
        // explicit plus, so 1.50 shows as "+1.50". Negative values get red text and keep the minus
        // from BigDecimal's text, so -2 shows as "-2".
        BigDecimal marketingDiffPrice=recordsBean.getMarketingDiffPrice();
        if(marketingDiffPrice.compareTo(BigDecimal.ZERO) >= 0){
            holder.tvPriceAdjustRange.setTextColor(context.getResources().getColor(R.color.textGreen));
            holder.tvPriceAdjustRange.setText("调价幅度+" + marketingDiffPrice);
        }else {
            holder.tvPriceAdjustRange.setTextColor(context.getResources().getColor(R.color.textRed));
            holder.tvPriceAdjustRange.setText("调价幅度" + marketingDiffPrice);
        }
        holder.tvChangeTime.setText(DateUtils.formatTime(recordsBean.getCreateCpActivityTime()));//创建时间
        holder.tvChangePrice.setText("¥" + recordsBean.getRulePrice() + "/" + recordsBean.getSkuFormat());
        String time="getStartActivityTime==>"+recordsBean.getStartActivityTime();
        // The unit is chosen from the digit count of the start time. Values under 13 digits, such
        // as a 10-digit one, are seconds and are multiplied by 1000. Longer values are taken as
        // milliseconds. The end time follows the same choice, and the L suffix keeps the product
        // in long arithmetic.
        if (("" + recordsBean.getStartActivityTime()).length() < 13){//秒
            holder.tvEffectiveDate.setText(DateUtils.formatTimestamp(recordsBean.getStartActivityTime() * 1000L) + "~" + DateUtils.formatTimestamp(recordsBean.getEndActivityTime() * 1000L));
        }else{//毫秒
            holder.tvEffectiveDate.setText(DateUtils.formatTimestamp(recordsBean.getStartActivityTime()) + "~" + DateUtils.formatTimestamp(recordsBean.getEndActivityTime()));
        }
        // The status text must not be null since equals is called on it. Each of the three fixed
        // status texts picks its own background, and the text itself is shown as given.
        String statusDesc=recordsBean.getStatusDesc();
        if(statusDesc.equals("进行中")){
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_red_50));
        }if(statusDesc.equals("待生效")){
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_cornor_green_50));
        }if(statusDesc.equals("已关闭")){
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_grey_50));
        }
        holder.tvStatus.setText(statusDesc);
    }


    /**
     * Its views are bound by ButterKnife in the constructor, before any bind call uses them.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public ImageView ivGoods;
        public TextView tvGoodsInfo;
        public TextView tvStatus;
        public TextView tvOriginPriceTip;
        public TextView tvOriginPrice;
        public TextView tvChangePriceTip;
        public TextView tvChangePrice;
        public TextView tvPriceAdjustRange;
        public TextView tvEffectiveDateTip;
        public TextView tvEffectiveDate;
        public TextView tvChangeTimeTip;
        public TextView tvChangeTime;
        /**
         * Placeholder and error image used for the goods image while it loads and when it fails.
         */
        public RequestOptions options;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            options = new RequestOptions()
                    .placeholder(R.mipmap.ic_placeholder)
                    .error(R.mipmap.ic_placeholder);
        }
    }

}
