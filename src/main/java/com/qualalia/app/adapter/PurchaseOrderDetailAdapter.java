/*
 * Shows a purchase order's detail as collapsible groups, one per category, with a header showing
 * the category name, product count and price sum. Each product is a direct child row. A child row
 * shows the product image, a SKU label with greyed parts, prices and quantities, and an editable
 * quantity box whose TextWatcher updates an estimated total. The order status passed to the
 * constructor controls the adjust button: status 4 disables it and status 5 hides it. Button
 * clicks report group and child positions to an OrderDetailItemClickListener.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.qualalia.app.R;
import com.qualalia.app.entity.PurchaseOrderDetailResEntity;

import java.math.BigDecimal;
import java.util.List;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

public class PurchaseOrderDetailAdapter extends GroupedRecyclerViewAdapter {
    public List<PurchaseOrderDetailResEntity.BodyBean.ListDataBean> listData;
    public PurchaseOrderDetailAdapter.OrderDetailItemClickListener itemClickListener;
    /**
     * Fixed at construction. Status 4 and 5 change the adjust button below; other values leave it
     * enabled when not editing.
     */
    public int status;

    public PurchaseOrderDetailAdapter(Context context, List<PurchaseOrderDetailResEntity.BodyBean.ListDataBean> data, int status) {
        super(context);
        this.listData = data;
        this.status = status;
    }

    @Override
    public int getGroupCount() {
        return listData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Groups whose expand flag is true show no product rows; otherwise every Class1Data entry
        // is a child.
        if (isExpanded(groupPosition)) {
            return 0;
        } else {
            return listData.get(groupPosition).getClass1Data().size();
        }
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
        return R.layout.item_purchase_order_detail_child;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        PurchaseOrderDetailResEntity.BodyBean.ListDataBean.Class1DataBean data = listData.get(groupPosition).getClass1Data().get(childPosition);
        // Only a placeholder is set here, so the image view keeps whatever Picasso leaves if
        // loading fails.
        RequestCreator builder = Picasso.with(mContext).load("https://api.grocery.example/file/file/image/" + data.getPics());
        builder.placeholder(R.mipmap.ic_placeholder);
        builder.into((ImageView) holder.get(R.id.iv_pics));
        if (data.getIsWeight() == 0) {
            holder.setVisible(R.id.iv_jian, true);
        } else {
            holder.setVisible(R.id.iv_jian, false);
        }
        // For id 7, name Rice and format bag, the label is "[7] Rice/bag"; "[7] " and "/bag" are
        // greyed.
        String skuText = "[" + data.getSkuId() + "] " + data.getSkuName() + "/" + data.getSkuFormat();
        SpannableString spannableString = new SpannableString(skuText);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.grey)), skuText.lastIndexOf("/" + data.getSkuFormat()), skuText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.grey)), skuText.indexOf("[" + data.getSkuId() + "] "), ("[" + data.getSkuId() + "] ").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) holder.get(R.id.tv_goods_name)).setText(spannableString);
        holder.setText(R.id.tv_goods_price, data.getUnitPrice() + "/" + data.getSkuFormat());
        holder.setText(R.id.tv_goods_num, (data.getIsWeight() == 0 ? data.getExpectNum() + "" : data.getExpectWeight() + "") + data.getSkuFormat()
        );
        // The pack size uses getUnitFormat, while the price and expected quantity above use
        // getSkuFormat.
        holder.setText(R.id.tv_unit_format, data.getFormatNum() + data.getUnitFormat());


        // Removes the watcher left by the previous item bound to this recycled view before
        // resetting the text, so the reset and later typing do not update that item's total.
        if (holder.get(R.id.et_account).getTag() instanceof TextWatcher) {
            ((EditText) holder.get(R.id.et_account)).removeTextChangedListener((TextWatcher) holder.get(R.id.et_account).getTag());
        }

        holder.setText(R.id.et_account, "0");
        ((EditText) holder.get(R.id.et_account)).setSelection(((EditText) holder.get(R.id.et_account)).getText().length());
        // Attached after the box is set to "0", so the reset does not trigger it.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drops one leading zero per pass, turning "03" into "3". Editing the Editable
                // here calls afterTextChanged again.
                if (s.toString().length() > 1 && s.toString().startsWith("0")) {
                    s.replace(0, 1, "");
                }
                // An empty box is set back to "0", which runs the watcher again and shows a total
                // of zero.
                if (s.toString().length() == 0) {
                    holder.setText(R.id.et_account, "0");
                }
                if (!((EditText) holder.get(R.id.et_account)).getText().toString().equals("")) {
                    int num = Integer.valueOf(((EditText) holder.get(R.id.et_account)).getText().toString());
                    // The estimate is formatNum times the typed count. For example, formatNum 0.5
                    // and count 6 give "预计:3.0" followed by unitFormat.
                    holder.setText(R.id.tv_total_num, "预计:" + BigDecimal.valueOf(data.getFormatNum().doubleValue()).multiply(BigDecimal.valueOf(num)).toPlainString() + data.getUnitFormat());
                }
            }
        };
        ((EditText) holder.get(R.id.et_account)).addTextChangedListener(watcher);
        // Kept in the tag so the next bind of this view can find and remove this watcher.
        holder.get(R.id.et_account).setTag(watcher);
        holder.setVisible(R.id.ll_account, data.isShowEdit());
        // Edit mode shows 确认数量 on a filled green shape with the total visible. Outside it the
        // button reads 调整数量 and the total is INVISIBLE, keeping its space. The edit branch does
        // not call setEnabled.
        if (data.isShowEdit()) {
            ((TextView) holder.get(R.id.tv_change)).setText("确认数量");
            ((TextView) holder.get(R.id.tv_change)).setTextColor(mContext.getResources().getColor(R.color.white));
            holder.get(R.id.tv_change).setBackgroundResource(R.drawable.shape_cornor_green_2);
            holder.get(R.id.tv_total_num).setVisibility(View.VISIBLE);
        } else {
            if (status == 4) {
                ((TextView) holder.get(R.id.tv_change)).setTextColor(mContext.getResources().getColor(R.color.grey));
                holder.get(R.id.tv_change).setBackgroundResource(R.drawable.shape_border_gray_2);
                holder.get(R.id.tv_change).setEnabled(false);
            } else {
                ((TextView) holder.get(R.id.tv_change)).setTextColor(mContext.getResources().getColor(R.color.text_green));
                holder.get(R.id.tv_change).setBackgroundResource(R.drawable.shape_border_green_2);
                holder.get(R.id.tv_change).setEnabled(true);
            }
            ((TextView) holder.get(R.id.tv_change)).setText("调整数量");
            holder.get(R.id.tv_total_num).setVisibility(View.INVISIBLE);

        }
        // Reports the positions captured at bind time; the listener is read when the click
        // happens.
        holder.get(R.id.tv_change).setOnClickListener((View v) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder, groupPosition, childPosition);
            }
        });
        // Checked after the styling above, so under status 5 the button is hidden whether or not
        // the item is in edit mode.
        if (status == 5) {
            holder.setVisible(R.id.tv_change, false);
        } else {
            holder.setVisible(R.id.tv_change, true);

        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        PurchaseOrderDetailResEntity.BodyBean.ListDataBean data = listData.get(groupPosition);
        holder.setText(R.id.tv_name, data.getClass1Name());
        // Shows the product count and the sum of every product's totalPrice in this category.
        holder.setText(R.id.tv_num, data.getClass1Data() == null ? "0" : (data.getClass1Data().size() + ""));
        BigDecimal price = new BigDecimal(0);
        for (int i = 0; i < data.getClass1Data().size(); i++) {
            price = price.add(data.getClass1Data().get(i).getTotalPrice());
        }
        holder.setText(R.id.tv_price, price + "");
    }

    public boolean isExpanded(int groupPosition) {
        return listData.get(groupPosition).isExpand();
    }

    public void expandItem(int position) {
        expandGroup(position, false);
    }

    public void collapseItem(int position) {
        collapseGroup(position, false);
    }

    public void collapseGroup(int groupPosition, boolean animate) {
        listData.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Setting expand to true hides this category's products, so the animated path reports children
     * removed; the plain path redraws the whole list.
     */
    public void expandGroup(int groupPosition, boolean animate) {
       listData.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public interface OrderDetailItemClickListener {
        void onItemClick(BaseViewHolder  holder, int groupPosition, int childPosition);
    }

    public void setOnItemClickListener(OrderDetailItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


}
