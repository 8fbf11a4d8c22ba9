/*
 * Shows promotion entries as cards with an optional section header, a product image, title, price,
 * up to two activity tags, a nested grid of label rows and a promotion button. onBindViewHolder
 * fills each card from the entry at its position and hands the entry's label list to a new
 * ItemPromotionAdapter on the nested RecyclerView. The button's look depends on the lock flag, and
 * a tap reaches the registered ItemClickListener only for entries that are not locked. The holder
 * sets up the nested grid once when it is created, so binding only swaps the grid's adapter.
 */
package com.qualalia.app.adapter.promotion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.promotion.PromotionListResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Description : 促销管理
 */
public class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.HolderView> {

    /**
     * Must be set before holders are created, because the inner holder constructor uses it for the
     * grid layout manager and the divider drawable; binding also uses it for Glide and resources.
     */
    public Context context;
    /**
     * Null gives zero cards.
     */
    public List<PromotionListResEntity.BodyBean.ListDataBean> promotions;

    /**
     * Optional; while it is null, taps on the promotion button do nothing.
     */
    public ItemClickListener listener;

    @Override
    public int getItemCount() {
        return promotions == null ? 0 : promotions.size();
    }


    public interface ItemClickListener {
        void onItemClick(int p);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(this.context).inflate(R.layout.item_promotion, parent, false);
        return new HolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderView holderView, int position) {

        // The header is hidden for a null string and shown otherwise, so an empty string still
        // shows an empty header. Setting both states keeps a reused card from showing a stale
        // header.
        if (promotions.get(position).getHeadStr() == null) {
            holderView.tvType.setVisibility(View.GONE);
        } else {
            holderView.tvType.setVisibility(View.VISIBLE);
            holderView.tvType.setText(promotions.get(position).getHeadStr());
        }
        // Glide shows the placeholder while loading and the error image if the load fails. The
        // request URL is a fixed prefix followed by the entry's pics value, and into() replaces
        // any earlier request on this image view.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_error);

        Glide.with(context)
                .load("https://api.shop.example/file/file/image/" + promotions.get(position).getPics())
                .apply(options)
                .into(holderView.ivCommodityPng);
        holderView.tvCommodityName.setText(promotions.get(position).getSkuTitle());
        holderView.tvCurrentPriceMoney.setText("¥" + promotions.get(position).getSellPrice());

        List<String> actList = promotions.get(position).getActList();
        // With two or more activity names, both tags show the first two, e.g. [A, B, C] shows A
        // and B and drops C. With exactly one name, only the first tag is shown; a null or empty
        // list hides both.
        if (promotions.get(position).getActList() != null && promotions.get(position).getActList().size() > 0) {
            if (promotions.get(position).getActList().size() > 1) {
                holderView.tvStorePriceReduction.setVisibility(View.VISIBLE);
                holderView.tvRegionalSubsidy.setVisibility(View.VISIBLE);
                holderView.tvRegionalSubsidy.setText(actList.get(0));
                holderView.tvStorePriceReduction.setText(actList.get(1));
            } else if (promotions.get(position).getActList().size() == 1) {
                holderView.tvStorePriceReduction.setVisibility(View.GONE);
                holderView.tvRegionalSubsidy.setVisibility(View.VISIBLE);
                holderView.tvRegionalSubsidy.setText(actList.get(0));
            }
        } else {
            holderView.tvRegionalSubsidy.setVisibility(View.GONE);
            holderView.tvStorePriceReduction.setVisibility(View.GONE);
        }
        // A new nested adapter is built on every bind, so the nested rows always show this entry's
        // labels even on a reused holder. A null label list gives an empty grid.
        List<PromotionListResEntity.BodyBean.ListDataBean.LabelListBean> labelList = promotions.get(position).getLabelList();
        ItemPromotionAdapter itemPromotionAdapter = new ItemPromotionAdapter(context, labelList);
        holderView.rvItemInstore.setAdapter(itemPromotionAdapter);

        itemPromotionAdapter.notifyDataSetChanged();
        // 0表示未被锁定，可以进行编辑  1表示被锁定，不可以编辑
        if (promotions.get(position).getIsLock() == 1) {
            holderView.tvPromotionPrice.setTextColor(context.getResources().getColor(R.color.white));
            holderView.tvPromotionPrice.setBackground(context.getResources().getDrawable(R.drawable.shape_promotion_grey));
        } else {
            holderView.tvPromotionPrice.setTextColor(context.getResources().getColor(R.color.white));
            holderView.tvPromotionPrice.setBackground(context.getResources().getDrawable(R.drawable.shape_promotion_orange));
        }

        // Each bind replaces the button's click listener. The listener reports the position passed
        // to this bind call and reads the lock flag again at tap time.
        holderView.tvPromotionPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (promotions.get(position).getIsLock() != 1) {
                        listener.onItemClick(position);
                    }
                }
            }
        });
    }

    public class HolderView extends RecyclerView.ViewHolder {
        public TextView tvType;
        public ImageView ivCommodityPng;
        public TextView tvCommodityName;

        public RecyclerView rvItemInstore;


        public TextView tvCurrentPrice;
        public TextView tvCurrentPriceMoney;

        public TextView tvPromotionPrice;

        public TextView tvRegionalSubsidy;

        public TextView tvStorePriceReduction;


        /**
         * Runs once per holder: the second activity tag starts hidden, and the nested list gets a
         * vertical two-column grid and a divider. Doing this here rather than in onBindViewHolder
         * keeps dividers from being added again each time the holder is reused.
         */
        public HolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvStorePriceReduction.setVisibility(View.GONE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvItemInstore.setLayoutManager(gridLayoutManager);
            rvItemInstore.addItemDecoration(new DividerItemDecoration(context.getResources()
                    .getDrawable(R.drawable.shape_divider_0), RecyclerView.HORIZONTAL));
        }
    }
}
