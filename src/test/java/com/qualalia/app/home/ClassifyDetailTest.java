/*
 * Runs ClassifyDetailActivity in Robolectric the way the home screen launches it, then checks its
 * views together with the request bodies recorded by TestSupport.server(). Each test goes through
 * open, which builds and settles the activity, so the start-up requests are already in the log
 * before any check. The tests cover sales mode (type 0), profit mode (type 1), the category picker
 * dialog, sort toggling on table columns, and a refused month table whose server message appears
 * as a toast.
 */
package com.qualalia.app.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.ClassifyDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 2.3: category sales / gross-profit detail, started as HomeFragment starts it. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyDetailTest {

    @Before
    public void setUp() {
        TestSupport.session();
    }

    /**
     * The extras sit in a Bundle nested under "data", the same shape HomeDashboardTest checks for
     * the profit-detail entry; setup() takes the activity through create, start and resume before
     * settling.
     */
    private static ClassifyDetailActivity open(int type, String dateType) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("dateType", dateType);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyDetailActivity.class).putExtra("data", bundle);
        ClassifyDetailActivity activity = Robolectric.buildActivity(ClassifyDetailActivity.class, intent).setup().get();
        TestSupport.settle();
        return activity;
    }

    private static String text(ClassifyDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns 0 when the chart has no data yet instead of failing on null, so a chart with no data
     * counts as zero lines.
     */
    private static int lines(ClassifyDetailActivity a) {
        LineData data = ((LineChart) a.findViewById(R.id.lc_sale)).getData();
        return data == null ? 0 : data.getDataSetCount();
    }

    @Test
    public void salesDetailLoadsTableChartAndTopGoodsThenPicksAnotherCategory() {
        ClassifyDetailActivity a = open(0, "realtime");

        // The body check is a plain substring match on the JSON, so it only passes if these keys
        // appear next to each other in this order.
        assertTrue(logged("/mgmt/shop/itemClass/queryItemClassIndicatorList", "\"dateType\":\"realtime\",\"orderBy\":\"sale_amt\",\"sortType\":\"desc\""));
        assertTrue(logged("/mgmt/boss/common/queryItemClass1List", ""));
        assertTrue(logged("/mgmt/shop/itemClass/sortByShopSkuIndicator", "\"limit\":10"));
        // 101 is the category whose name the header shows after the first load.
        assertTrue(logged("/mgmt/shop/itemClass/queryItemClassIndicatorWaveList", "\"class1Id\":101"));
        assertEquals("水果", text(a, R.id.tv_class1_name));
        assertEquals("1.23w", text(a, R.id.tv_indicator_num_1));
        assertEquals("820", text(a, R.id.tv_indicator_num_2));
        assertEquals(1, lines(a));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv_goods)).getAdapter().getItemCount());

        // the category picker: choose the second category and confirm
        a.findViewById(R.id.tv_class1_name).performClick();
        TestSupport.settle();
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("class1DialogFragment");
        RecyclerView grid = dialog.getView().findViewById(R.id.rv_class1);
        // A RecyclerView creates no view holders until it is measured and laid out, and without
        // them findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        // Picking position 1 changes nothing on its own; the new category only applies once
        // tv_submit is clicked.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.getView().findViewById(R.id.tv_submit).performClick();
        TestSupport.settle();
        assertEquals("蔬菜", text(a, R.id.tv_class1_name));
        // Confirming the pick reloads the wave for the newly chosen category, 102.
        assertTrue(logged("/mgmt/shop/itemClass/queryItemClassIndicatorWaveList", "\"class1Id\":102"));
    }

    @Test
    public void salesLegendNamesEachCheckedIndicator() {
        ClassifyDetailActivity a = open(0, "realtime");
        ((CheckBox) a.findViewById(R.id.cb_customer_num)).setChecked(true);
        ((CheckBox) a.findViewById(R.id.cb_sale_num)).setChecked(true);
        ((CheckBox) a.findViewById(R.id.cb_customer_price)).setChecked(true);
        assertEquals("来客数", text(a, R.id.tv_indicator_type_4));
        assertEquals("销量", text(a, R.id.tv_indicator_type_5));
        assertEquals("客单价", text(a, R.id.tv_indicator_type_6));
        // isShown is true only if the view and every ancestor are visible, so this also checks
        // that the sixth legend slot's container is displayed.
        assertTrue(a.findViewById(R.id.tv_indicator_type_6).isShown());
    }

    @Test
    public void profitModeDrawsOneLinePerCheckedIndicator() {
        ClassifyDetailActivity a = open(1, "yesterday");
        // gross profit starts checked, loss unchecked
        assertEquals(1, lines(a));
        // In profit mode, cb_sale_num controls the gross-profit line and cb_customer_price2
        // controls the loss line, as the labels checked here and at the end show.
        assertEquals("毛利额", ((LineChart) a.findViewById(R.id.lc_sale)).getData().getDataSetByIndex(0).getLabel());
        ((CheckBox) a.findViewById(R.id.cb_customer_price2)).setChecked(true);
        assertEquals(2, lines(a));
        ((CheckBox) a.findViewById(R.id.cb_sale_num)).setChecked(false);
        // Unchecking the gross-profit box leaves only the loss line, so that line's data set is
        // now at index 0.
        assertEquals(1, lines(a));
        assertEquals("损耗金额", ((LineChart) a.findViewById(R.id.lc_sale)).getData().getDataSetByIndex(0).getLabel());
    }

    @Test
    public void profitColumnTogglesOrderAndLossColumnStartsDescending() {
        ClassifyDetailActivity a = open(1, "realtime");
        a.findViewById(R.id.ll_profit_num).performClick();
        TestSupport.settle();
        // lastBody is used because requests with earlier sort orders stay in the log, and only the
        // newest body shows the current order.
        assertTrue(lastBody("/mgmt/shop/itemClass/queryItemClassIndicatorList").contains("\"orderBy\":\"profit_amt\",\"sortType\":\"asc\""));
        a.findViewById(R.id.ll_profit_num).performClick();
        TestSupport.settle();
        assertTrue(lastBody("/mgmt/shop/itemClass/queryItemClassIndicatorList").contains("\"orderBy\":\"profit_amt\",\"sortType\":\"desc\""));
        // A third click flips the profit column once more, so the check below shows that a newly
        // chosen column starts at desc and does not carry over the profit column's direction.
        a.findViewById(R.id.ll_profit_num).performClick();
        TestSupport.settle();
        a.findViewById(R.id.ll_loss_num).performClick();
        TestSupport.settle();
        assertTrue(lastBody("/mgmt/shop/itemClass/queryItemClassIndicatorList").contains("\"orderBy\":\"loss_amt\",\"sortType\":\"desc\""));
    }

    @Test
    public void aRefusedTableShowsTheServerMessage() {
        ClassifyDetailActivity a = open(0, "realtime");
        a.findViewById(R.id.fl_month).performClick();
        TestSupport.settle();
        // Only the most recent toast is read, so any later toast would hide this message.
        assertEquals("品类指标暂未生成", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Scans the whole log and returns true at the first request whose path matches exactly and
     * whose body contains bodyPart; an empty bodyPart matches any body, which turns the check into
     * "was this path requested".
     */
    private static boolean logged(String path, String bodyPart) {
        for (StandInServer.Request r : TestSupport.server().requests()) {
            if (r.path().equals(path) && r.body().contains(bodyPart)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps overwriting body so that the last matching request wins; with no match it returns an
     * empty string, so a later contains check fails instead of throwing.
     */
    private static String lastBody(String path) {
        String body = "";
        for (StandInServer.Request r : TestSupport.server().requests()) {
            if (r.path().equals(path)) {
                body = r.body();
            }
        }
        return body;
    }
}
