/*
 * Covers looking up store goods after a scan, where ScanActivity's callback starts SearchActivity
 * and its result rows offer price changes, listing and takeaway toggles. It also opens
 * SearchActivity directly, to test paging and, with intentType 2 in the "data" bundle, price
 * requests that need a reason. SaleSearchActivity is tested for a failed refresh and its own
 * takeaway toggle. The search helper builds a SearchActivity from whichever intent it gets, either
 * the one ScanActivity recorded or a fresh one. Checks compare the server's request log, through
 * logged, with the latest toast and the row texts.
 */
package com.qualalia.app.commodity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.SaleSearchActivity;
import com.qualalia.app.activity.ScanActivity;
import com.qualalia.app.activity.SearchActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.qualalia.app.commodity.CommodityTestSupport.logged;
import static com.qualalia.app.commodity.CommodityTestSupport.row;
import static com.qualalia.app.commodity.CommodityTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3.3: look up store goods after a scan (ScanActivity, then SearchActivity), change a price, list for takeaway. */
@RunWith(RobolectricTestRunner.class)
public class ScanSearchTest {

    @Before
    public void setUp() {
        TestSupport.session();
    }

    @After
    public void tearDown() {
        CommodityTestSupport.resetStatics();
    }

    /**
     * Builds and sets up the activity with the given intent, so any extras it carries reach
     * onCreate.
     */
    private static SearchActivity search(Intent intent) {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        TestSupport.settle();
        return a;
    }

