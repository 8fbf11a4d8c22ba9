/*
 * Connects the row views of an inflated item layout to the public fields of
 * ShopRightInfoAdapter.ViewHolder, and later disconnects them. The constructor resolves forty-nine
 * views from the source hierarchy by resource id and writes each into the holder. They form four
 * groups of twelve, each group holding a value text, an arrow image and a percent text for each of
 * four metrics, plus the row container llContent. unbind reverses this by nulling the same fields,
 * and only its first call per binding instance succeeds. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's binary class name plus the _ViewBinding suffix.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

/**
 * Implements Unbinder so that ButterKnife.bind can hand back a handle for releasing these
 * references. Its only state is target.
 */
public class ShopRightInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It stays set until unbind clears it to null, and that null is the
     * marker that the bindings were already released.
     */
    public ShopRightInfoAdapter.ViewHolder target;

    /**
     * Must run on the main thread, as its annotation requires, because it touches views. It is
     * reached from ButterKnife.bind while the holder is being constructed, before the adapter
     * binds any data. Each lookup is independent, so their order does not matter, but every lookup
     * must succeed or construction stops at the first failure.
     */
    @UiThread
    public ShopRightInfoAdapter$ViewHolder_ViewBinding(ShopRightInfoAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType searches source and its descendants for the id and casts the
        // result to the given class. A missing id throws an IllegalStateException whose message
        // names the field through the quoted description. A view of the wrong type fails with a
        // message built the same way. So the item layout must contain every id used here, each
        // with a matching widget type.
        target.tvMySale = Utils.findRequiredViewAsType(source, R.id.tv_my_sale, "field 'tvMySale'", TextView.class);
        target.ivMySalePng = Utils.findRequiredViewAsType(source, R.id.iv_my_sale_png, "field 'ivMySalePng'", ImageView.class);
        target.tvMySaleScale = Utils.findRequiredViewAsType(source, R.id.tv_my_sale_scale, "field 'tvMySaleScale'", TextView.class);
        target.tvMyMargin = Utils.findRequiredViewAsType(source, R.id.tv_my_margin, "field 'tvMyMargin'", TextView.class);
        target.ivMyMarginPng = Utils.findRequiredViewAsType(source, R.id.iv_my_margin_png, "field 'ivMyMarginPng'", ImageView.class);
        target.tvMyMarginScale = Utils.findRequiredViewAsType(source, R.id.tv_my_margin_scale, "field 'tvMyMarginScale'", TextView.class);
        target.tvMyUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_my_unit_price, "field 'tvMyUnitPrice'", TextView.class);
        target.ivMyUnitPricePng = Utils.findRequiredViewAsType(source, R.id.iv_my_unit_price_png, "field 'ivMyUnitPricePng'", ImageView.class);
        target.tvMyUnitPriceScale = Utils.findRequiredViewAsType(source, R.id.tv_my_unit_price_scale, "field 'tvMyUnitPriceScale'", TextView.class);
        target.tvMyClientCount = Utils.findRequiredViewAsType(source, R.id.tv_my_client_count, "field 'tvMyClientCount'", TextView.class);
        target.ivMyClientPng = Utils.findRequiredViewAsType(source, R.id.iv_my_client_png, "field 'ivMyClientPng'", ImageView.class);
        target.tvMyClientCountScale = Utils.findRequiredViewAsType(source, R.id.tv_my_client_count_scale, "field 'tvMyClientCountScale'", TextView.class);
        target.tvOnlineMySale = Utils.findRequiredViewAsType(source, R.id.tv_online_my_sale, "field 'tvOnlineMySale'", TextView.class);
        target.ivOnlineMySalePng = Utils.findRequiredViewAsType(source, R.id.iv_online_my_sale_png, "field 'ivOnlineMySalePng'", ImageView.class);
        target.tvOnlineMySaleScale = Utils.findRequiredViewAsType(source, R.id.tv_online_my_sale_scale, "field 'tvOnlineMySaleScale'", TextView.class);
        target.tvOnlineMyMargin = Utils.findRequiredViewAsType(source, R.id.tv_online_my_margin, "field 'tvOnlineMyMargin'", TextView.class);
        target.ivOnlineMyMarginPng = Utils.findRequiredViewAsType(source, R.id.iv_online_my_margin_png, "field 'ivOnlineMyMarginPng'", ImageView.class);
        target.tvOnlineMyMarginScale = Utils.findRequiredViewAsType(source, R.id.tv_online_my_margin_scale, "field 'tvOnlineMyMarginScale'", TextView.class);
        target.tvOnlineMyUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_online_my_unit_price, "field 'tvOnlineMyUnitPrice'", TextView.class);
        target.ivOnlineMyUnitPricePng = Utils.findRequiredViewAsType(source, R.id.iv_online_my_unit_price_png, "field 'ivOnlineMyUnitPricePng'", ImageView.class);
        target.tvOnlineMyUnitPriceScale = Utils.findRequiredViewAsType(source, R.id.tv_online_my_unit_price_scale, "field 'tvOnlineMyUnitPriceScale'", TextView.class);
        target.tvOnlineMyClientCount = Utils.findRequiredViewAsType(source, R.id.tv_online_my_client_count, "field 'tvOnlineMyClientCount'", TextView.class);
        target.ivOnlineMyClientCountPng = Utils.findRequiredViewAsType(source, R.id.iv_online_my_client_count_png, "field 'ivOnlineMyClientCountPng'", ImageView.class);
        target.tvOnlineMyClientCountScale = Utils.findRequiredViewAsType(source, R.id.tv_online_my_client_count_scale, "field 'tvOnlineMyClientCountScale'", TextView.class);
        target.tvTakeOutMySale = Utils.findRequiredViewAsType(source, R.id.tv_take_out_my_sale, "field 'tvTakeOutMySale'", TextView.class);
        target.ivTakeOutMySalePng = Utils.findRequiredViewAsType(source, R.id.iv_take_out_my_sale_png, "field 'ivTakeOutMySalePng'", ImageView.class);
        target.tvTakeOutMySaleScale = Utils.findRequiredViewAsType(source, R.id.tv_take_out_my_sale_scale, "field 'tvTakeOutMySaleScale'", TextView.class);
        target.tvTakeOutMyMargin = Utils.findRequiredViewAsType(source, R.id.tv_take_out_my_margin, "field 'tvTakeOutMyMargin'", TextView.class);
        target.ivTakeOutMyMarginPng = Utils.findRequiredViewAsType(source, R.id.iv_take_out_my_margin_png, "field 'ivTakeOutMyMarginPng'", ImageView.class);
        target.tvTakeOutMyMarginScale = Utils.findRequiredViewAsType(source, R.id.tv_take_out_my_margin_scale, "field 'tvTakeOutMyMarginScale'", TextView.class);
        target.tvTakeOutMyUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_take_out_my_unit_price, "field 'tvTakeOutMyUnitPrice'", TextView.class);
        target.ivTakeOutMyUnitPricePng = Utils.findRequiredViewAsType(source, R.id.iv_take_out_my_unit_price_png, "field 'ivTakeOutMyUnitPricePng'", ImageView.class);
        target.tvTakeOutMyUnitPriceScale = Utils.findRequiredViewAsType(source, R.id.tv_take_out_my_unit_price_scale, "field 'tvTakeOutMyUnitPriceScale'", TextView.class);
        target.tvTakeOutMyClientCount = Utils.findRequiredViewAsType(source, R.id.tv_take_out_my_client_count, "field 'tvTakeOutMyClientCount'", TextView.class);
        target.ivTakeOutMyClientCountPng = Utils.findRequiredViewAsType(source, R.id.iv_take_out_my_client_count_png, "field 'ivTakeOutMyClientCountPng'", ImageView.class);
        target.tvTakeOutMyClientCountScale = Utils.findRequiredViewAsType(source, R.id.tv_take_out_my_client_count_scale, "field 'tvTakeOutMyClientCountScale'", TextView.class);
        target.tvTotalMySale = Utils.findRequiredViewAsType(source, R.id.tv_total_my_sale, "field 'tvTotalMySale'", TextView.class);
        target.ivTotalMySale = Utils.findRequiredViewAsType(source, R.id.iv_total_my_sale, "field 'ivTotalMySale'", ImageView.class);
        target.tvTotalMySaleScale = Utils.findRequiredViewAsType(source, R.id.tv_total_my_sale_scale, "field 'tvTotalMySaleScale'", TextView.class);
        target.tvTotalMyMargin = Utils.findRequiredViewAsType(source, R.id.tv_total_my_margin, "field 'tvTotalMyMargin'", TextView.class);
        target.ivTotalMyMarginPng = Utils.findRequiredViewAsType(source, R.id.iv_total_my_margin_png, "field 'ivTotalMyMarginPng'", ImageView.class);
        target.tvTotalMyMarginScale = Utils.findRequiredViewAsType(source, R.id.tv_total_my_margin_scale, "field 'tvTotalMyMarginScale'", TextView.class);
        target.tvTotalMyUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_my_unit_price, "field 'tvTotalMyUnitPrice'", TextView.class);
        target.ivTotalMyUnitPricePng = Utils.findRequiredViewAsType(source, R.id.iv_total_my_unit_price_png, "field 'ivTotalMyUnitPricePng'", ImageView.class);
        target.tvTotalMyUnitPriceScale = Utils.findRequiredViewAsType(source, R.id.tv_total_my_unit_price_scale, "field 'tvTotalMyUnitPriceScale'", TextView.class);
        target.tvTotalMyClientCount = Utils.findRequiredViewAsType(source, R.id.tv_total_my_client_count, "field 'tvTotalMyClientCount'", TextView.class);
        target.ivTotalMyClientPng = Utils.findRequiredViewAsType(source, R.id.iv_total_my_client_png, "field 'ivTotalMyClientPng'", ImageView.class);
        target.tvTotalMyClientScale = Utils.findRequiredViewAsType(source, R.id.tv_total_my_client_scale, "field 'tvTotalMyClientScale'", TextView.class);
        // The row container is looked up as a LinearLayout. The adapter colours its background and
        // collects it in its itemViews list, so the ll_content element must be a LinearLayout or a
        // subclass of it.
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field into a local before clearing it, so the nulling below can still reach
        // the holder after this.target is reset.
        ShopRightInfoAdapter.ViewHolder target = this.target;
        // A second call finds target already null and throws IllegalStateException, so unbind is
        // not idempotent and callers may call it at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same forty-nine fields the constructor set, one for one. After this,
        // onBindViewHolder would throw NullPointerException on this holder, so unbind must come
        // only after the holder is no longer bound to data.
        target.tvMySale = null;
        target.ivMySalePng = null;
        target.tvMySaleScale = null;
        target.tvMyMargin = null;
        target.ivMyMarginPng = null;
        target.tvMyMarginScale = null;
        target.tvMyUnitPrice = null;
        target.ivMyUnitPricePng = null;
        target.tvMyUnitPriceScale = null;
        target.tvMyClientCount = null;
        target.ivMyClientPng = null;
        target.tvMyClientCountScale = null;
        target.tvOnlineMySale = null;
        target.ivOnlineMySalePng = null;
        target.tvOnlineMySaleScale = null;
        target.tvOnlineMyMargin = null;
        target.ivOnlineMyMarginPng = null;
        target.tvOnlineMyMarginScale = null;
        target.tvOnlineMyUnitPrice = null;
        target.ivOnlineMyUnitPricePng = null;
        target.tvOnlineMyUnitPriceScale = null;
        target.tvOnlineMyClientCount = null;
        target.ivOnlineMyClientCountPng = null;
        target.tvOnlineMyClientCountScale = null;
        target.tvTakeOutMySale = null;
        target.ivTakeOutMySalePng = null;
        target.tvTakeOutMySaleScale = null;
        target.tvTakeOutMyMargin = null;
        target.ivTakeOutMyMarginPng = null;
        target.tvTakeOutMyMarginScale = null;
        target.tvTakeOutMyUnitPrice = null;
        target.ivTakeOutMyUnitPricePng = null;
        target.tvTakeOutMyUnitPriceScale = null;
        target.tvTakeOutMyClientCount = null;
        target.ivTakeOutMyClientCountPng = null;
        target.tvTakeOutMyClientCountScale = null;
        target.tvTotalMySale = null;
        target.ivTotalMySale = null;
        target.tvTotalMySaleScale = null;
        target.tvTotalMyMargin = null;
        target.ivTotalMyMarginPng = null;
        target.tvTotalMyMarginScale = null;
        target.tvTotalMyUnitPrice = null;
        target.ivTotalMyUnitPricePng = null;
        target.tvTotalMyUnitPriceScale = null;
        target.tvTotalMyClientCount = null;
        target.ivTotalMyClientPng = null;
        target.tvTotalMyClientScale = null;
        target.llContent = null;
    }
}
