/*
 * Drives the inbound transfer application end to end under Robolectric. Each test opens
 * AllotActivity, taps the inbound page's button, builds ApplyAllotActivity from the intent that
 * was started, and then works the form: it searches shops and goods through the editor search
 * action and picks rows from their popup lists, confirms quantities into allotList, and submits.
 * The confirm tap is throttled on the RxJava computation scheduler, so setUp routes that scheduler
 * to a TestScheduler and confirm advances it two seconds after each tap, and tearDown removes the
 * hook. Server traffic is checked in the request log, often only from a count taken beforehand, so
 * requests sent while the screen opened can neither pass nor spoil an assertion.
 */
package com.qualalia.app.allot;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.AllotActivity;
import com.qualalia.app.activity.ApplyAllotActivity;
import com.qualalia.app.fragment.rank.CallInAllotFragment;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7.3: apply for a stock transfer from another shop. */
@RunWith(RobolectricTestRunner.class)
public class ApplyAllotTest {

    // the confirm button takes one tap in two seconds (RxView throttleFirst): the test moves that clock
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        TestSupport.session();
        // Every computation scheduler that RxJava asks for becomes this one TestScheduler, so time
        // passes only when a test calls advanceTimeBy on clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        // Passing null drops the hook, so test classes that run later get RxJava's normal
        // computation scheduler again.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /** AllotActivity's inbound page, button bt_need_breakage. */
    private ApplyAllotActivity open() {
        // setup() takes the activity through create, start and resume; after settling,
        // fragments.get(0) is the inbound page whose button is clicked.
        AllotActivity allot = Robolectric.buildActivity(AllotActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllotActivity.class)).setup().get();
        TestSupport.settle();
        ((CallInAllotFragment) allot.fragments.get(0)).btNeedBreakage.performClick();
        // The click only records an intent, so the test checks its target class and then builds
        // the next activity from it by hand.
        Intent next = shadowOf(allot).getNextStartedActivity();
        assertEquals(ApplyAllotActivity.class.getName(), next.getComponent().getClassName());
        ApplyAllotActivity apply = Robolectric.buildActivity(ApplyAllotActivity.class, next).setup().get();
        TestSupport.settle();
        return apply;
    }

    private static void pick(RecyclerView popupList, int position) {
        // The returned list is ignored; the call matters because it measures and lays out the
        // popup list at 1080 by 4000, and a RecyclerView that has never been laid out has no bound
        // holders, so findViewHolderForAdapterPosition would return null.
        AllotTestSupport.views(popupList, -1);
        popupList.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private void confirm(ApplyAllotActivity apply, String amount) {
        // The amount is typed before the tap, because confirm reads it at click time.
        apply.tvAllotNum.setText(amount);
        apply.tvAllotConfirm.performClick();
        // throttleFirst lets the first tap through and drops any others for two seconds, so moving
        // the clock past that window keeps the next confirm in the same test from being swallowed.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        TestSupport.settle();
    }

    @Test
    public void submittingWithNoRowsIsRefused() {
        ApplyAllotActivity apply = open();
        // The log size before the tap marks where this tap's own requests begin.
        int sent = TestSupport.server().requests().size();
        apply.btSubmit.performClick();
        TestSupport.settle();
        assertEquals("请确定是否添加调拨需求！", ShadowToast.getTextOfLatestToast());
        // No createTransfer request appears after the mark, so the refusal happened in the app
        // before any network call.
        assertTrue(TestSupport.server().requests().subList(sent, TestSupport.server().requests().size()).stream()
                .noneMatch(r -> r.path().endsWith("/allot/createTransfer")));
        assertFalse(apply.isFinishing());
    }

    private void pickShop(ApplyAllotActivity apply, int position) {
        // The search text is the same for every pick; the position chooses the result, and in
        // these tests row 0 is the session's own shop and row 1 is shop 15.
        apply.etOutPlaceName.setText("Stand-in");
        apply.etOutPlaceName.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.settle();
        pick(apply.shopPopupRecycler, position);
    }

    private void pickGoods(ApplyAllotActivity apply, String nameOrCode, int position) {
        apply.etProductNum.setText(nameOrCode);
        apply.etProductNum.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.settle();
        pick(apply.goodsPopupRecycler, position);
    }

    /**
     * Tells whether any confirmGoodsNum request was logged after the given log size; the tests use
     * it to show that a refused confirm never reached the server.
     */
    private static boolean confirmSentSince(int sent) {
        return TestSupport.server().requests().subList(sent, TestSupport.server().requests().size()).stream()
                .anyMatch(r -> r.path().endsWith("/allot/confirmGoodsNum"));
    }

    /**
     * Refusals on this screen come either as platform AlertDialogs, read here, or as toasts, read
     * through ShadowToast.
     */
    private static String lastDialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void aWeighedQuantityOfOnlyAPointIsRefused() {
        ApplyAllotActivity apply = open();
        pickShop(apply, 1);
        pickGoods(apply, "6900000000002", 0); // 香蕉, a weighed item
        int sent = TestSupport.server().requests().size();
        // A lone point is not read as zero: it is refused with the empty-information dialog, and
        // no confirm request is sent.
        confirm(apply, ".");
        assertEquals("请确认商品信息或者调拨数量是否为空！", lastDialogMessage());
        assertFalse(confirmSentSince(sent));
    }

    @Test
    public void theOwnShopRefusedIsNotKeptAsTheOutgoingShop() {
        ApplyAllotActivity apply = open();
        // Row 0 is the session's own shop, which is refused with a dialog and not kept.
        pickShop(apply, 0);
        assertEquals("不能选择自己的门店！", lastDialogMessage());
        pickGoods(apply, "上海青", 0);
        // The typed name matches the session's own shop but was never searched and picked, so no
        // outgoing shop is selected and confirm asks for a search.
        apply.etOutPlaceName.setText("Stand-in shop 12"); // typed, not searched
        int sent = TestSupport.server().requests().size();
        confirm(apply, "4");
        assertEquals("请确认门店是否点击搜索！", lastDialogMessage());
        assertFalse(confirmSentSince(sent));
    }

    @Test
    public void aConfirmedRowIsSubmittedForTheChosenShop() {
        ApplyAllotActivity apply = open();
        // Before anything is chosen, the inbound shop already shows the session's shop, shop 12.
        assertEquals("Stand-in shop 12", apply.tvInPlaceName.getText().toString());

        // the shop: its own shop is refused, shop 15 is taken
        apply.etOutPlaceName.setText("Stand-in");
        apply.etOutPlaceName.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.settle();
        // The editor search action sends the typed text as shopName to allShop.
        assertTrue(AllotTestSupport.has("/shopSys/api2.0/allShop", "\"shopName\":\"Stand-in\""));
        pick(apply.shopPopupRecycler, 0);
        AlertDialog own = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("不能选择自己的门店！", shadowOf(own).getMessage().toString());
        own.dismiss();
        // After the refusal the search is run again to refill the popup, and then row 1 is taken.
        apply.etOutPlaceName.setText("Stand-in");
        apply.etOutPlaceName.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.settle();
        pick(apply.shopPopupRecycler, 1);
        assertEquals("Stand-in shop 15", apply.etOutPlaceName.getText().toString());

        // the goods: a piece-counted item takes whole numbers only
        apply.etProductNum.setText("上海青");
        apply.etProductNum.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.settle();
        pick(apply.goodsPopupRecycler, 0);
        assertEquals("【101】上海青/500g", apply.tvProductInfo.getText().toString());
        // For a piece-counted item, 1.5 is refused with a toast and adds no row; the next confirm
        // with 4 passes.
        confirm(apply, "1.5");
        assertEquals("该商品为计件商品，请填整数！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, apply.allotList.size());
        confirm(apply, "4");
        // The confirm request carries the typed amount 4, the picked shop 15 and the picked item's
        // skuId 101.
        assertTrue(AllotTestSupport.has("/shopSys/api2.0/allot/confirmGoodsNum", "\"num\":4", "\"shopId\":15", "\"skuId\":101"));
        assertEquals(1, apply.allotList.size());
        // A row that was added clears the product line, so the next item has to be picked again.
        assertEquals("- -", apply.tvProductInfo.getText().toString());

        // the same item again is refused
        apply.etProductNum.setText("上海青");
        apply.etProductNum.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.settle();
        pick(apply.goodsPopupRecycler, 0);
        // Picking sku 101 a second time is refused while its row is in the list, and the list
        // stays at one row.
        confirm(apply, "2");
        assertEquals("列表中已有该条记录，删除后可继续添加！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, apply.allotList.size());

        // a second item (胡萝卜, skuId 102), then the first row is deleted: the row left keeps its own skuId
        apply.etProductNum.setText("上海青");
        apply.etProductNum.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.settle();
        // Row 1 of the same search is the second item, sku 102, confirmed with 5.
        pick(apply.goodsPopupRecycler, 1);
        confirm(apply, "5");
        assertEquals(2, apply.allotList.size());
        // The delete views come from the laid-out list in layout order, so get(0) is the delete
        // button of the first row, the sku 101 row.
        AllotTestSupport.views(apply.rvApplyAllot, R.id.tv_allot_delete).get(0).performClick();
        assertEquals(1, apply.allotList.size());

        apply.btSubmit.performClick();
        TestSupport.settle();
        // The one row left is submitted with its own skuId 102 and amount 5, not the deleted row's
        // values, for outgoing shop 15, and the screen closes.
        assertTrue(AllotTestSupport.has("/shopSys/api2.0/allot/createTransfer", "\"outShopId\":15", "\"skuId\":102", "\"applyNum\":5"));
        assertTrue(apply.isFinishing());
    }
}
