/*
 * Shows a clearance-promotion screen with four parts: a horizontal row of first-level categories,
 * sales-progress figures for the selected category, a panel for the current and previous issue
 * periods, and a paged SKU list that can be sorted by sell rate or by stock. initData builds the
 * adapters, the refresh layout and the reusable request objects, and it must run before initView
 * starts the first requests. When the category list arrives, the selected category triggers three
 * follow-up requests: progress figures, the SKU page and the remind title. Category taps, sort
 * toggles, pull-to-refresh, load-more and an EventBus RefreshTabEvent all rerun parts of this
 * chain, sharing pageIndex, rankType and class1Id.
 */
package com.qualalia.app.fragment.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualalia.app.R;
import com.qualalia.app.activity.marketing.SalesIncentiveDatilsActivity;
import com.qualalia.app.activity.promotion.PricePromotionActivity;
import com.qualalia.app.adapter.promotion.ClearingTopAdapter;
import com.qualalia.app.adapter.promotion.ClearingUpAdapter;
import com.qualalia.app.base.LazyFragment;
import com.qualalia.app.entity.FundsAccountResEntity;
import com.qualalia.app.entity.promotion.ClearOutListRemindReqEntity;
import com.qualalia.app.entity.promotion.ClearOutListRemindResEntity;
import com.qualalia.app.entity.promotion.ClearOutListReqEntity;
import com.qualalia.app.entity.promotion.ClearOutListResEntity;
import com.qualalia.app.entity.promotion.PromotionPriceReqEntity;
import com.qualalia.app.entity.promotion.QueryShopVoidanceReqEntity;
import com.qualalia.app.entity.promotion.QueryShopVoidanceResEntity;
import com.qualalia.app.entity.promotion.VoidanceClass1ReqEntity;
import com.qualalia.app.entity.promotion.VoidanceClass1ResEntity;
import com.qualalia.app.entity.promotion.VoidanceCurrentDateResEntity;
import com.qualalia.app.view.dialog.ImageViewDialog;
import com.qualalia.app.view.dialog.promotion.ClearingUpDetailDialog;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.RefreshTabEvent;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.PrefsHelper;
import unnamed.DateUtils;
import unnamed.ToastUtil;
import org.greenrobot.eventbus.Subscribe;

/**
 * 清仓上价
 */
public class ClearingUpFragment extends LazyFragment {

    @BindView(R.id.ctv_sell_rate)
    public CheckedTextView ctvSellRate;
    @BindView(R.id.ctv_stock)
    public CheckedTextView ctvStock;
    @BindView(R.id.rv_clearing_top)
    public RecyclerView rvClearingTop;
    @BindView(R.id.rv_clearing_up)
    public RecyclerView rvClearingUp;
    @BindView(R.id.tv_last_issue)
    public TextView tvLastIssue;
    @BindView(R.id.tv_last_issue_tip)
    public TextView tvLastIssueTip;
    @BindView(R.id.tv_last_issue_rate)
    public TextView tvLastIssueRate;
    @BindView(R.id.tv_demeaning_reward)
    public TextView tvDemeaningReward;
    @BindView(R.id.progressbar)
    public ProgressBar progressbar;
    @BindView(R.id.srl_clearing_up)
    public SmartRefreshLayout srlClearingUp;

    @BindView(R.id.view_line)
    public View viewLine;

    @BindView(R.id.tv_issue_rate)
    public TextView tvIssueRate;//出库率
    @BindView(R.id.tv_reward_name)
    public TextView tvRewardName;//奖励名

    @BindView(R.id.tv_target_tip)
    public TextView tvTargetTip;

    @BindView(R.id.tv_target)
    public TextView tvTarget;//目标

    @BindView(R.id.tv_purchase_quantity_tip)
    public TextView tvPurchaseQuantityTip;

    @BindView(R.id.tv_purchase_quantity)
    public TextView tvPurchaseQuantity;//入库

    @BindView(R.id.tv_shipment_tip)
    public TextView tvShipmentTip;

    @BindView(R.id.tv_shipment)
    public TextView tvShipment;//出库

