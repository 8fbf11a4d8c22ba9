/*
 * Wires StatusDetailsActivity to its layout. The constructor finds each required id under source,
 * casts it and stores it in the matching target field. iv_back and tv_close_ticket get debounced
 * listeners that both call target.onViewClicked, which must tell them apart by view id. Two uncast
 * views are kept so unbind can still detach those listeners after nulling the activity fields.
 * Construction needs source to hold every listed id, and unbind may run only once.
 */
package com.qualalia.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

/**
 * Binds the views named by StatusDetailsActivity's @BindView fields and wires its @OnClick handler
 * (iv_back, tv_close_ticket) to onViewClicked; unbind clears them once.
 */
public class StatusDetailsActivity_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until unbind, which tests it to detect a second call.
   */
  public StatusDetailsActivity target;

  /**
   * These uncast views are kept apart from target's fields so unbind can remove their click
   * listeners.
   */
  public View ivBackView;

  public View tvCloseTicketView;

  @UiThread
  public StatusDetailsActivity_ViewBinding(final StatusDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, makes ButterKnife throw IllegalStateException
    // during binding, with the quoted field text in its message.
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    // Clickable views are found and cast in two steps because the uncast view also receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivStatusImg = Utils.findRequiredViewAsType(source, R.id.iv_status_img, "field 'ivStatusImg'", ImageView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvPracticalProduct = Utils.findRequiredViewAsType(source, R.id.tv_practical_product, "field 'tvPracticalProduct'", TextView.class);
    target.tvPracticalProductName = Utils.findRequiredViewAsType(source, R.id.tv_practical_product_name, "field 'tvPracticalProductName'", TextView.class);
    target.tvPracticalName = Utils.findRequiredViewAsType(source, R.id.tv_practical_name, "field 'tvPracticalName'", TextView.class);
    target.tvPracticalCount = Utils.findRequiredViewAsType(source, R.id.tv_practical_count, "field 'tvPracticalCount'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.tvSortCount = Utils.findRequiredViewAsType(source, R.id.tv_sort_count, "field 'tvSortCount'", TextView.class);
    // The close-ticket text shares its handler with the back icon.
    view = Utils.findRequiredView(source, R.id.tv_close_ticket, "field 'tvCloseTicket' and method 'onViewClicked'");
    target.tvCloseTicket = Utils.castView(view, R.id.tv_close_ticket, "field 'tvCloseTicket'", TextView.class);
    tvCloseTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", TextView.class);
    // Here the ids (ques, ques_num, ques_real, ques_num_real) differ from the field names; the id
    // is what the layout must contain.
    target.tvQues = Utils.findRequiredViewAsType(source, R.id.ques, "field 'tvQues'", TextView.class);
    target.tvQuesNum = Utils.findRequiredViewAsType(source, R.id.ques_num, "field 'tvQuesNum'", TextView.class);
    target.tvQuesReal = Utils.findRequiredViewAsType(source, R.id.ques_real, "field 'tvQuesReal'", TextView.class);
    target.tvQuesNumReal = Utils.findRequiredViewAsType(source, R.id.ques_num_real, "field 'tvQuesNumReal'", TextView.class);
    target.tvQuantityCount = Utils.findRequiredViewAsType(source, R.id.tv_quantity_count, "field 'tvQuantityCount'", TextView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    // tvStoreFeedback is cast to EditText, so the view with this id must be an EditText or a
    // subclass.
    target.tvStoreFeedback = Utils.findRequiredViewAsType(source, R.id.tv_store_feedback, "field 'tvStoreFeedback'", EditText.class);
    target.llSuggest = Utils.findRequiredViewAsType(source, R.id.ll_suggest, "field 'llSuggest'", LinearLayout.class);
    target.rcvSuggest = Utils.findRequiredViewAsType(source, R.id.rcv_suggest, "field 'rcvSuggest'", RecyclerView.class);
    target.recycleItemImg = Utils.findRequiredViewAsType(source, R.id.recycleItemImg, "field 'recycleItemImg'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rvShowPics = Utils.findRequiredViewAsType(source, R.id.rv_show_pics, "field 'rvShowPics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusDetailsActivity target = this.target;
    // The target is copied to a local and the field is nulled, so a repeat call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor set is nulled, so the activity holds no views after unbind.
    target.rvTitle = null;
    target.ivBack = null;
    target.ivStatusImg = null;
    target.tvTaskName = null;
    target.tvQuantity = null;
    target.tvProductName = null;
    target.tvPracticalProduct = null;
    target.tvPracticalProductName = null;
    target.tvPracticalName = null;
    target.tvPracticalCount = null;
    target.tvSort = null;
    target.tvSortCount = null;
    target.tvCloseTicket = null;
    target.tvProduct = null;
    target.tvImg = null;
    target.tvQues = null;
    target.tvQuesNum = null;
    target.tvQuesReal = null;
    target.tvQuesNumReal = null;
    target.tvQuantityCount = null;
    target.llButton = null;
    target.tvStoreFeedback = null;
    target.llSuggest = null;
    target.rcvSuggest = null;
    target.recycleItemImg = null;
    target.tvSubmit = null;
    target.rvShowPics = null;

    // The kept views are used here because target's fields were nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCloseTicketView.setOnClickListener(null);
    tvCloseTicketView = null;
  }
}
