/*
 * Connects an OrderCollectActivity to the views of its inflated layout and later disconnects it,
 * implementing butterknife's Unbinder. The constructor looks up each required view under source by
 * resource id, casts it to the field's type and stores it in the matching public field of the
 * target. Eight of those views also get a DebouncingOnClickListener: the close icon, the today and
 * yesterday rows, and rows 2 to 6. Each listener's doClick hands the clicked view to
 * target.onViewClicked, so the activity tells the views apart by id. The clickable views are also
 * kept in this object's own fields, because unbind must still reach them after the target's fields
 * are cleared. unbind may run only once; afterwards the activity's view fields are null and the
 * views no longer carry listeners that point back at the activity.
 */
package com.qualalia.app.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class OrderCollectActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null in unbind, and that null is how a second unbind call is
   * detected.
   */
  public OrderCollectActivity target;

  /**
   * Kept apart from target.ivClose so unbind can still remove the listener after the activity
   * field is nulled. The other view* fields below serve the same purpose for their rows.
   */
  public View viewIvClose;

  public View viewLlToday;

  public View viewLlYest;

  public View viewLl2;

  public View viewLl3;

  public View viewLl4;

  public View viewLl5;

  public View viewLl6;

  /**
   * Must run on the UI thread. Each clickable view is found with findRequiredView and cast in a
   * second step, because the untyped View is needed both for the listener and for the view* field.
   * The description string names the field and handler the view serves.
   */
  @UiThread
  public OrderCollectActivity_ViewBinding(final OrderCollectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are looked up and cast in one call and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_today, "field 'llToday' and method 'onViewClicked'");
    target.llToday = Utils.castView(view, R.id.ll_today, "field 'llToday'", LinearLayout.class);
    viewLlToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yest, "field 'llYest' and method 'onViewClicked'");
    target.llYest = Utils.castView(view, R.id.ll_yest, "field 'llYest'", LinearLayout.class);
    viewLlYest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Rows 2 to 6 each bind a month and day text pair before the row itself. All five rows share
    // the same onViewClicked handler as the close icon and the today and yesterday rows.
    target.tv2Month = Utils.findRequiredViewAsType(source, R.id.tv_2_month, "field 'tv2Month'", TextView.class);
    target.tv2Day = Utils.findRequiredViewAsType(source, R.id.tv_2_day, "field 'tv2Day'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = Utils.castView(view, R.id.ll_2, "field 'll2'", LinearLayout.class);
    viewLl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv3Month = Utils.findRequiredViewAsType(source, R.id.tv_3_month, "field 'tv3Month'", TextView.class);
    target.tv3Day = Utils.findRequiredViewAsType(source, R.id.tv_3_day, "field 'tv3Day'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_3, "field 'll3' and method 'onViewClicked'");
    target.ll3 = Utils.castView(view, R.id.ll_3, "field 'll3'", LinearLayout.class);
    viewLl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv4Month = Utils.findRequiredViewAsType(source, R.id.tv_4_month, "field 'tv4Month'", TextView.class);
    target.tv4Day = Utils.findRequiredViewAsType(source, R.id.tv_4_day, "field 'tv4Day'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_4, "field 'll4' and method 'onViewClicked'");
    target.ll4 = Utils.castView(view, R.id.ll_4, "field 'll4'", LinearLayout.class);
    viewLl4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv5Month = Utils.findRequiredViewAsType(source, R.id.tv_5_month, "field 'tv5Month'", TextView.class);
    target.tv5Day = Utils.findRequiredViewAsType(source, R.id.tv_5_day, "field 'tv5Day'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_5, "field 'll5' and method 'onViewClicked'");
    target.ll5 = Utils.castView(view, R.id.ll_5, "field 'll5'", LinearLayout.class);
    viewLl5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv6Month = Utils.findRequiredViewAsType(source, R.id.tv_6_month, "field 'tv6Month'", TextView.class);
    target.tv6Day = Utils.findRequiredViewAsType(source, R.id.tv_6_day, "field 'tv6Day'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_6, "field 'll6' and method 'onViewClicked'");
    target.ll6 = Utils.castView(view, R.id.ll_6, "field 'll6'", LinearLayout.class);
    viewLl6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and its sticky header are bound last and have no click handling here.
    target.rcvGoods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcvGoods'", RecyclerView.class);
    target.stickHeader = Utils.findRequiredViewAsType(source, R.id.stick_header, "field 'stickHeader'", StickyHeaderLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.llToday = null;
    target.llYest = null;
    target.tv2Month = null;
    target.tv2Day = null;
    target.ll2 = null;
    target.tv3Month = null;
    target.tv3Day = null;
    target.ll3 = null;
    target.tv4Month = null;
    target.tv4Day = null;
    target.ll4 = null;
    target.tv5Month = null;
    target.tv5Day = null;
    target.ll5 = null;
    target.tv6Month = null;
    target.tv6Day = null;
    target.ll6 = null;
    target.rcvGoods = null;
    target.stickHeader = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewLlToday.setOnClickListener(null);
    viewLlToday = null;
    viewLlYest.setOnClickListener(null);
    viewLlYest = null;
    viewLl2.setOnClickListener(null);
    viewLl2 = null;
    viewLl3.setOnClickListener(null);
    viewLl3 = null;
    viewLl4.setOnClickListener(null);
    viewLl4 = null;
    viewLl5.setOnClickListener(null);
    viewLl5 = null;
    viewLl6.setOnClickListener(null);
    viewLl6 = null;
  }
}
