/*
 * Exercises StoreOrderActivity, whose pager holds the sold list (SoldFragment) and the returns
 * list (ExitProductFragment). The main test walks from a sold row to ItemSoldDetailActivity. It
 * then goes from a return row to ItemExitProductDetailActivity and on to the sale that return came
 * from. Each started intent is replayed into a new activity, and the test checks the request each
 * detail screen sends. Two shorter tests call SoldFragment.loadSoldList directly with day values
 * the test server answers in special ways: one expects a return to login with the token cleared,
 * the other an empty list.
 */
package com.qualalia.app.order;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.LoginActivity;
import com.qualalia.app.activity.order.ItemExitProductDetailActivity;
import com.qualalia.app.activity.order.ItemSoldDetailActivity;
import com.qualalia.app.activity.order.StoreOrderActivity;
import com.qualalia.app.fragment.order.ExitProductFragment;
import com.qualalia.app.fragment.order.SoldFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4.6: the store's sold and returned orders and their details. */
@RunWith(RobolectricTestRunner.class)
public class StoreOrderTest {

    @Before
    public void setUp() {
        // Each test starts from the session TestSupport prepares.
        TestSupport.session();
    }

    @Test
    public void soldAndReturnedOrdersOpenTheirDetails() {
        // MineFragemnt ll_shop_order starts the screen with no extras
        StoreOrderActivity a = Robolectric.buildActivity(StoreOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreOrderActivity.class)).setup().get();
        TestSupport.settle();
        // The first sold load asks for page 1 with 20 rows.
        assertTrue(hasRequest("/shopSys/api2.0/orderCDetail", "\"page\":1,\"rows\":20"));
        RecyclerView sold = fragment(a, SoldFragment.class).getView().findViewById(R.id.rl_sold_product);
        assertEquals(2, sold.getAdapter().getItemCount());
        View first = row(sold, 0);
        assertEquals("SO2026121801", text(first, R.id.tv_sold_order_num));
        assertEquals("¥ 23.5", text(first, R.id.tv_sold_order_money));

        // a sold order opens its detail by id (type 1)
        first.findViewById(R.id.ll_sold_order_detail).performClick();
        // The tap on ll_sold_order_detail starts the detail screen, which looks the order up by
        // its id, as the body below shows.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ItemSoldDetailActivity.class.getName(), next.getComponent().getClassName());
        ItemSoldDetailActivity detail = Robolectric.buildActivity(ItemSoldDetailActivity.class, next).setup().get();
        TestSupport.settle();
        // The braces match an object whose only field is the id, so a type 1 detail asks by id
        // alone.
        assertTrue(hasRequest("/shopSys/api2.0/getOrderCList", "{\"id\":60001}"));
        // Detail fields are read from the decor view, which covers the whole screen.
        assertEquals("SO2026121801", text(detail.getWindow().getDecorView(), R.id.tv_sole_detail_order_num));
        assertEquals("微信支付", text(detail.getWindow().getDecorView(), R.id.tv_sold_order_pay_method));

        // the returns tab: a return opens its detail, which links to the sale it came from (type 2)
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Settle after switching tabs so the returns fragment can load its list.
        TestSupport.settle();
        RecyclerView returns = fragment(a, ExitProductFragment.class).getView().findViewById(R.id.rl_exit_product);
        assertEquals(2, returns.getAdapter().getItemCount());
        View ret = row(returns, 0);
        assertEquals("TH2026121801", text(ret, R.id.tv_exit_order_num));
        // Here the whole row opens the detail, unlike the sold row, where only
        // ll_sold_order_detail is tapped.
        ret.performClick();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(ItemExitProductDetailActivity.class.getName(), next.getComponent().getClassName());
        ItemExitProductDetailActivity exit = Robolectric.buildActivity(ItemExitProductDetailActivity.class, next).setup().get();
        TestSupport.settle();
        assertTrue(hasRequest("/shopSys/api2.0/returnItemPageList", "{\"id\":61001}"));
        assertEquals("TH2026121801", text(exit.getWindow().getDecorView(), R.id.tv_exit_detail_order_num));
        // The link to the original sale starts a detail screen of type 2.
        exit.findViewById(R.id.tv_check_sold_detail_order_num).performClick();
        next = shadowOf(exit).getNextStartedActivity();
        assertEquals(2, next.getBundleExtra("data").getInt("type"));
        Robolectric.buildActivity(ItemSoldDetailActivity.class, next).setup();
        TestSupport.settle();
        // A type 2 detail asks by order code instead of id, here the sale number shown on the
        // return.
        assertTrue(hasRequest("/shopSys/api2.0/getOrderCList", "{\"orderCode\":\"SO2026121801\"}"));
    }

    @Test
    public void anExpiredSessionGoesBackToLogin() {
        StoreOrderActivity a = Robolectric.buildActivity(StoreOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreOrderActivity.class)).setup().get();
        TestSupport.settle();
        // Drains whatever setup started, so the intent read after the load is the one the load
        // caused.
        shadowOf(a).getNextStartedActivity();
        fragment(a, SoldFragment.class).loadSoldList(946684800);   // the server answers 4001
        TestSupport.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Read from the application's shadow, which records activities started from any context.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The token is expected as an empty string, not removed: a removed key would return the
        // null default and fail.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("QMShopTool", 0).getString("QMToken", null));
    }

    @Test
    public void aDayWithoutSalesEmptiesTheList() {
        StoreOrderActivity a = Robolectric.buildActivity(StoreOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreOrderActivity.class)).setup().get();
        TestSupport.settle();
        SoldFragment sold = fragment(a, SoldFragment.class);
        sold.loadSoldList(946771200);                            // no sales that day
        TestSupport.settle();
        // The list is emptied rather than keeping the rows of the first load.
        assertEquals(0, ((RecyclerView) sold.getView().findViewById(R.id.rl_sold_product)).getAdapter().getItemCount());
    }

    private static <T extends Fragment> T fragment(StoreOrderActivity a, Class<T> kind) {
        // Returns the first attached fragment of that class, or null when there is none.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return kind.cast(f);
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        // Measure and layout first so that holders exist; positions that are not laid out return
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static boolean hasRequest(String path, String bodyPart) {
        // Matches a raw substring of any recorded request's body, so field order and spacing must
        // be exact.
        for (StandInServer.Request r : TestSupport.server().requests()) {
            if (r.path().equals(path) && r.body().contains(bodyPart)) {
                return true;
            }
        }
        return false;
    }
}
