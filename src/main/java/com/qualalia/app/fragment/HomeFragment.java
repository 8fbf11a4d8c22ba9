/*
 * Drives a store home screen that loads shop details, today's tasks, the user's other shops,
 * settlement totals, sales and customer indicators, and a trend series, then writes them into
 * bound views. onViewCreated runs initData to build adapters, dialogs, the shop popup and request
 * objects, then loadAll to send every request, then bindListeners to wire clicks, chart taps and
 * dialog results. The selected date range (dateType), the chosen indicator positions and the wave
 * response are kept in fields and read by the chart listeners, the type dialog and
 * updateIndicatorTexts. Switching shop, pulling to refresh or changing the date range sends fresh
 * requests, and each callback rewrites only its own views.
 */
package com.qualalia.app.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.qualalia.app.R;
import com.qualalia.app.activity.ClassifyDetailActivity;
import com.qualalia.app.activity.MyInfoActivity;
import com.qualalia.app.activity.ScanActivity;
import com.qualalia.app.activity.StoreRankNewActivity;
import com.qualalia.app.activity.bill.MyBillActivity;
import com.qualalia.app.activity.commodity.CommoditySearchActiviy;
import com.qualalia.app.activity.task.RecordDesActivity;
import com.qualalia.app.activity.task.TaskDetailActivity;
import com.qualalia.app.activity.task.TaskListActivity;
import com.qualalia.app.adapter.HomeTaskAdapter;
import com.qualalia.app.adapter.SwitchDoorShopAdapter;
import com.qualalia.app.entity.FirstHomeMsgReqEntity;
import com.qualalia.app.entity.FirstHomeMsgResEntity;
import com.qualalia.app.entity.HomeShopInfoResEntity;
import com.qualalia.app.entity.HomeTaskReqEntity;
import com.qualalia.app.entity.HomeTaskResEntity;
import com.qualalia.app.entity.IndicatorOfShopReqEntity;
import com.qualalia.app.entity.IndicatorOfShopResEntity;
import com.qualalia.app.entity.IndicatorWaveResEntity;
import com.qualalia.app.entity.UpdateTaskDoneReqEntity;
import com.qualalia.app.entity.UpdateTaskDoneResEntity;
import com.qualalia.app.entity.UserShopsReqEntity;
import com.qualalia.app.entity.UserShopsResEntity;
import com.qualalia.app.entity.bill.DataStatisticsResEntity;
import com.qualalia.app.view.dialog.IndicatorSaleDetailDialogFragment;
import com.qualalia.app.view.dialog.IndicatorTypeDialogFragment;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.ActivityNavigator;
import unnamed.DateUtils;
import unnamed.DensityUtil2;
import unnamed.ErrorDialogUtils;
import unnamed.PrefsHelper;
import unnamed.RefreshTabEvent;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ScanLauncher;
import unnamed.ShopApiService;
import unnamed.StatsUtil;
import unnamed.ToastUtil;
import unnamed.TrendChartHelper;

/**
 * Fragment for the home tab. Nearly all view and state fields are public and mutable, and most are
 * filled only after onCreateView and initData, so reading them before onViewCreated finds null.
 */
public class HomeFragment extends Fragment {

    public RecyclerView rcvTask;
    public TextView tvName;
    public SmartRefreshLayout refreshLayout;
    public TextView tvStore;

    public TextView tvBillTime;
    public TextView tvPaidMoney;
    public TextView tvMonthMoney;
    public TextView tvTodayIncome;

    public TextView tvCollection;
    public TextView tvAmountMoney;
    public TextView tvCost;
    public CardView cvBill;

    public TextView tvRealTime;
    public TextView tvSaleChange;
    public LineChart lcSale;
    public LineChart lcProfit;

    public LinearLayout llOnlineCustomerNum;
    public TextView tvProfitTime;
    public ConvenientBanner bvpMessage;
    public LinearLayout llStoreRank;
    public RecyclerView rcvStoreRank;
    public TextView tvTask;
    public ImageView ivTaskIcon;
    public TextView tvArrowTask;
    public LinearLayout llTask;
    public ImageView ivDown;
    public LinearLayout llShopContent;

    public TextView tvSaleNumRank;
    public TextView tvCustomerNumDaily;
    public TextView tvCustomerNumRank;
    public TextView tvSaleNumDaily;

    public TextView tvSaleNumPercent;
    public TextView tvStoreSaleNum;
    public TextView tvSaleNumTarget;


    public TextView tvStoreCustomerNum;
    public TextView tvOnlineSaleNum;
    public TextView tvCustomerNum;
    public TextView tvOnlineCustomerNum;
    public View lineView;
    /**
     * Id of the current user, first read from preferences under "QMUserId" and then replaced by
     * the user id of any shop picked in the popup; loadUserShops sends it cast to int.
     */
    public long userId;

    public ConstraintLayout clProfitContent;

    public TextView tvSaleNum;

    public TextView tvCustomerNumTip;
    public TextView tvCustomerNumTip1;


    public TextView tvSaleNumTip;
    public TextView tvSaleNumTip1;

    public TextView tvProfitNumTip;
    public TextView tvProfitNumTip1;

    public TextView tvLossNumTip;
    public TextView tvLossNumTip1;

    public TextView tvSeeDetails;

    public FrameLayout flSearch;

    public LinearLayout llScan;

    public ImageView ivShopData;

    public TextView tvShopData;


    public ImageView ivUser;

    public LinearLayout llTodayIncome;

    public ImageView ivStoreRankArrow;


    public LinearLayout llShopName;


    public ImageView ivBlueMessage;

    public LinearLayout llHomeTaskContent;

    public TextView tvMessageInfo;

    public LinearLayout llMsgContain;

    public TextView tvBusinessReceipts;

    public TextView tvToPaid;

    public FrameLayout flYesterday;
    public FrameLayout flNow;
    public FrameLayout flWeek;
    public FrameLayout flMonth;

    public TextView tvYesterday;
    public TextView tvNow;
    public TextView tvWeek;
    public TextView tvMonth;

    public ImageView ivProfitIcon;

    public TextView tvProfitData;

    public TextView tvProfitDetail;

    public TextView tvSaleDetail;

    public TextView tvProfitDistribution;

    public TextView tvMonthProfit;

    public TextView tvUnit;

    public TextView tvProfitUnit;

    public TextView tvBillDistribution;


