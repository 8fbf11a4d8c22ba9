/*
 * Looks up the SecondaryCategoryPopup's views in a source view by resource id, assigns them to the
 * popup's fields, and sends clicks on the sure and cancel rows to the popup's onViewClicked. The
 * constructor does all lookups and wiring at once, and keeps the two clickable rows so that unbind
 * can detach their listeners later. unbind reverses everything and can run only once per binding.
 */
package com.qualalia.app.view.dialog.promotion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import butterknife.internal.Utils;

public class SecondaryCategoryPopup_ViewBinding implements Unbinder {
  /**
   * Holds the popup while bound; unbind sets it to null, and later unbind calls use that null to
   * detect that the bindings are already gone.
   */
  public SecondaryCategoryPopup target;

  public View sureView;
  public View cancelView;

  @UiThread
  public SecondaryCategoryPopup_ViewBinding(SecondaryCategoryPopup target, View source) {
    this.target = target;

    target.tvSecondaryCategory = Utils.findRequiredViewAsType(source, R.id.tv_secondary_category, "field 'tvSecondaryCategory'", TextView.class);
    target.tflSecondCategory = Utils.findRequiredViewAsType(source, R.id.tfl_second_category, "field 'tflSecondCategory'", TagFlowLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    View view;
    // findRequiredView throws if the layout has no ll_sure; the description string names both the
    // field and the click method so that error message says what was expected.
    view = Utils.findRequiredView(source, R.id.ll_sure, "field 'llSure' and method 'onViewClicked'");
    target.llSure = Utils.castView(view, R.id.ll_sure, "field 'llSure'", LinearLayout.class);
    // The raw row view is kept here because the popup's llSure field is nulled in unbind, yet the
    // listener still has to be removed from that same view.
    sureView = view;
    // Clicks go through DebouncingOnClickListener, so taps arriving in quick succession do not each
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
    target.llCancel = Utils.castView(view, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    cancelView = view;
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
    SecondaryCategoryPopup target = this.target;
    // A second unbind throws here instead of failing on the already-nulled sureView further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSecondaryCategory = null;
    target.tflSecondCategory = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.tvSelected = null;
    target.llSure = null;
    target.llCancel = null;

    // Removing the click listeners stops later taps from reaching a popup whose view fields are
    // now null.
    sureView.setOnClickListener(null);
    sureView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
