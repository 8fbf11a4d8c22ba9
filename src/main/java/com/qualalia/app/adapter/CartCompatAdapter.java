/*
 * Shows a vertical list of order groups, each row holding a first-level class name and a nested
 * vertical RecyclerView of that group's goods. Each Holder is set up once in its constructor:
 * ButterKnife binds its views, and the nested list gets its layout manager and divider.
 * onBindViewHolder then copies the group's goods into a new list and attaches a new
 * CartCompatItemAdapter for that row. The fields goodsList and itemAdapter are shared across rows
 * and hold whatever the last bind created.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.ConstraintOrdersResEntity;
import com.qualalia.app.entity.OrderCompatEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CartCompatAdapter extends RecyclerView.Adapter<CartCompatAdapter.Holder> {
    public Context context;
    public List<OrderCompatEntity> orders;
    public CartCompatItemAdapter itemAdapter;
    public List<ConstraintOrdersResEntity.BodyBean.DataBean> goodsList;

    public CartCompatAdapter(Context context, List<OrderCompatEntity> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_compat, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // 一级类目名称
        holder.tvClass1Name.setText(orders.get(position).getClass1Name());
        // 商品列表
        goodsList = new ArrayList<>();
        // Copying into a new list means the item adapter does not share the order's own list.
        goodsList.addAll(orders.get(position).getBodyBeanList());
        // A fresh adapter per bind means a recycled row never shows the previous row's goods.
        itemAdapter = new CartCompatItemAdapter(context, goodsList);
        holder.rcvGoods.setAdapter(itemAdapter);
        itemAdapter.notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {
        public TextView tvClass1Name;
        public RecyclerView rcvGoods;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // Must run before rcvGoods is used below, since the field stays null until the binding
            // assigns it.
            ButterKnife.bind(this, itemView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            // 设置管理器
            rcvGoods.setLayoutManager(layoutManager);
            // 分割线
            DividerItemDecoration itemDecoration = new DividerItemDecoration(context.getResources().
                    getDrawable(R.drawable.layer_divider), RecyclerView.VERTICAL);
            // Added once per holder rather than per bind, so recycled rows do not stack dividers.
            rcvGoods.addItemDecoration(itemDecoration);
            // The list starts empty here; each bind in onBindViewHolder assigns a list of its own.
            goodsList = new ArrayList<>();

        }
    }
}
