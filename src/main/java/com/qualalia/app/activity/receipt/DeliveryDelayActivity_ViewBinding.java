/*
 * Connects DeliveryDelayActivity to its layout. The constructor looks up each required view in
 * source, casts it to the field's type and assigns it to the activity. It also routes clicks on
 * the back and submit views to onViewClicked through DebouncingOnClickListener instances. unbind
 * reverses this once, clearing the fields and listeners so the activity's views can be released.
 */
package com.qualalia.app.activity.receipt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class DeliveryDelayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  public DeliveryDelayActivity target;

  /**
   * Kept here so unbind can still remove the click listener after the target's fields are cleared.
   */
  public View ivBackView;

  public View tvSubmitView;

  @UiThread
  public DeliveryDelayActivity_ViewBinding(final DeliveryDelayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // doClick receives the clicked view, so onViewClicked can switch on its id to tell back from
    // submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etGoodsClass = Utils.findRequiredViewAsType(source, R.id.et_goods_class, "field 'etGoodsClass'", EditText.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.etRemakes = Utils.findRequiredViewAsType(source, R.id.et_remakes, "field 'etRemakes'", EditText.class);
    target.llRemakes = Utils.findRequiredViewAsType(source, R.id.ll_remakes, "field 'llRemakes'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryDelayActivity target = this.target;
    // Guards against unbinding twice; the target reference is cleared right after, so this check
    // trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etGoodsClass = null;
    target.ivArrow = null;
    target.llSelect = null;
    target.etRemakes = null;
    target.llRemakes = null;
    target.tvSubmit = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