    @BindView(R.id.tv_sell_rate_tip)
    public TextView tvSellRateTip;

    @BindView(R.id.tv_sell_rate)
    public TextView tvSellRate;//出库率

    @BindView(R.id.tv_product)
    public TextView tvProduct;

    @BindView(R.id.tv_progressbar)
    public TextView tvProgressbar; //进度条的数字

    @BindView(R.id.ll_last_records)
    public LinearLayout llLastRecords; //查看上期详情,点击调整到上期销售激励页面

    @BindView(R.id.tv_data_description)
    public TextView tvDataDescription; //数据说明

    @BindView(R.id.ll_date_number)
    public LinearLayout llDateNumber; //日期看不见的时候需要隐藏上面的组件

    @BindView(R.id.ll_top)
    public LinearLayout llTop;

    @BindView(R.id.tv_date_name)
    public TextView tvDateName; //下发日期

    @BindView(R.id.tv_issue_time)
    public TextView tvIssueTime; //下发时间

    @BindView(R.id.tv_issue_rate_tip)
    public TextView tvIssueRateTip;

    @BindView(R.id.tv_reward_tip)
    public TextView tvRewardTip; //上期奖励

    @BindView(R.id.tv_total_demeaning_reward)
    public TextView tvTotalDemeaningReward;

    @BindView(R.id.tv_last_rate_tip)
    public TextView tvLastRateTip;

    @BindView(R.id.tv_target_reach)
    public TextView tvTargetReach;

    /**
     * Multiplier that turns the fractional outRate into a percentage for the progress bar, and the
     * threshold at which the bar changes style. For example, outRate 0.8734 becomes 87.34, whose
     * int value 87 is below 100, so the bar stays green.
     */
    private static final int QUALIFIED_SCALE = 100;

    /**
     * Assigned the previous period's promotion timestamp in requestVoidanceDates.
     */
    public int tabType;
    /**
     * Id of the selected category. The sort toggles pass it to requestSkuList. It stays null until
     * the first category list has loaded or a category is tapped.
     */
    public Integer class1Id;
    /**
     * Formatted start date of the previous period, also shown in tvLastIssue.
     */
    public String lastIssueStart;

    public ClearingUpAdapter upAdapter;
    public ClearingTopAdapter topAdapter;

    /**
     * The same list instance is held by upAdapter, so it is cleared and refilled in place rather
     * than replaced. Replacing it would leave the adapter showing a stale list.
     */
    public List<ClearOutListResEntity.BodyBean.ListDataBean> skuList;
    /**
     * A single request object is reused for every page and sort. requestSkuList overwrites its
     * fields before each call.
     */
    public ClearOutListReqEntity skuListRequest;

    public ClearOutListRemindReqEntity remindRequest;

    public FundsAccountResEntity.BodyBean fundsAccount;

    /**
     * Shared with topAdapter in the same way as skuList. Its order matches the adapter's selected
     * position.
     */
    public List<VoidanceClass1ResEntity.BodyBean> classList;
    public VoidanceClass1ReqEntity class1Request;
    /**
     * Index 0 holds the current period and index 1 the previous one. The panel and the
     * ll_last_records click both read them by these positions.
     */
    public List<VoidanceCurrentDateResEntity.BodyBean.VoidanceDataListBean> voidanceDataList;

    public ImageViewDialog imageDialog;
    public ClearingUpDetailDialog detailDialog;

    public QueryShopVoidanceReqEntity voidanceRequest;

    /**
     * Read for the shop id that requestVoidance sends. The preferences file is opened in initData.
     */
    public PrefsHelper shopPrefs;

    /**
     * One-based page number. It is reset to 1 by a refresh, a category tap or a sort toggle, and
     * incremented by load-more. requestSkuList steps it back when a load-more fails, so the same
     * page is asked for again.
     */
    public int pageIndex = 1;
    /**
     * Sort key sent with the SKU list: 3 for sell rate and 4 for stock, as the two toggles set it.
     * The default of 3 matches the sell-rate sort.
     */
    public int rankType = 3;

    public ClearingUpFragment() {
    }

