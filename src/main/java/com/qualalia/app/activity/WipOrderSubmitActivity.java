package com.qualalia.app.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualalia.app.R;
import com.qualalia.app.activity.receipt.DeliveryDelayActivity;
import com.qualalia.app.activity.receipt.ExitProductActivity;
import com.qualalia.app.activity.receipt.ExitQuestionActivity;
import com.qualalia.app.activity.receipt.OtherQuesActivity;
import com.qualalia.app.activity.receipt.OutOrderQuesActivity;
import com.qualalia.app.activity.receipt.QualityQuesActivity;
import com.qualalia.app.activity.receipt.RecycleBasketActivity;
import com.qualalia.app.activity.receipt.ServiceComplainActivity;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.UnReadReqEntity;
import com.qualalia.app.entity.UnReadResEntity;

import q.rorbin.badgeview.QBadgeView;

import unnamed.ActivityNavigator;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ToastUtil;

public class WipOrderSubmitActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_wip_order_que)
    public TextView mTvWipOrderQue;
    @BindView(R.id.tv_delivery_question)
    public TextView tvDeliveryQuestion;
    @BindView(R.id.tv_exit_question)
    public TextView tvExitQuestion;
    @BindView(R.id.iv_wip_order_right)
    public ImageView ivWipOrderRight;

    public TextView tvMyQuestion;


    @BindView(R.id.ll_wip_product)
    public LinearLayout llWipProduct;
    @BindView(R.id.ll_delivery_question)
    public LinearLayout llDeliveryQuestion;
    @BindView(R.id.ll_exit_basket)
    public LinearLayout llExitBasket;
    @BindView(R.id.ll_exit_question)
    public LinearLayout llExitQuestion;
    @BindView(R.id.ll_exit_product)
    public LinearLayout llExitProduct;
    @BindView(R.id.ll_product_count_error)
    public LinearLayout llProductCountError;
    @BindView(R.id.ll_other_que)
    public LinearLayout llOtherQue;
    @BindView(R.id.ll_sign_product_diff)
    public LinearLayout llSignProductDiff;
    @BindView(R.id.ll_feedback)
    public LinearLayout llFeedback;
    //开单时未下单商品
    @BindView(R.id.ll_product_no_order)
    public LinearLayout llProductNoOrder;
    //货未送到
    @BindView(R.id.ll_order_no_product)
    public LinearLayout llOrderNoProduct;

    //我的问题
    @BindView(R.id.ll_my_question)
    public LinearLayout llMyQuestion;


    //配送延时
    @BindView(R.id.ll_delivery_delay)
    public LinearLayout llDeliveryDelay;

    //质量问题
    @BindView(R.id.ll_quality)
    public LinearLayout llQuality;

    //服务投诉
    @BindView(R.id.ll_service_complain)
    public LinearLayout llServiceComplain;

    @BindView(R.id.rv_title)
    public RelativeLayout rvTitle;
    @BindView(R.id.tv_task_name)
    public TextView tvTaskName;
    public QBadgeView badgeWipOrder;
    public QBadgeView badgeExitQuestion;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wip_order_submit);
        ButterKnife.bind(this);
        initBadges();

    }

    @Override
    public void onResume() {
        super.onResume();
        refreshBadges();
    }

    @OnClick({R.id.iv_back, R.id.ll_wip_product, R.id.ll_delivery_question, R.id.ll_exit_basket,
            R.id.ll_exit_question, R.id.ll_exit_product, R.id.ll_product_count_error, R.id.ll_other_que,
            R.id.ll_sign_product_diff, R.id.ll_feedback, R.id.ll_product_no_order, R.id.ll_order_no_product,
            R.id.ll_delivery_delay, R.id.ll_quality, R.id.ll_service_complain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_wip_product:
                //待收货商品
                ActivityNavigator.start(this, ConsigneeQuestionActivity.class);
                break;
            case R.id.ll_delivery_question:
                //配送未到问题
                ActivityNavigator.start(this, DeliveryQuestionActivity.class);
                break;
            case R.id.ll_exit_basket:
                //退筐问题
                ActivityNavigator.start(this, RecycleBasketActivity.class);
                break;
            case R.id.ll_exit_question:
                //退货问题
                ActivityNavigator.start(this, ExitQuestionActivity.class);
                break;
            case R.id.ll_exit_product:
                //退货商品查询
                ActivityNavigator.start(this, ExitProductActivity.class);
                break;
            case R.id.ll_product_count_error:
                //商品数量错误
                ActivityNavigator.start(this, ProductCountErrorActivity.class);
                break;
            case R.id.ll_other_que:
                //其他问题
                ActivityNavigator.start(this, OtherQuesActivity.class);
                break;
            case R.id.ll_sign_product_diff:
                //签收商品差异
                ActivityNavigator.start(this, SignProductDiffActivity.class);
                break;
            case R.id.ll_feedback:
                //意见反馈
                ActivityNavigator.start(this, FeedbackActivity.class);
                break;
            case R.id.ll_product_no_order:
                //开单时未下单商品
                ActivityNavigator.start(this, OutOrderQuesActivity.class);
                break;
            case R.id.ll_order_no_product:
                //开单后未到货
                ActivityNavigator.start(this, OrderNoProductActivity.class);
                break;
            case R.id.ll_delivery_delay:
                //配送延时
                ActivityNavigator.start(this, DeliveryDelayActivity.class);
                break;
            case R.id.ll_quality:
                //质量问题
                ActivityNavigator.start(this, QualityQuesActivity.class);
                break;
            case R.id.ll_service_complain:
                //服务投诉
                ActivityNavigator.start(this, ServiceComplainActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * 刷新红点
     */
    public final void refreshBadges() {
        loadUnreadMessages(1, badgeWipOrder);
        loadUnreadMessages(2, badgeExitQuestion);
    }


    public final void loadUnreadMessages(Integer type, final QBadgeView badge) {

        UnReadReqEntity unReadReqEntity = new UnReadReqEntity();
        unReadReqEntity.setTicketType(type);

        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class, "http://support.example")
                .getUnReadTicket(unReadReqEntity), new ResponseCallback<UnReadResEntity>() {
            @Override
            public void onSuccess(UnReadResEntity unReadResEntity) {
                if (unReadResEntity.isSuccess()) {

                    String out = "successCall :" + unReadResEntity.getBody();

                    badge.setBadgeNumber(unReadResEntity.getBody());
                }
            }

            @Override
            public void onFailure(String message) {
                String out = "failCall :" + message;

                ToastUtil.show(WipOrderSubmitActivity.this, "获取未读消息失败");
            }

        });
    }

    /**
     * 初始化红点
     */
    public final void initBadges() {
        badgeWipOrder = new QBadgeView(this);
        badgeWipOrder.bindTarget(mTvWipOrderQue);
        badgeWipOrder.setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        badgeWipOrder.setBadgeBackgroundColor(getResources().getColor(R.color.text_red));
        badgeWipOrder.setBadgeTextSize(9.0F, true);
        badgeWipOrder.setBadgeTextColor(getResources().getColor(R.color.white));
        badgeExitQuestion = new QBadgeView(this);
        badgeExitQuestion.bindTarget(tvExitQuestion);
        badgeExitQuestion.setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        badgeExitQuestion.setBadgeBackgroundColor(getResources().getColor(R.color.text_red));
        badgeExitQuestion.setBadgeTextSize(9.0F, true);
        badgeExitQuestion.setBadgeTextColor(getResources().getColor(R.color.white));
    }

}
