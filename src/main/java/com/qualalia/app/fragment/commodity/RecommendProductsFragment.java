/*
 * Shows the recommended-goods tab: three header figures, a horizontal row of first-level classes,
 * and a paged goods list grouped by sell type, with cart controls on each item. initData builds
 * the lists, adapters and refresh layout, and initView loads the header figures and the class
 * list; a successful class load sets classId and requests the first page. The filter and sort
 * state lives in fields that fetchPage copies into the shared pageRequest on every request,
 * whether it comes from refresh, load-more, a tab tap, a sort button or a filter event. EventBus
 * delivers drawer filter results to onFlowLayout and tab refreshes to refreshTAB, with
 * registration in onStart and removal in onDestroyView. Add and reduce taps go to reviseCartImage
 * or updateOrderDetail depending on the item's editCart value, while keyboard entry uses
 * reviseCartNumber or updateOrderDetail; a loading dialog wraps each request and busy blocks a
 * second add or reduce.
 */
package com.qualalia.app.fragment.commodity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.qualalia.app.MyApplication;
import com.qualalia.app.R;
import com.qualalia.app.adapter.commodity.InStoreTopAdapter;
import com.qualalia.app.adapter.commodity.RecommendListAdapter;
import com.qualalia.app.base.LazyFragment;
import com.qualalia.app.entity.InventoryGoodsClassResEntity;
import com.qualalia.app.entity.ReviseCartSingleNumReqEntity;
import com.qualalia.app.entity.ReviseCartSingleNumResEntity;
import com.qualalia.app.entity.UpdateOrderDetailReqEntity;
import com.qualalia.app.entity.UpdateOrderDetailResEntity;
import com.qualalia.app.entity.commodity.FlowLayoutEntity;
import com.qualalia.app.entity.commodity.HeadDataResEntity;
import com.qualalia.app.entity.commodity.PageByConditionReqEntity;
import com.qualalia.app.entity.commodity.PageByConditionResEntity;
import com.qualalia.app.utils.CustomDrawerPopupView;
import com.qualalia.app.view.dialog.AddCartNumberDialog;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.qualalia.app.widget.ScrollCallbackRecyclerView;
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

import butterknife.BindView;
import butterknife.OnClick;
import unnamed.RefreshTabEvent;
import unnamed.GoodsMenuPresenter;
import unnamed.ShopApiService;
import unnamed.NetworkUtils;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.PrefsHelper;
import unnamed.ToastUtil;
import unnamed.StatisticsUtil;
import unnamed.LoadingDialog;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商品--推荐好货
 */
public class RecommendProductsFragment extends LazyFragment implements ScrollCallbackRecyclerView.RecyclerScrollListener {

