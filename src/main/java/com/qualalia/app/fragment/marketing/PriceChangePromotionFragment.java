/*
 * Shows a store's promotion page: a funds-account summary, two rotating text banners of promotion
 * plan names, and entries that lead to promotion, funding and strategy screens. A permission flag
 * read from the "QMShopTool" preferences (grayType) drives the page. With value 1 it fetches the
 * promotion list and the funds account and lets most entries navigate. With any other value it
 * shows a no-permission panel, and most entries open a permission dialog instead. initData reads
 * the flag before initView issues the requests. onResume and the RefreshTabEvent subscriber reread
 * the flag and reset visibility, and the event also reloads both requests. The last funds response
 * is kept and passed as JSON to later screens.
 */
package com.qualalia.app.fragment.marketing;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.qualalia.app.R;
import com.qualalia.app.activity.WebNoJSActivity;
import com.qualalia.app.activity.marketing.FundingApplyActivity;
import com.qualalia.app.activity.marketing.HeadquartersActivity;
import com.qualalia.app.activity.marketing.MyMarketingActivity;
import com.qualalia.app.activity.marketing.PriceChangePromotionActivity;
import com.qualalia.app.base.LazyFragment;
import com.qualalia.app.entity.FundsAccountResEntity;
import com.qualalia.app.entity.GeneralListReqEntity;
import com.qualalia.app.entity.GeneralListResEntity;
import com.qualalia.app.view.dialog.marketing.JurisdictionDialog;
import com.qualalia.app.view.dialog.marketing.MarketingDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.superluo.textbannerlibrary.TextBannerView;
import com.superluo.textbannerlibrary.interfaces.ITextBannerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.PrefsHelper;
import unnamed.RefreshTabEvent;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtil;

/**
 * 价格变更策略推广
 */
public class PriceChangePromotionFragment extends LazyFragment {