    public TextView tvProfitNum;

    public TextView tvLossNum;


    public View viewLine1;
    public View viewLine2;
    public View viewLine4;

    public FrameLayout flLine1;
    public FrameLayout flLine2;
    public FrameLayout flLine4;

    public TextView tvIndicatorType1;
    public TextView tvIndicatorNum1;
    public TextView tvIndicatorType2;
    public TextView tvIndicatorNum2;
    public TextView tvIndicatorType4;
    public TextView tvIndicatorNum4;
    public TextView tvIndicatorType5;
    public TextView tvIndicatorNum5;

    public TextView tvProfitIndicatorTip;

    public View viewDot1;
    public View viewDot2;
    public View viewDot3;
    public View viewDot4;
    public View viewDot5;
    public View viewDot6;

    public LinearLayout llCustomerNumDaily;

    public LinearLayout llSaleNumDaily;

    public LinearLayout llCustomerNumRank;

    public LinearLayout llSaleNumRank;

    public LinearLayout llSaleNumPercent;

    public LinearLayout llStoreSaleNum;

    public LinearLayout llOnlineSaleNum;

    public LinearLayout llSaleNumTarget;

    public LinearLayout llStoreCustomerNum;

    public ImageView ivSearch;
    public ImageView ivStoreRank;
    public LinearLayout llShopInfo;
    public NestedScrollView nsvView;
    public TextView tvOrderAmount;
    public TextView tvOtherExpenses;
    public TextView tvProfitTip;
    public TextView tvSaleTime;
    public TextView tvSaleTip;

    /**
     * Request reused by every loadSaleIndicator call; only its date type is rewritten before each
     * send.
     */
    public IndicatorOfShopReqEntity shopIndicatorReq;
    /**
     * Latest successful trend response, or null until the first one arrives; drawCharts, the sale
     * chart listener and the type dialog all read its body list.
     */
    public IndicatorWaveResEntity waveEntity;

    /**
     * Preference store named "QMShopTool" that holds the current shop id, shop name and user id
     * shared across requests; created in initData, so no request may run before it.
     */
    public PrefsHelper prefsHelper;
    public int refreshPage;

    /**
     * Task adapter that keeps the same list instance as marketList, which is why loadTasks clears
     * and refills that list rather than replacing it.
     */
    public HomeTaskAdapter taskAdapter;
    public List<HomeTaskResEntity.BodyBean.MarketListBean> marketList;

    /**
     * Date range sent with the indicator and trend requests: "realtime", "yesterday", "week" or
     * "month", set by selectDate and starting as "realtime".
     */
    public String dateType;
    /**
     * Index into saleTypeNames of the sale metric shown: 0 store sales, 1 area average, 2
     * completion rate shown as a percentage.
     */
    public int salePosition;
    /**
     * Index into customerTypeNames of the customer metric shown: 0 store count, 1 area average.
     */
    public int customerPosition;
    /**
     * Sale value of the selected trend point, already multiplied by 100 when salePosition is 2;
     * null is displayed as "--".
     */
    public BigDecimal saleValue;
    public BigDecimal customerValue;
    public String saleTime;
    /**
     * Position in waveEntity's body list of the point last selected, reset to 0 whenever new trend
     * data arrives.
     */
    public int waveIndex;

    /**
     * Popup list adapter that shares the userShops list created in initPopup.
     */
    public SwitchDoorShopAdapter switchShopAdapter;
    public UserShopsReqEntity userShopsReq;

    /**
     * Drop-down for switching shops; while it is open the window is dimmed to half alpha, and its
     * dismiss listener restores full alpha.
     */
    public PopupWindow shopPopup;
    /**
     * Header text inside the popup showing the current shop name; loadUserShops compares shop
     * names against it to leave the current shop out of the list.
     */
    public TextView tvShopName;
    public String shopName;
    public ArrayList<UserShopsResEntity.BodyBean.UserShopsBean> userShops;

    public IndicatorSaleDetailDialogFragment saleDetailDialog;

    public Gson gsonHelper;

    /**
     * Separate request object for the trend series, so its date type can be set independently of
     * shopIndicatorReq.
     */
    public IndicatorOfShopReqEntity waveReq;
    /**
     * Dialog for picking which sale and customer metrics the sale chart shows; it gets the two
     * name lists as JSON in initData.
     */
    public IndicatorTypeDialogFragment typeDialog;
    /**
     * Display names indexed by salePosition; the order must match the branches that pick saleValue
     * from a trend point.
     */
    public List<String> saleTypeNames;
    public List<String> customerTypeNames;

