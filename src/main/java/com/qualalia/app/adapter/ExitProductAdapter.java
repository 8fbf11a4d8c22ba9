/*
 * Fills each row of a returnable-goods list from a ListDataBean and sets the row's apply button to
 * one of three states. Row text and the button are set in bindItemWithPayloads. An enabled button
 * forwards taps to the registered ExitProductListener with the row position. The listener is read
 * at tap time, so one set after binding is still used.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.qualalia.app.R;
import com.qualalia.app.base.BaseRvAdapter;
import com.qualalia.app.entity.RejectSupplierResEntity;
import com.qualalia.app.holder.BaseHolder;

import java.util.List;

import unnamed.DateUtils;

public class ExitProductAdapter extends BaseRvAdapter<RejectSupplierResEntity.BodyBean.ListDataBean> {
    /**
     * Kept only to resolve colour resources while binding rows.
     */
    public Context context2;
    public ExitProductListener listener;

    public ExitProductAdapter(Context context, List<RejectSupplierResEntity.BodyBean.ListDataBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context2 = context;

    }

    /**
     * Returns whatever listener is current at the moment of the call, which may be null.
     */
    public static ExitProductListener getListener(ExitProductAdapter exitProductAdapter){
        return exitProductAdapter.listener;
    }

    @Override
    public void bindItem(BaseHolder holder, RejectSupplierResEntity.BodyBean.ListDataBean item, int position) {

    }

    public void setExitProductListener(ExitProductListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindItemWithPayloads(BaseHolder holder, final RejectSupplierResEntity.BodyBean.ListDataBean item, final int position, List payloads) {
        TextView tvProductName = (TextView) holder.getView(R.id.tv_product_name);
        TextView tvOrderName = (TextView) holder.getView(R.id.tv_order_name);
        TextView tvPurchaseMode = (TextView) holder.getView(R.id.tv_product_mode);
        TextView tvRecyclePlace = (TextView) holder.getView(R.id.tv_product_place);
        TextView tvProductCount = (TextView) holder.getView(R.id.tv_product_count);
        TextView tvTimeT = (TextView) holder.getView(R.id.tv_product_time);
        TextView tvApply = (TextView) holder.getView(R.id.tv_apply);

        // Shows the SKU id in 【】 brackets, then the name; for example, id 12 with name Apple gives
        // 【12】Apple.
        tvProductName.setText("【"+item.getSkuId()+"】"+item.getSkuName());
        // Appending an empty string turns the numeric id into text, so setText never reads it as a
        // string resource id.
        tvOrderName.setText(item.getId()+"");
        // Supply type 0 shows direct supply; every other value shows warehouse supply.
        tvPurchaseMode.setText(item.getSupplyType() == 0 ? "直供" : "仓供");
        tvRecyclePlace.setText(item.getSupplierName());
        // Weighed items (isWeight 1) show the expected weight, others the expected count. For
        // example, isWeight 0 with expectNum 3 shows 3.
        tvProductCount.setText(item.getIsWeight() == 1 ? (item.getExpectWeight() + "") : (item.getExpectNum() + ""));
        tvTimeT.setText(DateUtils.format(item.getReceiveTime()));

        // isReturn 0 means not returnable. isReturn 1 decides by the remaining quantity. Any other
        // value leaves the button exactly as an earlier bind of this recycled holder left it.
        switch (item.getIsReturn()) {
            case 0:
                tvApply.setText("不可退");
                tvApply.setTextColor(context2.getResources().getColor(R.color.text_gray));
                // Removing the background and disabling the view gives the greyed, untappable
                // look.
                tvApply.setBackground(null);
                tvApply.setEnabled(false);
                break;
            case 1:
                // The remaining quantity is the weight for weighed items. Zero means everything
                // has already been returned.
                if (item.getIsWeight()==1){
                    if (item.getExpectWeight() == 0){
                        tvApply.setText("已全退");
                        tvApply.setTextColor(context2.getResources().getColor(R.color.text_gray));
                        tvApply.setBackground(null);
                        tvApply.setEnabled(false);
                    } else {
                        tvApply.setText("申请退货");
                        tvApply.setTextColor(context2.getResources().getColor(R.color.white));
                        tvApply.setEnabled(true);
                        // Text colour, enabled state and background are all set again because a
                        // recycled holder may still carry the disabled look from another row.
                        tvApply.setBackgroundResource(R.color.text_all);
                        tvApply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Null check so taps before a listener is registered do nothing.
                                if (getListener(ExitProductAdapter.this) != null) {
                                    // Passes the position captured when this row was bound.
                                    getListener(ExitProductAdapter.this).onApplyReturn(position);
                                }
                            }
                        });

                    }

                } else {
                    // Count-based items use the same rule, with expectNum 0 meaning fully
                    // returned.
                    if (item.getExpectNum() == 0) {
                        tvApply.setText("已全退");
                        tvApply.setTextColor(context2.getResources().getColor(R.color.text_gray));
                        tvApply.setBackground(null);
                        tvApply.setEnabled(false);
                    } else {
                        tvApply.setText("申请退货");
                        tvApply.setEnabled(true);
                        tvApply.setTextColor(context2.getResources().getColor(R.color.white));
                        tvApply.setBackgroundResource(R.color.text_all);

                        tvApply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (getListener(ExitProductAdapter.this) != null) {
                                    getListener(ExitProductAdapter.this).onApplyReturn(position);
                                }

                            }
                        });
                    }
                }

                break;
        }
    }


    /**
     * Callback that receives the position of the row whose apply button was tapped.
     */
    public interface ExitProductListener {
        void onApplyReturn(int pos);
    }

}
