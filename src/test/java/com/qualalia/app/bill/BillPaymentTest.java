/*
 * Drives the bill screen's payment flow under Robolectric, checking what reaches the test server
 * and which activity, if any, the bill screen starts. Each test gets a freshly opened
 * MyBillActivity, opens the payment dialog through openPaymentDialog and taps its confirm button.
 * installBankApp registers the bank app with the shadow package manager. The first and third tests
 * call it and reach the payment request, while the second skips it and sees the refusal toast. The
 * third test stores a different shop id (13) before paying and checks that the server's refusal
 * message is shown.
 */
package com.qualalia.app.bill;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.bill.MyBillActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 11.1: the shop account on the bill screen and paying the amount due through the bank app. */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentTest {
    /**
     * Endpoint of the payment request; tests check for it, or for its absence, in the server's
     * request log.
     */
    private static final String PAY = "/settlement/payment/shopBill/appPay";
    private MyBillActivity bill;

    @Before
    public void setUp() {
        // openBill prepares the session and settles the looper, so the shop account request has
        // been answered before any test body runs.
        bill = BillUi.openBill();
    }

    @Test
    public void theAmountDueIsPaidInTheBankApp() {
        // The shop name, amounts and visible ll_payment asserted next all come from this account
        // request's response.
        assertTrue(BillUi.requested("/settlement/income/shop/getAccount"));
        assertEquals("Stand-in shop 12", BillUi.text(bill, R.id.tv_shop_name));
        assertEquals("1250.35", BillUi.text(bill, R.id.tv_paid_money));
        assertEquals("¥8620.46", BillUi.text(bill, R.id.tv_month_money));
        assertEquals("日环比¥312.50", BillUi.text(bill, R.id.tv_today_income));
        assertEquals(View.VISIBLE, bill.findViewById(R.id.ll_payment).getVisibility());
        // the prompt next to the amount due opens and closes
        TestSupport.clicksEnabled();
        // Tapping ll_paid shows popupWindow, and the tv_colse button inside it closes it.
        bill.findViewById(R.id.ll_paid).performClick();
        assertTrue(bill.popupWindow.isShowing());
        bill.popupWindow.getContentView().findViewById(R.id.tv_colse).performClick();
        // After closing, the activity leaves popupWindow null rather than only hidden, so null is
        // the check here.
        assertNull(bill.popupWindow);

        // Without a launcher entry for the bank package, confirm ends in the toast of the next
        // test instead of a payment request.
        installBankApp();
        View dialog = openPaymentDialog();
        // The dialog shows the amount due with three decimals, while the bill screen's
        // tv_paid_money shows 1250.35.
        assertEquals("1250.345", BillUi.text(dialog, R.id.tv_payment_money));
        TestSupport.clicksEnabled();
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Lets the payment request finish and its response reach the activity before the log and
        // started intents are read.
        TestSupport.settle();

        // requested matches the path and every quoted substring of the JSON body, so the field
        // order in the body does not matter.
        assertTrue(BillUi.requested(PAY, "\"shopId\":12", "\"payMode\":9", "\"deviceId\":\"android\""));
        // The intent targets the bank package and carries the token from the payment response, the
        // bill activity's class name as callback and method "pay".
        Intent bank = shadowOf(bill).getNextStartedActivity();
        assertEquals("com.android.bankabc", bank.getComponent().getPackageName());
        assertEquals("TK20261218000123", bank.getStringExtra("tokenID"));
        assertEquals("com.qualalia.app.activity.bill.MyBillActivity", bank.getStringExtra("callbackID"));
        assertEquals("pay", bank.getStringExtra("method"));
    }

    @Test
    public void withoutTheBankAppNothingIsRequested() {
        // The request count before the tap, so the loop below checks only requests made from this
        // point on.
        int before = TestSupport.server().requests().size();
        View dialog = openPaymentDialog();
        TestSupport.clicksEnabled();
        dialog.findViewById(R.id.tv_confirm).performClick();
        TestSupport.settle();

        // Toast saying the bank app is not installed or its version is not supported.
        assertEquals("没安装农行掌银，或已安装农行掌银版本不支持", ShadowToast.getTextOfLatestToast());
        for (stubserver.StandInServer.Request r : TestSupport.server().requests().subList(before, TestSupport.server().requests().size())) {
            assertNotEquals(PAY, r.path());
        }
        assertNull(shadowOf(bill).getNextStartedActivity());
    }

    @Test
    public void aRefusedPaymentShowsTheServersMessage() {
        // commit writes the shop id synchronously, so the payment request built after the tap
        // carries shopId 13.
        RuntimeEnvironment.getApplication().getSharedPreferences("QMShopTool", 0).edit().putInt("QMShopId", 13).commit();
        installBankApp();
        View dialog = openPaymentDialog();
        TestSupport.clicksEnabled();
        dialog.findViewById(R.id.tv_confirm).performClick();
        TestSupport.settle();

        assertTrue(BillUi.requested(PAY, "\"shopId\":13"));
        // The server's refusal message for shop 13 becomes the toast, and no bank intent follows.
        assertEquals("账单已结清，无需支付", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(bill).getNextStartedActivity());
    }

    /**
     * Taps tv_payment and returns the view of the DialogFragment tagged "paymentDialog". If no
     * fragment has that tag, dialog is null and getView throws a NullPointerException.
     */
    private View openPaymentDialog() {
        TestSupport.clicksEnabled();
        bill.findViewById(R.id.tv_payment).performClick();
        TestSupport.settle();
        DialogFragment dialog = (DialogFragment) bill.getSupportFragmentManager().findFragmentByTag("paymentDialog");
        return dialog.getView();
    }

    /** The bank app (a host that isn't here) as the package manager would list it. */
    private static void installBankApp() {
        // Registers the bank package's main activity with an ACTION_MAIN / CATEGORY_LAUNCHER
        // filter, so a launcher query for that package resolves. addActivityIfNotPresent leaves an
        // already-registered activity as it is.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName main = new ComponentName("com.android.bankabc", "com.android.bankabc.MainActivity");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }
}
