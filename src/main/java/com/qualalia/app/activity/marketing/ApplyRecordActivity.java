/*
 * Shows one promotion-funds application and its review progress, using data passed in the
 * launching intent. onCreate binds the views first, then showRecordDetails fills them from the
 * bill and the list of check records in the intent's "data" bundle. The back icon closes the
 * screen through onViewClicked.
 */
package com.qualalia.app.activity.marketing;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.FundsApplyRecordResEntity;

import java.util.ArrayList;

import unnamed.DateUtils;

public class ApplyRecordActivity extends BaseActivity {

    public ImageView ivBack;
    public ImageView ivStatus;
    public TextView tvApplyAmount;
    public View viewDot1;
    public TextView tvReviewSubmit;
    public TextView tvSubmitTime;
    public View viewLine1;
    public TextView tvReviewUnder;
    public TextView tvUnderTime;
    public View viewLine2;
    public ImageView ivReviewStatus;
    public TextView tvReviewStatus;
    public TextView tvReviewStatusTime;
    public TextView tvApplyMoney;
    public TextView tvApplyReason;
    public TextView tvApplyTime;
    public ImageView ivIconApplying;

    public FundsApplyRecordResEntity.BodyBean.RecordsBean.FundsApplyBillBean fundsApplyBill;
    public ArrayList<FundsApplyRecordResEntity.BodyBean.RecordsBean.CheckRecordsBean> checkRecords;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_record);
        // Binding must come before showRecordDetails, because that method writes straight into the
        // bound views.
        ButterKnife.bind(this);

        showRecordDetails();
        initListeners();
        initAdapters();
    }

    public final void showRecordDetails() {
        // Assumes the launcher put a "data" bundle in the intent; getBundleExtra returns null
        // otherwise. A missing bill only leaves the amount, reason and time views untouched.
        fundsApplyBill = getIntent().getBundleExtra("data").getParcelable("fundsApplyBillBean");
        if (fundsApplyBill != null) {
            tvApplyAmount.setText("¥" + fundsApplyBill.getMoney());
            tvApplyMoney.setText("¥" + fundsApplyBill.getMoney());
            tvApplyReason.setText(fundsApplyBill.getReason() + "");
            // The time is multiplied by 1000 before formatting, so a stored 1500 becomes 1500000;
            // the long literal keeps the product in long arithmetic.
            tvApplyTime.setText(DateUtils.formatDateTime(fundsApplyBill.getApplyTime() * 1000L));
        }

        checkRecords = getIntent().getBundleExtra("data").getParcelableArrayList("checkRecordsBean");
        // A present list must hold at least one record, since the status check and the times both
        // read the last element. Status 0 shows the applying icon with empty text, 4 shows the
        // passed icon, and any other value shows the failed icon.
        if (checkRecords != null) {
            // The latest check record decides the shown review status
            if (checkRecords.get(checkRecords.size() - 1).getCheckStatus() == 0) {
                tvReviewStatus.setText("");
                ivIconApplying.setImageResource(R.mipmap.ic_applying);
            } else if (checkRecords.get(checkRecords.size() - 1).getCheckStatus() == 4) {
                tvReviewStatus.setText("申请拒通过并打款");
                ivReviewStatus.setImageResource(R.mipmap.ic_application_passed);
            } else {
                tvReviewStatus.setText("申核被拒绝");
                ivReviewStatus.setImageResource(R.mipmap.ic_application_failed);
            }
            // The submission time comes from the first record and the latest time from the last
            // one, so a single record puts the same time in both rows.
            tvSubmitTime.setText(DateUtils.formatDateTime(checkRecords.get(0).getOpTime() * 1000L));
            tvUnderTime.setText(DateUtils.formatDateTime(checkRecords.get(checkRecords.size() - 1).getOpTime() * 1000L));
        }
    }

    public final void initListeners() {

    }

    public final void initAdapters() {

    }

    public void onViewClicked() {
        finish();
    }
}