    public static ClearingUpFragment newInstance() {
        return new ClearingUpFragment();
    }

    /**
     * Stores the account body in fundsAccount and changes no view. A failed response or a network
     * error is shown as a toast.
     */
    public final void requestFundsAccount() {
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "https://api.shop.example/promotion/")
                .getFundsAccount(), new ResponseCallback<FundsAccountResEntity>() {

            @Override
            public void onSuccess(FundsAccountResEntity resBody) {
                if (resBody.isSuccess()) {
                    fundsAccount = resBody.getBody();
                } else {
                    ToastUtil.show(getContext(), resBody.getMessage());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.show(getContext(), errorMsg);
            }
        });
    }

    public final void requestClassList() {
        // Replaces the contents of classList in place and then refreshes the category row, keeping
        // the adapter's current selected position.
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "http://api.shop.example/opsService/")
                .getVoidanceClass1(class1Request), new ResponseCallback<VoidanceClass1ResEntity>() {

            @Override
            public void onSuccess(VoidanceClass1ResEntity resBody) {
                if (resBody.isSuccess()) {
                    classList.clear();
                    classList.addAll(resBody.getBody());
                    topAdapter.notifyDataSetChanged();
                    // With an empty list no follow-up requests are made, so the progress figures,
                    // SKU list and title keep whatever they showed before.
                    if (classList.size() > 0) {
                        // Every call below uses the category at the adapter's selected position,
                        // so all of them describe the same category.
                        class1Id = classList.get(topAdapter.getSelectedPosition()).getClass1Id();
                        requestVoidance(classList.get(topAdapter.getSelectedPosition()).getClass1Id());
                        requestSkuList(classList.get(topAdapter.getSelectedPosition()).getClass1Id());
                        requestRemindTitle(classList.get(topAdapter.getSelectedPosition()).getClass1Id());
                    }
                } else {
                    ToastUtil.show(getContext(), resBody.getMessage());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.show(getActivity(), errorMsg);
            }
        });
    }

    /**
     * Fills the two-period panel. It hides llDateNumber when the call fails, when the body is null
     * or when the period list is empty.
     */
    public final void requestVoidanceDates() {
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "http://api.shop.example/opsService/")
                .getVoidanceByPrevAndCurrentDate(), new ResponseCallback<VoidanceCurrentDateResEntity>() {

            @Override
            public void onSuccess(VoidanceCurrentDateResEntity resBody) {
                if (resBody.isSuccess()) {
                    if (resBody.getBody() != null) {
                        voidanceDataList = resBody.getBody().getVoidanceDataList();
                        if (voidanceDataList != null && voidanceDataList.size() > 0) {
                            llDateNumber.setVisibility(View.VISIBLE);
                            tvDateName.setText(voidanceDataList.get(0).getDateName());
                            String startDate = DateUtils.formatDate(voidanceDataList.get(0).getDateStartTimeStamp());
                            String endDate = DateUtils.formatDate(voidanceDataList.get(0).getDateEndTimeStamp());
                            // Shows the range as "(start-end)", with both ends formatted by
                            // DateUtils.
                            tvIssueTime.setText("(" + startDate + "-" + endDate + ")");
                            tvIssueRateTip.setText(voidanceDataList.get(0).getOutRatioName());
                            tvIssueRate.setText(voidanceDataList.get(0).getOutRatioStr());
                            tvRewardName.setText(voidanceDataList.get(0).getRewardName());
                            tvTargetReach.setText(voidanceDataList.get(0).getRewardStr());
                            // BigDecimal.compareTo returns -1, 0 or 1, so this is true only when
                            // the ratio is above 1. A ratio of 1.05 shows in red, while 1.00 or
                            // 0.9 shows in black.
                            if(voidanceDataList.get(0).getOutRatio().compareTo(new BigDecimal("1")) >= 1){
                                tvTargetReach.setTextColor(getActivity().getResources().getColor(R.color.red));
                            } else {
                                tvTargetReach.setTextColor(getActivity().getResources().getColor(R.color.text_black));
                            }
                            // The previous-period row is filled only when a second entry exists.
                            // Otherwise it keeps the texts from an earlier load.
                            if (voidanceDataList.size() > 1) {
                                tvLastIssueTip.setText(voidanceDataList.get(1).getDateName());
                                lastIssueStart = DateUtils.formatDate(voidanceDataList.get(1).getDateStartTimeStamp());
                                tabType = voidanceDataList.get(1).getDatePromotionVoidanceTimeStamp();
                                tvLastIssue.setText("(" + lastIssueStart + "-" + DateUtils.formatDate(voidanceDataList.get(1).getDateEndTimeStamp()) + ")");
                                tvLastRateTip.setText(voidanceDataList.get(1).getOutRatioName());
                                tvLastIssueRate.setText(voidanceDataList.get(1).getOutRatioStr());
                                tvRewardTip.setText(voidanceDataList.get(1).getRewardName());
                                tvTotalDemeaningReward.setText(voidanceDataList.get(1).getRewardStr());
                                // Same colour rule as the current period, applied to the previous
                                // period's reward text.
                                if(voidanceDataList.get(1).getOutRatio().compareTo(new BigDecimal("1")) >= 1){
                                    tvTotalDemeaningReward.setTextColor(getActivity().getResources().getColor(R.color.red));
                                } else {
                                    tvTotalDemeaningReward.setTextColor(getActivity().getResources().getColor(R.color.text_black));
                                }
                            }

                        } else {
                            llDateNumber.setVisibility(View.GONE);
                        }
                    } else  {
                        llDateNumber.setVisibility(View.GONE);
                    }
                } else {
                    llDateNumber.setVisibility(View.GONE);
                    ToastUtil.show(getContext(), resBody.getMessage());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                llDateNumber.setVisibility(View.GONE);
                ToastUtil.show(getActivity(), errorMsg);
            }
        });
    }

    /**
     * Writes the category, rankType, pageIndex and a fixed page size of 10 into the shared
     * request. These are read at call time, so a caller must set pageIndex and rankType before
     * calling.
     */
    public final void requestSkuList(final Integer classId) {
        skuListRequest.setClass1Id(classId);
        skuListRequest.setRankType(rankType);
        skuListRequest.setPageIndex(pageIndex);
        skuListRequest.setPageSize(10);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "http://api.shop.example/shopSys/")
                .getClearOutList(skuListRequest), new ResponseCallback<ClearOutListResEntity>() {

            @Override
            public void onSuccess(ClearOutListResEntity resBody) {
                // A response that arrives after the bound refresh layout is gone stops here and
                // touches neither the list nor pageIndex.
                if (srlClearingUp == null) {
                    return;
                }
                if (resBody.isSuccess()) {
                    // A Loading state means load-more, so the new page is appended. For example,
                    // page 2 adds its 10 items after page 1's 10. Any other state (first load,
                    // refresh, sort or category change) replaces the list.
                    if (srlClearingUp.getState() != RefreshState.Loading) {
                        skuList.clear();
                    }
                    skuList.addAll(resBody.getBody().getListData());
                    upAdapter.notifyDataSetChanged();
                } else if (srlClearingUp != null && srlClearingUp.getState() == RefreshState.Loading) {
                    pageIndex--;
                }

                if(srlClearingUp != null){
                    // Both are finished because the same callback serves refresh and load-more,
                    // and finishing the inactive one leaves it unchanged.
                    srlClearingUp.finishRefresh();
                    srlClearingUp.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.show(getContext(), errorMsg);
                // The same rollback as for a server failure, applied to a network error.
                if (srlClearingUp != null && srlClearingUp.getState() == RefreshState.Loading) pageIndex--;
                if(srlClearingUp != null){
                    srlClearingUp.finishRefresh();
                    srlClearingUp.finishLoadMore();
                }
            }
        });
    }

    //清仓促销趋势
    public final void requestVoidance(Integer classId) {
        voidanceRequest.setClass1Id(classId);
        // The shop id comes from the "QMShopId" preference and falls back to 0 when it is absent.
        int shopId = (int) shopPrefs.get("QMShopId", 0);
        voidanceRequest.setShopId(shopId);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "http://api.shop.example/opsService/")
                .queryShopVoidance(voidanceRequest), new ResponseCallback<QueryShopVoidanceResEntity>() {

            @Override
            public void onSuccess(QueryShopVoidanceResEntity resBody) {
                if (resBody.isSuccess()) {
                    //进度百分比
                    tvSellRate.setText(resBody.getBody().getOutRate().multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
                    BigDecimal progress = resBody.getBody().getOutRate().multiply(new BigDecimal(QUALIFIED_SCALE));
                    // intValue truncates the decimals. An outRate of 0.9999 gives 99, which keeps
                    // the green bar and grey text, while 1.0 gives 100 and switches to the orange
                    // style.
                    if (progress.intValue() >= QUALIFIED_SCALE) {
                        progressbar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.progressbar_bg));
                        tvProgressbar.setTextColor(getContext().getResources().getColor(R.color.orange));
                    } else {
                        progressbar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.progressbar_bg_green));
                        tvProgressbar.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                    }

                    // The truncated percentage becomes the bar position. A rate above 1 gives a
                    // value over 100.
                    progressbar.setProgress(progress.intValue());
                    tvTarget.setText("¥" + resBody.getBody().getTarget().setScale(2, BigDecimal.ROUND_HALF_UP));//目标金额
                    tvPurchaseQuantity.setText("¥" + resBody.getBody().getInValue().setScale(2, BigDecimal.ROUND_HALF_UP));//入库金额
                    tvShipment.setText("¥" + resBody.getBody().getOutValue().setScale(2, BigDecimal.ROUND_HALF_UP));//出库金额
                    // A reward of zero or more is shown as earned, in orange. A negative reward is
                    // shown as the distance still left to the target, using its absolute value.
                    // For example, -12.345 is shown as "-¥12.35" after the label.
                    if (resBody.getBody().getReward().compareTo(BigDecimal.ZERO) >= 0) {
                        tvDemeaningReward.setText("去化奖励+¥" + resBody.getBody().getReward().setScale(2, BigDecimal.ROUND_HALF_UP));
                        tvDemeaningReward.setTextColor(getContext().getResources().getColor(R.color.orange));
                    } else {
                        tvDemeaningReward.setText("离目标达成-¥" + resBody.getBody().getReward().abs().setScale(2, BigDecimal.ROUND_HALF_UP));
                        tvDemeaningReward.setTextColor(getContext().getResources().getColor(R.color.text_shallow_green));
                    }

                } else {
                    ToastUtil.show(getContext(), resBody.getMessage());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.show(getContext(), errorMsg);
            }
        });
    }

    /**
     * Puts the body string returned for the category into tvProduct. Errors are only toasted.
     */
    public final void requestRemindTitle(Integer classId) {
        remindRequest.setClass1Id(classId);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "http://api.shop.example/shopSys/")
                .getClearOutListRemind(remindRequest), new ResponseCallback<ClearOutListRemindResEntity>() {

            @Override
            public void onSuccess(ClearOutListRemindResEntity resBody) {
                if (resBody.isSuccess()) {
                    tvProduct.setText(resBody.getBody());
                } else {
                    ToastUtil.show(getContext(), resBody.getMessage());
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.show(getContext(), errorMsg);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.frgament_clearing_up;
    }

    @Override
    public void initData() {
        classList = new ArrayList<>();
        skuList = new ArrayList<>();

        //一级分类
        topAdapter = new ClearingTopAdapter(getContext(), classList);
        LinearLayoutManager mLinearlayoutTop = new LinearLayoutManager(getContext());
        mLinearlayoutTop.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvClearingTop.setLayoutManager(mLinearlayoutTop);
        rvClearingTop.addItemDecoration(new DividerItemDecoration(getContext().getResources().getDrawable(R.drawable.shape_divider_0), 0));
        rvClearingTop.setAdapter(topAdapter);

        //商品数据
        upAdapter = new ClearingUpAdapter(getContext(), skuList);
        LinearLayoutManager mLinearlayout = new LinearLayoutManager(getContext());
        mLinearlayout.setOrientation(LinearLayoutManager.VERTICAL);
        rvClearingUp.setLayoutManager(mLinearlayout);
        rvClearingUp.addItemDecoration(new DividerItemDecoration(getContext().getResources().getDrawable(R.drawable.shape_divider_0), 0));
        rvClearingUp.setAdapter(upAdapter);

        // Sets the refresh layout's pull-down header and load-more footer and enables both
        // gestures. The listeners for them are attached in initListener.
        srlClearingUp.setRefreshHeader(new ClassicsHeader(getContext()));
        srlClearingUp.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        srlClearingUp.setEnableLoadMore(true);
        srlClearingUp.setEnableRefresh(true);
        srlClearingUp.setReboundDuration(400);
        srlClearingUp.setHeaderMaxDragRate(1f);

        skuListRequest = new ClearOutListReqEntity();
        remindRequest = new ClearOutListRemindReqEntity();
        voidanceRequest = new QueryShopVoidanceReqEntity();
        new PromotionPriceReqEntity();
        class1Request = new VoidanceClass1ReqEntity();

        // A single dialog instance is reused for every image tap. onImageClick only gives it new
        // arguments.
        imageDialog = new ImageViewDialog();

        shopPrefs = new PrefsHelper(getContext(), "QMShopTool");
    }

    @Override
    public void initView() {
        requestFundsAccount();
        requestClassList();
        requestVoidanceDates();
    }

    @Override
    public void initListener() {
        //一级分析点击事件
        topAdapter.setOnItemClickListener(new ClearingTopAdapter.ClearingTopItemListener() {
            @Override
            public void onItemClick(int position) {
                // A tap on the category that is already selected is ignored, so it sends no
                // duplicate requests and does not reset paging.
                if (position == topAdapter.getSelectedPosition()) {
                    return;
                }

                topAdapter.setSelectedPosition(position);
                topAdapter.notifyDataSetChanged();
                class1Id = classList.get(position).getClass1Id();
                // pageIndex is reset before the request so the new category starts at page 1. The
                // refresh layout is not in a Loading state here, so the old items are replaced.
                pageIndex = 1;
                requestSkuList(classList.get(position).getClass1Id());
                requestVoidance(classList.get(position).getClass1Id());
                requestRemindTitle(classList.get(position).getClass1Id());

                // Records an analytics event for the category tap.
                MobclickAgent.onEvent(getContext(), "GoodsClass1");
            }
        });

        //销售率排序
        ctvSellRate.setOnClickListener(v -> {
            // The colours change only when ctvSellRate reports itself as checked. The sort switch
            // and the reload from page 1 happen on every click. Before any category has loaded,
            // class1Id is null and is passed on as it is.
            if (ctvSellRate.isChecked()) {
                ctvSellRate.setTextColor(getContext().getResources().getColor(R.color.orange));
                ctvStock.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            }
            rankType = 3;
            pageIndex = 1;
            requestSkuList(class1Id);
        });

        //库存排序
        ctvStock.setOnClickListener(v -> {
            //设置点击后的查询的类型
            if (!ctvStock.isChecked()) {
                ctvStock.setTextColor(getContext().getResources().getColor(R.color.orange));
                ctvSellRate.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            }
            rankType = 4;
            pageIndex = 1;
            requestSkuList(class1Id);
        });

        //二级项点击监听
        upAdapter.setOnItemClickListener(new ClearingUpAdapter.ClearingUpItemListener() {
            @Override
            public void onItemClick(int position) {
                // This guard covers only a null list. The position taken from the adapter is used
                // to index skuList directly.
                if (skuList == null) {
                    return;
                }
                // Passes the SKU fields and the row position so the result can update the same
                // row. The sell price is sent as its BigDecimal string.
                Intent intent = new Intent(getActivity(), PricePromotionActivity.class);
                intent.putExtra("skuId", skuList.get(position).getSkuId());
                intent.putExtra("skuTitle", skuList.get(position).getSkuTitle());
                intent.putExtra("pics", skuList.get(position).getPics());
                intent.putExtra("sellPrice", skuList.get(position).getSellPrice().toString());
                intent.putExtra("unitFormat", skuList.get(position).getUnitFormat());
                intent.putExtra("position", position);
                // Request code 200 is the one onActivityResult checks for when it applies the
                // price change.
                startActivityForResult(intent, 200);
            }

            //图片
            @Override
            public void onImageClick(int position) {
                // The shared dialog is still attached while it is showing, so a second tap does
                // nothing until it is dismissed.
                if (imageDialog.isAdded()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("pic", skuList.get(position).getPics());
                imageDialog.setArguments(bundle);
                // showNow commits the transaction immediately, so isAdded is already true by the
                // time another tap could arrive.
                imageDialog.showNow(getChildFragmentManager(), "mImageViewDialog");
            }
        });

        //列表刷新监听
        srlClearingUp.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads the funds account, categories and periods. The category callback later
                // repeats the category-level requests. Resetting pageIndex after this call still
                // takes effect, because initView only starts asynchronous calls.
                initView();
                pageIndex = 1;
                //商品
                if(classList.size() > 0){
                    requestSkuList(classList.get(topAdapter.getSelectedPosition()).getClass1Id());
                } else {
                    if(srlClearingUp != null){
                        srlClearingUp.finishRefresh();
                        srlClearingUp.finishLoadMore();
                    }
                }
            }
        });

        //列表加载更多监听
        srlClearingUp.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and requestSkuList steps it back if the
                // page cannot be loaded.
                pageIndex++;
                //商品
                if(classList.size() > 0){
                    requestSkuList(classList.get(topAdapter.getSelectedPosition()).getClass1Id());
                } else {
                    if(srlClearingUp != null){
                        srlClearingUp.finishRefresh();
                        srlClearingUp.finishLoadMore();
                    }
                }
            }
        });
    }

    //点击事件
    @OnClick({R.id.ll_last_records, R.id.tv_data_description})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_last_records: //跳转到上期销售激励详情
                // The previous period is needed here. With fewer than two entries the tap does
                // nothing.
                if (voidanceDataList != null && voidanceDataList.size() > 1) {
                    Bundle bundle = new Bundle();
                    // Passes the previous period's promotion timestamp as a formatted day,
                    // together with its raw start timestamp.
                    bundle.putString("timeDay", DateUtils.formatDay(voidanceDataList.get(1).getDatePromotionVoidanceTimeStamp()));
                    bundle.putLong("timeStart", voidanceDataList.get(1).getDateStartTimeStamp());
                    ActivityNavigator.startActivity(getActivity(), SalesIncentiveDatilsActivity.class, bundle);
                }
                break;
            case R.id.tv_data_description: //数据说明
                // A new detail dialog is created on each tap, unlike the reused image dialog.
                detailDialog = new ClearingUpDetailDialog();
                detailDialog.show(getChildFragmentManager(), "clearingUpDetailDialog");
                break;
        }
    }

    //收到刷新事件后重新加载
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTAB(RefreshTabEvent event) {
        requestFundsAccount();
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the fragment becomes visible again, so the registered check
        // keeps the subscriber from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here, rather than in onStop, means events still arrive while the fragment
        // is stopped, as long as its view exists.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the price-promotion screen that carry data are handled. A missing
        // position extra falls back to row 0.
        if (requestCode == 200 && null != data) {
            String price = data.getStringExtra("priceChange");
            long startDate = data.getLongExtra("startDate", 0);
            int position = data.getIntExtra("position", 0);
            // startDate is in milliseconds and is compared with the current time in seconds
            // multiplied by 1000. A promotion starting in the future keeps the old price on
            // screen. A missing startDate defaults to 0, which counts as already started.
            if(startDate <= DateUtils.currentTimeSeconds() * 1000L){
                skuList.get(position).setSellPrice(new BigDecimal(price));
            } //促销开始时间不晚于当前时间时才显示修改后的促销价
            // The adapter is notified even when no price was changed.
            upAdapter.notifyDataSetChanged();
        }
    }
}
