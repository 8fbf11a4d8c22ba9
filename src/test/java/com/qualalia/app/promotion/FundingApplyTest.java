/*
 * Tests the fund application screen as reached from the marketing-fund screen. setUp starts
 * MyMarketingActivity with an account JSON, taps apply, builds FundingApplyActivity from the
 * started intent and checks that it asked for an existing application record. The tests fill the
 * amount and reason fields, submit, and then check the request body, the toasts and whether the
 * screen finishes. Most amount checks happen on the screen before sending; one refusal comes from
 * the server's reply instead.
 */
package com.qualalia.app.promotion;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.marketing.FundingApplyActivity;
import com.qualalia.app.activity.marketing.MyMarketingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9.2: apply for promotion funds from the marketing-fund screen. */
@RunWith(RobolectricTestRunner.class)
public class FundingApplyTest {
    private static final String APPLY = "/promotion/promotion/funds/apply";

    private FundingApplyActivity apply;

    @Before
    public void setUp() {
        TestSupport.session();
        // MyMarketingActivity tv_apply_marketing, with the account PromotionFragment handed on
        Intent marketing = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyMarketingActivity.class);
        android.os.Bundle data = new android.os.Bundle();
        // The account travels as a JSON string in the data bundle, not as a parcelable.
        data.putString("fundsAccountBean", "{\"totalAmount\":888.46,\"lockAmount\":120.5,\"useAmount\":35.2,\"newAmount\":50}");
        marketing.putExtra("data", data);
        MyMarketingActivity funds = Robolectric.buildActivity(MyMarketingActivity.class, marketing).setup().get();
        Ui.click(funds.findViewById(R.id.tv_apply_marketing));
        Intent intent = shadowOf(funds).getNextStartedActivity();
        assertEquals(FundingApplyActivity.class.getName(), intent.getComponent().getClassName());
        apply = Robolectric.buildActivity(FundingApplyActivity.class, intent).setup().get();
        TestSupport.settle();
        // Opening the screen asks whether an application record already exists before any form is
        // filled.
        assertTrue(Requests.has("/promotion/promotion/funds/hasFundsApplayRecord", ""));
    }

    @Test
    public void anApplicationIsSentWithTheShopNameAndOpensTheRecordsTab() {
        fill("999.99", "周末促销");
        // The limit tip stays hidden for 999.99, the highest amount that is accepted.
        assertEquals(View.INVISIBLE, apply.findViewById(R.id.tv_tip).getVisibility());
        Ui.click(apply.findViewById(R.id.tv_submit));
        TestSupport.settle();
        // The body has the amount as typed, the reason, and a shop name that the form never asks
        // for.
        assertTrue(Requests.has(APPLY, "\"applyAmount\":999.99,\"applyRemark\":\"周末促销\",\"shopName\":\"Stand-in shop 12\""));
        Intent next = shadowOf(apply).getNextStartedActivity();
        assertEquals(MyMarketingActivity.class.getName(), next.getComponent().getClassName());
        // itemPosition 4 selects the records page of MyMarketingActivity's pager.
        assertEquals(4, next.getBundleExtra("data").getInt("itemPosition"));
        // The apply screen finishes once it has started the records screen.
        assertTrue(apply.isFinishing());
    }

    @Test
    public void anAmountOf1000OrMoreIsRefused() {
        int mark = Requests.mark();
        // 999.995 rounds to 1000.00
        fill("999.995", "周末促销");
        // The tip shows while submit stays enabled, so the refusal arrives as a toast on tap.
        assertEquals(View.VISIBLE, apply.findViewById(R.id.tv_tip).getVisibility());
        assertTrue(apply.findViewById(R.id.tv_submit).isEnabled());
        Ui.click(apply.findViewById(R.id.tv_submit));
        TestSupport.settle();
        assertEquals("申请金额不得高于￥999.99", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Requests.since(mark, APPLY, ""));
        assertFalse(apply.isFinishing());
    }

    @Test
    public void aRefusedApplicationShowsTheServersMessage() {
        // An amount under the limit that the server refuses; its message is shown and the screen
        // stays open.
        fill("200", "再次申请");
        Ui.click(apply.findViewById(R.id.tv_submit));
        TestSupport.settle();
        assertEquals("本月申请次数已用完", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());
    }

    @Test
    public void aLoneDecimalPointIsNotSent() {
        int mark = Requests.mark();
        // A lone point is accepted as typed text but is no amount, so nothing is sent.
        fill(".", "周末促销");
        Ui.click(apply.findViewById(R.id.tv_submit));
        TestSupport.settle();
        assertEquals(0, Requests.since(mark, APPLY, ""));
        assertFalse(apply.isFinishing());
    }

    /**
     * Sets both fields directly; the tip updates afterwards, so the screen reacts to text changes
     * as it would to typing.
     */
    private void fill(String amount, String reason) {
        ((TextView) apply.findViewById(R.id.et_funds_amount)).setText(amount);
        ((TextView) apply.findViewById(R.id.et_reason)).setText(reason);
    }
}
