/*
 * Shows a shop's category sales ranking as a paged table. It first fetches the category list for
 * the shop and time range, then selects the first category, which triggers a ranking request whose
 * rows fill the adapter. Pull-to-refresh and a time change from the host activity restart from the
 * category list. Load-more, category taps and column sorts fetch only ranking rows. startTime,
 * endTime, shopId, class1Id, pageIndex, sell and sort are shared fields that each handler sets
 * before calling requestRankList, which reads them all into one reused request object.
 */
package com.qualalia.app.fragment.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.activity.GoodsRankActivity;
import com.qualalia.app.adapter.ClassGoodsRankAdapter;
import com.qualalia.app.entity.ClassListReqEntity;
import com.qualalia.app.entity.ClassListResEntity;
import com.qualalia.app.entity.ClassRankingReqEntity;
import com.qualalia.app.entity.ClassRankingResEntity;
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

import java.util.ArrayList;
import java.util.List;

import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.DateUtils;
import unnamed.ToastUtil;

/**
 * 商品排名 - 类目排行 - table列表
 */
public class GoodsClassTableFragment extends Fragment {


    public RecyclerView rcvGoods;
    public SmartRefreshLayout refreshLayout;
    public Unbinder unbinder;


    /**
     * Passed by reference to the adapter and refilled in place, so the adapter always sees the
     * current categories without being rebuilt.
     */
    public List<ClassListResEntity.BodyBean> classList; // 分类
    /**
     * Also shared with the adapter; it is cleared on a fresh load and appended to on load-more.
     */
    public List<ClassRankingResEntity.BodyBean> rankList; // table 列表
    public ClassGoodsRankAdapter goodsAdapter;

    /**
     * A single instance reused by every ranking request; requestRankList overwrites all of its
     * fields each time.
     */
    public ClassRankingReqEntity rankReq;

    public long startTime, endTime;
    public int shopId;
    public int class1Id;
    public int pageSize = 20;
    /**
     * 1-based page number, raised before a load-more request and lowered again if that request
     * fails.
     */
    public int pageIndex = 1;
    /**
     * Sort column and direction codes from the adapter's sort callbacks, sent as the request's
     * sell and sort; 0 means the reset state.
     */
    public int sell = 0;
    public int sort = 0;


    public GoodsClassTableFragment() {
    }

