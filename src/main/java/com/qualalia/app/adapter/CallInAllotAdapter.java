/*
 * Lists inbound transfer orders as groups in a GroupedRecyclerViewAdapter. Each order is a header
 * row followed by one child row for each detail line, with no footer. The library asks for counts
 * and layouts through the overrides here, then calls the header and child bind methods with group
 * and child positions. Those positions index straight into the groups list and into each group's
 * details.
 */
package com.qualalia.app.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.qualalia.app.R;
import com.qualalia.app.entity.AllotInListResEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils;

/**
 * 呼入调拨adapter
 */
public class CallInAllotAdapter extends GroupedRecyclerViewAdapter {

    public List<AllotInListResEntity.BodyBean.ListDataBean> groups;

    /**
     * Set on every header bind to the group being bound; only that bind reads it.
     */
    public AllotInListResEntity.BodyBean.ListDataBean currentGroup;

    public CallInAllotAdapter(Context context, ArrayList<AllotInListResEntity.BodyBean.ListDataBean> groups) {
        super(context);
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group has a header and none has a footer, so the footer bind has nothing to fill.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the number of detail lines in the order, so an order with no details
        // shows only its header.
        return groups.get(groupPosition).getDetails().size();
    }


    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_call_out_allot_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_call_out_allot_footer;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_call_in_allot_child;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        currentGroup = groups.get(groupPosition);
        holder.setImageResource(R.id.iv_right, R.mipmap.ic_allot_left);
        holder.setText(R.id.tv_in_place_name, currentGroup.getInWarehouseName());
        holder.setText(R.id.tv_out_place_name, currentGroup.getOutWarehouseName());
        // Times are stored in seconds and multiplied by a long 1000 for DateUtils; for example
        // 1600000000 becomes 1600000000000 ms.
        holder.setText(R.id.tv_time_info, DateUtils.formatDateTime(currentGroup.getCT() * 1000L));
        holder.setText(R.id.tv_db_code, currentGroup.getCode());
        // A zero inbound time shows a dash placeholder; formatting zero would give the epoch date.
        if (currentGroup.getInboundTime() == 0) {
            holder.setText(R.id.tv_sure_time_info, "- -");
        } else {
            holder.setText(R.id.tv_sure_time_info, DateUtils.formatDateTime(currentGroup.getInboundTime() * 1000L));
        }
        // Status 1 and unknown values have no case here, so the status text is cleared rather than
        // left from the previous group on the recycled view.
        switch (currentGroup.getStatus()) {
            case 0:
                holder.setText(R.id.tv_status_info, "待入库");
                break;
            case 2:
                holder.setText(R.id.tv_status_info, "已入库");
                break;
            case -1:
                holder.setText(R.id.tv_status_info, "已取消");
                break;
            default:
                holder.setText(R.id.tv_status_info, "");
        }

    }


    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {

        AllotInListResEntity.BodyBean.ListDataBean.DetailsBean childBean = groups.get(groupPosition).getDetails().get(childPosition);
        holder.setText(R.id.tv_product_name, "【" + childBean.getSkuId() + "】" + " " + childBean.getSkuName() + "/" + childBean.getFormat());
        // Weighed lines (isWeight 1) show the applied and outbound weights, and other lines show
        // the applied and outbound counts.
        holder.setText(R.id.tv_product_num, (childBean.getIsWeight() == 1 ? childBean.getApplyWeight() : childBean.getApplyNum()) + "");
        BigDecimal outbound = childBean.getIsWeight() == 1 ? childBean.getOutboundWeight() : childBean.getOutboundNum();
        // Concatenating a BigDecimal uses its toString, which keeps the scale, so 2.50 stays 2.50.
        holder.setText(R.id.tv_product_real_num, outbound + "");
        // A missing unit price shows as 0.00, and a present one is printed as it stands.
        if (childBean.getUnitPrice() == null) {
            holder.setText(R.id.tv_product_prices, "0.00");
        } else
            holder.setText(R.id.tv_product_prices, childBean.getUnitPrice() + "");
        String text = "onBindChildViewHolder :" + childBean.getApplyWeight() + "   " + childBean.getApplyNum();

    }


    public void setOnItemClickListener(CallInAllotAdapter.OnItemClickListener onItemClickListener) {

    }

    public interface OnItemClickListener {
    }
}
