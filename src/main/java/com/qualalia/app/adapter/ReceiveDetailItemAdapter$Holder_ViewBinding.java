/*
 * Wires the views of one receive-detail row into the public fields of a
 * ReceiveDetailItemAdapter.Holder and releases them later. The constructor looks each view up by
 * id inside the row's root view; unbind drops the holder reference and nulls the same eleven
 * fields, so it works once per binding.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.view.LastInputEditText;

import butterknife.internal.Utils;

public class ReceiveDetailItemAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a repeated unbind is caught.
   */
  public ReceiveDetailItemAdapter.Holder target;

  @UiThread
  public ReceiveDetailItemAdapter$Holder_ViewBinding(ReceiveDetailItemAdapter.Holder target,
          View source) {
    this.target = target;

    // Each lookup searches source for the id, casts to the given class, and fails with the quoted
    // field name in its message if the view is missing or of another type.
    target.ivPics = Utils.findRequiredViewAsType(source, R.id.iv_pics, "field 'ivPics'", ImageView.class);
    target.ivJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvReceiveNum = Utils.findRequiredViewAsType(source, R.id.tv_receive_num, "field 'tvReceiveNum'", TextView.class);
    target.llReceiveNum = Utils.findRequiredViewAsType(source, R.id.ll_receive_num, "field 'llReceiveNum'", LinearLayout.class);
    // The row layout must use LastInputEditText for et_account, or this cast fails.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", LastInputEditText.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.tvAlready = Utils.findRequiredViewAsType(source, R.id.tv_already, "field 'tvAlready'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveDetailItemAdapter.Holder target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPics = null;
    target.ivJian = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
    target.tvReceiveNum = null;
    target.llReceiveNum = null;
    target.etAccount = null;
    target.llAccount = null;
    target.tvAlready = null;
    target.tvChange = null;
  }
}
