/*
 * Shows cart goods grouped by first-level class. Each outer row carries the group name and a
 * nested vertical RecyclerView whose rows come from a CartWindowSubItemAdapter over that group's
 * data list. Each bind builds a fresh inner adapter and subscribes to its count events, forwarding
 * them to an optional ItemClickListener with the outer position added as the group index. The
 * subAdapter and dataList fields are reassigned on every bind, so they reflect only the most
 * recently bound group.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.ConstraintOrdersResEntity;
import com.qualalia.app.entity.OrderCompatEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.List;

/**
 * 购物车窗口
 */
public class CartWindowSubAdapter extends RecyclerView.Adapter<CartWindowSubAdapter.Holder> {

    public Context context;
    /**
     * Groups to display, one outer row each; the list is kept by reference and must not be null,
     * since getItemCount reads its size.
     */
    public List<OrderCompatEntity> orderList;
    public ItemClickListener listener;

    public CartWindowSubItemAdapter subAdapter;
    public List<ConstraintOrdersResEntity.BodyBean.DataBean> dataList;

    /**
     * 构造函数
     */
    public CartWindowSubAdapter(Context context, List<OrderCompatEntity> orderList) {
        this.context = context;
        this.orderList = orderList;
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        holder.tvClass1Name.setText(orderList.get(position).getClass1Name());
        // The group's contents come from the OrderCompatEntity at this position and are handed to
        // the inner adapter as they are.
        dataList = orderList.get(position).getBodyBeanList();

        // A new inner adapter per bind means a recycled holder never shows the previous group's
        // goods.
        subAdapter = new CartWindowSubItemAdapter(context, dataList);
        holder.rcvGoods.setAdapter(subAdapter);
        subAdapter.notifyDataSetChanged();
        // The listener is attached after setAdapter; callbacks carry the child index, and the
        // captured outer position becomes the group index.
        subAdapter.setOnItemClickListener(new CartWindowSubItemAdapter.OnCartNumChangeListener() {
            @Override
            public void onAddClick(int secondPosition, int num, int formatId, TextView tvAccount, TextView tvTotalNum, LinearLayout llTotalNum) {
                if (listener != null) {
                    listener.onAddClick(position, secondPosition, num, formatId, tvAccount, tvTotalNum, llTotalNum);
                }
            }

            @Override
            public void onReduceClick(int secondPosition, int num, int formatId, TextView tvAccount, TextView tvTotalNum, LinearLayout llTotalNum) {
                if (listener != null) {
                    listener.onReduceClick(position, secondPosition, num, formatId, tvAccount, tvTotalNum, llTotalNum);
                }
            }

            @Override
            public void onAccountClick(int secondPosition, int num, int formatId, TextView tvAccount, TextView tvTotalNum, LinearLayout llTotalNum) {
                if (listener != null) {
                    listener.onCountClick(position, secondPosition, num, formatId, tvAccount, tvTotalNum, llTotalNum);
                }
            }
        });

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_order_option_header, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {

        public TextView tvClass1Name;
        public RecyclerView rcvGoods;

        public Holder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The layout manager and divider are set once per holder in the constructor; adding
            // the decoration in onBindViewHolder would stack another divider each time the holder
            // is rebound.
            LinearLayoutManager goodsManager = new LinearLayoutManager(context);
            goodsManager.setOrientation(RecyclerView.VERTICAL);
            rcvGoods.setLayoutManager(goodsManager);
            rcvGoods.addItemDecoration(new DividerItemDecoration(context.getResources().getDrawable(R.drawable.layer_divider), RecyclerView.VERTICAL));

        }
    }

    /**
     * Receives group and child indices plus the inner row's count views, so the handler can update
     * them without locating the row.
     */
    public interface ItemClickListener {
        void onAddClick(int groupPosition, int childPosition, int num, int formatId, TextView tvAccount, TextView tvTotalNum, LinearLayout llTotalNum);

        void onReduceClick(int groupPosition, int childPosition, int num, int formatId, TextView tvAccount, TextView tvTotalNum, LinearLayout llTotalNum);

        void onCountClick(int groupPosition, int childPosition, int num, int formatId, TextView tvAccount, TextView tvTotalNum, LinearLayout llTotalNum);

    }

}
