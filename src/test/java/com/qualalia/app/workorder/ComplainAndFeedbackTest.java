/*
 * Drives two Robolectric screens end to end: the service-complaint form against a receipt, and the
 * app-feedback form. Each test presses submit several times. Every press should stop at the first
 * field still missing and show that field's toast; the test then fills the field and presses
 * again. At the end it reads the request body recorded after a mark to check what was sent. setUp
 * gives the screens a session, photo permissions and the installed clock. tearDown resets RxJava's
 * static hooks so they do not carry over into the next test.
 */
package com.qualalia.app.workorder;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.FeedbackActivity;
import com.qualalia.app.activity.receipt.ServiceComplainActivity;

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

/** Jobs 5.7 and 5.8: a service complaint against a receipt, and app feedback. */
@RunWith(RobolectricTestRunner.class)
public class ComplainAndFeedbackTest {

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

    @Test
    public void theOtherComplaintTypeAsksForAnExplanation() {
        ServiceComplainActivity screen = Robolectric.buildActivity(ServiceComplainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceComplainActivity.class)).setup().get();
        TestSupport.settle();
        RecyclerView receipts = screen.findViewById(R.id.rv_order_complain);
        // The fake receipt list has two rows. Row 0 is picked later as the order being complained
        // about.
        assertEquals(2, receipts.getAdapter().getItemCount());
        Ui.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("请选择需要投诉的类型！", Ui.toast());

        screen.findViewById(R.id.et_select_type).performClick();
        // Row 2 of the type popup is the choice that shows the explanation field, so the
        // explanation check below applies only after this pick.
        Ui.tapPopupRow(screen.popupWindow, 2);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_show_explain).getVisibility());
        Ui.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("请输入问题说明！", Ui.toast());
        ((EditText) screen.findViewById(R.id.et_content)).setText("司机把货放在门外");
        Ui.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("请选择需要投诉的订单！", Ui.toast());

        // Picking receipt row 0 fills the last missing field. Its id goes out as wmsReceiveId
        // 99001 in the body.
        Ui.tapIn(receipts, 0, R.id.ll_item_content);
        // Taking the mark here means the check below only looks at requests from the final submit
        // onward.
        int mark = Ui.mark();
        Ui.tap(screen.findViewById(R.id.tv_submit));
        String body = Ui.since(mark, "/api/createReceiveTicket").get(0).body();
        assertTrue(body, body.contains("\"wmsReceiveId\":99001") && body.contains("\"complaintsTypeId\":403")
                && body.contains("\"remark\":\"司机把货放在门外\"") && body.contains("\"subticketType\":17"));
        assertEquals("服务投诉订单已提交！", Ui.toast());
    }

    @Test
    public void feedbackNeedsATypeAndText() throws Exception {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)).setup().get();
        int mark = Ui.mark();
        Ui.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("请选择问题类型！", Ui.toast());
        screen.findViewById(R.id.tv_new_advise).performClick();
        Ui.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("请输入问题内容！", Ui.toast());
        // The mark taken before the first press covers both refused presses, so neither may have
        // reached the feedback endpoint.
        assertEquals(0, Ui.since(mark, "/shopSys/api2.0/addShopFeedback").size());

        ((EditText) screen.findViewById(R.id.et_content)).setText("希望能按品牌筛选");
        // The counter shows the length of the entered text over 200. The eight characters typed
        // give 8/200.
        assertEquals("8/200", Ui.text(screen.getWindow().getDecorView(), R.id.content_text_num));
        Ui.tapIn(screen.findViewById(R.id.rv_pics), 0, R.id.fl_add);
        Photos.takeOne(screen);
        Ui.tap(screen.findViewById(R.id.tv_submit));
        String body = Ui.since(mark, "/shopSys/api2.0/addShopFeedback").get(0).body();
        assertTrue(body, body.contains("\"askType\":1") && body.contains("\"feedBackDetail\":\"希望能按品牌筛选\"")
                && body.contains("data:image/jpg;base64,"));
        assertTrue(screen.isFinishing());
    }
}
