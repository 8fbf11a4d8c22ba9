/*
 * Shows the inventory-difference screen for one task. It reads a task id, a status flag and an
 * already-formatted total from the launching intent's "data" bundle, fetches item details over the
 * network, and fills up to four RecyclerViews that share one adapter type. With status 1, a single
 * flat list is requested and shown. Otherwise two requests, for query status 0 and 1, fill the
 * collapsible noInvent and invent sections inside a scroll view. A search bar filters whichever
 * lists are loaded into a separate result list, and onViewClicked, wired by the binding class,
 * toggles sections and switches between the title bar and search mode.
 */
package com.qualalia.app.activity.inventory;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.InventoryDiffAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.InventoryTaskDetailReqEntity;
import com.qualalia.app.entity.InventoryTaskDetailResEntity;
import com.qualalia.app.view.ClearEditText;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * 盘点差异页
 */

public class InventoryDiffActivity extends BaseActivity {
    public ImageView ivClose;
    public TextView tvTitle;
    public ImageView ivSearch;
    public RelativeLayout rvTitle;
    public ClearEditText etSearch;
    public TextView tvCancle;
    public LinearLayout llSearch;
    public TextView tvDiffTotalPrice;
    public LinearLayout llTop;
    public TextView tvNoInventNum;
    public LinearLayout llNoInvent;
    public RecyclerView rcvNoInvent;
    public TextView tvInventNum;
    public LinearLayout llInvent;
    public RecyclerView rcvInvent;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView rcvInventOnly;
    public LinearLayout llContent;
    public RecyclerView rcvSearch;
    public LinearLayout llSearchContent;
    public ScrollView srcollView;
    public ImageView ivUnInvent;
    public ImageView ivInvent;
    public View viewBg;
    /**
     * Backing lists passed by reference to the adapters in initViews. This class only clears and
     * refills them in place and never reassigns them, so each adapter keeps seeing its own list
     * after notifyDataSetChanged.
     */
    public List<InventoryTaskDetailResEntity.BodyBean> inventItems, noInventItems, inventOnlyItems, searchItems;
    public InventoryDiffAdapter inventAdapter, noInventAdapter, inventOnlyAdapter, searchAdapter;
    /**
     * Read from the intent in initViews. A value of 1 selects the single-list layout and request.
     * Any other value, including 0 when the extra is absent, selects the two-section layout.
     */
    public int status;
    /**
     * Sent with every detail request, so it must be read from the intent before loadData runs.
     */
    public long taskId;
    public InputMethodManager inputMethodManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_diff);
        // Order matters here. bind must fill the view fields before initViews touches them, and
        // initViews must set status and taskId before loadData builds requests from them.
        ButterKnife.bind(this);
        initViews();
        loadData();
        setSearchListener();
    }


    public final void loadData() {
        // With status 1, only query status 1 is fetched. Otherwise query status 0 and 1 go out as
        // two independent requests whose callbacks may finish in either order, each refilling only
        // its own list.
        if (status == 1) {
            loadTaskDetail(1);
        } else {
            loadTaskDetail(0);
            loadTaskDetail(1);
        }

    }

    public final void initViews() {
        // Each RecyclerView gets its own list, adapter, layout manager and divider. The search
        // adapter uses the same item type, so search hits render like the source rows.
        inventItems = new ArrayList<>();
        noInventItems = new ArrayList<>();
        inventOnlyItems = new ArrayList<>();
        searchItems = new ArrayList<>();

        inventAdapter = new InventoryDiffAdapter(this, inventItems);
        rcvInvent.setLayoutManager(new LinearLayoutManager(this));
        rcvInvent.addItemDecoration(new DividerItemDecoration(getResources()
                .getDrawable(R.drawable.shape_divider_real_10), RecyclerView.VERTICAL));
        rcvInvent.setAdapter(inventAdapter);

        noInventAdapter = new InventoryDiffAdapter(this, noInventItems);
        rcvNoInvent.setLayoutManager(new LinearLayoutManager(this));
        rcvNoInvent.addItemDecoration(new DividerItemDecoration(getResources()
                .getDrawable(R.drawable.shape_divider_real_10), RecyclerView.VERTICAL));
        rcvNoInvent.setAdapter(noInventAdapter);

        inventOnlyAdapter = new InventoryDiffAdapter(this, inventOnlyItems);
        rcvInventOnly.setLayoutManager(new LinearLayoutManager(this));
        rcvInventOnly.addItemDecoration(new DividerItemDecoration(getResources()
                .getDrawable(R.drawable.shape_divider_real_10), RecyclerView.VERTICAL));
        rcvInventOnly.setAdapter(inventOnlyAdapter);

        searchAdapter = new InventoryDiffAdapter(this, searchItems);
        rcvSearch.setLayoutManager(new LinearLayoutManager(this));
        rcvSearch.addItemDecoration(new DividerItemDecoration(getResources()
                .getDrawable(R.drawable.shape_divider_real_10), RecyclerView.VERTICAL));
        rcvSearch.setAdapter(searchAdapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1.0f);
        // The total is shown exactly as the caller formatted it. A missing diffPrice key shows an
        // empty string.
        tvDiffTotalPrice.setText(getIntent().getBundleExtra("data").getString("diffPrice",""));
        // Bundle.getInt and getLong return 0 for a missing key, so an absent status falls into
        // two-section mode.
        status = getIntent().getBundleExtra("data").getInt("status");
        taskId = getIntent().getBundleExtra("data").getLong("taskId");
        // Must run after status is set, because the layout choice is made from it.
        updateVisibility();
        inputMethodManager = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
    }

    /**
     * 设置输入法搜索监听
     */
    public final void setSearchListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search. Other editor actions return
                // false, so their default handling still happens.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                    String keyword = InventoryDiffActivity.this.etSearch.getText().toString();
                    // The keyword is captured before the field is cleared, so the search uses the
                    // text that was typed.
                    filterItems(keyword);
                    InventoryDiffActivity.this.etSearch.setText("");
                    InventoryDiffActivity.this.etSearch.setVisibility(View.INVISIBLE);
                    InventoryDiffActivity.this.etSearch.setVisibility(View.VISIBLE);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Exactly one of the scroll view (the two sections) and rcvInventOnly is visible, matching
     * which lists loadData fills.
     */
    public final void updateVisibility() {
        if (status == 1) {
            srcollView.setVisibility(View.GONE);
            rcvInventOnly.setVisibility(View.VISIBLE);
        } else {
            srcollView.setVisibility(View.VISIBLE);
            rcvInventOnly.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        // Receives clicks from the five views wired in the binding class and dispatches on the
        // view id. Other ids fall through and do nothing.
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_search:
                // Enters search mode: the title bar is swapped for the search bar, viewBg is
                // shown, and focus and the soft keyboard go to the search field.
                rvTitle.setVisibility(View.GONE);
                llSearch.setVisibility(View.VISIBLE);
                viewBg.setVisibility(View.VISIBLE);
                etSearch.setFocusable(true);
                etSearch.setFocusableInTouchMode(true);
                etSearch.requestFocus();
                inputMethodManager.showSoftInput(etSearch, 0);
                break;
            case R.id.ll_no_invent:
                // Each section header toggles its list. The arrow points down while the list is
                // collapsed and up while it is expanded.
                if (rcvNoInvent.getVisibility() == View.VISIBLE) {
                    rcvNoInvent.setVisibility(View.GONE);
                    ivUnInvent.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_down_gray));
                } else {
                    rcvNoInvent.setVisibility(View.VISIBLE);
                    ivUnInvent.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_top_gray));

                }
                break;
            case R.id.ll_invent:
                if (rcvInvent.getVisibility() == View.VISIBLE) {
                    rcvInvent.setVisibility(View.GONE);
                    ivInvent.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_down_gray));
                } else {
                    rcvInvent.setVisibility(View.VISIBLE);
                    ivInvent.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_top_gray));

                }
                break;
            case R.id.tv_cancle:
                // Leaves search mode and also swaps the result panel that filterItems showed back
                // to the main content.
                rvTitle.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.GONE);
                llSearchContent.setVisibility(View.GONE);
                llContent.setVisibility(View.VISIBLE);
                viewBg.setVisibility(View.GONE);
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                break;
        }
    }
    public final void filterItems(String keyWord) {
        // Rebuilds searchItems from scratch using case-sensitive substring matches on the SKU id
        // text or the SKU name. An empty keyword matches every row, because indexOf returns 0 for
        // it. For example, keyword "12" matches skuId 3125, since "3125".indexOf("12") is 1.
        searchItems.clear();
        if (status == 1){
            for(int i = 0; i < inventOnlyItems.size(); i ++){
                String skuId = inventOnlyItems.get(i).getSkuId() + "";
                String skuName = inventOnlyItems.get(i).getSkuName();
                if (skuId.indexOf(keyWord) >= 0 || skuName.indexOf(keyWord) >= 0) {
                    searchItems.add(inventOnlyItems.get(i));
                }
            }
        }else {
            // In two-section mode, invent hits are added before noInvent hits, so results keep
            // that order.
            for(int i = 0; i < inventItems.size(); i ++){
                String skuId = inventItems.get(i).getSkuId() + "";
                String skuName = inventItems.get(i).getSkuName();
                if (skuId.indexOf(keyWord) >= 0 || skuName.indexOf(keyWord) >= 0) {
                    searchItems.add(inventItems.get(i));
                }
            }
            for(int i = 0; i < noInventItems.size(); i ++){
                String skuId = noInventItems.get(i).getSkuId() + "";
                String skuName = noInventItems.get(i).getSkuName();
                if (skuId.indexOf(keyWord) >= 0 || skuName.indexOf(keyWord) >= 0) {
                    searchItems.add(noInventItems.get(i));
                }
            }
        }
        // The result panel replaces the main content even when nothing matched; the toast below
        // reports the empty case.
        searchAdapter.notifyDataSetChanged();
        llContent.setVisibility(View.GONE);
        llSearchContent.setVisibility(View.VISIBLE);
        viewBg.setVisibility(View.GONE);
        if (searchItems.size() <= 0) {
            ToastUtil.show(this, "未找到该商品");
        }
    }
    /**
     * 获取盘点任务明细
     */
    public final void loadTaskDetail(final int queryStatus) {
        // Builds a request for taskId and queryStatus and hands it to RequestExecutor with a
        // callback. The callback runs later, so the lists fill asynchronously after this method
        // returns.
        InventoryTaskDetailReqEntity inventoryTaskDetailReqEntity = new InventoryTaskDetailReqEntity();
        inventoryTaskDetailReqEntity.setTaskId(taskId);
        inventoryTaskDetailReqEntity.setStatus(queryStatus);
        RequestExecutor.execute(this, RequestBuilder
                .create(ShopApiService.class).queryInventoryTaskDetail(inventoryTaskDetailReqEntity), new ResponseCallback<InventoryTaskDetailResEntity>() {
            @Override
            public void onSuccess(InventoryTaskDetailResEntity inventoryTaskDetailResEntity) {
                if (inventoryTaskDetailResEntity.isSuccess()) {
                    // The branch follows the screen's status field; queryStatus only picks between
                    // the two lists in two-section mode. Each list is cleared before addAll, so a
                    // repeated response replaces rows rather than appending them.
                    if (status == 1){
                        inventOnlyItems.clear();
                        inventOnlyItems.addAll(inventoryTaskDetailResEntity.getBody());
                        inventOnlyAdapter.notifyDataSetChanged();
                    }else {
                        if (queryStatus == 1) {
                            inventItems.clear();
                            inventItems.addAll(inventoryTaskDetailResEntity.getBody());
                            // The header count is the row count of the list just loaded. For
                            // example, 7 rows show "7".
                            tvInventNum.setText(inventItems.size() + "");
                            inventAdapter.notifyDataSetChanged();
                        } else {
                            noInventItems.clear();
                            noInventItems.addAll(inventoryTaskDetailResEntity.getBody());
                            tvNoInventNum.setText(noInventItems.size() + "");
                            noInventAdapter.notifyDataSetChanged();
                        }
                    }

                } else {
                    // A response flagged unsuccessful leaves every list unchanged and shows the
                    // server's message.
                    ToastUtil.show(InventoryDiffActivity.this, inventoryTaskDetailResEntity.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(InventoryDiffActivity.this, msg);
            }
        });
    }
}
