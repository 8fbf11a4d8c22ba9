/*
 * Fills search-result rows for goods from listData with the product image, title, current and
 * suggested price per unit, up to two activity tags, a grid of labels and a promotion badge. The
 * badge color depends on getCanApplyPromotion. Each holder owns a label list and a LabelAdapter
 * that are created once and refilled on every bind. A row click reaches onItemClick only when the
 * item's canApplyPromotion is nonzero, while an image click reaches onImageClick whenever a
 * listener is set.
 */
package com.qualalia.app.adapter.promotion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qualalia.app.R;
import com.qualalia.app.entity.promotion.PromotionListResEntity;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import unnamed.LabelAdapter;

/**
 * 促销搜索适配器
 */
public class PromotionSearchAdapter extends RecyclerView.Adapter<PromotionSearchAdapter.HolderView> {
    public Context context;
    /**
     * Held by reference and may be null, in which case getItemCount reports no rows.
     */
    public List<PromotionListResEntity.BodyBean.ListDataBean> listData;

    public PromotionSearchAdapter(Context context, List<PromotionListResEntity.BodyBean.ListDataBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_promotion, parent, false);
        return new HolderView(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final HolderView holder, final int position) {
        //网络图片
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_error);

        // Glide shows the placeholder while the image loads and the error image if loading fails;
        // the getPics value is appended to a fixed base address, so it supplies only the trailing
        // part of the address.
        Glide.with(context).load("https://api.shop.example/file/file/image/" + listData.get(position).getPics())
                .apply(options)
                .into(holder.ivCommodityPng);
        holder.tvCommodityName.setText(listData.get(position).getSkuTitle());
        // For a sellPrice of 12.5 and a unitFormat of "kg" the text reads ¥12.5/kg; the suggested
        // price below follows the same pattern using originPrice.
        holder.tvCurrentPrice.setText("¥" + listData.get(position).getSellPrice() + "/" + listData.get(position).getUnitFormat());
        holder.tvSuggestedPrice.setText("¥" + listData.get(position).getOriginPrice() + "/" + listData.get(position).getUnitFormat());
        List<String> actList = listData.get(position).getActList();
        // When the list is null or empty, neither tag is shown. With one entry, it fills
        // tvRegionalSubsidy and tvStorePriceReduction is hidden. With two or more, the first two
        // are shown, so ["A","B","C"] shows A and B and drops C. Every branch sets the visibility
        // of both views because the holder may be recycled from a row with a different count.
        if (listData.get(position).getActList() != null && listData.get(position).getActList().size() > 0) {
            //大于1  显示2个标签
            if (listData.get(position).getActList().size() > 1) {
                holder.tvStorePriceReduction.setVisibility(View.VISIBLE);
                holder.tvRegionalSubsidy.setVisibility(View.VISIBLE);
                holder.tvRegionalSubsidy.setText(actList.get(0));
                holder.tvStorePriceReduction.setText(actList.get(1));
                //只有一个标签 显示第一个标签
            } else if (listData.get(position).getActList().size() == 1) {
                holder.tvStorePriceReduction.setVisibility(View.GONE);
                holder.tvRegionalSubsidy.setVisibility(View.VISIBLE);
                holder.tvRegionalSubsidy.setText(actList.get(0));
            }
            //为空或等于0 都不显示
        } else {
            holder.tvRegionalSubsidy.setVisibility(View.GONE);
            holder.tvStorePriceReduction.setVisibility(View.GONE);
        }

        List<PromotionListResEntity.BodyBean.ListDataBean.LabelListBean> labelList = listData.get(position).getLabelList();
        // Refills the holder's own list in place, because labelAdapter was built on that same list
        // object. getLabelList must not return null, since addAll of null throws
        // NullPointerException.
        holder.labelList.clear();
        holder.labelList.addAll(labelList);
        holder.labelAdapter.notifyDataSetChanged();

        // Only the background differs between the two states: gray when canApplyPromotion is 0,
        // orange otherwise; the text is white in both.
        if (listData.get(position).getCanApplyPromotion() == 0) {
            holder.tvPromotionPrice.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvPromotionPrice.setBackground(context.getResources().getDrawable(R.drawable.shape_promotion_grey));
        } else {
            holder.tvPromotionPrice.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvPromotionPrice.setBackground(context.getResources().getDrawable(R.drawable.shape_promotion_orange));
        }


        /**
         * itemView点击事件
         */
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row click is dropped for items whose canApplyPromotion is 0, the same items
                // that get the gray badge. The item is looked up in listData at click time, using
                // the position captured at bind.
                if (onItemClickListener != null) {
                    //  非0可以 0无法
                    if (listData.get(position).getCanApplyPromotion() != 0) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            }
        });
        /**
         * 图片点击事件
         */
        holder.ivCommodityPng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Image clicks skip the canApplyPromotion check, so an item with a gray badge
                    // still reports onImageClick.
                    onItemClickListener.onImageClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    public interface OnSearchItemClickListener {
        void onItemClick(int position);

        void onImageClick(int position);
    }

    public OnSearchItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnSearchItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public class HolderView extends RecyclerView.ViewHolder {

        public TextView tvType;
        public TextView tvCommoditySubsidies;
        public RoundedImageView ivCommodityPng;
        public TextView tvCommodityName;
        public TextView tvRecoveryPrice;
        public TextView tvLowerPrice;
        public GridView rvItemInstore;
        public TextView tvCurrentPrice;
        public TextView tvPromotionPrice;
        public TextView tvSuggestedPriceTip;
        public TextView tvSuggestedPrice;
        public TextView tvRegionalSubsidy;
        public TextView tvStorePriceReduction;

        public List<PromotionListResEntity.BodyBean.ListDataBean.LabelListBean> labelList;
        public LabelAdapter labelAdapter;

        public HolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Runs right after binding, so these four views start hidden. Only
            // tvStorePriceReduction is shown again, by onBindViewHolder, so the other three stay
            // hidden.
            tvStorePriceReduction.setVisibility(View.GONE);
            tvCommoditySubsidies.setVisibility(View.GONE);
            tvType.setVisibility(View.GONE);
            tvRecoveryPrice.setVisibility(View.GONE);

            labelList = new ArrayList<>();
            // Reads the enclosing adapter's context; the list and the LabelAdapter made here
            // belong to this holder and are reused across binds.
            labelAdapter = new LabelAdapter(context, labelList);
            rvItemInstore.setAdapter(labelAdapter);

        }
    }
}
