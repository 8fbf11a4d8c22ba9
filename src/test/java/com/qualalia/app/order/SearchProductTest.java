/*
 * Covers SearchProductActivity opened with intentType 3, the receiving-history search. A search
 * types a key and taps the search button. Matching products show in a popup, and picking one loads
 * that product's receipts into the result list, whose rows open ReceiveOrderSubmitActivity. The
 * tests check the toasts for empty input, no products and no receipts. They also check the time
 * range the seven-day filter sends, and that a new search clears the picked product so the range
 * filters send nothing.
 */
package com.qualalia.app.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.SearchProductActivity;
import com.qualalia.app.activity.order.ReceiveOrderSubmitActivity;
import com.qualalia.app.entity.ReceiveListResEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;
import unnamed.DateUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4.5: a product's receiving history, searched from the receiving list (intentType 3). */
@RunWith(RobolectricTestRunner.class)
public class SearchProductTest {

    @Before
    public void setUp() {
        // Each test starts from the session TestSupport prepares.
        TestSupport.session();
    }

    @Test
    public void aPickedProductListsItsReceiptsAndOpensOne() {
        SearchProductActivity a = open();
        search(a, "苹果");
        assertTrue(hasRequest("/shopSys/api2.0/skuSearch", "\"nameOrCoding\":\"苹果\""));
        // The product list shows in a PopupWindow, read from the application's shadow, which
        // records the latest popup shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView goods = popup.getContentView().findViewById(R.id.rcv_goods);
        assertEquals(2, goods.getAdapter().getItemCount());
        // Picking a product sends the receipt query for its skuId, which is 3101 for the first
        // product.
        click(row(goods, 0));                                   // 红富士苹果
        TestSupport.settle();
        assertTrue(hasRequest("/shopSys/api2.0/getSelectReceiveDetail", "\"skuId\":3101"));

        RecyclerView results = a.findViewById(R.id.rl_search_result);
        assertEquals(2, results.getAdapter().getItemCount());
        // The tap goes to ll_item_info inside the row, the part of the row that opens the receipt.
        click(row(results, 1).findViewById(R.id.ll_item_info));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ReceiveOrderSubmitActivity.class.getName(), next.getComponent().getClassName());
        ReceiveListResEntity.BodyBean.ListDataBean order = next.getBundleExtra("data").getParcelable("receiveOrder");
        assertEquals(502, (int) order.getId());                 // the receipt's wmsReceiveId
        // The receipt's status is carried in the hand-off along with its id.
        assertEquals(2, order.getStatus());
    }

    @Test
    public void anEmptySearchAndAProductWithoutRecordsAreTold() {
        SearchProductActivity a = open();
        int searches = count("/shopSys/api2.0/skuSearch");
        click(a.findViewById(R.id.tv_search));
        // An empty key is refused locally, and no skuSearch request is sent.
        assertEquals("请输入搜索的商品,搜索内容不能为空！", ShadowToast.getTextOfLatestToast());
        assertEquals(searches, count("/shopSys/api2.0/skuSearch"));

        // This key finds no product, and a toast says so.
        search(a, "0000000000000");
        assertEquals("未搜索任何商品！", ShadowToast.getTextOfLatestToast());

        search(a, "苹果");
        RecyclerView goods = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rcv_goods);
        // A product with no receipts is reported with a toast, and the search area stays visible.
        click(row(goods, 1));                                   // 青苹果: nothing received
        TestSupport.settle();
        assertEquals("无搜索结果！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_contain_search).getVisibility());
    }

    @Test
    public void theWeekRunsThroughTodayAndANewSearchDropsThePickedProduct() {
        SearchProductActivity a = open();
        search(a, "苹果");
        RecyclerView goods = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rcv_goods);
        click(row(goods, 0));
        TestSupport.settle();
        // The seven-day filter reloads receipts for the product picked above.
        click(a.findViewById(R.id.tv_select_7));
        TestSupport.settle();
        // Seven days including today: from the start of the day six days back through the start of
        // today. The trailing comma keeps a shorter end value from matching the start of a longer
        // one.
        assertTrue(hasRequest("/shopSys/api2.0/getSelectReceiveDetail", "\"deliveryBeginTime\":" + DateUtils.getDayStartBefore(6)
                + ",\"deliveryEndTime\":" + DateUtils.getDayStartBefore(0) + ","));

        // A search with no results drops the product picked earlier.
        search(a, "0000000000000");
        int loads = count("/shopSys/api2.0/getSelectReceiveDetail");
        click(a.findViewById(R.id.tv_select_30));
        TestSupport.settle();
        // With no product picked, the 30-day filter sends no receipt query.
        assertEquals(loads, count("/shopSys/api2.0/getSelectReceiveDetail"));
    }

    /** The intent ReceiveFragment's tv_search_product builds. */
    private static SearchProductActivity open() {
        Bundle bundle = new Bundle();
        // 3 is the receiving list's kind; the order page uses 2.
        bundle.putInt("intentType", 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchProductActivity.class).putExtra("data", bundle);
        SearchProductActivity a = Robolectric.buildActivity(SearchProductActivity.class, intent).setup().get();
        TestSupport.settle();
        return a;
    }

    private static void search(SearchProductActivity a, String key) {
        ((EditText) a.findViewById(R.id.et_search)).setText(key);
        // The search runs through the button tap, not a keyboard action.
        click(a.findViewById(R.id.tv_search));
        TestSupport.settle();
    }

    private static void click(View view) {
        view.performClick();
        // Runs what the click posted before the assertions read the views.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // Measure and layout first so that holders exist; positions that are not laid out return
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(String path) {
        int n = 0;
        // Counts by path only, whatever the body holds.
        for (StandInServer.Request r : TestSupport.server().requests()) {
            n += r.path().equals(path) ? 1 : 0;
        }
        return n;
    }

    private static boolean hasRequest(String path, String bodyPart) {
        // Matches a raw substring of any recorded request's body, so field order and spacing must
        // be exact.
        for (StandInServer.Request r : TestSupport.server().requests()) {
            if (r.path().equals(path) && r.body().contains(bodyPart)) {
                return true;
            }
        }
        return false;
    }
}
