package com.qualalia.app.task;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.task.NormalTaskActivity;
import com.qualalia.app.activity.task.ShopRectificationActivity;
import com.qualalia.app.fragment.task.AlreadyDoFragment;
import com.qualalia.app.fragment.task.NotDoFragment;
import com.qualalia.app.fragment.task.TaskFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 10.1, 10.2 and 10.4 from MainActivity's fourth tab: the to-do and done task lists. */
@RunWith(RobolectricTestRunner.class)
public class TaskTabTest {
    private AppCompatActivity host;
    private TaskFragment tab;
    /** Errors from reply callbacks, which would end the app. */
    private final List<Throwable> errors = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TaskScreens.start();
        RxJavaPlugins.setErrorHandler(errors::add);
        // MainActivity's pager adds the tab fragments and marks the shown one visible
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        tab = new TaskFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.settle();
    }

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.reset();
        TaskScreens.releaseGlideTag();
    }

    @Test
    public void toDoTasksOpenTheirScreens() {
        NotDoFragment toDo = (NotDoFragment) page(0);
        assertEquals(3, toDo.statusAdapter.getItemCount());
        RecyclerView list = layout(toDo.rvNotDo);
        assertEquals(2, list.getAdapter().getItemCount());

        // a rectification task opens the rectification screen, type 1, with its sub-task id
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_go_deal).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ShopRectificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getBundleExtra("data").getInt("type"));
        assertEquals(301L, next.getBundleExtra("data").getLong("subTaskId"));

        // the second status tab lists the normal tasks; one opens the normal task screen
        toDo.rvSelectState.scrollToPosition(1);
        layout(toDo.rvSelectState).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_status).performClick();
        TestSupport.settle();
        assertTrue(TaskScreens.last("/operation/task/getShopTaskList").body().contains("\"taskType\":3"));
        layout(list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_go_deal).performClick();
        next = shadowOf(host).getNextStartedActivity();
        assertEquals(NormalTaskActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(402, next.getBundleExtra("data").getInt("subTaskId"));
        assertEquals(new ArrayList<Throwable>(), errors);
    }

    @Test
    public void doneTasksOpenTheReadOnlyRectification() {
        tab.vpTaskContent.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.settle();
        AlreadyDoFragment done = (AlreadyDoFragment) page(1);
        RecyclerView list = layout(done.rvAlreadyDo);
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_status_content).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ShopRectificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getBundleExtra("data").getInt("type"));
        assertEquals(303L, next.getBundleExtra("data").getLong("subTaskId"));
        assertEquals(new ArrayList<Throwable>(), errors);
    }

    private Fragment page(int index) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if ((index == 0 && f instanceof NotDoFragment) || (index == 1 && f instanceof AlreadyDoFragment)) {
                return f;
            }
        }
        throw new AssertionError("page " + index + " not created");
    }

    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list;
    }
}
