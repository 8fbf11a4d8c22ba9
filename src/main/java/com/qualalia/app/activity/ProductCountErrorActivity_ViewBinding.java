/*
 * Binds the views of a ProductCountErrorActivity to its fields and wires click handling for three
 * of them, then undoes all of it in unbind. The constructor looks up each view by id inside the
 * given source view, casts it to the field's type and stores it on the target. The back, add and
 * reduce views also get a debouncing click listener that forwards to the target's onViewClicked.
 * This object keeps its own references to those three views so unbind can remove their listeners.
 * unbind works once only: it clears target first, so a second call throws.
 */
package com.qualalia.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ProductCountErrorActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is also the
   * marker that the bindings were cleared.
   */
  public ProductCountErrorActivity target;

  /**
   * Kept here so unbind can still detach the click listener after the activity's ivBack field has
   * been nulled.
   */
  public View ivBackView;

  public View flAddView;

  public View ivReduceView;

  @UiThread
  public ProductCountErrorActivity_ViewBinding(ProductCountErrorActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredView fails with this description string if the id is not found under source, so
    // every listed id must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that follows another too closely. All three
    // clickable views call the same onViewClicked, so that method must tell them apart by the view
    // it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.etProductNum = Utils.findRequiredViewAsType(source, R.id.et_product_num, "field 'etProductNum'", EditText.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvPracticalProduct = Utils.findRequiredViewAsType(source, R.id.tv_practical_product, "field 'tvPracticalProduct'", TextView.class);
    target.tvProductInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'tvProductInfo'", TextView.class);
    target.tvProductTime = Utils.findRequiredViewAsType(source, R.id.tv_product_time, "field 'tvProductTime'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // The cast must match the layout's actual view class, which here is EditText. A mismatch fails
    // at bind time rather than later on use.
    target.tvOrderMode = Utils.findRequiredViewAsType(source, R.id.tv_order_mode, "field 'tvOrderMode'", EditText.class);
    target.ivExample = Utils.findRequiredViewAsType(source, R.id.iv_example, "field 'ivExample'", ImageView.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
    view = Utils.findRequiredView(source, R.id.fl_add, "field 'flAdd' and method 'onViewClicked'");
    target.flAdd = Utils.castView(view, R.id.fl_add, "field 'flAdd'", FrameLayout.class);
    flAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clPhoto = Utils.findRequiredViewAsType(source, R.id.cl_photo, "field 'clPhoto'", ConstraintLayout.class);
    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCountErrorActivity target = this.target;
    // Because this guard checks target, calling unbind a second time throws instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so even if a later step fails, the bindings already
    // count as cleared.
    this.target = null;

    target.ivBack = null;
    target.tvTaskName = null;
    target.rvTitle = null;
    target.etProductNum = null;
    target.tvProduct = null;
    target.tvQuantity = null;
    target.tvPracticalProduct = null;
    target.tvProductInfo = null;
    target.tvProductTime = null;
    target.tvOrderNum = null;
    target.tvOrderMode = null;
    target.ivExample = null;
    target.btSubmit = null;
    target.flAdd = null;
    target.ivPhoto = null;
    target.ivReduce = null;
    target.clPhoto = null;
    target.rvPics = null;
    target.flContent = null;

    // Listeners are removed through the saved view references, because the activity's fields were
    // nulled above. This releases the anonymous listeners, which hold the captured activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    flAddView.setOnClickListener(null);
    flAddView = null;
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
  }
}
