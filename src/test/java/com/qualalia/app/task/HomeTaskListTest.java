/*
 * Tests today's task cards on HomeFragment: marking a task done, opening the proof screen for a
 * task that needs a photo, a refused done, opening a task's history, and a reused row. setUp hosts
 * the fragment in a WebNoJSActivity, commits it at once and settles so the market cards are
 * loaded. tasks lays out the outer card list and then one card's inner task list, and row reads a
 * row from that. Outcomes come from the request log, either through logged or through a size taken
 * before the tap, and from toasts, dialogs and the intents the host starts.
 */
package com.qualalia.app.task;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.WebNoJSActivity;
import com.qualalia.app.activity.task.RecordDesActivity;
import com.qualalia.app.activity.task.TaskDetailActivity;
import com.qualalia.app.entity.HomeTaskResEntity;
import com.qualalia.app.fragment.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2.7: today's tasks on the Home tab: one marked done, one opened for proof, one's history. */
@RunWith(RobolectricTestRunner.class)
public class HomeTaskListTest {
    /**
     * The activity the fragment lives in; the intents the fragment starts are read from its
     * shadow.
     */
    private FragmentActivity host;
    /**
     * Outer list with one card per market, each card holding its own inner task list.
     */
    private RecyclerView markets;

    @Before
    public void setUp() throws Exception {
        TaskScreens.start();
        // HomeFragment, MainActivity's first tab, hosted in a plain screen of the app
        Bundle bundle = new Bundle();
        // The data bundle the host reads on start; the fragment then replaces the host's content
        // view.
        bundle.putInt("type", 1);
        host = Robolectric.buildActivity(WebNoJSActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebNoJSActivity.class).putExtra("data", bundle)).setup().get();
        HomeFragment home = HomeFragment.newInstance();
        // commitNow attaches the fragment right away, so its view exists for the lookup below.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, home).commitNow();
        // Lets the task request answer, so the market cards exist before the list is read.
        TestSupport.settle();
        markets = home.getView().findViewById(R.id.rcv_task);
    }

    @After
    public void tearDown() throws Exception {
        TaskScreens.releaseGlideTag();
    }

    /** The inner task list of one market card, laid out. */
    private RecyclerView tasks(int market) {
        // Scroll and layout come first so the card's holder exists; the inner list is then laid
        // out as well so its rows get holders.
        markets.scrollToPosition(market);
        layout(markets);
        RecyclerView tasks = markets.findViewHolderForAdapterPosition(market).itemView.findViewById(R.id.rcv_task_item);
        layout(tasks);
        return tasks;
    }

    /**
     * Exact 1080 by 1500 measure and layout, used for both the outer and the inner lists.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1500);
    }

    /**
     * Works only on a list that tasks has laid out; otherwise the holder is null.
     */
    private static View row(RecyclerView tasks, int position) {
        return tasks.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void taskWithoutProofIsDoneAndOneWithProofOpensTheRecording() {
        // Card 0's first row is task 501, which needs no proof, so its button posts done straight
        // away.
        RecyclerView morning = tasks(0);
        assertEquals("去完成", ((TextView) row(morning, 0).findViewById(R.id.tv_submit)).getText().toString());
        row(morning, 0).findViewById(R.id.tv_submit).performClick();
        TestSupport.settle();
        // Matches the raw JSON body text, so the id must appear unquoted after the quoted key.
        assertTrue(logged("/api/shop/task/done", "\"taskId\":501"));
        assertEquals("任务完成！", ShadowToast.getTextOfLatestToast());

        // task 502 needs a photo: the record description opens with the task
        row(tasks(0), 1).findViewById(R.id.tv_submit).performClick();
        // Task 502 needs a photo, so the tap starts the record description instead of posting
        // done.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(RecordDesActivity.class.getName(), next.getComponent().getClassName());
        // The whole task goes as a parcelable under taskEntity, so the next screen also sees
        // needUploadPic.
        HomeTaskResEntity.BodyBean.MarketListBean.TaskListBean task = next.getBundleExtra("data").getParcelable("taskEntity");
        assertEquals(502, task.getTaskId());
        assertTrue(task.isNeedUploadPic());
    }

    @Test
    public void refusedDoneShowsTheServerMessageAndARowOpensItsHistory() {
        // Card 1 holds two tasks: 509, still to do, and 503, not passed.
        RecyclerView evening = tasks(1);
        assertEquals(2, evening.getAdapter().getItemCount());
        row(evening, 0).findViewById(R.id.tv_submit).performClick();
        TestSupport.settle();
        assertTrue(logged("/api/shop/task/done", "\"taskId\":509"));
        // A refused done shows the server's message in an AlertDialog rather than a toast.
        assertEquals("任务已截止，无法完成", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        // Tapping the row itself rather than its button opens task 503's history screen.
        row(tasks(1), 1).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(503, ((HomeTaskResEntity.BodyBean.MarketListBean.TaskListBean)
                next.getBundleExtra("data").getParcelable("taskEntity")).getTaskId());
    }

    @Test
    public void aRecycledRowOfATaskNotToDoSubmitsNothing() {
        RecyclerView evening = tasks(1);
        RecyclerView.ViewHolder holder = evening.findViewHolderForAdapterPosition(0);
        // the row of task 509 (to do) is reused for task 503 (not passed)
        ((RecyclerView.Adapter) evening.getAdapter()).onBindViewHolder(holder, 1);
        // Log size before the tap, so only the requests it causes are checked.
        int before = TestSupport.server().requests().size();
        holder.itemView.findViewById(R.id.tv_submit).performClick();
        TestSupport.settle();
        // The button takes on the rebound task's state, not the state of task 509.
        assertEquals("未通过", ((TextView) holder.itemView.findViewById(R.id.tv_submit)).getText().toString());
        for (StandInServer.Request r : TestSupport.server().requests().subList(before, TestSupport.server().requests().size())) {
            // The path is also the failure message, naming the request that went out.
            assertTrue(r.path(), !r.path().equals("/api/shop/task/done"));
        }
    }

    /**
     * Scans the whole log, so a match from any earlier step of the same test also counts.
     */
    private static boolean logged(String path, String bodyPart) {
        for (StandInServer.Request r : TestSupport.server().requests()) {
            if (r.path().equals(path) && r.body().contains(bodyPart)) {
                return true;
            }
        }
        return false;
    }
}
