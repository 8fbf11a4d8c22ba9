/*
 * Checks EventBus and SmartRefreshLayout as the screens use them. The first test opens a
 * rectification task screen and taps an item's status to capture the deal screen's intent. It
 * saves an earlier record for that item through RectificationHelper, saves again on the deal
 * screen, and expects the event to raise the count on the still-open task screen. The second test
 * opens the bill screen's second tab and starts a pull-to-refresh. It then checks that exactly one
 * first-page list request was sent, that the refresh state returned to None and which amount is
 * shown.
 */
package com.qualalia.app.layers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.bill.MyBillActivity;
import com.qualalia.app.activity.task.RectificationDealDetailActivity;
import com.qualalia.app.activity.task.ShopRectificationActivity;
import com.qualalia.app.entity.task.ImproveSubTaskDetailResEntity;
import com.qualalia.app.fragment.task.RectificationFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

import stubserver.StandInServer;
import unnamed.RectificationHelper;
import unnamed.RectificationRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A served library (EventBus) and a stand-in (SmartRefreshLayout 1.x) at work in the screens. */
@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {

    @Before
    public void setUp() {
        // Prepares the stored session before each test.
        TestSupport.session();
    }

    @Test
    public void theDealScreensEventUpdatesTheTaskScreensCount() {
        // NotDoFragment's "去处理" on a type 1 task
        Bundle data = new Bundle();
        data.putInt("type", 1);
        data.putLong("subTaskId", 301);
        data.putString("taskName", "门店卫生整改");
        ShopRectificationActivity task = Robolectric.buildActivity(ShopRectificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopRectificationActivity.class).putExtra("data", data)).setup().get();
        TestSupport.settle();
        // The manager's first fragment is taken as the rectification page; its count starts at
        // "0".
        RectificationFragment page = (RectificationFragment) task.getSupportFragmentManager().getFragments().get(0);
        assertEquals("0", page.tvChildTaskNumerator.getText().toString());

        RecyclerView items = page.getView().findViewById(R.id.rv_right_info);
        // Measuring and laying out the RecyclerView makes it create view holders, so position 0
        // can be found and clicked.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 1080, 4000);
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_check_status).performClick();
        // The click only records the intent; the deal activity is built from it further down, so
        // it gets the same extras.
        Intent toDeal = shadowOf(task).getNextStartedActivity();
        // the item's photo was saved on this deal screen before; it is opened again and saved
        Bundle item = toDeal.getBundleExtra("data");
        RectificationRecord earlier = new RectificationRecord();
        earlier.setSubTaskId(301L);
        // The record is keyed by subtask 301 and by the checkId and checkDetailId carried in the
        // intent, so that the deal screen finds it.
        earlier.setCheckId(item.getLong("checkId"));
        ImproveSubTaskDetailResEntity.BodyBean.CheckListBean.CheckDetailListBean detail = item.getParcelable("checkDetailListBean");
        earlier.setCheckDetailId(detail.getCheckDetailId());
        earlier.setCheckDetail(detail);
        earlier.setPics(Collections.singletonList("http://api.shop.example/file/file/image/placeholder.png"));
        // Saved with the task activity as context, before the deal screen exists.
        RectificationHelper.saveRecord(task, earlier);

        RectificationDealDetailActivity deal = Robolectric.buildActivity(RectificationDealDetailActivity.class, toDeal).setup().get();
        deal.findViewById(R.id.bt_save).performClick();
        // Idling the main looper runs the work that was posted, including the event delivery and
        // the finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(deal.isFinishing());
        // only the posted CheckRefreshEvent rewrites the count shown under the open task screen
        assertEquals("1", page.tvChildTaskNumerator.getText().toString());
    }

    @Test
    public void pullingTheBillTabDownReloadsItAndTheRefreshFinishes() {
        MyBillActivity bill = Robolectric.buildActivity(MyBillActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyBillActivity.class)).setup().get();
        TestSupport.settle();
        bill.vpMyBill.setCurrentItem(1);
        TestSupport.settle();
        // Taken after the tab's first load, so only requests caused by the refresh are counted.
        int before = TestSupport.server().requests().size();

        SmartRefreshLayout layout = bill.fragments.get(1).getView().findViewById(R.id.srl_turnover);
        // autoRefresh runs through delayed steps, so the looper is advanced by time on both sides
        // of settling the network reply.
        layout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        java.util.List<StandInServer.Request> sent = TestSupport.server().requests();
        // Keeps only this test's requests to the receivable list path.
        sent = sent.subList(before, sent.size()).stream()
                .filter(r -> r.path().equals("/settlement/api/shop/receivable/list")).collect(java.util.stream.Collectors.toList());
        // A single request shows the refresh does not also trigger a second load.
        assertEquals(1, sent.size());
        // pageIndex 1 shows the refresh restarts from the first page; the request body is the
        // failure message.
        assertTrue(sent.get(0).body(), sent.get(0).body().contains("\"pageIndex\":1"));
        // None means the refresh was finished once the reply arrived.
        assertEquals(RefreshState.None, layout.getState());
        // The amount label must still show the expected total after the reload.
        assertEquals("¥5320", ((TextView) bill.fragments.get(1).getView().findViewById(R.id.tv_amount)).getText().toString());
    }
}
