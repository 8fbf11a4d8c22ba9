/*
 * Lists purchase orders, each as a header with the source name, item count and summed total price,
 * followed by that order's item rows with image, SKU text, unit price and expected quantity.
 * Whether an order's rows are counted depends on an expand flag stored on the order itself.
 * isGroupExpanded reads that flag, and expandGroup and collapseGroup set it, then notify the
 * grouped adapter either for one group or for the whole list.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.qualalia.app.R;
import com.qualalia.app.entity.CollectOdersResEntity;

import java.math.BigDecimal;
import java.util.List;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Description：采购单明细列表
 */
public class CollectOrdersAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Held by reference; each order carries its item list and the expand flag read by
     * isGroupExpanded.
     */
    private List<CollectOdersResEntity.BodyBean> orders;

    public CollectOrdersAdapter(Context context, List<CollectOdersResEntity.BodyBean> orders) {
        super(context);
        this.orders = orders;

    }

    @Override
    public int getGroupCount() {
        // One group per order, each with a header and no footer.
        return orders.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An order reports no children while its expand flag is true, or when its list is null;
        // rows are listed only while the flag is false.
        if (isGroupExpanded(groupPosition) || orders.get(groupPosition).getListData() == null) {
            return 0;
        }
        return orders.get(groupPosition).getListData().size();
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
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_collect_orders_child;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_purchase_order_detail_header;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        CollectOdersResEntity.BodyBean order = orders.get(groupPosition);
        holder.setText(R.id.tv_name, order.getApplySourceName());
        // The count shows "0" for a null list, and the sum below stays 0 for it.
        holder.setText(R.id.tv_num, order.getListData() == null ? "0" : order.getListData().size() + "");
        // Example: item totals 2.50 and 3.00 give 5.50, shown through BigDecimal's toString.
        BigDecimal price = new BigDecimal(0);
        for (int i = 0; order.getListData() != null && i < order.getListData().size(); i++) {
            price = price.add(order.getListData().get(i).getTotalPrice());
        }
        holder.setText(R.id.tv_price, price + "");
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Reached only when getChildrenCount returned this order's list size, so listData is
        // non-null here.
        CollectOdersResEntity.BodyBean.ListDataBean listDataBean =
                orders.get(groupPosition).getListData().get(childPosition);


        String url = "https://images.example/file/file/image/";
        // The image address is the fixed base path plus getPics(); the placeholder shows while
        // loading and the error image if the load fails.
        RequestCreator imageRequestBuilder = Picasso.with(mContext).load(
                url + listDataBean.getPics()
        );
        imageRequestBuilder.placeholder(R.mipmap.ic_placeholder);
        imageRequestBuilder.error(R.mipmap.ic_error);
        imageRequestBuilder.into(holder.<ImageView>get(R.id.iv_pics));

        // iv_jian is visible only when isWeight is 0, the same case in which the quantity below
        // uses expectNum.
        holder.setVisible(R.id.iv_jian, listDataBean.getIsWeight() == 0);

        String head = "[" + listDataBean.getSkuId() + "] ";
        String skuInfo = head + listDataBean.getSkuName() + "/" + listDataBean.getSkuFormat();
        SpannableString span = new SpannableString(skuInfo);
        // Two grey spans leave only the name in the default color. Example: skuId 12, name Apple
        // and format 1kg give "[12] Apple/1kg" (14 characters), and this span greys "/1kg" from
        // index 10 to 14.
        span.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.grey)),
                skuInfo.lastIndexOf("/" + listDataBean.getSkuFormat()),
                skuInfo.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // skuInfo starts with head, so indexOf returns 0 and this greys indices 0 to 5, the "[12]
        // " in the example above.
        span.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.grey)),
                skuInfo.indexOf(head),
                head.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        TextView textView = holder.get(R.id.tv_goods_name);
        textView.setText(span);

        // Unit price followed by the unit, for example 4.5/kg.
        holder.setText(R.id.tv_goods_price, listDataBean.getUnitPrice() + "/" +
                listDataBean.getUnitFormat());
        // Quantity is expectNum when isWeight is 0 and expectWeight otherwise, with the unit
        // appended, so 3 and box give "3box".
        holder.setText(R.id.tv_goods_num, (listDataBean.getIsWeight() == 0 ?
                listDataBean.getExpectNum() + "" :
                listDataBean.getExpectWeight() + "") + listDataBean.getUnitFormat());
    }

    /**
     * The one-argument forms pass animate false, so they always refresh the whole list.
     */
    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * The state lives on the order bean rather than in the adapter.
     */
    public boolean isGroupExpanded(int groupPosition) {
        return orders.get(groupPosition).isExpand();
    }

    /**
     * Sets the flag to false, after which getChildrenCount reports the order's rows; animate
     * chooses a notification for this group alone instead of a full notifyDataChanged.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        orders.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Sets the flag to true, after which getChildrenCount returns 0 for this order; the
     * notification is chosen by animate, as in collapseGroup.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        orders.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }
}
