/*
 * Shows an expected-receipt order as grouped RecyclerView rows, with no footers. Each OrderBean is
 * a group whose header names its class1 category, followed by one child row per Class1DataBean.
 * Each count EditText carries one TextWatcher, stored in its view tag. On each bind the old
 * watcher is removed before the bean's saved count is written, and a new one is then attached that
 * writes edits back into that bean. The tv_change button's look and state follow the bean's
 * showEdit and isModify flags, and taps on it go to the OnChildClickListener.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.qualalia.app.R;
import com.qualalia.app.entity.ExpectedOrderInfoListResEntity;

import java.math.BigDecimal;
import java.util.List;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;
import unnamed.ToastUtil;

/**
 * 预计收货单详情的adapter
 */
public class PreOrderAdapter extends GroupedRecyclerViewAdapter {

    public Context context;
    /**
     * Read on every call, giving one group per order. A null list, or an order with null class1
     * data, throws NullPointerException when the counts are taken.
     */
    public List<ExpectedOrderInfoListResEntity.BodyBean.OrderBean> orders;

    public PreOrderAdapter(Context context, List<ExpectedOrderInfoListResEntity.BodyBean.OrderBean> orders) {
        super(context);
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getGroupCount() {
        return orders.size();
    }//组数

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getChildrenCount(int groupPosition) {// 每组的item数量
        // The number of children in a group is the size of that order's class1 data list.
        return orders.get(groupPosition).getClass1Data().size();
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getHeaderLayout(int viewType) {// item的组头布局
        return R.layout.item_pre_order_header;
    }

    @Override
    public int getChildLayout(int viewType) {// item布局
        return R.layout.item_purchase_order_detail_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {// 组头内容
        holder.setText(R.id.tv_class1_name, orders.get(groupPosition).getClass1Name());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ExpectedOrderInfoListResEntity.BodyBean.OrderBean.Class1DataBean bean = orders.get(groupPosition).getClass1Data().get(childPosition);
        // The image address is a fixed base path followed by getPics(). The placeholder shows
        // while the image loads, and the error image shows if loading fails.
        RequestCreator imageRequest = Picasso.with(context).load("https://api.shop.example/file/file/image/" + bean.getPics());
        imageRequest.placeholder(R.mipmap.ic_placeholder);
        imageRequest.error(R.mipmap.ic_error);
        imageRequest.into((ImageView) holder.get(R.id.iv_pics));

        // iv_jian shows only when isWeight is 0. In that case tv_goods_num also shows expectNum
        // instead of expectWeight.
        if (bean.getIsWeight() == 0) {
            holder.get(R.id.iv_jian).setVisibility(View.VISIBLE);
        } else {
            holder.get(R.id.iv_jian).setVisibility(View.GONE);
        }
        String skuIdPrefix = "[" + bean.getSkuId() + "] ";
        String skuText = skuIdPrefix + bean.getSkuName() + "/" + bean.getSkuFormat();
        SpannableString sp = new SpannableString(skuText);
        // Greys from "/format" to the end; lastIndexOf finds the trailing match, so a name that
        // contains "/format" keeps its colour.
        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey)), skuText.lastIndexOf("/" + bean.getSkuFormat()), skuText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Greys the bracketed id prefix. skuText starts with that prefix, so indexOf returns 0 and
        // the span ends at the prefix length. For skuId 12, "[12] " covers positions 0 to 5.
        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey)), skuText.indexOf(skuIdPrefix), skuIdPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) holder.get(R.id.tv_goods_name)).setText(sp);
        ((TextView) holder.get(R.id.tv_goods_price)).setText(bean.getUnitPrice() + "/" + bean.getSkuFormat());
        ((TextView) holder.get(R.id.tv_goods_num)).setText((bean.getIsWeight() == 0 ? bean.getExpectNum() + "" : bean.getExpectWeight() + "")
                + bean.getSkuFormat());
        ((TextView) holder.get(R.id.tv_unit_format)).setText(bean.getFormatNum() + bean.getSkuFormat());
        // Views are recycled, so the watcher from the earlier bind is removed before the text is
        // set to this bean's typed count; otherwise it would fire with the old bean.
        if (holder.get(R.id.et_account).getTag() instanceof TextWatcher) {
            ((EditText) holder.get(R.id.et_account)).removeTextChangedListener((TextWatcher) holder.get(R.id.et_account).getTag());
        }
        ((EditText) holder.get(R.id.et_account)).setText(bean.getEditNum() == null ? "0" : bean.getEditNum());
        ((EditText) holder.get(R.id.et_account)).setSelection(((EditText) holder.get(R.id.et_account)).getText().toString().length());
        // Runs after each edit of et_account. Its own setText and replace calls re-enter it before
        // they return, because it is attached to the same view.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removes one leading zero from text longer than one character. Typing 5 after the
                // default 0 gives "05", which becomes "5".
                if (s.toString().length() > 1 && s.toString().startsWith("0")) {
                    s.replace(0, 1, "");
                }
                // An emptied field is reset to "0". The nested call caused by setText then stores
                // "0" in the bean.
                if (s.toString().length() == 0) {
                    ((EditText) holder.get(R.id.et_account)).setText("0");
                }
                // Anything over 10000, or longer than five digits, is replaced with 9999;
                // non-numeric text throws NumberFormatException.
                if (((EditText) holder.get(R.id.et_account)).getText().toString().trim().length() > 5 || Integer.valueOf(((EditText) holder.get(R.id.et_account)).getText().toString().trim()) > 10000) {
                    ((EditText) holder.get(R.id.et_account)).setText("9999");
                    ToastUtil.show(context, "输入数据过大，请重新输入！");
                    // Returns here, but the nested call caused by setText("9999") has already
                    // stored 9999 and its total.
                    return;
                }
                if (!((EditText) holder.get(R.id.et_account)).getText().toString().equals("")) {
                    long num = Long.valueOf(((EditText) holder.get(R.id.et_account)).getText().toString());
                    // The total is formatNum times the count, computed with BigDecimal and printed
                    // without an exponent. For example, formatNum 2.5 and count 4 give "预计:10.0",
                    // followed by the format.
                    holder.setText(R.id.tv_total_num, "预计:" + BigDecimal.valueOf(bean.getFormatNum().doubleValue()).multiply(BigDecimal.valueOf(num)).toPlainString() + bean.getSkuFormat());
                    // Kept in the bean, so the count survives the row being rebound.
                    bean.setEditNum(((EditText) holder.get(R.id.et_account)).getText().toString());
                }
            }
        };
        ((EditText) holder.get(R.id.et_account)).addTextChangedListener(watcher);
        // The tag lets the next bind of this recycled view find this watcher and remove it.
        holder.get(R.id.et_account).setTag(watcher);
        // 修改数量的
        if (bean.isShowEdit()) {
            // The count editor is visible only while the bean's showEdit flag is set.
            holder.get(R.id.ll_account).setVisibility(View.VISIBLE);
        } else {
            holder.get(R.id.ll_account).setVisibility(View.GONE);
        }
        // While editing, the button reads confirm-quantity in white on green and the running total
        // shows. Otherwise it reads adjust-quantity, and the total is hidden but keeps its space.
        if (bean.isShowEdit()) {
            ((TextView) holder.get(R.id.tv_change)).setText("确认数量");
            ((TextView) holder.get(R.id.tv_change)).setTextColor(context.getResources().getColor(R.color.white));
            holder.get(R.id.tv_change).setBackgroundResource(R.drawable.shape_cornor_green_2);
            holder.get(R.id.tv_total_num).setVisibility(View.VISIBLE);
        } else {
            ((TextView) holder.get(R.id.tv_change)).setText("调整数量");
            holder.get(R.id.tv_total_num).setVisibility(View.INVISIBLE);
            // An isModify of 1 enables the button with a green outline. An isModify of 0 disables
            // it in grey, so it ignores taps.
            if (bean.getIsModify() == 1) {
                holder.get(R.id.tv_change).setEnabled(true);
                holder.get(R.id.tv_change).setFocusable(true);
                holder.get(R.id.tv_change).setClickable(true);
                ((TextView) holder.get(R.id.tv_change)).setTextColor(context.getResources().getColor(R.color.text_green));
                holder.get(R.id.tv_change).setBackgroundResource(R.drawable.shape_border_green_2);
            } else if (bean.getIsModify() == 0) {
                holder.get(R.id.tv_change).setEnabled(false);
                holder.get(R.id.tv_change).setFocusable(false);
                holder.get(R.id.tv_change).setClickable(false);
                ((TextView) holder.get(R.id.tv_change)).setTextColor(context.getResources().getColor(R.color.colorGrey));
                holder.get(R.id.tv_change).setBackgroundResource(R.drawable.shape_border_gray_2);
            }
        }
        // Hands the holder and the bean to the listener so it can act on this row. If no listener
        // is set, the tap does nothing.
        holder.get(R.id.tv_change).setOnClickListener(v -> {
            if (childClickListener != null) {
                childClickListener.onChildClick(holder, bean);
            }
        });

    }

    /**
     * Set through setOnItemClickListener and read on each tap of tv_change, so it can be set
     * before or after rows are bound.
     */
    public PreOrderAdapter.OnChildClickListener childClickListener;

    public void setOnItemClickListener(PreOrderAdapter.OnChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public interface OnChildClickListener {
        void onChildClick(BaseViewHolder holder, ExpectedOrderInfoListResEntity.BodyBean.OrderBean.Class1DataBean bean);
    }
}
