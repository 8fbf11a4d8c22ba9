/*
 * Lists the shop's inventory plans page by page and opens the matching screen when a plan is
 * tapped. The list can be filtered by an optional status chosen in a spinner and an optional name
 * typed into the search box. Resume, a spinner change, a search action and pull-to-refresh all
 * reset pageIndex to 1 and call loadPlans, while load-more increments pageIndex. loadPlans copies
 * the paging and filter fields into the shared request; on success it either replaces planList or,
 * during a load-more, appends to it. Tapping a plan branches on its status and, for status 1, on
 * whether the server time has reached the planned start.
 */
package com.qualalia.app.activity.inventory;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.InventoryPlanAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.ShopPlanListReqEntity;
import com.qualalia.app.entity.ShopPlanListResEntity;
import com.qualalia.app.view.dialog.InventoryWarningDialog;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.LoadingDialog;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

public class InventoryActivity extends BaseActivity {

    public ImageView ivBack;
    public RecyclerView rvInventoryTask;
    public EditText etSearch;
    public LinearLayout llSearch;
    public SmartRefreshLayout refreshLayout;
    public Spinner spinner;

    /**
     * Null means no status filter; it is set from the spinner position and sent as-is in every
     * request.
     */
    public Integer shopPlanStatus;

    /**
     * Null until the first search action; afterwards it holds the trimmed search text, which may
     * be empty.
     */
    public String planName;

    /**
     * 1-based page number; every fresh load resets it to 1 and only load-more increments it.
     */
    public int pageIndex;

    public int pageSize;

    public List<ShopPlanListResEntity.BodyBean.ListDataBean> planList;
    public ShopPlanListReqEntity requestEntity;
    public InventoryPlanAdapter adapter;
    /**
     * Created lazily by the first loadPlans call and kept for the life of the activity.
     */
    public LoadingDialog loadingDialog;


    public final void initLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("加载中...");
        loadingDialog.setSuccessText("加载成功");
        loadingDialog.setFailedText("加载失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_new);
        ButterKnife.bind(this);
        initViews();
        setListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting here means returning from a plan screen reloads the first page with the
        // current filters instead of continuing from a later page.
        pageIndex = 1;
        loadPlans(shopPlanStatus, planName);
    }

