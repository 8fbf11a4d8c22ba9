/*
 * Shows goods not yet counted, grouped by category. Each group has a header with the category
 * name, its item count and an arrow, and, while the group is expanded, one child row per document
 * item. Expansion is stored in each group bean's expand flag, which both getChildrenCount and the
 * header arrow read. expandGroup and collapseGroup therefore change that flag and then refresh the
 * list. Tapping a child's button or arrow reports the group and child positions to
 * InventoryClickListener, along with a zero preset count.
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

/**
 * <p>未盘点商品列表 </p>
 */
public class UnInventoryDocGoodsInventAdapter extends GroupedRecyclerViewAdapter {
    public InventoryClickListener itemClickListener;
    public Context context;
    /**
     * May be null, in which case getGroupCount reports 0. The other methods index into it
     * directly.
     */
    public List<DocItemList2CheckResEntity.BodyBean> groups;

    public UnInventoryDocGoodsInventAdapter(Context context, List<DocItemList2CheckResEntity.BodyBean> group, int mode) {
        super(context);
        this.context = context;
        this.groups = group;
    }

    @Override
    public int getGroupCount() {
        return groups != null ? groups.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group has no children. For example, a group with five items and expand false
        // reports 0.
        if (!isGroupExpanded(groupPosition)) {
            return 0;
        }
        // A null docItems list counts as zero children, so no child row of that group is ever
        // bound.
        return groups.get(groupPosition).getDocItems() != null ? groups.get(groupPosition).getDocItems().size(): 0;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header, and hasFooter is false for every group.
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
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // An out-of-range groupPosition is caught and the header is left as it was.
        try {
            DocItemList2CheckResEntity.BodyBean goodsCategory = groups.get(groupPosition);
            holder.setText(R.id.tv_class1_name, goodsCategory.getClass1Name());
            // Shows the number of items in parentheses. For example, 12 items give (12)种 and a
            // null list gives (0)种.
            holder.setText(R.id.tv_class1_num, goodsCategory.getDocItems() == null ? "(0)种" : "(" + goodsCategory.getDocItems().size() + ")种");
            // The arrow points up while the group is expanded and down while it is collapsed,
            // following the same flag that getChildrenCount reads.
            if (goodsCategory.isExpand()) {
                ((ImageView) holder.get(R.id.iv_arrow)).setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_arrow_top_gray));
            } else {
                ((ImageView) holder.get(R.id.iv_arrow)).setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_arrow_down_gray));
            }
        }catch (IndexOutOfBoundsException e) {
            String message = "group" + groupPosition;
        }
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Indexes docItems directly. This is only reached for groups with a non-null list, because
        // getChildrenCount returns 0 otherwise.
        DocItemList2CheckResEntity.BodyBean.DocItemsBean goods = groups.get(groupPosition).getDocItems().get(childPosition);
        // Shows the SKU name followed by its id in brackets. For example, name Milk and id 88 give
        // Milk[88].
        holder.setText(R.id.tv_goods_info, goods.getSkuName() + "[" + goods.getSkuId() + "]");
        holder.setText(R.id.tv_goods_format_name, goods.getPriceUnit());
        // The button and the arrow report the same event. BigDecimal.ZERO is passed as the preset
        // count.
        holder.get(R.id.tv_go_inventory).setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onInventoryClick(groupPosition, childPosition, BigDecimal.ZERO);
            }
        });
        holder.get(R.id.iv_arrow).setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onInventoryClick(groupPosition, childPosition, BigDecimal.ZERO);
            }
        });

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    public void expandGroup(int groupIndex) {
        // Passing false selects the full notifyDataChanged refresh in expandGroupWithNotify.
        this.expandGroupWithNotify(groupIndex, false);
    }

    public void collapseGroup(int groupIndex) {
        this.collapseGroupWithNotify(groupIndex, false);
    }

    public boolean isGroupExpanded(int groupIndex) {
        return groups.get(groupIndex).isExpand();
    }

    /**
     * The flag is set before any notify call, so the refresh already sees the new child count.
     */
    public void expandGroupWithNotify(int groupIndex, boolean animate) {
        boolean next = true;
        groups.get(groupIndex).setExpand(next);
        if (animate) {
            notifyChildrenRemoved(groupIndex);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Mirrors expandGroupWithNotify but clears the flag, so getChildrenCount drops to 0 for this
     * group.
     */
    public void collapseGroupWithNotify(int groupIndex, boolean animate) {
        boolean next = false;
        groups.get(groupIndex).setExpand(next);
        if (animate) {
            notifyChildrenInserted(groupIndex);
        } else {
            notifyDataChanged();
        }
    }

    public void setOnItemClickListener(InventoryClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface InventoryClickListener {
        /**
         * preCount carries a preset quantity. This adapter passes BigDecimal.ZERO from both of its
         * call sites.
         */
        void onInventoryClick(int groupPosition, int childPosition, BigDecimal preCount);
    }
}
