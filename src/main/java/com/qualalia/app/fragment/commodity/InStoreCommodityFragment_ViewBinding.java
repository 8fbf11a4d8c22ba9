/*
 * Wires ten view fields of an InStoreCommodityFragment to views in a layout and later clears them.
 * The constructor looks up each view by resource ID in the source view, checks its type and stores
 * it on the target fragment. unbind sets those same fields back to null and drops the target
 * reference. The constructor must run before unbind, and unbind may succeed only once per
 * instance.
 */
package com.qualalia.app.fragment.commodity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.qualalia.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.internal.Utils;

public class InStoreCommodityFragment_ViewBinding implements Unbinder
{
	/**
	 * Holds the bound fragment until unbind; null here means the bindings were already cleared.
	 */
	public InStoreCommodityFragment target;

	@UiThread
	public InStoreCommodityFragment_ViewBinding(InStoreCommodityFragment target, View source)
	{
		this.target = target;

		// Each lookup fails if the ID is absent from the source view or the view has another type.
		// The quoted field name is passed for that failure's message.
		target.magicIndicatorTop = Utils.findRequiredViewAsType(source, R.id.magic_indicator_top, "field 'magicIndicatorTop'", MagicIndicator.class);
		target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
		target.viewPagerInstore = Utils.findRequiredViewAsType(source, R.id.view_pager_instore, "field 'viewPagerInstore'", ViewPager.class);
		target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
		target.flCart = Utils.findRequiredViewAsType(source, R.id.fl_cart, "field 'flCart'", FrameLayout.class);
		target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
		target.tvOptional = Utils.findRequiredViewAsType(source, R.id.tv_optional, "field 'tvOptional'", TextView.class);
		target.tvOptionalMoney = Utils.findRequiredViewAsType(source, R.id.tv_optional_money, "field 'tvOptionalMoney'", TextView.class);
		target.tvUnifiedPrice = Utils.findRequiredViewAsType(source, R.id.tv_unified_price, "field 'tvUnifiedPrice'", TextView.class);
		target.tvUnifiedPriceMoney = Utils.findRequiredViewAsType(source, R.id.tv_unified_price_money, "field 'tvUnifiedPriceMoney'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		InStoreCommodityFragment target = this.target;
		// A second unbind call finds target null and throws instead of clearing fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling every field means the fragment holds no references to the views of the layout it
		// was bound to.
		target.magicIndicatorTop = null;
		target.ivSearch = null;
		target.viewPagerInstore = null;
		target.ivCart = null;
		target.flCart = null;
		target.ivScan = null;
		target.tvOptional = null;
		target.tvOptionalMoney = null;
		target.tvUnifiedPrice = null;
		target.tvUnifiedPriceMoney = null;
	}
}
