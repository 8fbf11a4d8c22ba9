/*
 * Drives PurchaseOrderActivity through Robolectric in both of its modes: the order page (type 0)
 * and the receiving page (type 1). It checks what appears on screen against the requests recorded
 * by StandInServer. Each test opens the screen with open(), which builds the same intent as the
 * app and settles before returning. The tests then reach pages, rows and fragments through the
 * private helpers below. Rows can only be found after row() measures and lays out a list, and
 * every click idles the main looper so posted work runs before the next assertion. Requests are
 * matched by path plus a substring of the JSON body.
 */
package com.qualalia.app.order;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.SearchProductActivity;
import com.qualalia.app.activity.order.OrderCollectActivity;
import com.qualalia.app.activity.order.PurchaseOrderActivity;
import com.qualalia.app.activity.order.ReceiveOrderSubmitActivity;
import com.qualalia.app.entity.ReceiveListResEntity;
import com.qualalia.app.fragment.purchase.PurchaseOrderFragment;
import com.qualalia.app.fragment.purchase.ReceiveFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4.1 and 4.3: the purchase order (type 0) and the receiving list (type 1) of PurchaseOrderActivity. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from the session TestSupport prepares; every
        // request the tests check is recorded by TestSupport.server().
        TestSupport.session();
    }

    @Test
    public void theOrderIsGroupedAndAQuantityIsAdjusted() {
        PurchaseOrderActivity a = open(0);
        // Type 0 must land the pager on its first page; aReceivingRowOpensItsOrder checks that
        // type 1 lands on page 1.
        assertEquals(0, ((ViewPager) a.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(hasRequest("/shopSys/api2.0/getOrderDetailList", "\"date\""));
        View page = page(a, 0);
        RecyclerView list = page.findViewById(R.id.rcv_task_list);
        assertEquals(5, list.getAdapter().getItemCount());     // 2 sources: 2 + 1 categories
        View header = row(list, 0);
        assertEquals("门店订货", text(header, R.id.tv_name));
        assertEquals("3", text(header, R.id.tv_num));
        View fruit = row(list, 1);
        assertEquals("水果", text(fruit, R.id.tv_class1_name));
        assertEquals("¥170.0", text(fruit, R.id.tv_class1_total_price));

        // apples: "调整数量" opens the editor, "确认数量" sends the entered number of packs
        View apples = row(fruit.findViewById(R.id.rcv_goods), 0);
        click(apples.findViewById(R.id.tv_change));
        assertEquals("确认数量", text(apples, R.id.tv_change));
        ((EditText) apples.findViewById(R.id.et_account)).setText("12000");  // too large: capped
        assertEquals("输入数据过大，请重新输入！", ShadowToast.getTextOfLatestToast());
        assertEquals("9999", text(apples, R.id.et_account));
        ((EditText) apples.findViewById(R.id.et_account)).setText("5");
        // This is the second tap on the same button: with the editor open it sends the entered 5
        // instead of opening the editor again.
        click(apples.findViewById(R.id.tv_change));
        TestSupport.settle();
        assertTrue(hasRequest("/shopSys/api2.0/updateOrderDetail",
                "\"skuId\":3101,\"procurementItemId\":90001,\"ssuNum\":5"));
        // The update is followed by a fresh list load, so the last recorded request is the list,
        // not the update.
        assertEquals("/shopSys/api2.0/getOrderDetailList", TestSupport.lastRequest().path());

        // "汇总" opens the collected orders, "搜索" the product search of kind 2
        click(a.findViewById(R.id.tv_collect));
        assertEquals(OrderCollectActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(page.findViewById(R.id.tv_search_product));
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchProductActivity.class.getName(), search.getComponent().getClassName());
        // Kind 2 is the order page's search; the receiving list opens the same screen with kind 3,
        // as SearchProductTest shows.
        assertEquals(2, search.getBundleExtra("data").getInt("intentType"));
    }

    @Test
    public void aCountLongerThanAnIntIsCapped() {
        PurchaseOrderActivity a = open(0);
        View fruit = row(page(a, 0).findViewById(R.id.rcv_task_list), 1);
        View apples = row(fruit.findViewById(R.id.rcv_goods), 0);
        click(apples.findViewById(R.id.tv_change));
        ((EditText) apples.findViewById(R.id.et_account)).setText("12345678901");
        assertEquals("输入数据过大，请重新输入！", ShadowToast.getTextOfLatestToast());
        assertEquals("9999", text(apples, R.id.et_account));
    }

    @Test
    public void aDayWithoutAnOrderHidesTheListAndARefusalIsShown() {
        PurchaseOrderActivity a = open(0);
        PurchaseOrderFragment fragment = fragment(a, PurchaseOrderFragment.class);
        // loadOrders is called directly with a day value that the test server answers with a
        // refusal; only the toast text is checked.
        fragment.loadOrders(978307200);                        // refused
        TestSupport.settle();
        assertEquals("订货单暂不可查询，请稍后再试", ShadowToast.getTextOfLatestToast());
        fragment.loadOrders(946684800);                        // no order that day
        TestSupport.settle();
        // An empty day hides the list rather than leaving the previous rows on screen.
        assertEquals(View.GONE, page(a, 0).findViewById(R.id.rcv_task_list).getVisibility());
    }

    @Test
    public void aReceivingRowOpensItsOrder() {
        PurchaseOrderActivity a = open(1);
        assertEquals(1, ((ViewPager) a.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(hasRequest("/shopSys/api2.0/getReceiveLists", "\"pageIndex\":1,\"pageSize\":10"));
        RecyclerView list = page(a, 1).findViewById(R.id.rcv_task_list);
        assertEquals(2, list.getAdapter().getItemCount());
        click(row(list, 1));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ReceiveOrderSubmitActivity.class.getName(), next.getComponent().getClassName());
        ReceiveListResEntity.BodyBean.ListDataBean order = next.getBundleExtra("data").getParcelable("receiveOrder");
        assertEquals(502, (int) order.getId());
        assertEquals("绿野蔬菜合作社", order.getSupplierName());
    }

    @Test
    public void aNewDayOfReceivingStartsAtItsFirstPage() {
        PurchaseOrderActivity a = open(1);
        // Pretends later pages were already loaded, so the assertion below shows that picking a
        // day reloads from the first page instead of going on from page 2.
        fragment(a, ReceiveFragment.class).pageIndex = 2;      // page 2 was loaded
        click(page(a, 1).findViewById(R.id.tv_yesterday));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2026, 11, 17);
        // Confirming the picker is what triggers the reload; updateDate alone only changes the
        // dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        assertEquals(2, ((RecyclerView) page(a, 1).findViewById(R.id.rcv_task_list)).getAdapter().getItemCount());
    }

    @Test
    public void listsThatComeBackAfterTheScreenIsClosedAreDropped() {
        List<Throwable> errors = new ArrayList<>();
        // Collects every error RxJava could not deliver, such as a result arriving for a destroyed
        // screen, instead of letting the default handler throw.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            ActivityController<PurchaseOrderActivity> screen = Robolectric.buildActivity(PurchaseOrderActivity.class, intent(1)).setup();
            TestSupport.settle();
            PurchaseOrderFragment order = fragment(screen.get(), PurchaseOrderFragment.class);
            ReceiveFragment receive = fragment(screen.get(), ReceiveFragment.class);
            // Starts one load per page and closes the screen before settle lets either load
            // finish.
            order.loadOrders(order.date);
            receive.loadData(receive.date);
            screen.pause().stop().destroy();
            TestSupport.settle();
            // An empty list means both late results were dropped without reaching the global
            // handler.
            assertEquals(new ArrayList<Throwable>(), errors);
        } finally {
            // Reset in finally so the collecting handler never leaks into later tests, even when
            // the assertion fails.
            RxJavaPlugins.reset();
        }
    }

    /** The intent MineFragemnt builds: ll_order_form type 0, ll_receipt type 1. */
    private static PurchaseOrderActivity open(int type) {
        PurchaseOrderActivity a = Robolectric.buildActivity(PurchaseOrderActivity.class, intent(type)).setup().get();
        TestSupport.settle();
        return a;
    }

    private static Intent intent(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // The type is nested in a Bundle under "data", not put directly on the intent.
        return new Intent(RuntimeEnvironment.getApplication(), PurchaseOrderActivity.class).putExtra("data", bundle);
    }

    /** The view of page 0 (PurchaseOrderFragment) or page 1 (ReceiveFragment). */
    private static View page(PurchaseOrderActivity a, int index) {
        Class<? extends androidx.fragment.app.Fragment> kind = index == 0 ? PurchaseOrderFragment.class : ReceiveFragment.class;
        // Returns null if the fragment has no view yet, and callers then fail with a
        // NullPointerException.
        return fragment(a, kind).getView();
    }

    private static <T> T fragment(PurchaseOrderActivity a, Class<T> kind) {
        // Returns the first attached fragment of that class, or null when there is none.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return kind.cast(f);
            }
        }
        return null;
    }

    private static void click(View view) {
        view.performClick();
        // Runs what the click posted to the main looper, so views updated by it can be read right
        // away.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View row(View list, int position) {
        // Without an explicit measure and layout the RecyclerView binds no rows. 1000 by 5000
        // pixels gives room for every row these tests reach; a position outside it makes
        // findViewHolderForAdapterPosition return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static boolean hasRequest(String path, String bodyPart) {
        for (StandInServer.Request r : TestSupport.server().requests()) {
            // Scans every recorded request, not only the latest, and compares raw text, so the
            // body part must match the serialized field order and spacing exactly.
            if (r.path().equals(path) && r.body().contains(bodyPart)) {
                return true;
            }
        }
        return false;
    }
}
