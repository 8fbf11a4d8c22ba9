/*
 * Covers the recycle records list and the recycle application form. Record tests open
 * RecycleRecordActivity, find row views by id through AllotTestSupport, tap print or cancel,
 * confirm through the AppCompat dialog with ok(), and then check the request and the row's state
 * text. Form tests reach RecycleInputActivity through the records screen's apply button, search
 * with the editor search action, tap result rows with pick, and submit. Submit is throttled on the
 * RxJava computation scheduler, which setUp replaces with a TestScheduler, and tests advance it
 * three seconds before each later tap. The last test picks a state in the filter popup and checks
 * that a page the server refused is asked for again on the next load-more.
 */
package com.qualalia.app.allot;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.receipt.RecycleInputActivity;
import com.qualalia.app.activity.receipt.RecycleRecordActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7.6: recycle records (print, cancel) and a new recycle application. */
@RunWith(RobolectricTestRunner.class)
public class RecycleTest {

    // the submit button takes one tap in three seconds (RxView throttleFirst): the test moves that clock
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        TestSupport.session();
        // Throttled submit taps go through only when a test advances clock; tearDown restores
        // RxJava's normal scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /** MineFragemnt's ll_recovery. */
    private RecycleRecordActivity open() {
        RecycleRecordActivity records = Robolectric.buildActivity(RecycleRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecycleRecordActivity.class)).setup().get();
        TestSupport.settle();
        return records;
    }

    /** RecycleRecordActivity's tv_apply_recycle. */
    private RecycleInputActivity openInput() {
        RecycleRecordActivity records = open();
        records.findViewById(R.id.tv_apply_recycle).performClick();
        // The apply button's click only records the intent, so the form is built from it here.
        RecycleInputActivity input = Robolectric.buildActivity(RecycleInputActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        TestSupport.settle();
        return input;
    }

    /** Searches the typed code and taps the result row at the position. */
    private static void pick(RecycleInputActivity input, int position) {
        // pick does not type anything; the caller puts the code in etRecycleCode, and pick
        // searches again each time so the list reflects the current field.
        input.etRecycleCode.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.settle();
        AllotTestSupport.views(input.rcvGoods, -1);
        input.rcvGoods.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Settling after the tap lets the recyclability request that the pick sends,
        // getSkuRecoveryBySkuId, finish before assertions read its outcome.
        TestSupport.settle();
    }

    private static void ok() {
        // the record adapter's dialogs are AppCompat ones
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Taps the newest dialog's positive button, then settles so that the request and its toast
        // finish.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
    }

    @Test
    public void aWaitingRecordPrintsAndCancelsAndARefusedCancelSaysSo() {
        RecycleRecordActivity records = open();
        assertTrue(AllotTestSupport.has("/shopSys/api2.0/recovery/outList", "\"pageIndex\":1", "\"pageSize\":20"));
        assertEquals(3, records.recycleRecord.getAdapter().getItemCount());
        assertEquals("待取件", AllotTestSupport.texts(records.recycleRecord, R.id.tv_product_state).get(0));

        AllotTestSupport.views(records.recycleRecord, R.id.tv_print_scan).get(0).performClick();
        ok();
        // The print request carries the first row's bill 5001, and num 1 is the count the dialog's
        // et_print holds when it is left alone.
        assertTrue(AllotTestSupport.has("/shopSys/api2.0/createPrintTask", "\"billId\":5001", "\"type\":2", "\"num\":1"));
        assertEquals("打印任务提交成功！", ShadowToast.getTextOfLatestToast());

        AllotTestSupport.views(records.recycleRecord, R.id.tv_cancel_recycle).get(0).performClick();
        ok();
        assertTrue(AllotTestSupport.has("/shopSys/api2.0/recovery/cancel", "\"allotOutBoundId\":5101"));
        assertEquals("取消回收提交成功！", ShadowToast.getTextOfLatestToast());
        // After a successful cancel, row 0's state text switches to the expired wording.
        assertEquals("已失效", AllotTestSupport.texts(records.recycleRecord, R.id.tv_product_state).get(0));

        // 5103: the driver has already collected it
        AllotTestSupport.views(records.recycleRecord, R.id.tv_cancel_recycle).get(0).performClick();
        ok();
        assertEquals("取消回收提交失败！", ShadowToast.getTextOfLatestToast());
        // A refused cancel leaves row 2 in its waiting state.
        assertEquals("待取件", AllotTestSupport.texts(records.recycleRecord, R.id.tv_product_state).get(2));
    }

    @Test
    public void anEmptyPrintCountPrintsNothing() {
        RecycleRecordActivity records = open();
        AllotTestSupport.views(records.recycleRecord, R.id.tv_print_scan).get(0).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_print)).setText("");
        int sent = TestSupport.server().requests().size();
        ok();
        assertEquals(sent, TestSupport.server().requests().size());
    }

    @Test
    public void anApplicationNeedsARecyclableItemAndAnAmount() {
        RecycleInputActivity input = openInput();

        // This first tap passes the throttle without any clock advance and is refused because no
        // item is chosen.
        input.tvRecycleSubmit.performClick();
        assertEquals("回收商品不能为空！", ShadowToast.getTextOfLatestToast());

        input.etRecycleCode.setText("肉");
        // The search text stays in the field, so this search and the later ones reuse it; row 2 is
        // sku 101, checked on the server and refused.
        pick(input, 2); // 上海青: not recyclable
        assertTrue(AllotTestSupport.has("/shopSys/api2.0/getSkuRecoveryBySkuId", "\"skuId\":101"));
        assertEquals("该商品为不可回收商品！", ShadowToast.getTextOfLatestToast());

        pick(input, 0); // 五花肉, weighed
        assertEquals("五花肉", input.tvRecycleInfo.getText().toString());
        assertEquals("15.6", input.tvRecyclePrice.getText().toString());
        // The earlier submit tap opened a three-second throttle window, and this advance closes it
        // before the next tap.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        input.tvRecycleSubmit.performClick();
        assertEquals("请输入申请回收数量！", ShadowToast.getTextOfLatestToast());

        input.etRecycleNum.setText("2.5");
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        input.tvRecycleSubmit.performClick();
        TestSupport.settle();
        // A weighed item's amount goes out as applyWeight, 2.5 here, from the session's shop 12 as
        // outShopId.
        assertTrue(AllotTestSupport.has("/shopSys/api2.0/recovery/createTransfer", "\"outShopId\":12", "\"skuId\":301",
                "\"applyWeight\":2.5"));
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(input.isFinishing());
    }

    @Test
    public void aRefusedSecondPickKeepsTheConfirmedItem() {
        RecycleInputActivity input = openInput();
        input.etRecycleCode.setText("肉");
        pick(input, 0); // 五花肉, weighed
        // The second pick is refused, and the item confirmed before it stays shown.
        pick(input, 2); // 上海青: not recyclable
        assertEquals("五花肉", input.tvRecycleInfo.getText().toString());

        // A lone point counts as no amount and is refused like an empty field.
        input.etRecycleNum.setText(".");
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        input.tvRecycleSubmit.performClick();
        assertEquals("请输入申请回收数量！", ShadowToast.getTextOfLatestToast());

        input.etRecycleNum.setText("1.5");
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        input.tvRecycleSubmit.performClick();
        TestSupport.settle();
        assertEquals("/shopSys/api2.0/recovery/createTransfer", TestSupport.lastRequest().path());
        String body = TestSupport.lastRequest().body();
        // The body is passed as the assertion message, so a failure shows what was actually sent.
        assertTrue(body, body.contains("\"skuId\":301") && body.contains("\"applyWeight\":1.5"));
    }

    @Test
    public void aRefusedLoadMoreAsksForTheSamePageAgain() {
        RecycleRecordActivity records = open();
        // llTop opens the state filter popup, which is taken from the application's shadow.
        records.llTop.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView states = popup.getContentView().findViewById(R.id.rv_state);
        AllotTestSupport.views(states, -1);
        // Tapping row 1's tv_goods_info chooses the state that is later sent as status 1.
        states.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_goods_info).performClick(); // 待确认
        TestSupport.settle();
        // page 2 of 待确认 is refused by the server
        records.refreshLayout.autoLoadMore();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        TestSupport.settle();
        // Only requests after this mark count, so the match must come from the second load-more
        // asking for page 2 again, which shows the refused page did not advance the page index.
        int mark = TestSupport.server().requests().size();
        records.refreshLayout.autoLoadMore();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        TestSupport.settle();
        assertTrue(TestSupport.server().requests().subList(mark, TestSupport.server().requests().size()).stream()
                .anyMatch(r -> r.path().equals("/shopSys/api2.0/recovery/outList")
                        && r.body().contains("\"status\":1") && r.body().contains("\"pageIndex\":2")));
    }
}