    /**
     * Banner views and their text lists; the lists are refilled from the plan names of each
     * successful promotion-list response and handed to the banners.
     */
    public TextBannerView tvBanner1;
    public List<String> banner1Texts = new ArrayList<>();
    public List<String> banner2Texts = new ArrayList<>();
    public LinearLayout llBannerContent;
    public TextBannerView tvBanner2;
    public ImageView tvArrowUp;
    public ImageView tvArrowDown;
    public LinearLayout llMakeMoney;  //我要赚钱
    /**
     * Besides being the refresh control, this field works as a check that the view is still alive.
     * The request callbacks return early when it is null, which is the state the view binding's
     * unbind() leaves it in along with every other bound view.
     */
    public SmartRefreshLayout refreshLayout;
    /**
     * Set in onAttach. Used here for the refresh header and footer, navigation and toasts, in
     * several places instead of getContext().
     */
    public Context context;
    public JurisdictionDialog jurisdictionDialog;  //权限弹窗
    public PrefsHelper shopPrefs;
    /**
     * Read from the "QMShopTool" preferences under "promotionGrayType" in initData, onResume and
     * refreshTAB, defaulting to -1. Value 1 means the store has promotion permission; any other value makes the
     * clickable entries show the permission dialog.
     */
    public Integer grayType;
    public MarketingDialog marketingDialog;  // 专属营销弹窗
    /**
     * Body of the last successful funds-account response. It stays null until that first success.
     * It is serialized with Gson into the "fundsAccountBean" extra for the price-change,
     * funding-apply and record screens.
     */
    public FundsAccountResEntity.BodyBean fundsAccountBean;
    public TextView tvExpensesTip;
    public TextView tvAvailableExpensesTip;
    public TextView tvLockExpensesTip;
    public TextView tvTodayUseTip;
    public TextView tvAvailableExpenses;
    public TextView tvLockExpenses;
    public TextView tvTodayUse;
    public TextView tvTodayExpenses;
    public TextView tvAddSale;
    public TextView tvAddExpenses;
    public LinearLayout llPriceChange;
    public LinearLayout llHeadquartersActivity;
    public LinearLayout llFundsApply;
    public LinearLayout llFundsRecord;
    public LinearLayout llPromotionStrategy;
    public ConstraintLayout clMyExpenses;
    public LinearLayout llExpenses;
    public LinearLayout llNoPermission;
    public CardView cvContent;
    public LinearLayout llExpensesTip;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_price_change_promotion;
    }

    @Override
    public void initData() {
        // Each dialog is created once and reused for every show() call on the child fragment
        // manager, under a fixed tag.
        jurisdictionDialog = new JurisdictionDialog();
        marketingDialog = new MarketingDialog();
        shopPrefs = new PrefsHelper(getContext(), "QMShopTool");
        // The stored value is cast to Integer, and a missing key yields -1, which counts as no
        // permission.
        grayType = (Integer) shopPrefs.get("promotionGrayType", -1);
        // Header and footer are built with the context saved in onAttach.
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
        // 刷新行为设置
        refreshLayout.setEnableLoadMore(false);
        // With refresh disabled, a user pull does not start a refresh, although the listener set
        // in initListener stays registered.
        refreshLayout.setEnableRefresh(false);

        // Rebound animation lasts 400 ms.
        refreshLayout.setReboundDuration(400);

        // The header can be dragged to at most 1.0 times its own height.
        refreshLayout.setHeaderMaxDragRate(1.0f);
    }

    @Override
    public void initView() {
        // grayType is read in initData, so this holds also when the page loads before onResume.
        if (grayType==1){
            // The two requests run independently, and each callback ends the refresh state on its
            // own, so neither waits for the other and their order does not matter.
            requestPromotionList();
            requestFundsAccount();
        }


    }

    @Override
    public void initListener() {
        // Clicking the card opens the web page with type 3 only when permission is granted; other
        // values do nothing here, unlike the list entries, which show the permission dialog.
        cvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (grayType==1){
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    ActivityNavigator.startActivity(context, WebNoJSActivity.class, bundle);                }
            }
        });

        // Reloads both sections. Each callback calls finishRefresh when it completes.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                requestFundsAccount();
                requestPromotionList();
            }

        });

        // The two arrows toggle the llExpenses detail block, and only one is visible at a time. A
        // visible down arrow means collapsed. onResume and refreshTAB read this visibility to
        // restore the state.
        tvArrowDown.setOnClickListener(view -> {
            llExpenses.setVisibility(View.VISIBLE);
            tvArrowDown.setVisibility(View.GONE);
            tvArrowUp.setVisibility(View.VISIBLE);
        });
        tvArrowUp.setOnClickListener(view -> {
            llExpenses.setVisibility(View.GONE);
            tvArrowUp.setVisibility(View.GONE);
            tvArrowDown.setVisibility(View.VISIBLE);
        });

        // Both banners behave alike: a grayType other than 1, including -1, shows the permission
        // dialog; 1 opens the headquarters activity.
        tvBanner1.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String data, int position) {
                if (grayType != 1) {
                    jurisdictionDialog.show(getChildFragmentManager(), "jurisdictionDialog");
                } else {
                    ActivityNavigator.startActivity(getContext(), HeadquartersActivity.class);

                }

            }
        });

        tvBanner2.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String data, int position) {
                if (grayType != 1) {
                    jurisdictionDialog.show(getChildFragmentManager(), "jurisdictionDialog");
                } else {
                    ActivityNavigator.startActivity(getContext(), HeadquartersActivity.class);

                }

            }
        });
    }

    /**
     * Click target for the debounced listeners set up in the view binding. Only grayType 1 allows
     * navigation; other values, such as -1 when the preference is missing, show the permission
     * dialog.
     */
    public void onViewClicked(View view) {
        // The expenses-tip entry shows the marketing dialog without checking grayType. Every other
        // listed id applies the permission check first.
        switch (view.getId()) {
            case R.id.ll_expenses_tip:   //专属营销费
                marketingDialog.show(getChildFragmentManager(), "marketingDialog");
                break;
            case R.id.ll_price_change:   //价格变更推广计划
                if (grayType != 1) {
                    jurisdictionDialog.show(getChildFragmentManager(), "jurisdictionDialog");
                } else {
                    Bundle bundle = new Bundle();
                    // Before the funds request has succeeded, fundsAccountBean is null, and Gson
                    // writes the JSON literal null into the extra.
                    bundle.putString("fundsAccountBean", new Gson().toJson((fundsAccountBean)));
                    ActivityNavigator.startActivity(context, PriceChangePromotionActivity.class, bundle);

                }
                break;
            case R.id.ll_headquarters_activity:   //总部高佣活动
                if (grayType != 1) {
                    jurisdictionDialog.show(getChildFragmentManager(), "jurisdictionDialog");
                } else {
                    ActivityNavigator.startActivity(context, HeadquartersActivity.class);

                }
                break;
            case R.id.ll_make_money:    //我要赚钱
            // Two ids share this branch and open the same web page with type 3 that the card click
            // opens.
            case R.id.ll_promotion_strategy:   //推广策略
                if (grayType != 1) {
                    jurisdictionDialog.show(getChildFragmentManager(), "jurisdictionDialog");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);

                    ActivityNavigator.startActivity(context, WebNoJSActivity.class, bundle);

                }

                break;
            case R.id.ll_funds_apply:    //申请资金
                if (grayType != 1) {
                    jurisdictionDialog.show(getChildFragmentManager(), "jurisdictionDialog");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("fundsAccountBean", new Gson().toJson((fundsAccountBean)));
                    ActivityNavigator.startActivity(context, FundingApplyActivity.class,bundle);
                }
                break;
            case R.id.ll_funds_record:   //资金记录
                if (grayType != 1) {
                    jurisdictionDialog.show(getChildFragmentManager(), "jurisdictionDialog");
                } else {
                    // The record screen opens only once funds data exists. A tap before the first
                    // successful funds response does nothing.
                    if (fundsAccountBean==null){
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("fundsAccountBean", new Gson().toJson((fundsAccountBean)));
                    ActivityNavigator.startActivity(context, MyMarketingActivity.class,bundle);

                }

                break;
            default:
                break;
        }
    }

    /**
     * 1. 营销计划列表
     */
    public final void requestPromotionList() {
        // Only the first page of up to 10 records is requested, and no further page is ever
        // fetched because load-more is disabled.
        GeneralListReqEntity generalListReqEntity = new GeneralListReqEntity();
        generalListReqEntity.setPageSize(10);
        generalListReqEntity.setPageNum(1);
        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class, "https://api.shop-backend.example/promotion/").getPromotionList(generalListReqEntity),
                new ResponseCallback<GeneralListResEntity>() {
                    @Override
                    public void onSuccess(GeneralListResEntity responseBean) {
                        // The response can arrive after unbind() has nulled the views. A null
                        // refreshLayout stands for all of them, since unbind clears them together.
                        if (refreshLayout == null) {
                            return;
                        }
                        if (responseBean.isSuccess()) {
                            // A missing body or an empty record list hides the banner block. The
                            // banner lists keep their previous names but are not shown.
                            if (responseBean.getBody() == null || responseBean.getBody().getRecords().size() == 0) {
                                llBannerContent.setVisibility(View.GONE);
                            } else {
                                llBannerContent.setVisibility(View.VISIBLE);
                                List<GeneralListResEntity.BodyBean.RecordsBean> records = responseBean.getBody().getRecords();
                                // The lists are refilled from the records' names, alternating between
                                // the two banners, so each shows every other plan.
                                banner1Texts.clear();
                                banner2Texts.clear();
                                // For 7 records, banner 1 gets indices 0, 2, 4 and 6 (four names)
                                // and banner 2 gets indices 1, 3 and 5 (three names). With a
                                // single record, banner 2 receives an empty list.
                                for (int i = 0; i < records.size(); i++) {
                                    (i % 2 == 0 ? banner1Texts : banner2Texts).add(records.get(i).getName());
                                }

                                tvBanner1.setDatas(banner1Texts);//设置数据源
                                tvBanner2.setDatas(banner2Texts);//设置数据源

                            }
                        } else {
                            // When the server reports failure, the banners are hidden and its
                            // message is shown as a toast.
                            llBannerContent.setVisibility(View.GONE);
                            ToastUtil.showToast(context, responseBean.getMessage());
                        }
                        // Reached after both the success and the server-failure branches, so the
                        // refresh state always ends once a response arrives.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        if (refreshLayout == null) {
                            return;
                        }
                        // A transport failure hides the banners without a toast, and errorMessage
                        // is not shown.
                        llBannerContent.setVisibility(View.GONE);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 金额账户信息查询
     */
    public final void requestFundsAccount() {
        // Takes no parameters. The response fills the expenses texts and replaces
        // fundsAccountBean.
        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class, "https://api.shop-backend.example/promotion/").getFundsAccount(),
                new ResponseCallback<FundsAccountResEntity>() {
                    @Override
                    public void onSuccess(FundsAccountResEntity responseBean) {
                        if (refreshLayout == null) {
                            return;
                        }
                        if (responseBean.isSuccess()) {
                            // The body is stored before formatting, so later clicks pass exactly
                            // what was displayed. Each amount goes through
                            // ActivityNavigator.formatAmount with false and gets a currency
                            // prefix. Only the daily use and the new-amount values carry a minus
                            // or plus sign.
                            fundsAccountBean = responseBean.getBody();
                            tvAvailableExpenses.setText("¥" + ActivityNavigator.formatAmount(fundsAccountBean.getTotalAmount(), false));//可用费用：
                            tvLockExpenses.setText("¥" + ActivityNavigator.formatAmount(fundsAccountBean.getLockAmount(), false));//锁定费用：
                            tvTodayUse.setText("-¥" + ActivityNavigator.formatAmount(fundsAccountBean.getUseAmount(), false));//当日消耗费用：
                            tvTodayExpenses.setText("¥" + ActivityNavigator.formatAmount(fundsAccountBean.getReelPay(), false));//当日销售净额：
                            tvAddSale.setText("¥" + ActivityNavigator.formatAmount(fundsAccountBean.getMarketingPay(), false));//推广销售额：
                            tvAddExpenses.setText("+¥" + ActivityNavigator.formatAmount(fundsAccountBean.getNewAmount(), false));//新增可用费用：

                        } else {
                            // On server failure, the previous fundsAccountBean and texts are left
                            // unchanged and only the message is shown.
                            ToastUtil.showToast(context, responseBean.getMessage());
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // A transport failure only ends the refresh state, and earlier values
                        // remain on screen.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Saved because initData, the listeners and the callbacks read this field rather than
        // calling getContext().
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered together with the view because refreshTAB touches views. onResume registers
        // it again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //左右滚动控件开启轮询
        tvBanner1.startViewAnimator();
        tvBanner2.startViewAnimator();
        // The flag is reread on every resume, so a value stored while the page was hidden takes
        // effect before any click.
        shopPrefs = new PrefsHelper(getContext(), "QMShopTool");
        grayType = (Integer) shopPrefs.get("promotionGrayType", -1);
        if (grayType == 1) { //1:有权限
            // Keeps the collapsed state if the down arrow was showing, and otherwise expands.
            // Coming from the no-permission state, both arrows are GONE, so the else branch runs
            // and the detail opens expanded.
            if (tvArrowDown.getVisibility() == View.VISIBLE) {
                llExpenses.setVisibility(View.GONE);
                tvArrowDown.setVisibility(View.VISIBLE);
                tvArrowUp.setVisibility(View.GONE);
            } else {
                llExpenses.setVisibility(View.VISIBLE);
                tvArrowDown.setVisibility(View.GONE);
                tvArrowUp.setVisibility(View.VISIBLE);
            }
            llNoPermission.setVisibility(View.GONE);
            clMyExpenses.setVisibility(View.VISIBLE);

        } else { //其他：没有权限
            // In this branch llNoPermission is shown; the permitted branch hides it again.
            llNoPermission.setVisibility(View.VISIBLE);
            tvArrowDown.setVisibility(View.GONE);
            tvArrowUp.setVisibility(View.GONE);
            llExpenses.setVisibility(View.GONE);
            clMyExpenses.setVisibility(View.GONE);
        }
        // EventBus rejects registering the same subscriber twice, so this check is needed on every
        // resume after the first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with startViewAnimator in onResume, so the banners stop while the page is not
        // visible.
        tvBanner1.stopViewAnimator();
        tvBanner2.stopViewAnimator();
    }

    /**
     * Delivered on the main thread because it changes view visibility. It applies the same
     * visibility rules as onResume, and when permitted it also reloads the promotion list and the
     * funds account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTAB(RefreshTabEvent event) {
        shopPrefs = new PrefsHelper(getContext(), "QMShopTool");
        grayType = (Integer) shopPrefs.get("promotionGrayType", -1);

        // Unlike initView, this path sets the permitted layout and requests data together, so a
        // permission granted later fills the page without a resume.
        if (grayType == 1) {
            if (tvArrowDown.getVisibility() == View.VISIBLE) {
                llExpenses.setVisibility(View.GONE);
                tvArrowDown.setVisibility(View.VISIBLE);
                tvArrowUp.setVisibility(View.GONE);
            } else {
                llExpenses.setVisibility(View.VISIBLE);
                tvArrowDown.setVisibility(View.GONE);
                tvArrowUp.setVisibility(View.VISIBLE);
            }
            llNoPermission.setVisibility(View.GONE);
            clMyExpenses.setVisibility(View.VISIBLE);

            requestPromotionList();
            requestFundsAccount();
        } else {
            // Without permission, no request is made and the previous data stays hidden behind the
            // no-permission panel.
            llNoPermission.setVisibility(View.VISIBLE);
            tvArrowDown.setVisibility(View.GONE);
            tvArrowUp.setVisibility(View.GONE);
            llExpenses.setVisibility(View.GONE);
            clMyExpenses.setVisibility(View.GONE);
        }
    }
}