    public static GoodsClassTableFragment newInstance() {
        return new GoodsClassTableFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_class_table, null);
        // Binding sets rcvGoods and refreshLayout, so it must run before onViewCreated calls
        // initView, which uses both.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is why the network callbacks below check
        // refreshLayout for null or catch exceptions.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run first: loadData and initListener both use the lists, adapter and
        // request object it creates.
        initView();
        loadData();
        initListener();
    }


    public final void initView() {

        classList = new ArrayList<>();

        startTime = DateUtils.getStartTime();
        endTime = DateUtils.getEndTime();

        // Requires an argument bundle holding "shopId"; if no bundle was set, getArguments returns
        // null and this line throws.
        shopId = getArguments().getInt("shopId");

        rankReq = new ClassRankingReqEntity();

        rankList = new ArrayList<>();
        // The adapter receives the same list instances that the request callbacks later clear and
        // fill.
        goodsAdapter = new ClassGoodsRankAdapter(getContext(), rankList,classList);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rcvGoods.setLayoutManager(manager);
        rcvGoods.addItemDecoration(new DividerItemDecoration(getContext().getResources().getDrawable(R.drawable.shape_divider_0), 1));
        rcvGoods.setAdapter(goodsAdapter);


        //header
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        //footer
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1.0f);

    }

    public final void initListener() {

        ((GoodsRankActivity) getActivity()).setOnClassTimeChangeListener((startTime, endTime) -> {

            this.startTime = startTime;
            this.endTime = endTime;

            pageIndex = 1;
            sell = 0;
            sort = 0;

            goodsAdapter.setNumSortState(0);
            goodsAdapter.setPriceSortState(0);

            requestClassList();

        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull refresh goes back through the category list, which reselects category 0
                // and then reloads page 1 of its ranking.
                pageIndex = 1;
                sell = 0;
                sort = 0;
                requestClassList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request; requestRankList undoes this on
                // failure while the footer is still in Loading state.
                pageIndex++;
                requestRankList();
            }
        });


        goodsAdapter.setOnItemClickListener(new ClassGoodsRankAdapter.GoodsRankListener() {
            @Override
            public void onClassSelected(int classId) {
                MobclickAgent.onEvent(getContext(),"GoodsRankClass");

                // Switching category restarts at page 1 with default sorting.
                class1Id = classId;

                pageIndex = 1;
                sell = 0;
                sort = 0;

                requestRankList();


            }

            @Override
            public void onNumSort(int sortColumn, int sellState) {

                // The column code goes into sell and the direction into sort, so onNumSort(1, 2)
                // sends sell=1, sort=2, page 1.
                sell = sortColumn;
                sort = sellState;

                pageIndex = 1;

                requestRankList();
                MobclickAgent.onEvent(getContext(),"GoodsRankChangeTotalSaleNum");

            }

            @Override
            public void onPriceSort(int sortColumn, int sellState) {
                MobclickAgent.onEvent(getContext(),"GoodsRankChangeTotalSalePrice");
                sell = sortColumn;
                sort = sellState;

                pageIndex = 1;

                requestRankList();
            }

            @Override
            public void onMarginSort(int sortColumn, int sellState) {

                sell = sortColumn;
                sort = sellState;

                pageIndex = 1;

                requestRankList();
            }
        });



    }


    // 获取分类
    public final void loadData() {
        requestClassList();
    }


    public final void requestClassList() {
        ClassListReqEntity classListReqEntity = new ClassListReqEntity();
        classListReqEntity.seteTime(endTime);
        classListReqEntity.setsTime(startTime);
        classListReqEntity.setShopId(shopId);
        classListReqEntity.setType(0);

        RequestExecutor.execute(
                getActivity(),
                RequestBuilder.create(ShopApiService.class).getClassList(classListReqEntity),
                new ResponseCallback<ClassListResEntity>() {
                    @Override
                    public void onSuccess(ClassListResEntity entity) {
                        if (entity.isSuccess()) {
                            classList.clear();
                            classList.addAll(entity.getBody());

                            // With categories present, selecting the first one starts a ranking
                            // request whose callback closes the refresh indicator. With none, no
                            // request follows, so the indicator is closed here.
                            if(classList.size()!=0){
                                // 选择 第0个class
                                selectClass(classList.get(0));
                                goodsAdapter.setSelectedClassIndex(0);
                                goodsAdapter.setIsUpdateColor(true);

                            } else {
                                finishRefreshLayout();
                            }

                        } else {
                            ToastUtil.show(getContext(), entity.getMessage());
                            finishRefreshLayout();
                        }

                    }

                    @Override
                    public void onFailure(String message) {
                        // The catch lets the refresh indicator still be closed if showing the
                        // toast throws a NullPointerException.
                        try {
                            ToastUtil.show(getContext(), message);
                        }catch (NullPointerException e){
                            e.printStackTrace();
                        }
                        finishRefreshLayout();

                    }
                }
        );

    }

    /**
     * Loads one page of ranking rows for class1Id using the current time range, page, sort and
     * shop. It serves fresh loads and load-more alike.
     */
    public final void requestRankList() {
        rankReq.setClass1Id(class1Id);
        rankReq.seteTime(endTime);
        rankReq.setPageIndex(pageIndex);
        rankReq.setPageSize(pageSize);
        rankReq.setSell(sell);
        rankReq.setSort(sort);
        rankReq.setsTime(startTime);
        rankReq.setType(0);
        rankReq.setShopId(shopId);


        RequestExecutor.execute(
                getActivity(),
                RequestBuilder.create(ShopApiService.class).getClassRanking(rankReq),
                new ResponseCallback<ClassRankingResEntity>() {
                    @Override
                    public void onSuccess(ClassRankingResEntity entity) {
                        if (entity.isSuccess()) {
                            // Only a footer load-more leaves the layout in Loading state, so rows
                            // are appended in that case. Any other trigger replaces the list. For
                            // example, page 2 adds 20 rows after the first 20, giving 40, while a
                            // sort change leaves only the new page's rows.
                            if(refreshLayout != null && refreshLayout.getState()!= RefreshState.Loading){
                                rankList.clear();
                            }
                            rankList.addAll(entity.getBody());
                            goodsAdapter.notifyDataSetChanged();

                        } else {
                            ToastUtil.show(getContext(), entity.getMessage());
                            // Lowering the page again means the next load-more requests the same
                            // page instead of skipping it.
                            if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageIndex--;
                        }

                        // Both indicators are finished because either one may be active. The catch
                        // covers refreshLayout having been nulled after the view was destroyed.
                        try{
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }catch (Exception e){
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onFailure(String message) {
                        // Same rollback as the unsuccessful-response branch, so a failed load-more
                        // does not advance the page.
                        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageIndex--;
                        try{
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                }
        );
    }

    // 选择分类
    public final void selectClass(ClassListResEntity.BodyBean bean) {
        // Only the category changes here; pageIndex, sell and sort keep whatever the caller last
        // set.
        class1Id = bean.getClassId();
        requestRankList();
    }

    /**
     * Closes whichever indicator is active on paths that end without a ranking request, tolerating
     * a destroyed view.
     */
    private void finishRefreshLayout() {
        try{
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
