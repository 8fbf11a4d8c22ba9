/*
 * Tests setting a promotion price for one goods item. The promotion page lists goods by category,
 * and a row starts PricePromotionActivity. That screen sends a fee check once a price and dates
 * are set, then a create request on confirm. Dates are set through pick, which opens the picker
 * and calls its range listener by reflection. The tests check requests, toasts, the shown fee and
 * the result sent back, and also cover RefreshTabEvent, a drag on the picker's wheel and the shelf
 * state popup.
 */
package com.qualalia.app.promotion;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.qualalia.app.MainActivity;
import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.promotion.PricePromotionActivity;
import com.qualalia.app.fragment.promotion.PromotionFragment;
import com.qualalia.app.view.dialog.promotion.UpperLowerPopup;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import unnamed.RefreshTabEvent;
import unnamed.TimeRangePicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8.1: browse promotable goods by category and set a temporary promotion price. */
@RunWith(RobolectricTestRunner.class)
public class PromotionPriceTest {
    private static final String DIFF = "/promotion/shop/cp/shop/sku/diffNew";
    private static final String CREATE = "/promotion/shop/cp/shop/create";

    @Before
    public void setUp() {
        TestSupport.session();
    }

    @Test
    public void aGoodsRowOpensThePriceScreenAndTheNewPriceIsSubmitted() throws Exception {
        MainActivity host = Ui.marketingTab();
        PromotionFragment promotion = (PromotionFragment) Ui.tab(host).fragments.get(0);
        View page = promotion.getView();
        // The page shows the pool with two decimals; the price screen below shows three.
        assertEquals("888.46", Ui.text(page, R.id.tv_marketing_pool));
        // The page loads the sub-categories of category 1, then the goods of sub-category 11.
        assertTrue(Requests.has("/shopSys/api2.0/getGoodsClass2WithPromotion", "\"class1Id\":1"));
        assertTrue(Requests.has("/shopSys/api2.0/getPromotionGoodsList3", "\"class2Id\":11"));
        RecyclerView goods = page.findViewById(R.id.rv_goods_list);
        assertEquals(2, goods.getAdapter().getItemCount());

        // tapping the first goods row
        Ui.row(goods, 0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PricePromotionActivity.class.getName(), next.getComponent().getClassName());
        // The row's sku id is passed as an int extra.
        assertEquals(1001, next.getIntExtra("skuId", 0));

        PricePromotionActivity price = Robolectric.buildActivity(PricePromotionActivity.class, next).setup().get();
        TestSupport.settle();
        assertEquals("¥9.9/kg", Ui.text(price, R.id.tv_current_price));
        assertEquals("可用营销经费(¥888.456)", Ui.text(price, R.id.tv_available_marketing_funds));
        // The price query sends the same fund amount that the screen shows.
        assertTrue(Requests.has("/promotion/shop/cp/shop/sku/priceNew", "\"canUseProPrice\":888.456"));

        ((EditText) price.findViewById(R.id.et_store_price_change)).setText("8.00");
        // Setting the range after the price is what starts the fee check.
        pick(price, "2026-12-20", "2026-12-22");
        // Both end days are counted, so a range across three calendar days shows 3.
        assertEquals("3", Ui.text(price, R.id.tv_total_days));
        assertTrue(Requests.has(DIFF, "\"promotionPrice\":8.00"));
        // The shown fee is the one the fee check returned.
        assertEquals("-¥5.7", Ui.text(price, R.id.tv_lock));

        Ui.click(price.findViewById(R.id.tv_determine_price));
        TestSupport.settle();
        // The create request carries that same fee as planMarketingFee.
        assertTrue(Requests.has(CREATE, "\"planMarketingFee\":-5.7"));
        assertEquals("改价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(price.isFinishing());
        // Result code 200 goes back together with the price as typed.
        assertEquals(200, shadowOf(price).getResultCode());
        assertEquals("8.00", shadowOf(price).getResultIntent().getStringExtra("priceChange"));
    }

    @Test
    public void aRefreshTabEventAfterPickingAnotherSubCategoryLoadsTheFirstCategorysFirstOne() {
        MainActivity host = Ui.marketingTab();
        View page = Ui.tab(host).fragments.get(0).getView();
        Ui.row(page.findViewById(R.id.rv_top), 1).performClick();     // 蔬菜
        TestSupport.settle();
        Ui.row(page.findViewById(R.id.rcv_left), 1).performClick();   // 根茎
        TestSupport.settle();
        // Taken after the sub-category pick, so only the requests the event causes are counted.
        int mark = Requests.mark();
        // as HomeFragment posts it once the shop's information is in
        EventBus.getDefault().post(new RefreshTabEvent());
        TestSupport.settle();
        // The event sends no request for the picked sub-category 12, and the list keeps its two
        // rows.
        assertEquals(0, Requests.since(mark, "/shopSys/api2.0/getPromotionGoodsList3", "\"class2Id\":12"));
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rv_goods_list)).getAdapter().getItemCount());
    }

    @Test
    public void thePriceChecksStopBeforeAnyRequest() throws Exception {
        PricePromotionActivity price = open();
        int mark = Requests.mark();
        // Dates picked with no price typed are refused by a toast instead of a fee check.
        pick(price, "2026-12-20", "2026-12-22");
        assertEquals("请输入改价金额!", ShadowToast.getTextOfLatestToast());

        // A reversed range followed by confirm gets the combined message.
        pick(price, "2026-12-22", "2026-12-20");
        Ui.click(price.findViewById(R.id.tv_determine_price));
        assertEquals("活动开始大于结束时间或输入价格有变动,请重新点击确定价格按钮", ShadowToast.getTextOfLatestToast());

        pick(price, "2026-12-20", "2026-12-22");
        Ui.click(price.findViewById(R.id.tv_determine_price));
        // With the range put right but no fee check done, confirm asks for the amount first.
        assertEquals("请先确定输入金额", ShadowToast.getTextOfLatestToast());
        // Neither the fee check path nor the create path saw a request after the mark.
        assertEquals(0, Requests.since(mark, DIFF, "") + Requests.since(mark, CREATE, ""));
    }

    @Test
    public void doneBeforeADateRangeIsPickedSendsNothing() throws Exception {
        PricePromotionActivity price = open();
        int mark = Requests.mark();
        EditText input = price.findViewById(R.id.et_store_price_change);
        input.setText("8.00");
        // The keyboard's done action with no dates picked must not start a fee check.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestSupport.settle();
        assertEquals(0, Requests.since(mark, DIFF, ""));
    }

    @Test
    public void anInterceptedPriceIsNotSubmitted() throws Exception {
        PricePromotionActivity price = open();
        int mark = Requests.mark();
        ((EditText) price.findViewById(R.id.et_store_price_change)).setText("1");
        pick(price, "2026-12-20", "2026-12-22");
        // The fee check goes out, but its reply blocks the price with a tip.
        assertEquals("低于总部限价,不可改价", Ui.text(price, R.id.tv_higher_promotion));
        Ui.click(price.findViewById(R.id.tv_determine_price));
        TestSupport.settle();
        // Exactly one fee check was sent for price 1, and the confirm after it sent no create
        // request.
        assertEquals(1, Requests.since(mark, DIFF, "\"promotionPrice\":1"));
        assertEquals(0, Requests.since(mark, CREATE, ""));
    }

    @Test
    public void aRefusedSubmissionShowsTheServersMessageAndClearsThePrice() throws Exception {
        PricePromotionActivity price = open();
        EditText input = price.findViewById(R.id.et_store_price_change);
        input.setText("6.66");
        pick(price, "2026-12-20", "2026-12-22");
        Ui.click(price.findViewById(R.id.tv_determine_price));
        TestSupport.settle();
        // The create reply is a refusal; its message is shown and the price box is emptied, so the
        // price must be typed again.
        assertEquals("该商品已有进行中的改价", ShadowToast.getTextOfLatestToast());
        assertEquals("", input.getText().toString());
    }

    @Test
    public void tappingTheSelectLabelAfterAnEndPickKeepsBothDays() {
        PricePromotionActivity price = open();
        Ui.click(price.findViewById(R.id.tv_activity_time));
        // The latest dialog is the range picker that the time text opens.
        Dialog picker = ShadowDialog.getLatestDialog();
        TextView end = picker.findViewById(R.id.common_tv_end_time);
        // The end text before any pick, which the final check expects as the start day.
        String today = end.getText().toString();
        // the end view checked, a later end day picked, then the select label and confirm
        end.performClick();
        WheelView day = picker.findViewById(R.id.day);
        // Drags the day wheel when it has more than one row and the month wheel otherwise, so the
        // end day changes either way.
        dragOneRow(day.getItemsCount() > 1 ? day : (WheelView) picker.findViewById(R.id.month));
        String picked = end.getText().toString();
        // Tapping the select label after an end pick must reset neither day.
        picker.findViewById(R.id.common_tv_select).performClick();
        picker.findViewById(R.id.common_bt_sure).performClick();
        TestSupport.settle();
        assertEquals(today + "~" + picked, Ui.text(price, R.id.tv_activity_time));
    }

    @Test
    public void theShelfStatePopupPostsThePickedStates() {
        // Built with a price screen as its context.
        UpperLowerPopup popup = new UpperLowerPopup(open());
        // Set directly, and expected back unchanged in the posted event.
        popup.class1Id = 1;
        popup.show();
        popup.ctvCashRegisterOn.performClick();
        popup.ctvTakeOutOffDown.performClick();
        Ui.click(popup.llSure);
        assertTrue(popup.upperLowerEvent.isCashRegisterOn() && popup.upperLowerEvent.isTakeOutOffDown());
        assertEquals(Integer.valueOf(1), popup.upperLowerEvent.getClass1Id());
    }

    private static PricePromotionActivity open() {
        // as PromotionFragment builds it for the first row
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PricePromotionActivity.class)
                .putExtra("skuId", 1001).putExtra("skuTitle", "红富士苹果").putExtra("pics", "placeholder.png")
                .putExtra("sellPrice", "9.9").putExtra("unitFormat", "kg").putExtra("position", 0);
        // Settled so the screen's first loads finish before the test goes on.
        PricePromotionActivity price = Robolectric.buildActivity(PricePromotionActivity.class, intent).setup().get();
        TestSupport.settle();
        return price;
    }

    /** A finger drags the wheel one row on. */
    private static void dragOneRow(WheelView wheel) {
        // All events share one timestamp; the position is what moves the wheel.
        long t = SystemClock.uptimeMillis();
        int from = wheel.getCurrentItem();
        float y = 0;
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Moves up one pixel at a time and stops at the first change of the selected item.
        while (wheel.getCurrentItem() == from) {
            y -= 1;
            wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        // ACTION_UP at the last position ends the drag.
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
    }

    /** The user picks a date range in the picker that tv_activity_time opens. */
    private static void pick(PricePromotionActivity price, String start, String end) throws Exception {
        // The tap opens the picker first, so the listener read below is the one this screen set.
        Ui.click(price.findViewById(R.id.tv_activity_time));
        TimeRangePicker picker = TimeRangePicker.getInstance(price);
        // rangeSelectListener is private, so it is made accessible before the call.
        Field listener = TimeRangePicker.class.getDeclaredField("rangeSelectListener");
        listener.setAccessible(true);
        ((TimeRangePicker.RangeSelectListener) listener.get(picker)).onRangeSelected(start, end);
        // Settled so the fee check started by the range, if any, finishes before the caller's
        // checks.
        TestSupport.settle();
    }
}
