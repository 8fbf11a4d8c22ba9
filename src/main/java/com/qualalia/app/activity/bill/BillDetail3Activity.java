/*
 * Shows one bill's detail screen with a fixed packaging icon and type label, then fetches that
 * bill's breakdown and fills in the amount and time rows. onCreate inflates the layout, binds the
 * view fields through ButterKnife, reads billType and billDate from the "data" bundle extra, sets
 * the static header, and enqueues the detail request. The two strings are the only state shared
 * between reading the extras and building the request. The response callback passes the body to
 * bindBillDetail, which shows "--" for anything absent and fills three date and amount row pairs
 * from the detail list.
 */
package com.qualalia.app.activity.bill;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.ReceivableDetailReqEntity;
import com.qualalia.app.entity.ShopOtherListDetailResEntity;

import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

public class BillDetail3Activity extends BaseActivity {
    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvRight;
    public ImageView ivType;
    public TextView tvType;
    public TextView tvAmount;
    public TextView tvReceiveType;
    public TextView tvReceiveTime;
    public LinearLayout llReceiveTime;
    public TextView tvOrderType;
    public TextView tvOrderAmount;
    public LinearLayout llOrderAmount;
    public TextView tvAuditTime;
    public LinearLayout llAuditTime;
    public TextView tvAdjustAmount;
    public LinearLayout llAdjustAmount;
    public TextView tvPickTime;
    public LinearLayout llPickTime;
    public TextView tvWithdrawalType;
    public TextView tvWithdrawalAmount;
    public LinearLayout llWithdrawalAmount;
    public TextView tvTotalAmount;

    /**
     * Both come from the launching intent and are sent back unchanged as the request filter; they
     * stay null if the intent carries no "data" bundle.
     */
    public String billType;
    public String billDate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_detail3);
        // The layout must be inflated before ButterKnife.bind looks up views by id, and bind must
        // run before initView and any response writes to the view fields.
        ButterKnife.bind(this);
        readIntentArgs();
        initView();
        // readIntentArgs has already run here, so the request carries the values from the extras.
        requestData();
        initEvents();
    }

    public final void requestData() {
        fetchBillDetail();
    }

    public final void readIntentArgs() {
        Bundle args = getIntent().getBundleExtra("data");
        if (args == null) {
            return;
        }
        // getString with a default returns "" when the key is missing or maps to null, so a
        // present bundle never leaves these fields null.
        billType = args.getString("billType", "");
        billDate = args.getString("billDate", "");
    }

    public final void initView() {
        tvTitle.setText("账单信息");
        ivType.setImageDrawable(getResources().getDrawable(R.mipmap.ic_packaging));
        tvType.setText("包装物");
    }

    public void onViewClicked() {
        finish();
    }

    public final void initEvents() {

    }

    public final void fetchBillDetail() {
        ReceivableDetailReqEntity entity = new ReceivableDetailReqEntity();
        entity.setBillDate(billDate);
        entity.setBillType(billType);
        RequestExecutor.enqueue(this,
                RequestBuilder.<ShopApiService>create(ShopApiService.class, "http://api.billing.example/settlement/")
                        .getShopOtherListDetail(entity),
                new ResponseCallback<ShopOtherListDetailResEntity>() {

                    @Override
                    public void onSuccess(ShopOtherListDetailResEntity entity) {
                        // The server can answer with a non-success flag; its message is then shown
                        // as a toast and the screen keeps its initial text.
                        if (entity.isSuccess()) {
                            bindBillDetail(entity.getBody());
                        } else {
                            ToastUtil.show(BillDetail3Activity.this, entity.getMessage());
                        }
                    }

                    // A transport failure leaves the rows as the layout and initView set them.
                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.show(BillDetail3Activity.this, errorMsg);
                    }
                });
    }

    /**
     * Only the total and the per-row money fields get the 元 suffix; tvAmount shows the bare
     * number, so a sum of 12.5 shows as "12.5" and "12.5元".
     */
    public final void bindBillDetail(ShopOtherListDetailResEntity.BodyBean body) {
        if (body == null) {
            tvAmount.setText("--");
            tvTotalAmount.setText("--");
        } else {
            tvAmount.setText(body.getSumMoney() == null ? "--" : body.getSumMoney() + "");
            tvTotalAmount.setText(body.getSumMoney() == null ? "--" : body.getSumMoney() + "元");
        }
        // With no body or no detail list, every row shows "--". An empty list instead leaves the
        // rows untouched, because the loop never runs.
        if (body == null || body.getBusinessBillDetailVos() == null) {
            tvReceiveTime.setText("--");
            tvOrderAmount.setText("--");
            tvAuditTime.setText("--");
            tvAdjustAmount.setText("--");
            tvPickTime.setText("--");
            tvWithdrawalAmount.setText("--");
            return;
        }
        // Each detail entry fills the row that matches its bill type code
        for (int i = 0; i < body.getBusinessBillDetailVos().size(); i++) {
            ShopOtherListDetailResEntity.BodyBean.BusinessBillDetailVosBean bean =body.getBusinessBillDetailVos().get(i);
            // Codes are compared with equals, so entries with other codes are skipped, and a
            // repeated code overwrites the row set by an earlier entry.
            if (bean.getBillType().equals("110501")) {
                tvReceiveTime.setText(bean.getBillDate() == null ? "--" : bean.getBillDate());
                tvOrderAmount.setText(bean.getBillMoney() == null ? "--" : bean.getBillMoney() + "元");
            }
            if (bean.getBillType().equals("110502")) {
                tvAuditTime.setText(bean.getBillDate() == null ? "--" : bean.getBillDate());
                tvAdjustAmount.setText(bean.getBillMoney() == null ? "--" : bean.getBillMoney() + "元");
            }
            if (bean.getBillType().equals("110503")) {
                tvPickTime.setText(bean.getBillDate() == null ? "--" : bean.getBillDate());
                tvWithdrawalAmount.setText(bean.getBillMoney() == null ? "--" : bean.getBillMoney() + "元");
            }
        }
    }
}
