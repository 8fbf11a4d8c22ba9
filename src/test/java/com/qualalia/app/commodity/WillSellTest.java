/*
 * Checks the must-sell page, WillSellFragment, hosted as the commodity tab's pager would host it.
 * Loading runs as a chain: first-level categories for tab 1, then subcategories of the first one,
 * then goods of the first subcategory. The tests then drive the quantity stepper and typed counts,
 * which send cart edits, and open the adjustment list, where a dialog found by the "doctor" tag
 * sends an adjustment request. Counts are limited to the range 0 to 99, and toasts report a
 * refusal.
 */
package com.qualalia.app.commodity;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.fragment.commodity.WillSellFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.qualalia.app.commodity.CommodityTestSupport.host;
import static com.qualalia.app.commodity.CommodityTestSupport.logged;
import static com.qualalia.app.commodity.CommodityTestSupport.row;
import static com.qualalia.app.commodity.CommodityTestSupport.text;
import static com.qualalia.app.commodity.CommodityTestSupport.typeCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 3.1 (must-sell goods by category, quantities) and 3.6 (replenishment adjustment), on the commodity tab's first page. */
@RunWith(RobolectricTestRunner.class)
public class WillSellTest {

    @Before
    public void setUp() {
        TestSupport.session();
    }

    @After
    public void tearDown() {
        CommodityTestSupport.resetStatics();
    }

