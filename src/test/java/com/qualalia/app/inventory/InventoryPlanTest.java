/*
 * Walks from the plan list to a plan's documents and then into counting a document. Robolectric
 * records started activities without launching them, so each next screen is built by hand from the
 * Intent the previous one recorded. tap lays out a list so its rows exist, then clicks one view
 * inside a chosen row. The second test checks that the status filter's chosen position is sent as
 * the server's status code and that the list reloads.
 */
package com.qualalia.app.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.inventory.InventoryActivity;
import com.qualalia.app.activity.inventory.InventoryDocActivity;
import com.qualalia.app.activity.inventory.InventoryDocGoodsInventActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.qualalia.app.inventory.InventoryDocCountTest.hasRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6.5: inventory plans, a plan's documents, and a document opened for counting. */
@RunWith(RobolectricTestRunner.class)
public class InventoryPlanTest {

    @Before
    public void setUp() {
        TestSupport.session();
    }

    @Test
    public void aPlanOpensItsDocumentsAndADocumentOpensForCounting() {
        // InventoryGoodsActivity opens the plans with type 1 once a task has nothing left to count
        Bundle type = new Bundle();
        type.putInt("type", 1);
        InventoryActivity plans = Robolectric.buildActivity(InventoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InventoryActivity.class).putExtra("data", type)).setup().get();
        TestSupport.settle();
        // The first page is asked for as pageIndex 1.
        assertTrue(hasRequest("/shopSys/api2.0/inventory/shopPlanList", "\"pageIndex\":1"));
        RecyclerView planList = plans.findViewById(R.id.rv_inventory_task);
        assertEquals(3, planList.getAdapter().getItemCount());

        // plan 301 (under way) opens its documents
        tap(planList, 0, R.id.tv_plan_status);
        // getNextStartedActivity takes the recorded intent off the queue, so a later null means
        // nothing else was started.
        Intent next = shadowOf(plans).getNextStartedActivity();
        assertEquals(InventoryDocActivity.class.getName(), next.getComponent().getClassName());
        // Building from the recorded intent hands the plan's extras to the documents screen
        // unchanged.
        InventoryDocActivity docs = Robolectric.buildActivity(InventoryDocActivity.class, next).setup().get();
        TestSupport.settle();
        RecyclerView docList = docs.findViewById(R.id.rv_inventory_doc);
        assertEquals(2, docList.getAdapter().getItemCount());

        // document 306 (type 1, new) must be prepared first; the stand-in says it is not ready
        tap(docList, 1, R.id.tv_doc_type);
        TestSupport.settle();
        assertTrue(hasRequest("/shopSys/api2.0/inventory/initInventoryDocItemsByShopPlanId", "\"shopPlanId\":306"));
        assertEquals("盘点单据正在生成，请稍后再试", ShadowToast.getTextOfLatestToast());
        // A document that is still being prepared must not start the counting screen.
        assertNull(shadowOf(docs).getNextStartedActivity());

        // document 301 opens for counting, under the plan id the counting screen reads
        tap(docList, 0, R.id.tv_doc_type);
        Intent count = shadowOf(docs).getNextStartedActivity();
        assertEquals(InventoryDocGoodsInventActivity.class.getName(), count.getComponent().getClassName());
        // The document's id travels under "shopPlanId", the key the counting screen reads,
        // together with docType 2.
        assertEquals(301, count.getBundleExtra("data").getInt("shopPlanId"));
        assertEquals(2, count.getBundleExtra("data").getInt("docType"));
    }

    @Test
    public void theStatusFilterAsksForThePickedStatus() {
        InventoryActivity plans = Robolectric.buildActivity(InventoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InventoryActivity.class)).setup().get();
        TestSupport.settle();
        Spinner status = plans.findViewById(R.id.spinner);
        // Position 8 of the filter is "已完成", and its request carries status 7, so spinner
        // positions and server status codes are different numbers.
        assertEquals("已完成", status.getItemAtPosition(8));
        // setSelection alone fires the filter's reload once settle has run.
        status.setSelection(8);
        TestSupport.settle();
        assertTrue(hasRequest("/shopSys/api2.0/inventory/shopPlanList", "\"shopPlanStatus\":7"));
        // Only one plan comes back under that status.
        assertEquals(1, ((RecyclerView) plans.findViewById(R.id.rv_inventory_task)).getAdapter().getItemCount());
    }

    /**
     * A RecyclerView creates no view holders until it is measured and laid out. A 1000 by 2000 box
     * holds the rows these tests touch, so findViewHolderForAdapterPosition returns a holder
     * instead of null.
     */
    static void tap(RecyclerView list, int position, int viewId) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.findViewById(viewId).performClick();
    }
}
