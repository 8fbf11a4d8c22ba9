/*
 * Lists mall goods in a RecyclerView for promotion applications. Each row shows a two-color name,
 * a marker for goods where isWeight is 0, an image, recent purchase, sale and member prices,
 * stock, and an apply button. The button's look depends on isVip and its presence on isAppear.
 * Taps on the image and on the apply button go, with the row position, to the two methods of the
 * PromotionClickListener set through setOnItemClickListener. One RequestOptions built in the
 * constructor is shared by all rows.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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
import com.qualalia.app.entity.MallGoodsListResEntity;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class PromotionApplyGoodsAdapter extends RecyclerView.Adapter<PromotionApplyGoodsAdapter.Holder> {
    public Context context;
    /**
     * Must not be null, because getItemCount reads its size directly.
     */
    public List<MallGoodsListResEntity.BodyBean.ListDataBean> goods;

    /**
     * Built once and applied to every image load: a placeholder while loading and a separate error
     * image on failure.
     */
    public RequestOptions placeholderOptions;

    public PromotionApplyGoodsAdapter(Context context, List<MallGoodsListResEntity.BodyBean.ListDataBean> list) {
        this.context = context;
        this.goods = list;
        placeholderOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_error);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_promotion_apply_goods, parent, false);
        Holder holder = new Holder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // The item is read once and reused for every field of the row.
        MallGoodsListResEntity.BodyBean.ListDataBean listDataBean = goods.get(position);
        String PLU="["+listDataBean.getPluCode()+"] ";
        String SKU="["+listDataBean.getSkuId()+"] ";
        String unitFormat="/"+listDataBean.getSkuFormat();
        // For PLU 1001, SKU 55, name Apple and format 500g, name becomes "[1001] [55] Apple/500g".
        // The tail "/500g" and the part "[55] " are then colored grey.
        String name =PLU +SKU+listDataBean.getSkuName()+unitFormat;
        SpannableString styledText = new SpannableString(name);
        // The unit span runs from the first occurrence of unitFormat to the end of the text.
        styledText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey)),
                name.indexOf(unitFormat),
                name.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // indexOf finds the first match. If the PLU and SKU texts are equal, as in "[7] [7] ",
        // this span lands on the PLU part.
        styledText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey)),
                name.indexOf(SKU),
                name.indexOf(SKU) + SKU.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvGoodsName.setText(styledText);
        // INVISIBLE rather than GONE keeps the marker's space, so the layout does not shift
        // between rows.
        holder.ivJijian.setVisibility(listDataBean.getIsWeight()==0?View.VISIBLE:View.INVISIBLE);
        Glide.with(context).load("https://files.example/file/file/image/" + listDataBean.getPics()).apply(placeholderOptions).into(holder.ivGoods);
        // Only the recent purchase price gets the yuan sign. Sale and member prices show a bare
        // number, a slash and the unit.
        holder.tvRecentPrice.setText("¥" + listDataBean.getLastPurchasePrice() + "/" + listDataBean.getUnitFormat());
        holder.tvSellPrice.setText("" + listDataBean.getSellPrice() + "/" + listDataBean.getUnitFormat());
        holder.tvMemberPrice.setText("" + listDataBean.getVipPrice() + "/" + listDataBean.getUnitFormat());
        holder.tvStock.setText(listDataBean.getInventory() + listDataBean.getUnitFormat());

        // An isVip of 1 gives a grey background and grey text. Any other value gives the golden
        // background with black text.
        if (listDataBean.getIsVip() == 1) {
            holder.tvPricePromotion.setBackgroundResource(R.drawable.shape_cornor_gray_2);
            holder.tvPricePromotion.setTextColor(context.getResources().getColor(R.color.colorGrey));
        } else {
            holder.tvPricePromotion.setBackgroundResource(R.drawable.shape_cornor_gloden);
            holder.tvPricePromotion.setTextColor(context.getResources().getColor(R.color.text_black));
        }
        // A new image listener replaces the old one on each bind, so a recycled holder reports its
        // current position.
        holder.ivGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onImageClick(position);
                }
            }
        });
        // An isAppear of 0 hides the apply button. A value of 1 shows it and sets its listener,
        // which reads itemClickListener at tap time.
        if (listDataBean.getIsAppear() == 0) {//无申请按钮
            holder.tvPricePromotion.setVisibility(View.GONE);
        } else if (listDataBean.getIsAppear() == 1) {//有申请按钮
            holder.tvPricePromotion.setVisibility(View.VISIBLE);
            holder.tvPricePromotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onPromotionClick(position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Row count is the size of the goods list.
        return goods.size();
    }

    /**
     * Its view fields are filled by ButterKnife.bind in the constructor, before onBindViewHolder
     * reads them.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public ImageView ivGoods;
        public ImageView ivJijian;
        public TextView tvGoodsName;


        public TextView tvStock;
        public LinearLayout llStock;
        public TextView tvSellPrice;
        public LinearLayout llSellPrice;
        public TextView tvRecentPrice;
        public LinearLayout llRecentPrice;
        public TextView tvMemberPrice;
        public LinearLayout llMenberPrice;
        public TextView tvPricePromotion;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Null until set, and while it is null, taps on the image and the button do nothing.
     */
    public PromotionClickListener itemClickListener;

    public void setOnItemClickListener(PromotionClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Both methods receive the position that was captured when the row was bound.
     */
    public interface PromotionClickListener {
        void onPromotionClick(int position);

        void onImageClick(int position);
    }

}
