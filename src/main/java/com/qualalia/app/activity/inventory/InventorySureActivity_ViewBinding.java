/*
 * Connects InventorySureActivity to its layout. The constructor looks up each required view in
 * source by id, casts it to the field's widget type and stores it on target. Clicks on the close
 * icon are passed through a DebouncingOnClickListener to target.onViewClicked. The close view is
 * also kept here so that unbind can remove its listener. unbind must run once, after the
 * constructor; it sets every view field on target to null and drops this object's own references.
 */
package com.qualalia.app.activity.inventory;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class InventorySureActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public InventorySureActivity target;

  /**
   * The same view stored in ivClose. It is held separately so unbind can still remove the click
   * listener after target's fields are cleared.
   */
  public View closeView;

  @UiThread
  public InventorySureActivity_ViewBinding(InventorySureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rbAdd = Utils.findRequiredViewAsType(source, R.id.rb_add, "field 'rbAdd'", RadioButton.class);
    target.rbReplace = Utils.findRequiredViewAsType(source, R.id.rb_replace, "field 'rbReplace'", RadioButton.class);
    target.rgContent = Utils.findRequiredViewAsType(source, R.id.rg_content, "field 'rgContent'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventorySureActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of touching
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvGuige = null;
    target.tvCode = null;
    target.etAccount = null;
    target.tvSubmit = null;
    target.tvType = null;
    target.rbAdd = null;
    target.rbReplace = null;
    target.rgContent = null;

    // This uses closeView rather than target.ivClose, because that field was set to null just
    // above.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
