/*
 * Connects GoodsRankDetailFragment to its inflated layout. The constructor, reached through
 * ButterKnife.bind in onCreateView, looks up each view by id and stores it in the fragment's
 * public fields. It also wires four clickable views to the fragment's onViewClicked. unbind,
 * called from the fragment's onDestroyView, reverses this by nulling those fields and detaching
 * the listeners; the two calls must pair one-to-one, since a second unbind throws.
 */
package com.qualalia.app.fragment.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.qualalia.app.view.CustomRecycleView;
import com.qualalia.app.view.LinkageScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class GoodsRankDetailFragment_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind, so a null target marks the binding as already released.
     */
    public GoodsRankDetailFragment target;

    /**
     * Kept only so unbind can remove the click listeners; the fragment's own fields are nulled
     * separately.
     */
    public View llNumView;
    public View llPriceView;
    public View llMarginView;
    public View tvShowWindowMarkView;

    @UiThread
    public GoodsRankDetailFragment_ViewBinding(final GoodsRankDetailFragment target, View source) {
        this.target = target;

        View view;
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        target.ivNum = Utils.findRequiredViewAsType(source, R.id.iv_num, "field 'ivNum'", ImageView.class);
        // findRequiredView followed by castView yields both the typed field and the raw View kept
        // for removing the listener later.
        view = Utils.findRequiredView(source, R.id.ll_num, "field 'llNum' and method 'onViewClicked'");
        target.llNum = Utils.castView(view, R.id.ll_num, "field 'llNum'", LinearLayout.class);
        llNumView = view;
        // DebouncingOnClickListener filters rapid repeat taps, so a double tap does not flip the
        // sort direction twice or start two loads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
        target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        llPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvMargin = Utils.findRequiredViewAsType(source, R.id.tv_margin, "field 'tvMargin'", TextView.class);
        target.ivMarginPng = Utils.findRequiredViewAsType(source, R.id.iv_margin_png, "field 'ivMarginPng'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_margin, "field 'llMargin' and method 'onViewClicked'");
        target.llMargin = Utils.castView(view, R.id.ll_margin, "field 'llMargin'", LinearLayout.class);
        llMarginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The mark label shares onViewClicked with the headers; the fragment tells them apart by
        // view id and opens the popup for this one.
        view = Utils.findRequiredView(source, R.id.tv_show_window_mark, "field 'tvShowWindowMark' and method 'onViewClicked'");
        target.tvShowWindowMark = Utils.castView(view, R.id.tv_show_window_mark, "field 'tvShowWindowMark'", TextView.class);
        tvShowWindowMarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llGoodMark = Utils.findRequiredViewAsType(source, R.id.ll_good_mark, "field 'llGoodMark'", LinearLayout.class);
        target.leftTitleContainer = Utils.findRequiredViewAsType(source, R.id.left_title_container, "field 'leftTitleContainer'", LinearLayout.class);
        target.lsvName = Utils.findRequiredViewAsType(source, R.id.lsv_name, "field 'lsvName'", LinkageScrollView.class);
        target.rvLeftName = Utils.findRequiredViewAsType(source, R.id.rv_left_name, "field 'rvLeftName'", CustomRecycleView.class);
        target.rvRightGoods = Utils.findRequiredViewAsType(source, R.id.rv_right_goods, "field 'rvRightGoods'", CustomRecycleView.class);
        target.lsvRightInfo = Utils.findRequiredViewAsType(source, R.id.lsv_right_info, "field 'lsvRightInfo'", LinkageScrollView.class);
        target.llInfoContent = Utils.findRequiredViewAsType(source, R.id.ll_info_content, "field 'llInfoContent'", LinearLayout.class);
        target.slContent = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'slContent'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsRankDetailFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGoodsNum = null;
        target.ivNum = null;
        target.llNum = null;
        target.tvGoodsPrice = null;
        target.ivPrice = null;
        target.llPrice = null;
        target.refreshLayout = null;
        target.tvMargin = null;
        target.ivMarginPng = null;
        target.llMargin = null;
        target.tvShowWindowMark = null;
        target.llGoodMark = null;
        target.leftTitleContainer = null;
        target.lsvName = null;
        target.rvLeftName = null;
        target.rvRightGoods = null;
        target.lsvRightInfo = null;
        target.llInfoContent = null;
        target.slContent = null;

        // Listeners are removed so the views no longer hold click handlers that reference the
        // fragment.
        llNumView.setOnClickListener(null);
        llNumView = null;
        llPriceView.setOnClickListener(null);
        llPriceView = null;
        llMarginView.setOnClickListener(null);
        llMarginView = null;
        tvShowWindowMarkView.setOnClickListener(null);
        tvShowWindowMarkView = null;
    }
}
