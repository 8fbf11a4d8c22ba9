/*
 * Shows the details of one promotion event passed in through the intent and loads the coupons that
 * belong to it. After binding, showEventInfo fills the text views from the event record, builds
 * the coupon list and adapter, and creates the query object. requestCoupons then sends the event's
 * id and rule type and appends the returned coupons. The two calls must keep this order, because
 * requestCoupons uses everything showEventInfo sets up.
 */
package com.qualalia.app.activity.marketing;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.promotion.CouponAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.promotion.BannerResEntity;
import com.qualalia.app.entity.promotion.QueryConditionReqEntity;
import com.qualalia.app.entity.promotion.QueryConditionResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ToastUtil;

public class EventDetailsActivity extends BaseActivity {

    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvRight;
    public TextView textEventDetails;
    public RecyclerView rvCoupon;
    public TextView tvActivityType;
    public TextView tvState;
    public TextView tvIntended;
    public TextView tvApplicableCommodities;
    public TextView tvTime;
    public TextView tvReleaseTime;

    public BannerResEntity.BodyBean.RecordsBean bannerRecord;

    /**
     * The same list instance is handed to couponAdapter, so adding to it and then notifying the
     * adapter is how the list on screen changes.
     */
    public List<QueryConditionResEntity.BodyBean> couponList;
    public CouponAdapter couponAdapter;
    public QueryConditionReqEntity queryRequest;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_details);
        ButterKnife.bind(this);

        showEventInfo();
        requestCoupons();
    }

    public final void requestCoupons() {
        // bannerRecord must be present here. Unlike showEventInfo, this method has no null check,
        // so the intent has to carry "recordsBean".
        queryRequest.setId(bannerRecord.getId());
        queryRequest.setRuleType(bannerRecord.getRuleType());
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class, "https://napi.vendor.example/promotion/").queryActivityCondition(queryRequest), new ResponseCallback<QueryConditionResEntity>() {
            @Override
            public void onSuccess(QueryConditionResEntity response) {
                if (response.isSuccess()) {
                    // Results are appended rather than replacing the list, so each further call
                    // adds its coupons after the ones already shown.
                    couponList.addAll(response.getBody());
                    couponAdapter.notifyDataSetChanged();
                } else {
                    // An unsuccessful response and a transport error both only show a toast; the
                    // list keeps whatever it already held.
                    ToastUtil.show(EventDetailsActivity.this, response.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.show(EventDetailsActivity.this, message);
            }
        });
    }

    public final void showEventInfo() {
        tvTitle.setText("活动详情");
        // Needs the "data" bundle in the intent. A missing record leaves the detail views as laid
        // out but still sets up the list below.
        bannerRecord = getIntent().getBundleExtra("data").getParcelable("recordsBean");
        if (bannerRecord != null) {
            textEventDetails.setText(bannerRecord.getName() == null ? "--" : bannerRecord.getName());
            // Each code maps to a label. Activity type 1 has a label and anything else is blank.
            // Status 1 and status 3 each get their own label and colour, and any other status
            // takes the third label in black. User type 1 and user type 2 each have a label, and
            // any other value takes the third.
            if (bannerRecord.getActivityType() == 1) {
                tvActivityType.setText("满赠活动");
            } else {
                tvActivityType.setText("");
            }
            if (bannerRecord.getStatus() == 1) {
                tvState.setText("待生效");
                tvState.setTextColor(getResources().getColor(R.color.text_shallow_green));
            } else if (bannerRecord.getStatus() == 3) {
                tvState.setText("进行中");
                tvState.setTextColor(getResources().getColor(R.color.text_regional_subsidy_typeface));
            } else {
                tvState.setText("已失效");
                tvState.setTextColor(getResources().getColor(R.color.text_black));
            }
            if (bannerRecord.getUserType() == 1) {
                tvIntended.setText("全部");
            } else if (bannerRecord.getUserType() == 2) {
                tvIntended.setText("会员");
            } else {
                tvIntended.setText("非会员");
            }
            tvApplicableCommodities.setText(bannerRecord.getSkuName() != null ? bannerRecord.getSkuName() : "--");
            // The begin and end times are shown as given, joined by a tilde.
            tvTime.setText(bannerRecord.getBeginTime() + "~" + bannerRecord.getEndTime());
            tvReleaseTime.setText(bannerRecord.getGmtCreate());
        }

        couponList = new ArrayList<>();
        couponAdapter = new CouponAdapter(this, couponList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(EventDetailsActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCoupon.setLayoutManager(layoutManager);
        rvCoupon.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_10), RecyclerView.HORIZONTAL));
        rvCoupon.setAdapter(couponAdapter);

        queryRequest = new QueryConditionReqEntity();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }
}
