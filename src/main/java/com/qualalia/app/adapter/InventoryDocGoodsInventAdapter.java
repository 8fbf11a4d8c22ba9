/*
 * Shows the items of an inventory check grouped by first-level class. Each group has a collapsible
 * header, and its child rows show the item name, SKU id, price unit, check total and difference
 * total. Expansion is stored in each group bean and read through isGroupExpanded by
 * getChildrenCount. Tapping a child's go-inventory view or arrow hands the group and child
 * positions and the current check total to the OnInventClickListener.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.qualalia.app.R;
import com.qualalia.app.entity.DocItemList2CheckResEntity;

import java.math.BigDecimal;
import java.util.List;

public class InventoryDocGoodsInventAdapter extends GroupedRecyclerViewAdapter {

    public Context context;
    public List<DocItemList2CheckResEntity.BodyBean> groups;

    public InventoryDocGoodsInventAdapter(Context context, List<DocItemList2CheckResEntity.BodyBean> groups) {
        super(context);
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups != null ? groups.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Goes through isGroupExpanded, so the bean's expand flag decides whether the group's
        // items are laid out.
        if (!isGroupExpanded(groupPosition)) {
            return 0;
        }
        return groups.get(groupPosition).getDocItems() != null ? groups.get(groupPosition).getDocItems().size() : 0;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_inventory_doc_goods_header;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_inventory_doc_goods_invent_new;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        DocItemList2CheckResEntity.BodyBean itemsBean = groups.get(groupPosition);
        holder.setText(R.id.tv_class1_name, itemsBean.getClass1Name());
        // The header shows the bare item count, for example "3" for three items, and "0" when the
        // list is null.
        holder.setText(R.id.tv_class1_num, itemsBean.getDocItems() == null ? "0" : itemsBean.getDocItems().size() + "");
        if (itemsBean.isExpand()) {
            ((ImageView) holder.get(R.id.iv_arrow)).setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_arrow_top_gray));
        } else {
            ((ImageView) holder.get(R.id.iv_arrow)).setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_arrow_down_gray));
        }
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        DocItemList2CheckResEntity.BodyBean.DocItemsBean docItemsBean = groups.get(groupPosition).getDocItems().get(childPosition);
        // The name comes before the bracketed id here: name Milk and skuId 1001 give "Milk[1001]".
        holder.setText(R.id.tv_goods_info, docItemsBean.getSkuName() + "[" + docItemsBean.getSkuId() + "]");
        holder.setText(R.id.tv_goods_format_name, docItemsBean.getPriceUnit());
        holder.setText(R.id.tv_goods_inventory_num, docItemsBean.getCheckTotal() + "");
        // A null difference total is shown as "- -" rather than "null", which string concatenation
        // would produce.
        if (docItemsBean.getDiffTotal() == null) {
            holder.setText(R.id.tv_goods_diff_num, "- -");
        } else {
            holder.setText(R.id.tv_goods_diff_num, docItemsBean.getDiffTotal() + "");
        }

        // Listeners are set again on each bind, so they capture the positions and bean from the
        // latest bind. With no listener registered, a tap does nothing.
        holder.get(R.id.tv_go_inventory).setOnClickListener(v -> {
            if (onInventClickListener != null) {
                onInventClickListener.onInvent(groupPosition, childPosition, docItemsBean.getCheckTotal());
            }
        });
        // The arrow in the child row fires exactly the same callback as the go-inventory view.
        holder.get(R.id.iv_arrow).setOnClickListener(v -> {
            if (onInventClickListener != null) {
                onInventClickListener.onInvent(groupPosition, childPosition, docItemsBean.getCheckTotal());
            }
        });
    }

    /**
     * 展开选项
     *
     * @param groupPosition
     */
    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * 收起选项
     *
     * @param groupPosition
     */
    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * 判断选项是否已经展开
     *
     * @param groupPosition
     */
    public boolean isGroupExpanded(int groupPosition) {
        // Throws IndexOutOfBoundsException for a position outside groups, like the other
        // position-based methods.
        return groups.get(groupPosition).isExpand();
    }

    /**
     * 展开选项
     *
     * @param groupPosition
     */
    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is written first so the refresh already counts the group's children.
        groups.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 收起选项
     *
     * @param groupPosition
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        groups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * The child listeners read this field at tap time, so it can be set after binding.
     */
    public OnInventClickListener onInventClickListener;

    public void setOnInventClickListener(OnInventClickListener onInventClickListener) {
        this.onInventClickListener = onInventClickListener;
    }

    public interface OnInventClickListener {
        /**
         * doInventNum carries the item's check total as a BigDecimal, as read when the row was
         * bound.
         */
        public void onInvent(int parentPos, int childPos, BigDecimal doInventNum);
    }
}
