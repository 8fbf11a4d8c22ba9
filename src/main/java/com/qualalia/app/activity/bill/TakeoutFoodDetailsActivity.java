/*
 * Shows a one-day summary of takeaway sales. onCreate inflates the layout and binds the views. It
 * then runs initData, which reads billDate from the launching intent and creates the request. Last
 * it runs fetchSalesDetail, which sends that request with operating line "TAKEAWAY" and fills the
 * text views when the response reports success. The order is required: initData writes tvTitle,
 * which binding provides, and fetchSalesDetail uses the request and date that initData sets.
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
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ToastUtil;

public class TakeoutFoodDetailsActivity extends BaseActivity {

    public ImageView ivBack;
    public TextView tvTitle;
    public ImageView ivAkeoutOutFood;
    public TextView tvTakeoutFoodName;
    public TextView tvTakeoutFoodTotal;
    public TextView tvGroupOrder;
    public TextView tvGroupOrderTime;
    public TextView tvTakeoutFood;
    public TextView tvConsumption;
    public TextView tvConsumptionPen;
    public TextView tvConsumptionTotal;
    public TextView tvRefund;
    public TextView tvRefundPen;
    public TextView tvRefundTotal;
    public TextView tvMeituanTakeout;
    public TextView tvMeituanConsumption;
    public TextView tvMeituanConsumptionPen;
    public TextView tvMeituanConsumptionTotal;
    public TextView tvMeitunRefund;
    public TextView tvMeitunRefundPen;
    public TextView tvMeitunRefundTotal;
    public TextView tvJd;
    public TextView tvJdConsumption;
    public TextView tvJdConsumptionPen;
    public TextView tvJdConsumptionTotal;
    public TextView tvJdRefund;
    public TextView tvJdRefundPen;
    public TextView tvJdRefundTotal;
    public TextView tvActualAmount;
    public TextView tvActualAmountMoney;


    /**
     * Read from the intent's "data" bundle under "billDate". It is 0 when that key is absent.
     */
    public long billDate;
    /**
     * Stays null until initData runs, so fetchSalesDetail must not be called earlier.
     */
    public SalesDetailReqEntity salesRequest;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takeout_food_details);
        // Binding must come before initData, because the widget fields are null until then.
        ButterKnife.bind(this);
        initData();
        fetchSalesDetail();
    }

    public final void fetchSalesDetail() {
        // The same request object is reused, so each call overwrites its date and operating line
        // before sending.
        salesRequest.setBillDate(billDate);
        salesRequest.setOperatingLine("TAKEAWAY");
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class, "http://napi.shop.example/settlement/").getSalesDetail(salesRequest), new ResponseCallback<SalesDetailResEntity>() {

            @Override
            public void onSuccess(SalesDetailResEntity result) {
                // Views change only when the response reports success. Otherwise the layout keeps
                // what it already showed.
                if (result.isSuccess()) {
                    // Only total sales has a null fallback: a null amount shows "¥0". A non-null
                    // amount gets the ¥ prefix plus formatAmount with false.
                    if (result.getBody().getBillSales() != null) {
                        tvTakeoutFoodTotal.setText("¥"+ ActivityNavigator.formatAmount(result.getBody().getBillSales(), false));
                    } else {
                        tvTakeoutFoodTotal.setText("¥0");
                    }
                    tvGroupOrderTime.setText(result.getBody().getBillDate());
                    // Counts get the suffix 笔, which counts transactions, and amounts get 元, yuan.
                    // Values are appended exactly as the body returns them.
                    tvConsumptionPen.setText(result.getBody().getElemaCount() + "笔");
                    tvConsumptionTotal.setText(result.getBody().getElemaSales() + "元");
                    tvRefundPen.setText(result.getBody().getElemaRefundCount() + "笔");
                    tvRefundTotal.setText(result.getBody().getElemaRefundSales() + "元");
                    tvMeituanConsumptionPen.setText(result.getBody().getMeituanCount() + "笔");
                    tvMeituanConsumptionTotal.setText(result.getBody().getMeituanSales() + "元");
                    tvMeitunRefundPen.setText(result.getBody().getMeituanRefundCount() + "笔");
                    tvMeitunRefundTotal.setText(result.getBody().getMeituanRefundSales() + "元");
                    tvJdConsumptionPen.setText(result.getBody().getJdcomCount() + "笔");
                    tvJdConsumptionTotal.setText(result.getBody().getJdcomSales() + "元");
                    tvJdRefundPen.setText(result.getBody().getJdcomRefundCount() + "笔");
                    tvJdRefundTotal.setText(result.getBody().getJdcomRefundSales() +  "元");
                    // Actual income goes through the same formatAmount(…, false) as the total, but
                    // it takes a 元 suffix instead of a ¥ prefix.
                    tvActualAmountMoney.setText(ActivityNavigator.formatAmount(result.getBody().getActualIncome(),false)+ "元");
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.show(TakeoutFoodDetailsActivity.this, error);
            }
        });
    }


    public final void initData() {
        tvTitle.setText("账单信息");
        // The launching intent must carry a bundle extra named "data".
        Bundle data = getIntent().getBundleExtra("data");
        billDate = data.getLong("billDate");
        salesRequest = new SalesDetailReqEntity();
    }

    /**
     * Wired only to iv_back by the view binding. Back closes the screen, and any other id is
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
