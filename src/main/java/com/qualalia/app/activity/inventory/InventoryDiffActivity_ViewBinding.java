/*
 * Connects InventoryDiffActivity to its layout. The constructor looks up each view by id inside
 * source, casts it to the field's type and assigns it to the activity's public fields. It also
 * installs click listeners on five views, all of which forward to target.onViewClicked. It keeps
 * the target and those five views so unbind can reverse the work: unbind clears every field it
 * set, detaches the listeners and drops its own references. It works once, and a second call
 * throws.
 */
package com.qualalia.app.activity.inventory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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

public class InventoryDiffActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the bindings as already
   * cleared.
   */
  public InventoryDiffActivity target;

  /**
   * The clickable views are kept here separately, so unbind can still remove their listeners after
   * the activity's fields have been nulled.
   */
  public View ivCloseView;

  public View ivSearchView;

  public View tvCancleView;

  public View llNoInventView;

  public View llInventView;

  @UiThread
  public InventoryDiffActivity_ViewBinding(final InventoryDiffActivity target, View source) {
    // Must run on the UI thread, as annotated. Each description string names the field, and for
    // clickable views the method, that the lookup is for.
    this.target = target;
    // Clickable views are found as a plain View first, kept in this class, then cast for the
    // activity field, so the listener and the field refer to the same instance.
    View view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    this.ivCloseView = view;
    // Every listener funnels into the same onViewClicked, which dispatches on the clicked view's
    // id. The id looked up here and the matching case label there must agree, or the click does
    // nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    this.ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    this.tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvDiffTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_diff_total_price, "field 'tvDiffTotalPrice'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvNoInventNum = Utils.findRequiredViewAsType(source, R.id.tv_no_invent_num, "field 'tvNoInventNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_invent, "field 'llNoInvent' and method 'onViewClicked'");
    target.llNoInvent = Utils.castView(view, R.id.ll_no_invent, "field 'llNoInvent'", LinearLayout.class);
    this.llNoInventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    target.rcvNoInvent = Utils.findRequiredViewAsType(source, R.id.rcv_no_invent, "field 'rcvNoInvent'", RecyclerView.class);
    target.tvInventNum = Utils.findRequiredViewAsType(source, R.id.tv_invent_num, "field 'tvInventNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_invent, "field 'llInvent' and method 'onViewClicked'");
    target.llInvent = Utils.castView(view, R.id.ll_invent, "field 'llInvent'", LinearLayout.class);
    this.llInventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    target.rcvInvent = Utils.findRequiredViewAsType(source, R.id.rcv_invent, "field 'rcvInvent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcvInventOnly = Utils.findRequiredViewAsType(source, R.id.rcv_invent_only, "field 'rcvInventOnly'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rcvSearch = Utils.findRequiredViewAsType(source, R.id.rcv_search, "field 'rcvSearch'", RecyclerView.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
    target.srcollView = Utils.findRequiredViewAsType(source, R.id.srcoll_view, "field 'srcollView'", ScrollView.class);
    target.ivUnInvent = Utils.findRequiredViewAsType(source, R.id.iv_un_invent, "field 'ivUnInvent'", ImageView.class);
    target.ivInvent = Utils.findRequiredViewAsType(source, R.id.iv_invent, "field 'ivInvent'", ImageView.class);
    // viewBg is bound as a plain View, so no cast is needed.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
  }
  
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first. A second unbind call
    // therefore finds null and reaches the throw below.
    InventoryDiffActivity inventoryDiffActivity = this.target;
    if (inventoryDiffActivity != null) {
      this.target = null;
      // Nulling these fields drops the activity's references to the view hierarchy, so any later
      // use of them in the activity sees null.
      inventoryDiffActivity.ivClose = null;
      inventoryDiffActivity.tvTitle = null;
      inventoryDiffActivity.ivSearch = null;
      inventoryDiffActivity.rvTitle = null;
      inventoryDiffActivity.etSearch = null;
      inventoryDiffActivity.tvCancle = null;
      inventoryDiffActivity.llSearch = null;
      inventoryDiffActivity.tvDiffTotalPrice = null;
      inventoryDiffActivity.llTop = null;
      inventoryDiffActivity.tvNoInventNum = null;
      inventoryDiffActivity.llNoInvent = null;
      inventoryDiffActivity.rcvNoInvent = null;
      inventoryDiffActivity.tvInventNum = null;
      inventoryDiffActivity.llInvent = null;
      inventoryDiffActivity.rcvInvent = null;
      inventoryDiffActivity.refreshLayout = null;
      inventoryDiffActivity.rcvInventOnly = null;
      inventoryDiffActivity.llContent = null;
      inventoryDiffActivity.rcvSearch = null;
      inventoryDiffActivity.llSearchContent = null;
      inventoryDiffActivity.srcollView = null;
      inventoryDiffActivity.ivUnInvent = null;
      inventoryDiffActivity.ivInvent = null;
      inventoryDiffActivity.viewBg = null;
      // Listeners are detached before the stored references are dropped, because afterwards these
      // views could no longer be reached to detach them.
      this.ivCloseView.setOnClickListener(null);
      this.ivCloseView = null;
      this.ivSearchView.setOnClickListener(null);
      this.ivSearchView = null;
      this.tvCancleView.setOnClickListener(null);
      this.tvCancleView = null;
      this.llNoInventView.setOnClickListener(null);
      this.llNoInventView = null;
      this.llInventView.setOnClickListener(null);
      this.llInventView = null;
      return;
    } 
    // Reached only when target was already null, for example on a repeated unbind call.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