    @BindView(R.id.iv_screen)
    public ImageView ivScreen;
    @BindView(R.id.tv_screen)
    public TextView tvScreen;
    @BindView(R.id.tv_inventory_saleable)
    public TextView tvInventorySaleable;
    @BindView(R.id.tv_inventory_saleable_value)
    public TextView tvInventorySaleableValue;
    @BindView(R.id.tv_today_sale)
    public TextView tvTodaySale;
    @BindView(R.id.tv_today_sale_value)
    public TextView tvTodaySaleValue;
    @BindView(R.id.tv_today_order)
    public TextView tvTodayOrder;
    @BindView(R.id.tv_today_order_value)
    public TextView tvTodayOrderValue;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.ctv_all)
    public CheckedTextView tvAll;
    @BindView(R.id.ctv_change_price_goods)
    public CheckedTextView tvChangePriceGoods;
    @BindView(R.id.rv_recommend_top)
    public RecyclerView rvRecommendTop;
    @BindView(R.id.view_line)
    public View viewLine;
    @BindView(R.id.rv_recommend_list)
    public RecyclerView rvRecommendList;
    @BindView(R.id.srl_recommend)
    public SmartRefreshLayout srlRecommend;
    /**
     * Both lists are created once in initData and handed to these adapters; later code only clears
     * and refills them in place before calling notifyDataSetChanged, and never replaces the
     * references.
     */
    public InStoreTopAdapter topAdapter;
    public RecommendListAdapter listAdapter;
    public List<InventoryGoodsClassResEntity.BodyBean> classList;
    public List<PageByConditionResEntity.BodyBean.ListDataBean> goodsList;

    /**
     * Null until the class list loads. It is then set from the selected class on class load and on
     * tab click, passed to the drawer when it is built, and used by the sort buttons and filter
     * events when they request a page.
     */
    public Integer classId;//一级分类id
    /**
     * The all-goods button sets 1 and the changed-price button sets 2; fetchPage sends whichever
     * value was set last.
     */
    public Integer rankType = 2;//排序方式，默认为2
    /**
     * These three lists are cleared and refilled by onFlowLayout, and fetchPage passes the same
     * list objects to pageRequest.
     */
    public List<Integer> marketingTypeList;//销售方式列表
    public List<Integer> promotionStatusList;//商品状态列表集合
    public List<Integer> class2IdList;//二级分类id集合
    /**
     * onFlowLayout sets each of these three values to 1, 0 or null, and fetchPage sends them as
     * they stand on the next request.
     */
    public Integer isVip;//是否vip商品,入参不传代表全部
    public Integer isOnline;//是否门店POS上线
    public Integer isThirdOnline;//是否第三方外卖上线
    /**
     * One request object is reused for every page. fetchPage sets all of its filter, sort and
     * paging fields before each call, so no value carries over from an older request unless the
     * field it comes from is unchanged.
     */
    public PageByConditionReqEntity pageRequest;
    /**
     * Shared by reviseCartNumber and reviseCartImage, which overwrite formatId and num before each
     * call.
     */
    public ReviseCartSingleNumReqEntity reviseRequest;
    public AddCartNumberDialog cartDialog;
    /**
     * Only the add and reduce paths read and set this flag; the keyboard-entry path in
     * onAccountClick does neither.
     */
    public boolean busy;//防止重复点击
    /**
     * 1-based page number. Refresh, a tab tap, both sort buttons and a filter event reset it to 1,
     * load-more increments it, and a failed load-more takes it back.
     */
    public int pageIndex = 1;
    /**
     * After each non-empty page this holds exactly one value: the sell type of the last item
     * appended. The next page compares its first item against it to decide whether that item keeps
     * its group header.
     */
    public ArrayList<Integer> sellTypeIds;

    public LinearLayoutManager listLayoutManager;

    // 初始化弹出的内容View
    public CustomDrawerPopupView drawerView;
    public XPopup.Builder popupBuilder;
    /**
     * 修改购物车进度框
     */
    public LoadingDialog loadingDialog;
    /**
     * The goods operation menu. onOperationClick shows it, and scrolling, dragging and plain item
     * clicks hide it.
     */
    public GoodsMenuPresenter presenter;
    /**
     * Read only for the shop and user ids sent with the tab-click statistics event.
     */
    public PrefsHelper shopPrefs;

    /**
     * Takes no arguments; all state is built later in initData.
     */
    public static RecommendProductsFragment newInstance() {
        RecommendProductsFragment fragment = new RecommendProductsFragment();
        return fragment;
    }

    /**
     * 筛选弹窗卸载Fragment后要移除注册
     */
    @Override
    public void onDestroyView() {
        // Pairs with the registration in onStart. The isRegistered check keeps the unregister call
        // from running for a subscriber that is no longer registered.
        super.onDestroyView();
        // 解除绑定
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 筛选弹窗数据，网络请求数据，销售数据刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlowLayout(FlowLayoutEntity event) {
        // The list is emptied before the request goes out, so it shows nothing until the first
        // page of the filtered result arrives.
        goodsList.clear();
        listAdapter.notifyDataSetChanged();
        marketingTypeList.clear();
        class2IdList.clear();
        promotionStatusList.clear();
        // The event's selections replace the earlier ones rather than being merged with them,
        // because the three lists were cleared just above.
        marketingTypeList.addAll(event.getMarketingTypeList());
        class2IdList.addAll(event.getSecondCategoryCList());
        //0：不调价 1:调价
        if (event.isNothingPromotionPrice()){
            promotionStatusList.add(0);
        }
        if (event.isPromotionPrice()){
            promotionStatusList.add(1);
        }
        //是否vip商品,入参不传代表全部
        if (event.isMembersPrice()){
            isVip =1;
        }else {
            isVip =null;
        }
        //是否门店POS上线
        if (event.isCashRegisterUp()){
            isOnline =1;//已上架
        }else if (event.isCashRegisterOff()){
            isOnline =0;//未上架
        }else {
            isOnline =null;
        }
        //是否第三方外卖上线
        if (event.isTakeOutGrounding()){
            isThirdOnline =1;//已上架
        }else if (event.isTakeAway()){
            isThirdOnline =0;//未上架
        }else {
            isThirdOnline =null;
        }
        // Page 1 makes fetchPage's success path replace the list rather than append to it.
        pageIndex = 1;
        fetchPage(classId);

    }


    @Override
    public void onStart() {
        super.onStart();
        // 注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 打开筛选弹窗
     */
    @OnClick({R.id.iv_screen, R.id.tv_screen})
    public void onViewClicked(View view) {
        // Both bound views open the same right-side filter drawer.
        int id = view.getId();
        if (id == R.id.iv_screen || id == R.id.tv_screen) {
            // The drawer and its builder are created on the first tap and again after the user
            // switches tabs. Other taps reuse them, so the drawer keeps the classId it was built with.
            if (drawerView == null && popupBuilder == null) {
                // The drawer receives the classId current at build time. A tap before the class
                // list loads builds it with a null classId.
                drawerView = new CustomDrawerPopupView(getActivity(), classId);
                popupBuilder = new XPopup.Builder(getContext());
            }
            // The builder is configured again on every tap, against whichever drawer instance is
            // current, before the drawer is shown.
            popupBuilder.popupPosition(PopupPosition.Right);
            popupBuilder.hasShadowBg(true);
            popupBuilder.asCustom(drawerView);
            drawerView.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTAB(RefreshTabEvent event) {
        // Reloads the header figures and the class list. The selected tab position is kept, and
        // loadClassList falls back to position 0 if the new list is shorter.
        initView();
    }

    @Override
    public void initData() {
        // Every list, adapter and request object that later handlers and callbacks use is created
        // here, so those code paths depend on this having run first.
        classList = new ArrayList<>();
        goodsList = new ArrayList<>();
        marketingTypeList = new ArrayList<>();
        promotionStatusList = new ArrayList<>();
        class2IdList = new ArrayList<>();
        sellTypeIds =  new ArrayList<>();

        shopPrefs = new PrefsHelper(getContext(), "QMShopTool");
        presenter = new GoodsMenuPresenter(getContext());

        //一级分类数据
        topAdapter = new InStoreTopAdapter(getContext(), classList);
        // The class tabs scroll horizontally, and the goods list below scrolls vertically.
        LinearLayoutManager topManager = new LinearLayoutManager(getContext());
        topManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecommendTop.setLayoutManager(topManager);
        rvRecommendTop.addItemDecoration(new DividerItemDecoration(getContext().getResources().getDrawable(R.drawable.shape_divider_0), 0));
        rvRecommendTop.setAdapter(topAdapter);
        //商品列表数据
        listAdapter = new RecommendListAdapter(getContext(), goodsList);
        listLayoutManager = new LinearLayoutManager(getContext());
        listLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecommendList.setLayoutManager(listLayoutManager);
        rvRecommendList.addItemDecoration(new DividerItemDecoration(getContext().getResources().getDrawable(R.drawable.shape_divider_0), 0));
        rvRecommendList.setAdapter(listAdapter);
        //设置 Header
        srlRecommend.setRefreshHeader(new ClassicsHeader(getContext()));
        //设置 Footer
        srlRecommend.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        // Both pull-down refresh and pull-up load-more are enabled; their listeners are attached
        // in initListener.
        srlRecommend.setEnableLoadMore(true);
        srlRecommend.setEnableRefresh(true);
        srlRecommend.setReboundDuration(400);
        srlRecommend.setHeaderMaxDragRate(1f);
        // 商品筛选
        pageRequest = new PageByConditionReqEntity();
        reviseRequest = new ReviseCartSingleNumReqEntity();
    }

    @Override
    public void initView() {
        //初始化头部商品数值数据
        loadHeadData();
        //初始化分类数据
        loadClassList();
    }

    @Override
    public void onScroll() {
        // Called through ScrollCallbackRecyclerView.RecyclerScrollListener, so any reported scroll
        // closes an open goods menu.
        presenter.hide();
    }

    @Override
    public void initListener() {
        // Closes the goods menu as soon as the user starts dragging the list, rather than waiting
        // for the scroll to settle.
        rvRecommendList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    //触摸滑动状态
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        presenter.hide();
                        break;
                }
            }
        });

        srlRecommend.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //在这里执行下拉刷新时的具体操作(网络请求、更新UI等)
                pageIndex = 1;
                // Refresh only closes the header until the class list has loaded, because the
                // selected class comes from classList.
                if (classList.size() > 0) {
                    if (!NetworkUtils.isConnected()) {
                        ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                        if(srlRecommend!=null){
                            srlRecommend.finishLoadMore();
                            srlRecommend.finishRefresh();
                        }
                        return;
                    }
                    // This takes the id from the selected tab rather than from classId; after a
                    // class load or tab click the two hold the same value.
                    fetchPage(classList.get(topAdapter.getSelectedPosition()).getId());
                } else if (srlRecommend != null) {
                    srlRecommend.finishLoadMore();
                    srlRecommend.finishRefresh();
                }
            }
        });
        // Unlike refresh, load-more checks the network before it checks whether classes have
        // loaded.
        srlRecommend.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //在这里执行上拉加载时的具体操作(网络请求、更新UI等)
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    if(srlRecommend!=null){
                        srlRecommend.finishLoadMore();
                        srlRecommend.finishRefresh();
                    }
                    return;
                }
                // Like refresh, nothing is requested until the class list has loaded.
                if (classList.size() == 0) {
                    if(srlRecommend!=null){
                        srlRecommend.finishLoadMore();
                        srlRecommend.finishRefresh();
                    }
                    return;
                }
                // pageIndex is raised before the request; a failed request takes it back.
                pageIndex++;
                fetchPage(classList.get(topAdapter.getSelectedPosition()).getId());
            }
        });
        topAdapter.setOnItemClickListener(new InStoreTopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping the tab that is already selected does nothing, so it neither clears the
                // list nor requests a page.
                if (position == topAdapter.getSelectedPosition()) {
                    return;
                }
                topAdapter.setSelectedPosition(position);
                topAdapter.notifyDataSetChanged();

                // The drawer fields are nulled next so that the next filter tap rebuilds the
                // drawer with this new classId.
                classId = classList.get(position).getId();
                // 筛选弹窗按新的一级分类重新创建
                drawerView = null;
                popupBuilder = null;
                pageIndex = 1;
                // The list is cleared before the request; the notify call below runs after the
                // request has been dispatched, so the list shows empty until the response arrives.
                goodsList.clear();
                fetchPage(classList.get(position).getId());
                // 友盟埋点
                MobclickAgent.onEvent(getContext(), "GoodsClass1");
                listAdapter.notifyDataSetChanged();
                // The event name joins a fixed prefix with the class name. The shop id defaults to
                // 0 and the user id to 0L when they are missing from prefs.
                StatisticsUtil.onEvent(getActivity(), "推荐好货--"+classList.get(position).getName(), String.valueOf(shopPrefs.get("QMShopId",0)), String.valueOf(shopPrefs.get("QMUserId",0L)));
            }
        });
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the button colours depend on the checked state. The page request runs on
                // every tap, even when this sort is already active.
                if (!tvAll.isChecked()) {
                    // 勾选上
                    tvAll.setBackground(getContext().getDrawable(R.drawable.shape_text_orange));
                    tvAll.setTextColor(getContext().getResources().getColor(R.color.white));

                    tvChangePriceGoods.setBackground(getContext().getDrawable(R.drawable.shape_text_grey));
                    tvChangePriceGoods.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                }
                pageIndex = 1;
                rankType = 1;
                // This uses classId, which is null if the button is tapped before the class list
                // has loaded.
                fetchPage(classId);
            }
        });
        tvChangePriceGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tvChangePriceGoods.isChecked()) {
                    // 勾选上
                    tvChangePriceGoods.setBackground(getContext().getDrawable(R.drawable.shape_text_orange));
                    tvChangePriceGoods.setTextColor(getContext().getResources().getColor(R.color.white));

                    tvAll.setBackground(getContext().getDrawable(R.drawable.shape_text_grey));
                    tvAll.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                }
                pageIndex = 1;
                rankType = 2;
                fetchPage(classId);
            }
        });
        listAdapter.setActionListener(new RecommendListAdapter.RecommendActionListener() {
            @Override
            public void onAddCount(int position, int goodsNum, ImageView imageView, int inventoryStatus, TextView tvNumber) {
                // 加购
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }
                // busy blocks a second add or reduce until the current cart request ends.
                // reviseCartImage and updateOrderDetail clear it, and an editCart value other than
                // 0 or 1 clears it at once and closes the dialog.
                if (!busy) {
                    showLoadingDialog();
                    loadingDialog.show();
                    busy = true;
                    //判断是否编辑购物车
                    if(goodsList.get(position).getFormatInfo().getEditCart()==1){
                        reviseCartImage(position, goodsNum, inventoryStatus, imageView, tvNumber);
                    }else if(goodsList.get(position).getFormatInfo().getEditCart()==0){
                        updateOrderDetail(goodsList.get(position).getFormatInfo().getProcurementItemId(), goodsList.get(position).getFormatInfo().getNum(), goodsList.get(position).getSkuId(), tvNumber);
                    }else {
                        loadingDialog.close();
                        busy = false;
                    }
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                // The guard skips positions that are no longer in the list, for example after the
                // list has been cleared for a new request.
                if (position>=goodsList.size()){
                    return;
                }
                // 隐藏商品操作菜单
                if (goodsList.get(position).getHeadStr()==null){
                    presenter.hide();
                }
            }

            @Override
            public void onOperationClick(View view, int position) {
                if (position>=goodsList.size()){
                    return;
                }
                // 显示商品操作菜单
                if (goodsList.get(position).getHeadStr()==null){
                    presenter.show((FrameLayout)view, goodsList.get(position));
                }
            }

            @Override
            public void onReduceCount(int position, int goodsNum, ImageView imageView, int inventoryStatus, TextView tvNumber) {
                // 减购
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }
                if (!busy) {
                    showLoadingDialog();
                    loadingDialog.show();
                    busy = true;
                    //判断是否编辑购物车
                    if(goodsList.get(position).getFormatInfo().getEditCart()==1){
                        reviseCartImage(position, goodsNum, inventoryStatus, imageView, tvNumber);
                    }else if(goodsList.get(position).getFormatInfo().getEditCart()==0){
                        updateOrderDetail(goodsList.get(position).getFormatInfo().getProcurementItemId(), goodsList.get(position).getFormatInfo().getNum(), goodsList.get(position).getSkuId(), tvNumber);
                    }else {
                        loadingDialog.close();
                        busy = false;
                    }
                }
            }

            @Override
            public void onAccountClick(int position, int goodsNum, int inventoryStatus, TextView tvNumber) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }
                // 键盘输入购物车数量
                cartDialog = AddCartNumberDialog.newInstance();
                if (getActivity() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cartNum", String.valueOf(goodsNum));
                    cartDialog.setArguments(bundle);
                    cartDialog.show(getActivity().getSupportFragmentManager(), "AddCartNumberDialog");
                    cartDialog.setListener((addNum) -> {
                        cartDialog.dismiss();
                        showLoadingDialog();
                        loadingDialog.show();
                        //判断是否编辑购物车
                        if(goodsList.get(position).getFormatInfo().getEditCart()==1){
                            // addNum must be a decimal integer string, because Integer.valueOf
                            // parses it here and in the editCart-0 branch.
                            reviseCartNumber(position, Integer.valueOf(addNum), inventoryStatus, tvNumber);
                        }else if(goodsList.get(position).getFormatInfo().getEditCart()==0){
                            // The stored num is changed before the request is sent, so later add
                            // and reduce taps on this item read the new value whatever the
                            // outcome.
                            goodsList.get(position).getFormatInfo().setNum(Integer.valueOf(addNum));
                            updateOrderDetail(goodsList.get(position).getFormatInfo().getProcurementItemId(), Integer.valueOf(addNum), goodsList.get(position).getSkuId(), tvNumber);
                        }else {
                            // This path does not set busy, so there is nothing to clear when
                            // editCart is neither 0 nor 1.
                            loadingDialog.close();
                        }
                    });
                }
            }
        });
    }

    /**
     * Fills the three header figures from body entries 0, 1 and 2, so a successful response needs
     * at least three entries. A null value is shown as "0.00", which is zero at scale 2.
     */
    private void loadHeadData() {
        RequestExecutor.execute(getActivity(), RequestBuilder
                        .create(ShopApiService.class, "https://api.store.example/shopSys/")
                        .getHeadData(),
                new ResponseCallback<HeadDataResEntity>() {
                    @Override
                    public void onSuccess(HeadDataResEntity headEntity) {
                        if (headEntity.isSuccess() && headEntity.getBody() != null) {
                            tvInventorySaleable.setText(headEntity.getBody().get(0).getLabel());
                            if (headEntity.getBody().get(0).getValue() == null) {
                                tvInventorySaleableValue.setText("" + new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP));
                            } else {
                                tvInventorySaleableValue.setText(headEntity.getBody().get(0).getValue());
                            }

                            tvTodaySale.setText(headEntity.getBody().get(1).getLabel());
                            if (headEntity.getBody().get(1).getValue() == null) {
                                tvTodaySaleValue.setText("" + new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP));
                            } else {
                                tvTodaySaleValue.setText(headEntity.getBody().get(1).getValue());
                            }

                            tvTodayOrder.setText(headEntity.getBody().get(2).getLabel());
                            if (headEntity.getBody().get(2).getValue() == null) {
                                tvTodayOrderValue.setText("" + new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP));
                            } else {
                                tvTodayOrderValue.setText(headEntity.getBody().get(2).getValue());
                            }

                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.show(getContext(), errorMsg);
                    }
                });
    }

    /**
     * 请求分类列表
     */
    private void loadClassList() {
        //将类别类型用于请求入参从1开始，表示实仓总品类
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).getGoodsClass(1),
                new ResponseCallback<InventoryGoodsClassResEntity>() {
                    @Override
                    public void onSuccess(InventoryGoodsClassResEntity response) {
                        // Once the classes load, the selected tab's id becomes classId and its
                        // first page is requested. A kept tab past the end of the new list falls
                        // back to the first, and an empty body requests nothing.
                        if (response.isSuccess()) {
                            // The list is cleared and refilled in place, so topAdapter keeps
                            // reading the same instance.
                            classList.clear();
                            classList.addAll(response.getBody());
                            // For example, if tab 4 was selected and the reload returns three
                            // classes, selection moves to tab 0.
                            if (topAdapter.getSelectedPosition() >= classList.size()) {
                                topAdapter.setSelectedPosition(0);
                            }
                            topAdapter.notifyDataSetChanged();
                            if (classList.isEmpty()) {
                                return;
                            }
                            classId = classList.get(topAdapter.getSelectedPosition()).getId();
                            fetchPage(classList.get(topAdapter.getSelectedPosition()).getId());
                        } else {
                            //数据获取失败，未知错误，例如用户登录过期
                            ToastUtil.show(getContext(), response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.show(getContext(), errorMsg);
                    }
                });
    }

    /**
     * 修改购物车进度框
     */
    private void showLoadingDialog() {
        // A new dialog replaces the field on every call. The close calls in the cart callbacks act
        // on whichever dialog was made most recently.
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog
                .setLoadingText("正在加载...")
                .setSuccessText("加载成功")
                .setFailedText("加载失败")
                .setShowTime(500L)
                .setInterceptBack(true)
                .setLoadSpeed(LoadingDialog.Speed.SPEED_TWO)
                .setRepeatCount(1)
        ;
    }

    /**
     * 修改购物车中商品数量
     */
    private void reviseCartNumber(int position, int goodsNum, int inventoryStatus, TextView tvNumber) {
        // The value the adapter passes as inventoryStatus is sent as formatId.
        reviseRequest.setFormatId(inventoryStatus);
        reviseRequest.setNum(goodsNum);
        //购物车数量修改
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).editCartItemNum(reviseRequest),
                new ResponseCallback<ReviseCartSingleNumResEntity>() {
                    @Override
                    public void onSuccess(ReviseCartSingleNumResEntity response) {
                        if (response.isSuccess()) {
                            String successLog = "isSuccess" + response.getBody()+"---:"+ goodsNum;
                            //通知其他页面刷新购物车数据
                            EventBus.getDefault().post(response.getBody());
                            // The count is kept on the item so a later list rebind and any
                            // editCart-0 update both read the confirmed value. This method does
                            // not touch busy.
                            goodsList.get(position).getFormatInfo().setNum(goodsNum);
                            tvNumber.setText(String.valueOf(goodsNum));
                            if (loadingDialog!=null){
                                loadingDialog.close();
                            }
                        } else {
                            //数据获取失败，未知错误，例如用户登录过期
                            ToastUtil.show(getActivity(), response.getMessage());
                            if (loadingDialog!=null){
                                loadingDialog.close();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.show(getActivity(), errorMsg);
                        if (loadingDialog!=null){
                            loadingDialog.close();
                        }
                        String failLog = "fail :" + errorMsg;
                    }
                });
    }

    private void reviseCartImage(int position, int goodsNum, int inventoryStatus, ImageView imageView, TextView tvNumber) {
        // This sends the same request as reviseCartNumber, but it does not write the count into
        // goodsList or tvNumber; it redraws the whole list instead. All three outcomes clear busy.
        reviseRequest.setFormatId(inventoryStatus);
        reviseRequest.setNum(goodsNum);
        //购物车数量修改
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).editCartItemNum(reviseRequest),
                new ResponseCallback<ReviseCartSingleNumResEntity>() {
                    @Override
                    public void onSuccess(ReviseCartSingleNumResEntity response) {
                        if (response.isSuccess()) {
                            //通知其他页面刷新购物车数据
                            EventBus.getDefault().post(response.getBody());
                            if (loadingDialog!=null){
                                loadingDialog.close();
                            }
                            busy = false;
                            listAdapter.notifyDataSetChanged();
                        } else {
                            //数据获取失败，未知错误，例如用户登录过期
                            ToastUtil.show(getActivity(), response.getMessage());
                            if (loadingDialog!=null){
                                loadingDialog.close();
                            }
                            busy = false;
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.show(getActivity(), errorMsg);
                        if (loadingDialog!=null){
                            loadingDialog.close();
                        }
                        busy = false;
                    }
                });
    }

    private void updateOrderDetail(int procurementOrderId, int goodsNum, int skuId, TextView tvNumber) {
        // A fresh request object is built on each call, so it shares nothing with reviseRequest.
        UpdateOrderDetailReqEntity request = new UpdateOrderDetailReqEntity();
        request.setSsuNum(goodsNum);
        request.setProcurementItemId(procurementOrderId);
        request.setSkuId(skuId);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).updateOrderDetail(request),
                new ResponseCallback<UpdateOrderDetailResEntity>() {
                    @Override
                    public void onSuccess(UpdateOrderDetailResEntity response) {
                        if (response.isSuccess()) {
                            //通知其他页面刷新购物车数据
                            EventBus.getDefault().post(0);
                            tvNumber.setText("" + goodsNum);
                            listAdapter.notifyDataSetChanged();
                        } else {
                            //数据获取失败，未知错误，例如用户登录过期
                            showAlert(response.getMessage());
                        }
                        // Both the success and the server-failure branches reach this, so the
                        // dialog always closes and busy is always cleared.
                        if(loadingDialog!=null){
                            loadingDialog.close();
                        }
                        busy = false;
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.show(getActivity(), errorMsg);
                        if(loadingDialog!=null){
                            loadingDialog.close();
                        }
                        busy = false;
                    }
                });
    }

    /**
     * 根据条件查询商品
     *
     * @param class1Id
     */
    private void fetchPage(Integer class1Id) {
        // Recommended-only, arrival unrestricted and a page size of 10 are fixed. The filter lists
        // are passed as the same objects the fragment keeps.
        pageRequest.setIsRecommend(1);
        pageRequest.setClass1Id(class1Id);
        pageRequest.setWhetherToMatch(2);//是否到货-不限
        pageRequest.setRankType(rankType);
        //销售方式
        pageRequest.setSellTypeList(marketingTypeList);
        //0：不调价 1:调价
        pageRequest.setPromotionStatusList(promotionStatusList);
            //是否vip商品,入参不传代表全部
        pageRequest.setIsVip(isVip);
            //是否门店POS上线
        pageRequest.setIsOnline(isOnline);
            //是否第三方外卖上线
        pageRequest.setIsThirdOnline(isThirdOnline);
            //二级分类
        pageRequest.setClass2IdList(class2IdList);
        pageRequest.setPageIndex(pageIndex);
        pageRequest.setPageSize(10);

        RequestExecutor.execute(getActivity(), RequestBuilder
                        .create(ShopApiService.class, "https://api.store.example/shopSys/")
                        .getGoodsPageByCondition(pageRequest),
                new ResponseCallback<PageByConditionResEntity>() {
                    @Override
                    public void onSuccess(PageByConditionResEntity response) {
                        if (response.isSuccess()) {
                            //如果是刷新操作的时候，清除数据
                            if (srlRecommend.getState() != RefreshState.Loading) {
                                goodsList.clear();
                                listAdapter.notifyDataSetChanged();
                            }

                            // An empty or null page appends nothing and leaves sellTypeIds
                            // unchanged; on page 1 the list has already been cleared by that
                            // point.
                            if (pageIndex > 1 && response.getBody().getListData() != null && response.getBody().getListData().size() > 0) {//不是第一页操作
                                // The new page's first item has the same sell type as the last
                                // item already shown, so its group header is cleared (headStr set
                                // to null). That item then joins the group above instead of
                                // starting a new one, and the tracked sell type is reset to the
                                // page's last sell type.
                                if (sellTypeIds.contains(response.getBody().getListData().get(0).getSellType())) {//是相同周期的判断是不是相同销售方式的
                                    // For example, if page 2 ended with sell type 3 and page 3
                                    // starts with sell type 3, the first item of page 3 loses its
                                    // header; if page 3 started with 5 instead, it would keep the
                                    // header.
                                    sellTypeIds.clear();
                                    sellTypeIds.add(response.getBody().getListData().get(response.getBody().getListData().size()-1).getSellType());
                                    response.getBody().getListData().get(0).setHeadStr(null);
                                    goodsList.addAll(response.getBody().getListData());
                                    listAdapter.notifyDataSetChanged();
                                } else {//不同周期的，添加分割和标题
                                    // Here the page starts a different sell type, so its first
                                    // item keeps its header. The tracked sell type is reset to the
                                    // page's last sell type.
                                    sellTypeIds.clear();
                                    sellTypeIds.add(response.getBody().getListData().get(response.getBody().getListData().size()-1).getSellType());

                                    goodsList.addAll(response.getBody().getListData());
                                    listAdapter.notifyDataSetChanged();
                                }
                            } else if (response.getBody().getListData() != null && response.getBody().getListData().size() > 0) {
                                // For a first page, the tracker is seeded with the sell type of
                                // its last item so that page 2 can be compared against it.
                                sellTypeIds.clear();
                                sellTypeIds.add(response.getBody().getListData().get(response.getBody().getListData().size()-1).getSellType());

                                goodsList.addAll(response.getBody().getListData());
                                listAdapter.notifyDataSetChanged();
                            }

                        } else {
                            ToastUtil.show(getContext(), response.getMessage());
                            // The decrement happens only while the adapter is in the load-more
                            // state. For example, a pull-up from page 2 raises pageIndex to 3, and
                            // if that request fails it returns to 2, so the next pull-up asks for
                            // page 3 again.
                            if (srlRecommend != null && srlRecommend.getState() == RefreshState.Loading) pageIndex--;
                        }
                        // The same callback serves refresh, load-more and plain requests, so both
                        // finish calls are made every time.
                        if (srlRecommend != null) {
                            srlRecommend.finishLoadMore();
                            srlRecommend.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.show(getContext(), errorMsg);
                        if (srlRecommend != null && srlRecommend.getState() == RefreshState.Loading) pageIndex--;
                        if (srlRecommend != null) {
                            srlRecommend.finishLoadMore();
                            srlRecommend.finishRefresh();
                        }
                    }
                });
    }

    /**
     * 提示消息框
     *
     * @param msg
     */
    private void showAlert(String msg) {
        // Called only from updateOrderDetail when the server reports failure; the single button
        // just dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setPositiveButton("确定", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.show();
    }

    @Override
    public int getLayoutId() {
        // The layout whose view ids the @BindView fields refer to.
        return R.layout.fragment_recommend_products;
    }

}
