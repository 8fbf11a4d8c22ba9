/*
 * Assigns PriceChangeRecordActivity's search box, list, refresh layout, empty-state views, back
 * icon and title from a source view, and sends back-icon clicks to target.onViewClicked. The
 * activity's initViews and requestRecords read these fields, so construction must finish before
 * either runs. unbind nulls every field, so nothing may use them afterwards.
 */
package com.qualalia.app.activity.promotion;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.qualalia.app.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class PriceChangeRecordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a second unbind is detected and refused with
   * IllegalStateException.
   */
  public PriceChangeRecordActivity target;

  public View ivBackView;

  @UiThread
  public PriceChangeRecordActivity_ViewBinding(final PriceChangeRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup passes a description naming the field it fills.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    // Only the back icon is fetched as a plain View, so the same instance can be cast into the
    // field, kept in ivBackView and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceChangeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvGoods = null;
    target.refreshLayout = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.rlEmpty = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Uses the kept view reference because target.ivBack was nulled just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
