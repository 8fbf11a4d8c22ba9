/*
 * Tests the shop's price-change record screen, started with no extras as the promotion page starts
 * it. Searching goes through the search box's editor action. That action either refuses a blank
 * keyword or reloads the list with the keyword as skuKey. The tests check the requests, the empty
 * view and the toasts, and that a failed load-more leaves the loaded list in view.
 */
package com.qualalia.app.promotion;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.promotion.PriceChangeRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8.5: the shop's own price-change records, with the keyword search. */
@RunWith(RobolectricTestRunner.class)
public class PriceChangeRecordTest {
    private static final String PAGE = "/promotion/shop/cp/shop/page";

    private PriceChangeRecordActivity records;

    @Before
    public void setUp() {
        TestSupport.session();
        // PromotionFragment ll_change_commodity_price starts the screen with no extras
        records = Robolectric.buildActivity(PriceChangeRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PriceChangeRecordActivity.class)).setup().get();
        TestSupport.settle();
    }

    @Test
    public void listsTheRecordsAndSearchesByKeyword() {
        RecyclerView list = records.findViewById(R.id.rv_goods);
        // The first page comes back with two records.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Requests.has(PAGE, "\"pageNum\":1"));

        // A keyword with no match gives an empty list, which shows rl_empty with its text.
        search("无此商品");
        assertTrue(Requests.has(PAGE, "\"skuKey\":\"无此商品\""));
        assertEquals(View.VISIBLE, records.findViewById(R.id.rl_empty).getVisibility());
        assertEquals("暂无改价记录", ((TextView) records.findViewById(R.id.tv_empty)).getText().toString());
    }

    @Test
    public void emptySearchIsRefusedWithoutARequest() {
        int mark = Requests.mark();
        // Only spaces counts as empty, so the keyword is trimmed before the check.
        search("   ");
        assertEquals("请输入商品!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Requests.since(mark, PAGE, ""));
    }

    @Test
    public void aRefusedQueryShowsTheServersMessage() {
        search("出错");
        // A refused first-page query shows the server's message together with the empty view.
        assertEquals("记录查询失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, records.findViewById(R.id.rl_empty).getVisibility());
    }

    @Test
    public void aRefusedLoadMoreKeepsTheLoadedRecords() {
        ((EditText) records.findViewById(R.id.et_search)).setText("出错");   // the stand-in refuses this keyword
        // Loads page 2 with the refused keyword already in the box.
        records.refreshLayout.autoLoadMore();
        // The main looper is run two seconds forward so that the delayed load-more runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        TestSupport.settle();
        assertTrue(Requests.has(PAGE, "\"pageNum\":2"));
        // A refused later page keeps the list visible and the empty view hidden, unlike a refused
        // first page.
        assertEquals(View.VISIBLE, records.refreshLayout.getVisibility());
        assertEquals(View.GONE, records.findViewById(R.id.rl_empty).getVisibility());
    }

    private void search(String text) {
        EditText box = records.findViewById(R.id.et_search);
        box.setText(text);
        // IME_ACTION_SEARCH takes the same path as the keyboard's search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.settle();
    }
}