    /**
     * Binding handle from ButterKnife, created in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;

    /**
     * Creates the fragment with no arguments; all setup happens later in the view lifecycle.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binds this fragment to the inflated layout; the returned handle is kept so the binding
        // can be released when the view is destroyed.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in onCreateView; this needs onCreateView to have run, or
        // unbinder is null.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner turning is started on resume and stopped in onStop, so it keeps turning while the
        // fragment is paused but still visible.
        bvpMessage.startTurning();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads tasks each time the fragment becomes visible, for example when returning from a
        // task screen. Because onStart comes after onViewCreated, prefsHelper and taskAdapter
        // already exist; on first display the task request is sent both here and from loadAll.
        loadTasks();
    }

    @Override
    public void onStop() {
        super.onStop();
        bvpMessage.stopTurning();
    }

    /**
     * Single click handler dispatched on view id. Every case starts navigation, opens a dialog or
     * popup, or changes the date range; unknown ids do nothing.
     */
    public void onViewClicked(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.iv_user:
                ActivityNavigator.open(getContext(), MyInfoActivity.class);
                MobclickAgent.onEvent(getContext(), "MainUserCenter");
                break;
            case R.id.ll_task:
                ActivityNavigator.open(getContext(), TaskListActivity.class);
                MobclickAgent.onEvent(getContext(), "WorkCenter");
                break;
            case R.id.ll_shop_info:
                // Dims the window before showing the popup; the popup's dismiss listener restores
                // alpha 1.0, so both steps must stay paired.
                setWindowAlpha(0.5f);
                // Shows the shop list below the user icon, offset by 5 dp right and 10 dp up,
                // converted to pixels for the device density.
                shopPopup.showAsDropDown(ivUser, DensityUtil2.dp2px(getContext(), 5f), DensityUtil2.dp2px(getContext(), -10f));
                break;
            case R.id.ll_scan:
                scanCode();
                break;
            case R.id.ll_store_rank:
                ActivityNavigator.open(getContext(), StoreRankNewActivity.class);
                // Logs an event with the current shop id from preferences (0 if none was stored)
                // and the user id, both as strings.
                StatsUtil.recordEvent(getActivity(), "门店销售排行榜", String.valueOf((int) prefsHelper.get("QMShopId", 0)), String.valueOf(userId));
                break;
            case R.id.fl_yesterday:
                // Ids map to selectDate codes: yesterday 1, now 0, week 2, month 3; selectDate
                // turns each code into a dateType string.
                selectDate(1);
                break;
            case R.id.fl_now:
                selectDate(0);
                break;
            case R.id.fl_week:
                selectDate(2);
                break;
            case R.id.fl_month:
                selectDate(3);
                break;
            case R.id.tv_profit_detail:
                bundle = new Bundle();
                // Type 1 opens the detail screen for profit and type 0 for sales; both pass the
                // current dateType so the detail matches the range shown here.
                bundle.putInt("type", 1);
                bundle.putString("dateType", dateType);
                ActivityNavigator.open(getContext(), ClassifyDetailActivity.class, bundle);
                break;
            case R.id.tv_sale_detail:
                bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putString("dateType", dateType);
                ActivityNavigator.open(getContext(), ClassifyDetailActivity.class, bundle);
                break;
            case R.id.tv_shop_data:
                saleDetailDialog.show(getChildFragmentManager(), "indicatorSaleDetailDialogFragment");
                break;
            case R.id.tv_sale_change:
                // Writes the current positions into the dialog's arguments before showing it, so
                // the dialog opens with the current choices selected.
                typeDialog.getArguments().putInt("salePosition", salePosition);
                typeDialog.getArguments().putInt("customerPosition", customerPosition);
                typeDialog.show(getChildFragmentManager(), "indicatorTypeDialogFragment");
                break;
            case R.id.tv_see_details:
                ActivityNavigator.open(getContext(), MyBillActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initData creates the adapters, popup, dialogs and prefsHelper that
        // loadData and bindListeners use, and bindListeners must run after initData or it meets
        // null adapters.
        initData();
        loadData();
        bindListeners();
    }

    /**
     * Wires every interactive part of the screen; all listeners read and write the shared fragment
     * fields rather than keeping their own state.
     */
    public final void bindListeners() {
        flSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.open(getActivity(), CommoditySearchActiviy.class);
                MobclickAgent.onEvent(getContext(), "GoodsSearch");
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh resets the page counter and reloads every section; the spinner
                // stops when the shop info or task callback calls finishRefresh, whichever comes
                // first.
                refreshPage = 1;
                loadAll();
            }
        });
        taskAdapter.setOnItemClickListener(new HomeTaskAdapter.OnHomeTaskClickListener() {
            @Override
            public void onItemClick(int position, Object mObject) {
                // Adapter items are untyped, so the click object is cast to a task; this needs the
                // adapter to pass task entries.
                HomeTaskResEntity.BodyBean.MarketListBean.TaskListBean taskEntity = (HomeTaskResEntity.BodyBean.MarketListBean.TaskListBean) mObject;
                Bundle bundle = new Bundle();
                bundle.putParcelable("taskEntity", taskEntity);
                ActivityNavigator.open(getContext(), TaskDetailActivity.class, bundle);
                MobclickAgent.onEvent(getContext(), "WorkHistory");
            }

            @Override
            public void onSubmitClick(int position, Object mObject) {
                HomeTaskResEntity.BodyBean.MarketListBean.TaskListBean taskEntity = (HomeTaskResEntity.BodyBean.MarketListBean.TaskListBean) mObject;
                // Only tasks with status 1 respond to the submit button. Tasks needing a picture
                // or video go to the record screen to capture them; others are marked done at once
                // via completeTask, and either path logs the same analytics event.
                if (taskEntity.getStatus() == 1) {
                    if (taskEntity.isNeedUploadPic() || taskEntity.isNeedUploadVideo()) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("taskEntity", taskEntity);
                        ActivityNavigator.open(getContext(), RecordDesActivity.class, bundle);
                    } else {
                        completeTask(taskEntity.getTaskId());
                    }
                    MobclickAgent.onEvent(getContext(), "WorkDirectDo");
                }
            }
        });
        switchShopAdapter.setOnItemClickListener(new SwitchDoorShopAdapter.DoorShopClickListener() {
            @Override
            public void onShopClick(int pos) {
                // Shows the picked shop in both the popup header and the page title, then stores
                // its name and id in preferences so later requests such as loadTasks use the new
                // shop.
                tvShopName.setText(userShops.get(pos).getShopName());
                tvName.setText(userShops.get(pos).getShopName());
                prefsHelper.put("QMShopName", tvShopName.getText().toString());
                prefsHelper.put("QMShopId", userShops.get(pos).getShopId());
                // Switching shop also switches user id, which loadUserShops sends on the next
                // reload.
                userId = userShops.get(pos).getUserId();

                prefsHelper.put("QMShopId", userShops.get(pos).getShopId());

                // Reloads every section for the new shop before closing the popup; closing it
                // fires the dismiss listener that restores window alpha.
                loadAll();
                shopPopup.dismiss();

            }
        });
        shopPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        lcSale.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Ignores taps until trend data has loaded, because waveIndex is looked up in
                // waveEntity's body list.
                if (waveEntity == null) return;
                // Each chart entry carries its source trend point as data, so the tap yields the
                // full point and its position in the list.
                IndicatorWaveResEntity.BodyBean body = (IndicatorWaveResEntity.BodyBean) e.getData();
                waveIndex = waveEntity.getBody().indexOf(body);
                // Picks the value for the current sale metric. For position 2 the completion rate
                // is scaled by 100, so a rate of 0.856 becomes 85.600 and is shown as "85.600%".
                if (salePosition == 0) {
                    saleValue = body.getShopNetSaleAmt();
                } else if (salePosition == 1) {
                    saleValue = body.getDailyShopNetSaleAmtOfArea3();
                } else if (salePosition == 2) {
                    if (body.getTargetCompletionRate() == null) {
                        saleValue = null;
                    } else {
                        saleValue = body.getTargetCompletionRate().multiply(new BigDecimal(100));
                    }

                }
                if (customerPosition == 0) {
                    customerValue = body.getShopOrderQty();
                } else if (customerPosition == 1) {
                    customerValue = body.getDailyShopOrderQtyOfArea3();
                }
                saleTime = body.getAxis();
                // Refreshes the label, time and value texts from the fields just set.
                updateIndicatorTexts();
            }

            @Override
            public void onNothingSelected() {

            }
        });

        lcProfit.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Profit chart taps read only the tapped point, so they need no loaded-data check
                // and do not change waveIndex.
                IndicatorWaveResEntity.BodyBean body = (IndicatorWaveResEntity.BodyBean) e.getData();
                tvProfitTime.setText(body.getAxis());

                if (body.getShopGrossProfitAmt() == null) {
                    tvIndicatorNum4.setText("--");
                } else {
                    // Values above 10000 are shown in units of ten thousand with two decimals:
                    // 123456 becomes 12.35 followed by "w". Exactly 10000 is not above the limit
                    // and prints as is.
                    if (body.getShopGrossProfitAmt().compareTo(new BigDecimal(10000)) > 0) {
                        tvIndicatorNum4.setText(body.getShopGrossProfitAmt().divide(new BigDecimal("10000"), 2, RoundingMode.HALF_UP) + "w");
                    } else {
                        tvIndicatorNum4.setText("" + body.getShopGrossProfitAmt());
                    }
                }

                if (body.getShopLossAmt() == null) {
                    tvIndicatorNum5.setText("--");
                } else {
                    if (body.getShopLossAmt().compareTo(new BigDecimal(10000)) > 0) {
                        tvIndicatorNum5.setText(body.getShopLossAmt().divide(new BigDecimal("10000"), 2, RoundingMode.HALF_UP) + "w");
                    } else {
                        tvIndicatorNum5.setText("" + body.getShopLossAmt());
                    }
                }


            }

            @Override
            public void onNothingSelected() {

            }
        });

        typeDialog.setOnDialogListener(new IndicatorTypeDialogFragment.OnDialogListener() {
            @Override
            public void onSelected(int salePosition, int customerPosition) {
                // The dialog is closed first so it goes away even when there is no data to apply.
                typeDialog.dismiss();

                // With no trend data the chosen positions are discarded, so the dialog shows the
                // previous choices next time.
                if (waveEntity == null || waveEntity.getBody().size() == 0) return;

                // A newer trend response may hold fewer points than the one waveIndex came from,
                // so an index past the end falls back to the first point.
                if (waveIndex >= (waveEntity.getBody().size())) {
                    waveIndex = 0;
                }

                // The parameters shadow the fields, so the outer instance is named explicitly to
                // store the new choice.
                HomeFragment.this.salePosition = salePosition;
                HomeFragment.this.customerPosition = customerPosition;

                IndicatorWaveResEntity.BodyBean body = waveEntity.getBody().get(waveIndex);
                if (HomeFragment.this.salePosition == 0) {
                    saleValue = body.getShopNetSaleAmt();
                } else if (HomeFragment.this.salePosition == 1) {
                    saleValue = body.getDailyShopNetSaleAmtOfArea3();
                } else if (HomeFragment.this.salePosition == 2) {
                    if (body.getTargetCompletionRate() == null) {
                        saleValue = null;
                    } else {
                        saleValue = body.getTargetCompletionRate().multiply(new BigDecimal(100));
                    }
                }

                if (HomeFragment.this.customerPosition == 0) {
                    customerValue = body.getShopOrderQty();
                } else if (HomeFragment.this.customerPosition == 1) {
                    customerValue = body.getDailyShopOrderQtyOfArea3();
                }
                saleTime = body.getAxis();
                // The sale chart is redrawn because it plots the chosen metrics, then the texts
                // are updated for the same point.
                drawCharts();
                updateIndicatorTexts();
            }

            @Override
            public void cancel() {
                typeDialog.dismiss();
            }
        });
    }

    /**
     * Rebuilds both charts from waveEntity, which must be non-null: the sale chart in mode 1 with
     * the chosen metric positions, and the profit chart in mode 2 with fixed positions.
     */
    public final void drawCharts() {
        TrendChartHelper trendChartHelper = new TrendChartHelper(lcSale);
        trendChartHelper.setWaveData(waveEntity.getBody(), 1, salePosition, customerPosition);
        TrendChartHelper profitChartHelper = new TrendChartHelper(lcProfit);
        profitChartHelper.setWaveData(waveEntity.getBody(), 2, 0, 0);
    }

    /**
     * Writes the metric names, the selected point's time and both values. Names are looked up by
     * position, so positions must stay within the two name lists (0 to 2 for sales, 0 to 1 for
     * customers).
     */
    public final void updateIndicatorTexts() {
        tvIndicatorType1.setText(saleTypeNames.get(salePosition));
        tvIndicatorType2.setText(customerTypeNames.get(customerPosition));

        tvSaleTime.setText(saleTime);

        // The completion-rate value is already a percentage and is never shortened; all other sale
        // values use the ten-thousand shortening.
        if (salePosition == 2) {
            if (saleValue == null) {
                tvIndicatorNum1.setText("--");
            } else {
                tvIndicatorNum1.setText(saleValue + "%");
            }
        } else {
            if (saleValue == null) {
                tvIndicatorNum1.setText("--");
            } else {
                if (saleValue.compareTo(new BigDecimal(10000)) > 0) {
                    tvIndicatorNum1.setText(saleValue.divide(new BigDecimal("10000"), 2, RoundingMode.HALF_UP) + "w");
                } else {
                    tvIndicatorNum1.setText("" + saleValue);
                }
            }

        }

        if (customerValue == null) {
            tvIndicatorNum2.setText("--");
        } else {
            // Customer counts follow the same rule: 25000 becomes 2.50 followed by "w", and 9000
            // prints as "9000".
            if (customerValue.compareTo(new BigDecimal(10000)) > 0) {
                tvIndicatorNum2.setText(customerValue.divide(new BigDecimal("10000"), 2, RoundingMode.HALF_UP) + "w");
            } else {
                tvIndicatorNum2.setText("" + customerValue);
            }
        }
    }

    /**
     * Sends all six requests at once without waiting; each callback updates its own views, so they
     * may finish in any order.
     */
    public final void loadAll() {
        loadShopInfo();
        loadTasks();
        loadUserShops();
        loadSettlement();
        loadSaleIndicator();
        loadWave();
    }

    /**
     * Fetches the current shop's basic details from the service's default address.
     */
    public final void loadShopInfo() {
        ShopApiService apiService = RequestBuilder.create(ShopApiService.class);
        RequestExecutor.execute(getActivity()
                , apiService.getHomeBasicInformation()
                , new ResponseCallback<HomeShopInfoResEntity>() {
                    @Override
                    public void onSuccess(HomeShopInfoResEntity entity) {
                        if (entity.isSuccess()) {
                            if (entity.getBody() != null) {
                                HomeShopInfoResEntity.BodyBean shopInfo = entity.getBody();
                                // Writes the shop name to the title and popup header and saves
                                // name, promotion type and manager name to preferences before
                                // posting a tab refresh event, so subscribers reading those
                                // preferences see the new values.
                                tvName.setText(shopInfo.getShopName());
                                tvShopName.setText(shopInfo.getShopName());
                                prefsHelper.put("QMShopName", shopInfo.getShopName());
                                prefsHelper.put("promotionGrayType", shopInfo.getPromotionGrayType());
                                prefsHelper.put("shopManagerName", shopInfo.getShopManagerName());
                                EventBus.getDefault().post(new RefreshTabEvent());
                                tvStore.setText(shopInfo.getLevelStr());
                            }

                        } else {
                            ToastUtil.show(getContext(), entity.getMessage());
                        }
                        // The refresh layout is null-checked because the response may arrive after
                        // the view is torn down.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailure(String call) {
                        String msg = "failcall :" + call;
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                }
        );
    }

    /**
     * Lists the other shops the current user may switch to.
     */
    public final void loadUserShops() {
        // The long user id is narrowed to int for the request.
        userShopsReq.setId((int) userId);
        ShopApiService apiService = RequestBuilder.create(ShopApiService.class, "https://api.retail.example/shopSys/");
        RequestExecutor.execute(getActivity()
                , apiService.getUserShops(userShopsReq)
                , new ResponseCallback<UserShopsResEntity>() {
                    @Override
                    public void onSuccess(UserShopsResEntity entity) {
                        if (entity.isSuccess()) {
                            // The list is cleared and refilled rather than replaced, because
                            // switchShopAdapter holds this same list instance.
                            userShops.clear();
                            List<UserShopsResEntity.BodyBean.UserShopsBean> models = entity.getBody().getUserShops();
                            userShops.addAll(models);
                            for (int i = 0; i < userShops.size(); i++) {
                                // Entries whose name equals the popup header text are removed, so
                                // the current shop is not offered as a switch target.
                                if (userShops.get(i).getShopName().equals(tvShopName.getText().toString())) {
                                    userShops.remove(userShops.get(i));
                                }
                            }
                            switchShopAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String call) {
                        ToastUtil.show(getContext(), call);
                    }
                });
    }

    /**
     * Requests tasks for the stored shop id (0 if none) between the begin and end times from
     * DateUtils.
     */
    public final void loadTasks() {
        HomeTaskReqEntity reqEntity = new HomeTaskReqEntity();
        reqEntity.setShopId((int) prefsHelper.get("QMShopId", 0));
        reqEntity.setBeginTime(DateUtils.getBeginTime());
        reqEntity.setEndTime(DateUtils.getEndTime());
        ShopApiService apiService = RequestBuilder.create(ShopApiService.class, "https://tasks.retail.example/");
        RequestExecutor.execute(getActivity()
                , apiService.queryHomeTask(reqEntity)
                , new ResponseCallback<HomeTaskResEntity>() {
                    @Override
                    public void onSuccess(HomeTaskResEntity entity) {
                        // A null entity is tolerated here; on an unsuccessful response the message
                        // is shown and the old task list stays.
                        if (entity != null && entity.isSuccess()) {
                            // Old tasks are dropped even if the new body is empty or missing, so
                            // the list then shows nothing.
                            marketList.clear();
                            if (entity.getBody() != null && entity.getBody().getMarketList() != null) {

                                marketList.addAll(entity.getBody().getMarketList());
                            }
                            taskAdapter.notifyDataSetChanged();
                        } else if (entity != null) {
                            ToastUtil.show(getContext(), entity.getMessage());
                        }

                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }

                    }

                    @Override
                    public void onFailure(String call) {
                        // finishRefresh is wrapped so a call after the view has gone only prints a
                        // stack trace.
                        try {
                            refreshLayout.finishRefresh();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void loadData() {
        loadAll();
    }

    /**
     * Creates the adapters, request objects, preference store, name lists, dialogs and popup that
     * later steps use; it must run once the view exists because it touches bound views.
     */
    public void initData() {
        marketList = new ArrayList<>();
        taskAdapter = new HomeTaskAdapter(marketList, getContext());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Tasks scroll sideways, and the snap helper below settles the list so one card lines up
        // after each fling.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rcvTask.setLayoutManager(linearLayoutManager);
        rcvTask.addItemDecoration(new DividerItemDecoration(getContext().getResources().getDrawable(R.drawable.shape_divider_10), 0));
        rcvTask.setAdapter(taskAdapter);

        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rcvTask);

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        // Only pull-to-refresh is enabled; loading more at the bottom is off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1f);

        rcvTask.setFocusable(false);

        new HomeShopInfoResEntity();
        // The preference store must exist before the user id and shop name are read below.
        prefsHelper = new PrefsHelper(getContext(), "QMShopTool");


        //指标
        dateType = "realtime";
        shopIndicatorReq = new IndicatorOfShopReqEntity();
        waveReq = new IndicatorOfShopReqEntity();

        //消息
        new FirstHomeMsgReqEntity();

        // Reads the stored user id, 0 when none has been saved yet.
        userId = (long) prefsHelper.get("QMUserId", 0L);

        new ArrayList<>();
        userShopsReq = new UserShopsReqEntity();

        // Shows the last saved shop name at once, before the shop info response arrives; an empty
        // name leaves the title as it is.
        shopName = (String) prefsHelper.get("QMShopName", "");
        if (!shopName.equals(""))
            tvName.setText(shopName);

        // Both metric choices start at the first entry of their name lists.
        salePosition = 0;
        customerPosition = 0;

        saleDetailDialog = new IndicatorSaleDetailDialogFragment();
        gsonHelper = new Gson();
        saleTypeNames = new ArrayList<>();
        saleTypeNames.add("门店销售额");
        saleTypeNames.add("片区销售均值");
        saleTypeNames.add("销售完成率");
        customerTypeNames = new ArrayList<>();
        customerTypeNames.add("门店来客数");
        customerTypeNames.add("片区来客数均值");
        // The dialog gets the starting positions and both name lists as JSON strings, which is
        // what the Gson instance is used for.
        typeDialog = IndicatorTypeDialogFragment.newInstance(salePosition, customerPosition, gsonHelper.toJson(saleTypeNames), gsonHelper.toJson(customerTypeNames));
        initPopup();
    }

    /**
     * Builds the shop switch popup, 210 dp wide with content height, with its own list and header;
     * userShops and switchShopAdapter are created here and shared with loadUserShops.
     */
    public final void initPopup() {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_shop, null, false);
        shopPopup = new PopupWindow(popupView, DensityUtil2.dp2px(getContext(), 210f), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView rcvDoorShop = popupView.findViewById(R.id.rv_door_shop);
        tvShopName = popupView.findViewById(R.id.tv_current_shop);
        userShops = new ArrayList<>();
        switchShopAdapter = new SwitchDoorShopAdapter(getContext(), userShops);
        rcvDoorShop.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvDoorShop.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), 1));
        rcvDoorShop.setAdapter(switchShopAdapter);
        // A transparent background together with outside touchable lets a tap outside the popup
        // close it.
        shopPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.trans)));//设置其为trans
        shopPopup.setFocusable(true);//获取焦点
        shopPopup.setTouchable(true);//设置可以点击
        shopPopup.setOutsideTouchable(true);//设置外部可以点击

    }

    /**
     * Requests the summary indicators for the current dateType and writes each into its text view.
     */
    public final void loadSaleIndicator() {
        shopIndicatorReq.setDateType(dateType);
        ShopApiService apiService = RequestBuilder.create(ShopApiService.class, "https://api.retail.example/mgmt/");
        RequestExecutor.execute(getActivity()
                , apiService.queryIndicatorOfShop(shopIndicatorReq)
                , new ResponseCallback<IndicatorOfShopResEntity>() {
                    @Override
                    public void onSuccess(IndicatorOfShopResEntity entity) {
                        if (entity.isSuccess()) {
                            IndicatorOfShopResEntity.BodyBean body = entity.getBody();
                            BigDecimal tenThousand = new BigDecimal(10000);
                            // Any value equal to -9999 is shown as "--", the same as null.
                            BigDecimal nine1Thousand = new BigDecimal(-9999);

                            // Every amount and count follows one rule: null or -9999 gives "--",
                            // above 10000 gives ten-thousands with two decimals and "w" (for
                            // example 56789 gives 5.68 followed by "w"), otherwise the plain
                            // value.
                            if (body.getNetSaleAmt() == null || body.getNetSaleAmt().compareTo(nine1Thousand) == 0) {
                                tvSaleNum.setText("--");
                            } else {
                                if (body.getNetSaleAmt().compareTo(tenThousand) > 0) {
                                    tvSaleNum.setText(body.getNetSaleAmt().divide(tenThousand, 2, RoundingMode.HALF_UP) + "w");
                                } else {
                                    tvSaleNum.setText("" + body.getNetSaleAmt());
                                }
                            }

                            if (body.getShopNetSaleAmt() == null || body.getShopNetSaleAmt().compareTo(nine1Thousand) == 0) {
                                tvStoreSaleNum.setText("--");
                            } else {
                                if (body.getShopNetSaleAmt().compareTo(tenThousand) > 0) {
                                    tvStoreSaleNum.setText(body.getShopNetSaleAmt().divide(tenThousand, 2, RoundingMode.HALF_UP) + "w");
                                } else {
                                    tvStoreSaleNum.setText("" + body.getShopNetSaleAmt());
                                }
                            }

                            if (body.getMallNetSaleAmt() == null || body.getMallNetSaleAmt().compareTo(nine1Thousand) == 0) {
                                tvOnlineSaleNum.setText("--");
                            } else {
                                if (body.getMallNetSaleAmt().compareTo(tenThousand) > 0) {
                                    tvOnlineSaleNum.setText(body.getMallNetSaleAmt().divide(tenThousand, 2, RoundingMode.HALF_UP) + "w");
                                } else {
                                    tvOnlineSaleNum.setText("" + body.getMallNetSaleAmt());
                                }
                            }

                            // Rank values are not BigDecimal, so they are wrapped in one only for
                            // the -9999 check and then printed unscaled.
                            if (body.getNetSaleAmtRangeOfArea3() == null || new BigDecimal(body.getNetSaleAmtRangeOfArea3()).compareTo(nine1Thousand) == 0) {
                                tvSaleNumRank.setText("--");
                            } else {
                                tvSaleNumRank.setText(body.getNetSaleAmtRangeOfArea3() + "");
                            }

                            if (body.getDailyNetSaleAmtOfArea3() == null || body.getDailyNetSaleAmtOfArea3().compareTo(nine1Thousand) == 0) {
                                tvSaleNumDaily.setText("--");
                            } else {
                                if (body.getDailyNetSaleAmtOfArea3().compareTo(tenThousand) > 0) {
                                    tvSaleNumDaily.setText(body.getDailyNetSaleAmtOfArea3().divide(tenThousand, 2, RoundingMode.HALF_UP) + "w");
                                } else {
                                    tvSaleNumDaily.setText("" + body.getDailyNetSaleAmtOfArea3());
                                }
                            }

                            if (body.getTargetNetSaleAmt() == null || body.getTargetNetSaleAmt().compareTo(nine1Thousand) == 0) {
                                tvSaleNumTarget.setText("--");
                            } else {
                                if (body.getTargetNetSaleAmt().compareTo(tenThousand) > 0) {
                                    tvSaleNumTarget.setText(body.getTargetNetSaleAmt().divide(tenThousand, 2, RoundingMode.HALF_UP) + "w");
                                } else {
                                    tvSaleNumTarget.setText("" + body.getTargetNetSaleAmt());
                                }
                            }

                            if (body.getTargetCompletionRate() == null || body.getTargetCompletionRate().compareTo(nine1Thousand) == 0) {
                                tvSaleNumPercent.setText("--");
                            } else {
                                // The completion rate is scaled by 100 and never shortened: 1.2
                                // becomes 120.0 followed by "%".
                                tvSaleNumPercent.setText(body.getTargetCompletionRate().multiply(new BigDecimal(100)) + "%");
                            }

                            if (body.getTotalOrderQty() == null || body.getTotalOrderQty().compareTo(nine1Thousand) == 0) {
                                tvCustomerNum.setText("--");
                            } else {
                                if (body.getTotalOrderQty().compareTo(tenThousand) > 0) {
                                    tvCustomerNum.setText(body.getTotalOrderQty().divide(tenThousand, 2, RoundingMode.HALF_UP) + "w");
                                } else {
                                    tvCustomerNum.setText("" + body.getTotalOrderQty());
                                }
                            }

                            if (body.getShopOrderQty() == null || body.getShopOrderQty().compareTo(nine1Thousand) == 0) {
                                tvStoreCustomerNum.setText("--");
                            } else {
                                if (body.getShopOrderQty().compareTo(tenThousand) > 0) {
                                    tvStoreCustomerNum.setText(body.getShopOrderQty().divide(tenThousand, 2, RoundingMode.HALF_UP) + "w");
                                } else {
                                    tvStoreCustomerNum.setText("" + body.getShopOrderQty());
                                }
                            }

                            if (body.getMallOrderQty() == null || body.getMallOrderQty().compareTo(nine1Thousand) == 0) {
                                tvOnlineCustomerNum.setText("--");
                            } else {
                                if (body.getMallOrderQty().compareTo(tenThousand) > 0) {
                                    tvOnlineCustomerNum.setText(body.getMallOrderQty().divide(tenThousand, 2, RoundingMode.HALF_UP) + "w");
                                } else {
                                    tvOnlineCustomerNum.setText("" + body.getMallOrderQty());
                                }
                            }

                            if (body.getTotalOrderQtyRangeOfArea3() == null || new BigDecimal(body.getTotalOrderQtyRangeOfArea3()).compareTo(nine1Thousand) == 0) {
                                tvCustomerNumRank.setText("--");
                            } else {
                                tvCustomerNumRank.setText(body.getTotalOrderQtyRangeOfArea3() + "");
                            }

                            if (body.getDailyTotalOrderQtyOfArea3() == null || body.getDailyTotalOrderQtyOfArea3().compareTo(nine1Thousand) == 0) {
                                tvCustomerNumDaily.setText("--");
                            } else {
                                if (body.getDailyTotalOrderQtyOfArea3().compareTo(tenThousand) > 0) {
                                    tvCustomerNumDaily.setText(body.getDailyTotalOrderQtyOfArea3().divide(tenThousand, 2, RoundingMode.HALF_UP) + "w");
                                } else {
                                    tvCustomerNumDaily.setText("" + body.getDailyTotalOrderQtyOfArea3());
                                }
                            }

                            if (body.getTotalGrossProfitAmt() == null || body.getTotalGrossProfitAmt().compareTo(nine1Thousand) == 0) {
                                tvProfitNum.setText("--");
                            } else {
                                if (body.getTotalGrossProfitAmt().compareTo(tenThousand) > 0) {
                                    tvProfitNum.setText(body.getTotalGrossProfitAmt().divide(tenThousand, 2, RoundingMode.HALF_UP) + "w");
                                } else {
                                    tvProfitNum.setText("" + body.getTotalGrossProfitAmt());
                                }
                            }
                            if (body.getShopLossAmt() == null || body.getShopLossAmt().compareTo(nine1Thousand) == 0) {
                                tvLossNum.setText("--");
                            } else {
                                if (body.getShopLossAmt().compareTo(tenThousand) > 0) {
                                    tvLossNum.setText(body.getShopLossAmt().divide(tenThousand, 2, RoundingMode.HALF_UP) + "w");
                                } else {
                                    tvLossNum.setText("" + body.getShopLossAmt());
                                }
                            }
                        } else {
                            ToastUtil.show(getContext(), entity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String call) {

                    }
                });
    }

    /**
     * Requests the trend series for the current dateType, redraws both charts and selects its
     * first point.
     */
    public final void loadWave() {
        waveReq.setDateType(dateType);
        ShopApiService apiService = RequestBuilder.create(ShopApiService.class, "https://api.retail.example/mgmt/");
        RequestExecutor.execute(getActivity()
                , apiService.queryShopIndicatorWave(waveReq)
                , new ResponseCallback<IndicatorWaveResEntity>() {
                    @Override
                    public void onSuccess(IndicatorWaveResEntity entity) {
                        if (entity.isSuccess()) {
                            // The response is stored before drawCharts, which reads waveEntity.
                            waveEntity = entity;
                            drawCharts();
                            // With an empty series the charts are still redrawn but the indicator
                            // texts keep their previous values.
                            if (entity.getBody().size() != 0) {
                                IndicatorWaveResEntity.BodyBean body = entity.getBody().get(0);
                                // New data always starts selection at the first point, so an older
                                // index cannot point past the new list.
                                waveIndex = 0;
                                if (salePosition == 0) {
                                    saleValue = body.getShopNetSaleAmt();
                                } else if (salePosition == 1) {
                                    saleValue = body.getDailyShopNetSaleAmtOfArea3();
                                } else if (salePosition == 2) {
                                    if (body.getTargetCompletionRate() == null) {
                                        saleValue = null;
                                    } else {
                                        saleValue = body.getTargetCompletionRate().multiply(new BigDecimal(100));
                                    }
                                }
                                if (customerPosition == 0) {
                                    customerValue = body.getShopOrderQty();
                                } else if (customerPosition == 1) {
                                    customerValue = body.getDailyShopOrderQtyOfArea3();
                                }
                                saleTime = body.getAxis();

                                updateIndicatorTexts();

                                // The profit section shows the same first point's time, profit and
                                // loss with the same "--" and ten-thousand rules as a chart tap.
                                tvProfitTime.setText(body.getAxis());

                                if (body.getShopGrossProfitAmt() == null) {
                                    tvIndicatorNum4.setText("--");
                                } else if (body.getShopGrossProfitAmt().compareTo(new BigDecimal(10000)) > 0) {
                                    tvIndicatorNum4.setText(body.getShopGrossProfitAmt().divide(new BigDecimal("10000"), 2, RoundingMode.HALF_UP) + "w");
                                } else {
                                    tvIndicatorNum4.setText("" + body.getShopGrossProfitAmt());
                                }

                                if (body.getShopLossAmt() == null) {
                                    tvIndicatorNum5.setText("--");
                                } else if (body.getShopLossAmt().compareTo(new BigDecimal(10000)) > 0) {
                                    tvIndicatorNum5.setText(body.getShopLossAmt().divide(new BigDecimal("10000"), 2, RoundingMode.HALF_UP) + "w");
                                } else {
                                    tvIndicatorNum5.setText("" + body.getShopLossAmt());
                                }
                            }
                        } else {
                            ToastUtil.show(getContext(), entity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String call) {

                    }
                });
    }

    //扫描二维码
    public final void scanCode() {
        // Starts the scanner screen with request code 0, an empty prompt, beep and vibration, then
        // logs an analytics event.
        ScanLauncher launcher = ScanLauncher.from(this);
        launcher.setScanType(ScanLauncher.TYPE_DEFAULT);
        launcher.setScanActivity(ScanActivity.class);
        launcher.setPrompt("");
        launcher.setRequestCode(0);
        launcher.setPlayBeep(true);
        launcher.setVibrate(true);
        launcher.start();
        MobclickAgent.onEvent(getContext(), "MainScan");
    }

    /**
     * Loads the settlement totals and formats each amount with two decimals rounded half up,
     * prefixed with a yuan sign; for example 12.345 becomes "¥12.35".
     */
    public final void loadSettlement() {
        ShopApiService apiService = RequestBuilder.create(ShopApiService.class, "https://api.retail.example/settlement/");
        RequestExecutor.execute(getActivity()
                , apiService.getDataStatistics()
                , new ResponseCallback<DataStatisticsResEntity>() {

                    @Override
                    public void onSuccess(DataStatisticsResEntity entity) {
                        if (entity.isSuccess()) {
                            tvPaidMoney.setText("¥" + entity.getBody().getNeedPayMoney().setScale(2, BigDecimal.ROUND_HALF_UP));

                            // The monthly commission shows "--" when null or when it equals zero
                            // by value, so 0.00 also shows "--".
                            if (entity.getBody().getTotalCommissionMoney() == null || entity.getBody().getTotalCommissionMoney().compareTo(BigDecimal.ZERO) == 0) {
                                tvMonthMoney.setText("--");
                            } else {
                                tvMonthMoney.setText("¥" + entity.getBody().getTotalCommissionMoney().setScale(2, BigDecimal.ROUND_HALF_UP));
                            }

                            // The day-on-day change gets a fixed prefix label before the yuan
                            // sign.
                            tvTodayIncome.setText("日环比" + "¥" + entity.getBody().getTodayIncreaseMoney().setScale(2, BigDecimal.ROUND_HALF_UP));
                            if (entity.getBody().getBillDate() == null) {
                                tvBillTime.setText("");
                            } else {
                                tvBillTime.setText(entity.getBody().getBillDate());
                            }

                            tvCollection.setText("¥" + entity.getBody().getTotalTurnOverMoney().setScale(2, BigDecimal.ROUND_HALF_UP));
                            tvAmountMoney.setText("¥" + entity.getBody().getTotalReceivableMoney().setScale(2, BigDecimal.ROUND_HALF_UP));
                            tvCost.setText("¥" + entity.getBody().getOtherMoney().setScale(2, BigDecimal.ROUND_HALF_UP));

                        } else {
                            Toast.makeText(getActivity(), entity.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(String call) {
                        Toast.makeText(getActivity(), call, Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Marks a task done without media; the picture and video arrays each hold one null element.
     */
    public final void completeTask(int taskId) {
        String[] pics = new String[1];
        String[] videos = new String[1];
        UpdateTaskDoneReqEntity reqEntity = new UpdateTaskDoneReqEntity();
        reqEntity.setTaskId(taskId);
        reqEntity.setVideos(videos);
        reqEntity.setPics(pics);
        ShopApiService apiService = RequestBuilder.create(ShopApiService.class, "https://tasks.retail.example/");
        RequestExecutor.execute(getActivity()
                , apiService.updateTaskDone(reqEntity)
                , new ResponseCallback<UpdateTaskDoneResEntity>() {
                    @Override
                    public void onSuccess(UpdateTaskDoneResEntity entity) {
                        if (entity.isSuccess()) {
                            ToastUtil.show(getContext(), "任务完成！");
                            // On success the task list is reloaded so the finished task's new
                            // status shows; failure messages use a dialog, while network failures
                            // use a toast.
                            loadTasks();
                        } else {
                            ErrorDialogUtils.show(getContext(), entity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String call) {
                        ToastUtil.show(getContext(), call);
                    }
                });
    }

    /**
     * Banner item holder type for home message entries; it adds no members of its own.
     */
    public class MessageHolderView extends Holder<FirstHomeMsgResEntity.BodyBean.ListDataBean> {
    }

    /**
     * Sets dateType for codes 0 to 3 and enables only the matching tab text, so exactly one
     * appears selected. Any other code keeps the current dateType and tab states, yet both
     * requests below are still sent again.
     */
    public final void selectDate(int type) {
        if (type == 0) {
            dateType = "realtime";
            tvNow.setEnabled(true);
            tvYesterday.setEnabled(false);
            tvWeek.setEnabled(false);
            tvMonth.setEnabled(false);
        } else if (type == 1) {
            dateType = "yesterday";
            tvNow.setEnabled(false);
            tvYesterday.setEnabled(true);
            tvWeek.setEnabled(false);
            tvMonth.setEnabled(false);
        } else if (type == 2) {
            dateType = "week";
            tvNow.setEnabled(false);
            tvYesterday.setEnabled(false);
            tvWeek.setEnabled(true);
            tvMonth.setEnabled(false);
        } else if (type == 3) {
            dateType = "month";
            tvNow.setEnabled(false);
            tvYesterday.setEnabled(false);
            tvWeek.setEnabled(false);
            tvMonth.setEnabled(true);
        }
        // Only the indicator and trend sections depend on the date range, so only those two are
        // reloaded.
        loadSaleIndicator();
        loadWave();
    }

    /**
     * Sets the host window's alpha: 0.5 while the shop popup is open and 1.0 on dismiss. It needs
     * the fragment to be attached, because it goes through getActivity.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }
}
