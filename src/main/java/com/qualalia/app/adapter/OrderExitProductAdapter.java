/*
 * RecyclerView adapter that shows one row per return record. Each row shows the refund code, the
 * sale order code (only when present), the amount, the formatted creation time and a horizontal
 * strip of the returned items' images. Each bind builds a new non-scrolling horizontal layout
 * manager and a new ShowItemExitPicsAdapter for that strip. Row taps go to the OnOrderExitListener
 * as the bound position.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.ExitListResEntity;
import com.qualalia.app.view.CustomRecycleView;

import java.util.List;

import unnamed.DateUtils;

public class OrderExitProductAdapter extends RecyclerView.Adapter<OrderExitProductAdapter.ViewHolder> {
    public Context context;
    /**
     * The list is held by reference. A null list gives zero rows, but a list changed elsewhere is
     * only shown after the caller notifies the adapter.
     */
    public List<ExitListResEntity.BodyBean.ListDataBean> exitItems;
    public LayoutInflater inflater;

    public void setOnOrderExitListener(OnOrderExitListener listener) {
        this.listener = listener;
    }

    public OnOrderExitListener listener;

    public OrderExitProductAdapter(Context context, List<ExitListResEntity.BodyBean.ListDataBean> exitItems) {
        this.context = context;
        this.exitItems = exitItems;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public OrderExitProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_exit_detail_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ExitListResEntity.BodyBean.ListDataBean exitItem = exitItems.get(position);
        holder.tvExitOrderNum.setText(exitItem.getRefundsCode());

        // A null or empty order code hides the whole sale-order row. Because the visibility is set
        // in both branches, a recycled row never keeps the state of an earlier record.
        if (!TextUtils.isEmpty(exitItem.getOrderCode())&&!exitItem.getOrderCode().equals("")){
            holder.llExitOrderNum.setVisibility(View.VISIBLE);
            holder.tvSoldOrderNum.setText(exitItem.getOrderCode());
        } else {
            holder.llExitOrderNum.setVisibility(View.GONE);
        }

        holder.tvExitOrderMoney.setText("¥ " + exitItem.getGoodsAmount());

        // The time value is multiplied by the long literal 1000L, so the multiplication runs in
        // long arithmetic. A value of 1,700,000,000 becomes 1,700,000,000,000 before formatting.
        holder.tvExitOrderTime.setText(DateUtils.formatDateTime(exitItem.getCreateTime() * 1000L));

        // The lambda captures the position at bind time. The listener receives that index into
        // exitItems.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });

        // With null items the image strip is cleared so it shows no images from an earlier row.
        if (exitItem.getItems() == null) {
            holder.rvShowItemPics.setAdapter(null);
            return;
        }
        // Both branches set GONE, so the more icon stays hidden for any number of items.
        if (exitItem.getItems().size() > 3) {
            holder.ivShowMore.setVisibility(View.GONE);
        } else {
            holder.ivShowMore.setVisibility(View.GONE);
        }
        // Overriding canScrollHorizontally to return false keeps the strip fixed: it shows only
        // the images that fit in the row's width.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rvShowItemPics.setLayoutManager(layoutManager);
        ShowItemExitPicsAdapter itemPicsAdapter = new ShowItemExitPicsAdapter(context, exitItem.getItems());
        holder.rvShowItemPics.setAdapter(itemPicsAdapter);
        itemPicsAdapter.notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return exitItems != null ? exitItems.size() : 0;
    }

    public interface OnOrderExitListener {
        void onItemClick(int position);
    }

    /**
     * The fields are filled by ButterKnife.bind through the matching ViewBinding class. They are
     * non-null only while that binding is in place.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvExitOrderNum;//退货单号
        public TextView tvExitOrderMoney;//退货金额
        public TextView tvSoldOrderNum;//售卖单号
        public LinearLayout llExitOrderNum;//售卖单号栏
        public TextView tvExitOrderTime;//退货时间
        public LinearLayout llExitOrderDetail;//退货单详情
        public CustomRecycleView rvShowItemPics;//显示退货商品的图片
        public ImageView ivShowMore;//更多图标
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
