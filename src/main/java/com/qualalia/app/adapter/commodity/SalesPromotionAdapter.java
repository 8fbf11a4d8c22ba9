/*
 * Shows promotion groups as rows, and each row holds its own nested goods list drawn by a
 * SalesPromotionOrderAdapter. Binding a row builds a fresh inner adapter from that promotion's
 * goods list. It then routes the inner adapter's picture, add, reduce and count clicks straight to
 * the single PromotionClickListener set on this adapter. Until setOnClickListener is called, the
 * inner clicks are dropped. Holders are inner classes, so they use the outer context for their
 * layout manager.
 */
package com.qualalia.app.adapter.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.commodity.QueryPromotionListResEntity;

import java.util.List;

public class SalesPromotionAdapter extends RecyclerView.Adapter<SalesPromotionAdapter.HolderView> {
    public Context context;
    /**
     * The caller's list is kept by reference and read directly, so later changes to it need a
     * notify call before they show.
     */
    public List<QueryPromotionListResEntity.BodyBean> promotions;

    public PromotionClickListener listener;

    public SalesPromotionAdapter(Context context, List<QueryPromotionListResEntity.BodyBean> promotions) {
        this.context = context;
        this.promotions = promotions;
    }

    @Override
    public int getItemCount() {
        return promotions.size();
    }

    public void setOnClickListener(PromotionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull HolderView holder, int position) {
        // The line depends on the list size, not on the row. With one promotion it is hidden; with
        // two or more it shows on every row, including the last.
        if (promotions.size()>1){
            holder.tvLine.setVisibility(View.VISIBLE);
        }else {
            holder.tvLine.setVisibility(View.GONE);
        }
        // each row lists its own promotion's goods
        holder.orderAdapter = new SalesPromotionOrderAdapter(context, promotions.get(position).getGoodsVOList());
        // A recycled holder's previous inner adapter is replaced here, so goods from the promotion
        // it showed before cannot remain.
        holder.rvItem.setAdapter(holder.orderAdapter);
        // forward the clicks of the inner goods list to this adapter's listener
        holder.orderAdapter.setOnItemClickListener(new SalesPromotionOrderAdapter.OrderItemClickListener() {
            @Override
            public void onSkuPicClick(String skuPic) {
                if (listener != null) {
                    listener.onSkuPicClick(skuPic);
                }
            }


            @Override
            public void onAddClick(int position, Integer skuId, int size, TextView Account) {
                if (listener != null) {
                    listener.onAddClick(position, skuId, size, Account);
                }
            }

            @Override
            public void onReduceClick(int position, Integer skuId, int size, TextView Account) {
                if (listener != null) {
                    listener.onReduceClick(position, skuId, size, Account);
                }
            }

            @Override
            public void onAccountClick(int position, Integer skuId, int orderedNum, TextView accountView) {
                if (listener != null) {
                    listener.onAccountClick(position, skuId, orderedNum, accountView);
                }
            }
        });

    }

    @NonNull
    @Override
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sales_promotion, parent, false);
        return new HolderView(view);
    }

    public class HolderView extends RecyclerView.ViewHolder {
        public TextView tvClassName;
        public RecyclerView rvItem;
        public TextView tvLine;
        public SalesPromotionOrderAdapter orderAdapter;

        public HolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This is set once per holder because rvItem needs a layout manager before the adapter
            // assigned in onBindViewHolder can lay out goods.
            rvItem.setLayoutManager(new LinearLayoutManager(context));
        }
    }


    /**
     * Positions in these callbacks are goods-row positions inside the inner list, not promotion
     * positions. Each count callback also carries the sku id, a count and that goods row's count
     * TextView.
     */
    public interface PromotionClickListener {

        void onSkuPicClick(String skuPic);

        void onAddClick(int position, Integer skuId, int orderedNum, TextView accountView);

        void onReduceClick(int position, Integer skuId, int orderedNum, TextView accountView);

        void onAccountClick(int position, Integer skuId, int orderedNum, TextView accountView);
    }
}
