/*
 * Binds the name, profit and loss text views of an IndicatorClassifyContentAdapter.Holder by id
 * from its row view, and nulls them on unbind.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class IndicatorClassifyContentAdapter$Holder_ViewBinding implements Unbinder {
  public IndicatorClassifyContentAdapter.Holder target;

  @UiThread
  public IndicatorClassifyContentAdapter$Holder_ViewBinding(IndicatorClassifyContentAdapter.Holder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws here, with the quoted field name in the
    // message.
    target.tvName = Utils.findRequiredViewAsType(source,
        R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProfitNum = Utils.findRequiredViewAsType(source,
        R.id.tv_profit_num, "field 'tvProfitNum'", TextView.class);
    target.tvLossNum = Utils.findRequiredViewAsType(source,
        R.id.tv_loss_num, "field 'tvLossNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a second unbind throw rather than run again.
    IndicatorClassifyContentAdapter.Holder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvProfitNum = null;
    target.tvLossNum = null;
  }
}
