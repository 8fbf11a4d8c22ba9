/*
 * Shows the receivable detail for one bill, choosing the icon, labels and money fields to display
 * from the billType extra. onCreate inflates the layout, binds views via ButterKnife, reads
 * billType and billDate from the "data" bundle, sets header text from billType, and posts the
 * detail request. A successful response body goes to bindBillDetail, which branches on billType
 * again, so billType is state read both before the request and when the answer arrives. Only the
 * codes "1101" and "1102" change the icon, type labels or money rows; other codes leave the
 * layout's own text.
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
import com.qualalia.app.entity.ReceivableDetailResEntity;

import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

public class BillDetailActivity extends BaseActivity {

    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvRight;
    public ImageView ivType;
    public TextView tvType;
    public TextView tvAmount;
    public TextView tvReceiveTime;
    public TextView tvOrderAmount;
    public TextView tvAuditTime;
    public TextView tvAdjustAmount;
    public TextView tvSurrenderAmount;
    public TextView tvPickTime;
    public TextView tvWithdrawalAmount;
    public TextView tvTotalAmount;
    public TextView tvOrderType;
    public LinearLayout llReceiveTime;
    public LinearLayout llOrderAmount;
    public LinearLayout llAuditTime;
    public LinearLayout llAdjustAmount;
    public TextView tvSurrenderType;
    public LinearLayout llSurrenderAmount;
    public LinearLayout llPickTime;
    public TextView tvWithdrawalType;
    public LinearLayout llWithdrawalAmount;
    public TextView tvReceiveType;

    /**
     * Read once in readIntentArgs and then consulted by initView, the request and bindBillDetail;
     * the response never updates it.
     */
    public String billType;
    public String billDate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_detail);
        ButterKnife.bind(this);
        // readIntentArgs must come before initView and requestData, since both read billType and
        // the request also needs billDate.
        readIntentArgs();
        initView();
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
        // A missing key or null value yields "", which matches neither type code, so the header
        // keeps the layout's defaults.
        billType = args.getString("billType", "");
        billDate = args.getString("billDate", "");
    }

    public final void initView() {
        tvTitle.setText("账单信息");
        // The two checks are separate ifs, but a string can equal only one code, so at most one
        // branch runs.
        if (billType.equals("1101")) {
            ivType.setImageDrawable(getResources().getDrawable(R.mipmap.ic_order_goods));
            tvType.setText("货款");
            tvOrderType.setText("商品订货款");
        }
        if (billType.equals("1102")) {
            ivType.setImageDrawable(getResources().getDrawable(R.mipmap.ic_materiel));
            tvType.setText("物料");
            tvOrderType.setText("物料订货款");
        }
    }

    public void onViewClicked() {
        finish();
    }

    public final void initEvents() {

    }

    public final void fetchBillDetail() {
        // The request carries the same type and date the screen was opened with.
        ReceivableDetailReqEntity entity = new ReceivableDetailReqEntity();
        entity.setBillDate(billDate);
        entity.setBillType(billType);
        RequestExecutor.enqueue(this,
                RequestBuilder.<ShopApiService>create(ShopApiService.class, "http://api.billing.example/settlement/")
                        .getReceivableDetail(entity),
                new ResponseCallback<ReceivableDetailResEntity>() {

                    @Override
                    public void onSuccess(ReceivableDetailResEntity entity) {
                        // A reply flagged unsuccessful shows the server's message as a toast and
                        // skips binding.
                        if (entity.isSuccess()) {
                            bindBillDetail(entity.getBody());
                        } else {
                            ToastUtil.show(BillDetailActivity.this, entity.getMessage());
                        }
                    }

                    // A transport failure leaves the views as initView set them.
                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.show(BillDetailActivity.this, errorMsg);
                    }
                });
    }

    /**
     * Both branches fill the same rows and differ only in the money getters: goods values for
     * "1101" and materiel values for "1102". The dates and the total come from shared getters.
     */
    public final void bindBillDetail(ReceivableDetailResEntity.BodyBean body) {
        if (billType.equals("1101")) {
            // Every field shows "--" when its getter returns null. Money rows append 元 but
            // tvAmount shows the bare number, so a total of 300 shows as "300" at the top and
            // "300元" in the total row.
            tvAmount.setText(body.getTotalMoney() == null ? "--" : body.getTotalMoney() + "");
            tvReceiveTime.setText(body.getReceiveTime() == null ? "--" : body.getReceiveTime());
            tvOrderAmount.setText(body.getGoodsReceiveMoney() == null ? "--" : body.getGoodsReceiveMoney() + "元");
            tvAuditTime.setText(body.getTicketVerifyTime() == null ? "--" : body.getTicketVerifyTime());
            tvAdjustAmount.setText(body.getTicketAdjustGoodsMoney() == null ? "--" : body.getTicketAdjustGoodsMoney() + "元");
            tvSurrenderAmount.setText(body.getRefundSupplierGoodsMoney() == null ? "--" : body.getRefundSupplierGoodsMoney() + "元");
            tvPickTime.setText(body.getDriverReceiveTime() == null ? "--" : body.getDriverReceiveTime());
            tvWithdrawalAmount.setText(body.getRefundWarehouseGoodsMoney() == null ? "--" : body.getRefundWarehouseGoodsMoney() + "元");
            tvTotalAmount.setText(body.getTotalMoney() == null ? "--" : body.getTotalMoney() + "元");
        }
        if (billType.equals("1102")) {
            tvAmount.setText(body.getTotalMoney() == null ? "--" : body.getTotalMoney() + "");
            tvReceiveTime.setText(body.getReceiveTime() == null ? "--" : body.getReceiveTime());
            tvOrderAmount.setText(body.getMaterielReceiveMoney() == null ? "--" : body.getMaterielReceiveMoney() + "元");
            tvAuditTime.setText(body.getTicketVerifyTime() == null ? "--" : body.getTicketVerifyTime());
            tvAdjustAmount.setText(body.getTicketAdjustMaterielMoney() == null ? "--" : body.getTicketAdjustMaterielMoney() + "元");
            tvSurrenderAmount.setText(body.getRefundSupplierMaterielMoney() == null ? "--" : body.getRefundSupplierMaterielMoney() + "元");
            tvPickTime.setText(body.getDriverReceiveTime() == null ? "--" : body.getDriverReceiveTime());
            tvWithdrawalAmount.setText(body.getRefundWarehouseMaterielMoney() == null ? "--" : body.getRefundWarehouseMaterielMoney() + "元");
            tvTotalAmount.setText(body.getTotalMoney() == null ? "--" : body.getTotalMoney() + "元");
        }

    }
}
