/*
 * Pops up a line chart of daily sales taken from a "dayList" parcelable list in the fragment
 * arguments, one point per day labelled with its date. onViewCreated runs initChart, which reads
 * the list and styles the legend, description, axes and marker. It then runs refreshChart, which
 * turns the list into entries and sets the chart data. The two methods share dayList and xAxis, so
 * initChart must run first. onStart places the window near the top of the screen at full width.
 */
package com.qualalia.app.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.qualalia.app.R;
import com.qualalia.app.entity.SkuDaySaleResEntity;
import com.qualalia.app.view.MyMarkerView;

import java.util.ArrayList;

import unnamed.DensityUtil2;
import unnamed.DeviceUtil;

public class LineChartViewDialog extends DialogFragment {
    public LineChart lineChart;
    public Bundle arguments;
    public Unbinder unbinder;
    /**
     * Filled from arguments in initChart and read by both the entry loop and the axis label
     * formatter.
     */
    public ArrayList<SkuDaySaleResEntity.BodyBean> dayList;
    /**
     * Stored so refreshChart can install its date label formatter on the same axis that initChart
     * configured.
     */
    public XAxis xAxis;

    /**
     * Reads dayList and sets the chart's fixed look without loading any data, which is left to
     * refreshChart.
     */
    public final void initChart() {
        if (arguments != null) {
            dayList = arguments.getParcelableArrayList("dayList");
        }
        //设置legend 旁lable的图形
        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTypeface(null);
        l.setTextSize(11f);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setForm(Legend.LegendForm.LINE);
        l.setWordWrapEnabled(false);
        //设置图表右下的描述
        Description description = new Description();
        description.setText("近期(七天)销量");
        description.setTextColor(Color.BLACK);
        description.setTextSize(12f);
        // The description is placed at fixed pixel coordinates, not relative to the chart size.
        description.setPosition(600, 40);
        lineChart.setDescription(description);
        lineChart.setNoDataText("没有数据");
        lineChart.setNoDataTextColor(Color.BLUE);
        lineChart.setDrawGridBackground(false);
        //设置不显示边框
        lineChart.setDrawBorders(false);
        xAxis = lineChart.getXAxis();
        //获取左侧y轴
        YAxis yAxisLeft = lineChart.getAxisLeft();
        //设置X轴
        xAxis.setEnabled(true);
        //设置x轴网格线
        xAxis.setDrawGridLines(true);
        //设置x轴竖线
        xAxis.setDrawAxisLine(false);
        //设置x轴刻度
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置y左轴的其他值
        yAxisLeft.enableGridDashedLine(10, 10, 0);
        //设置右轴y轴，不显示
        YAxis yAxisRight = lineChart.getAxisRight();
        // Only the left y axis is drawn, with dashed grid lines.
        yAxisRight.setEnabled(false);

        // Granularity keeps the axis to whole-number steps, so label values map to dayList
        // indices in the formatter below.
        xAxis.setGranularityEnabled(true);

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MyMarkerView mv = new MyMarkerView(getContext(), R.layout.custom_marker_view);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart
        // Drag, scale and pinch zoom are all off, so the chart stays at its initial fit and can
        // only be tapped for the marker.
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        arguments = getArguments();
        View inflate = inflater.inflate(R.layout.line_chart_dialog, null);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {

            DisplayMetrics dm = new DisplayMetrics();
            // Screen metrics supply the width used for the full-width layout below.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.gravity = Gravity.TOP;
            // With gravity TOP, y is an offset from the top edge, here 100 dp converted to pixels.
            params.y = DensityUtil2.dpToPx(getContext(),100);

            dialog.getWindow().setAttributes(params);

            // Multiplying by 1.0 keeps the full screen width, while the height wraps the chart's
            // content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 1.0), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: refreshChart reads the dayList and xAxis that initChart sets.
        initChart();
        refreshChart();
    }

    /**
     * Builds one Entry per day. Each entry has the list index as x, the sales value converted with
     * intValue as y, and the date as its data. For example, three days with sales 5, 8 and 2 give
     * points (0,5), (1,8) and (2,2), labelled with their dates.
     */
    public final void refreshChart() {
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < dayList.size(); i++) {
            entries.add(new Entry(i, dayList.get(i).getSales().intValue(), dayList.get(i).getDate()));
        }

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The x value is used directly as a list index; values outside 0 to size - 1
                // get an empty label.
                int index = (int) value;
                if (index < 0 || index >= dayList.size()) {
                    return "";
                }
                return dayList.get(index).getDate();
            }

        });
        LineDataSet lineDataSet;
        // On a later refresh, the existing first set keeps its styling and only its values are
        // replaced. Both the data and the chart are told to recompute their bounds.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            lineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            lineDataSet.setValues(entries);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();

        } else {
            //规定颜色
            lineDataSet = new LineDataSet(entries, "销量");
            lineDataSet.setMode(LineDataSet.Mode.LINEAR);
            lineDataSet.setColor(Color.BLACK);
            lineDataSet.setValueTextColor(Color.BLACK);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setCircleRadius(4f);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setCircleHoleRadius(1f);
            lineDataSet.setValueTextSize(15f);
            lineDataSet.setFormSize(9.f);
            //设置虚线
            lineDataSet.enableDashedLine(10f, 5f, 0);

            lineDataSet.setHighlightLineWidth(1.0f);
            lineDataSet.setDrawValues(true);
            lineDataSet.setHighLightColor(Color.RED);

            lineDataSet.setFormSize(9.0f);
            //设置折线下方是否被填充
            lineDataSet.setDrawFilled(false);
            // The fill baseline would be the left axis minimum, but filling is off above, so this
            // and the fill settings below take effect only if setDrawFilled is switched on.
            lineDataSet.setFillFormatter((dataSet, dataProvider) -> lineChart.getAxisLeft().getAxisMinimum());
            //大于sdk18，折线下方是否填充设置背景，否则快的颜色
            if (DeviceUtil.getSdkVersion() >= 18) {
                lineDataSet.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fade_red));
            } else {
                lineDataSet.setFillColor(Color.BLACK);
            }
        }

        // A fresh LineData wrapping the set replaces the chart's data each time, and invalidate
        // redraws it.
        LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);
        lineChart.invalidate();
    }
}
