/*
 * Exercises HomeFragment inside MainActivity. setUp starts the hub and keeps the HomeFragment it
 * finds, and each test then taps views in that fragment and checks texts, toasts, stored
 * preferences, started intents and the request log. Both text and click go through home.getView(),
 * and click settles after every tap so that requests triggered by the tap are logged before
 * assertions. The tests cover the first dashboard load, tapping a chart point, the indicator-type
 * dialog, switching shops, refused or empty responses, and the entries that start other screens.
 */
package com.qualalia.app.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.qualalia.app.MainActivity;
import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.ClassifyDetailActivity;
import com.qualalia.app.activity.MyInfoActivity;
import com.qualalia.app.activity.ScanActivity;
import com.qualalia.app.activity.StoreRankNewActivity;
import com.qualalia.app.activity.bill.MyBillActivity;
import com.qualalia.app.activity.commodity.CommoditySearchActiviy;
import com.qualalia.app.activity.task.TaskListActivity;
import com.qualalia.app.fragment.HomeFragment;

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
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2.1, 2.2, 2.4, 2.6 and the Home entries (2.9, 2.10, 2.11): HomeFragment as MainActivity's first tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {
    /**
     * The hub activity; its shadow records the intents that the Home entries start.
     */
    private FragmentActivity host;
    private HomeFragment home;

    @Before
    public void setUp() {
        TestSupport.session();
        // the hub as StartActivity opens it for a stored session; Home is its first tab
        host = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        TestSupport.settle();
        // The last HomeFragment in the list wins; if none is found, home stays null and every
        // helper fails on getView().
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
    }

    private String text(int id) {
        return ((TextView) home.getView().findViewById(id)).getText().toString();
    }

    private void click(int id) {
        home.getView().findViewById(id).performClick();
        TestSupport.settle();
    }

    @Test
    public void dashboardShowsIndicatorsChartsAndBillSummary() {
        assertTrue(logged("/shopSys/api2.0/basicIntormation", ""));
        assertTrue(logged("/shopSys/api2.0/getUserShops", "{\"id\":1001}"));
        // The task query is made for shop 12, the shop whose name the header shows.
        assertTrue(logged("/api/shop/task/query", "\"shopId\":12"));
        assertTrue(logged("/mgmt/shop/queryIndicatorOfShop", "{\"dateType\":\"realtime\"}"));
        assertTrue(logged("/mgmt/shop/queryShopIndicatorWave", "{\"dateType\":\"realtime\"}"));
        assertTrue(logged("/settlement/api/shop/getDataStatistics", ""));
        assertEquals("Stand-in shop 12", text(R.id.tv_name));
        assertEquals("A级门店", text(R.id.tv_store));
        assertEquals("1.23w", text(R.id.tv_sale_num));
        assertEquals("3", text(R.id.tv_sale_num_rank));
        // the first wave point
        assertEquals("09:00", text(R.id.tv_sale_time));
        // Before any tap, the cards show the first wave point's values in plain form.
        assertEquals("1200.5", text(R.id.tv_indicator_num_1));
        assertEquals("40", text(R.id.tv_indicator_num_2));
        assertEquals("300.25", text(R.id.tv_indicator_num_4));
        // bill summary
        assertEquals("¥3500.13", text(R.id.tv_paid_money));
        assertEquals("¥1234.50", text(R.id.tv_month_money));
        assertEquals("日环比¥321.01", text(R.id.tv_today_income));
        assertEquals("¥52000.46", text(R.id.tv_collection));
        assertEquals("2026-12-17", text(R.id.tv_bill_time));

        // a tap on the second point of the sales chart shows that point
        LineChart chart = home.getView().findViewById(R.id.lc_sale);
        // The chart is measured and laid out with exact 900 by 600 specs and drawn once into a
        // bitmap of that size, so it has real dimensions when the touch arrives.
        chart.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 900, 600);
        chart.draw(new Canvas(Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888)));
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same spot 50 ms apart make a tap at the chart's centre, which
        // here selects the second wave point.
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 450, 300, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 450, 300, 0));
        TestSupport.settle();
        assertEquals("10:00", text(R.id.tv_sale_time));
        assertEquals("2.35w", text(R.id.tv_indicator_num_1));
        assertEquals("1.20w", text(R.id.tv_indicator_num_2));

        // yesterday: -9999 means no value
        click(R.id.fl_yesterday);
        assertTrue(logged("/mgmt/shop/queryIndicatorOfShop", "{\"dateType\":\"yesterday\"}"));
        assertEquals("--", text(R.id.tv_sale_num_rank));
        assertEquals("--", text(R.id.tv_loss_num));
    }

    @Test
    public void indicatorTypeDialogChangesWhatTheCardsShow() {
        click(R.id.tv_sale_change);
        // The dialog is added through the fragment's child manager, so the activity's manager
        // would not find this tag.
        DialogFragment dialog = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("indicatorTypeDialogFragment");
        RecyclerView sale = dialog.getView().findViewById(R.id.rv_sale);
        RecyclerView customer = dialog.getView().findViewById(R.id.rv_customer);
        for (RecyclerView rv : new RecyclerView[]{sale, customer}) {
            // Both grids need measuring and layout before the view holders at positions 2 and 1
            // exist.
            rv.measure(0, 0);
            rv.layout(0, 0, 900, 600);
        }
        // The two selections only take effect when tv_submit is clicked; they choose the card
        // types checked next.
        sale.findViewHolderForAdapterPosition(2).itemView.performClick();
        customer.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.getView().findViewById(R.id.tv_submit).performClick();
        TestSupport.settle();
        assertEquals("销售完成率", text(R.id.tv_indicator_type_1));
        assertEquals("87.500%", text(R.id.tv_indicator_num_1));
        assertEquals("片区来客数均值", text(R.id.tv_indicator_type_2));
        assertEquals("35", text(R.id.tv_indicator_num_2));

        // the explanation dialog
        click(R.id.tv_shop_data);
        DialogFragment detail = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("indicatorSaleDetailDialogFragment");
        // Only the prefix is checked, so the rest of the explanation text can change without
        // breaking the test.
        assertTrue(((TextView) detail.getView().findViewById(R.id.tv_text3)).getText().toString().startsWith("目标完成率："));
    }

    @Test
    public void switchingShopStoresItAndReloadsForIt() {
        click(R.id.ll_shop_info);
        // shopPopup and userShops are read straight from the fragment; the popup exists only after
        // ll_shop_info is clicked.
        RecyclerView shops = home.shopPopup.getContentView().findViewById(R.id.rv_door_shop);
        shops.measure(0, 0);
        shops.layout(0, 0, 600, 600);
        int row = 0;
        // Finds the row by shop name rather than by a fixed position; if no shop has that name,
        // get() throws IndexOutOfBoundsException.
        while (!home.userShops.get(row).getShopName().equals("Stand-in shop 15")) {
            row++;
        }
        shops.findViewHolderForAdapterPosition(row).itemView.performClick();
        TestSupport.settle();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("QMShopTool", Context.MODE_PRIVATE);
        // The chosen shop id is stored as QMShopId, and the reloads checked below use shop 15.
        assertEquals(15, prefs.getInt("QMShopId", 0));
        assertTrue(logged("/api/shop/task/query", "\"shopId\":15"));
        assertTrue(logged("/shopSys/api2.0/getUserShops", "{\"id\":1002}"));
    }

    @Test
    public void refusedIndicatorsShowTheServerMessageAndAnEmptyWaveKeepsThePoint() {
        click(R.id.fl_week);
        // The week load yields an empty wave, so the card keeps 1200.5 from the realtime first
        // point.
        assertEquals("1200.5", text(R.id.tv_indicator_num_1));
        click(R.id.fl_month);
        // showedToast searches every toast shown, not just the latest, so both messages from the
        // one month click can be checked.
        assertTrue(ShadowToast.showedToast("月度指标暂未生成"));
        assertTrue(ShadowToast.showedToast("曲线数据暂未生成"));
    }

    @Test
    public void entriesStartTheirScreens() {
        assertEquals(MyInfoActivity.class, started(R.id.iv_user));
        assertEquals(ScanActivity.class, started(R.id.ll_scan));
        assertEquals(CommoditySearchActiviy.class, started(R.id.fl_search));
        assertEquals(TaskListActivity.class, started(R.id.ll_task));
        assertEquals(MyBillActivity.class, started(R.id.tv_see_details));
        assertEquals(StoreRankNewActivity.class, started(R.id.ll_store_rank));
        home.getView().findViewById(R.id.tv_profit_detail).performClick();
        TestSupport.settle();
        // getNextStartedActivity removes the intent it returns, so each check sees only the intent
        // from its own click.
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(ClassifyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The profit-detail entry opens profit mode, type 1, with the current date range, in the
        // nested "data" bundle.
        assertEquals(1, detail.getBundleExtra("data").getInt("type"));
        assertEquals("realtime", detail.getBundleExtra("data").getString("dateType"));
    }

    /**
     * Clicks the view and loads the class of the next started activity; a name that cannot be
     * loaded becomes an AssertionError, so the test fails without needing a throws clause.
     */
    private Class<?> started(int id) {
        click(id);
        try {
            return Class.forName(shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns true at the first logged request whose path matches exactly and whose body contains
     * bodyPart; an empty bodyPart matches any body.
     */
    private static boolean logged(String path, String bodyPart) {
        for (StandInServer.Request r : TestSupport.server().requests()) {
            if (r.path().equals(path) && r.body().contains(bodyPart)) {
                return true;
            }
        }
        return false;
    }
}
