/*
 * Binds one row per product in a purchase category: it loads the product image, shows a SKU label
 * with greyed parts, the price, the expected quantity and a pack size, and an editable quantity
 * box. Each bind swaps the quantity box's TextWatcher, using the view tag to find and remove the
 * one from the previous bind. The watcher keeps the typed quantity in range and redraws the
 * estimated total. The adjust/confirm button's look comes from the row's showEdit and isModify
 * flags. Clicks on that button go to the listener set through setOnItemClickListener, which
 * callers such as PurchaseOrderAdapter set after creating the adapter.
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

import com.qualalia.app.R;
import com.qualalia.app.base.BaseRvAdapter;
import com.qualalia.app.entity.OrderDetailListResEntity;
import com.qualalia.app.holder.BaseHolder;

import java.math.BigDecimal;
import java.util.List;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;
import unnamed.ToastUtil;

public class PurchaseClassAdapter extends BaseRvAdapter<OrderDetailListResEntity.BodyBean.ClassDataBean.Class1DataBean> {

    /**
     * Read at click time rather than at bind time, so a listener set after rows are bound still
     * receives clicks; stays null until setOnItemClickListener is called.
     */
    public ClassItemClickListener itemClickListener;
    /**
     * Kept so the adapter can reach resources for colours and Picasso, and so the anonymous
     * TextWatcher can reach it through getAdapterContext.
     */
    public Context context5;

    public PurchaseClassAdapter(Context context, List<OrderDetailListResEntity.BodyBean.ClassDataBean.Class1DataBean> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
        context5 = context;
    }

    /**
     * Gives the inner TextWatcher the adapter's context through PurchaseClassAdapter.this when it
     * needs one for its toast.
     */
    public static Context getAdapterContext(PurchaseClassAdapter adapter) {
        return adapter.context5;
    }

    @Override
    public void bindItemWithPayloads(BaseHolder holder, OrderDetailListResEntity.BodyBean.ClassDataBean.Class1DataBean data, int position, List payloads) {
        // The image path is the fixed base URL followed by getPics(); Picasso shows the
        // placeholder while loading and the error image if the load fails.
        RequestCreator builder=Picasso.with(context5).load("https://api.grocery.example/file/file/image/" + data.getPics());
        builder.placeholder(R.mipmap.ic_placeholder);
        builder.error(R.mipmap.ic_error);
        builder.into((ImageView) holder.getView(R.id.iv_pics));
        // The iv_jian badge is shown only for count-based items (isWeight 0) and hidden for
        // weighed ones.
        if (data.getIsWeight()==0) {
            holder.getView(R.id.iv_jian).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_jian).setVisibility(View.GONE);
        }
        // For example, id 12, name Apple and format kg give "[12] Apple/kg". The two spans below
        // grey "[12] " and "/kg" and leave the name in the default colour.
        String skuText = "[" + data.getSkuId() + "] " + data.getSkuName() + "/" + data.getSkuFormat();
        SpannableString spannableString = new SpannableString(skuText);
        // Greys the trailing "/format" part. lastIndexOf finds the last match, so a name that
        // already contains "/format" keeps its colour.
        spannableString.setSpan(new ForegroundColorSpan(context5.getResources().getColor(R.color.grey)), skuText.lastIndexOf("/" + data.getSkuFormat()), skuText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The prefix starts the string, so indexOf returns 0 and the span runs from 0 to the
        // prefix length. For "[12] " that is characters 0 to 5.
        spannableString.setSpan(new ForegroundColorSpan(context5.getResources().getColor(R.color.grey)), skuText.indexOf("[" + data.getSkuId() + "] "), ("[" + data.getSkuId() + "] ").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) holder.getView(R.id.tv_goods_name)).setText(spannableString);
        ((TextView) holder.getView(R.id.tv_goods_price)).setText(data.getUnitPrice() + "/" + data.getSkuFormat());
        ((TextView) holder.getView(R.id.tv_goods_num)).setText((data.getIsWeight()==0 ? data.getExpectNum() + "" : data.getExpectWeight() + "") + data.getSkuFormat()
        );
        ((TextView) holder.getView(R.id.tv_unit_format)).setText(data.getFormatNum() + data.getSkuFormat());
        // Rows are recycled, so the watcher from the previous bind is removed first. Otherwise
        // typing would also update the previous item's total, and the setText("0") below would
        // fire it.
        if (holder.getView(R.id.et_account).getTag() instanceof TextWatcher) {
            ((EditText) holder.getView(R.id.et_account)).removeTextChangedListener((TextWatcher) holder.getView(R.id.et_account).getTag());
        }
        ((EditText) holder.getView(R.id.et_account)).setText("0");
        ((EditText) holder.getView(R.id.et_account)).setSelection(((EditText) holder.getView(R.id.et_account)).getText().toString().length());
        // Added only after the box is reset to "0", so the reset does not run this watcher.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips one leading zero, so typing after the initial "0" gives "5" and not "05".
                // Editing the Editable here calls afterTextChanged again, so "007" is trimmed one
                // zero per pass.
                if (s.toString().length() > 1 && s.toString().startsWith("0")) {
                    s.replace(0, 1, "");
                }
                // An emptied box is refilled with "0". That setText runs the watcher again, which
                // then computes a total of zero.
                if (s.toString().length() == 0) {
                    ((EditText) holder.getView(R.id.et_account)).setText("0");
                }
                // Integer.valueOf throws on non-numeric text; input longer than five digits is
                // treated as too large before parsing. Input
                // above 10000 is replaced by 9999 and the total is not recalculated on this pass;
                // the setText fires the watcher again with 9999.
                if( ((EditText) holder.getView(R.id.et_account)).getText().toString().trim().length() > 5 || Integer.valueOf(((EditText) holder.getView(R.id.et_account)).getText().toString().trim())>10000){
                    ((EditText) holder.getView(R.id.et_account)).setText("9999");
                    ToastUtil.show(getAdapterContext(PurchaseClassAdapter.this), "输入数据过大，请重新输入！");
                    return;
                }
                // The shown total is formatNum times the typed count. For example, formatNum 2.5
                // and count 4 give BigDecimal 10.0, shown as "预计:10.0" plus skuFormat.
                if (!((EditText) holder.getView(R.id.et_account)).getText().toString().equals("")) {
                    long num = Long.valueOf(((EditText) holder.getView(R.id.et_account)).getText().toString());
                    holder.setText2(R.id.tv_total_num, "预计:" + BigDecimal.valueOf(data.getFormatNum().doubleValue()).multiply(BigDecimal.valueOf(num)).toPlainString() + data.getSkuFormat());
                }

            }
        };
        ((EditText) holder.getView(R.id.et_account)).addTextChangedListener(watcher);
        // Storing the watcher in the tag lets the next bind of this recycled view find it and
        // remove it.
        holder.getView(R.id.et_account).setTag(watcher);
        // The quantity box row is visible only while the item is in edit mode.
        if (data.isShowEdit()) {
            holder.getView(R.id.ll_account).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.ll_account).setVisibility(View.GONE);
        }
        // In edit mode the button reads 确认数量 on a filled green shape and is always enabled.
        // Otherwise it reads 调整数量 with a border style that depends on isModify.
        if (data.isShowEdit()) {
            ((TextView) holder.getView(R.id.tv_change)).setText("确认数量");
            ((TextView) holder.getView(R.id.tv_change)).setTextColor(context5.getResources().getColor(R.color.white));
            holder.getView(R.id.tv_change).setBackgroundResource(R.drawable.shape_cornor_green_2);
            holder.getView(R.id.tv_change).setEnabled(true);
            holder.getView(R.id.tv_total_num).setVisibility(View.VISIBLE);

        } else {

                // isModify 0 greys the button and disables it. Any other value keeps it green and
                // clickable.
                if (data.getIsModify() == 0) {
                    ((TextView) holder.getView(R.id.tv_change)).setTextColor(context5.getResources().getColor(R.color.grey));
                    holder.getView(R.id.tv_change).setBackgroundResource(R.drawable.shape_border_gray_2);
                    holder.getView(R.id.tv_change).setEnabled(false);
                } else {
                    ((TextView) holder.getView(R.id.tv_change)).setTextColor(context5.getResources().getColor(R.color.text_green));
                    holder.getView(R.id.tv_change).setBackgroundResource(R.drawable.shape_border_green_2);
                    holder.getView(R.id.tv_change).setEnabled(true);
                }
            ((TextView) holder.getView(R.id.tv_change)).setText("调整数量");
            // INVISIBLE rather than GONE keeps the total's space in the layout, so the row does
            // not change height when toggling edit mode.
            holder.getView(R.id.tv_total_num).setVisibility(View.INVISIBLE);
        }

        // The lambda captures this bind's holder and data. It is replaced on every bind, so a
        // recycled view reports its current item.
        holder.getView(R.id.tv_change).setOnClickListener((View v) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder, data);
            }
        });
    }

    /**
     * Left empty; this adapter does all of its row binding in bindItemWithPayloads.
     */
    @Override
    public void bindItem(BaseHolder holder, OrderDetailListResEntity.BodyBean.ClassDataBean.Class1DataBean object, int position) {

    }

    public interface ClassItemClickListener {
        void onItemClick(BaseHolder view, OrderDetailListResEntity.BodyBean.ClassDataBean.Class1DataBean entity);
    }

    public void setOnItemClickListener(ClassItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
