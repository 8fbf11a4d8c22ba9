/*
 * Drives a grouped RecyclerView of receive details. Each BodyBean is a group with a header and,
 * when its expand flag is set, one child row per ListDateBean; no group has a footer. Headers show
 * the class name, the child count and the cost of received children. Child rows show the goods and
 * then one of two things: the received amount for status 2, or an amount editor whose button
 * reports to the AmountChangeListener. mode decides whether that button can be used.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.qualalia.app.R;
import com.qualalia.app.entity.ReceiveDetailResEntity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

public class ReceiveDetailBodyAdapterNew extends GroupedRecyclerViewAdapter {

    public Context context;
    public List<ReceiveDetailResEntity.BodyBean> groups;
    /**
     * Mode 0 enables the adjust-quantity button; any other value shows it greyed out and disabled.
     */
    public int mode;

    /**
     * Expand state is stored in the group beans themselves, not in the adapter.
     */
    public ReceiveDetailBodyAdapterNew(Context context, List<ReceiveDetailResEntity.BodyBean> groups, int groupCount, int mode) {
        super(context);
        this.context = context;
        this.groups = groups;
        this.mode = mode;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports zero children, so only its header is shown.
        if (!isGroupExpanded(groupPosition)) { //折叠
            return 0;
        } else {
            return groups.get(groupPosition).getListDate().size();
        }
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
        return R.layout.item_purchase_order_detail_header;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_receive_detail;
    }

    /**
     * No layout is supplied here because hasFooter returns false for every group.
     */
    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    /**
     * Passing true refreshes only this group's children instead of the whole list.
     */
    public void collapseGroup(int groupPosition) {
        setGroupCollapsed(groupPosition, true);
    }

    public void expandGroup(int groupPosition) {
        setGroupExpanded(groupPosition, true);
    }

    /**
     * Reads the bean's own flag, so it follows whatever the caller sets on the beans.
     */
    public boolean isGroupExpanded(int groupPosition) {
        return groups.get(groupPosition).isExpand();
    }

    /**
     * The flag is written before the refresh call, so getChildrenCount(int) already sees the new
     * state. inverse picks between refreshing one position and calling notifyDataChanged().
     */
    public void setGroupExpanded(int groupPosition, boolean inverse) {
        groups.get(groupPosition).setExpand(true);
        if (inverse) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Mirrors setGroupExpanded: it clears the flag first, then either removes only this group's
     * children or refreshes everything.
     */
    public void setGroupCollapsed(int groupPosition, boolean inverse) {
        groups.get(groupPosition).setExpand(false);
        if (inverse) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void updateGroup(int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {

        // The count shows every child, whatever its status.
        final ReceiveDetailResEntity.BodyBean bean = groups.get(groupPosition);
        ((TextView) holder.get(R.id.tv_name)).setText(bean.getClass1Name());
        ((TextView) holder.get(R.id.tv_num)).setText(bean.getListDate().size() + "");
        // Sums unit price times the received amount plus its adjustment, for status 2 children
        // only. Counted goods (isWeight 0) use receiveNum plus adjustNum, and other goods use
        // receiveWeight plus adjustWeight.
        BigDecimal totalCostPrice = new BigDecimal(0);
        for (int i=0;i<bean.getListDate().size();i++) {
            ReceiveDetailResEntity.BodyBean.ListDateBean listDateBean = bean.getListDate().get(i);
            if (listDateBean.getStatus() ==2 ) {
                // Example: a counted item at 2.50 with receiveNum 3 and adjustNum -1 adds 5.00. A
                // weighed item at 10 with weights 1.2 and 0.3 adds 15.0, for a total of 20.0.
                totalCostPrice = totalCostPrice.add(listDateBean.getUnitPrice().multiply(listDateBean.getIsWeight() == 0 ? new BigDecimal(listDateBean.getReceiveNum()).add(new BigDecimal(listDateBean.getAdjustNum())) : listDateBean.getReceiveWeight().add(listDateBean.getAdjustWeight())));
            }
        }
        // The pattern 0.00 always prints two decimals, so a total of 20.0 shows as 20.00.
        DecimalFormat df = new DecimalFormat("0.00");
        ((TextView) holder.get(R.id.tv_price)).setText("" + (df.format(totalCostPrice)));
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        final ReceiveDetailResEntity.BodyBean.ListDateBean bean = groups.get(groupPosition).getListDate().get(childPosition);

        // Same fixed image base path as the price-change list, with an error image as well as a
        // placeholder.
        RequestCreator requestBuilder = Picasso.with(context).load("https://api.store.example/file/file/image/" + bean.getPics());
        requestBuilder.placeholder(R.mipmap.ic_placeholder);
        requestBuilder.error(R.mipmap.ic_error);
        requestBuilder.into((ImageView) holder.get(R.id.iv_pics));

        // GONE drops the marker's space for weighed goods.
        holder.get(R.id.iv_jian).setVisibility(bean.getIsWeight() == 0 ? View.VISIBLE : View.GONE);

        String skuFormatWeight = "/" + bean.getFormat();
        // Same two-tone label as the price-change list: the "[skuId] " prefix and the "/format"
        // suffix are grey, while the name keeps the view's own colour.
        String skuName = "[" + bean.getSkuId() + "] " + bean.getSkuName() + skuFormatWeight;
        SpannableString skuNameSpan = new SpannableString(skuName);
        skuNameSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey)), skuName.lastIndexOf(skuFormatWeight), skuName
                .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        skuNameSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey)), skuName.indexOf("[" + bean.getSkuId() + "] "), ("[" +
                bean.getSkuId() + "] ").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) holder.get(R.id.tv_goods_name)).setText(skuNameSpan);

        ((TextView) holder.get(R.id.tv_goods_price)).setText(bean.getUnitPrice() + "" + "/" + bean.getUnitFormat());
        ((TextView) holder.get(R.id.tv_goods_num)).setText((bean.getIsWeight() == 0 ? bean.getExpectNum() + "" : bean.getExpectWeight() + "") + bean
                .getUnitFormat());

        if (bean.getStatus() != 2 && bean.getStatus() == 2) {
            holder.get(R.id.ll_account).setVisibility(View.GONE);
            holder.get(R.id.tv_change).setVisibility(View.GONE);
            holder.get(R.id.ll_receive_num).setVisibility(View.VISIBLE);
            ((TextView) holder.get(R.id.tv_receive_num)).setText((bean.getIsWeight() == 0 ? (bean.getReceiveNum() + bean.getAdjustNum()) + "" : bean
                    .getReceiveWeight().add(bean.getAdjustWeight()) + "") + bean.getUnitFormat());
            holder.get(R.id.tv_already).setVisibility(View.VISIBLE);

        } else {
            // Status 2 marks the item as received. The editor and the button are hidden, and the
            // received amount (base plus adjustment) is shown with its unit: for example,
            // receiveNum 3 and adjustNum -1 with unit box give "2box".
            if(bean.getStatus()==2){
                holder.get(R.id.ll_account).setVisibility(View.GONE);
                holder.get(R.id.tv_change).setVisibility(View.GONE);
                holder.get(R.id.ll_receive_num).setVisibility(View.VISIBLE);
                ((TextView) holder.get(R.id.tv_receive_num)).setText((bean.getIsWeight() == 0 ? (bean.getReceiveNum() + bean.getAdjustNum()) + "" : bean
                        .getReceiveWeight().add(bean.getAdjustWeight()) + "") + bean.getUnitFormat());
                holder.get(R.id.tv_already).setVisibility(View.VISIBLE);
            }
            else {
                // Any other status keeps the item open for adjustment, with the received amount
                // and the received marker hidden.
                holder.get(R.id.ll_receive_num).setVisibility(View.GONE);
                holder.get(R.id.tv_already).setVisibility(View.GONE);
                holder.get(R.id.tv_change).setVisibility(View.VISIBLE);
                // Each bind of an open row hides the soft keyboard for the window holding this
                // row, using the window token of a view inside it.
                IBinder windowToken = holder.get(R.id.tv_already).getWindowToken();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);

                ((EditText) holder.get(R.id.et_account)).setText((bean.getIsWeight() == 0 ? bean.getExpectNum() + "" : bean.getExpectWeight() + ""));
                ((EditText) holder.get(R.id.et_account)).setSelection(((EditText) holder.get(R.id.et_account)).getText().toString().length());
                // The editor row shows only while the bean's isShowEdit flag is set.
                holder.get(R.id.ll_account).setVisibility(bean.isShowEdit() ? View.VISIBLE : View.GONE);

                // In edit mode the button reads as a confirm action in white, and the field is
                // prefilled with sortAmt when present, else with the expected amount. Otherwise
                // the button reads as an adjust action styled by mode.
                if (bean.isShowEdit()) {
                    ((TextView) holder.get(R.id.tv_change)).setText("确认数量");
                    if (bean.getSortAmt() != null) {
                        ((EditText) holder.get(R.id.et_account)).setText("" + bean.getSortAmt());
                    } else {
                        ((EditText) holder.get(R.id.et_account)).setText((bean.getIsWeight() == 0 ? bean.getExpectNum() + "" : bean.getExpectWeight() + ""
                        ));
                    }
                    ((TextView) holder.get(R.id.tv_change)).setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    ((TextView) holder.get(R.id.tv_change)).setText("调整数量");
                    // Mode 0 gives a green, enabled button. Other modes grey it out and disable
                    // it, so its click listener cannot fire.
                    if (mode == 0) {
                        holder.get(R.id.tv_change).setBackgroundResource(R.drawable.shape_border_green_2);
                        ((TextView) holder.get(R.id.tv_change)).setTextColor(context.getResources().getColor(R.color.text_green));
                        holder.get(R.id.tv_change).setEnabled(true);
                    } else {
                        holder.get(R.id.tv_change).setBackgroundResource(R.drawable.shape_border_gray_white);
                        ((TextView) holder.get(R.id.tv_change)).setTextColor(context.getResources().getColor(R.color.text_grey));
                        holder.get(R.id.tv_change).setEnabled(false);
                    }
                }

                // A new listener on each bind captures this row's positions and bean. It acts only
                // for supplyType 0 and only when a listener is set, and it hands over the row's
                // editor views so the caller can change them.
                holder.get(R.id.tv_change).setOnClickListener(v -> {
                    if (bean.getSupplyType() == 0) {
                        if (itemChangeListener != null) {
                            itemChangeListener.onAmountChange((LinearLayout) holder.get(R.id.ll_account), (EditText) holder.get(R.id.et_account), (TextView) holder.get(R.id.tv_change), groupPosition, childPosition, bean);
                        }
                    }
                });
            }

        }

    }

    /**
     * Null until setOnItemClickListener is called; the click lambda reads it at tap time.
     */
    public AmountChangeListener itemChangeListener;

    public void setOnItemClickListener(AmountChangeListener itemChangeListener) {
        this.itemChangeListener = itemChangeListener;
    }

    /**
     * Receives the tapped row's editor container, input field and button, along with the item's
     * positions and bean.
     */
    public interface AmountChangeListener {
        void onAmountChange(LinearLayout llAccount, EditText etAmount, TextView tvChange, int groupPosition, int childPosition, ReceiveDetailResEntity.BodyBean.ListDateBean bean);
    }
}
