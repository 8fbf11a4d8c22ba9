/*
 * Covers three receiving-problem forms: wrong shipped quantity, signed goods that differ, and a
 * quality problem. Each form picks goods the same way: type a search, choose a row in the search
 * popup, then choose a receiving-detail row in a second popup. A first submit should show a
 * validation toast. The test then fills the field and adds a photo through Photos before the real
 * submit. setUp's photo permissions and clock must be in place before any picker opens.
 */
package com.qualalia.app.workorder;

import android.content.Intent;
import android.widget.EditText;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.ProductCountErrorActivity;
import com.qualalia.app.activity.SignProductDiffActivity;
import com.qualalia.app.activity.receipt.QualityQuesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 5.12 to 5.14: wrong shipped quantity, signed goods differ, quality problem. */
@RunWith(RobolectricTestRunner.class)
public class NewTicketTypesTest {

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

    /**
     * Generic, so each test gets its concrete activity type back, with its public popup fields
     * such as searchPopup, without casting.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        TestSupport.settle();
        return activity;
    }

    @Test
    public void aWrongShippedQuantityIsReportedWithTheRealAmount() throws Exception {
        ProductCountErrorActivity screen = open(ProductCountErrorActivity.class);
        Ui.search(screen.findViewById(R.id.et_product_num), "可乐");
        Ui.tapPopupRow(screen.searchPopup, 0);
        // Row 0 of the goods popup is the receiving detail sent below as wmsReceiveDetail 77001.
        Ui.tapPopupRow(screen.goodsPopup, 0);
        assertEquals("【2001】可口可乐 330ml/330ml", Ui.text(screen.getWindow().getDecorView(), R.id.tv_product_info));
        Ui.tap(screen.findViewById(R.id.bt_submit));
        assertEquals("请输入实际到货量", Ui.toast());
        ((EditText) screen.findViewById(R.id.tv_order_mode)).setText("20");
        screen.findViewById(R.id.fl_add).performClick();
        Photos.takeOne(screen);
        int mark = Ui.mark();
        Ui.tap(screen.findViewById(R.id.bt_submit));
        String body = Ui.since(mark, "/api/createReceiveTicket").get(0).body();
        // realAmount goes out as the bare number 20, not a quoted string, for the text 20 typed
        // above.
        assertTrue(body, body.contains("\"wmsReceiveDetail\":77001") && body.contains("\"realAmount\":20")
                && body.contains("\"subticketType\":12"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void signedGoodsThatDifferNameTheGoodsThatCame() throws Exception {
        SignProductDiffActivity screen = open(SignProductDiffActivity.class);
        Ui.search(screen.findViewById(R.id.et_product_num), "可乐");
        Ui.tapPopupRow(screen.searchPopup, 0);
        // Picking row 1 here, where the quantity test picks row 0, gives receiving detail 77003.
        Ui.tapPopupRow(screen.goodsPopup, 1);
        Ui.tap(screen.findViewById(R.id.bt_submit));
        assertEquals("请选择实际到货商品", Ui.toast());
        // The actual-goods search has its own popup, realPopup. For this search, row 2 is the 2003
        // product checked next.
        Ui.search(screen.findViewById(R.id.et_reality_product), "水");
        Ui.tapPopupRow(screen.realPopup, 2);
        assertEquals("【2003】农夫山泉 550ml/550ml", Ui.text(screen.getWindow().getDecorView(), R.id.tv_search_result_name));
        ((EditText) screen.findViewById(R.id.et_reality_product_count)).setText("12");
        Ui.tapIn(screen.findViewById(R.id.rl_img_show), 0, R.id.fl_add);
        Photos.takeOne(screen);
        int mark = Ui.mark();
        Ui.tap(screen.findViewById(R.id.bt_submit));
        String body = Ui.since(mark, "/api/createReceiveTicket").get(0).body();
        assertTrue(body, body.contains("\"wmsReceiveDetail\":77003") && body.contains("\"realSkuId\":2003")
                && body.contains("\"realAmount\":12") && body.contains("\"subticketType\":13"));
        // The body is checked first, which shows the request was sent. The backend's refusal of
        // this record then appears as a dialog.
        assertEquals("该收货记录已提报过工单", Ui.dialogMessage());
    }

    @Test
    public void aRealAmountOfOnlyAPointIsAskedForAgain() throws Exception {
        ProductCountErrorActivity count = open(ProductCountErrorActivity.class);
        Ui.search(count.findViewById(R.id.et_product_num), "可乐");
        Ui.tapPopupRow(count.searchPopup, 0);
        Ui.tapPopupRow(count.goodsPopup, 0);
        ((EditText) count.findViewById(R.id.tv_order_mode)).setText(".");
        count.findViewById(R.id.fl_add).performClick();
        Photos.takeOne(count);
        // This single mark spans both screens, so the final isEmpty check covers the submits of
        // both forms.
        int mark = Ui.mark();
        Ui.tap(count.findViewById(R.id.bt_submit));
        assertEquals("请输入实际到货量", Ui.toast());

        SignProductDiffActivity diff = open(SignProductDiffActivity.class);
        Ui.search(diff.findViewById(R.id.et_product_num), "可乐");
        Ui.tapPopupRow(diff.searchPopup, 0);
        Ui.tapPopupRow(diff.goodsPopup, 1);
        Ui.search(diff.findViewById(R.id.et_reality_product), "水");
        Ui.tapPopupRow(diff.realPopup, 2);
        ((EditText) diff.findViewById(R.id.et_reality_product_count)).setText(".");
        Ui.tapIn(diff.findViewById(R.id.rl_img_show), 0, R.id.fl_add);
        Photos.takeOne(diff);
        Ui.tap(diff.findViewById(R.id.bt_submit));
        assertEquals("请输入实际到货量", Ui.toast());
        assertTrue(Ui.since(mark, "/api/createReceiveTicket").isEmpty());
    }

    @Test
    public void aQualityProblemCarriesTheProblemQuantityAndRemark() throws Exception {
        QualityQuesActivity screen = open(QualityQuesActivity.class);
        Ui.search(screen.findViewById(R.id.et_goods_code), "可乐");
        Ui.tapPopupRow(screen.searchPopup, 0);
        Ui.tapPopupRow(screen.detailPopup, 0);
        // On this form, with goods already picked, the first submit stops at the problem quantity.
        Ui.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("请输入问题数量", Ui.toast());
        ((EditText) screen.findViewById(R.id.et_ques_num)).setText("2");
        ((EditText) screen.findViewById(R.id.et_remakes)).setText("罐体凹陷");
        screen.findViewById(R.id.fl_add).performClick();
        Photos.takeOne(screen);
        int mark = Ui.mark();
        Ui.tap(screen.findViewById(R.id.tv_submit));
        String body = Ui.since(mark, "/api/createReceiveTicket").get(0).body();
        // The problem quantity 2 goes out in the realAmount field, next to the remark.
        assertTrue(body, body.contains("\"realAmount\":2") && body.contains("\"remark\":\"罐体凹陷\"")
                && body.contains("\"subticketType\":16"));
        assertTrue(screen.isFinishing());
    }
}