    public final void initViews() {
        requestEntity = new ShopPlanListReqEntity();

        pageIndex = 1;
        pageSize = 20;
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1f);
        // Created once and never reassigned; loadPlans clears or appends to this same list before
        // notifying the adapter.
        planList = new ArrayList<>();
        adapter = new InventoryPlanAdapter(this, planList);
        rvInventoryTask.setLayoutManager(new LinearLayoutManager(this));
        rvInventoryTask.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R
                .drawable.shape_divider_10), LinearLayoutManager.VERTICAL));
        rvInventoryTask.setAdapter(adapter);
    }

    public final void setListeners() {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 第 0 项不按状态筛选，其余项对应状态 position - 1
                switch (position) {
                    case 0:
                        shopPlanStatus = null;
                        break;
                    case 1:
                        shopPlanStatus = 0;
                        break;
                    case 2:
                        shopPlanStatus = 1;
                        break;
                    case 3:
                        shopPlanStatus = 2;
                        break;
                    case 4:
                        shopPlanStatus = 3;
                        break;
                    case 5:
                        shopPlanStatus = 4;
                        break;
                    case 6:
                        shopPlanStatus = 5;
                        break;
                    case 7:
                        shopPlanStatus = 6;
                        break;
                    case 8:
                        shopPlanStatus = 7;
                        break;
                    case 9:
                        shopPlanStatus = 8;
                        break;
                    // Positions past 9 keep the previous status value but still fall through to
                    // the reload below.
                    default:
                        break;
                }
                // A filter change restarts paging, so the new first page replaces the current
                // rows.
                pageIndex = 1;
                loadPlans(shopPlanStatus, planName);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Kept in planName so later refreshes and load-mores reuse the same text; an empty
                // box sends an empty name rather than null.
                planName = etSearch.getText().toString().trim();
                pageIndex = 1;
                loadPlans(shopPlanStatus, planName);

                // Returning true consumes the search action; other editor actions return false and
                // get default handling.
                return true;
            }
            return false;
        });


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after page 1 has returned 20 rows, load-more sets pageIndex to 2 and
                // onSuccess appends page 2, giving up to 40 rows.
                pageIndex += 1;
                loadPlans(shopPlanStatus, planName);
            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                loadPlans(shopPlanStatus, planName);
            }

        });

        adapter.setOnItemClickListener((position, item) -> {
            // Status 7 plans open the goods search screen. Status 1 plans go through the warning
            // dialog first. Every other status opens the plan document directly.
            if (item.getShopPlanStatus() != 7) {
                InventoryWarningDialog dialog = InventoryWarningDialog.newInstance();
                if (item.getShopPlanStatus() == 1) {
                    // 未到计划开始时间只提示，已到开始时间确认后进入盘点单
                    if (item.getSysTime() < item.getPlanStartTime()) {
                        if (getSupportFragmentManager().findFragmentByTag("InventoryWaringDialog") == null) {
                            Bundle bundle = new Bundle();
                            // In this branch no confirm listener is set, so the dialog only
                            // informs and never navigates.
                            bundle.putInt("type", 22);
                            dialog.setArguments(bundle);
                            dialog.show(getSupportFragmentManager(),
                                    "InventoryWaringDialog");
                        }
                    } else {
                        if (getSupportFragmentManager().findFragmentByTag("InventoryWaringDialog") == null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 55);
                            dialog.setArguments(bundle);
                            dialog.show(getSupportFragmentManager(),
                                    "InventoryWaringDialog");

                            // Attached after show; when confirm fires it looks up the plan id in
                            // planList at the tapped position and opens the plan document.
                            dialog.setConfirmListener(() -> {
                                Bundle bundle1 = new Bundle();
                                bundle1.putInt("shopPlanId", planList.get(position)
                                        .getShopPlanId());
                                ActivityNavigator.startActivity(InventoryActivity.this,
                                        InventoryDocActivity.class, bundle1);
                            });
                        }
                    }


                } else {

                    Bundle bundle = new Bundle();
                    bundle.putInt("shopPlanId", planList.get(position).getShopPlanId());
                    ActivityNavigator.startActivity(this, InventoryDocActivity.class,
                            bundle);

                }
            } else {
                if (item.getShopPlanStatus() == 7) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("shopPlanId", planList.get(position).getShopPlanId());
                    ActivityNavigator.startActivity(this,
                            InventoryDocGoodsSearchActivity.class, bundle);
                }

            }
        });

    }

    public void onViewClicked() {
        finish();
    }

    /**
     * The parameters shadow the fields of the same names; every caller passes those fields, so the
     * request always carries the current filters.
     */
    public final void loadPlans(final Integer shopPlanStatus, final String planName) {
        // The dialog is shown only on the very first call, because loadingDialog is non-null from
        // then on.
        if (loadingDialog == null) {
            initLoadingDialog();
            loadingDialog.show();
        }

        requestEntity.setPageIndex(pageIndex);
        requestEntity.setPageSize(pageSize);
        requestEntity.setPlanName(planName);
        requestEntity.setShopPlanStatus(shopPlanStatus);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class)
                        .getShopPlanList(requestEntity),
                new ResponseCallback<ShopPlanListResEntity>() {
                    @Override
                    public void onSuccess(ShopPlanListResEntity result) {
                        if (result.isSuccess()) {
                            // Rows are appended only when the refresh layout is in its Loading
                            // state, as it is for a load-more response; any other trigger replaces
                            // the whole list. For example, a search while 40 rows are shown clears
                            // them and leaves only the new first page.
                            if (refreshLayout.getState() != RefreshState.Loading) {
                                planList.clear();
                            }
                            planList.addAll(result.getBody().getListData());

                            adapter.notifyDataSetChanged();

                        } else {
                            // On a server-side failure the current rows stay, the message is
                            // toasted and a failed load-more page is requested again next time.
                            if (refreshLayout.getState() == RefreshState.Loading) {
                                pageIndex -= 1;
                            }
                            ToastUtil.show(InventoryActivity.this,
                                    result.getMessage());
                        }
                        // Closed on both success and failure so the first-load dialog never stays
                        // up.
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        // Wrapped so that an exception here is only printed and cannot escape the
                        // callback.
                        try {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String exception) {
                        // A transport failure leaves planList untouched; a failed load-more page
                        // is requested again next time.
                        if (refreshLayout.getState() == RefreshState.Loading) {
                            pageIndex -= 1;
                        }
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        try {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }
}
