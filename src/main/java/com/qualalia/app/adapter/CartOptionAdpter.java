/*
 * Shows one header row per ListDataBean, using getC1Name for the label and getItems for a nested
 * vertical list. That list is backed by a CartOptionItemAdapter created again on each bind, using
 * the current selectable flag. Nested item events are passed on to a single OptionClickListener,
 * adding the outer row position where the interface asks for dataPos. The listener is read when an
 * event fires, so it may be set after binding, and events are dropped while none is set. Because
 * items and itemAdapter are reassigned per bind, they always point at the last row bound, not at a
 * chosen row.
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
import com.qualalia.app.entity.CartListResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.List;

/**
 * 购物车商品列表适配器
 */
public class CartOptionAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Held by reference and read on each getItemCount and bind, so it must stay non-null.
     */
    public List<CartListResEntity.BodyBean.ListDataBean> dataList;
    /**
     * Read only when a row is bound, to build that row's nested adapter.
     */
    public boolean selectable;

    /**
     * Overwritten in every onBindViewHolder call; it refers to the last bound row's items.
     */
    public List<CartListResEntity.BodyBean.ListDataBean.ItemsBean> items;
    /**
     * Like items, this field is reassigned per bind and refers to the last bound row's adapter.
     */
    public CartOptionItemAdapter itemAdapter;

    public OptionClickListener clickListener;

    public CartOptionAdpter(Context context, List<CartListResEntity.BodyBean.ListDataBean> dataList, boolean selectable) {
        this.context = context;
        this.dataList = dataList;
        this.selectable = selectable;

    }

    /**
     * Takes effect only for rows bound after the call, since already built nested adapters keep
     * the value they were given and nothing is refreshed here.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates nothing but HeaderHolder, so this cast always matches.
        HeaderHolder headerHolder = (HeaderHolder) holder;

        headerHolder.tvClass1Name.setText(dataList.get(position).getC1Name());

        items = dataList.get(position).getItems();

        // Builds a new nested adapter on every bind, replacing the one a reused row held before.
        itemAdapter = new CartOptionItemAdapter(context, items, selectable);

        headerHolder.rcvGoods.setAdapter(itemAdapter);
        itemAdapter.notifyDataSetChanged();

        // Each nested callback is routed to a differently named outer method: add to onGoodsClick,
        // reduce to onGoodsCountChange, count to onGoodsEdit, delete to onClassClick and check
        // change to onGoodsCheck.
        itemAdapter.setOnItemClickListener(
                new CartOptionItemAdapter.OnGoodsClickListener() {
                    @Override
                    public void onAddClick(int posItem, int edId, int ssuNum, TextView text, TextView num, LinearLayout groupNum) {
                        if (getClickListener() != null) {
                            // The outer position is the value captured when this row was bound;
                            // posItem comes from the nested adapter.
                            getClickListener().onGoodsClick(position, posItem, edId, ssuNum, text, num, groupNum);
                        }
                    }

                    @Override
                    public void onReduceClick(int posItem, int edId, int ssuNum, TextView text, TextView num, LinearLayout groupNum) {

                        if (getClickListener() != null) {
                            getClickListener().onGoodsCountChange(position, posItem, edId, ssuNum, text, num, groupNum);
                        }
                    }

                    @Override
                    public void onCountClick(int posItem, int edId, int ssuNum, TextView text, TextView num, LinearLayout groupNum) {
                        if (getClickListener() != null) {
                            getClickListener().onGoodsEdit(position, posItem, edId, ssuNum, text, num, groupNum);
                        }
                    }

                    @Override
                    public void onDeleteClick(int posItem) {
                        if (getClickListener() != null) {
                            // Passes only posItem, which the listener receives in its dataPos
                            // slot; the outer row position is not included.
                            getClickListener().onClassClick(posItem);
                        }
                    }

                    @Override
                    public void onCheckChanged(int posItem, boolean isChecked) {
                        if (getClickListener() != null) {
                            // Sends the row position, the item position and the new checked state.
                            getClickListener().onGoodsCheck(position, posItem, isChecked);
                        }
                    }
                }
        );
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used; every row inflates item_order_option_header.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_option_header, parent, false);
        return new HeaderHolder(view);
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView tvClass1Name;
        public RecyclerView rcvGoods;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set up once per holder so that rebinding a reused holder does not add another
            // divider decoration to the nested list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rcvGoods.setLayoutManager(layoutManager);
            rcvGoods.addItemDecoration(new DividerItemDecoration(context.getResources().getDrawable(R.drawable.layer_divider), RecyclerView.VERTICAL));
        }
    }

    public void setOnItemClickListener(OptionClickListener listener) {
        // Overwrites any previous listener; passing null stops forwarding, because each callback
        // checks for null.
        this.clickListener = listener;

    }

    //声明接口
    public interface OptionClickListener {
        // 数量变化
        void onGoodsCountChange(int dataPos, int itemPos, int disEdId, int ssuNum, TextView tvSsuNum, TextView tvWeight, LinearLayout llWeight);

        // 一级商品分类点击
        void onClassClick(int dataPos);

        // 选中状态变化
        void onGoodsCheck(int dataPos, int itemPos, boolean isChecked);

        // 商品点击
        void onGoodsClick(int dataPos, int itemPos, int disEdId, int ssuNum, TextView tvSsuNum, TextView tvWeight, LinearLayout llWeight);

        // 编辑
        void onGoodsEdit(int dataPos, int itemPos, int disEdId, int ssuNum, TextView tvSsuNum, TextView tvWeight, LinearLayout llWeight);

    }

    /**
     * The callbacks go through this getter when an event fires, so they see whatever listener is
     * current at that moment.
     */
    private OptionClickListener getClickListener() {
        return clickListener;
    }
}
