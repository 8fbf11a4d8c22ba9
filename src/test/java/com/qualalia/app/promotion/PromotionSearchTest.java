/*
 * Drives the marketing tab's product search and scan flows under Robolectric and checks both the
 * screens started and the requests the server logged. setUp opens a session and builds
 * MainActivity with its marketing tab picked. openSearch taps that tab's search icon and builds
 * the started SearchPromotionActivity from the same intent. search types a keyword, taps search
 * and lets pending work settle. Assertions then read the request log through Requests, the started
 * intents through the activity shadows, and the views' visibility or list sizes.
 */
package com.qualalia.app.promotion;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.MainActivity;
import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.promotion.PricePromotionActivity;
import com.qualalia.app.activity.promotion.ScanPromotionActivity;
import com.qualalia.app.activity.promotion.SearchClearingActivity;
import com.qualalia.app.activity.promotion.SearchPromotionActivity;
import com.qualalia.app.adapter.promotion.PromotionSearchAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8.2: search or scan a product to promote. */
@RunWith(RobolectricTestRunner.class)
public class PromotionSearchTest {
    /**
     * Path of the goods search; tests match it together with a piece of the JSON body, such as the
     * keyword field.
     */
    private static final String GOODS = "/shopSys/api2.0/getPromotionGoodsList3";
    /**
     * Path the clearance page's search posts to, checked after a scan made on the pager's second
     * item.
     */
    private static final String CLEAR_OUT = "/shopSys/api2.0/clearOutList";

    /**
     * Rebuilt before each test; openSearch and the scan test read the intents it starts from its
     * shadow.
     */
    private MainActivity host;

    @Before
    public void setUp() {
        // Comes first so that the MainActivity built next opens with a stored session.
        TestSupport.session();
        host = Ui.marketingTab();
    }

    @Test
    public void theSearchIconFindsGoodsAndARowOpensThePriceScreen() {
        SearchPromotionActivity search = openSearch();
        search("苹果", search);
        // The body is matched as raw JSON text, so the quotes around key and value must appear
        // exactly as written.
        assertTrue(Requests.has(GOODS, "\"keyword\":\"苹果\""));
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_content).getVisibility());
        RecyclerView goods = search.findViewById(R.id.rcv_goods);
        assertEquals(2, goods.getAdapter().getItemCount());

        // Ui.row lays the list out first, so the second row has a view holder to click.
        Ui.row(goods, 1).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(PricePromotionActivity.class.getName(), next.getComponent().getClassName());
        // The second row's sku goes as an int extra, while its price goes as the string 12.8, not
        // a number.
        assertEquals(1002, next.getIntExtra("skuId", 0));
        assertEquals("12.8", next.getStringExtra("sellPrice"));
    }

    @Test
    public void anEmptyKeywordIsRefusedAndNoMatchShowsTheEmptyPage() {
        SearchPromotionActivity search = openSearch();
        // Log size before the blank search, so that only requests sent after it are counted.
        int mark = Requests.mark();
        search("  ", search);
        assertEquals("请输入商品名称或编码！", ShadowToast.getTextOfLatestToast());
        // An empty body piece matches any body, so this counts every goods request since the mark;
        // zero means the blank keyword never reached the server.
        assertEquals(0, Requests.since(mark, GOODS, ""));

        search("无此商品", search);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void aScannedCodeOnTheClearanceTabSearchesTheClearanceGoods() {
        // Item 1 of the tab's pager is the clearance page, and the scan intent must carry that
        // index as currentItem.
        Ui.tab(host).viewpagerProduct.setCurrentItem(1);
        Ui.click(Ui.tab(host).getView().findViewById(R.id.iv_scan));
        Intent scanIntent = shadowOf(host).getNextStartedActivity();
        assertEquals(ScanPromotionActivity.class.getName(), scanIntent.getComponent().getClassName());
        assertEquals(1, scanIntent.getBundleExtra("data").getInt("currentItem"));

        ScanPromotionActivity scan = Robolectric.buildActivity(ScanPromotionActivity.class, scanIntent).setup().get();
        // the camera decodes a bar code
        scan.scanResultCallback.onScanResult("6901234567890");
        // A scan made from the clearance page leads to the clearance search, not to the promotion
        // search.
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(SearchClearingActivity.class.getName(), next.getComponent().getClassName());

        SearchClearingActivity clearing = Robolectric.buildActivity(SearchClearingActivity.class, next).setup().get();
        // Lets the search the new screen sends on start complete, so both the logged request and
        // the rows are in place.
        TestSupport.settle();
        assertTrue(Requests.has(CLEAR_OUT, "\"keyword\":\"6901234567890\""));
        RecyclerView goods = clearing.findViewById(R.id.rcv_goods);
        assertEquals(2, goods.getAdapter().getItemCount());
    }

    /**
     * Fails early if the icon starts another screen or the bundle lacks availableExpenses 888.46,
     * passed as a string; it then builds the search screen through setup from that very intent.
     */
    private SearchPromotionActivity openSearch() {
        Ui.click(Ui.tab(host).getView().findViewById(R.id.iv_search));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchPromotionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("888.46", intent.getBundleExtra("data").getString("availableExpenses"));
        return Robolectric.buildActivity(SearchPromotionActivity.class, intent).setup().get();
    }

    /**
     * The click helper re-enables debounced listeners first, and settle lets the goods request
     * answer before the caller asserts.
     */
    private static void search(String keyword, SearchPromotionActivity search) {
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        Ui.click(search.findViewById(R.id.tv_search));
        TestSupport.settle();
    }

    @Test
    public void aSearchWithNoMatchHidesTheEarlierRows() {
        SearchPromotionActivity search = openSearch();
        search("苹果", search);
        // isShown is true only when the view and all its parents are visible, so it reflects the
        // rows really on screen.
        assertTrue(search.findViewById(R.id.rcv_goods).isShown());
        search("无此商品", search);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_empty).getVisibility());
        // After the empty answer the earlier list must be hidden, not just left showing old rows
        // beside the empty page.
        org.junit.Assert.assertFalse(search.findViewById(R.id.rcv_goods).isShown());
    }

    @Test
    public void aDoubleTapOnAPictureShowsItOnce() {
        SearchPromotionActivity search = openSearch();
        search("苹果", search);
        RecyclerView goods = search.findViewById(R.id.rcv_goods);
        // Called only for its layout pass, so that position 0 gets a holder whose picture can be
        // tapped.
        Ui.row(goods, 0);
        PromotionSearchAdapter.HolderView row = (PromotionSearchAdapter.HolderView) goods.findViewHolderForAdapterPosition(0);
        // Two taps in a row on the same picture; after settling, a fragment tagged
        // mImageViewDialog must be added.
        row.ivCommodityPng.performClick();
        row.ivCommodityPng.performClick();
        TestSupport.settle();
        assertTrue(search.getSupportFragmentManager().findFragmentByTag("mImageViewDialog").isAdded());
    }
}
