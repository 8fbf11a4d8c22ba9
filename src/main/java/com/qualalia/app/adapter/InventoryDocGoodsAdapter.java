/*
 * Shows the goods of an inventory document grouped by first-level class, using a grouped
 * RecyclerView adapter. Each group has a header with the class name, item count and an arrow. When
 * expanded, a group also has one child row per item, showing its check total, difference total,
 * difference amount and rule flag. Expansion lives in each group bean's expand flag, which
 * getChildrenCount reads, so expandGroup and collapseGroup change the flag and then refresh. One
 * child can be highlighted through selectedGroup and selectedChild.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.qualalia.app.R;
import com.qualalia.app.entity.DocGoodsResEntity;

import java.util.List;

public class InventoryDocGoodsAdapter extends GroupedRecyclerViewAdapter {

    public Context context;
    public List<DocGoodsResEntity.BodyBean.DocItemListBean> groups;

    /**
     * A value of -1 in selectedChild or selectedGroup matches no position, so no row is
     * highlighted until setSelectedPosition stores a real pair.
     */
    public int selectedChild = -1;

    public int selectedGroup = -1;


    public InventoryDocGoodsAdapter(Context context, List<DocGoodsResEntity.BodyBean.DocItemListBean> groups) {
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
        // A collapsed group reports no children, so only its header is laid out.
        if (!groups.get(groupPosition).isExpand()) {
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
        return R.layout.item_inventory_doc_goods_diff_new;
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
        DocGoodsResEntity.BodyBean.DocItemListBean itemsBean = groups.get(groupPosition);
        holder.setText(R.id.tv_class1_name, itemsBean.getClass1Name());
        // The count comes from the item list, not from getChildrenCount, so a collapsed group with
        // 3 items still shows "(3)种".
        holder.setText(R.id.tv_class1_num, itemsBean.getDocItems() == null ? "(0)种" : "(" + itemsBean.getDocItems().size() + ")种");
        if (itemsBean.isExpand()) {
            ((ImageView) holder.get(R.id.iv_arrow)).setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_arrow_top_gray));
        } else {
            ((ImageView) holder.get(R.id.iv_arrow)).setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_arrow_down_gray));
        }
    }

    /**
     * Only stores the pair; rows change colour on their next bind, so a refresh has to follow.
     */
    public void setSelectedPosition(int selectedGroup, int selectedChild) {
        this.selectedGroup = selectedGroup;
        this.selectedChild = selectedChild;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        DocGoodsResEntity.BodyBean.DocItemListBean.DocItemsBean docItemsBean = groups.get(groupPosition).getDocItems().get(childPosition);
        // The title has no space after the bracket: skuId 1001, name Milk and unit kg give
        // "[1001]Milk/kg".
        String showTit =
                "[" + docItemsBean.getSkuId() + "]" + docItemsBean.getSkuName() + "/" + docItemsBean.getPriceUnit();
        holder.setText(R.id.tv_goods_info, showTit);
        holder.setText(R.id.tv_goods_format_name, docItemsBean.getCheckTotal() + "");
        holder.setText(R.id.tv_goods_diff_num, docItemsBean.getDiffTotal() + "");
        holder.setText(R.id.tv_goods_inventory_num, docItemsBean.getDiffAmount() + "");
        // A rule flag of 0 hides the status label and 1 shows it.
        if (docItemsBean.getIsMeetDiffRule() == 0) {
            holder.setVisible(R.id.tv_diff_status, false);
        } else if (docItemsBean.getIsMeetDiffRule() == 1) {
            holder.setVisible(R.id.tv_diff_status, true);
        }
        // Both branches set a colour, so a recycled row drops the highlight of its previous
        // position.
        if (selectedGroup == groupPosition && selectedChild == childPosition) {
            holder.get(R.id.cl_content).setBackgroundColor(context.getResources().getColor(R.color.select_bg));
        } else {
            holder.get(R.id.cl_content).setBackgroundColor(context.getResources().getColor(R.color.gray_bg));
        }

    }

    /**
     * 展开选项
     *
     * @param groupPosition
     */
    public void expandGroup(int groupPosition) {
        // The one-argument form always refreshes the whole list through notifyDataChanged.
        expandGroup(groupPosition, false);
    }

    /**
     * 收起选项
     *
     * @param groupPosition
     */
    public void collapseGroup(int groupPosition) {
        // Mirrors expandGroup: it clears the flag and refreshes the whole list.
        collapseGroup(groupPosition, false);
    }

    /**
     * 判断选项是否已经展开
     *
     * @param groupPosition
     */
    public boolean isGroupExpanded(int groupPosition) {
        return groups.get(groupPosition).isExpand();
    }

    /**
     * 展开选项
     *
     * @param groupPosition
     */
    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before the refresh so that getChildrenCount already sees the new state.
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
}
