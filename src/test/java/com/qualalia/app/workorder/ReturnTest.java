package com.qualalia.app.workorder;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.receipt.ExitProductActivity;
import com.qualalia.app.activity.receipt.ExitProductInputActivity;
import com.qualalia.app.activity.receipt.ExitQuestionActivity;
import com.qualalia.app.activity.receipt.RecycleBasketActivity;
import com.qualalia.app.activity.receipt.SupplierDetailActivity;
import com.qualalia.app.fragment.rank.SupplierBackFragment;
import com.qualalia.app.fragment.rank.WarehouseBackFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import stubserver.StandInServer;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5.9 to 5.11: return goods, track return tickets, return baskets. */
@RunWith(RobolectricTestRunner.class)
public class ReturnTest {

    @Before
    public void setUp() {
        TestSupport.session();
        Photos.grant();
        // Must run before a screen is built, since the submit buttons' throttle takes its
        // scheduler when the screen wires them; Ui.tap then moves this clock 4 seconds per tap.
        Ui.installClock();
    }

    @After
    public void tearDown() {
        // Removes the computation scheduler handler set by installClock, so later tests in the
        // same JVM do not keep this test's clock.
        RxJavaPlugins.reset();
    }

    @Test
    public void aReturnAboveTheReturnableAmountIsRefused() throws Exception {
        ExitProductActivity list = Robolectric.buildActivity(ExitProductActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExitProductActivity.class)).setup().get();
        TestSupport.settle();
        // The list loads on start, so the last logged request shows that its first load went to
        // this path.
        assertEquals("/shopSys/api2.0/getRejectSupplierListV2", TestSupport.lastRequest().path());
        Ui.tapIn(list.findViewById(R.id.rv_exit_product), 0, R.id.tv_apply);
        list.warningDialog.getDialog().findViewById(R.id.tv_go_exit_product).performClick();
        TestSupport.settle();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ExitProductInputActivity.class.getName(), next.getComponent().getClassName());
        ExitProductInputActivity screen = Robolectric.buildActivity(ExitProductInputActivity.class, next).setup().get();
        assertEquals("10.0%", Ui.text(screen.getWindow().getDecorView(), R.id.tv_exit_num));
        Ui.tap(screen.findViewById(R.id.tv_submit));
        // Checks run in a fixed order: an empty count is refused first, then a missing photo, then
        // an amount above the returnable one, each with a toast and no request.
        assertEquals("请输入退货量", Ui.toast());
        ((EditText) screen.findViewById(R.id.tv_exit_count)).setText("30");
        ((EditText) screen.findViewById(R.id.et_exit_reason)).setText("临期");
        Ui.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("请拍照", Ui.toast());
        Ui.tapIn(screen.findViewById(R.id.rv_pics), 0, R.id.fl_add);
        Photos.takeOne(screen);
        // Marked after the photo is taken, so only requests caused by the submit taps are counted.
        int mark = Ui.mark();
        Ui.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("退货数量大于可退数量！请重新输入。", Ui.toast());
        // The count of 30 is refused on the device: nothing reaches createReturnTicket.
        assertEquals(0, Ui.since(mark, "/api/createReturnTicket").size());

        ((EditText) screen.findViewById(R.id.tv_exit_count)).setText("3");
        Ui.tap(screen.findViewById(R.id.tv_submit));
        // The first createReturnTicket request after the mark is the one from the accepted count
        // of 3.
        String body = Ui.since(mark, "/api/createReturnTicket").get(0).body();
        assertTrue(body, body.contains("\"wmsReceiveDetail\":77001") && body.contains("\"returnAmount\":3")
                && body.contains("\"amount\":20") && body.contains("\"remark\":\"临期\""));
        // An accepted submit closes the input screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void returnTicketsFollowTheDatesPrintAndOpenTheirDetail() {
        ExitQuestionActivity screen = Robolectric.buildActivity(ExitQuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExitQuestionActivity.class)).setup().get();
        TestSupport.settle();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        WarehouseBackFragment warehouse = (WarehouseBackFragment) screen.fragments.get(0);
        SupplierBackFragment supplier = (SupplierBackFragment) screen.fragments.get(1);
        RecyclerView warehouseRows = warehouse.getView().findViewById(R.id.rcv_call_out);
        RecyclerView supplierRows = supplier.getView().findViewById(R.id.rcv_call_out);
        assertEquals(2, warehouseRows.getAdapter().getItemCount());
        assertEquals(2, supplierRows.getAdapter().getItemCount());

        int mark = Ui.mark();
        // Opens a DatePickerDialog; confirming its preset date is enough to count as a new end
        // date.
        screen.findViewById(R.id.et_today).performClick();
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        // a new end date reloads both tabs once: the warehouse one (supplyType 1) and the supplier one (0)
        List<StandInServer.Request> reloads = Ui.since(mark, "/api/queryReturnTicketByCondition");
        // Exactly two: one per tab, so a duplicate reload of either tab fails here.
        assertEquals(2, reloads.size());
        assertTrue(reloads.stream().anyMatch(r -> r.body().contains("\"supplyType\":1")));
        assertTrue(reloads.stream().anyMatch(r -> r.body().contains("\"supplyType\":0")));

        // The print control on the first warehouse row asks for confirmation in an AppCompat
        // dialog; its positive button sends the print job.
        Ui.tapIn(warehouseRows, 0, R.id.tv_print_scan);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        // Compared as a whole string, so field order and any extra field matter: billId 8101 of
        // that row, type 1, num 1.
        assertEquals("{\"billId\":8101,\"type\":1,\"num\":1}", TestSupport.lastRequest().body());
        assertEquals("打印任务提交成功！", Ui.toast());

        // Row 1 of the supplier tab is the ticket whose detail is checked below.
        Ui.tapRow(supplierRows, 1);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SupplierDetailActivity.class.getName(), next.getComponent().getClassName());
        SupplierDetailActivity detail = Robolectric.buildActivity(SupplierDetailActivity.class, next).setup().get();
        TestSupport.settle();
        assertEquals("退供", Ui.text(detail.getWindow().getDecorView(), R.id.tv_task_name));
        assertEquals("[10035]香蕉/1kg", Ui.text(detail.getWindow().getDecorView(), R.id.tv_product_name));
        assertEquals("变质", Ui.text(detail.getWindow().getDecorView(), R.id.tv_exit_reason));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rcv_suggest)).getAdapter().getItemCount());
        // ll_button gone means the detail offers no actions for this ticket.
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.ll_button).getVisibility());
        // Opening the detail leaves the pager on the warehouse tab.
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void basketsAboveTheStockAreRefusedBeforeSubmit() {
        RecycleBasketActivity screen = Robolectric.buildActivity(RecycleBasketActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecycleBasketActivity.class)).setup().get();
        TestSupport.settle();
        RecyclerView rows = screen.findViewById(R.id.rv_basket_recycle);
        assertEquals(2, rows.getAdapter().getItemCount());
        Ui.tapRow(rows, 0);
        // Tapping the first row starts a screen whose bundle "data" holds a "list" of two entries.
        assertEquals(2, shadowOf(screen).getNextStartedActivity().getBundleExtra("data").getStringArrayList("list").size());
        ((EditText) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.et_count)).setText("5");
        int mark = Ui.mark();
        Ui.tap(screen.findViewById(R.id.tv_basket_recycle_submit));
        // Only row 1 is over stock, so the count in the message is 1 and no request is sent.
        assertEquals("有 1 条申请回收量大于门店库存量\n请确认填写是否正确?", Ui.dialogMessage());

        ((EditText) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.et_count)).setText("3");
        Ui.tap(screen.findViewById(R.id.tv_basket_recycle_submit));
        // Once no row is over stock, the stock warning gives way to the plain confirmation.
        assertEquals("是否确认回收筐？", Ui.dialogMessage());
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        // Only the row given a count is sent, as skuId 90002 with applyNum 3; the untouched first
        // row is left out.
        assertEquals("{\"allotDetails\":[{\"applyNum\":3,\"skuId\":90002}]}",
                Ui.since(mark, "/shopSys/api2.0/recovery/basketTransferV2").get(0).body());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aLoneDecimalPointAsReturnWeightAsksForTheWeight() throws Exception {
        ExitProductActivity list = Robolectric.buildActivity(ExitProductActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExitProductActivity.class)).setup().get();
        TestSupport.settle();
        Ui.tapIn(list.findViewById(R.id.rv_exit_product), 1, R.id.tv_apply); // 五花肉, weighed
        list.warningDialog.getDialog().findViewById(R.id.tv_go_exit_product).performClick();
        TestSupport.settle();
        ExitProductInputActivity screen = Robolectric.buildActivity(ExitProductInputActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) screen.findViewById(R.id.tv_exit_count)).setText(".");
        ((EditText) screen.findViewById(R.id.et_exit_reason)).setText("变质");
        Ui.tapIn(screen.findViewById(R.id.rv_pics), 0, R.id.fl_add);
        Photos.takeOne(screen);
        int mark = Ui.mark();
        Ui.tap(screen.findViewById(R.id.tv_submit));
        // A lone "." is treated as no amount and gets the same toast as an empty field.
        assertEquals("请输入退货量", Ui.toast());
        assertEquals(0, Ui.since(mark, "/api/createReturnTicket").size());
        // With the submit refused, the screen stays open.
        assertFalse(screen.isFinishing());
    }
}
