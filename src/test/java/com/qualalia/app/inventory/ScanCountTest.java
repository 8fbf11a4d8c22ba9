/*
 * Counts items by code on the scanner screen without a camera. type fills the code field and sends
 * the keyboard's done action, which starts the lookup. The lookup asks skuSearch for the code,
 * then asks searchDocItemV2 for the found SKU within plan 301. An uncounted item opens
 * InventoryNoSureActivity, a counted one opens InventoryDoSureActivity with its earlier count, and
 * refusals keep the scanner open. The last test checks that the count tasks' scan buttons open
 * ScanCommodityActivity with its typed-code field shown.
 */
package com.qualalia.app.inventory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.ScanActivity;
import com.qualalia.app.activity.commodity.ScanCommodityActivity;
import com.qualalia.app.activity.inventory.CustomInventoryActivity;
import com.qualalia.app.activity.inventory.InventoryDoSureActivity;
import com.qualalia.app.activity.inventory.InventoryGoodsActivity;
import com.qualalia.app.activity.inventory.InventoryNoSureActivity;
import com.qualalia.app.zxing.ui.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.qualalia.app.inventory.InventoryDocCountTest.hasRequest;
import static com.qualalia.app.inventory.InventoryDocCountTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6.2: count an item found by its code on the scanner screen, with no camera: the code is typed; the count tasks' scan button. */
@RunWith(RobolectricTestRunner.class)
public class ScanCountTest {

    @Before
    public void setUp() {
        TestSupport.session();
    }

    @Test
    public void aTypedCodeOfAnUncountedItemIsCounted() {
        CaptureActivity scan = openScanner();
        type(scan, "6901234567890");
        // The code is sent as a quoted JSON string under nameOrCoding.
        assertTrue(hasRequest("/shopSys/api2.0/skuSearch", "\"nameOrCoding\":\"6901234567890\""));
        assertTrue(hasRequest("/shopSys/api2.0/inventory/searchDocItemV2", "\"skuId\":2001"));
        // The item search carries both the SKU the code resolved to and the plan id from the
        // scanner's extras.
        assertTrue(hasRequest("/shopSys/api2.0/inventory/searchDocItemV2", "\"skuId\":2001", "\"shopPlanId\":301"));

        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(InventoryNoSureActivity.class.getName(), next.getComponent().getClassName());
        InventoryNoSureActivity count = Robolectric.buildActivity(InventoryNoSureActivity.class, next).setup().get();
        assertEquals("可口可乐 330ml", text(count, R.id.tv_skuName));
        ((EditText) count.findViewById(R.id.et_input_num)).setText("22");
        count.findViewById(R.id.tv_sure_submit).performClick();
        TestSupport.settle();
        // Besides the item id and the count, this screen's submit sends isCheckInventory 1.
        assertTrue(hasRequest("/shopSys/api2.0/inventory/submitDocItem", "\"docItemId\":9001", "\"checkNum\":22", "\"isCheckInventory\":1"));
        assertTrue(count.isFinishing());
    }

    @Test
    public void aCountedItemOpensItsCorrectionAndAnUnknownOneIsRefused() {
        CaptureActivity scan = openScanner();
        type(scan, "6900000000002");
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(InventoryDoSureActivity.class.getName(), next.getComponent().getClassName());
        // The earlier count, 5.5, is handed over as a string under "account".
        assertEquals("5.5", next.getBundleExtra("data").getString("account"));

        // a code outside the document: the server's refusal is shown, nothing opens
        type(scan, "6900000000009");
        // This refusal comes as an alert dialog, while the failed goods search below comes as a
        // toast.
        assertEquals("该商品不在本次盘点单据中", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // null means no screen was started for the refused code.
        assertNull(shadowOf(scan).getNextStartedActivity());

        // a failed goods search only shows its message
        type(scan, "error");
        assertEquals("商品查询失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCodeThatMatchesNoGoodsIsRefusedAndTheScannerStays() {
        CaptureActivity scan = openScanner();
        type(scan, "0000000000000");
        // Only the start of the message is compared, since the toast text continues past it.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("获取skuId失败"));
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertFalse(scan.isFinishing());

        // the same lookup from the other scanner screen
        Bundle data = new Bundle();
        data.putString("type", "inventory");
        data.putInt("shopPlanId", 301);
        ScanActivity camera = Robolectric.buildActivity(ScanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class).putExtra("data", data)).setup().get();
        // The result goes straight to ScanActivity's callback, with no camera; here the same
        // failure comes as an alert dialog rather than a toast.
        camera.scanCallback.onScanResult("0000000000000");
        TestSupport.settle();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("获取skuId失败"));
        assertFalse(camera.isFinishing());
    }

