/*
 * Tests the marketing-fund screen, opened from the promotion page's funds row, and the screens it
 * leads to. setUp builds MyMarketingActivity from the started intent. Its pager pages are
 * MyMarketingAllFragment instances read through tab(), with page 0 listing day statistics and page
 * 4 the application records. Tests tap rows, build the started activities from the captured
 * intents and check the figures, requests and row counts. Two tests build screens directly: one
 * for an account that has not loaded yet, one for the price-change promotion page shown as a
 * pager's first page.
 */
package com.qualalia.app.promotion;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.MainActivity;
import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.marketing.ApplyRecordActivity;
import com.qualalia.app.activity.marketing.MarketingFeeIncomeDetailActivity;
import com.qualalia.app.activity.marketing.MarketingFeeUseDetailActivity;
import com.qualalia.app.activity.marketing.MyMarketingActivity;
import com.qualalia.app.fragment.marketing.MyMarketingAllFragment;
import com.qualalia.app.fragment.marketing.PriceChangePromotionFragment;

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

/** Job 9.1: the marketing-fund account, its day statistics, details and applications. */
@RunWith(RobolectricTestRunner.class)
public class MarketingFundsTest {
    private static final String DAYS = "/promotion/shop/funds/dayStatis";
    private static final String CHANGES = "/promotion/shop/funds/businessChange";

    private MyMarketingActivity funds;

    @Before
    public void setUp() {
        TestSupport.session();
        MainActivity host = Ui.marketingTab();
        // PromotionFragment ll_marketing_funds
        Ui.click(Ui.tab(host).fragments.get(0).getView().findViewById(R.id.ll_marketing_funds));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(MyMarketingActivity.class.getName(), intent.getComponent().getClassName());
        funds = Robolectric.buildActivity(MyMarketingActivity.class, intent).setup().get();
        TestSupport.settle();
    }

    @Test
    public void theDaysListOpensTheIncomeAndUsageDetails() {
        // The balance shows all three decimals here, while the promotion page rounds the same
        // account to two.
        assertEquals("¥888.456", Ui.text(funds, R.id.tv_available_expenses));
        assertEquals("-¥35.2", Ui.text(funds, R.id.tv_today_use));
        RecyclerView days = tab(0).rvRecord;
        assertEquals(2, days.getAdapter().getItemCount());
        // The first day query goes out with an empty body, so no day is named.
        assertTrue(Requests.has(DAYS, "{}"));

        // The income area inside the row is clicked, because the row's two areas open different
        // screens.
        Ui.row(days, 0).findViewById(R.id.rl_income_use).performClick();
        Intent income = shadowOf(funds).getNextStartedActivity();
        assertEquals(MarketingFeeIncomeDetailActivity.class.getName(), income.getComponent().getClassName());
        MarketingFeeIncomeDetailActivity incomeDetail = Robolectric.buildActivity(MarketingFeeIncomeDetailActivity.class, income).setup().get();
        TestSupport.settle();
        assertEquals("+¥50.0", Ui.text(incomeDetail, R.id.tv_income_amount));
        // The income detail asks for business type 2; the usage detail below asks for type 3.
        assertTrue(Requests.has(CHANGES, "\"businessType\":2"));
        assertEquals(2, ((RecyclerView) incomeDetail.findViewById(R.id.rv_detail)).getAdapter().getItemCount());

        // The same row opens usage through its price-change area, and getNextStartedActivity
        // returns this newer intent.
        Ui.row(days, 0).findViewById(R.id.rl_price_change_use).performClick();
        Intent use = shadowOf(funds).getNextStartedActivity();
        assertEquals(MarketingFeeUseDetailActivity.class.getName(), use.getComponent().getClassName());
        MarketingFeeUseDetailActivity useDetail = Robolectric.buildActivity(MarketingFeeUseDetailActivity.class, use).setup().get();
        TestSupport.settle();
        assertEquals("-¥35.2", Ui.text(useDetail, R.id.tv_income_amount));
        // The usage detail sends the row's day as timeDay.
        assertTrue(Requests.has("/promotion/shop/funds/queryUseType", "\"timeDay\":\"2026-12-18\""));
        assertTrue(Requests.has(CHANGES, "\"businessType\":3"));
        assertEquals(2, ((RecyclerView) useDetail.findViewById(R.id.rv_detail)).getAdapter().getItemCount());
    }

