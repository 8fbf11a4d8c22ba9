/*
 * Shows a grouped, collapsible list of purchase order bodies using GroupedRecyclerViewAdapter.
 * Each group has a header with the body's source name, item count and price sum, and one child per
 * category. Each child holds a nested RecyclerView driven by a new PurchaseClassAdapter, whose
 * button clicks are passed on to this adapter's OrderItemClickListener. Expand state lives in each
 * body's expand flag: expandGroup and collapseGroup set it and then refresh the list.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.qualalia.app.R;
import com.qualalia.app.entity.OrderDetailListResEntity;
import com.qualalia.app.holder.BaseHolder;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderAdapter extends GroupedRecyclerViewAdapter {

    public Context context;
    /**
     * Replaced with a fresh copy on every child bind, so after binding it holds the products of
     * whichever child was bound last.
     */
    public List<OrderDetailListResEntity.BodyBean.ClassDataBean.Class1DataBean> class1DataList;
    public OrderItemClickListener itemClickListener;
    public List<OrderDetailListResEntity.BodyBean> bodyList;
    /**
     * Shared scratch state written by header binding; it refers to the most recently bound
     * header's body, not to any selected one.
     */
    public OrderDetailListResEntity.BodyBean currentBody;
    public OrderDetailListResEntity.BodyBean.ClassDataBean currentClassData;
    /**
     * Overwritten by each child bind; only the last bound child's nested adapter stays referenced
     * here.
     */
    public PurchaseClassAdapter classAdapter;

    public PurchaseOrderAdapter(Context context, List<OrderDetailListResEntity.BodyBean> bodyList) {
        super(context);
        this.context = context;
        this.bodyList = bodyList;
    }

    @Override
    public int getGroupCount() {
        return bodyList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group shows no children while its body's expand flag is true, and shows one child per
        // class data entry when the flag is false.
        if (isExpanded(groupPosition))
            return 0;
        else
            return bodyList.get(groupPosition).getClassData().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_purchase_order_detail_header;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_purchase_order_detail_child_one;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Sums the totalPrice of every product in this category. For example, 1.50 and 2.25 show
        // as "¥3.75".
        BigDecimal price = new BigDecimal(0);
        OrderDetailListResEntity.BodyBean.ClassDataBean classData = bodyList.get(groupPosition).getClassData().get(childPosition);
        holder.setText(R.id.tv_class1_name, classData.getClass1Name() + "");
        holder.setText(R.id.tv_class1_num, classData.getClass1Data().size() + "种");
        for (int i = 0; i < classData.getClass1Data().size(); i++) {
            price = price.add(classData.getClass1Data().get(i).getTotalPrice());
        }
        holder.setText(R.id.tv_class1_total_price, "¥" + price);
        //一级分类
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        ((RecyclerView) holder.get(R.id.rcv_goods)).setLayoutManager(layoutManager);
        // Recycled child views keep their decorations, so the divider is added only when none
        // exists; otherwise each rebind would stack another divider.
        if (((RecyclerView) holder.get(R.id.rcv_goods)).getItemDecorationCount() == 0)
            ((RecyclerView) holder.get(R.id.rcv_goods)).addItemDecoration(new DividerItemDecoration(context.getResources().getDrawable(R.drawable.layer_divider), RecyclerView.VERTICAL));
        class1DataList = new ArrayList<>();
        class1DataList.clear();
        class1DataList.addAll(classData.getClass1Data());
        // Each bind creates a new nested adapter over the copied list, so the nested list always
        // reflects the current category.
        classAdapter = new PurchaseClassAdapter(context, class1DataList, R.layout.item_purchase_order_detail_child);
        ((RecyclerView) holder.get(R.id.rcv_goods)).setAdapter(classAdapter);
        // Forwards nested button clicks with the product's holder and data. The outer listener is
        // read at click time, so it may be set after binding.
        classAdapter.setOnItemClickListener((BaseHolder view, OrderDetailListResEntity.BodyBean.ClassDataBean.Class1DataBean data) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, data);
            }

        });

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        currentBody = bodyList.get(groupPosition);
        holder.setText(R.id.tv_name, currentBody.getApplySourceStr());
        BigDecimal price = new BigDecimal(0);
        int length = 0;
        // Walks every category of the body to count products and add up their totalPrice values
        // for the header.
        for (int i = 0; i < currentBody.getClassData().size(); i++) {
            currentClassData = currentBody.getClassData().get(i);
            length += currentClassData.getClass1Data().size();
            for (int j = 0; j < (currentBody.getClassData().get(i)).getClass1Data().size(); j++) {
                price = price.add(currentBody.getClassData().get(i).getClass1Data().get(j).getTotalPrice());
            }
        }
        holder.setText(R.id.tv_price, price + "");
        holder.setText(R.id.tv_num, currentBody.getClassData() == null ? "0" : (length + ""));
    }

    public boolean isExpanded(int groupPosition) {
        return bodyList.get(groupPosition).isExpand();
    }

    /**
     * Sets the flag without animation, so notifyDataChanged redraws the whole list.
     */
    public void expandItem(int position) {
        expandGroup(position, false);
    }

    public void collapseItem(int position) {
        collapseGroup(position, false);
    }

    /**
     * Without animation the whole adapter is refreshed through notifyDataChanged(); with animation
     * only this group is refreshed through notifyChildrenInserted.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        bodyList.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Setting expand to true hides the children, so the animated path reports them as removed.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        bodyList.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public interface OrderItemClickListener {
        void onItemClick(BaseHolder view, OrderDetailListResEntity.BodyBean.ClassDataBean.Class1DataBean entity);
    }


    /**
     * Stores the listener that receives the product holder and data when a nested row's button is
     * clicked.
     */
    public void setOnItemClickListener(OrderItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


}
