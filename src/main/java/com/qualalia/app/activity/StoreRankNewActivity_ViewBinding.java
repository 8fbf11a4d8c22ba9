/*
 * Wires StoreRankNewActivity to its views. The constructor finds each required id under source,
 * casts it to the field's class and assigns it to target. iv_back and tv_right get debounced
 * listeners that both call target.onViewClicked. Most fields come in four parallel sets of text
 * and image views, under the tv_my_/iv_my_, tv_online_my_, tv_take_out_my_ and tv_total_my_ ids.
 * unbind nulls every field it set and then detaches the two listeners through uncast views kept on
 * this object; a second unbind throws.
 */
package com.qualalia.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.qualalia.app.view.LinkageScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

/**
 * Binds the views of activity_store_rank_new into StoreRankNewActivity's @BindView fields and routes
 * the clicks of iv_back and tv_right to onViewClicked.
 */
public class StoreRankNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here means the bindings were already
   * cleared.
   */
  public StoreRankNewActivity target;

  /**
   * Uncast views for the two clickable ids, kept so unbind can still reach them after target's
   * fields are nulled.
   */
  public View ivBackView;
  public View tvRightView;

  @UiThread
  public StoreRankNewActivity_ViewBinding(final StoreRankNewActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a listener as well as a field.
    View view;
    // The view is found first as a plain View and cast separately, since the same object receives
    // the click listener below; a missing id throws IllegalStateException naming ivBack and
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener passes one click and ignores more until its posted re-enable runs,
    // so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right uses the same handler as the back icon, so onViewClicked has to tell them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on the bindings are plain: no listeners, each id is looked up directly and cast to
    // the stated class, and an absent or mistyped view throws IllegalStateException.
    target.llMine = Utils.findRequiredViewAsType(source, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    target.llInfoContent = Utils.findRequiredViewAsType(source, R.id.ll_info_content, "field 'llInfoContent'", LinearLayout.class);
    // Both RecyclerViews are bound only as views; nothing here sets their adapters or layout
    // managers.
    target.rvLeftName = Utils.findRequiredViewAsType(source, R.id.rv_left_name, "field 'rvLeftName'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rvRightGoods = Utils.findRequiredViewAsType(source, R.id.rv_right_goods, "field 'rvRightGoods'", RecyclerView.class);
    target.slContent = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'slContent'", ScrollView.class);
    // The cast targets SmartRefreshLayout, so refresh_layout must be that class or a subclass in
    // the layout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.leftTitleContainer = Utils.findRequiredViewAsType(source, R.id.left_title_container, "field 'leftTitleContainer'", LinearLayout.class);
    // lsv_name, lsv_right_info and lsv_my_info are cast to the app's LinkageScrollView, so each
    // must be that class or a subclass.
    target.lsvName = Utils.findRequiredViewAsType(source, R.id.lsv_name, "field 'lsvName'", LinkageScrollView.class);
    target.lsvRightInfo = Utils.findRequiredViewAsType(source, R.id.lsv_right_info, "field 'lsvRightInfo'", LinkageScrollView.class);
    // The tv_my_ and iv_my_ set starts here; lsv_my_info sits among them but is bound the same
    // way.
    target.tvMyMargin = Utils.findRequiredViewAsType(source, R.id.tv_my_margin, "field 'tvMyMargin'", TextView.class);
    target.tvMyUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_my_unit_price, "field 'tvMyUnitPrice'", TextView.class);
    target.tvMyClientCount = Utils.findRequiredViewAsType(source, R.id.tv_my_client_count, "field 'tvMyClientCount'", TextView.class);
    target.lsvMyInfo = Utils.findRequiredViewAsType(source, R.id.lsv_my_info, "field 'lsvMyInfo'", LinkageScrollView.class);
    target.ivMyClientPng = Utils.findRequiredViewAsType(source, R.id.iv_my_client_png, "field 'ivMyClientPng'", ImageView.class);
    target.ivMyMarginPng = Utils.findRequiredViewAsType(source, R.id.iv_my_margin_png, "field 'ivMyMarginPng'", ImageView.class);
    target.ivMyUnitPricePng = Utils.findRequiredViewAsType(source, R.id.iv_my_unit_price_png, "field 'ivMyUnitPricePng'", ImageView.class);
    target.tvMySaleScale = Utils.findRequiredViewAsType(source, R.id.tv_my_sale_scale, "field 'tvMySaleScale'", TextView.class);
    target.tvMyMarginScale = Utils.findRequiredViewAsType(source, R.id.tv_my_margin_scale, "field 'tvMyMarginScale'", TextView.class);
    target.tvMyUnitPriceScale = Utils.findRequiredViewAsType(source, R.id.tv_my_unit_price_scale, "field 'tvMyUnitPriceScale'", TextView.class);
    target.tvMyClientCountScale = Utils.findRequiredViewAsType(source, R.id.tv_my_client_count_scale, "field 'tvMyClientCountScale'", TextView.class);
    target.ivMySalePng = Utils.findRequiredViewAsType(source, R.id.iv_my_sale_png, "field 'ivMySalePng'", ImageView.class);
    target.tvMySale = Utils.findRequiredViewAsType(source, R.id.tv_my_sale, "field 'tvMySale'", TextView.class);
    // The tv_online_my_ and iv_online_my_ set mirrors the my set; the lookup order does not matter
    // because each one is independent.
    target.ivOnlineMySalePng = Utils.findRequiredViewAsType(source, R.id.iv_online_my_sale_png, "field 'ivOnlineMySalePng'", ImageView.class);
    target.tvOnlineMySale = Utils.findRequiredViewAsType(source, R.id.tv_online_my_sale, "field 'tvOnlineMySale'", TextView.class);
    target.ivOnlineMyMarginPng = Utils.findRequiredViewAsType(source, R.id.iv_online_my_margin_png, "field 'ivOnlineMyMarginPng'", ImageView.class);
    target.tvOnlineMyMargin = Utils.findRequiredViewAsType(source, R.id.tv_online_my_margin, "field 'tvOnlineMyMargin'", TextView.class);
    target.ivOnlineMyUnitPricePng = Utils.findRequiredViewAsType(source, R.id.iv_online_my_unit_price_png, "field 'ivOnlineMyUnitPricePng'", ImageView.class);
    target.tvOnlineMyUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_online_my_unit_price, "field 'tvOnlineMyUnitPrice'", TextView.class);
    target.ivOnlineMyClientCountPng = Utils.findRequiredViewAsType(source, R.id.iv_online_my_client_count_png, "field 'ivOnlineMyClientCountPng'", ImageView.class);
    target.tvOnlineMyClientCount = Utils.findRequiredViewAsType(source, R.id.tv_online_my_client_count, "field 'tvOnlineMyClientCount'", TextView.class);
    target.tvOnlineMySaleScale = Utils.findRequiredViewAsType(source, R.id.tv_online_my_sale_scale, "field 'tvOnlineMySaleScale'", TextView.class);
    target.tvOnlineMyMarginScale = Utils.findRequiredViewAsType(source, R.id.tv_online_my_margin_scale, "field 'tvOnlineMyMarginScale'", TextView.class);
    target.tvOnlineMyUnitPriceScale = Utils.findRequiredViewAsType(source, R.id.tv_online_my_unit_price_scale, "field 'tvOnlineMyUnitPriceScale'", TextView.class);
    target.tvOnlineMyClientCountScale = Utils.findRequiredViewAsType(source, R.id.tv_online_my_client_count_scale, "field 'tvOnlineMyClientCountScale'", TextView.class);
    // The tv_take_out_my_ and iv_take_out_my_ set follows the same pattern, alternating text and
    // image views.
    target.tvTakeOutMySale = Utils.findRequiredViewAsType(source, R.id.tv_take_out_my_sale, "field 'tvTakeOutMySale'", TextView.class);
    target.ivTakeOutMySalePng = Utils.findRequiredViewAsType(source, R.id.iv_take_out_my_sale_png, "field 'ivTakeOutMySalePng'", ImageView.class);
    target.tvTakeOutMyMargin = Utils.findRequiredViewAsType(source, R.id.tv_take_out_my_margin, "field 'tvTakeOutMyMargin'", TextView.class);
    target.ivTakeOutMyMarginPng = Utils.findRequiredViewAsType(source, R.id.iv_take_out_my_margin_png, "field 'ivTakeOutMyMarginPng'", ImageView.class);
    target.tvTakeOutMyUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_take_out_my_unit_price, "field 'tvTakeOutMyUnitPrice'", TextView.class);
    target.ivTakeOutMyUnitPricePng = Utils.findRequiredViewAsType(source, R.id.iv_take_out_my_unit_price_png, "field 'ivTakeOutMyUnitPricePng'", ImageView.class);
    target.tvTakeOutMyClientCount = Utils.findRequiredViewAsType(source, R.id.tv_take_out_my_client_count, "field 'tvTakeOutMyClientCount'", TextView.class);
    target.ivTakeOutMyClientCountPng = Utils.findRequiredViewAsType(source, R.id.iv_take_out_my_client_count_png, "field 'ivTakeOutMyClientCountPng'", ImageView.class);
    target.tvTakeOutMySaleScale = Utils.findRequiredViewAsType(source, R.id.tv_take_out_my_sale_scale, "field 'tvTakeOutMySaleScale'", TextView.class);
    target.tvTakeOutMyMarginScale = Utils.findRequiredViewAsType(source, R.id.tv_take_out_my_margin_scale, "field 'tvTakeOutMyMarginScale'", TextView.class);
    target.tvTakeOutMyUnitPriceScale = Utils.findRequiredViewAsType(source, R.id.tv_take_out_my_unit_price_scale, "field 'tvTakeOutMyUnitPriceScale'", TextView.class);
    target.tvTakeOutMyClientCountScale = Utils.findRequiredViewAsType(source, R.id.tv_take_out_my_client_count_scale, "field 'tvTakeOutMyClientCountScale'", TextView.class);
    // The tv_total_my_ and iv_total_my_ set closes the constructor; its client scale field and id
    // lack the count part the other sets use, and the field name must match the activity as
    // written.
    target.tvTotalMySale = Utils.findRequiredViewAsType(source, R.id.tv_total_my_sale, "field 'tvTotalMySale'", TextView.class);
    target.tvTotalMySaleScale = Utils.findRequiredViewAsType(source, R.id.tv_total_my_sale_scale, "field 'tvTotalMySaleScale'", TextView.class);
    target.tvTotalMyMargin = Utils.findRequiredViewAsType(source, R.id.tv_total_my_margin, "field 'tvTotalMyMargin'", TextView.class);
    target.tvTotalMyMarginScale = Utils.findRequiredViewAsType(source, R.id.tv_total_my_margin_scale, "field 'tvTotalMyMarginScale'", TextView.class);
    target.tvTotalMyUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_my_unit_price, "field 'tvTotalMyUnitPrice'", TextView.class);
    target.tvTotalMyUnitPriceScale = Utils.findRequiredViewAsType(source, R.id.tv_total_my_unit_price_scale, "field 'tvTotalMyUnitPriceScale'", TextView.class);
    target.tvTotalMyClientCount = Utils.findRequiredViewAsType(source, R.id.tv_total_my_client_count, "field 'tvTotalMyClientCount'", TextView.class);
    target.tvTotalMyClientScale = Utils.findRequiredViewAsType(source, R.id.tv_total_my_client_scale, "field 'tvTotalMyClientScale'", TextView.class);
    target.ivTotalMyUnitPricePng = Utils.findRequiredViewAsType(source, R.id.iv_total_my_unit_price_png, "field 'ivTotalMyUnitPricePng'", ImageView.class);
    target.ivTotalMyClientPng = Utils.findRequiredViewAsType(source, R.id.iv_total_my_client_png, "field 'ivTotalMyClientPng'", ImageView.class);
    target.ivTotalMyMarginPng = Utils.findRequiredViewAsType(source, R.id.iv_total_my_margin_png, "field 'ivTotalMyMarginPng'", ImageView.class);
    // ivTotalMySale is cast to ImageView even though its id lacks the png ending the other image
    // ids carry.
    target.ivTotalMySale = Utils.findRequiredViewAsType(source, R.id.iv_total_my_sale, "field 'ivTotalMySale'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of unbind works on
    // it while a second call hits the null check.
    StoreRankNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor assigned is nulled, in the same order, so the activity keeps no
    // references to the views after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.llMine = null;
    target.llInfoContent = null;
    target.rvLeftName = null;
    target.llContent = null;
    target.rvRightGoods = null;
    target.slContent = null;
    target.refreshLayout = null;
    target.leftTitleContainer = null;
    target.lsvName = null;
    target.lsvRightInfo = null;
    target.tvMyMargin = null;
    target.tvMyUnitPrice = null;
    target.tvMyClientCount = null;
    target.lsvMyInfo = null;
    target.ivMyClientPng = null;
    target.ivMyMarginPng = null;
    target.ivMyUnitPricePng = null;
    target.tvMySaleScale = null;
    target.tvMyMarginScale = null;
    target.tvMyUnitPriceScale = null;
    target.tvMyClientCountScale = null;
    target.ivMySalePng = null;
    target.tvMySale = null;
    target.ivOnlineMySalePng = null;
    target.tvOnlineMySale = null;
    target.ivOnlineMyMarginPng = null;
    target.tvOnlineMyMargin = null;
    target.ivOnlineMyUnitPricePng = null;
    target.tvOnlineMyUnitPrice = null;
    target.ivOnlineMyClientCountPng = null;
    target.tvOnlineMyClientCount = null;
    target.tvOnlineMySaleScale = null;
    target.tvOnlineMyMarginScale = null;
    target.tvOnlineMyUnitPriceScale = null;
    target.tvOnlineMyClientCountScale = null;
    target.tvTakeOutMySale = null;
    target.ivTakeOutMySalePng = null;
    target.tvTakeOutMyMargin = null;
    target.ivTakeOutMyMarginPng = null;
    target.tvTakeOutMyUnitPrice = null;
    target.ivTakeOutMyUnitPricePng = null;
    target.tvTakeOutMyClientCount = null;
    target.ivTakeOutMyClientCountPng = null;
    target.tvTakeOutMySaleScale = null;
    target.tvTakeOutMyMarginScale = null;
    target.tvTakeOutMyUnitPriceScale = null;
    target.tvTakeOutMyClientCountScale = null;
    target.tvTotalMySale = null;
    target.tvTotalMySaleScale = null;
    target.tvTotalMyMargin = null;
    target.tvTotalMyMarginScale = null;
    target.tvTotalMyUnitPrice = null;
    target.tvTotalMyUnitPriceScale = null;
    target.tvTotalMyClientCount = null;
    target.tvTotalMyClientScale = null;
    target.ivTotalMyUnitPricePng = null;
    target.ivTotalMyClientPng = null;
    target.ivTotalMyMarginPng = null;
    target.ivTotalMySale = null;

    // Listeners are removed through the kept views, since target.ivBack and target.tvRight are
    // already null; those references are then dropped too.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
