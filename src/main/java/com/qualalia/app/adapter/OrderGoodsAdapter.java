/*
 * Binds goods rows on an order screen: name, stock, price, yesterday's sales, unit info, a product
 * image loaded by Glide, and a quantity stepper. Each row's count lives in the item's num field.
 * The add and reduce buttons change that field within 0 to 99, update the count text and then pass
 * the row's views to the OnNumChangeListener so it can update totals. Goods under unified
 * distribution are blocked from every quantity action with a toast. All binding happens in
 * bindItemWithPayloads; bindItem does nothing.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.qualalia.app.R;
import com.qualalia.app.base.BaseRvAdapter;
import com.qualalia.app.entity.OrderGoodsResEntity;
import com.qualalia.app.holder.BaseHolder;
import com.qualalia.app.view.dialog.ImageViewDialog;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import unnamed.ToastUtil;

public class OrderGoodsAdapter extends BaseRvAdapter<OrderGoodsResEntity.BodyBean.ListDataBean> {

    public Context context;

    public OnNumChangeListener listener;
    public FragmentManager fragmentManager;
    /**
     * A single dialog instance is shared by every row, so the isAdded check in the tap handler
     * keeps it from being shown twice.
     */
    public ImageViewDialog imageViewDialog;

    public void setOnAddNumItemClickListener(OnNumChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindItemWithPayloads(BaseHolder holder, final OrderGoodsResEntity.BodyBean.ListDataBean item,
                        final int position, List payloads) {
        TextView goodsName = (TextView) holder.getView(R.id.tv_goods_name);
        TextView stock = (TextView) holder.getView(R.id.tv_stock);
        TextView distribution = (TextView) holder.getView(R.id.tv_distribution_button);
        TextView supply_price = (TextView) holder.getView(R.id.tv_purchase_price);
        TextView supply_num = (TextView) holder.getView(R.id.tv_sell_num);
        final TextView totalNum = (TextView) holder.getView(R.id.tv_total_num);
        final TextView unitSkuNum = (TextView) holder.getView(R.id.tv_unit_sku_num);
        final LinearLayout totalNumLayout = (LinearLayout) holder.getView(R.id.ll_total_num);
        LinearLayout llShowLineChart = (LinearLayout) holder.getView(R.id.ll_show_line_chart);
        ImageView imgIcon = (ImageView) holder.getView(R.id.iv_single_icon);
        ImageView img = (ImageView) holder.getView(R.id.iv_goods);
        final ImageView addView = (ImageView) holder.getView(R.id.iv_add);
        FrameLayout imgClick = (FrameLayout) holder.getView(R.id.fl_icon);
        final ImageView reduceView = (ImageView) holder.getView(R.id.iv_reduce);
        final TextView inputText = (TextView) holder.getView(R.id.tv_account);//数量
        final TextView skuPrice = (TextView) holder.getView(R.id.tv_price);//单位对应销售价格

        String hSku = "[" + item.getSkuId() + "] ";
        String unit = "/" + item.getFormatName();
        String allName = hSku + item.getSkuName() + unit;

        SpannableString styledText = new SpannableString(allName);//编号和销售单位显示为灰色
        styledText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey)),
                allName.indexOf(unit), allName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey)),
                allName.indexOf(hSku), hSku.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The plain name is shown as id-name/format; for example, skuId 123, name Apple and format
        // Box display as "123-Apple/Box".
        goodsName.setText(item.getSkuId() + "-" + item.getSkuName() + "/" + item.getFormatName());

        // This button only shows a toast and changes nothing.
        distribution.setOnClickListener(v -> {
            ToastUtil.showToast(context, "统配商品不允许自助下单，请联系运营人员协助");
        });
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_error);
        // The image URL is the fixed file-service prefix followed by getPics. Glide shows the
        // placeholder while loading and the error image on failure.
        Glide.with(context).load("https://api.shop.example/file/file/image/" + item.getPics())
                .apply(options).into(img);

        stock.setText(item.getInventory() + item.getSkuFormat());
        supply_price.setText(item.getSsuPrice() + "");
        supply_num.setText(item.getYesterdaySales() + item.getSkuFormat());
        // INVISIBLE rather than GONE keeps the icon's space, so rows stay aligned whether or not
        // the icon shows.
        imgIcon.setVisibility(item.getIsWeight() == 0 ? View.VISIBLE : View.INVISIBLE);
        skuPrice.setText("(¥" + item.getUnitPrice() + "/" + item.getSkuFormat() + ")");
        unitSkuNum.setText(item.getFormatNum() + item.getSkuFormat());

        // The total is formatNum times num, computed with BigDecimal built from the string form
        // and then turned back into a double. With formatNum 0.1 and num 3 this yields 0.3, where
        // double multiplication would give 0.30000000000000004. A count of zero hides the total
        // row.
        if (item.getNum() != 0) {
            totalNum.setText(new BigDecimal(item.getFormatNum().toString())
                    .multiply(new BigDecimal(item.getNum())).doubleValue() + item.getSkuFormat());
            totalNumLayout.setVisibility(View.VISIBLE);
        } else {
            totalNumLayout.setVisibility(View.GONE);
        }

        imgClick.setOnClickListener(view -> {
            // The dialog receives the picture name as its "pic" argument. showNow adds it right
            // away, so isAdded is already true on a quick second tap.
            if (imageViewDialog.isAdded()) {
                return;
            }
            Bundle args = new Bundle();
            args.putString("pic", item.getPics());
            imageViewDialog.setArguments(args);
            imageViewDialog.showNow(fragmentManager, "mImageViewDialog");
        });

        addView.setOnClickListener(v -> {
            // Quantity is blocked when isUnifiedDistribution is 1, or when it is 0 and
            // unifiedDistributionNum is positive. For example, flag 0 with 5 is blocked, and flag
            // 0 with 0 is allowed. The same test appears in all four quantity handlers.
            if ((item.getUnifiedDistributionNum() > 0 && item.getIsUnifiedDistribution() == 0)
                    || item.getIsUnifiedDistribution() == 1) {
                ToastUtil.showToast(context, "该商品运营已经统配，不可下单");
                return;
            }
            int num = item.getNum();
            // The count is capped at 99: a press at 99 only shows a toast, and num stays 99.
            if (num >= 99) {
                ToastUtil.showMessage(context, "该宝贝不能购买更多哦~");
                return;
            }
            num += 1;
            // The model is changed before the listener is called, so a later rebind shows the new
            // count. The adapter does not recompute totalNum here; that is left to the listener
            // through the views it receives.
            item.setNum(num);
            inputText.setText(num + "");
            if (listener != null) {
                listener.onAddNum(position, num, addView,item.getFormatId(), inputText, totalNum, totalNumLayout);
            }
            MobclickAgent.onEvent(context, "GoodsAddNum");
        });

        reduceView.setOnClickListener(v -> {
            if ((item.getUnifiedDistributionNum() > 0 && item.getIsUnifiedDistribution() == 0)
                    || item.getIsUnifiedDistribution() == 1) {
                ToastUtil.showToast(context, "该商品运营已经统配，不可下单");
                return;
            }
            int num = item.getNum();
            // The count floors at zero: a press at 0 only shows a toast.
            if (num == 0) {
                ToastUtil.showToast(context, "该宝贝不能减少了呦~");
                return;
            }
            num -= 1;
            item.setNum(num);
            inputText.setText(num + "");
            if (listener != null) {
                listener.onReduceNum(position, num, reduceView, item.getFormatId(),inputText, totalNum, totalNumLayout);
            }
            MobclickAgent.onEvent(context, "GoodsReduceNum");
        });

        // A tap on the count changes nothing here. It hands the current num, formatId and the row
        // views to the listener for editing.
        inputText.setOnClickListener(v -> {
            if ((item.getUnifiedDistributionNum() > 0 && item.getIsUnifiedDistribution() == 0)
                    || item.getIsUnifiedDistribution() == 1) {
                ToastUtil.showToast(context, "该商品运营已经统配，不可下单");
            } else {
                if (listener != null) {
                    listener.onEditNum(position,item.getFormatId(), item.getNum(), inputText, totalNum, totalNumLayout);
                }
            }
        });

        // Focus and cursor follow the same distribution test, so a blocked row's count cannot be
        // typed into once focus changes.
        inputText.setOnFocusChangeListener((view, hasFocus) -> {
            if ((item.getUnifiedDistributionNum() > 0 && item.getIsUnifiedDistribution() == 0)
                    || item.getIsUnifiedDistribution() == 1) {
                inputText.setFocusable(false);
                inputText.setCursorVisible(false);
            } else {
                inputText.setCursorVisible(true);
                inputText.setFocusable(true);
            }
        });

        // The count text is set last, from the model, so a recycled row shows this item's count.
        inputText.setText(item.getNum() + "");
    }

    @Override
    public void bindItem(BaseHolder holder, OrderGoodsResEntity.BodyBean.ListDataBean item, int position) {

    }

    /**
     * Nothing shown here assigns context, fragmentManager or imageViewDialog. context must be set
     * before the first bind, and the other two before the first image tap, because all three are
     * used without null checks.
     */
    protected OrderGoodsAdapter() {
        super(null, null, 0);
    }

    /**
     * Each callback gets the bind-time row position, the new or current count, the formatId and
     * the row's count and total views, so the receiver can update that row directly.
     */
    public interface OnNumChangeListener {
        void onReduceNum(int position, int num, ImageView reduceView,int formatId, TextView inputText, TextView totalNum, LinearLayout totalNumLayout);

        void onAddNum(int position, int num, ImageView addView, int formatId,TextView inputText, TextView totalNum, LinearLayout totalNumLayout);

        void onEditNum(int position,int formatId, int num, TextView inputText, TextView totalNum, LinearLayout totalNumLayout);
    }
}
