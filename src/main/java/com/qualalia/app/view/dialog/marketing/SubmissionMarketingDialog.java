/*
 * Confirms a request for promotion funds and sends it to the server. onAttach keeps the context,
 * onCreateView inflates the layout and binds tvMoney and the two buttons, and onViewCreated reads
 * the amount, reason and account from the arguments and attaches a throttled submit handler.
 * Submitting copies the amount and reason into applyEntity and posts it through RequestExecutor.
 * When the response succeeds and its body is true, the dialog opens MyMarketingActivity and
 * closes; any other outcome shows a toast.
 */
package com.qualalia.app.view.dialog.marketing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.qualalia.app.R;
import com.qualalia.app.activity.marketing.MyMarketingActivity;
import com.qualalia.app.entity.ApplyPromotionFundsReqEntity;
import com.qualalia.app.entity.BaseBodyResEntity;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityNavigator;
import io.reactivex.functions.Consumer;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

public class SubmissionMarketingDialog extends DialogFragment {

    /**
     * These three values are read from the arguments bundle in loadArguments and stay null when no
     * bundle was passed.
     */
    public String fundsAmount;

    public String reason;

    public String fundsAccountBean;

    /**
     * Saved in onAttach and used for navigation and for toasts in the response callback.
     */
    public Context context;

    public ApplyPromotionFundsReqEntity applyEntity;

    public SubmissionMarketingDialog() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.dialog_submission_marketing, null);
        ButterKnife.bind(this, root);
        return root;
    }

    /**
     * Displays fundsAmount exactly as it was passed, with no formatting.
     */
    public TextView tvMoney;
    // 取消
    public TextView tvMarketingCancel;
    // 提交申请
    public TextView tvMarketingSubmission;

    public void onViewClicked(View view) {
        // Only cancel is handled here; submission clicks go through the throttled subscription
        // instead.
        switch (view.getId()) {
            case R.id.tv_marketing_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadArguments();
        setupSubmitClick();
    }

    public final void loadArguments() {
        // Without arguments nothing is read, and tvMoney keeps its layout text.
        if (getArguments() != null) {
            fundsAmount = getArguments().getString("fundsAmount");
            reason = getArguments().getString("reason");
            fundsAccountBean = getArguments().getString("fundsAccountBean");
            tvMoney.setText(fundsAmount);
        }
    }

    public final void setupSubmitClick() {
        // Subscribing sets its own click listener on the view and replaces the one from the
        // binding, which works only because this runs after onCreateView has bound. throttleFirst
        // passes the first tap in each 2000 ms window: taps at 0 ms, 500 ms and 2100 ms submit
        // twice.
        RxView.clicks(tvMarketingSubmission).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                submitApply();
            }
        });
    }

    /**
     * 提交申请资金
     */
    public final void submitApply() {
        // fundsAmount must be a plain decimal string such as "1500.00"; null throws
        // NullPointerException, and text like "1,500" throws NumberFormatException.
        applyEntity.setApplyAmount(new BigDecimal(fundsAmount));
        applyEntity.setApplyRemark(reason);
        RequestExecutor.execute(getActivity(), RequestBuilder
                .create(ShopApiService.class, "http://api.example/promotion/")
                .applyPromotionFunds(applyEntity), new ResponseCallback<BaseBodyResEntity>() {
            @Override
            public void onSuccess(BaseBodyResEntity entity) {
                // Both the status and the boolean body must be true to navigate; if either is
                // false, the server's message is shown.
                if (entity.isSuccess()) {
                    if (entity.isBody()) {
                        //带参数跳转到 MyMarketingActivity
                        Bundle data = new Bundle();
                        // Sent to MyMarketingActivity together with the account serialized by
                        // Gson; the dialog closes only after navigation has started.
                        data.putInt("itemPosition", 3);
                        data.putString("fundsAccountBean", new Gson().toJson(fundsAccountBean));
                        ActivityNavigator.start(context, MyMarketingActivity.class, data);
                        dismiss();
                    } else {
                        ToastUtil.showMessage(context, entity.getMessage());
                    }
                } else {
                    ToastUtil.showMessage(context, entity.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.showMessage(context, message);
            }
        });
    }
}
