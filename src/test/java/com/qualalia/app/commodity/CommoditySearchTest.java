/*
 * Tests goods search by keyword and by a typed code, starting the screens with the same intents
 * the commodity tab uses. open builds an activity and settles the looper, and searched types a
 * keyword and taps tv_search. Assertions read rows through CommodityTestSupport.row and the
 * server's request log through logged. The refused keyword "失败" is used to check that load-more
 * asks for the same page again, and tearDown resets shared statics after each test.
 */
package com.qualalia.app.commodity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.commodity.CommoditySearchActiviy;
import com.qualalia.app.activity.commodity.ScanCommodityActivity;
import com.qualalia.app.entity.commodity.PageByConditionResEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.qualalia.app.commodity.CommodityTestSupport.logged;
import static com.qualalia.app.commodity.CommodityTestSupport.row;
import static com.qualalia.app.commodity.CommodityTestSupport.text;
import static com.qualalia.app.commodity.CommodityTestSupport.typeCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3.2 (search goods by keyword, a row's shelf panel) and 3.4 (scan or type a code), started as the commodity tab starts them. */
@RunWith(RobolectricTestRunner.class)
public class CommoditySearchTest {

    @Before
    public void setUp() {
        // Each test starts with the session TestSupport prepares before any screen is built.
        TestSupport.session();
    }

    @After
    public void tearDown() {
        // Static state set by one search must not leak into the next test.
        CommodityTestSupport.resetStatics();
    }

    /**
     * Builds, starts and resumes the activity, then settles so its first requests have been
     * answered.
     */
    private static <A extends android.app.Activity> A open(Class<A> type, Intent intent) {
        A a = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.settle();
        return a;
    }

    /** The goods search screen with the keyword searched. */
    private static CommoditySearchActiviy searched(String keyword) {
        // The search screen is opened without extras, as the commodity tab opens it.
        CommoditySearchActiviy a = open(CommoditySearchActiviy.class, new Intent(RuntimeEnvironment.getApplication(), CommoditySearchActiviy.class));
        ((EditText) a.findViewById(R.id.et_search)).setText(keyword);
        a.findViewById(R.id.tv_search).performClick();
        TestSupport.settle();
        return a;
    }

    @Test
    public void keywordSearchListsGoodsAndEmptyKeywordIsRefused() {
        CommoditySearchActiviy a = open(CommoditySearchActiviy.class, new Intent(RuntimeEnvironment.getApplication(), CommoditySearchActiviy.class));
        ((EditText) a.findViewById(R.id.et_search)).setText("  ");
        // A keyword of spaces only is refused with a toast, before any request is made.
        a.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入商品名称或编码！", ShadowToast.getTextOfLatestToast());
        TestSupport.settle();

        ((EditText) a.findViewById(R.id.et_search)).setText("青菜");
        a.findViewById(R.id.tv_search).performClick();
        TestSupport.settle();
        // The keyword is sent as typed in the pageByCondition body.
        assertTrue(logged("/shopSys/api2.0/goods/pageByCondition", "\"keyword\":\"青菜\""));
        RecyclerView goods = a.findViewById(R.id.rcv_goods);
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals("上海青", text(row(goods, 0), R.id.tv_commodity_name));
        // a row handed to another screen goes through a Parcel whole
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // Written and read back through a Parcel, the row must keep its nested format info and
        // labels.
        parcel.writeParcelable(a.goodsList.get(0), 0);
        parcel.setDataPosition(0);
        PageByConditionResEntity.BodyBean.ListDataBean passed = parcel.readParcelable(PageByConditionResEntity.class.getClassLoader());
        assertEquals("¥3.00/份", passed.getFormatInfo().getFormatStr());
        assertEquals("山东", passed.getLabelList().get(0).getValue());

        // a takeaway listing needs the cashier listing first
        View carrot = row(goods, 1);
        // tv_operation opens the row's shelf panel, which holds tv_takeaway_shelf.
        carrot.findViewById(R.id.tv_operation).performClick();
        carrot.findViewById(R.id.tv_takeaway_shelf).performClick();
        // A goods item not yet listed at the cashier gets an alert instead of a takeaway listing.
        assertEquals("请先收银上架", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        TestSupport.settle();

        ((EditText) a.findViewById(R.id.et_search)).setText("无此商品");
        a.findViewById(R.id.tv_search).performClick();
        TestSupport.settle();
        // A search with no results shows the ll_empty view.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void aTypedQuantityOfAnOrderedItemIsSentToTheOrder() {
        // This keyword returns goods already on an order, so a typed quantity updates the order
        // detail.
        CommoditySearchActiviy a = searched("订单青菜");
        RecyclerView goods = a.findViewById(R.id.rcv_goods);
        // The quantity dialog is shown through the activity's fragment manager.
        typeCount(row(goods, 0).findViewById(R.id.tv_account), a.getSupportFragmentManager(), "5");
        TestSupport.settle();
        assertTrue(logged("/shopSys/api2.0/updateOrderDetail", "\"ssuNum\":5"));
        assertEquals("5", text(row(goods, 0), R.id.tv_account));
    }

    @Test
    public void aDoubleTapOnAPictureShowsItOnce() {
        CommoditySearchActiviy a = searched("青菜");
        RecyclerView goods = a.findViewById(R.id.rcv_goods);
        row(goods, 0).findViewById(R.id.iv_commodity_png).performClick();
        // Two taps before settling; the picture dialog must be added under its tag
        // "mImageViewDialog".
        row(goods, 0).findViewById(R.id.iv_commodity_png).performClick();
        TestSupport.settle();
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("mImageViewDialog").isAdded());
    }

    @Test
    public void aRefusedLoadMoreAsksForTheSamePageAgain() {
        CommoditySearchActiviy a = searched("青菜");
        ((EditText) a.findViewById(R.id.et_search)).setText("失败");   // the stand-in refuses this keyword
        // The load-more request for page 2 reads the keyword now in the field, which the server
        // refuses.
        loadMore(a);
        assertTrue(logged("/shopSys/api2.0/goods/pageByCondition", "\"pageIndex\":2"));
        ((EditText) a.findViewById(R.id.et_search)).setText("青菜");
        // With the field back to the original keyword, the retry still asks for page 2, so a
        // refused page does not advance the page counter.
        loadMore(a);
        String body = TestSupport.server().requests().get(TestSupport.server().requests().size() - 1).body();
        // The body is passed as the failure message so a mismatch shows what was sent.
        assertTrue(body, body.contains("\"pageIndex\":2") && body.contains("\"keyword\":\"青菜\""));
    }

    private static void loadMore(CommoditySearchActiviy a) {
        // autoLoadMore starts the footer animation; the two-second idle lets the load callback
        // fire, and settle finishes its request.
        a.srlGoods.autoLoadMore();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        TestSupport.settle();
    }

    @Test
    public void typedCodeOfFewerThanFiveCharactersIsRefusedAndAFullOneIsSearched() {
        ScanCommodityActivity scan = open(ScanCommodityActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScanCommodityActivity.class));
        // tv_input shows the typed-code field et_input.
        scan.findViewById(R.id.tv_input).performClick();
        EditText input = scan.findViewById(R.id.et_input);
        input.setText("2010");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A code of four characters is refused with a toast asking for 5 characters, and nothing
        // is started.
        assertEquals("请输入5位商品编码", ShadowToast.getTextOfLatestToast());

        input.setText("20101");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A five-character code starts the search screen with the code as its keyword.
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CommoditySearchActiviy.class.getName(), next.getComponent().getClassName());

        CommoditySearchActiviy search = open(CommoditySearchActiviy.class, next);
        assertTrue(logged("/shopSys/api2.0/goods/pageByCondition", "\"keyword\":\"20101\""));
        // The code search reaches pageByCondition with the code as keyword and lists two goods.
        assertEquals(2, ((RecyclerView) search.findViewById(R.id.rcv_goods)).getAdapter().getItemCount());
    }
}