    @Test
    public void aWeightTypedFromItsDecimalPointIsPreviewed() {
        CaptureActivity scan = openScanner();
        type(scan, "6900000000002");
        InventoryDoSureActivity fix = Robolectric.buildActivity(InventoryDoSureActivity.class,
                shadowOf(scan).getNextStartedActivity()).setup().get();
        EditText num = fix.findViewById(R.id.et_input_num);
        // rb_add makes the preview add the typed amount to the earlier count of 5.5.
        fix.findViewById(R.id.rb_add).performClick();
        // A lone point has to be accepted on the way to ".5", which reads as 0.5: 5.5 + 0.5 gives
        // 6.0kg.
        num.setText(".");
        num.setText(".5");
        assertEquals("6.0kg", text(fix, R.id.tv_total_inventory_num)); // 5.5 counted before
    }

    @Test
    public void pickingAddOrReplaceAfterTheCountSwitchesThePreviewAndAllowsSubmit() {
        CaptureActivity scan = openScanner();
        type(scan, "6900000000002");
        InventoryDoSureActivity fix = Robolectric.buildActivity(InventoryDoSureActivity.class,
                shadowOf(scan).getNextStartedActivity()).setup().get();
        ((EditText) fix.findViewById(R.id.et_input_num)).setText("3");
        // The mode is picked after the count is typed: replace shows 3, and add shows 5.5 + 3 =
        // 8.5.
        fix.findViewById(R.id.rb_replace).performClick();
        assertTrue(fix.findViewById(R.id.tv_sure_submit).isEnabled());
        assertTrue(text(fix, R.id.tv_total_inventory_num).startsWith("3"));
        fix.findViewById(R.id.rb_add).performClick();
        // The two modes are radio buttons, so picking add unchecks replace.
        assertFalse(((RadioButton) fix.findViewById(R.id.rb_replace)).isChecked());
        assertTrue(text(fix, R.id.tv_total_inventory_num).startsWith("8.5")); // 5.5 counted before
    }

    @Test
    public void theCountTasksScanButtonsOpenTheScannerWithItsTypedCodeField() {
        // the task centre opens a custom task (type 1) and a store or class task with its taskId
        assertTypedCodeScanner(CustomInventoryActivity.class, 5002L);
        assertTypedCodeScanner(InventoryGoodsActivity.class, 5001L);
    }

    /**
     * Opens a task screen with only a taskId and taps its scan icon. It then checks that the
     * recorded intent targets ScanCommodityActivity and carries the same taskId as a long. Finally
     * it builds that screen and checks that its manual input frame is visible.
     */
    private static void assertTypedCodeScanner(Class<? extends Activity> task, long taskId) {
        Bundle data = new Bundle();
        data.putLong("taskId", taskId);
        Activity screen = Robolectric.buildActivity(task,
                new Intent(RuntimeEnvironment.getApplication(), task).putExtra("data", data)).setup().get();
        TestSupport.settle();
        screen.findViewById(R.id.iv_scan).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ScanCommodityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(taskId, next.getBundleExtra("data").getLong("taskId"));
        ScanCommodityActivity scan = Robolectric.buildActivity(ScanCommodityActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, scan.findViewById(R.id.frame_input).getVisibility());
    }

    /**
     * Uses the extras given in the comment below: type "inventory" and plan 301, and the plan id
     * is the one the item search sends.
     */
    private static CaptureActivity openScanner() {
        // InventoryDocGoodsInventActivity's iv_scan
        Bundle data = new Bundle();
        data.putString("type", "inventory");
        data.putInt("shopPlanId", 301);
        return Robolectric.buildActivity(CaptureActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class).putExtra("data", data)).setup().get();
    }

    /**
     * onEditorAction with IME_ACTION_DONE delivers the action the keyboard's done key would send;
     * settle follows so the lookup's requests are logged before the caller asserts.
     */
    private static void type(CaptureActivity scan, String code) {
        EditText input = scan.findViewById(R.id.et_input_skuId);
        input.setText(code);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestSupport.settle();
    }
}
