/*
 * Shows the store POS sales detail for a bill date. It uses the same sales-detail query as the
 * recharge screen, but with the operating line "SHOP". After binding, initData reads the date and
 * creates the request, then loadStoreDetails sends it. On success it fills the total, status, pay
 * method, and the counts and amounts for cash sales, cash refunds, mobile payments and stored-card
 * payments. The back icon closes the screen.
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

public class StorePosDetailsActivity extends BaseActivity {
    public ImageView ivBack;
    public TextView tvTitle;
    public ImageView ivStorePosIcon;
    public TextView tvStoreName;
    public TextView tvTotalMoney;
    public TextView tvOrder;
    public TextView tvOrderTime;
    public TextView tvAmountPaid;
    public TextView tvPaidMoney;
    public TextView tvPaymentStatus;
    public TextView tvStatus;
    public TextView tvPaymentMethod;
    public TextView tvMethod;
    public TextView tvPaymentTime;
    public TextView tvTime;
    public TextView tvCashConsumption;
    public TextView tvConsumptionPen;
    public TextView tvConsumptionMoney;
    public TextView tvCashRefund;
    public TextView tvRefundPen;
    public TextView tvRefundMoney;
    public TextView tvMobilePaymentConsumption;
    public TextView tvMobilePaymentPen;
    public TextView tvMobilePaymentMoney;
    public TextView tvStoredCardConsumption;
    public TextView tvStoredCardPen;
    public TextView tvStoredCardMoney;
    public TextView tvActualAmount;
    public TextView tvActualAmountMoney;

    /**
     * Created in initData; loadStoreDetails needs it to exist.
     */
    public SalesDetailReqEntity request;
    /**
     * Read from the intent's "data" bundle; it is 0 if the key is missing.
     */
    public long billDate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_pos_details);
        // Must precede initData, which writes the title.
        ButterKnife.bind(this);
        initData();
        loadStoreDetails();
    }

    /**
     * Both request fields are set just before the call, so the request always carries the date
     * read in initData.
     */
    public final void loadStoreDetails() {
        request.setBillDate(billDate);
        request.setOperatingLine("SHOP");
        RequestExecutor.execute(
                this,
                RequestBuilder.create(ShopApiService.class, "https://api.example/settlement/")
                        .getSalesDetail(request), new ResponseCallback<SalesDetailResEntity>() {
                    @Override
                    public void onSuccess(SalesDetailResEntity responseEntity) {
                        // An unsuccessful response updates nothing and shows no message, unlike
                        // onFailure.
                        if (responseEntity.isSuccess()) {
                            // A null bill sales value shows as "¥0" instead of reaching the
                            // formatter.
                            if (responseEntity.getBody().getBillSales() != null) {
                                tvTotalMoney.setText("¥" + ActivityNavigator.format(responseEntity.getBody().getBillSales(), false));
                            } else {
                                tvTotalMoney.setText("¥0");
                            }
                            tvOrderTime.setText(responseEntity.getBody().getBillDate());
                            tvPaidMoney.setText(responseEntity.getBody().getUnpaidAmount() + "元");
                            // This raw actual-income text is replaced by the formatted value set
                            // at the end of this branch.
                            tvActualAmountMoney.setText(responseEntity.getBody().getActualIncome() + "元");
                            tvStatus.setText(responseEntity.getBody().getPayStatus());
                            // Only "MANAGER" gets the label 店长代缴 (paid by the store manager);
                            // every other pay type shows "--".
                            if ("MANAGER".equals(responseEntity.getBody().getPayType())) {
                                tvMethod.setText("店长代缴");
                            } else {
                                tvMethod.setText("--");
                            }
                            tvTime.setText(responseEntity.getBody().getPayTime());
                            //现金消费 现金退款
                            tvConsumptionPen.setText(responseEntity.getBody().getCashCount() + "笔");
                            tvConsumptionMoney.setText(responseEntity.getBody().getCashSales() + "元");
                            tvRefundPen.setText(responseEntity.getBody().getCashRefundCount() + "笔");
                            tvRefundMoney.setText(responseEntity.getBody().getCashRefundAmount() + "元");
                            //移动支付 储值卡消费
                            tvMobilePaymentPen.setText(responseEntity.getBody().getMobileCount() + "笔");
                            tvMobilePaymentMoney.setText(responseEntity.getBody().getMobileSales() + "元");
                            tvStoredCardPen.setText(responseEntity.getBody().getCardCount() + "笔");
                            tvStoredCardMoney.setText(responseEntity.getBody().getCardSales() + "元");
                            //实际收入
                            tvActualAmountMoney.setText(ActivityNavigator.format(responseEntity.getBody().getActualIncome(), false) + "元");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Transport failures are shown as a toast.
                        ToastUtil.show(StorePosDetailsActivity.this, message);
                    }
                }

        );
    }

    /**
     * Bundle.getLong returns 0 if "billDate" is absent. Each call creates a new request.
     */
    public final void initData() {
        tvTitle.setText("账单信息");
        Bundle bundle = getIntent().getBundleExtra("data");
        billDate = bundle.getLong("billDate");
        request = new SalesDetailReqEntity();

    }

    /**
     * The back icon, wired by the binding class, is the only view routed here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