    @Test
    public void anApplicationRecordShowsItsReview() {
        // Page 4 holds the application records and loads them once it is shown.
        funds.viewPager.setCurrentItem(4);
        TestSupport.settle();
        RecyclerView records = tab(4).rvRecord;
        assertTrue(Requests.has("/promotion/promotion/funds/pageQueryFundsApplayRecord", "\"pageIndex\":1"));
        assertEquals(2, records.getAdapter().getItemCount());

        Ui.row(records, 0).performClick();
        Intent next = shadowOf(funds).getNextStartedActivity();
        assertEquals(ApplyRecordActivity.class.getName(), next.getComponent().getClassName());
        ApplyRecordActivity record = Robolectric.buildActivity(ApplyRecordActivity.class, next).setup().get();
        // The amount is shown without decimals.
        assertEquals("¥300", Ui.text(record, R.id.tv_apply_amount));
        assertEquals("周末促销", Ui.text(record, R.id.tv_apply_reason));
        assertEquals("申核被拒绝", Ui.text(record, R.id.tv_review_status));
    }

    @Test
    public void anApplicationWithoutAnAmountStillOpens() {
        funds.viewPager.setCurrentItem(4);
        TestSupport.settle();
        // the server left the amount out of the first record
        tab(4).recordList.get(0).getFundsApplyBill().setMoney(null);
        // The record list is changed in place before the tap, so the intent carries a bill with no
        // money.
        Ui.row(tab(4).rvRecord, 0).performClick();
        // the system parcels the intent on its way to the new screen
        Parcel parcel = Parcel.obtain();
        // Writing the intent to a Parcel and reading it back makes the extras go through their own
        // parcel code instead of being handed over as the same objects.
        shadowOf(funds).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent next = Intent.CREATOR.createFromParcel(parcel);
        // The extras need the app's class loader to rebuild its parcelable types.
        next.setExtrasClassLoader(ApplyRecordActivity.class.getClassLoader());
        ApplyRecordActivity record = Robolectric.buildActivity(ApplyRecordActivity.class, next).setup().get();
        assertEquals("周末促销", Ui.text(record, R.id.tv_apply_reason));
    }

    @Test
    public void aDayWithoutStatisticsShowsTheServersMessage() {
        Ui.click(funds.findViewById(R.id.tv_date));
        // The tap shows the picker dialog; the loop below then calls every page's day listener
        // itself instead of turning the picker.
        assertTrue(funds.datePicker.getDialog().isShowing());
        // the date picker reports the picked day to every tab
        for (MyMarketingActivity.DayChangeListener listener : funds.dayChangeListeners) {
            listener.onDateChanged("2026-12-01");
        }
        TestSupport.settle();
        // The picked day is sent as timeDay, and the reply for it carries only a message.
        assertTrue(Requests.has(DAYS, "\"timeDay\":\"2026-12-01\""));
        assertEquals("统计数据未生成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAccountNotYetLoadedClosesTheScreenWithoutACrash() {
        // what PromotionFragment hands on while its account request is still out
        android.os.Bundle data = new android.os.Bundle();
        // The text null stands for no account.
        data.putString("fundsAccountBean", "null");
        Intent intent = new Intent(funds, MyMarketingActivity.class).putExtra("data", data);
        MyMarketingActivity early = Robolectric.buildActivity(MyMarketingActivity.class, intent).setup().get();
        // The screen finishes during setup instead of throwing.
        assertTrue(early.isFinishing());
    }

    @Test
    public void thePriceChangePromotionPageLoadsAsAPagersFirstPageWithThePlansInItsBanners() {
        // Written before the fragment is added, so the value is in place when the page starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("QMShopTool", Context.MODE_PRIVATE).edit()
                .putInt("promotionGrayType", 1).apply();
        PriceChangePromotionFragment page = new PriceChangePromotionFragment();
        // a pager marks its first page visible before the page's view is made
        page.setUserVisibleHint(true);
        // A bare AppCompatActivity hosts the page, so no pager is involved beyond the visible hint
        // set above.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        TestSupport.settle();
        assertTrue(Requests.has("/promotion/shop/cp/plan/page", "\"pageNum\":1"));
        // Two decimals here, against three on the fund screen.
        assertEquals("¥888.46", Ui.text(page.getView(), R.id.tv_available_expenses));
        // the three plans alternate between the two banners
        assertEquals(java.util.Arrays.asList("周末水果变价", "新品尝鲜价"), page.banner1Texts);
        // tvBanner2's first child holds the one plan that is not in banner1Texts.
        assertEquals("冬季蔬菜让利", ((android.widget.TextView) page.tvBanner2.getChildAt(0)).getText().toString());
    }

    /**
     * Casts one of the pager's pages; index 0 is the day statistics and index 4 the records.
     */
    private MyMarketingAllFragment tab(int index) {
        return (MyMarketingAllFragment) funds.fragments.get(index);
    }
}
