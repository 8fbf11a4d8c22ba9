/*
 * Configures an MPAndroidChart LineChart and fills it with trend lines from three kinds of
 * indicator records. The constructor caches the chart's axes in public fields and applies a shared
 * base style once. Each of the three set-data methods then reuses those axes: it rewrites the
 * x-axis labels and left-axis styling, turns each record into one point per line with its list
 * index as x, and replaces the chart's data. Axis settings one method changes but another does not
 * touch carry over between calls on the same helper.
 */
package unnamed;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.qualalia.app.R;
import com.qualalia.app.entity.IndicatorClass1WaveResEntity;
import com.qualalia.app.entity.IndicatorWaveResEntity;
import com.qualalia.app.entity.promotion.PromotionPriceResEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one LineChart; every method works on that chart and on the axis objects cached from it.
 */
public class TrendChartHelper {
    /**
     * These fields are shared state: each set-data method changes the same axis objects, so a
     * setting made by one call stays until another call overwrites it.
     */
    public LineChart chart;
    public YAxis leftAxis;
    public YAxis rightAxis;
    public XAxis xAxis;
    public Legend legend;

    /**
     * Caches the axes before the base styling runs.
     */
    public TrendChartHelper(LineChart chart) {
        this.chart = chart;
        this.leftAxis = chart.getAxisLeft();
        this.rightAxis = chart.getAxisRight();
        this.xAxis = chart.getXAxis();
        // Must run before any set-data method, because those only adjust the axis styling it sets
        // up.
        setupChart(chart);
    }

    /**
     * Applies the look shared by all three data modes. It is final, so a subclass cannot change
     * what the constructor runs.
     */
    public final void setupChart(LineChart chart) {
        chart.setDrawGridBackground(false);
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawBorders(false);
        chart.setDoubleTapToZoomEnabled(false);

        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);

        // Reads the axes again from the given chart, so the fields point at whichever chart this
        // method was last called with.
        xAxis = chart.getXAxis();
        leftAxis = chart.getAxisLeft();
        rightAxis = chart.getAxisRight();

