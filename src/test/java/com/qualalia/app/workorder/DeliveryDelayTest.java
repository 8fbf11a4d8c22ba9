/*
 * Checks the delivery-delay report form. It loads first-level goods classes when it opens and must
 * not send a ticket until a class is picked. open asserts that startup request, with level=1 in
 * the query, before returning the screen. Unlike the other work-order tests, this class installs
 * no clock and resets no RxJava hooks. It clicks with performClick followed by settle.
 */
package com.qualalia.app.workorder;

import android.content.Intent;
import android.widget.EditText;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.receipt.DeliveryDelayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 5.3: report a delivery delay for a first-level class. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryDelayTest {

    @Before
    public void setUp() {
        TestSupport.session();
    }

    private DeliveryDelayActivity open() {
        DeliveryDelayActivity screen = Robolectric.buildActivity(DeliveryDelayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeliveryDelayActivity.class)).setup().get();
        TestSupport.settle();
        assertEquals("/shopSys/api2.0/getGoodsClass", TestSupport.lastRequest().path());
        assertEquals("level=1", TestSupport.lastRequest().query());
        return screen;
    }

    @Test
    public void withNoClassPickedNothingIsSent() {
        DeliveryDelayActivity screen = open();
        int mark = Ui.mark();
        screen.findViewById(R.id.tv_submit).performClick();
        TestSupport.settle();
        assertEquals("请选择商品的一级分类！", Ui.toast());
        // The mark taken before the click limits this count to the refused submit, so zero means
        // no ticket request left the screen.
        assertEquals(0, Ui.since(mark, "/api/createDelayTicket").size());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aPickedClassIsReported() {
        DeliveryDelayActivity screen = open();
        screen.findViewById(R.id.ll_select).performClick();
        // Popup row 1 is the class named in the next assertion; it goes out with id 102 in the
        // body.
        Ui.tapPopupRow(screen.popupWindow, 1);
        assertEquals("水果", Ui.text(screen.getWindow().getDecorView(), R.id.et_goods_class));
        ((EditText) screen.findViewById(R.id.et_remakes)).setText("九点未到");
        int mark = Ui.mark();
        screen.findViewById(R.id.tv_submit).performClick();
        TestSupport.settle();
        // This is an exact string match, so the key order and the nested ticket object must both
        // stay as shown.
        assertEquals("{\"class1Id\":102,\"class1Name\":\"水果\",\"remark\":\"九点未到\",\"ticket\":{\"subticketType\":31}}",
                Ui.since(mark, "/api/createDelayTicket").get(0).body());
        assertTrue(screen.isFinishing());
    }
}
