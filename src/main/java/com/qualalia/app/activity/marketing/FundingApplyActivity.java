/*
 * Lets a shop apply for promotion funds by entering an amount and a reason. initData reads the
 * funds account from JSON in the intent and the shop name from preferences. loadApplyStatus asks
 * the server whether an application already exists and shows a waiting dialog if so. initListeners
 * wires the input checks and the throttled submit. A submit below 1000 sends the request; on
 * success the screen either shows the waiting dialog or moves to MyMarketingActivity and closes.
 */
package com.qualalia.app.activity.marketing;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.qualalia.app.R;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.ApplyPromotionFundsReqEntity;
import com.qualalia.app.entity.BaseBodyResEntity;
import com.qualalia.app.entity.FundsAccountResEntity;
import com.qualalia.app.entity.HasFundsApplayRecordResEntity;
import com.qualalia.app.view.dialog.marketing.StayExamineDialog;
import com.qualalia.app.view.dialog.marketing.SubmissionMarketingDialog;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityNavigator;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.PrefsHelper;
import io.reactivex.functions.Consumer;
import unnamed.ToastUtil;

public class FundingApplyActivity extends BaseActivity {

    public ImageView ivBack;
    public TextView etFundsAmount;
    public TextView tvTip;
    public EditText etReason;
    public TextView tvSubmit;

    public FundsAccountResEntity.BodyBean fundsAccount;
    public String shopName;
    public ApplyPromotionFundsReqEntity applyRequest;
    public PrefsHelper shopPrefs;
    /**
     * Set from the server's answer in checkApplyRecord and read again after a successful submit to
     * choose between the dialog and navigation. It stays false until that answer arrives.
     */
    public boolean hasApplyRecord;
    public StayExamineDialog stayExamineDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funding_apply);
        ButterKnife.bind(this);

        // initData runs first because the status callback shows stayExamineDialog and submitApply
        // fills applyRequest, and both are created there.
        initData();
        loadApplyStatus();
        initListeners();
    }

    public final void loadApplyStatus() {
        checkApplyRecord();
    }

    public final void initData() {
        fundsAccount = new Gson()
                .fromJson(getIntent().getBundleExtra("data").getString("fundsAccountBean", ""), FundsAccountResEntity.BodyBean.class);
        shopPrefs = new PrefsHelper(this, "QMShopTool");
        // The shop name defaults to null when the preference has no entry, and it is sent as is
        // with the application.
        shopName = (String) shopPrefs.get("QMShopName", null);
        applyRequest = new ApplyPromotionFundsReqEntity();
        new SubmissionMarketingDialog();
        stayExamineDialog = new StayExamineDialog();
    }

    public final void checkApplyRecord() {
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class, "https://napi.vendor.example/promotion/").hasFundsApplayRecord(), new ResponseCallback<HasFundsApplayRecordResEntity>() {
            @Override
            public void onSuccess(HasFundsApplayRecordResEntity response) {
                if (response.isSuccess()) {
                    // An unsuccessful response leaves hasApplyRecord unchanged and shows nothing.
                    hasApplyRecord = response.isBody();
                    if (hasApplyRecord) {
                        stayExamineDialog.show(getSupportFragmentManager(), "stayExamineDialog");
                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.show(FundingApplyActivity.this, message);
            }
        });
    }

    public final void initListeners() {
        etFundsAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The amount is rounded to two places, half-up, before it is compared with
                    // 1000. So 999.994 rounds to 999.99 and hides the tip, while 999.995 rounds to
                    // 1000.00 and shows it.
                    BigDecimal bigDecimal = new BigDecimal(etFundsAmount.getText().toString());
                    if (bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).compareTo(new BigDecimal("1000")) >= 0) {
                        tvTip.setVisibility(View.VISIBLE);
                    } else {
                        tvTip.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    // Amount not parsable yet, keep the tip as it is
                }
                // Submit is enabled only when both fields hold text, and the amount's size plays
                // no part here. The same check sits in both watchers because a change to either
                // field can flip it.
                if (!TextUtils.isEmpty(etFundsAmount.getText().toString()) && !TextUtils.isEmpty(etReason.getText().toString())) {
                    tvSubmit.setEnabled(true);
                } else {
                    tvSubmit.setEnabled(false);
                }
            }
        });
        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(etFundsAmount.getText().toString()) && !TextUtils.isEmpty(etReason.getText().toString())) {
                    tvSubmit.setEnabled(true);
                } else {
                    tvSubmit.setEnabled(false);
                }
            }
        });
        // Ignore repeated taps within two seconds
        RxView.clicks(tvSubmit)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // The limit is checked again on tap because the button can be enabled with
                        // an amount of 1000 or more. Such an amount only gets a toast and is not
                        // sent.
                        BigDecimal bigDecimal;
                        try {
                            bigDecimal = new BigDecimal(etFundsAmount.getText().toString());
                        } catch (NumberFormatException e) {
                            // Amount not parsable, nothing to send
                            return;
                        }
                        if (bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).compareTo(new BigDecimal("1000")) >= 0) {
                            ToastUtil.show(FundingApplyActivity.this, "申请金额不得高于￥999.99");
                        } else {
                            submitApply();
                        }
                    }
                });
    }

    public final void submitApply() {
        // The request object is reused across submits, so each call overwrites all three values
        // before sending.
        applyRequest.setApplyAmount(new BigDecimal(etFundsAmount.getText().toString()));
        applyRequest.setApplyRemark(etReason.getText().toString());
        applyRequest.setShopName(shopName);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class, "https://napi.vendor.example/promotion/").applyPromotionFunds(applyRequest), new ResponseCallback<BaseBodyResEntity>() {
            @Override
            public void onSuccess(BaseBodyResEntity response) {
                // Counts as done only when the call succeeded and the body is true; any other
                // outcome shows the server's message.
                if (response.isSuccess() && response.isBody()) {
                    // If an application was already on record when the screen opened, the waiting
                    // dialog is shown and the screen stays open.
                    if (hasApplyRecord) {
                        stayExamineDialog.show(getSupportFragmentManager(), "stayExamineDialog");
                    } else {
                        Bundle bundle = new Bundle();
                        // The next screen gets item position 4 and the funds account serialized
                        // back to JSON under the same key this screen read it from. finish removes
                        // this form, so pressing back does not return to it.
                        bundle.putInt("itemPosition", 4);
                        bundle.putString("fundsAccountBean", new Gson().toJson(fundsAccount));
                        ActivityNavigator.startActivity(FundingApplyActivity.this, MyMarketingActivity.class, bundle);
                        finish();
                    }
                } else {
                    ToastUtil.show(FundingApplyActivity.this, response.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.show(FundingApplyActivity.this, message);
            }
        });
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Only the back icon is handled; any other view id does nothing.
        if (id == R.id.iv_back) {
            finish();
        }
    }
}