    @Test
    public void loadsCategoriesAndGoodsThenChangesQuantities() {
        WillSellFragment f = host(WillSellFragment.newInstance());
        assertTrue(logged("/shopSys/api2.0/app/category/fir", "\"tab\":1"));
        // Subcategories are asked for first-level category 1, and goods for its first subcategory,
        // 11.
        assertTrue(logged("/shopSys/api2.0/app/category/sec", "\"firClassId\":1"));
        assertTrue(logged("/shopSys/api2.0/app/category/goods", "\"secClassId\":11"));
        assertEquals("每日16点前下单，次日送达", text(f.getView(), R.id.tv_notice));
        RecyclerView goods = f.getView().findViewById(R.id.rcv_goods);
        assertEquals(2, goods.getAdapter().getItemCount());
        View first = row(goods, 0);
        assertEquals("上海青", text(first, R.id.tv_commodity_name));
        // The first row starts at 99, the top of the range, so an add must be refused.
        assertEquals("99", text(first, R.id.tv_account));

        // 99 is the most a row takes; 0 is the least
        first.findViewById(R.id.iv_add).performClick();
        assertEquals("该宝贝不能购买更多哦~", ShadowToast.getTextOfLatestToast());
        // The second row starts at the bottom of the range, so a reduce must be refused.
        row(goods, 1).findViewById(R.id.iv_reduce).performClick();
        assertEquals("该宝贝不能减少了呦~", ShadowToast.getTextOfLatestToast());

        row(goods, 0).findViewById(R.id.iv_reduce).performClick();
        TestSupport.settle();
        // One reduce from 99 sends num 98 for format 1101, and the row shows 98 afterwards.
        assertTrue(logged("/shopSys/api2.0/cart/editItemNum", "\"formatId\":1101,\"num\":98"));
        assertEquals("98", text(row(goods, 0), R.id.tv_account));

        // a category with no goods shows the empty view
        row(f.getView().findViewById(R.id.rcv_left), 1).performClick();
        TestSupport.settle();
        // Picking the second subcategory loads 12, whose empty result shows the empty view.
        assertTrue(logged("/shopSys/api2.0/app/category/goods", "\"secClassId\":12"));
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void aRowWithoutPackageInfoIgnoresStepperTaps() {
        WillSellFragment f = host(WillSellFragment.newInstance());
        // The second top category leads to goods of subcategory 21, whose first row has no package
        // info.
        row(f.getView().findViewById(R.id.rcv_top), 1).performClick();
        TestSupport.settle();
        assertTrue(logged("/shopSys/api2.0/app/category/goods", "\"secClassId\":21"));
        View apple = row(f.getView().findViewById(R.id.rcv_goods), 0);
        assertEquals("红富士苹果", text(apple, R.id.tv_commodity_name));
        apple.findViewById(R.id.iv_add).performClick();
        apple.findViewById(R.id.iv_reduce).performClick();
        apple.findViewById(R.id.tv_account).performClick();
        // None of add, reduce or a tap on the count reached the cart for this row.
        assertEquals(0, CommodityTestSupport.count("/shopSys/api2.0/cart/editItemNum"));
    }

    @Test
    public void typedQuantityOfHundredIsRefused() {
        WillSellFragment f = host(WillSellFragment.newInstance());
        RecyclerView goods = f.getView().findViewById(R.id.rcv_goods);
        // 100 is one over the 99 cap.
        typeCount(row(goods, 0).findViewById(R.id.tv_account), f.getActivity().getSupportFragmentManager(), "100");
        assertEquals("该宝贝不能购买更多哦~", ShadowToast.getTextOfLatestToast());
        TestSupport.settle();

        // more digits than a whole number holds
        ShadowToast.reset();
        // Eleven digits are more than an int can hold, since its largest value, 2147483647, has
        // ten, yet the refusal is the same toast rather than a crash.
        typeCount(row(goods, 0).findViewById(R.id.tv_account), f.getActivity().getSupportFragmentManager(), "12345678901");
        assertEquals("该宝贝不能购买更多哦~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adjustmentRequestFromTheSuggestionList() {
        WillSellFragment f = host(WillSellFragment.newInstance());
        // The third entry on the left opens the adjustment suggestion list, which sends its own
        // request.
        row(f.getView().findViewById(R.id.rcv_left), 2).performClick();
        TestSupport.settle();
        assertTrue(logged("/opsService/pork/applyAdjustList", ""));
        RecyclerView doctor = f.getView().findViewById(R.id.rv_doctor);
        assertEquals(2, doctor.getAdapter().getItemCount());
        // a suggestion that comes without a button colour still shows its button
        f.doctorList.get(1).setButtonColor(null);
        // notifyItemChanged(1) rebinds the changed row, so the null colour goes through the
        // adapter's binding.
        doctor.getAdapter().notifyItemChanged(1);
        assertEquals("已申请", text(row(doctor, 1), R.id.tv_adjustment));
        row(doctor, 0).findViewById(R.id.tv_adjustment).performClick();
        TestSupport.settle();
        // The adjustment dialog is in the fragment's child manager, not the activity's.
        DialogFragment dialog = (DialogFragment) f.getChildFragmentManager().findFragmentByTag("doctor");
        View v = dialog.getView();
        assertEquals("上海青", text(v, R.id.tv_sku_title));
        v.findViewById(R.id.iv_reduce).performClick();
        // The refused reduce and the two adds that follow give an amount of 2, so it starts at 0
        // and steps by 1.
        assertEquals("不能减少了呦~", ShadowToast.getTextOfLatestToast());
        v.findViewById(R.id.iv_add).performClick();
        v.findViewById(R.id.iv_add).performClick();
        v.findViewById(R.id.tv_determine_apply).performClick();
        TestSupport.settle();
        assertTrue(logged("/opsService/pork/applyAdjust", "\"expectedAmount\":2,\"skuId\":101"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAddButtonCountsOnFromATypedAdjustmentAmount() {
        WillSellFragment f = host(WillSellFragment.newInstance());
        row(f.getView().findViewById(R.id.rcv_left), 2).performClick();
        TestSupport.settle();
        row(f.getView().findViewById(R.id.rv_doctor), 0).findViewById(R.id.tv_adjustment).performClick();
        TestSupport.settle();
        View v = ((DialogFragment) f.getChildFragmentManager().findFragmentByTag("doctor")).getView();
        // The keyboard opened from this dialog is found in the activity's manager, not the child
        // one.
        typeCount(v.findViewById(R.id.tv_account), f.getActivity().getSupportFragmentManager(), "5");
        // After a typed 5, one add gives 6, so the stepper counts on from the typed amount and 6
        // is sent.
        v.findViewById(R.id.iv_add).performClick();
        assertEquals("6", text(v, R.id.tv_account));
        v.findViewById(R.id.tv_determine_apply).performClick();
        TestSupport.settle();
        assertTrue(logged("/opsService/pork/applyAdjust", "\"expectedAmount\":6,\"skuId\":101"));
    }
}