        xAxis.setDrawGridLines(false);
        rightAxis.setDrawGridLines(false);
        leftAxis.setDrawGridLines(true);
        // 10-pixel dashes with 10-pixel gaps, starting at phase 0, give the horizontal grid lines
        // a dashed look.
        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        // Disabled, so its minimum below has no visible effect; all lines plot against the left
        // axis.
        rightAxis.setEnabled(false);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Points use their list index as x, so a minimum of 0 lines the first record up with the
        // left edge, and granularity 1 keeps labels on whole indices that the label formatters can
        // map back to a record.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        // Values below zero fall under this floor and are drawn outside the plotted range.
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);

        //图例
        legend = chart.getLegend();
        // These legend settings only show if the legend is turned back on, since it is disabled at
        // the end of this method.
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(12f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setEnabled(false);
    }


    /**
     * Gives every line the same width and highlight and hides point values. Callers that want
     * values shown must change them after this call, because this method sets them.
     */
    public final void styleLineDataSet(LineDataSet dataSet, int color, LineDataSet.Mode lineMode) {
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        dataSet.setLineWidth(1f);
        dataSet.setCircleRadius(3f);
        // Circles are hidden, so the circle colour and radius set above only matter if a caller
        // turns circles back on.
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        dataSet.setHighlightEnabled(true);
        dataSet.setValueTextSize(10f);
        dataSet.setDrawFilled(false);
        dataSet.setHighlightLineWidth(1f);
        dataSet.setFormSize(15f);
        // A null mode falls back to smooth cubic curves.
        if (lineMode == null) {
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            dataSet.setMode(lineMode);
        }
    }


    /**
     * Draws two lines chosen by scale. Scale 1 draws a sales line and a customer-count line, with
     * lineIndex picking the store, area-average or completion-rate variant. Scale 2 draws gross
     * profit and loss. Any other scale leaves the chart with no lines. Each entry keeps its record
     * as the entry's data object, so a highlight can reach the source record.
     */
    public void setWaveData(final List<IndicatorWaveResEntity.BodyBean> data, int scale, int lineIndex, int areaIndex) {
        chart.removeAllViews();
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        // The chart cannot be zoomed out below 1.5 times horizontally, so not all points fit at
        // once and dragging pans across them.
        chart.setScaleMinima(1.5f, 1f);
        // One more label than points; for example, 7 records ask for 8 labels. Because force is
        // false, the library may adjust this count.
        xAxis.setLabelCount(data.size() + 1, false);
        xAxis.setAxisMinimum(0f);
        xAxis.setLabelRotationAngle(-60f);
        xAxis.setAvoidFirstLastClipping(false);
        // Maps an x value back to a list index and shows that record's axis text. Indices outside
        // the list, such as the extra label slot, show an empty string. The formatter keeps a
        // reference to the passed list, not a copy.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int i = (int) value;
                return i >= 0 && i < data.size() ? data.get(i).getAxis() : "";
            }
        });

        // The 8-label setting stays on the shared left axis after this call, including for
        // setSkuTrendData, which does not set a count.
        leftAxis.setLabelCount(8);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisLineColor(Color.GRAY);
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGridColor(Color.GRAY);
        // Only delegates to the library's default formatting. It still replaces any formatter a
        // previous call installed.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return super.getFormattedValue(value);
            }
        });


        List<ILineDataSet> datasets = new ArrayList<>();
        if (scale == 1) {
            // "销售额", sales
            List<Entry> sales = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                IndicatorWaveResEntity.BodyBean entity = data.get(i);
                // A missing value is plotted as 0, so a gap in the data looks like a real zero.
                // The same rule applies to every series in this class.
                if (lineIndex == 0) {
                    sales.add(new Entry(i, entity.getShopNetSaleAmt() == null ? 0 : entity.getShopNetSaleAmt().floatValue(), entity));
                } else if (lineIndex == 1) {
                    sales.add(new Entry(i, entity.getDailyShopNetSaleAmtOfArea3() == null ? 0 : entity.getDailyShopNetSaleAmtOfArea3().floatValue(), entity));
                } else if (lineIndex == 2) {
                    // The rate is scaled to a percentage before plotting; for example, 0.875
                    // becomes 87.5. It shares the left axis with the second line's order counts.
                    sales.add(new Entry(i, entity.getTargetCompletionRate() == null ? 0 : entity.getTargetCompletionRate().multiply(new BigDecimal(100)).floatValue(), entity));
                } else {
                    sales.add(new Entry(i, entity.getShopNetSaleAmt() == null ? 0 : entity.getShopNetSaleAmt().floatValue(), entity));
                }
            }

            // The label follows the same lineIndex choice as the values, with any index above 2
            // falling back to the store sales label.
            LineDataSet saleLine = lineIndex == 0 ? new LineDataSet(sales, "销售额") :
                    lineIndex == 1 ? new LineDataSet(sales, "片区销售均值") :
                            lineIndex == 2 ? new LineDataSet(sales, "销售完成率") :
                                    new LineDataSet(sales, "销售额");
            // The colour is read from the chart's context at call time.
            styleLineDataSet(saleLine, chart.getContext().getResources().getColor(R.color.orange), LineDataSet.Mode.CUBIC_BEZIER);
            saleLine.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return super.getFormattedValue(value);
                }
            });
            datasets.add(saleLine);

            //"来客数", customer
            List<Entry> customer = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                IndicatorWaveResEntity.BodyBean entity = data.get(i);
                // There is no completion-rate branch here, so lineIndex 2 and higher plot the
                // store order quantity under the store label.
                if (lineIndex == 0) {
                    customer.add(new Entry(i, entity.getShopOrderQty() == null ? 0 : entity.getShopOrderQty().floatValue(), entity));
                } else if (lineIndex == 1) {
                    customer.add(new Entry(i, entity.getDailyShopOrderQtyOfArea3() == null ? 0 : entity.getDailyShopOrderQtyOfArea3().floatValue(), entity));
                } else {
                    customer.add(new Entry(i, entity.getShopOrderQty() == null ? 0 : entity.getShopOrderQty().floatValue(), entity));
                }
            }

            LineDataSet customerLine = lineIndex == 0 ? new LineDataSet(customer, "门店来客数") :
                    lineIndex == 1 ? new LineDataSet(customer, "片区来客数均值") :
                            new LineDataSet(customer, "门店来客数");
            styleLineDataSet(customerLine, chart.getContext().getResources().getColor(R.color.textBlue), LineDataSet.Mode.CUBIC_BEZIER);
            customerLine.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return super.getFormattedValue(value);
                }
            });
            datasets.add(customerLine);

        } else if (scale == 2) {
            // "毛利额", profit
            List<Entry> profit = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                IndicatorWaveResEntity.BodyBean entity = data.get(i);
                // Gross profit ignores lineIndex; only scale selects this pair of lines.
                profit.add(new Entry(i, entity.getShopGrossProfitAmt() == null ? 0 : entity.getShopGrossProfitAmt().floatValue(), entity));
            }
            LineDataSet profitLine = new LineDataSet(profit, "毛利额");
            styleLineDataSet(profitLine, chart.getContext().getResources().getColor(R.color.orange), LineDataSet.Mode.CUBIC_BEZIER);
            profitLine.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return super.getFormattedValue(value);
                }
            });
            datasets.add(profitLine);


            //"损耗额", loss
            List<Entry> loss = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                IndicatorWaveResEntity.BodyBean entity = data.get(i);
                // Loss amounts are plotted on the same axis as gross profit, with the same
                // zero-for-null rule.
                loss.add(new Entry(i, entity.getShopLossAmt() == null ? 0 : entity.getShopLossAmt().floatValue(), entity));
            }
            LineDataSet lossLine = new LineDataSet(loss, "损耗额");
            styleLineDataSet(lossLine, chart.getContext().getResources().getColor(R.color.textBlue), LineDataSet.Mode.CUBIC_BEZIER);
            lossLine.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return super.getFormattedValue(value);
                }
            });
            datasets.add(lossLine);
        }

        // If scale matched neither branch, this list is empty, and the chart gets data with no
        // lines.
        LineData lineData = new LineData(datasets);
        chart.setData(lineData);
    }

    /**
     * Builds one line per true flag, in a fixed order: total sales, sales share, order count,
     * sales quantity, order price, gross profit, loss amount. All flags false gives empty data.
     * The plotted getter decides what each flag shows: skuNum plots the sales-amount rate,
     * storeNum the order count, demandNum the sales quantity, buyNum the order price, and sales
     * the loss amount.
     */
    public void setClass1Data(final List<IndicatorClass1WaveResEntity.BodyBean> data, boolean saleNum, boolean skuNum,
                              boolean storeNum, boolean demandNum, boolean buyNum, boolean profitLossNum, boolean sales) {
        chart.removeAllViews();
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setScaleMinima(1.5f, 1f);
        // The same label layout as setWaveData: one slot more than points, and labels rotated 60
        // degrees backwards.
        xAxis.setLabelCount(data.size() + 1, false);
        xAxis.setAxisMinimum(0f);
        xAxis.setLabelRotationAngle(-60f);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int i = (int) value;
                return i >= 0 && i < data.size() ? data.get(i).getAxis() : "";
            }
        });


        leftAxis.setLabelCount(8);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisLineColor(Color.GRAY);
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGridColor(Color.GRAY);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return super.getFormattedValue(value);
            }
        });


        List<ILineDataSet> datasets = new ArrayList<>();
        // Sales and gross profit are both orange, and sales share and loss are both textBlue, so
        // those pairs look alike when shown together.
        if (saleNum) {
            List<Entry> oneCode7Sales = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                IndicatorClass1WaveResEntity.BodyBean bean = data.get(i);
                oneCode7Sales.add(new Entry(i, bean.getTotalShopNetSaleAmt() == null ? 0.0f : bean.getTotalShopNetSaleAmt().floatValue(), bean));
            }

            LineDataSet oneCode7SalesLine = new LineDataSet(oneCode7Sales, "销售额");
            styleLineDataSet(oneCode7SalesLine, chart.getContext().getResources().getColor(R.color.orange), LineDataSet.Mode.CUBIC_BEZIER);
            oneCode7SalesLine.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return super.getFormattedValue(value);
                }
            });
            datasets.add(oneCode7SalesLine);
        }
        if (skuNum) {
            List<Entry> skuNums = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                IndicatorClass1WaveResEntity.BodyBean bean = data.get(i);
                // The rate is plotted as stored, without the ×100 scaling setWaveData applies to
                // its completion rate.
                skuNums.add(new Entry(i, bean.getShopNetSaleAmtRate() == null ? 0.0f : bean.getShopNetSaleAmtRate().floatValue(), bean));
            }

            LineDataSet skuNumsLine = new LineDataSet(skuNums, "销售额占比");
            styleLineDataSet(skuNumsLine, chart.getContext().getResources().getColor(R.color.textBlue), LineDataSet.Mode.CUBIC_BEZIER);
            skuNumsLine.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return super.getFormattedValue(value);
                }
            });
            datasets.add(skuNumsLine);
        }
        if (storeNum) {
            List<Entry> customSales = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                IndicatorClass1WaveResEntity.BodyBean bean = data.get(i);
                customSales.add(new Entry(i, bean.getTotalShopOrderQty() == null ? 0.0f : bean.getTotalShopOrderQty().floatValue(), bean));
            }

            LineDataSet customSalesLine = new LineDataSet(customSales, "来客数");
            styleLineDataSet(customSalesLine, chart.getContext().getResources().getColor(R.color.textPurple), LineDataSet.Mode.CUBIC_BEZIER);
            customSalesLine.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return super.getFormattedValue(value);
                }
            });
            datasets.add(customSalesLine);
        }
        if (demandNum) {
            List<Entry> countSales = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                IndicatorClass1WaveResEntity.BodyBean bean = data.get(i);
                countSales.add(new Entry(i, bean.getTotalShopSalesQty() == null ? 0.0f : bean.getTotalShopSalesQty().floatValue(), bean));
            }

            LineDataSet countSalesLine = new LineDataSet(countSales, "销量");
            styleLineDataSet(countSalesLine, chart.getContext().getResources().getColor(R.color.textGreen), LineDataSet.Mode.CUBIC_BEZIER);
            countSalesLine.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return super.getFormattedValue(value);
                }
            });
            datasets.add(countSalesLine);
        }
        if (buyNum) {
            List<Entry> qtyPrices = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                IndicatorClass1WaveResEntity.BodyBean bean = data.get(i);
                // The order price shares the left axis with the amount and count lines, so a small
                // price can look flat next to large totals.
                qtyPrices.add(new Entry(i, bean.getTotalShopOrderPrice() == null ? 0.0f : bean.getTotalShopOrderPrice().floatValue(), bean));
            }

            LineDataSet qtyPricesLine = new LineDataSet(qtyPrices, "客单价");
            styleLineDataSet(qtyPricesLine, chart.getContext().getResources().getColor(R.color.colorGreen), LineDataSet.Mode.CUBIC_BEZIER);
            qtyPricesLine.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return super.getFormattedValue(value);
                }
            });
            datasets.add(qtyPricesLine);
        }
        if (profitLossNum) {
            List<Entry> profitOrLosses = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                IndicatorClass1WaveResEntity.BodyBean bean = data.get(i);
                profitOrLosses.add(new Entry(i, bean.getTotalShopGrossProfitAmt() == null ? 0.0f : bean.getTotalShopGrossProfitAmt().floatValue(), bean));
            }

            LineDataSet profitOrLossesLine = new LineDataSet(profitOrLosses, "毛利额");
            styleLineDataSet(profitOrLossesLine, chart.getContext().getResources().getColor(R.color.orange), LineDataSet.Mode.CUBIC_BEZIER);
            profitOrLossesLine.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return super.getFormattedValue(value);
                }
            });
            datasets.add(profitOrLossesLine);
        }
        if (sales) {
            List<Entry> directProfitOrLosses = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                IndicatorClass1WaveResEntity.BodyBean bean = data.get(i);
                // The sales flag controls this loss-amount line, not a sales line.
                directProfitOrLosses.add(new Entry(i, bean.getTotalShopLossAmt() == null ? 0.0f : bean.getTotalShopLossAmt().floatValue(), bean));
            }

            LineDataSet directProfitOrLossesLine = new LineDataSet(directProfitOrLosses, "损耗金额");
            styleLineDataSet(directProfitOrLossesLine, chart.getContext().getResources().getColor(R.color.textBlue), LineDataSet.Mode.CUBIC_BEZIER);
            directProfitOrLossesLine.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return super.getFormattedValue(value);
                }
            });
            datasets.add(directProfitOrLossesLine);
        }


        // Replaces whatever data the chart held before, including lines from a different set-data
        // method.
        LineData lineData = new LineData(datasets);
        chart.setData(lineData);
    }


    /**
     * Draws two straight-segment lines, a local one and an other-store one, with each point's
     * value printed. X labels come from each record's date.
     */
    public void setSkuTrendData(final List<PromotionPriceResEntity.BodyBean.SkuLastSevenDaysIndicatorsBean> data) {
        chart.removeAllViews();
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        // Zoom is limited to full width, so all points start on screen.
        chart.setScaleMinima(1f, 1f);
        xAxis.setLabelCount(data.size() + 1, false);
        xAxis.setAxisMinimum(0f);
        // Rotation is reset to level here because the other two methods leave it at -60 on the
        // shared axis.
        xAxis.setLabelRotationAngle(0f);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int i = (int) value;
                // Indices outside the list show an empty label, the same as in the other two
                // methods.
                return i >= 0 && i < data.size() ? data.get(i).getDate() : "";
            }
        });

        // No label count is set here, so the left axis keeps whatever count an earlier call left
        // on it, for example 8 after setWaveData.
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisLineColor(Color.GRAY);
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGridColor(Color.GRAY);
        // This repeats the zero floor from setupChart, so sales quantities start from zero.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return super.getFormattedValue(value);
            }
        });


        List<ILineDataSet> datasets = new ArrayList<>();
        //"本地"
        List<Entry> localEntries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            PromotionPriceResEntity.BodyBean.SkuLastSevenDaysIndicatorsBean bean = data.get(i);
            // Sales quantity for each day, with null plotted as 0.
            localEntries.add(new Entry(i, bean.getSalesQty() == null ? 0.0f : bean.getSalesQty().floatValue(), bean));
        }

        LineDataSet localSalesLine = new LineDataSet(localEntries, "本地");
        // LINEAR mode joins points with straight segments, so a line never curves past a printed
        // value.
        styleLineDataSet(localSalesLine, chart.getContext().getResources().getColor(R.color.orange), LineDataSet.Mode.LINEAR);
        // These value settings must follow styleLineDataSet, which turns values off and sets the
        // text size to 10; called in the other order, they would be overwritten.
        localSalesLine.setDrawValues(true);
        localSalesLine.setValueTextColor(chart.getContext().getResources().getColor(R.color.text_line_chart));
        localSalesLine.setValueTextSize(8f);
        localSalesLine.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return super.getFormattedValue(value);
            }
        });
        datasets.add(localSalesLine);

        //"他店"
        List<Entry> otherEntries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            PromotionPriceResEntity.BodyBean.SkuLastSevenDaysIndicatorsBean bean = data.get(i);
            // The other-store series uses the same index as the local series, so both points for a
            // day share one x position.
            otherEntries.add(new Entry(i, bean.getOtherSaleQty() == null ? 0.0f : bean.getOtherSaleQty().floatValue(), bean));
        }

        LineDataSet otherSalesLine = new LineDataSet(otherEntries, "他店");
        styleLineDataSet(otherSalesLine, chart.getContext().getResources().getColor(R.color.textBlue), LineDataSet.Mode.LINEAR);
        otherSalesLine.setDrawValues(true);
        otherSalesLine.setValueTextColor(chart.getContext().getResources().getColor(R.color.text_line_chart));
        otherSalesLine.setValueTextSize(8f);
        otherSalesLine.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return super.getFormattedValue(value);
            }
        });
        datasets.add(otherSalesLine);


        // Always holds exactly two lines, even when the list is empty and both lines have no
        // points.
        LineData lineData = new LineData(datasets);
        chart.setData(lineData);
    }
}
