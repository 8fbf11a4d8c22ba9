/*
 * Shows one sales-commission bill identified by a bill code. onCreate binds the views, then
 * initData reads the code, creates the request and sets up the rule list with its adapter, and
 * loadCommissionDetails sends the request and fills the summary views and the list. gradeElements
 * is a single list shared by this activity and the adapter. The response replaces its contents in
 * place and the adapter is told to redraw. Failures and unsuccessful responses appear as toast
 * messages.
 */
package com.qualalia.app.activity.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.SaleCommissionAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.CommissionDetailNewReqEntity;
import com.qualalia.app.entity.CommissionDetailNewResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

public class SaleCommissionActivity extends BaseActivity {
    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvRight;
    public ImageView ivSaleCommission;
    public TextView tvSaleCommission;
    public TextView tvSaleTotal;
    public TextView tvSaleOrder;
    public TextView tvSaleOrderTime;
    public ConstraintLayout clSaleOrder;
    public TextView tvTurnoverDay;
    public TextView tvTurnoverDayMoney;
    public TextView tvTargetTurnover;
    public TextView tvTargetTurnoverMoney;
    public TextView tvSalesProportion;
    public TextView tvSalesPercentage;
    public ConstraintLayout clSameDaySale;
    public TextView tvRuleDesc;
    public RecyclerView rvRule;

    /**
     * Read from the intent's "data" bundle; Bundle.getString gives null if the key is absent, and
     * the value is sent unchanged.
     */
    public String billCode;
    public CommissionDetailNewReqEntity request;
    /**
     * Backing list handed to the adapter in initData. It is only ever changed in place, never
     * reassigned.
     */
    public List<CommissionDetailNewResEntity.BodyBean.GradeElementBean> gradeElements;
    public SaleCommissionAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_commission);
        ButterKnife.bind(this);
        initData();
        loadCommissionDetails();
    }

    /**
     * Sets the bill code on the request and posts the commission-detail query. initData must have
     * run first, because it creates request, gradeElements and adapter.
     */
    public final void loadCommissionDetails() {
        request.setBillCode(billCode);
        RequestExecutor.execute(
                this,
                RequestBuilder.create(ShopApiService.class, "https://api.example/settlement/")
                        .getCommissionDetail(request), new ResponseCallback<CommissionDetailNewResEntity>() {
                    @Override
                    public void onSuccess(CommissionDetailNewResEntity responseEntity) {
                        if (responseEntity.isSuccess()) {
                            tvSaleCommission.setText(responseEntity.getBody().getSubject());
                            tvSaleTotal.setText("¥" + responseEntity.getBody().getCommissionMoney());
                            tvSaleOrderTime.setText(responseEntity.getBody().getStrBillDate());
                            tvTurnoverDayMoney.setText(responseEntity.getBody().getTurnoverMoney() + "元");
                            tvTargetTurnoverMoney.setText(responseEntity.getBody().getTurnoverAvgMoney() + "元");
                            // The operation-day count is shown with the suffix 天 (days).
                            tvSalesPercentage.setText(responseEntity.getBody().getOperationDay() + "天");
                            tvRuleDesc.setText(responseEntity.getBody().getRuleDesc());
                            // Clearing and then adding keeps the same list instance the adapter
                            // holds. For example, 3 old grade rows followed by a response with 2
                            // leave exactly 2 rows after notifyDataSetChanged.
                            gradeElements.clear();
                            gradeElements.addAll(responseEntity.getBody().getGradeElements());
                            adapter.notifyDataSetChanged();
                        } else {
                            // On an unsuccessful response the server message is toasted and the
                            // previous rows stay on screen.
                            ToastUtil.show(SaleCommissionActivity.this, responseEntity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Transport-level failures show their message the same way.
                        ToastUtil.show(SaleCommissionActivity.this, message);
                    }
                }

        );
    }

    /**
     * Order matters here: the list must exist before the adapter is built on it. rvRule gets its
     * layout manager and divider before the adapter is attached.
     */
    public final void initData() {
        tvTitle.setText("账单信息");
        Bundle bundle = getIntent().getBundleExtra("data");
        billCode = bundle.getString("billCode");
        request = new CommissionDetailNewReqEntity();
        gradeElements = new ArrayList<>();
        adapter = new SaleCommissionAdapter(this, gradeElements);
        rvRule.setLayoutManager(new LinearLayoutManager(this));
        rvRule.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_line), RecyclerView.VERTICAL));
        rvRule.setAdapter(adapter);
    }

    /**
     * Only the back icon is routed here; it closes the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
