/*
 * Shows the detail of one recharge bill for a given bill date. onCreate inflates the layout and
 * binds the view fields, then initData reads the bill date and creates the request, and only then
 * does loadRechargeDetails send the request with the operating line "RECHARGE" and copy the
 * response into the text views. The order matters: views must be bound before initData writes the
 * title, and request must exist before loadRechargeDetails sets its fields. The only click handled
 * is the back icon, which closes the screen.
 */
package com.qualalia.app.activity.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.bill.SalesDetailReqEntity;
import com.qualalia.app.entity.bill.SalesDetailResEntity;

import unnamed.ActivityNavigator;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

public class RechargeDetailsActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind through the matching binding class and are
     * null before that call.
     */
    public ImageView ivBack;
    public TextView tvTitle;
    public ImageView ivRechargeIcon;
    public TextView tvRecharge;
    public TextView tvRechargeTotalMoney;
    public TextView tvRechargeOrder;
    public TextView tvRechargeOrderTime;
    public TextView tvRechargeAmountPaid;
    public TextView tvRechargePaidMoney;
    public TextView tvRechargePaymentStatus;
    public TextView tvRechargeStatus;
    public TextView tvRechargeMethod;
    public TextView tvMethod;
    public TextView tvPaymentTime;
    public TextView tvTime;
    public TextView tvRechargeStoreDetails;
    public TextView tvCashRecharge;
    public TextView tvCashPen;
    public TextView tvCashMoney;
    public TextView tvMobilePaymentConsumption;
    public TextView tvMobilePaymentPen;
    public TextView tvMobilePaymentMoney;
    public TextView tvActualAmount;
    public TextView tvActualAmountMoney;

    /**
     * Bill date read from the intent's "data" bundle and sent unchanged in the request.
     */
    public long billDate;
    public SalesDetailReqEntity request;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_details);
        // Must run before initData, which writes to tvTitle.
        ButterKnife.bind(this);
        initData();
        loadRechargeDetails();
    }

    /**
     * The same sales-detail query with operating line "SHOP" feeds the store POS screen, so the
     * operating line is what selects recharge figures here. When isSuccess is false, nothing is
     * updated and the views keep their layout text.
     */
    public final void loadRechargeDetails() {
        request.setOperatingLine("RECHARGE");
        request.setBillDate(billDate);
        RequestExecutor.execute(
                this,
                RequestBuilder.create(ShopApiService.class, "https://api.example/settlement/")
                        .getSalesDetail(request), new ResponseCallback<SalesDetailResEntity>() {
                    @Override
                    public void onSuccess(SalesDetailResEntity responseEntity) {
                        if (responseEntity.isSuccess()) {
                            // A null bill sales value is shown as "¥0" instead of being passed to
                            // the formatter.
                            if (responseEntity.getBody().getBillSales() != null){
                                tvRechargeTotalMoney.setText("¥"+ActivityNavigator.format(responseEntity.getBody().getBillSales(), false));
                            }else  {
                                tvRechargeTotalMoney.setText("¥0");
                            }
                            tvRechargeOrderTime.setText(responseEntity.getBody().getBillDate());
                            tvRechargePaidMoney.setText(responseEntity.getBody().getUnpaidAmount()+"元");
                            tvRechargeStatus.setText(responseEntity.getBody().getPayStatus());
                            // Only the pay type "MANAGER" gets the label 店长代缴 (paid by the store
                            // manager); any other type shows "--".
                            if ("MANAGER".equals(responseEntity.getBody().getPayType()))
                            {
                                tvMethod.setText("店长代缴");
                            }else
                                {
                                tvMethod.setText("--");
                            }
                            tvTime.setText(responseEntity.getBody().getPayTime());
                            //现金充值 移动支付充值
                            tvCashPen.setText(responseEntity.getBody().getCashRechargeCount()+"笔");
                            tvCashMoney.setText(responseEntity.getBody().getCashRechargeAmount()+"元");
                            tvMobilePaymentMoney.setText(responseEntity.getBody().getMobileRechargeAmount()+"元");
                            // Actual income goes through the same formatter as the total, with
                            // false as the second argument, before 元 is appended.
                            tvActualAmountMoney.setText(ActivityNavigator.format(responseEntity.getBody().getActualIncome(), false)+"元");
                            tvMobilePaymentPen.setText(responseEntity.getBody().getMobileRechargeCount()+"笔");
                        }
                    }

                    // A failed request changes no view; its message is shown as a toast.
                    @Override
                    public void onFailure(String message) {
                        ToastUtil.show(RechargeDetailsActivity.this, message);
                    }
                }
        );
    }


    /**
     * Bundle.getLong returns 0 when "billDate" is missing. Each call creates a new, empty request.
     */
    public final void initData() {
        tvTitle.setText("账单信息");
        Bundle bundle = getIntent().getBundleExtra("data");
        billDate = bundle.getLong("billDate");
        request = new SalesDetailReqEntity();
    }

    /**
     * Only the back icon reaches this method, through the listener set by the binding class. It
     * finishes the activity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
