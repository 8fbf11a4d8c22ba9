/*
 * Binds one row of a searchable goods list used for placing orders. Each row gets a coloured name,
 * a product image, stock, price, yesterday's sales and an ordered total, plus controls to add,
 * reduce or edit the count. A change is written to the model first and shown in tvAccount, then
 * passed to the registered OnAddNumItemClickListener together with the count and total views, so
 * the caller can finish the update. Every quantity handler applies the same lock: the flag
 * getIsUnifiedDistribution() equals 1, or it equals 0 and getUnifiedDistributionNum() is positive.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalia.app.R;
import com.qualalia.app.base.BaseRvAdapter;
import com.qualalia.app.entity.OrderGoodsResEntity;
import com.qualalia.app.holder.BaseHolder;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.List;

import unnamed.DensityUtil2;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;
import unnamed.ToastUtil;

public class OrderSearchGoodsAdapter extends BaseRvAdapter<OrderGoodsResEntity.BodyBean.ListDataBean> {


    /**
     * Used for colours, toasts, image loading and analytics events.
     */
    public Context context4;
    /**
     * Stays null until setOnAddNumItemClickListener is called. Every callback checks for null, so
     * without a listener a row still changes its own count but nothing else hears about it.
     */
    public OnAddNumItemClickListener addNumListener;

    public void setOnAddNumItemClickListener(OnAddNumItemClickListener listener) {
        this.addNumListener = listener;
    }

    public OrderSearchGoodsAdapter(Context context, List<OrderGoodsResEntity.BodyBean.ListDataBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context4 = context;
    }


    /**
     * This method has no body, so all row content comes from bindItemWithPayloads below.
     */
    @Override
    public void bindItem(BaseHolder holder, OrderGoodsResEntity.BodyBean.ListDataBean order, int position) {

    }

    /**
     * payLoads is never read, so every call rebinds the whole row and replaces all of its
     * listeners.
     */
    @Override
    public void bindItemWithPayloads(BaseHolder holder, OrderGoodsResEntity.BodyBean.ListDataBean model, int position, List payLoads) {
        TextView tvGoodsName = (TextView) holder.getView(R.id.tv_goods_name);
        TextView tvDistributionButton = (TextView) holder.getView(R.id.tv_distribution_button);
        TextView tvStock = (TextView) holder.getView(R.id.tv_stock);
        TextView tvPurchasePrice = (TextView) holder.getView(R.id.tv_purchase_price);
        TextView tvSellNum = (TextView) holder.getView(R.id.tv_sell_num);
        TextView tvTotalNum = (TextView) holder.getView(R.id.tv_total_num);
        TextView tvUnitSkuNum = (TextView) holder.getView(R.id.tv_unit_sku_num);
        LinearLayout llTotalNum = (LinearLayout) holder.getView(R.id.ll_total_num);
        LinearLayout llShowLineChart = (LinearLayout) holder.getView(R.id.ll_show_line_chart);
        ImageView ivSingleIcon = (ImageView) holder.getView(R.id.iv_single_icon);
        ImageView ivGoods = (ImageView) holder.getView(R.id.iv_goods);
        ImageView ivAdd = (ImageView) holder.getView(R.id.iv_add);
        ImageView ivReduce = (ImageView) holder.getView(R.id.iv_reduce);
        TextView tvAccount = (TextView) holder.getView(R.id.tv_account);

        //拼接商品名称
        String skuIdPrefix = "[" + model.getSkuId() + "] ";  //第一段字符串，将会设置成灰色
        String formatSuffix = "/" + model.getFormatName();  //第三段字符串，将会设置成灰色
        // For skuId 12, name "Apple" and format "box", this gives "[12] Apple/box", and both
        // brackets and "/box" end up grey.
        String concatString = skuIdPrefix + model.getSkuName() + formatSuffix;
        SpannableString sp = new SpannableString(concatString);
        // lastIndexOf finds the trailing "/format" match, so a SKU name that itself contains the
        // same text keeps its default colour.
        sp.setSpan(new ForegroundColorSpan(context4.getResources().getColor(R.color.grey)), concatString.lastIndexOf(formatSuffix), concatString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The prefix starts at index 0, so its span runs from 0 to skuIdPrefix.length(); for SKU 12
        // that is "[12] ", indices 0 to 5.
        sp.setSpan(new ForegroundColorSpan(context4.getResources().getColor(R.color.grey)), concatString.indexOf(skuIdPrefix), skuIdPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvGoodsName.setText(sp);
        //统配商品
        if (model.getIsUnifiedDistribution() == 1) {
            // A flag of 1 shows the button and dims add to 40% opacity. A flag of 0 hides it and
            // dims add only when getUnifiedDistributionNum() is positive. Any other value leaves
            // both views as the recycled row last set them.
            tvDistributionButton.setVisibility(View.VISIBLE);
            ivAdd.setAlpha((float) 0.4);
        } else if (model.getIsUnifiedDistribution() == 0) {
            tvDistributionButton.setVisibility(View.GONE);
            if (model.getUnifiedDistributionNum() > 0) {
                ivAdd.setAlpha((float) 0.4);
            } else {
                ivAdd.setAlpha(1);
            }
        }
        // The button only shows a toast and changes no state.
        tvDistributionButton.setOnClickListener(v -> {
            ToastUtil.show(context4, "统配商品不允许自助下单，请联系运营人员协助");
        });
        // The request is resized to an 88dp square and decoded as RGB_565, which uses 2 bytes per
        // pixel instead of 4. It shows a placeholder while loading and an error image if the load
        // fails.
        RequestCreator request = Picasso.with(context4)
                .load("https://api.shop.example/file/file/image/" + model.getPics());
        request.resize(DensityUtil2.dip2px(context4, 88.0F), DensityUtil2.dip2px(context4, 88.0F));
        request.config(Bitmap.Config.RGB_565);
        request.placeholder(R.mipmap.ic_placeholder);
        request.error(R.mipmap.ic_error);
        request.into(ivGoods);
        // Stock, sales and units per pack are each shown as the raw number followed by the
        // getSkuFormat() unit text.
        tvStock.setText(model.getInventory() + model.getSkuFormat());
        tvPurchasePrice.setText(model.getSsuPrice() + "/份");
        tvSellNum.setText(model.getYesterdaySales() + model.getSkuFormat());
        // INVISIBLE, unlike GONE, keeps the icon's space, so the layout does not shift between
        // rows.
        ivSingleIcon.setVisibility(model.getIsWeight() == 0 ? View.VISIBLE : View.INVISIBLE);
        tvUnitSkuNum.setText(model.getFormatNum() + model.getSkuFormat());
        //下单数量
        if (model.getNum() != 0) {
            // The total is the ordered count of packs times the units per pack, computed in decimal;
            // for example 3 packs of 2.5 shows "7.5" plus the unit.
            tvTotalNum.setText(new BigDecimal(String.valueOf(model.getFormatNum())).multiply(BigDecimal.valueOf(model.getNum())).doubleValue() + model.getSkuFormat());
            // The total row shows only for a non-zero count. The add and reduce listeners receive
            // llTotalNum so they can toggle it after a change.
            llTotalNum.setVisibility(View.VISIBLE);
        } else {
            llTotalNum.setVisibility(View.GONE);
        }
        // Reports the row position and the SKU id.
        llShowLineChart.setOnClickListener(v -> {
            if (addNumListener != null) {
                addNumListener.onGoodsClick(position, model.getSkuId());
            }
        });
        // The dimmed alpha is only visual; this check is what actually blocks changes. The count
        // is capped at 99: a count of 99 shows a long toast and stays unchanged.
        ivAdd.setOnClickListener(v -> {
            if ((model.getUnifiedDistributionNum() > 0 && model.getIsUnifiedDistribution() == 0) || model.getIsUnifiedDistribution() == 1) {
                ToastUtil.show(context4, "该商品运营已经统配，不可下单");
            } else {
                int val = model.getNum();
                if (val >= 99) {
                    ToastUtil.showLong(context4, "该宝贝不能购买更多哦~");
                    return;
                }
                // For example, 4 becomes 5. The model is updated before the listener runs, so the
                // listener and any later rebind see the new count.
                val += 1;
                model.setNum(val);
                tvAccount.setText(val + "");
                if (addNumListener != null)
                    addNumListener.onAddNum(position, val, model.getFormatId(), tvAccount, tvTotalNum, llTotalNum);
                //友盟统计
                MobclickAgent.onEvent(context4, "GoodsAddNum");
            }

        });

        // The count never goes below 0: at 0 a toast is shown and nothing changes.
        ivReduce.setOnClickListener(v -> {
            if ((model.getUnifiedDistributionNum() > 0 && model.getIsUnifiedDistribution() == 0) || model.getIsUnifiedDistribution() == 1) {
                ToastUtil.show(context4, "该商品运营已经统配，不可下单");
            } else {
                int val = model.getNum();
                if (val == 0) {
                    ToastUtil.show(context4, "该宝贝不能减少了呦~");
                    return;
                }
                val -= 1;
                model.setNum(val);
                tvAccount.setText(val + "");
                if (addNumListener != null)
                    addNumListener.onReduceNum(position, val, model.getFormatId(), tvAccount, tvTotalNum, llTotalNum);
                //友盟统计
                MobclickAgent.onEvent(context4, "GoodsReduceNum");
            }

        });

        // Tapping the count changes nothing here. It passes the current count to onEditNum and
        // leaves the edit to the caller.
        tvAccount.setOnClickListener(v -> {
            if ((model.getUnifiedDistributionNum() > 0 && model.getIsUnifiedDistribution() == 0) || model.getIsUnifiedDistribution() == 1) {
                ToastUtil.show(context4, "该商品运营已经统配，不可下单");
            } else {
                if (addNumListener != null)
                    addNumListener.onEditNum(position, model.getFormatId(), model.getNum(), tvAccount, tvTotalNum, llTotalNum);
            }

        });
        // For locked rows the count field loses focusability and its cursor whenever its focus
        // changes; for other rows both are switched back on.
        tvAccount.setOnFocusChangeListener((v, hasFocus) -> {
            if ((model.getUnifiedDistributionNum() > 0 && model.getIsUnifiedDistribution() == 0) || model.getIsUnifiedDistribution() == 1) {
                tvAccount.setFocusable(false);
                tvAccount.setCursorVisible(false);
            } else {
                tvAccount.setCursorVisible(true);
                tvAccount.setFocusable(true);
            }
        });
        // Set last so the field shows the model's current count.
        tvAccount.setText(model.getNum() + "");
    }


    /**
     * onGoodsClick receives the row position as its first argument and the SKU id as its second.
     */
    public interface OnAddNumItemClickListener {
        void onGoodsClick(int picsId, int sknId);

        /**
         * num is the count after the change has been applied to the model.
         */
        void onAddNum(int position, int num, int formatId, TextView textView, TextView tvTotalNum, LinearLayout llTotalNum);

        void onReduceNum(int position, int num, int formatId, TextView textView, TextView tvTotalNum, LinearLayout llTotalNum);

        /**
         * totalNum receives the model's current count, which has not been changed.
         */
        void onEditNum(int position, int formatId, int totalNum, TextView textView, TextView tvTotalNum, LinearLayout llTotalNum);

    }
}
