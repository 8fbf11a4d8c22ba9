/*
 * Checks the optional-sell page, SelectiveSaleFragment, hosted as the tab's pager would host it.
 * It loads first-level categories for tab 2, then goods for a subcategory. Row taps on the
 * operation panel, the category lists, the filter popup and the count keyboard then lead to
 * requests in the server log and to changes in the row texts.
 */
package com.qualalia.app.commodity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.fragment.commodity.SelectiveSaleFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.qualalia.app.commodity.CommodityTestSupport.host;
import static com.qualalia.app.commodity.CommodityTestSupport.logged;
import static com.qualalia.app.commodity.CommodityTestSupport.row;
import static com.qualalia.app.commodity.CommodityTestSupport.text;
import static com.qualalia.app.commodity.CommodityTestSupport.typeCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3.1 and 3.5 on the optional-sell page: its goods, then the operation panel takes one off the cashier. */
@RunWith(RobolectricTestRunner.class)
public class SelectiveSaleTest {

    @Before
    public void setUp() {
        TestSupport.session();
    }

    @After
    public void tearDown() {
        CommodityTestSupport.resetStatics();
    }

    @Test
    public void optionalGoodsThenTheCashierListingIsSwitchedOffAfterConfirming() {
        SelectiveSaleFragment f = host(SelectiveSaleFragment.newInstance());
        // This page asks for first-level categories with tab 2; the must-sell page uses tab 1.
        assertTrue(logged("/shopSys/api2.0/app/category/fir", "\"tab\":2"));
        // Goods are first loaded for subcategory 31.
        assertTrue(logged("/shopSys/api2.0/app/category/goods", "\"secClassId\":31"));
        RecyclerView goods = f.getView().findViewById(R.id.rcv_goods);
        assertEquals(2, goods.getAdapter().getItemCount());
        FrameLayout first = (FrameLayout) row(goods, 0);
        assertEquals("东北大米 5kg", text(first, R.id.tv_commodity_name));

        // The cashier button is only tapped after the panel is opened, and it asks for
        // confirmation through an AlertDialog.
        first.findViewById(R.id.tv_operation).performClick();
        first.findViewById(R.id.tv_cashier_shelf).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您确定下架该商品？", shadowOf(confirm).getMessage().toString());
        // Pressing the dialog's positive button sends the request to take sku 301 off the cashier,
        // with isOnline 0.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        assertTrue(logged("/shopSys/api2.0/goodsIsOnline", "\"skuId\":301,\"isOnline\":0"));
        // Read from the view taken before the tap, so the label changes on that same row view.
        assertEquals("收银上架", text(first, R.id.tv_cashier_shelf));
    }

    @Test
    public void aFilterAfterPickingASubCategoryLoadsThatSubCategory() {
        SelectiveSaleFragment f = host(SelectiveSaleFragment.newInstance());
        // Picks the second subcategory in the left list before the filter is chosen.
        row(f.getView().findViewById(R.id.rcv_left), 1).performClick();
        TestSupport.settle();
        f.getView().findViewById(R.id.tv_all_commodities).performClick();
        // Picking the popup's second entry reloads goods with onlineStatus 1 on page 1 of size 10,
        // and for the subcategory picked earlier, 32, not the first one loaded.
        row(f.allCommoditiesPopup.getContentView().findViewById(R.id.rv_popup_will_sell), 1).performClick();
        TestSupport.settle();
        assertTrue(logged("/shopSys/api2.0/app/category/goods", "\"onlineStatus\":1,\"pageIndex\":1,\"pageSize\":10,\"secClassId\":32"));
    }

    @Test
    public void aTypedQuantityOfAnOrderedRowIsSentAndKept() {
        SelectiveSaleFragment f = host(SelectiveSaleFragment.newInstance());
        RecyclerView goods = f.getView().findViewById(R.id.rcv_goods);
        // The count keyboard is looked up in the activity's fragment manager, which is where
        // typeCount searches.
        typeCount(row(goods, 1).findViewById(R.id.tv_account), f.getActivity().getSupportFragmentManager(), "3");
        TestSupport.settle();
        // The typed 3 is sent as ssuNum, and the row then shows it.
        assertTrue(logged("/shopSys/api2.0/updateOrderDetail", "\"ssuNum\":3"));
        assertEquals("3", text(row(goods, 1), R.id.tv_account));
    }

    @Test
    public void aCategoryWithoutSubCategoriesShowsTheEmptyView() {
        SelectiveSaleFragment f = host(SelectiveSaleFragment.newInstance());
        // The third top category has no subcategories, so after the request for firClassId 5 the
        // list is empty and the empty view shows.
        row(f.getView().findViewById(R.id.rcv_top), 2).performClick();
        TestSupport.settle();
        assertTrue(logged("/shopSys/api2.0/app/category/sec", "\"firClassId\":5"));
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.ll_empty).getVisibility());
        assertEquals(0, ((RecyclerView) f.getView().findViewById(R.id.rcv_goods)).getAdapter().getItemCount());
    }
}
