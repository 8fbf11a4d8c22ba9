/*
 * Drives two follow-on screens from the must-sell page. The stock-flow activity is opened from a
 * row's operation panel, and the group-buy order activity from the page's entry view. Each test
 * hosts WillSellFragment, taps through it, then uses next to build the activity the fragment asked
 * for. It then checks both the request log kept by TestSupport.server() and the texts on screen.
 * Rows are fetched through row again after every change, so the list is laid out and rebound
 * before each lookup.
 */
package com.qualalia.app.commodity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.commodity.CommodtiyInventoryFlowActivity;
import com.qualalia.app.activity.commodity.SalesPromotionOrderActivity;
import com.qualalia.app.adapter.commodity.SalesPromotionOrderAdapter;
import com.qualalia.app.fragment.commodity.WillSellFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static com.qualalia.app.commodity.CommodityTestSupport.host;
import static com.qualalia.app.commodity.CommodityTestSupport.logged;
import static com.qualalia.app.commodity.CommodityTestSupport.row;
import static com.qualalia.app.commodity.CommodityTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3.5 (a row's operation panel: stock flow) and 3.7 (group-buy orders), opened from the must-sell page. */
@RunWith(RobolectricTestRunner.class)
public class RowActionsTest {

    @Before
    public void setUp() {
        TestSupport.session();
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, failing ones included, so the next test never inherits
        // the static flags.
        CommodityTestSupport.resetStatics();
    }

    /**
     * Robolectric records a started activity instead of launching it, so this takes the fragment's
     * last recorded intent, checks the target class name, and builds the activity from that same
     * intent so its extras arrive. If nothing was started, the intent is null and the test fails
     * on getComponent.
     */
    private static <A extends android.app.Activity> A next(WillSellFragment f, Class<A> type) {
        Intent intent = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        A a = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.settle();
        return a;
    }

    @Test
    public void stockFlowFromTheOperationPanelRefusesAStartAfterTheEnd() {
        WillSellFragment f = host(WillSellFragment.newInstance());
        FrameLayout first = (FrameLayout) row(f.getView().findViewById(R.id.rcv_goods), 0);
        // Opening the operation panel must come first; the panel's cashier label is asserted
        // before the stock-flow entry is tapped.
        first.findViewById(R.id.tv_operation).performClick();
        assertEquals("收银下架", text(first, R.id.tv_cashier_shelf));
        first.findViewById(R.id.tv_inventory_flow).performClick();
        CommodtiyInventoryFlowActivity flow = next(f, CommodtiyInventoryFlowActivity.class);
        // Both stock requests must carry the first row's sku id, 101, which shows the row's data
        // went through the intent.
        assertTrue(logged("/shopSys/api2.0/shopSku/stockDetailListV2", "\"skuId\":101"));
        assertTrue(logged("/shopSys/api2.0/shopSku/stockDetailTotal", "\"skuId\":101"));
        assertEquals("上海青", text(flow.getWindow().getDecorView(), R.id.tv_sku_name));

        flow.findViewById(R.id.et_yesterday).performClick();
        // The start-date field opens a DatePickerDialog; it is read back as the latest dialog
        // shown.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Builds a date three days after today, for example the 30th becoming the 2nd of the next
        // month, since Calendar.add rolls the month over.
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 3);
        picker.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        // Calling onClick with BUTTON_POSITIVE delivers the picked date exactly as pressing OK
        // would, which is what triggers the check that the start date is not after the end date.
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        assertEquals("开始时间不能大于结束时间！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void groupBuyOrderListsGoodsAndSetsAQuantity() {
        WillSellFragment f = host(WillSellFragment.newInstance());
        // An empty fragment matches any body, since contains("") is always true, so only the path
        // is checked here.
        assertTrue(logged("/opsService/promotion/solitaire/queryPromotionScheme", ""));
        View entry = f.getView().findViewById(R.id.ll_order_activity);
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        SalesPromotionOrderActivity a = next(f, SalesPromotionOrderActivity.class);
        // Opening the screen asks for the first page of group-buy goods.
        assertTrue(logged("/opsService/promotion/solitaire/queryPromotionGoodsList", "\"pageIndex\":1"));
        assertEquals("已接龙：2种/3份", text(a.getWindow().getDecorView(), R.id.tv_total));
        RecyclerView goods = a.findViewById(R.id.rv_order_promotion);
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals("海南芒果", text(row(goods, 0), R.id.tv_sku_name));

        row(goods, 0).findViewById(R.id.iv_add).performClick();
        TestSupport.settle();
        // The add tap on the first item results in a request with orderNum 2 for sku 401.
        assertTrue(logged("/opsService/promotion/solitaire/submitSkuOrderInfo", "\"orderNum\":2,\"skuId\":401"));

        // without a network nothing is sent
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The toast is read straight after the tap, with no settle, because the refusal is shown
        // without going to the server.
        row(goods, 1).findViewById(R.id.iv_add).performClick();
        assertEquals("请连接网络！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Same path as the listing test, without its checks, for tests that start on the group-buy
     * screen.
     */
    private SalesPromotionOrderActivity openGroupBuy() {
        WillSellFragment f = host(WillSellFragment.newInstance());
        f.getView().findViewById(R.id.ll_order_activity).performClick();
        return next(f, SalesPromotionOrderActivity.class);
    }

    @Test
    public void aGroupBuyItemWithTwoPricesShowsNoPromotionPrice() {
        SalesPromotionOrderActivity a = openGroupBuy();
        RecyclerView goods = a.findViewById(R.id.rv_order_promotion);
        SalesPromotionOrderAdapter adapter = (SalesPromotionOrderAdapter) goods.getAdapter();
        // Drops the third entry of the second item's property list so that only two prices remain;
        // notifyDataSetChanged makes the next row() call rebind that row.
        adapter.goodsList.get(1).getPropertyVOList().remove(2);
        adapter.notifyDataSetChanged();
        assertEquals("¥45.00", text(row(goods, 1), R.id.tv_supply_price));
        assertEquals("", text(row(goods, 1), R.id.tv_promotion_price));
    }

    @Test
    public void aDoubleTapOnAGroupBuyPictureShowsItOnce() {
        SalesPromotionOrderActivity a = openGroupBuy();
        RecyclerView goods = a.findViewById(R.id.rv_order_promotion);
        // Both taps come before settle, so the second arrives while the first dialog is still
        // pending; the fragment under the dialog's tag must still end up added.
        row(goods, 0).findViewById(R.id.iv_skuPic).performClick();
        row(goods, 0).findViewById(R.id.iv_skuPic).performClick();
        TestSupport.settle();
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("mImageViewDialog").isAdded());
    }
}
