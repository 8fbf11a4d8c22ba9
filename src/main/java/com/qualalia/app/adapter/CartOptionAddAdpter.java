/*
 * Shows one header row per OrderFragmentEntity. Each row has the entity's class name and a nested
 * vertical list of its items, shown by a new CartOptionItemAdapter created on every bind. Item
 * events from the nested adapter are forwarded to the one OptionClickListener given to
 * setOnItemClickListener, and most of them carry the outer row position as dataPos. The listener
 * is read at event time through getClickListener, so it can be set or replaced after rows are
 * bound; while it is null, events are ignored. The items and itemAdapter fields are overwritten on
 * each bind and so describe only the most recently bound row.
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
import com.qualalia.app.entity.OrderFragmentEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.List;

/**
 * 购物车商品列表适配器
 */
public class CartOptionAddAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Held by reference; its size is the row count, so it must not be null.
     */
    public List<OrderFragmentEntity> dataList;
    /**
     * Passed into each nested adapter when it is created; this class has no setter for it.
     */
    public boolean selectable;

    /**
     * Replaced on every onBindViewHolder, so it holds the items of whichever row was bound last,
     * not of any fixed row.
     */
    public List<CartListResEntity.BodyBean.ListDataBean.ItemsBean> items;
    public CartOptionItemAdapter itemAdapter;

    public OptionClickListener clickListener;

    public CartOptionAddAdpter(Context context, List<OrderFragmentEntity> dataList, boolean selectable) {
        this.context = context;
        this.dataList = dataList;
        this.selectable = selectable;

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever returns HeaderHolder.
        HeaderHolder headerHolder = (HeaderHolder) holder;

        headerHolder.tvClass1Name.setText(dataList.get(position).getClass1Name());

        items = dataList.get(position).getListDataBeans();

        // A recycled row gets a new nested adapter on each bind, which replaces the one its inner
        // RecyclerView had before.
        itemAdapter = new CartOptionItemAdapter(context, items, selectable);

        headerHolder.rcvGoods.setAdapter(itemAdapter);
        itemAdapter.notifyDataSetChanged();

        // Maps nested events to the outer listener: add goes to onGoodsClick, reduce to
        // onGoodsCountChange, count to onGoodsEdit, delete to onClassClick and check to
        // onGoodsCheck.
        itemAdapter.setOnItemClickListener(
                new CartOptionItemAdapter.OnGoodsClickListener() {
                    @Override
                    public void onAddClick(int posItem, int edId, int ssuNum, TextView text, TextView num, LinearLayout groupNum) {
                        if (getClickListener() != null) {
                            // position is the bind-time value captured by this anonymous class,
                            // and it is paired with the item's own posItem.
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
                            // Only the inner item position is passed here, so the listener's
                            // dataPos parameter receives posItem and not the outer row position.
                            getClickListener().onClassClick(posItem);
                        }
                    }

                    @Override
                    public void onCheckChanged(int posItem, boolean isChecked) {
                        if (getClickListener() != null) {
                            // Forwards the new checked state together with both the row and item
                            // positions.
                            getClickListener().onGoodsCheck(position, posItem, isChecked);
                        }
                    }
                }
        );
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same header layout; viewType is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_option_header, parent, false);
        return new HeaderHolder(view);
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView tvClass1Name;
        public RecyclerView rcvGoods;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager and divider are set once per holder here rather than in
            // onBindViewHolder. Adding the divider on every bind would stack one more decoration
            // each time a holder is reused.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rcvGoods.setLayoutManager(layoutManager);
            rcvGoods.addItemDecoration(new DividerItemDecoration(context.getResources().getDrawable(R.drawable.layer_divider), RecyclerView.VERTICAL));
        }
    }

    public void setOnItemClickListener(OptionClickListener listener) {
        // Replaces any earlier listener. Null is accepted, because every forward checks for null
        // first.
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
     * Read at event time rather than at bind time, so a listener set later still receives events
     * from rows bound earlier.
     */
    private OptionClickListener getClickListener() {
        return clickListener;
    }
}
