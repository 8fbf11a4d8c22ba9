/*
 * Opens the stock-movement screen for one goods row and checks what it loads and how its
 * start-date picker guards the range. The screen asks for the SKU's movement list and its totals
 * over a range held in its startTime field. The test reads that field directly and compares it,
 * divided by 1000, with the seconds in the request bodies. pick drives the real date dialog, so
 * both the refused pick and the accepted one go through the listener a user's tap would reach.
 */
package com.qualalia.app.inventory;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.inventory.InventoryFlowActivity;
import com.qualalia.app.entity.SearchGoodsEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DateUtils;

import java.math.BigDecimal;
import java.util.Calendar;

import static com.qualalia.app.inventory.InventoryDocCountTest.hasRequest;
import static com.qualalia.app.inventory.InventoryDocCountTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 6.4: a SKU's stock movement, and the date range it is asked for. */
@RunWith(RobolectricTestRunner.class)
public class InventoryFlowTest {

    @Before
    public void setUp() {
        TestSupport.session();
    }

    @Test
    public void theMovementIsShownAndAStartAfterTheEndIsRefused() {
        // SearchActivity's stock-flow button passes the goods row with type 1
        SearchGoodsEntity.BodyBean.ListDataBean cola = new SearchGoodsEntity.BodyBean.ListDataBean();
        cola.setSkuId(2001);
        cola.setPluCode(1001);
        cola.setSkuName("可口可乐 330ml");
        cola.setSkuFormat("瓶");
        cola.setUnitFormat("瓶");
        cola.setInventory(new BigDecimal("48"));
        Bundle data = new Bundle();
        data.putParcelable("listDataBean", cola);
        data.putInt("type", 1);
        InventoryFlowActivity flow = Robolectric.buildActivity(InventoryFlowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InventoryFlowActivity.class).putExtra("data", data))
                .setup().get();
        TestSupport.settle();
        // The label puts the plu code, then the SKU id, each in brackets, before the name: 1001,
        // 2001.
        assertEquals("[1001] [2001] 可口可乐 330ml", text(flow, R.id.tv_sku_name));
        assertEquals("48瓶", text(flow, R.id.tv_in_inventory_num));
        assertEquals("24瓶", text(flow, R.id.tv_out_inventory_num));
        assertEquals(2, ((RecyclerView) flow.findViewById(R.id.rv_right_data)).getAdapter().getItemCount());
        // startTime is kept in milliseconds while requests carry seconds, hence the division by
        // 1000.
        assertTrue(hasRequest("/shopSys/api2.0/shopSku/stockDetailListV2", "\"startTime\":" + flow.startTime / 1000));
        assertTrue(hasRequest("/shopSys/api2.0/shopSku/stockDetailTotal", "\"skuId\":2001"));

        // a start date after the end (tomorrow) is refused and changes nothing
        long start = flow.startTime;
        // The start and its label are kept so the checks below can show that the refused pick
        // changed neither.
        String label = text(flow, R.id.et_yesterday);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        pick(flow, R.id.et_yesterday, tomorrow);
        assertEquals("开始时间不能大于结束时间！", ShadowToast.getTextOfLatestToast());
        // The request looked for carries tomorrow's start as DateUtils.toStartMillis gives it; its
        // absence means no reload used the refused date.
        assertFalse(hasRequest("/shopSys/api2.0/shopSku/stockDetailListV2",
                "\"startTime\":" + DateUtils.toStartMillis(tomorrow.getTimeInMillis()) / 1000));
        assertEquals(start, flow.startTime);
        assertEquals(label, text(flow, R.id.et_yesterday));

        // a start a week back reloads both with the new range
        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DAY_OF_MONTH, -7);
        pick(flow, R.id.et_yesterday, weekAgo);
        // A week back must be earlier than the start the screen opened with, so startTime has to
        // fall.
        assertTrue(flow.startTime < start);
        // The totals are asked again with the new start, in seconds.
        assertTrue(hasRequest("/shopSys/api2.0/shopSku/stockDetailTotal", "\"startTime\":" + flow.startTime / 1000));
    }

    /**
     * Clicks the date field and takes the latest dialog, the one just opened, as a
     * DatePickerDialog. It sets the year, month and day and presses OK; Calendar and updateDate
     * both count months from 0, so the month passes through unchanged. settle follows so that any
     * reload is logged before the caller asserts.
     */
    private static void pick(InventoryFlowActivity flow, int field, Calendar day) {
        flow.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
    }
}