    @Test
    public void scannedCodeListsGoodsAndTheOriginalPriceIsChanged() {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class)).setup().get();
        // no camera here: the decoder's result goes to the same callback
        scan.scanCallback.onScanResult("上海青");
        // Passes on the exact intent ScanActivity started, so the scanned text travels as that
        // intent carries it.
        SearchActivity a = search(shadowOf(scan).getNextStartedActivity());
        // The scanned text is sent unchanged as nameOrCoding.
        assertTrue(logged("/shopSys/api2.0/skuSearch", "\"nameOrCoding\":\"上海青\""));
        RecyclerView goods = a.findViewById(R.id.rcv_goods);
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals("[20101] [101] 上海青/500g", text(row(goods, 0), R.id.tv_goods_name));

        // an item priced 0 cannot be listed
        row(goods, 1).findViewById(R.id.tv_order).performClick();
        // The refusal is read before settle, so it comes from the row tap itself; the settle that
        // follows clears pending work before the price dialog is opened.
        assertEquals("售价为零，不能上架", ShadowToast.getTextOfLatestToast());
        TestSupport.settle();

        row(goods, 0).findViewById(R.id.tv_price_revision).performClick();
        TestSupport.settle();
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("revisionDialog");
        EditText price = dialog.getView().findViewById(R.id.et_goods_price);
        // The dialog opens filled with the row's current price, 6.0.
        assertEquals("6.0", price.getText().toString());
        price.setText("");
        dialog.getView().findViewById(R.id.tv_submit).performClick();
        // Submitting an empty price is refused with a toast and no request.
        assertEquals("请输入改价金额", ShadowToast.getTextOfLatestToast());
        TestSupport.settle();
        price.setText("0");
        // A toast appears as soon as 0 is typed, before any submit, so the dialog checks the text
        // while it changes.
        assertEquals("严重错误！售价不可为0！", ShadowToast.getTextOfLatestToast());
        dialog.getView().findViewById(R.id.tv_submit).performClick();
        TestSupport.settle();
        // Even after a submit, no price change with price "0" reaches the server.
        assertFalse(logged("/shopSys/api2.0/editOriginalPrice", "\"price\":\"0\""));
        price.setText("6.5");
        TestSupport.settle();
        dialog.getView().findViewById(R.id.tv_submit).performClick();
        TestSupport.settle();
        // A valid amount is sent as the string "6.5" together with the row's sku id, 101, and
        // success is confirmed by toast.
        assertTrue(logged("/shopSys/api2.0/editOriginalPrice", "\"price\":\"6.5\",\"skuId\":101"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scannedBarcodeListsGoodsAndTakeawayGoesOnline() {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class)).setup().get();
        scan.scanCallback.onScanResult("6901234567890");
        SearchActivity a = search(shadowOf(scan).getNextStartedActivity());
        RecyclerView goods = a.findViewById(R.id.rcv_goods);
        assertEquals("[1001] [2001] 可口可乐 330ml/330ml", text(row(goods, 0), R.id.tv_goods_name));

        // going online is sent at once, with no confirm dialog
        row(goods, 0).findViewById(R.id.tv_third_status).performClick();
        TestSupport.settle();
        // The request uses the row's id 2001, the second bracketed number in its name, and asks
        // for isThirdOnline 1.
        assertTrue(logged("/shopSys/api2.0/goodsIsThirdOnline", "\"id\":2001,\"isThirdOnline\":1"));
        // The same row's button and status texts change once the response is handled.
        assertEquals("外卖下架", text(row(goods, 0), R.id.tv_third_status));
        assertEquals("外卖端已上架", text(row(goods, 0), R.id.tv_show_status));
    }

    @Test
    public void aNewKeywordAfterLoadingMoreAsksForPageOne() {
        SearchActivity a = search(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        ((EditText) a.findViewById(R.id.et_search)).setText("上海青");
        a.findViewById(R.id.tv_search).performClick();
        TestSupport.settle();
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) a.findViewById(R.id.srl_goods)).autoLoadMore();
        // Advancing the main looper's clock by two seconds lets the refresh layout's delayed
        // load-more run and send its request for page 2.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        TestSupport.settle();
        assertTrue(logged("/shopSys/api2.0/skuSearch", "\"nameOrCoding\":\"上海青\",\"pageIndex\":2"));
        // Marks how long the log is before the new keyword; with 5 entries, only subList(5, size)
        // is searched, so the match must come from the new search.
        int mark = TestSupport.server().requests().size();
        ((EditText) a.findViewById(R.id.et_search)).setText("6901234567890");
        a.findViewById(R.id.tv_search).performClick();
        TestSupport.settle();
        // A new keyword must restart at pageIndex 1 rather than go on from page 2.
        assertTrue(TestSupport.server().requests().subList(mark, TestSupport.server().requests().size()).stream()
                .anyMatch(r -> r.body().contains("\"nameOrCoding\":\"6901234567890\",\"pageIndex\":1")));
    }

    @Test
    public void promotionPriceRequestChecksPriceAndReason() {
        Bundle data = new Bundle();
        // intentType 2 in the "data" bundle switches the revision dialog to promotion-price
        // requests, which need a reason as well as a price.
        data.putInt("intentType", 2);
        SearchActivity a = search(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("data", data));
        ((EditText) a.findViewById(R.id.et_search)).setText("");
        a.findViewById(R.id.tv_search).performClick();
        // An empty keyword is refused with a toast before any request is sent.
        assertEquals("请输入商品名称或编码！", ShadowToast.getTextOfLatestToast());
        TestSupport.settle();
        ((EditText) a.findViewById(R.id.et_search)).setText("上海青");
        a.findViewById(R.id.tv_search).performClick();
        TestSupport.settle();
        RecyclerView goods = a.findViewById(R.id.rcv_goods);
        row(goods, 0).findViewById(R.id.tv_price_revision).performClick();
        TestSupport.settle();
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("revisionDialog");
        ((EditText) dialog.getView().findViewById(R.id.et_goods_price)).setText(" ");
        dialog.getView().findViewById(R.id.tv_submit).performClick();
        // A single space counts as no price.
        assertEquals("请输入更改价格！", ShadowToast.getTextOfLatestToast());
        TestSupport.settle();
        ((EditText) dialog.getView().findViewById(R.id.et_goods_price)).setText("5.8");
        dialog.getView().findViewById(R.id.tv_submit).performClick();
        // With a price but no reason picked, the request is still refused.
        assertEquals("请输入改价原因！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickedReasonIsSentWithThePriceRequest() {
        Bundle data = new Bundle();
        data.putInt("intentType", 2);
        SearchActivity a = search(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("data", data));
        ((EditText) a.findViewById(R.id.et_search)).setText("上海青");
        a.findViewById(R.id.tv_search).performClick();
        TestSupport.settle();
        row(a.findViewById(R.id.rcv_goods), 0).findViewById(R.id.tv_price_revision).performClick();
        TestSupport.settle();
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("revisionDialog");
        ((EditText) dialog.getView().findViewById(R.id.et_goods_price)).setText("5.8");
        android.widget.Spinner reason = dialog.getView().findViewById(R.id.price_spinner_dialog);
        // The spinner's third entry is checked by its text so that the code sent below can be tied
        // to it.
        assertEquals("改价原因 2", reason.getItemAtPosition(2));
        reason.setSelection(2);
        TestSupport.settle();
        dialog.getView().findViewById(R.id.tv_submit).performClick();
        TestSupport.settle();
        // Selecting position 2 sends applyReasonCode 2.
        assertTrue(logged("/shopSys/api2.0/applyPromotion", "\"applyReasonCode\":2"));
        assertEquals("更改申请提交审核中...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDoubleTapOnAPictureShowsItOnce() {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class)).setup().get();
        scan.scanCallback.onScanResult("上海青");
        SearchActivity a = search(shadowOf(scan).getNextStartedActivity());
        RecyclerView goods = a.findViewById(R.id.rcv_goods);
        // Two taps on the picture before settle must still leave the image dialog added under its
        // tag.
        row(goods, 0).findViewById(R.id.fl_icon).performClick();
        row(goods, 0).findViewById(R.id.fl_icon).performClick();
        TestSupport.settle();
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("mImageViewDialog").isAdded());
    }

    @Test
    public void saleSearchEndsAFailedRefreshAndPutsTakeawayOnline() {
        SaleSearchActivity a = Robolectric.buildActivity(SaleSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SaleSearchActivity.class)).setup().get();
        // The keyword typed before autoRefresh is one the server answers with an error, as the
        // toast check below shows.
        SmartRefreshLayout refresh = a.findViewById(R.id.srl_goods);
        ((EditText) a.findViewById(R.id.et_search)).setText("断网");
        refresh.autoRefresh();
        // The clock is advanced both before and after settle, so the layout's delayed start and
        // its delayed finish both run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        TestSupport.settle();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // RefreshState.None means the layout went back to idle after the failure instead of
        // staying in the refreshing state.
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals("服务器错误(500)", ShadowToast.getTextOfLatestToast());

        // going online on the takeaway side is sent at once, with no remove dialog
        ((EditText) a.findViewById(R.id.et_search)).setText("上海青");
        a.findViewById(R.id.tv_search).performClick();
        // A normal search replaces the failed one before the takeaway toggle is tested.
        TestSupport.settle();
        RecyclerView goods = a.findViewById(R.id.rcv_goods);
        row(goods, 0).findViewById(R.id.tv_third_status).performClick();
        TestSupport.settle();
        // The request carries this row's id, 7101, and isThirdOnline 1, and goes out with no
        // remove dialog.
        assertTrue(logged("/shopSys/api2.0/goodsIsThirdOnline", "\"id\":7101,\"isThirdOnline\":1"));
        assertEquals("外卖下架", text(row(goods, 0), R.id.tv_third_status));
    }
}
