package com.qualalia.app.allot;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.AllotActivity;
import com.qualalia.app.entity.AllotOutListResEntity;
import com.qualalia.app.fragment.rank.CallInAllotFragment;
import com.qualalia.app.fragment.rank.CallOutAllotFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 7.1 and 7.2: inbound and outbound transfers with their badges; approving or cancelling an outbound one. */
@RunWith(RobolectricTestRunner.class)
public class AllotTest {

    @Before
    public void setUp() {
        // Each test starts logged in, with bound clicks enabled again by session.
        TestSupport.session();
    }

    /** MineFragemnt's ll_allocation. */
    private ActivityController<AllotActivity> start() {
        // Uses an explicit intent to AllotActivity; settle lets the count and list requests answer
        // before any check runs.
        ActivityController<AllotActivity> allot = Robolectric.buildActivity(AllotActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllotActivity.class)).setup();
        TestSupport.settle();
        return allot;
    }

    private AllotActivity open() {
        return start().get();
    }

    @Test
    public void bothListsAndTheBadgesLoad() {
        AllotActivity allot = open();
        assertTrue(AllotTestSupport.has("/shopSys/api2.0/allot/allocationCount"));
        // The first page of inbound transfers is requested, 20 per page.
        assertTrue(AllotTestSupport.has("/shopSys/api2.0/allot/inList", "\"pageIndex\":1", "\"pageSize\":20"));
        assertEquals("调拨记录", allot.tvTitle.getText().toString());
        // fragments holds the inbound page at index 0 and the outbound page at index 1.
        CallInAllotFragment in = (CallInAllotFragment) allot.fragments.get(0);
        CallOutAllotFragment out = (CallOutAllotFragment) allot.fragments.get(1);
        assertEquals(2, in.processList.size());
        assertEquals("DB20251217001", in.processList.get(0).getCode());
        assertEquals(3, out.processList.size());
    }

    @Test
    public void afterComingBackTheInboundPageStillFollowsTheStartDate() {
        ActivityController<AllotActivity> controller = start();
        // After the restart, the pager must still have exactly two pages, with none added again.
        controller.pause().stop().restart().start().resume(); // back from ApplyAllotActivity
        TestSupport.settle();
        AllotActivity allot = controller.get();
        assertEquals(2, allot.viewPager.getAdapter().getCount());

        allot.tvYesterday.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 11 is December, which the field shows as 12.
        picker.updateDate(2026, 11, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        assertEquals("2026-12-01", allot.tvYesterday.getText().toString());
        // The inbound fragment must have received the picked time as its timeChange.
        assertEquals(allot.yesterdayTime, (long) ((CallInAllotFragment) allot.fragments.get(0)).timeChange);
    }

    @Test
    public void approvingShipsTheTransferAndARefusalSaysSo() {
        CallOutAllotFragment out = (CallOutAllotFragment) open().fragments.get(1);
        List<View> approve = AllotTestSupport.views(out.rcvCallOut, R.id.tv_allot_confirm);
        assertEquals(2, approve.size()); // transfers 3001 and 3003 are waiting; 3002 is shipped

        // The first approve button belongs to transfer 3001.
        approve.get(0).performClick();
        TestSupport.settle();
        StandInServer.Request sent = TestSupport.lastRequest();
        assertEquals("/shopSys/api2.0/allot/allotCheck", sent.path());
        assertTrue(sent.body(), sent.body().contains("\"allotOutBoundId\":3001"));
        assertTrue(sent.body(), sent.body().contains("\"outBoundDetailId\":30012") && sent.body().contains("\"outboundWeight\":1.5"));
        AllotOutListResEntity.BodyBean.ListDataBean shipped = out.processList.get(0);
        // The transfer now has status 2, shown in the row's status text.
        assertEquals(2, shipped.getStatus());
        assertEquals("已出库", AllotTestSupport.texts(out.rcvCallOut, R.id.tv_status_info).get(0));

        // 3003: the stand-in refuses (not enough stock)
        AllotTestSupport.views(out.rcvCallOut, R.id.tv_allot_confirm).get(0).performClick();
        TestSupport.settle();
        // 3001 no longer has an approve button, so the click went to 3003; its refusal leaves
        // index 2 at status 0.
        assertEquals("同意失败！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, out.processList.get(2).getStatus());
    }

    @Test
    public void cancellingMarksTheTransferCancelledAndARefusalSaysSo() {
        CallOutAllotFragment out = (CallOutAllotFragment) open().fragments.get(1);
        // Cancels 3001 through its row's cancel button.
        AllotTestSupport.views(out.rcvCallOut, R.id.tv_allot_cancel).get(0).performClick();
        TestSupport.settle();
        assertTrue(AllotTestSupport.has("/shopSys/api2.0/allot/cancel", "\"allotOutBoundId\":3001"));
        // -1 marks a cancelled transfer, and the row shows the cancelled text.
        assertEquals(-1, out.processList.get(0).getStatus());
        assertEquals("已取消", AllotTestSupport.texts(out.rcvCallOut, R.id.tv_status_info).get(0));

        List<View> left = AllotTestSupport.views(out.rcvCallOut, R.id.tv_allot_cancel);
        assertEquals(1, left.size());
        left.get(0).performClick();
        TestSupport.settle();
        assertEquals("取消失败！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, out.processList.get(2).getStatus());
    }
}
