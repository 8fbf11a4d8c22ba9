/*
 * Binds the LineChart view by id into LineChartViewDialog's lineChart field and nulls it again on
 * unbind. No click handlers are set, so unbind only clears the target and that one field.
 */
package com.qualalia.app.view.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class LineChartViewDialog_ViewBinding implements Unbinder {
  public LineChartViewDialog target;

  @UiThread
  public LineChartViewDialog_ViewBinding(LineChartViewDialog target, View source) {
    this.target = target;

    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChartViewDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
  }
}
