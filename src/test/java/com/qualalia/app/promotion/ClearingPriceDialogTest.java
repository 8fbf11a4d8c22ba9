/*
 * Drives the clearance price dialog under Robolectric. Each test shows the dialog over
 * MainActivity's marketing tab with a one-row argument list, taps its buttons and reads the latest
 * toast or tip text. Dates reach the dialog through TimeRangePicker's listener fields, read by
 * reflection, so no picker wheel is turned. Request counts start from a mark taken after the
 * dialog has loaded, so the loads made while opening it are left out.
 */
package com.qualalia.app.promotion;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.qualalia.app.MainActivity;
import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.entity.promotion.ClearOutListResEntity;
import com.qualalia.app.view.dialog.promotion.ClearingPriceChangingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;

import unnamed.TimeRangePicker;

import static org.junit.Assert.assertEquals;

/**
 * The checks of the clearance price dialog (no screen shows it: SearchClearingActivity only declares it),
 * before it asks for the price difference or submits.
 */
@RunWith(RobolectricTestRunner.class)
public class ClearingPriceDialogTest {
    /**
     * These paths are passed to Requests.since with an empty body fragment, so each count takes in
     * requests to the path whatever their body.
     */
    private static final String DIFF = "/promotion/shop/cp/shop/sku/diffNew";
    private static final String CREATE = "/promotion/shop/cp/shop/create";

    @Test
    public void datesAndPriceAreCheckedBeforeAnyRequest() throws Exception {
        TestSupport.session();
        MainActivity host = Ui.marketingTab();
        View view = open(host).getView();
        // Taken after the dialog has settled, so only the requests the taps below cause are
        // counted.
        int mark = Requests.mark();

        // Submit with no price typed and none confirmed stops at the missing amount.
        Ui.click(view.findViewById(R.id.tv_submit));
        assertEquals("请先确定输入金额", ShadowToast.getTextOfLatestToast());

        ((EditText) view.findViewById(R.id.et_store_price_change)).setText("2.00");
        // A typed but unconfirmed price gets a different message, so the dialog tells typing apart
        // from confirming.
        Ui.click(view.findViewById(R.id.tv_submit));
        assertEquals("输入金额后没点确定,请点击确定按钮", ShadowToast.getTextOfLatestToast());

        // the begin picker reports a day after the end picker's
        listener(host, "singleSelectListener", TimeRangePicker.SingleSelectListener.class).onSingleSelected("2026-12-22");
        // Both listeners are read from the one TimeRangePicker tied to host, so the dialog
        // receives the reversed pair.
        listener(host, "daySelectListener", TimeRangePicker.DaySelectListener.class).onDaySelected("2026-12-20");
        // Confirming the price with the reversed range is refused before any fee check goes out.
        Ui.click(view.findViewById(R.id.tv_sure));
        assertEquals("活动开始大于结束时间，请重新选择活动时间", ShadowToast.getTextOfLatestToast());
        // Submit after that refusal names both causes, because the price was never confirmed.
        Ui.click(view.findViewById(R.id.tv_submit));
        assertEquals("活动开始大于结束时间或输入价格有变动,请重新点击确定价格按钮", ShadowToast.getTextOfLatestToast());
        TestSupport.settle();
        // None of the three refusals sent a fee check.
        assertEquals(0, Requests.since(mark, DIFF, ""));
    }

    /**
     * Two confirmed checks still leave submit without a create request: one whose reply carries
     * only a tip, and one followed by a new end day.
     */
    @Test
    public void onlyAFeeCheckOfTheShownPriceAndDatesAllowsSubmit() throws Exception {
        TestSupport.session();
        MainActivity host = Ui.marketingTab();
        View view = open(host).getView();
        int mark = Requests.mark();
        EditText price = view.findViewById(R.id.et_store_price_change);

        // the stand-in refuses a price of 1 with a tip and no fee
        price.setText("1");
        Ui.click(view.findViewById(R.id.tv_sure));
        TestSupport.settle();
        assertEquals("低于总部限价,不可改价", Ui.text(view, R.id.tv_change_tip));
        // A tip without a fee counts as unconfirmed, so submit answers as if confirm had never
        // been pressed.
        Ui.click(view.findViewById(R.id.tv_submit));
        assertEquals("输入金额后没点确定,请点击确定按钮", ShadowToast.getTextOfLatestToast());

        // a priced check, then another end day
        price.setText("2");
        Ui.click(view.findViewById(R.id.tv_sure));
        TestSupport.settle();
        // Changing the end day after a priced check leaves the shown fee stale, so no create
        // request may follow.
        listener(host, "daySelectListener", TimeRangePicker.DaySelectListener.class).onDaySelected("2099-01-01");
        Ui.click(view.findViewById(R.id.tv_submit));
        TestSupport.settle();
        assertEquals(0, Requests.since(mark, CREATE, ""));
    }

    /** Shows the dialog for a row of the clearance list, as the stand-in sends it. */
    private static ClearingPriceChangingDialog open(MainActivity host) {
        // Built with Gson from JSON, so the row has only the fields given here and every other
        // field stays at its default.
        ClearOutListResEntity.BodyBean.ListDataBean goods = new Gson().fromJson(
                "{\"skuId\":2001,\"skuTitle\":\"大白菜\",\"unitFormat\":\"kg\",\"sellPrice\":2.5}",
                ClearOutListResEntity.BodyBean.ListDataBean.class);
        ArrayList<ClearOutListResEntity.BodyBean.ListDataBean> pages = new ArrayList<>();
        pages.add(goods);
        Bundle args = new Bundle();
        args.putParcelableArrayList("changedShopPage", pages);
        // position picks the row of changedShopPage that the dialog prices, here the only one.
        args.putInt("position", 0);
        ClearingPriceChangingDialog dialog = new ClearingPriceChangingDialog();
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "price");
        // Settled so the dialog's view and its first loads are done before the caller reads it.
        TestSupport.settle();
        return dialog;
    }

    /**
     * Reads a private listener field of the picker tied to host and casts it. A wrong field name
     * throws NoSuchFieldException and a wrong type throws ClassCastException.
     */
    private static <T> T listener(MainActivity host, String name, Class<T> type) throws Exception {
        Field field = TimeRangePicker.class.getDeclaredField(name);
        field.setAccessible(true);
        return type.cast(field.get(TimeRangePicker.getInstance(host)));
    }
}
