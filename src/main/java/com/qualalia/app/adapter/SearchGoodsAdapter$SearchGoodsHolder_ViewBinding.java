/*
 * Connects a SearchGoodsAdapter.SearchGoodsHolder to the views of one inflated row, and later
 * disconnects it. The constructor looks up each of the 21 view ids under source and stores the
 * typed view in the matching holder field. unbind drops the holder reference and sets every one of
 * those fields back to null. ButterKnife.bind in the holder's constructor creates this binding, so
 * the fields are filled before any onBindViewHolder call reads them.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class SearchGoodsAdapter$SearchGoodsHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  public SearchGoodsAdapter.SearchGoodsHolder target;

  /**
   * Must run on the main thread. Every lookup is required: a missing id, or a view of another
   * class, makes findRequiredViewAsType throw with the quoted field name in its message. The row
   * layout must therefore contain all of these ids with these view types.
   */
  @UiThread
  public SearchGoodsAdapter$SearchGoodsHolder_ViewBinding(SearchGoodsAdapter.SearchGoodsHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the whole view tree under source and takes the first view with that id.
    // Ids must be unique within the row layout for the intended view to be found.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.ivJijian = Utils.findRequiredViewAsType(source, R.id.iv_jijian, "field 'ivJijian'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvPriceRevision = Utils.findRequiredViewAsType(source, R.id.tv_price_revision, "field 'tvPriceRevision'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.flIcon = Utils.findRequiredViewAsType(source, R.id.fl_icon, "field 'flIcon'", FrameLayout.class);
    target.tvNowProfit = Utils.findRequiredViewAsType(source, R.id.tv_now_profit, "field 'tvNowProfit'", TextView.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    target.tvRecentPrice = Utils.findRequiredViewAsType(source, R.id.tv_recent_price, "field 'tvRecentPrice'", TextView.class);
    target.tvMemberProfit = Utils.findRequiredViewAsType(source, R.id.tv_member_profit, "field 'tvMemberProfit'", TextView.class);
    target.tvInventoryFlow = Utils.findRequiredViewAsType(source, R.id.tv_inventory_flow, "field 'tvInventoryFlow'", TextView.class);
    target.tvPricePrint = Utils.findRequiredViewAsType(source, R.id.tv_price_print, "field 'tvPricePrint'", TextView.class);
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
    target.llContentMember = Utils.findRequiredViewAsType(source, R.id.ll_content_member, "field 'llContentMember'", LinearLayout.class);
    target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'ivArrowDown'", ImageView.class);
    target.ivArrowTop = Utils.findRequiredViewAsType(source, R.id.iv_arrow_top, "field 'ivArrowTop'", ImageView.class);
    target.tvShowStatus = Utils.findRequiredViewAsType(source, R.id.tv_show_status, "field 'tvShowStatus'", TextView.class);
    target.tvThirdStatus = Utils.findRequiredViewAsType(source, R.id.tv_third_status, "field 'tvThirdStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsAdapter.SearchGoodsHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the row's views be released even while the holder object lives on.
    // After this, the holder must not read these fields.
    target.ivGoods = null;
    target.ivJijian = null;
    target.tvGoodsName = null;
    target.tvStock = null;
    target.tvSellPrice = null;
    target.tvOrder = null;
    target.tvPriceRevision = null;
    target.llContent = null;
    target.flIcon = null;
    target.tvNowProfit = null;
    target.tvMemberPrice = null;
    target.tvRecentPrice = null;
    target.tvMemberProfit = null;
    target.tvInventoryFlow = null;
    target.tvPricePrint = null;
    target.llLine = null;
    target.llContentMember = null;
    target.ivArrowDown = null;
    target.ivArrowTop = null;
    target.tvShowStatus = null;
    target.tvThirdStatus = null;
  }
}
