/*
 * Lists price-change promotion records. Each row shows the product, sale and member price,
 * purchase price, sold and stock amounts, activity period and marketing expense. onBindViewHolder
 * reads every value from the record at its position. Only records whose changeable flag is 0 get a
 * click handler, which forwards the position to the OnPriceItemClickListener registered through
 * setOnItemClickListener.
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

import com.bumptech.glide.Glide;
import com.qualalia.app.R;
import com.qualalia.app.entity.ChangedShopPageResEntity;

import java.math.BigDecimal;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import unnamed.DateUtils;

public class ChangedPriceAdapter extends RecyclerView.Adapter<ChangedPriceAdapter.Holder>{

    public Context mContext;
    /**
     * The caller's list, read by position on every bind; it may be null.
     */
    public List<ChangedShopPageResEntity.BodyBean.RecordsBean> dataList;
    public OnPriceItemClickListener listener;

    public ChangedPriceAdapter(Context mContext, List<ChangedShopPageResEntity.BodyBean.RecordsBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataList == null ? 0:dataList.size();
    }

    public void setOnItemClickListener(OnPriceItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {

        // The price-change tag is hidden on every row of this list.
        holder.tvPriceChange.setVisibility(View.GONE);

        //商品图
        Glide.with(mContext).load("https://files.example/file/file/image/"+dataList.get(position).getSkuImage()).apply(holder.glideOptions).into(holder.ivGoods);
        // Info reads "skuId-skuName/skuFormat", for example "12-Apple/box".
        holder.tvGoodsInfo.setText(dataList.get(position).getSkuId()+"-"+dataList.get(position).getSkuName()+"/"+dataList.get(position).getSkuFormat());
        holder.tvSalePrice.setText("¥"+dataList.get(position).getCurrentPrice()+"/"+dataList.get(position).getUnitFormat());
        // The member price appears only when getVipPrice() is non-null. It is hidden otherwise, so
        // a recycled row does not show an earlier value.
        if(dataList.get(position).getVipPrice() != null){
            holder.tvMemberPrice.setVisibility(View.VISIBLE);
            holder.tvMemberPrice.setText("(会员价¥"+dataList.get(position).getVipPrice()+"/"+dataList.get(position).getUnitFormat()+")");
        }else{
            holder.tvMemberPrice.setVisibility(View.GONE);
        }
        holder.tvPurchasePrice.setText("¥"+dataList.get(position).getPurchasePrice());
        holder.tvSaleNum.setText("已售"+dataList.get(position).getSoldAmount()+dataList.get(position).getUnitFormat());
        holder.tvStockNum.setText(dataList.get(position).getStorageAmount()+dataList.get(position).getUnitFormat());

        // Start and end of the activity each pass through DateUtils.formatDate and are joined by
        // "~".
        holder.tvEffectiveDate.setText(DateUtils.formatDate(dataList.get(position).getPlanStartActivityTime()) + "~" + DateUtils.formatDate(dataList.get(position).getPlanEndActivityTime()));
        // Rounded to two decimals half up, so 12.345 becomes 12.35 and 7 becomes 7.00.
        // getPlatMarketingAmount must not return null here.
        holder.tvMarketingExpenses.setText("¥"+dataList.get(position).getPlatMarketingAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
        // Value 1 greys the submit button and leaves the row without a click action; value 0 makes
        // it orange and clickable.
        if(dataList.get(position).getChangeable() == 1){
            holder.tvSubmit.setTextColor(mContext.getResources().getColor(R.color.colorGrey));
            holder.tvSubmit.setBackground(mContext.getDrawable(R.drawable.shape_grey_50));
            // a recycled view may still carry the listener of a changeable item
            holder.itemView.setOnClickListener(null);
        }else if(dataList.get(position).getChangeable() == 0){
            holder.tvSubmit.setTextColor(mContext.getResources().getColor(R.color.orange));
            holder.tvSubmit.setBackground(mContext.getDrawable(R.drawable.shape_corner_orange_50));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        // The position is the one captured at bind time, passed as an index into
                        // dataList.
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent for layout params but not attached; RecyclerView attaches the
        // row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_price_change_promotion_all,parent,false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder{
        public TextView tvPriceChange;
        public ImageView ivGoods;
        public TextView tvGoodsInfo;
        public TextView tvSalePriceTip;
        public TextView tvSalePrice;
        public TextView tvMemberPrice;
        public TextView tvPurchasePrice;
        public LinearLayout llPurchase;
        public TextView tvSaleNum;
        public TextView tvStockNumTip;
        public TextView tvStockNum;
        public TextView tvEffectiveDateTip;
        public TextView tvEffectiveDate;
        public TextView tvMarketingExpensesTip;
        public TextView tvMarketingExpenses;
        public TextView tvSubmit;

        public RequestOptions glideOptions; //和数据无关的，预先定义好。


        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Built once per holder and reused on every bind; failed loads show the same
            // placeholder image as pending ones.
            glideOptions = new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder);
        }
    }

    public interface OnPriceItemClickListener{
        void onItemClick(int position);
    }
}
