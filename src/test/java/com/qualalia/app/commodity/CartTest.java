/*
 * Covers the cart, both from the app's main screen and through CartAllFragment hosted alone.
 * openCart goes through MainActivity's commodity tab and its cart bar, then builds CartActivity
 * from the intent the tab started. Other tests host CartAllFragment through
 * CommodityTestSupport.host and work on its nested group and child lists. Each test starts from
 * TestSupport.session, and tearDown resets shared statics and points the "qm.server" property back
 * at the shared test server. That reset matters because emptyCartIsNotSubmitted redirects the app
 * to a second server built from a temporary directory.
 */
package com.qualalia.app.commodity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.MainActivity;
import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.commodity.CartActivity;
import com.qualalia.app.entity.CartListResEntity;
import com.qualalia.app.fragment.commodity.CartAllFragment;
import com.qualalia.app.fragment.commodity.CommodityFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import stubserver.StandInServer;

import static com.qualalia.app.commodity.CommodityTestSupport.logged;
import static com.qualalia.app.commodity.CommodityTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3.8, from the app's main screen: the commodity tab's cart bar opens the cart, which places the order. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Before
    public void setUp() {
        TestSupport.session();
    }

    @After
    public void tearDown() {
        // Static state left by one test would otherwise leak into the next.
        CommodityTestSupport.resetStatics();
        // Restores the server address that emptyCartIsNotSubmitted changes, even when that test
        // fails.
        System.setProperty("qm.server", TestSupport.server().url());
    }

    /** The app's main screen, its second tab, then the tab's cart bar. */
    private static CartActivity openCart() {
        // Built from a plain intent, like a normal app launch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        TestSupport.settle();
        // ll_mall switches the main screen to the commodity tab.
        main.findViewById(R.id.ll_mall).performClick();
        TestSupport.settle();
        // Picks the CommodityFragment among the attached fragments; if none is found, tab stays
        // null and the next line throws.
        CommodityFragment tab = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommodityFragment) {
                tab = (CommodityFragment) fragment;
            }
        }
        // The tab's cart bar shows the optional-goods money and the whole price, the latter
        // matching the cart's tv_all_money below.
        assertEquals("¥12.35", text(tab.getView(), R.id.tv_optional_money));
        assertEquals("¥15.45", text(tab.getView(), R.id.tv_all_price_money));
        tab.getView().findViewById(R.id.ll_cart).performClick();
        // The cart is started from the tab's activity, so its started-intent log is the one read.
        Intent intent = shadowOf(tab.getActivity()).getNextStartedActivity();
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, intent).setup().get();
        TestSupport.settle();
        return cart;
    }

    @Test
    public void cartFromTheTabPlacesTheOrder() {
        CartActivity cart = openCart();
        assertEquals("¥15.45", text(cart.getWindow().getDecorView(), R.id.tv_all_money));
        assertTrue(logged("/shopSys/api2.0/cart/getCarGoods", ""));
        cart.findViewById(R.id.tv_submit).performClick();
        TestSupport.settle();
        // The order request carries the uniqueCode from the getCarGoods answer.
        assertTrue(logged("/shopSys/api2.0/cart/createOrder", "\"uniqueCode\":\"cart-12-20261218\""));
        assertEquals("下单成功！", ShadowToast.getTextOfLatestToast());
        // On success the cart starts MainActivity with a "data" bundle whose "cart" entry is 8.
        Intent back = shadowOf(cart).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(8, back.getBundleExtra("data").getInt("cart"));
    }

    @Test
    public void afterARefreshDeleteSendsTheTappedGoods() {
        CartAllFragment all = CommodityTestSupport.host(CartAllFragment.newInstance());
        CommodityTestSupport.row(all.rvCartAll, 1);            // both groups are shown
        all.loadGoodsList();                                   // a reload, as after any change in the cart
        TestSupport.settle();
        RecyclerView vegetables = CommodityTestSupport.row(all.rvCartAll, 0).findViewById(R.id.rv_cart_all_children);
        // Tapping iv_delete on the first child of group 0 opens a confirmation AlertDialog; the
        // request goes out only on its positive button.
        vegetables.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        // The request count before confirming, so the request at that index is the one confirming
        // sends.
        int sent = TestSupport.server().requests().size();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        StandInServer.Request delete = TestSupport.server().requests().get(sent);
        assertEquals("/shopSys/api2.0/cart/deleteItems", delete.path());
        // The delete sends the format id of the goods tapped after the reload (1101).
        assertTrue(delete.body().contains("\"formatIds\":[1101]"));
    }

    @Test
    public void aTypedQuantityOfAnOrderedCartRowIsSentAndKept() {
        CartAllFragment all = CommodityTestSupport.host(CartAllFragment.newInstance());
        // Child row 2 of group 1 is an ordered goods row. Its quantity dialog is shown through the
        // fragment's child fragment manager, passed to typeCount.
        RecyclerView grains = CommodityTestSupport.row(all.rvCartAll, 1).findViewById(R.id.rv_cart_all_children);
        CommodityTestSupport.typeCount(grains.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_account), all.getChildFragmentManager(), "5");
        TestSupport.settle();
        // A typed quantity on an ordered row updates the order detail with ssuNum, rather than
        // going through a cart endpoint.
        assertTrue(logged("/shopSys/api2.0/updateOrderDetail", "\"ssuNum\":5"));
        // The list is looked up again after the update, and the row must still show the typed 5.
        grains = CommodityTestSupport.row(all.rvCartAll, 1).findViewById(R.id.rv_cart_all_children);
        assertEquals("5", text(grains.findViewHolderForAdapterPosition(2).itemView, R.id.tv_account));
    }

    @Test
    public void reduceInTheLackingPopupSendsTheLowerCount() {
        CartActivity cart = openCart();
        // ll_lack opens lackWindow, a popup listing groups in rcv_window_goods, each with its
        // goods in rcv_goods.
        cart.findViewById(R.id.ll_lack).performClick();
        RecyclerView groups = cart.lackWindow.getContentView().findViewById(R.id.rcv_window_goods);
        View first = CommodityTestSupport.row(CommodityTestSupport.row(groups, 0).findViewById(R.id.rcv_goods), 0);
        // The shown count is read first so the request can be checked for exactly one less.
        int num = Integer.parseInt(text(first, R.id.tv_account));
        first.findViewById(R.id.iv_reduce).performClick();
        TestSupport.settle();
        assertTrue(logged("/shopSys/api2.0/cart/editItemNum", "\"num\":" + (num - 1)));
    }

    @Test
    public void aNewQuantityInTheAddedPopupShowsTheDecimalTotal() {
        CartActivity cart = openCart();
        // the stand-in's packs are of 0.5, whose multiples a double holds exactly: a tenth is not
        CartListResEntity.BodyBean.ListDataBean.ItemsBean greens = cart.addGroupList.get(0).getListDataBeans().get(0);
        // The first item of the added group is given a pack size of 0.1 before the quantity is
        // changed.
        greens.setFormatNum(new BigDecimal("0.1"));
        TextView total = new TextView(cart);
        // Changes group 0, child 0 to quantity 3; the derived total is written into the TextView
        // passed as total.
        cart.reviseCartSingleNum(0, 0, 3, greens.getFormatId(), new TextView(cart), total, new LinearLayout(cart));
        TestSupport.settle();
        assertEquals("0.3500g", total.getText().toString());
    }

    @Test
    public void emptyCartIsNotSubmitted() throws Exception {
        // getCarGoods takes no request body, so the stand-in cannot pick a case: an empty cart
        // comes from a second stand-in whose data answer that path with no goods.
        Path dir = Files.createTempDirectory("empty-cart");
        // The second server serves each path from a JSON file of the same relative path under api/
        // in dir.
        Path file = dir.resolve("api/shopSys/api2.0/cart/getCarGoods.json");
        Files.createDirectories(file.getParent());
        // A successful answer whose listData is empty.
        Files.write(file, "{\"success\":true,\"body\":{\"uniqueCode\":\"cart-12-empty\",\"listData\":[]}}".getBytes(StandardCharsets.UTF_8));
        // These four endpoints are copied from the shared server's files, so the main screen and
        // tab still load.
        for (String path : new String[]{"cart/sumCarPrice", "goods/sumUnifiedOrderPrice", "cart/goodsList", "cart/countCart"}) {
            Path target = dir.resolve("api/shopSys/api2.0/" + path + ".json");
            Files.createDirectories(target.getParent());
            Files.copy(java.nio.file.Paths.get("stubs/server/api/shopSys/api2.0/" + path + ".json"), target);
        }
        StandInServer empty = StandInServer.start(0, dir);
        try {
            // The app reads the server address from this property; tearDown puts the shared
            // address back.
            System.setProperty("qm.server", empty.url());
            CartActivity cart = openCart();
            cart.findViewById(R.id.tv_submit).performClick();
            // The refusal toast appears without settling, so no order request is needed to refuse
            // an empty cart.
            assertEquals("请选择自选商品！", ShadowToast.getTextOfLatestToast());
        } finally {
            // Stops the second server even when an assertion fails.
            empty.stop();
        }
    }
}
