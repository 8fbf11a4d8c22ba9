/*
 * Shows a category sales ranking as one group: a header with a donut pie chart of category
 * subtotals and sortable column titles, followed by one row per ranked item. Each header bind
 * rebuilds the chart from classList, fills the summary texts from the entry at index, and wires
 * the slice tap and the three sort buttons. A slice tap updates index, resets every sort state and
 * reports the category id. A sort click advances that column's state, resets the other two and
 * reports a sort code and direction through GoodsRankListener. The adapter never reorders rankList
 * itself.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.qualalia.app.R;
import com.qualalia.app.entity.ClassListResEntity;
import com.qualalia.app.entity.ClassRankingResEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Description：  品类销售排名
 */
public class ClassGoodsRankAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Ranked rows for the single group, held by reference as passed in; getChildrenCount reads its
     * size on each call, so the row count follows changes to this list after a notify.
     */
    private List<ClassRankingResEntity.BodyBean> rankList;
    /**
     * Categories that supply both the pie slices and the header summary; when the list is
     * non-empty, the entry at index fills the summary texts.
     */
    private List<ClassListResEntity.BodyBean> classList;
    /**
     * Replaced by a new renderer for the header's chart on every header bind.
     */
    private PieChartRenderer pieRenderer;
    /**
     * Color resource ids, resolved to colors in fillPieChart and reused in turn when there are
     * more categories than colors.
     */
    private Integer[] rColor = {R.color.ring_green, R.color.ring_gloden, R.color.ring_purple,
            R.color.ring_blue, R.color.ring_emerald_green, R.color.ring_orange};

    /**
     * Position in classList of the category shown in the header summary, set by a slice tap or
     * setSelectedClassIndex; it must be a valid position whenever classList is non-empty, because
     * the header bind calls classList.get(index) without a range check.
     */
    private int index = 0;
    private GoodsRankListener itemClickListener;

    /**
     * numSort, priceSort and ringSort each hold 0 for not sorted, 1 after a first click (type 0,
     * bottom arrow) and 2 after a second click (type 1, top arrow); clicking one column resets the
     * other two to 0.
     */
    private int numSort = 0;//没有排序
    private int priceSort = 0;
    private int ringSort = 0;
    /**
     * Sort code passed to the listener: 0 for sales amount, 1 for sales quantity, 2 for margin.
     */
    private int sort = 1; // 默认按销售数量排序
    /**
     * Sent along with sort: 0 when the clicked column moves to state 1, 1 when it moves to state
     * 2.
     */
    private int type = 0; // 排序方向
    /**
     * One-shot flag: when set, the next header bind drops the chart's selected slice and then
     * clears the flag.
     */
    private boolean isUpdateColor = false;

    /**
     * Callbacks registered through setOnItemClickListener; each one is invoked only while a
     * listener is set.
     */
    public interface GoodsRankListener {
        /**
         * Called on a pie slice tap with the tapped category's id, after the header summary texts
         * have been updated.
         */
        void onClassSelected(int classId);

        // 切换排序的回调方法
        void onPriceSort(int sort, int type);

        void onNumSort(int sort, int type);

        void onMarginSort(int sort, int type);
    }

    /**
     * Both lists are stored as given; nothing in the adapter adds to, removes from or reorders
     * them.
     */
    public ClassGoodsRankAdapter(Context context, List<ClassRankingResEntity.BodyBean> rankList, List<ClassListResEntity.BodyBean> classList) {
        super(context);
        this.rankList = rankList;
        this.classList = classList;
    }

    @Override
    public int getGroupCount() {
        // Everything sits in one group: the header with the chart and column titles, then one
        // child row per entry in rankList.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return rankList.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Returns 0 because hasFooter is false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_goods_rank_sticky;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_goods_class_table_header;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        //重置饼图状态
        if (isUpdateColor) {
            ((PieChart) holder.get(R.id.pie_chart)).highlightValues(null);
            // Resetting the flag limits the clear to one bind per setIsUpdateColor(true) call.
            isUpdateColor = false;
        }

        // 关联renderer
        pieRenderer = new PieChartRenderer(holder.get(R.id.pie_chart),
                ((PieChart) holder.get(R.id.pie_chart)).getAnimator(),
                ((PieChart) holder.get(R.id.pie_chart)).getViewPortHandler());
        ((PieChart) holder.get(R.id.pie_chart)).setRenderer(pieRenderer);
        //设置饼图的样式
        setPieChart(holder.get(R.id.pie_chart));

        // An empty list skips the summary and leaves those texts unchanged; otherwise index
        // selects the category, so an index outside classList throws here.
        if (classList.size() > 0) {
            ClassListResEntity.BodyBean classListBean = classList.get(index);
            holder.setText(R.id.tv_name, classListBean.getClassName());
            holder.setText(R.id.tv_class1_name, classListBean.getClassName());
            holder.setText(R.id.tv_proportion, classListBean.getProportion());
            holder.setText(R.id.tv_class1_price, classListBean.getSubTotal() + "");

            String head = "11: " + classListBean.getClassName() + "22 :" + classListBean.getSubTotal() + "33 :" + classListBean.getProfit();


        }

        ((PieChart) holder.get(R.id.pie_chart)).setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            /**
             * 选中事件
             */
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {
                // A null entry is ignored, leaving index and all sort states unchanged.
                if (entry == null) {
                    return;
                }
                // The data object is the bean attached in fillPieChart, so the cast holds and
                // indexOf finds its position in classList by equals.
                ClassListResEntity.BodyBean entity = (ClassListResEntity.BodyBean) entry.getData();
                int adjustPosition = classList.indexOf(entity);
                index = adjustPosition;
                // All three states go back to 0, so the next header bind takes the default branch
                // of the check below for the price and quantity columns.
                numSort = 0;
                priceSort = 0;
                ringSort = 0;
                // Only these three texts change here; tv_name keeps the name set at bind time
                // until the header is bound again.
                holder.setText(R.id.tv_class1_name, entity.getClassName());
                holder.setText(R.id.tv_class1_price, entity.getSubTotal() + "");
                holder.setText(R.id.tv_proportion, entity.getProportion());
                if (itemClickListener != null) {
                    itemClickListener.onClassSelected(entity.getClassId());
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // The chart is rebuilt from classList on every header bind, and invalidate then redraws it
        // with the new data and center text.
        fillPieChart(holder.get(R.id.pie_chart), classList);
        holder.get(R.id.pie_chart).invalidate();

        // By Java precedence this reads priceSort == 1 || (all three states 0): after a first
        // price click, or with no sort at all, price turns blue with the bottom arrow and quantity
        // black with the neutral arrow; any other state leaves these views untouched.
        if(priceSort == 1||numSort == 0 && priceSort == 0 && ringSort == 0){
            Drawable drawablePrice = mContext.getResources().getDrawable(R.mipmap.ic_arrow_both_bottom);
            holder.setImageDrawable(R.id.iv_price, drawablePrice);
            holder.setTextColor(R.id.tv_goods_price, mContext.getResources().getColor(R.color.text_blue));

            Drawable drawableNum = mContext.getResources().getDrawable(R.mipmap.ic_arrow_both_black);
            holder.setImageDrawable(R.id.iv_num, drawableNum);
            holder.setTextColor(R.id.tv_goods_num, mContext.getResources().getColor(R.color.text_black));
        }



        // Each click handler receives the same six header views, so it can recolor every title and
        // reset the arrows of the other two columns.
        holder.get(R.id.ll_price).setOnClickListener(v -> sortByPrice(holder.get(R.id.tv_margin), holder.get(R.id.iv_margin_png),
                holder.get(R.id.tv_goods_price), holder.get(R.id.tv_goods_num),
                holder.get(R.id.iv_price), holder.get(R.id.iv_num)));
        holder.get(R.id.ll_num).setOnClickListener(v -> sortByNum(holder.get(R.id.tv_margin), holder.get(R.id.iv_margin_png),
                holder.get(R.id.tv_goods_price), holder.get(R.id.tv_goods_num),
                holder.get(R.id.iv_price), holder.get(R.id.iv_num)));

        holder.get(R.id.ll_margin).setOnClickListener(v -> sortByMargin(holder.get(R.id.tv_margin), holder.get(R.id.iv_margin_png),
                holder.get(R.id.tv_goods_price), holder.get(R.id.tv_goods_num),
                holder.get(R.id.iv_price), holder.get(R.id.iv_num)));

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ClassRankingResEntity.BodyBean item = rankList.get(childPosition);
        holder.setText(R.id.tv_goods_name, item.getSkuName() + "/" + item.getSkuFormat());
        holder.setText(R.id.tv_sell_price, item.getSubTotal() + "");
        holder.setText(R.id.tv_sell_num, item.getTotal() + "");
        // Rank is 1-based: childPosition 0 shows "1".
        holder.setText(R.id.tv_sort, childPosition + 1 + "");
        holder.setText(R.id.tv_margin, item.getProfit() + "");
        holder.setText(R.id.tv_online_sell_num, item.getOnlineTotal() + "");
        holder.setText(R.id.tv_take_out_sell_num, item.getThirdTotal() + "");
        holder.setText(R.id.tv_online_sell_price, item.getOnlineSubTotal() + "");
        holder.setText(R.id.tv_take_out_sell_price, item.getThirdSubTotal() + "");
        holder.setText(R.id.tv_online_margin, item.getOnlineProfit() + "");
        holder.setText(R.id.tv_take_out_margin, item.getThirdProfit() + "");
        holder.setText(R.id.tv_total_sell_num, item.getAllTotal() + "");
        holder.setText(R.id.tv_total_sell_price, item.getAllSubTotal() + "");
        holder.setText(R.id.tv_total_margin, item.getAllprofit() + "");
        // Rows alternate: even positions (0, 2, …) are white and odd ones use the gray background
        // resource.
        if (childPosition % 2 == 0) {
            holder.get(R.id.ll_content).setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.get(R.id.ll_content).setBackgroundResource(R.color.gray_bg);
        }
    }

    /**
     * Applies styling only: a white center hole at half the radius, no rotation, no description,
     * no entry labels and no legend; the data comes from fillPieChart.
     */
    private void setPieChart(PieChart pieChart) {
        pieChart.setDrawHoleEnabled(true); // 绘制中间的圆洞
        pieChart.setHoleRadius(50); // 中间圆洞的半径为饼状图的百分之多少。
        pieChart.setDrawCenterText(true); // 绘制中间的文本
        pieChart.setExtraOffsets(10, 10, 10, 20); // 饼状图在布局中的偏移
        pieChart.setHoleColor(Color.WHITE); // 饼状图的中心部分的颜色
        pieChart.setTransparentCircleRadius(0); // 设置透明空心球半径
        pieChart.setCenterTextSize(14); // 中间文本的大小
        pieChart.setRotationAngle(0); // 饼状图初次绘制时的偏移角度
        pieChart.setRotationEnabled(false); // 饼状图是否支持手动旋转
        pieChart.setUsePercentValues(true); // 是否显示价格为百分比
        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawEntryLabels(false); // 不显示Label
        pieChart.setDragDecelerationFrictionCoef(0.75f); // 拖动阻尼

        // 饼状图的图例
        Legend legend = pieChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP); // 图例垂直方向置顶
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT); // 图例水平方向靠右
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        legend.setEnabled(false); // 是否绘制图例
    }

    /**
     * Replaces the chart's data with a single data set built from pieValues and colors, with
     * values drawn outside the slices on connector lines; the header bind calls invalidate after
     * it.
     */
    public void setPieChartData(List<PieEntry> pieValues, List<Integer> colors, PieChart pieChart) {

        //圆块之间的间距
        float space = 0f;
        //PieDataSet用于管理饼图数据实体的配置,其中包含绘制所需的颜色、形状、空间等信息。
        PieDataSet pieDataSet = new PieDataSet(pieValues, "");
        // fillPieChart builds colors in the same order as pieValues, so slice i is paired with the
        // i-th color.
        pieDataSet.setColors(colors); // 数据渲染颜色
        pieDataSet.setDrawValues(true); // 绘制数据的额外价格/标签。
        pieDataSet.setValueTextSize(12f); // 额外价格/标签字体大小
        pieDataSet.setValueTextColor(mContext.getResources().getColor(R.color.text_black)); // 额外价格/标签文字颜色
        pieDataSet.setValueLinePart1Length(0.4f); // 从饼状图圆弧边到外界衍生图形的长度
        pieDataSet.setValueLinePart2Length(0.4f); // 从饼状图圆弧边到圆块的长度
        pieDataSet.setValueLinePart1OffsetPercentage(80f); // 饼状图外界图形与圆形中心的角度
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE); // 数值在圆形外部绘制
        pieDataSet.setDrawValueLines(true); // 绘制圆环外的细线
        pieDataSet.setSliceSpace(space); // 设置 圆块和圆块的间的距离
        pieDataSet.setValueLineLength(8f); // 绘制圆环外的细线长度

        PieData pieData = new PieData(pieDataSet);
        // Together with setUsePercentValues(true) in setPieChart, each value appears as its share
        // of the total; for example, subtotals 30 and 70 show as 30 and 70 percent.
        pieData.setValueFormatter(new PercentFormatter(pieChart)); // 数据渲染格式

        pieChart.setData(pieData);
    }

    /**
     * 显示饼图的数据
     */
    private void fillPieChart(PieChart pieChart, List<ClassListResEntity.BodyBean> classResEntityList) {
        List<PieEntry> pieValues = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        BigDecimal result = new BigDecimal(0);
        for (int i = 0; i < classResEntityList.size(); i++) {
            // Each slice's value is the category subtotal as a float, labeled with getShopName,
            // and it carries the bean itself as data, which the selection listener reads back.
            PieEntry pieEntry = new PieEntry(classResEntityList.get(i).getSubTotal().floatValue(), classResEntityList.get(i).getShopName(),
                    classResEntityList.get(i));
            pieValues.add(pieEntry);
            // Colors repeat every six categories: i = 6 takes rColor[0] again.
            int colorIndex = i % rColor.length;
            colors.add(mContext.getResources().getColor(rColor[colorIndex]));
            // The center total is summed in BigDecimal, not from the float slice values, so it
            // keeps exact decimals; an empty list gives 0 and an empty data set.
            result = result.add(classResEntityList.get(i).getSubTotal());
        }

        pieChart.setCenterText(createCenterSpannableString(result));
        setPieChartData(pieValues, colors, pieChart);
    }

    private SpannableString createCenterSpannableString(BigDecimal result) {
        // The text is a five-character prefix followed by the total. Characters 0–3 are grey,
        // character 4 (the currency sign) is drawn at 0.8 size, and the last five characters are
        // black; for 1234.50 the string has 12 characters and the black span covers indices 7–11,
        // i.e. "34.50".
        SpannableString ss = new SpannableString("总销售额¥" + result);
        ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorGrey)), 0, 4, 0);//字体颜色
        ss.setSpan(new RelativeSizeSpan(0.8f), 4, 5, 0);
        ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_black)), ss.length() - 5, ss.length(), 0);
        return ss;
    }

    /**
     * 按价格排序
     */
    private void sortByPrice(TextView tvMargin, ImageView ivMargin, TextView tvPrice,
                             TextView tvNum, ImageView ivPrice, ImageView ivNum) {

        //切换毛利的颜色
        tvMargin.setTextColor(mContext.getResources().getColor(R.color.text_black));
        //切换销售量的颜色
        tvNum.setTextColor(mContext.getResources().getColor(R.color.text_black));
        //切换销售额的颜色
        tvPrice.setTextColor(mContext.getResources().getColor(R.color.text_blue));

        // 重置销售量和毛利的排序状态
        numSort = 0;
        ringSort = 0;
        //切换销售额的上下箭头
        sort = 0; // 按销售额排序
        // These two arrows return to the neutral icon because their states were just reset.
        ivNum.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_arrow_both_black));
        ivMargin.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_arrow_both_black));
        // Cycle: 0 or 2 goes to 1 (type 0, bottom arrow) and 1 goes to 2 (type 1, top arrow), so
        // repeated clicks alternate 1, 2, 1, 2 and a freshly chosen column always starts at 1.
        if (priceSort == 0 || priceSort == 2) {
            priceSort = 1;
            type = 0;
            Drawable drawablePrice = mContext.getResources().getDrawable(R.mipmap.ic_arrow_both_bottom);
            ivPrice.setImageDrawable(drawablePrice);
        } else {
            priceSort = 2;
            type = 1;
            Drawable drawablePrice = mContext.getResources().getDrawable(R.mipmap.ic_arrow_both_top);
            ivPrice.setImageDrawable(drawablePrice);
        }
        // 触发切换操作的请求
        if (itemClickListener != null) {
            // Only reports the new sort; rankList is left as it is.
            itemClickListener.onPriceSort(sort, type);
        }

    }

    /**
     * 按数量排序
     *
     * @param tvMargin 毛利文本
     * @param ivMargin 毛利箭头
     * @param tvPrice  销售额文本
     * @param tvNum    销售量文本
     * @param ivPrice  销售额箭头
     * @param ivNum    销售量箭头
     */
    private void sortByNum(TextView tvMargin, ImageView ivMargin, TextView tvPrice, TextView tvNum,
                           ImageView ivPrice, ImageView ivNum) {

        //更改毛利的颜色
        tvMargin.setTextColor(mContext.getResources().getColor(R.color.text_black));
        //更改销售额的颜色
        tvPrice.setTextColor(mContext.getResources().getColor(R.color.text_black));
        //更改销售量的颜色
        tvNum.setTextColor(mContext.getResources().getColor(R.color.text_blue));

        priceSort = 0; // 重置价格排序状态
        ringSort = 0; // 重置毛利排序状态

        sort = 1; // 按销售量排序
        ivPrice.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_arrow_both_black));
        ivMargin.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_arrow_both_black));
        // Same cycle as sortByPrice, applied to numSort.
        if (numSort == 0 || numSort == 2) {
            numSort = 1;
            type = 0;
            Drawable drawablePrice = mContext.getResources().getDrawable(R.mipmap.ic_arrow_both_bottom);
            ivNum.setImageDrawable(drawablePrice);
        } else {
            numSort = 2;
            type = 1;
            Drawable drawablePrice = mContext.getResources().getDrawable(R.mipmap.ic_arrow_both_top);
            ivNum.setImageDrawable(drawablePrice);
        }

        if (itemClickListener != null) {
            itemClickListener.onNumSort(sort, type);
        }
    }

    /**
     * 按毛利排序
     *
     * @param tvMargin 毛利文本
     * @param ivMargin 毛利箭头
     * @param tvPrice  销售额文本
     * @param tvNum    销售量文本
     * @param ivPrice  销售额箭头
     * @param ivNum    销售量箭头
     */
    private void sortByMargin(TextView tvMargin, ImageView ivMargin, TextView tvPrice, TextView tvNum,
                              ImageView ivPrice, ImageView ivNum) {

        //更改销售额的颜色
        tvPrice.setTextColor(mContext.getResources().getColor(R.color.text_black));
        //更改销售量的颜色
        tvNum.setTextColor(mContext.getResources().getColor(R.color.text_black));
        //更改毛利的颜色
        tvMargin.setTextColor(mContext.getResources().getColor(R.color.text_blue));
        sort = 2; //  按毛利排序
        // 重置销售量和销售额的排序状态
        numSort = 0;
        priceSort = 0;

        ivNum.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_arrow_both_black));
        ivPrice.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_arrow_both_black));
        // Same cycle as sortByPrice, applied to ringSort.
        if (ringSort == 0 || ringSort == 2) {
            ringSort = 1;
            type = 0;
            Drawable drawablePrice = mContext.getResources().getDrawable(R.mipmap.ic_arrow_both_bottom);
            ivMargin.setImageDrawable(drawablePrice);
        } else {
            ringSort = 2;
            type = 1;
            Drawable drawablePrice = mContext.getResources().getDrawable(R.mipmap.ic_arrow_both_top);
            ivMargin.setImageDrawable(drawablePrice);
        }

        if (itemClickListener != null) {
            itemClickListener.onMarginSort(sort, type);
        }

    }

    /**
     * Chooses which classList entry fills the header summary on the next header bind; it does not
     * refresh the list itself.
     */
    public void setSelectedClassIndex(int index) {
        this.index = index;
    }
    /**
     * Restores a quantity state; the stored 0, 1 or 2 decides what the next click does, as in
     * sortByNum.
     */
    public void setNumSortState(int state) {
        this.numSort = state;
    }
    /**
     * A value of 1 also makes the header bind draw the price column as active.
     */
    public void setPriceSortState(int state) {
        this.priceSort = state;
    }
    public void setOnItemClickListener(GoodsRankListener listener) {
        this.itemClickListener = listener;
    }
    /**
     * Set to true to make the next header bind drop the chart's selected slice once.
     */
    public void setIsUpdateColor(boolean isUpdateColor) {
        this.isUpdateColor = isUpdateColor;
    }
}
