/*
 * Exercises the clearance page, the second page of the marketing tab's pager, under Robolectric.
 * setUp selects that page and keeps its fragment and view. Each test then taps a control and
 * checks the requests sent, the texts shown and the activity started next. The rewards screen is
 * built from the intent the page fires, so the hand-off between the two screens uses the real
 * extras.
 */
package com.qualalia.app.promotion;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.MainActivity;
import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.marketing.SalesIncentiveDatilsActivity;
import com.qualalia.app.fragment.promotion.ClearingUpFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.DateUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8.3: clear out slow stock and see the clearance rewards. */
@RunWith(RobolectricTestRunner.class)
public class ClearingUpTest {
    /**
     * The fields below are set anew by setUp before every test.
     */
    private MainActivity host;
    private ClearingUpFragment clearing;
    private View page;

    @Before
    public void setUp() {
        TestSupport.session();
        host = Ui.marketingTab();
        // the "商品出清" tab
        Ui.tab(host).viewpagerProduct.setCurrentItem(1);
        // Settled so that switching pages creates the fragment and its first requests finish
        // before its view is read.
        TestSupport.settle();
        // Index 1 is the page selected just above.
        clearing = (ClearingUpFragment) Ui.tab(host).fragments.get(1);
        page = clearing.getView();
    }

    @Test
    public void theFirstCategoryShowsItsTargetAndGoodsAndTheLastPeriodsRewards() {
        // The first loads carry shop 12 and rank type 3, the values the page opens with.
        assertTrue(Requests.has("/opsService/voidance/queryShopVoidance", "\"shopId\":12"));
        assertTrue(Requests.has("/shopSys/api2.0/clearOutList", "\"rankType\":3"));
        assertEquals("30.00%", Ui.text(page, R.id.tv_sell_rate));
        assertEquals("离目标达成-¥180.00", Ui.text(page, R.id.tv_demeaning_reward));
        assertEquals("蔬菜类出库率未达标商品2个", Ui.text(page, R.id.tv_product));
        assertEquals("¥58.00", Ui.text(page, R.id.tv_total_demeaning_reward));
        // Both goods of the first category are listed.
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rv_clearing_up)).getAdapter().getItemCount());

        // The last-records row starts the rewards screen and passes a period day formatted from a
        // server timestamp.
        Ui.click(page.findViewById(R.id.ll_last_records));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SalesIncentiveDatilsActivity.class.getName(), next.getComponent().getClassName());
        // The expected text comes from DateUtils.formatDay itself, so the check follows that
        // formatter instead of a fixed string.
        assertEquals(DateUtils.formatDay(1796947200), next.getBundleExtra("data").getString("timeDay"));

        // Built from the captured intent, so the extras arrive exactly as the page set them.
        SalesIncentiveDatilsActivity rewards = Robolectric.buildActivity(SalesIncentiveDatilsActivity.class, next).setup().get();
        TestSupport.settle();
        assertTrue(Requests.has("/opsService/voidance/queryShopDetailVoidance", "\"dateTimestamp\":1796601600"));
        assertEquals("+¥58.0", Ui.text(rewards, R.id.tv_income_amount));
        assertEquals("2026-12-07至2026-12-13", Ui.text(rewards, R.id.tv_settlement_period));
        assertEquals(2, ((RecyclerView) rewards.findViewById(R.id.rv_name)).getAdapter().getItemCount());
    }

    @Test
    public void theDataDescriptionExplainsTheFigures() {
        Ui.click(page.findViewById(R.id.tv_data_description));
        TestSupport.settle();
        // Found by its tag in the child fragment manager, which is where the page shows it.
        DialogFragment dialog = (DialogFragment) clearing.getChildFragmentManager().findFragmentByTag("clearingUpDetailDialog");
        View content = dialog.getView();
        assertEquals("每周一计算上期数据", Ui.text(content, R.id.tv_brief_introduction));
        assertEquals("目标:入库金额的75%", Ui.text(content, R.id.tv_objectives));
    }

    @Test
    public void aCategoryWithoutFiguresShowsTheServersMessage() {
        RecyclerView categories = page.findViewById(R.id.rv_clearing_top);
        // The second category row sends class1Id 1, and its reply has no figures, so a toast is
        // the only result.
        Ui.row(categories, 1).performClick();
        TestSupport.settle();
        assertTrue(Requests.has("/shopSys/api2.0/clearOutList", "\"class1Id\":1"));
        assertEquals("去化数据未生成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSortTapAfterLoadingMoreListsFromTheFirstPage() {
        // The main looper is run two seconds forward so that the delayed load-more work finishes.
        clearing.srlClearingUp.autoLoadMore();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        TestSupport.settle();
        // Taken after loading more, so only the request the sort tap causes is counted.
        int mark = Requests.mark();
        Ui.click(page.findViewById(R.id.ctv_stock));
        TestSupport.settle();
        // One reload from page 1 replaces the longer list, leaving the two first-page rows.
        assertEquals(1, Requests.since(mark, "/shopSys/api2.0/clearOutList", "\"pageIndex\":1"));
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rv_clearing_up)).getAdapter().getItemCount());
    }
}
