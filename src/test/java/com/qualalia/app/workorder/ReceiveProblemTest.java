/*
 * Covers three receiving-problem forms: goods that came without an order, ordered goods that did
 * not come, and another problem on a receiving record. Tests press submit before each field is
 * filled to check the order of the validation toasts. They then complete the form, add a photo
 * through Photos where the form needs one, and inspect the createReceiveTicket body recorded after
 * a mark. A backend refusal appears as a dialog and must leave the form open. A lone decimal point
 * entered as an amount must be asked for again, with nothing sent.
 */
package com.qualalia.app.workorder;

import android.content.Intent;
import android.widget.EditText;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.OrderNoProductActivity;
import com.qualalia.app.activity.receipt.OtherQuesActivity;
import com.qualalia.app.activity.receipt.OutOrderQuesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 5.4 to 5.6: report goods without an order, ordered goods that did not come, another problem. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveProblemTest {

    @Before
    public void setUp() {
        TestSupport.session();
        Photos.grant();
        Ui.installClock();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static <T extends android.app.Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        TestSupport.settle();
        return activity;
    }

    @Test
    public void goodsWithoutAnOrderNeedAmountAndPhoto() throws Exception {
        OutOrderQuesActivity screen = open(OutOrderQuesActivity.class);
        Ui.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("请选择商品", Ui.toast());
        Ui.search(screen.findViewById(R.id.et_goods_code), "可乐");
        // On this form the search leads straight to goods rows in one popup; there is no separate
        // receiving-record pick.
        Ui.tapPopupRow(screen.goodsPopup, 0);
        assertEquals("【2001】可口可乐 330ml/330ml", Ui.text(screen.getWindow().getDecorView(), R.id.tv_goods_info));
        Ui.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("请输入实际到货量", Ui.toast());
        ((EditText) screen.findViewById(R.id.et_receive_num)).setText("6");
        Ui.tap(screen.findViewById(R.id.tv_submit));
        // Validation runs in this order: goods, then amount, then photo. Each press fails on the
        // first of these still missing.
        assertEquals("请拍照", Ui.toast());

        screen.findViewById(R.id.fl_add).performClick();
        Photos.takeOne(screen);
        int mark = Ui.mark();
        Ui.tap(screen.findViewById(R.id.tv_submit));
        String body = Ui.since(mark, "/api/createReceiveTicket").get(0).body();
        assertTrue(body, body.contains("\"skuId\":2001") && body.contains("\"realAmount\":6")
                && body.contains("\"subticketType\":14") && body.contains("\"suffix\":\"png\""));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void orderedGoodsThatDidNotComeAreReportedForAReceivingRecord() {
        OrderNoProductActivity screen = open(OrderNoProductActivity.class);
        Ui.tap(screen.findViewById(R.id.bt_submit));
        assertEquals("请输入商品编码", Ui.toast());
        Ui.search(screen.findViewById(R.id.et_product_num), "可乐");
        Ui.tap(screen.findViewById(R.id.bt_submit));
        // Typing a search is not enough: a search-popup row must be picked, and picking it sends
        // the sku id checked below.
        assertEquals("请输入商品编码进行搜索", Ui.toast());
        Ui.tapPopupRow(screen.searchPopup, 0);
        assertEquals("{\"skuId\":2001}", TestSupport.lastRequest().body());
        Ui.tapPopupRow(screen.goodsPopup, 0);
        // Picking goods row 0 fills the order number field with 560001. Its receiving detail 77001
        // is what goes out below.
        assertEquals("560001", Ui.text(screen.getWindow().getDecorView(), R.id.tv_order_num));
        int mark = Ui.mark();
        Ui.tap(screen.findViewById(R.id.bt_submit));
        String body = Ui.since(mark, "/api/createReceiveTicket").get(0).body();
        // This form asks for no amount or photo; the picked record alone is enough to submit.
        assertTrue(body, body.contains("\"wmsReceiveDetail\":77001") && body.contains("\"subticketType\":11"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anotherProblemRefusedByTheBackendKeepsTheForm() throws Exception {
        OtherQuesActivity screen = open(OtherQuesActivity.class);
        Ui.search(screen.findViewById(R.id.et_goods_code), "可乐");
        Ui.tapPopupRow(screen.searchPopup, 0);
        Ui.tapPopupRow(screen.detailPopup, 1);
        // Detail row 1 has a goods count of 12. The same 12 goes out as realAmount below without
        // being typed.
        assertEquals("12", Ui.text(screen.getWindow().getDecorView(), R.id.tv_goods_num));
        Ui.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("请输入备注", Ui.toast());
        ((EditText) screen.findViewById(R.id.et_remakes)).setText("外箱破损");
        Ui.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("请拍照", Ui.toast());
        screen.findViewById(R.id.fl_add).performClick();
        Photos.takeOne(screen);
        int mark = Ui.mark();
        Ui.tap(screen.findViewById(R.id.tv_submit));
        String body = Ui.since(mark, "/api/createReceiveTicket").get(0).body();
        assertTrue(body, body.contains("\"wmsReceiveDetail\":77003") && body.contains("\"realAmount\":12") && body.contains("\"remark\":\"外箱破损\"")
                && body.contains("\"subticketType\":15"));
        // The body is checked first, which shows the request was sent. The refusal text then
        // appears as a dialog.
        assertEquals("该收货记录已提报过工单", Ui.dialogMessage());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aLoneDecimalPointAsWeighedAmountAsksForTheAmount() throws Exception {
        OutOrderQuesActivity screen = open(OutOrderQuesActivity.class);
        Ui.search(screen.findViewById(R.id.et_goods_code), "可乐");
        Ui.tapPopupRow(screen.goodsPopup, 1); // 香蕉, weighed
        ((EditText) screen.findViewById(R.id.et_receive_num)).setText(".");
        screen.findViewById(R.id.fl_add).performClick();
        Photos.takeOne(screen);
        int mark = Ui.mark();
        Ui.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("请输入实际到货量", Ui.toast());
        // Zero requests after the mark, with the screen still open, mean the point was caught
        // before anything was sent.
        assertEquals(0, Ui.since(mark, "/api/createReceiveTicket").size());
        assertFalse(screen.isFinishing());
    }
}
