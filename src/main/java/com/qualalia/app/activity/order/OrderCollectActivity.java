/*
 * Shows collected orders for one of seven days, from today back to six days ago, chosen with a row
 * of tabs and listed as expandable groups under sticky headers. initView builds the tabs in day
 * order, labels the older tabs with month and day, sets up the grouped adapter and loads today.
 * initListener then lets header taps expand or collapse a group. Tab taps go through onViewClicked
 * to selectTab, which marks the chosen tab and reloads through loadOrders for that day.
 */
package com.qualalia.app.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.qualalia.app.R;
import com.qualalia.app.adapter.CollectOrdersAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.CollectOdersReqEntity;
import com.qualalia.app.entity.CollectOdersResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.DateUtils;
import unnamed.ToastUtil;

public class OrderCollectActivity extends BaseActivity {

    public ImageView ivClose;
    public TextView tvTitle;
    public LinearLayout llToday;
    public LinearLayout llYest;
    public TextView tv2Month;
    public TextView tv2Day;
    public LinearLayout ll2;
    public TextView tv3Month;
    public TextView tv3Day;
    public LinearLayout ll3;
    public TextView tv4Month;
    public TextView tv4Day;
    public LinearLayout ll4;
    public TextView tv5Month;
    public TextView tv5Day;
    public LinearLayout ll5;
    public TextView tv6Month;
    public TextView tv6Day;
    public LinearLayout ll6;
    public RecyclerView rcvGoods;
    public StickyHeaderLayout  stickHeader;

    /**
     * Position of the selected tab in tabs, which equals its days-before-today offset. It starts
     * at 0 to match the tab selected in initView.
     */
    public int                      selectedIndex;
    /**
     * Filled in the order today, yesterday, then 2 to 6 days ago, so a list index is also a day
     * offset.
     */
    public List<LinearLayout>       tabs;
    public CollectOdersReqEntity    request;
    /**
     * The adapter holds this same list; loadOrders swaps its contents in place.
     */
    public List<CollectOdersResEntity.BodyBean> orders;
    public CollectOrdersAdapter     adapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_collect);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tab maps to the number of days before today that it stands for.
            case R.id.iv_close:
                finish();
                break;
            case R.id.ll_today:
                selectTab(0);
                break;
            case R.id.ll_yest:
                selectTab(1);
                break;
            case R.id.ll_2:
                selectTab(2);
                break;
            case R.id.ll_3:
                selectTab(3);
                break;
            case R.id.ll_4:
                selectTab(4);
                break;
            case R.id.ll_5:
                selectTab(5);
                break;
            case R.id.ll_6:
                selectTab(6);
                break;
            default:
        }
    }

    // index is the number of days before today
    public final void selectTab(int index) {
        // Tapping the tab already shown does nothing, so no request is repeated. On first open
        // this covers tab 0, whose data initView already loaded.
        if(selectedIndex == index){
            return;
        }
        // Exactly one tab ends up selected. For example, index 3 selects ll3, clears the other six
        // and sets selectedIndex to 3.
        for(int i=0; i<tabs.size(); i++){
            if(i == index){
                tabs.get(i).setSelected(true);
                selectedIndex = i;
            } else {
                tabs.get(i).setSelected(false);
            }
        }
        // Reached only for a new index, which DateUtils.timeOfDaysAgo turns into the request's
        // time.
        loadOrders(DateUtils.timeOfDaysAgo(index));
    }

    public final void initView(){
        tabs = new ArrayList<>();
        tabs.add(llToday);
        tabs.add(llYest);
        tabs.add(ll2);
        tabs.add(ll3);
        tabs.add(ll4);
        tabs.add(ll5);
        tabs.add(ll6);
        // Matches the initial selectedIndex of 0.
        tabs.get(0).setSelected(true);

        // Only tabs 2 to 6 get month and day text here; this code sets no text on the today and
        // yesterday tabs.
        tv2Month.setText(DateUtils.monthOfDaysAgo(2) + "月");
        tv2Day.setText(""+DateUtils.dayOfDaysAgo(2));
        tv3Month.setText(DateUtils.monthOfDaysAgo(3) + "月");
        tv3Day.setText(""+DateUtils.dayOfDaysAgo(3));
        tv4Month.setText(DateUtils.monthOfDaysAgo(4) + "月");
        tv4Day.setText(""+DateUtils.dayOfDaysAgo(4));
        tv5Month.setText(DateUtils.monthOfDaysAgo(5) + "月");
        tv5Day.setText(""+DateUtils.dayOfDaysAgo(5));
        tv6Month.setText(DateUtils.monthOfDaysAgo(6) + "月");
        tv6Day.setText(""+DateUtils.dayOfDaysAgo(6));

        request = new CollectOdersReqEntity();
        orders = new ArrayList<>();
        adapter = new CollectOrdersAdapter(OrderCollectActivity.this, orders);
        rcvGoods.setLayoutManager(new LinearLayoutManager(OrderCollectActivity.this));
        rcvGoods.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.VERTICAL));
        rcvGoods.setAdapter(adapter);
        stickHeader.setSticky(true);

        // Initial load for today; later loads come only from selectTab.
        loadOrders(DateUtils.timeOfDaysAgo(0));
    }

    public final void initListener() {
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                // Only CollectOrdersAdapter is registered here, so the cast holds.
                CollectOrdersAdapter ordersAdapter = (CollectOrdersAdapter) adapter;
                // Toggles the tapped group: a collapsed group shows ic_arrow_top_gray and an
                // expanded one shows ic_arrow_down_gray.
                if(ordersAdapter.isGroupExpanded(groupPosition)){
                    ordersAdapter.collapseGroup(groupPosition);
                    holder.setImageDrawable(R.id.iv_expand, getResources().getDrawable(R.mipmap.ic_arrow_top_gray));
                } else {
                    ordersAdapter.expandGroup(groupPosition);
                    holder.setImageDrawable(R.id.iv_expand, getResources().getDrawable(R.mipmap.ic_arrow_down_gray));
                }
            }
        });
    }

    public final void loadOrders(long ct) {
        // The day's time is the only field this method sets on the shared request.
        request.setCt(ct);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).getCollectOrders(request), new ResponseCallback<CollectOdersResEntity>() {
            @Override
            public void onSuccess(CollectOdersResEntity resEntity) {
                // On success the whole list is replaced with the reply's groups. Otherwise the
                // server's message is shown and the current list stays.
                if(resEntity.isSuccess()){
                    orders.clear();
                    orders.addAll(resEntity.getBody());
                    adapter.notifyDataChanged();
                } else {
                    ToastUtil.show(OrderCollectActivity.this, resEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                orders.clear();
                adapter.notifyDataChanged();
                ToastUtil.show(OrderCollectActivity.this, message);
            }
        });
    }
}
