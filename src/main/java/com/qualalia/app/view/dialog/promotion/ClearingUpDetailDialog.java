/*
 * Shows a clearance-sale explanation dialog whose text comes from a shop API request. onCreateView
 * inflates the layout and binds the view fields through ButterKnife; onViewCreated then registers
 * with the default EventBus and calls loadData. The success callback fills each caption and value
 * pair, and every RefreshTabEvent posted on the bus runs loadData again. onDestroyView unbinds the
 * fields and unregisters, which is why the callback first checks that the view still exists.
 * onStart sizes the window to 90% of the display width.
 */
package com.qualalia.app.view.dialog.promotion;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.entity.promotion.VoidanceExplanationRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import unnamed.RefreshTabEvent;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * description：清货详情
 */
public class ClearingUpDetailDialog extends DialogFragment {


    /**
     * These fields are null until ButterKnife.bind runs in onCreateView and are nulled again by
     * unbind in onDestroyView, so they are usable only while the view exists.
     */
    public ImageView ivClose;
    public TextView tvBriefIntroduction;
    public TextView tvPurchaseQuantity;
    public TextView tvShipment;
    public TextView tvObjectives;
    public TextView tvSellRate;
    public TextView tvSalesRewardFormula;
    public TextView tvSalesRewardExplain;
    public TextView tvPurchaseTip;
    public TextView tvShipmentTip;
    public TextView tvObjectivesTip;
    public TextView tvSellRateTip;
    public TextView tvRewardFormulaTip;
    /**
     * Set in onCreateView and used in onDestroyView, which assumes onCreateView has already run.
     */
    public Unbinder unbinder;

    /**
     * Each call issues a separate request, and every successful response rewrites the same labels.
     */
    public final void loadData() {
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "http://api.example/opsService/").getVoidanceExplanation(), new ResponseCallback<VoidanceExplanationRes>() {
            @Override
            public void onSuccess(VoidanceExplanationRes info) {
                // A response can arrive after onDestroyView has nulled the bound fields; getView()
                // is null then, so returning here keeps setText off null fields.
                if (getView() == null) {
                    return;
                }
                // On a business failure the server message is toasted and the labels keep whatever
                // they showed before.
                if (info.isSuccess()) {
                    tvBriefIntroduction.setText(info.getBody().getVoidanceDesc());
                    // Each caption is set in the same pass as its value, so a row never shows a
                    // number without its label.
                    tvPurchaseTip.setText("进货量：");
                    tvPurchaseQuantity.setText(info.getBody().getInValueStr());

                    tvShipmentTip.setText("出货量：");
                    tvShipment.setText(info.getBody().getOutValueStr());

                    tvObjectivesTip.setText("目   标：");
                    tvObjectives.setText(info.getBody().getTargetStr());

                    tvSellRateTip.setText("售罄率：");
                    tvSellRate.setText(info.getBody().getOutRateStr());

                    tvRewardFormulaTip.setText("销售去化奖励：");
                    tvSalesRewardFormula.setText(info.getBody().getRewardStr());
                    tvSalesRewardExplain.setText(info.getBody().getRewardExplainStr());
                } else {
                    ToastUtil.show(getContext(), info.getMessage());
                }
            }

            @Override
            public void onError(String errorMsg) {
                // A transport error is only toasted; nothing retries the request.
                ToastUtil.show(getContext(), errorMsg);
            }
        });
    }

    public final void registerEventBus() {
        // EventBus throws if a subscriber is registered twice, so the check makes repeated calls
        // harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 不显示程序的标题栏
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_indicator_clearingup_detail, container, false);
        // Binding here fills every view field before onViewCreated calls loadData.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the fields are null, and after unregistering no further refresh events
        // reach this dialog.
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            // For a display 1080 pixels wide the dialog is 972 pixels wide; the int cast drops any
            // fraction, and the height wraps the content.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            //设置宽度
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Called by the close icon's click listener in the generated binding class.
     */
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration comes before the first load, so a refresh posted after the view exists is
        // not missed.
        registerEventBus();
        loadData();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the reload starts from there
     * whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTAB(RefreshTabEvent event) {
        loadData();
    }
}
