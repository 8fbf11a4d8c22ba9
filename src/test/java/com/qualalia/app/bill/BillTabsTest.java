/*
 * Exercises the four bill tabs held in MyBillActivity.fragments: turnover (0), payment for goods
 * (1), other expenses (2) and income details (3). A tab is shown by setting vpMyBill's current
 * item, and its fragment view holds rv_turnover, a list of days with a nested list per day. The
 * tests check the first page of each tab and the type and month filters on turnover. They also
 * cover paging through the tab's SmartRefreshLayout: an empty next page, and a refused page that
 * must be asked for again. loadMore drives the footer with timed looper idling, because load-more
 * runs only after the footer's animation.
 */
package com.qualalia.app.bill;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.bill.MyBillActivity;
import com.qualalia.app.activity.bill.SaleCommissionActivity;
import com.qualalia.app.base.LazyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 11.2: the bill tabs (turnover, payment for goods, other expenses, income details). */
@RunWith(RobolectricTestRunner.class)
public class BillTabsTest {
    private MyBillActivity bill;

    @Before
    public void setUp() {
        // A new bill screen per test, so the filters and page counters set by one test do not
        // carry over.
        bill = BillUi.openBill();
    }

    @Test
    public void eachTabListsItsDaysAndTheIncomeRowOpensTheCommission() {
        // Turnover tab total; its list holds two days, and the first day's tv_expenditure shows
        // that day's income.
        assertEquals("¥2480.5", BillUi.text(tab(0).getView(), R.id.tv_amount));
        assertEquals(2, list(0).getAdapter().getItemCount());
        assertEquals("收入 ￥1680.5", BillUi.text(BillUi.row(list(0), 0), R.id.tv_expenditure));
        // The first turnover page is requested as pageIndex 1 with 10 rows per page.
        assertTrue(BillUi.requested("/settlement/income/shop/channelSalesList", "\"pageIndex\":1", "\"pageSize\":10"));

        // Each later tab is asserted only after switching to it and settling, so its own request
        // has been answered.
        showTab(1);
        assertEquals("¥5320", BillUi.text(tab(1).getView(), R.id.tv_amount));
        assertEquals(2, list(1).getAdapter().getItemCount());
        assertEquals("支出￥3820", BillUi.text(BillUi.row(list(1), 0), R.id.tv_expenditure));
        // The payment-for-goods and other-expenses lists are requested with billType "ALL" when no
        // type is chosen.
        assertTrue(BillUi.requested("/settlement/api/shop/receivable/list", "\"billType\":\"ALL\""));

        showTab(2);
        assertEquals("¥96.5", BillUi.text(tab(2).getView(), R.id.tv_amount));
        assertEquals(2, list(2).getAdapter().getItemCount());
        // subRow(list, 0, 0) is the first item of the list nested in day 0.
        assertEquals("包装物", BillUi.text(BillUi.subRow(list(2), 0, 0), R.id.tv_order_payment));
        assertTrue(BillUi.requested("/settlement/api/shop/other/list", "\"billType\":\"ALL\""));

        showTab(3);
        assertEquals("¥86.5", BillUi.text(tab(3).getView(), R.id.tv_amount));
        assertEquals(2, list(3).getAdapter().getItemCount());
        // Tapping an income item starts SaleCommissionActivity. Robolectric only records started
        // intents, so the test builds the activity from that intent itself.
        BillUi.subRow(list(3), 0, 0).performClick();
        Intent next = shadowOf(bill).getNextStartedActivity();
        assertEquals(SaleCommissionActivity.class.getName(), next.getComponent().getClassName());
        SaleCommissionActivity commission = Robolectric.buildActivity(SaleCommissionActivity.class, next).setup().get();
        TestSupport.settle();
        // The billCode of the tapped item reaches the commission detail request through the
        // intent.
        assertTrue(BillUi.requested("/settlement/commission/shop/appGetCommissionDetail", "\"billCode\":\"CM20261217\""));
        assertEquals("¥56.5", BillUi.text(commission, R.id.tv_sale_total));
        assertEquals("30天", BillUi.text(commission, R.id.tv_sales_percentage));
        assertEquals(2, ((RecyclerView) commission.findViewById(R.id.rv_rule)).getAdapter().getItemCount());
    }

    @Test
    public void theTypeAndMonthPickersFilterTheTurnover() {
        TestSupport.clicksEnabled();
        // ll_types opens the option picker. confirmOption accepts the option it opens on (its
        // third), shown as 团购 and sent as operatingLine "GROUPON".
        tab(0).getView().findViewById(R.id.ll_types).performClick();
        BillUi.confirmOption(bill);
        TestSupport.settle();
        assertEquals("团购", BillUi.text(tab(0).getView(), R.id.tv_all_types));
        assertTrue(BillUi.requested("/settlement/income/shop/channelSalesList", "\"operatingLine\":\"GROUPON\""));
        // The filtered answer holds one day.
        assertEquals(1, list(0).getAdapter().getItemCount());

        TestSupport.clicksEnabled();
        // ll_time opens the month picker, whose wheels pickMonth drags to 2020 and 12 before
        // confirming.
        tab(0).getView().findViewById(R.id.ll_time).performClick();
        BillUi.pickMonth(2020, 12);
        TestSupport.settle();
        assertEquals("2020-12", BillUi.text(tab(0).getView(), R.id.tv_yesterday));
        // The chosen month is sent as the integer 202012 (year times 100 plus month).
        assertTrue(BillUi.requested("/settlement/income/shop/channelSalesList", "\"month\":202012"));
        assertEquals("该月暂无营业数据", ShadowToast.getTextOfLatestToast());
        // An empty month answer only shows the toast; the one day from the type filter stays in
        // the list.
        assertEquals(1, list(0).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyNextPageKeepsTheRowsShown() {
        showTab(1);
        // Asks for page 2, which comes back empty.
        loadMore(1);
        assertTrue(BillUi.requested("/settlement/api/shop/receivable/list", "\"pageIndex\":2"));
        // The empty page appends nothing, and the two rows of page 1 remain.
        assertEquals(2, list(1).getAdapter().getItemCount());
    }

    @Test
    public void aRefusedIncomePageShowsTheServersMessageAndIsAskedForAgain() {
        showTab(3);
        loadMore(3);   // page 2, empty
        loadMore(3);   // page 3, refused
        // The refused page's server message is shown as a toast ("提成查询失败").
        assertEquals("提成查询失败", ShadowToast.getTextOfLatestToast());
        assertEquals(2, list(3).getAdapter().getItemCount());
        loadMore(3);
        // The retry asks for page 3 again, so a refused page does not advance the page counter.
        assertTrue(TestSupport.lastRequest().body().contains("\"pageIndex\":3"));
    }

    /**
     * autoLoadMore starts the footer's animation. The first idle lets the delayed load-more
     * callback fire, and settle lets its request complete.
     */
    private void loadMore(int index) {
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) tab(index).getView().findViewById(R.id.srl_turnover)).autoLoadMore();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        TestSupport.settle();
        // the footer's closing animation ends before the next pull
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    private void showTab(int index) {
        // Swaps the pager to tab index, then settles so the tab's first page has loaded.
        bill.vpMyBill.setCurrentItem(index);
        TestSupport.settle();
    }

    private LazyFragment tab(int index) {
        // Tabs are read by position from the activity's fragments list, in pager order.
        return (LazyFragment) bill.fragments.get(index);
    }

    private RecyclerView list(int index) {
        return tab(index).getView().findViewById(R.id.rv_turnover);
    }
}
