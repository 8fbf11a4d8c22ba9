/*
 * ButterKnife view binding for NormalTaskListActivity. The constructor looks up every view by id
 * in the source view, checks its type, assigns it to the activity's public field and hooks the
 * back icon to onViewClicked. It keeps the target and the back view so that unbind can later null
 * every field and detach the listener. unbind may run only once; a second call throws because
 * target is already null.
 */
package com.qualalia.app.activity.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class NormalTaskListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which then uses null as its
   * already-unbound marker.
   */
  public NormalTaskListActivity target;

  /**
   * Held only so unbind can remove the click listener from the back icon.
   */
  public View ivBackView;

  /**
   * Must run on the main thread, because it touches views and sets listeners.
   */
  @UiThread
  public NormalTaskListActivity_ViewBinding(final NormalTaskListActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from source; the text names both the field and the method, so
    // the error message shows what needed the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // Casts the same view to ImageView and fails with the field name if the layout has another
    // view class at that id.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters rapid repeat taps before calling onViewClicked, so a burst
    // of taps does not finish the screen several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    // Each remaining field is looked up and type-checked in one step. A missing id or wrong view
    // class stops the constructor with an exception, leaving the later fields unset.
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.tvDealDes = Utils.findRequiredViewAsType(source, R.id.tv_deal_des, "field 'tvDealDes'", TextView.class);
    target.tvDealName = Utils.findRequiredViewAsType(source, R.id.tv_deal_name, "field 'tvDealName'", TextView.class);
    target.clContentHead = Utils.findRequiredViewAsType(source, R.id.cl_content_head, "field 'clContentHead'", ConstraintLayout.class);
    // line, lineToday and lineTask are taken as plain View, so any view class at these ids is
    // accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvTaskFinishEx = Utils.findRequiredViewAsType(source, R.id.tv_task_finish_ex, "field 'tvTaskFinishEx'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvProgressPro = Utils.findRequiredViewAsType(source, R.id.tv_progress_pro, "field 'tvProgressPro'", TextView.class);
    target.tvHistoryFinish = Utils.findRequiredViewAsType(source, R.id.tv_history_finish, "field 'tvHistoryFinish'", TextView.class);
    target.tvTaskPassEx = Utils.findRequiredViewAsType(source, R.id.tv_task_pass_ex, "field 'tvTaskPassEx'", TextView.class);
    target.progressPass = Utils.findRequiredViewAsType(source, R.id.progress_pass, "field 'progressPass'", ProgressBar.class);
    target.tvProgressPassPro = Utils.findRequiredViewAsType(source, R.id.tv_progress_pass_pro, "field 'tvProgressPassPro'", TextView.class);
    target.tvHistoryPass = Utils.findRequiredViewAsType(source, R.id.tv_history_pass, "field 'tvHistoryPass'", TextView.class);
    target.clNotContent = Utils.findRequiredViewAsType(source, R.id.cl_not_content, "field 'clNotContent'", ConstraintLayout.class);
    target.clTitleContent = Utils.findRequiredViewAsType(source, R.id.cl_title_content, "field 'clTitleContent'", ConstraintLayout.class);
    target.tvTodayRecord = Utils.findRequiredViewAsType(source, R.id.tv_today_record, "field 'tvTodayRecord'", TextView.class);
    target.lineToday = Utils.findRequiredView(source, R.id.line_today, "field 'lineToday'");
    target.clTodayRecord = Utils.findRequiredViewAsType(source, R.id.cl_today_record, "field 'clTodayRecord'", ConstraintLayout.class);
    target.cvTodayRecord = Utils.findRequiredViewAsType(source, R.id.cv_today_record, "field 'cvTodayRecord'", CardView.class);
    target.tvTaskRecord = Utils.findRequiredViewAsType(source, R.id.tv_task_record, "field 'tvTaskRecord'", TextView.class);
    target.lineTask = Utils.findRequiredView(source, R.id.line_task, "field 'lineTask'");
    target.clTaskRecord = Utils.findRequiredViewAsType(source, R.id.cl_task_record, "field 'clTaskRecord'", ConstraintLayout.class);
    target.cvTaskRecord = Utils.findRequiredViewAsType(source, R.id.cv_task_record, "field 'cvTaskRecord'", CardView.class);
    target.slContentView = Utils.findRequiredViewAsType(source, R.id.sl_content_view, "field 'slContentView'", ScrollView.class);
    target.linearLayout15 = Utils.findRequiredViewAsType(source, R.id.linearLayout15, "field 'linearLayout15'", ConstraintLayout.class);
    target.rvTodayList = Utils.findRequiredViewAsType(source, R.id.rv_today_list, "field 'rvTodayList'", RecyclerView.class);
    target.rvTaskRecordList = Utils.findRequiredViewAsType(source, R.id.rv_task_record_list, "field 'rvTaskRecordList'", RecyclerView.class);
    target.rvTaskKey = Utils.findRequiredViewAsType(source, R.id.rv_task_key, "field 'rvTaskKey'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target first, so a second unbind sees null and throws instead of clearing
    // twice.
    NormalTaskListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree; any use of these fields
    // afterwards meets null.
    target.ivBack = null;
    target.tvTaskName = null;
    target.rvTitle = null;
    target.tvDealDes = null;
    target.tvDealName = null;
    target.clContentHead = null;
    target.line = null;
    target.tvTaskFinishEx = null;
    target.progress = null;
    target.tvProgressPro = null;
    target.tvHistoryFinish = null;
    target.tvTaskPassEx = null;
    target.progressPass = null;
    target.tvProgressPassPro = null;
    target.tvHistoryPass = null;
    target.clNotContent = null;
    target.clTitleContent = null;
    target.tvTodayRecord = null;
    target.lineToday = null;
    target.clTodayRecord = null;
    target.cvTodayRecord = null;
    target.tvTaskRecord = null;
    target.lineTask = null;
    target.clTaskRecord = null;
    target.cvTaskRecord = null;
    target.slContentView = null;
    target.linearLayout15 = null;
    target.rvTodayList = null;
    target.rvTaskRecordList = null;
    target.rvTaskKey = null;

    // Removes the listener so the back view no longer refers to this binding or the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
