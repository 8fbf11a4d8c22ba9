/*
 * Opens the difference list of a finished count document (shopPlanId 301) in
 * InventoryDocGoodsSearchActivity, checks its totals and collapsed groups, then sends codes
 * through CaptureActivity built from the Intent the scan button starts. A code that is in the
 * document selects its row and opens its group in the adapter shared with the list; an unknown
 * code shows an alert; a code typed into et_input_skuId and confirmed with Done is handled like a
 * scanned one. hasRequest and text come from InventoryDocCountTest.
 */
package com.qualalia.app.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.inventory.InventoryDocGoodsSearchActivity;
import com.qualalia.app.adapter.InventoryDocGoodsAdapter;
import com.qualalia.app.zxing.ui.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.qualalia.app.inventory.InventoryDocCountTest.hasRequest;
import static com.qualalia.app.inventory.InventoryDocCountTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6.3: review the count differences of a finished document and find a scanned item in them. */
@RunWith(RobolectricTestRunner.class)
public class DiffReviewTest {

    @Before
    public void setUp() {
        TestSupport.session();
    }

    @Test
    public void aScannedItemIsFoundInTheDifferences() {
        // AlreadyDoFragment's type-4 row
        Bundle data = new Bundle();
        data.putInt("shopPlanId", 301);
        // endTime is in seconds, not milliseconds.
        data.putLong("endTime", System.currentTimeMillis() / 1000);
        data.putString("taskName", "12月月末盘点");
        InventoryDocGoodsSearchActivity diff = Robolectric.buildActivity(InventoryDocGoodsSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InventoryDocGoodsSearchActivity.class).putExtra("data", data))
                .setup().get();
        TestSupport.settle();
        // The list request names the document by its shopPlanId.
        assertTrue(hasRequest("/shopSys/api2.0/inventory/docItemList2View", "\"shopPlanId\":301"));
        // Totals come from the server's reply: 3 items with a difference amount of -15.5.
        assertEquals("3", text(diff, R.id.tv_total_num));
        assertEquals("-15.5", text(diff, R.id.tv_diff_amount));
        InventoryDocGoodsAdapter groups = (InventoryDocGoodsAdapter) ((RecyclerView) diff.findViewById(R.id.rv_goods)).getAdapter();
        assertEquals(2, groups.getItemCount()); // two collapsed group headers

        // ll_scan opens the scanner in "diversity" mode; the camera decodes the banana's code
        diff.findViewById(R.id.ll_scan).performClick();
        TestSupport.settle();
        Intent scanIntent = shadowOf(diff).getNextStartedActivity();
        // The scan Intent carries the "diversity" type in its own "data" bundle.
        assertEquals("diversity", scanIntent.getBundleExtra("data").getString("type"));
        CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class, scanIntent).setup().get();
        // handleDecode is called directly with an EAN-13 result, as a decode from the camera would
        // deliver it; the other arguments are null.
        scan.handleDecode(new Result("6900000000002", null, null, BarcodeFormat.EAN_13), null);
        TestSupport.settle();
        assertTrue(scan.isFinishing());
        // The item is the first child of the second group; the count goes from 2 to 3 because one
        // child row now shows under the open group.
        assertEquals(1, groups.selectedGroup);
        assertEquals(0, groups.selectedChild);
        assertEquals(3, groups.getItemCount()); // its group is open

        // an item that is not in the document
        CaptureActivity again = Robolectric.buildActivity(CaptureActivity.class, scanIntent).setup().get();
        again.handleDecode(new Result("6900000000009", null, null, BarcodeFormat.EAN_13), null);
        TestSupport.settle();
        // A code missing from the differences leaves the scanner and shows this message in an
        // alert dialog.
        assertEquals("盘点差异金额列表无此商品！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // a typed code is looked up in the same mode
        CaptureActivity typed = Robolectric.buildActivity(CaptureActivity.class, scanIntent).setup().get();
        EditText input = typed.findViewById(R.id.et_input_skuId);
        input.setText("6900000000002");
        // IME_ACTION_DONE submits the typed code the way the keyboard's Done key would.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestSupport.settle();
        assertTrue(typed.isFinishing());
    }
}
