/*
 * Loads and shows one day's group-purchase settlement summary. onCreate binds the layout views.
 * initData then sets the title, reads billDate from the launching intent and creates the request.
 * loadSettlement sends that request tagged with the GROUPON operating line and fills the screen
 * from the response: the total, the bill date, WeChat and stored-card sale and refund counts and
 * amounts, and actual income. The back arrow's click reaches onViewClicked through the binding
 * class and closes the screen.
 */
package com.qualalia.app.activity.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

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

public class GroupPurchaseDetailsActivity extends BaseActivity {

    public ImageView ivBack;
    public TextView tvTitle;
    public ImageView ivGroupBuying;
    public TextView tvGroupBuyingName;
    public TextView tvGroupTotal;
    public TextView tvGroupOrder;
    public TextView tvGroupOrderTime;
    public ConstraintLayout clGroupOrder;
    public TextView tvWechatConsumption;
    public TextView tvWechatPen;
    public TextView tvWechatConsumptionMoney;
    public TextView tvWechatRefund;
    public TextView tvWechatRefundPen;
    public TextView tvWechatRefundMoney;
    public TextView tvStoredCardConsumption;
    public TextView tvCardConsumptionPen;
    public TextView tvCardConsumptionMoney;
    public TextView tvStoredCardRefund;
    public TextView tvCardRefundPen;
    public TextView tvCardRefundMoney;
    public TextView tvActualAmount;
    public TextView tvActualAmountMoney;
    /**
     * Bill date taken from the intent extras in initData; Bundle.getLong yields 0 when the key is
     * missing.
     */
    public long billDate;
    public SalesDetailReqEntity request;


    /**
     * Needs initData to have run first, because it writes into request, which is only created
     * there.
     */
    public final void loadSettlement() {
        request.setBillDate(billDate);
        request.setOperatingLine("GROUPON");
        RequestExecutor.execute(this,
                RequestBuilder.create(ShopApiService.class, "https://api.shop.example/settlement/").getSalesDetail(request),
                new ResponseCallback<SalesDetailResEntity>() {
                    @Override
                    public void onSuccess(SalesDetailResEntity response) {
                        // Views are filled only when the response reports success; otherwise, and
                        // on error, they keep their layout text. An error's message is shown as a
                        // toast.
                        if (response.isSuccess()) {
                            if (response.getBody().getBillSales() != null) {
                                // A null total shows as ¥0 instead of being passed to
                                // formatAmount.
                                tvGroupTotal.setText("¥" + ActivityNavigator.formatAmount(response.getBody().getBillSales(), false));
                            } else {
                                tvGroupTotal.setText("¥0");
                            }

                            tvGroupOrderTime.setText(response.getBody().getBillDate());
                            // Counts get the 笔 suffix and amounts the 元 suffix; unlike the total,
                            // these values are shown exactly as the response returns them, with no
                            // rounding or formatting.
                            tvWechatPen.setText(response.getBody().getWxCount() + "笔");
                            tvWechatConsumptionMoney.setText(response.getBody().getWxSales() + "元");
                            tvWechatRefundPen.setText(response.getBody().getWxRefundCount() + "笔");
                            tvWechatRefundMoney.setText(response.getBody().getWxRefundSales() + "元");
                            tvCardConsumptionPen.setText(response.getBody().getCardCount() + "笔");
                            tvCardConsumptionMoney.setText(response.getBody().getCardSales() + "元");
                            tvCardRefundPen.setText(response.getBody().getCardRefundCount() + "笔");
                            tvCardRefundMoney.setText(response.getBody().getCardRefundSales() + "元");
                            tvActualAmountMoney.setText(response.getBody().getActualIncome() + "元");
                        }
                    }

                    @Override
                    public void onError(String errMessage) {
                        ToastUtil.show(GroupPurchaseDetailsActivity.this, errMessage);
                    }
                }
        );
    }

    public final void initData() {
        tvTitle.setText("账单信息");

        billDate = getIntent().getBundleExtra("data").getLong("billDate");
        request = new SalesDetailReqEntity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the binding needs the content view, initData writes into bound views, and
        // loadSettlement needs the request that initData creates.
        setContentView(R.layout.activity_group_purchase_detail);
        ButterKnife.bind(this);
        initData();
        loadSettlement();
    }

    /**
     * Only the back arrow is wired to this method, so any other id does nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
