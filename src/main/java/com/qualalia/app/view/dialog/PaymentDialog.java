/*
 * Shows a payment confirmation dialog for an amount. When the user confirms and the external pay
 * app checked by PayAppLauncher is present, it sends a pay request to the settlement API and opens
 * that app with the order token from the reply. newInstance stores the activity and amount in
 * static fields before the fragment is shown, and onAttach records the context. onViewCreated runs
 * initData after binding, which loads the shop id and builds the request that submitPayment fills
 * in later. Both buttons go through onViewClicked, and the dialog dismisses itself whether or not
 * a request was sent, so the network callbacks can finish after it is gone.
 */
package com.qualalia.app.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.AppPayReqEntity;
import com.qualalia.app.entity.AppPayResEntity;

import java.math.BigDecimal;

import unnamed.PayAppLauncher;
import unnamed.PrefsHelper;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

public class PaymentDialog extends DialogFragment {

    /**
     * Bound from the layout when onCreateView calls ButterKnife.bind, and null before that.
     */
    public TextView tvStayPay;
    public TextView tvPaymentExplain;
    public TextView tvPaymentAmount;
    public TextView tvPaymentMoney;
    public TextView tvPaymentMethod;
    public TextView tvMethodName;
    public View viewLine;
    public TextView tvCancel;
    public View viewDividingLine;
    public TextView tvConfirm;
    /**
     * Both fields are static and are set by newInstance; every instance shares them, and the last
     * call wins. The activity is also set on attach and cleared on detach.
     */
    public static Activity activity;
    /**
     * Set in onAttach and never cleared, so contextOf still returns it after the dialog detaches.
     */
    public Context context;
    /**
     * Read from preferences in initData, and 0 when no shop id has been stored.
     */
    public int shopId;
    /**
     * Created in initData, so submitPayment works only after the view has been created.
     */
    public AppPayReqEntity payRequest;
    public static BigDecimal amount;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the shared activity only if it is still this dialog's own, so a newer activity
        // stored by another instance is left in place.
        if (activity == context) {
            activity = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, so it is done
        // while the view is being created.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.popup_stay_pay, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding so that tvPaymentMoney exists when the amount is written.
        initData();
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        PrefsHelper prefsHelper = new PrefsHelper(context, "QMShopTool");
        shopId = (int) prefsHelper.get("QMShopId", 0);
        payRequest = new AppPayReqEntity();
        // Shows the static amount from the most recent newInstance call, not a value held by this
        // instance.
        tvPaymentMoney.setText("" + amount);
    }

    public static PaymentDialog newInstance(Activity context, BigDecimal total) {
        activity = context;
        amount=total;
        PaymentDialog paymentDialog = new PaymentDialog();
        return paymentDialog;
    }

    /***
     * 获得 context
     */
    public static Context contextOf(PaymentDialog callback) {
        return callback.context;
    }

    /***
     * 获得 activity
     */
    public static Activity activityOf() {
        return activity;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Without the pay app the request is never sent, and a toast tells the user
                // instead.
                if (PayAppLauncher.isPayAppInstalled(activity)) {
                    submitPayment();
                } else {
                    Toast.makeText(activity, "没安装农行掌银，或已安装农行掌银版本不支持", Toast.LENGTH_LONG).show();
                }
                // Dismisses in both branches, so a request started above completes after the
                // dialog has closed.
                dismiss();
                break;
        }
    }


    public final void submitPayment() {
        payRequest.setShopId(shopId);
        payRequest.setPayMode(9);
        payRequest.setDeviceId("android");
        payRequest.setSubject("门店现金账单支付");
        // Copied to a local before sending, so the callback is unaffected if onDetach nulls the
        // static field or a later newInstance replaces it.
        final Activity host = activity;
        RequestExecutor.execute(activity, RequestBuilder
                .create(ShopApiService.class, "https://api.example/settlement/")
                .payApp(payRequest), new ResponseCallback<AppPayResEntity>() {

            @Override
            public void onSuccess(AppPayResEntity data) {
                if (data.isSuccess()) {
                    String oneQRForAll = data.getBody().getAbcOrder().getOneQRForAll();
                    // Keeps only the text after the last '=', so "x=1&y=ABC" becomes "ABC". With
                    // no '=', lastIndexOf gives -1 and the whole string is kept.
                    oneQRForAll = oneQRForAll.substring(oneQRForAll.lastIndexOf("=") + 1);
                    // Uses the activity captured when the request was sent, which still
                    // works after dismiss().
                    PayAppLauncher.launch(host, "com.qualalia.app", "com.qualalia.app.activity.bill.MyBillActivity", "pay", oneQRForAll);
                } else {
                    // Uses the context kept by this dialog, which remains set after dismissal.
                    ToastUtil.show(contextOf(PaymentDialog.this), data.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(contextOf(PaymentDialog.this), msg);
            }
        });
    }


}
