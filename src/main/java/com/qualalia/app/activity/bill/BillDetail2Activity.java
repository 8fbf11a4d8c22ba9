/*
 * Shows the details of one bill. The launching intent supplies a bill type and a date; the type
 * picks icons, labels and margins, and a settlement request fetches the amounts, which bindDetail
 * writes into the views. Only types "1103" and "1104" are handled; any other value keeps the
 * layout's defaults and bindDetail writes nothing. Clicks on the back icon and the two arrows
 * arrive through onViewClicked.
 */
package com.qualalia.app.activity.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.activity.AllotActivity;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.ReceivableDetailReqEntity;
import com.qualalia.app.entity.ReceivableDetailResEntity;

import unnamed.ActivityNavigator;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ToastUtil;
import unnamed.DensityUtil2;

public class BillDetail2Activity extends BaseActivity {

    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvRight;
    public ImageView ivType;
    public TextView tvType;
    public TextView tvAmount;
    public TextView tvReceiveType;
    public TextView tvConfirmTime;
    public LinearLayout llReceiveTime;
    public TextView tvAllotIn;
    public LinearLayout llAllotIn;
    public TextView tvAllotOut;
    public LinearLayout llAllotOut;
    public TextView tvTotalAmount;
    public LinearLayout llBottom;
    public TextView tvAllotInType;
    public TextView tvAllotOutType;
    public ImageView ivArrowIn;
    public ImageView ivArrowOut;

    /**
     * Both come from the intent's "data" bundle and drive the view setup, the request body and the
     * arrow clicks.
     */
    public String billType;
    public String billDate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_detail2);
        // ButterKnife.bind finds the matching _ViewBinding class to fill the view fields, so it
        // must come before setupViewsByType, which writes to them. readIntentData must come before
        // both later steps because they read billType and billDate.
        ButterKnife.bind(this);
        readIntentData();
        setupViewsByType();
        loadDetail();
        initOptional();
    }

    public final void readIntentData() {
        // Without the bundle the method returns early and both fields stay unset, yet the later
        // steps call billType.equals, so the bundle is required. A key missing from the bundle
        // yields an empty string, which matches neither type.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle == null) {
            return;
        }
        billType = bundle.getString("billType", "");
        billDate = bundle.getString("billDate", "");
    }

    public final void setupViewsByType() {
        tvTitle.setText("账单信息");
        if (billType.equals("1103")) {
            ivType.setImageDrawable(getResources().getDrawable(R.mipmap.ic_transfer_payment));
            tvType.setText("调拨");
            tvAllotInType.setText("调入");
            tvAllotOutType.setText("调出");
            tvReceiveType.setText("调拨确认时间");
            llReceiveTime.setVisibility(View.VISIBLE);
            // The params object is changed in place, not set again; this runs in onCreate before
            // the first layout pass. The top margin is 10 dp here against 22 dp for "1104", with
            // 12 dp at left and right in both, all passed through DensityUtil2.dp2px.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llBottom.getLayoutParams();
            layoutParams.setMargins(DensityUtil2.dp2px(this, 12.0F), DensityUtil2.dp2px(this, 10.0F), DensityUtil2.dp2px(this, 12.0F), 0);
            ivArrowIn.setVisibility(View.VISIBLE);
            ivArrowOut.setVisibility(View.VISIBLE);
        }

        if (billType.equals("1104")) {
            ivType.setImageDrawable(getResources().getDrawable(R.mipmap.ic_recycle_bill));
            tvType.setText("回收");
            tvAllotInType.setText("仓收时间");
            tvAllotOutType.setText("回收");
            // Type "1104" hides the receive-time row and both arrows, so the arrows cannot be
            // clicked for this type.
            llReceiveTime.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llBottom.getLayoutParams();
            layoutParams.setMargins(DensityUtil2.dp2px(this, 12.0F), DensityUtil2.dp2px(this, 22.0F), DensityUtil2.dp2px(this, 12.0F), 0);
            ivArrowIn.setVisibility(View.GONE);
            ivArrowOut.setVisibility(View.GONE);
        }
    }

    public final void loadDetail() {
        requestDetail();
    }

    public final void requestDetail() {
        ReceivableDetailReqEntity requestEntity = new ReceivableDetailReqEntity();
        requestEntity.setBillDate(billDate);
        requestEntity.setBillType(billType);
        ShopApiService shopApiService = RequestBuilder.create(ShopApiService.class,
                "http://service.example/settlement/");
        // Sends the detail request with the type and the date. A reply whose isSuccess is false
        // only shows its message as a toast and leaves the views untouched.
        RequestExecutor.request(this, shopApiService.getReceivableDetail(requestEntity), new ResponseCallback<ReceivableDetailResEntity>() {
            @Override
            public void onSuccess(ReceivableDetailResEntity response) {
                if (response.isSuccess()) {
                    bindDetail(response.getBody());
                } else {
                    ToastUtil.showToast(BillDetail2Activity.this, response.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.showToast(BillDetail2Activity.this, error);
            }
        });
    }

    public final void initOptional() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_arrow_in:
                if (billType.equals("1103")) {
                    ActivityNavigator.start(BillDetail2Activity.this, AllotActivity.class);
                }
                break;
            case R.id.iv_arrow_out:
                if (billType.equals("1103")) {
                    ActivityNavigator.start(BillDetail2Activity.this, AllotActivity.class);
                }
                break;
        }
    }

    public final void bindDetail(ReceivableDetailResEntity.BodyBean body) {
        if (billType.equals("1103")) {
            // Null values show "--". For "1103" with totalMoney 12.5, this line shows "12.5" while
            // tvTotalAmount shows "12.5元": the in-amount gets no unit, but the out-amount and the
            // total do.
            tvAmount.setText(body.getTotalMoney() == null ? "--" : "" + body.getTotalMoney());
            tvConfirmTime.setText(body.getAllotConfirmTime() == null ? "--" : body.getAllotConfirmTime());
            tvAllotIn.setText(body.getAllotInMoney() == null ? "--" : "" + body.getAllotInMoney());
            tvAllotOut.setText(body.getAllotOutMoney() == null ? "--" : body.getAllotOutMoney() + "元");
            tvTotalAmount.setText(body.getTotalMoney() == null ? "--" : body.getTotalMoney() + "元");
        }
        if (billType.equals("1104")) {
            // For "1104" the in-row shows driverReceiveTime rather than an amount, and tvAmount
            // and tvConfirmTime are not set here.
            tvAllotIn.setText(body.getDriverReceiveTime() == null ? "--" : "" + body.getDriverReceiveTime());
            tvAllotOut.setText(body.getRecoveryMoney() == null ? "--" : body.getRecoveryMoney() + "元");
            tvTotalAmount.setText(body.getTotalMoney() == null ? "--" : body.getTotalMoney() + "元");
        }
    }

}
