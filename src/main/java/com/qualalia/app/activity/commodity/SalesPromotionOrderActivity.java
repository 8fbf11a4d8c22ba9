/*
 * Shows a time-limited promotion: a banner and a countdown taken from the launching intent, a
 * paged list of promotion goods, and a cart popup where quantities can be changed. onCreate runs
 * initViews first, because it builds the adapters, the popup and the request objects that
 * startCountdown, loadInitialData and initListeners all use. Quantity edits from either list go
 * through submitSku or submitSkuQuietly, and a successful edit refreshes the cart badge and
 * reloads the goods list from page one. goodsList and cartList are handed to their adapters once
 * and afterwards are changed only in place, so each adapter keeps seeing the same list object.
 */
package com.qualalia.app.activity.commodity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.qualalia.app.MyApplication;
import com.qualalia.app.R;
import com.qualalia.app.adapter.commodity.AddOrderAdapter;
import com.qualalia.app.adapter.commodity.SalesPromotionOrderAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.commodity.CartInfoResEntity;
import com.qualalia.app.entity.commodity.QueryCartListResEntity;
import com.qualalia.app.entity.commodity.QueryPromotionListReqEntity;
import com.qualalia.app.entity.commodity.QueryPromotionListResEntity;
import com.qualalia.app.entity.commodity.SubmitSkuOrderInfoReqEntity;
import com.qualalia.app.entity.commodity.SubmitSkuOrderInfoResEntity;
import com.qualalia.app.view.dialog.AddOrderFragmentDialog;
import com.qualalia.app.view.dialog.ImageViewDialog;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

import unnamed.ActivityInitializer;
import unnamed.LoadingDialog;
import unnamed.NetworkUtils;
import unnamed.PopupUtil;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 特卖下单页面：倒计时、分页商品列表与购物车弹窗共用同一组请求对象和列表。
 */
public class SalesPromotionOrderActivity extends BaseActivity {

    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.iv_back_white)
    ImageView ivBackWhite;
    @BindView(R.id.colon1)
    TextView colon1;
    @BindView(R.id.colon2)
    TextView colon2;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_dayTime)
    TextView tvDayTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_branchTime)
    TextView tvBranchTime;
    @BindView(R.id.tv_secondTime)
    TextView tvSecondTime;
    @BindView(R.id.cv_order_number)
    CardView cvOrderNumber;
    @BindView(R.id.rv_order_promotion)
    RecyclerView rvOrderPromotion;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.srl_promotion_order)
    SmartRefreshLayout srlPromotionOrder;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Not bound by ButterKnife, because it lives in the popup layout and not in the activity
     * layout; initViews assigns it, so it is null until initViews has run.
     */
    ImageView ivClose;

    /**
     * Starts at 1; load-more adds one, while pull-to-refresh and every successful quantity change
     * reset it to 1. A failed load-more subtracts one again.
     */
    private int pageIndex = 1;//默认页码
    /**
     * Compared with System.currentTimeMillis on each tick, so it is in milliseconds; it is read
     * from the intent extra schemeEndTimeStamp and is 0 if that key is absent.
     */
    private long endTimeStamp;//倒计时结束时间戳
    private QueryPromotionListReqEntity promotionListReq;//特卖商品请求参数
    private SubmitSkuOrderInfoReqEntity submitReq;//添加数量请求参数
    private boolean needPage;//是否需要加载下一页
    /**
     * After each non-empty page load this holds exactly one id, the class1Id of the last item
     * loaded, which the next page's first item is checked against.
     */
    private List<Integer> class1Ids;//sku标签值id
    /**
     * The same list object the promotion adapter was built with, so it is only cleared and
     * appended, never reassigned.
     */
    private List<QueryPromotionListResEntity.BodyBean.GoodsVOListBean> goodsList;//sku列表
    private SalesPromotionOrderAdapter promotionAdapter;//特卖商品适配器
    private List<QueryCartListResEntity.BodyBean> cartList;//购物车列表
    private AddOrderAdapter addOrderAdapter;//添加订单适配器
    private QBadgeView orderNumberBadge;//角标
    private PopupWindow addOrderPopup;//购物车弹出框
    private AddOrderFragmentDialog addOrderDialog;
    private ImageViewDialog imageDialog;//查看大图弹出框
    private CountDownTimer countDownTimer;//倒计时工具
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.init(this);
        setContentView(R.layout.activity_sales_promotion_order);
        ButterKnife.bind(this);
        initViews();
        startCountdown();
        loadInitialData();
        initListeners();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the ticks, which would otherwise keep writing to the countdown
        // TextViews after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back_white, R.id.iv_back, R.id.cv_order_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_white:
                finish();
                break;
            case R.id.cv_order_number:
                // The cart request is asynchronous, so the popup opens at once with the previous
                // cartList contents and its rows update when the response arrives.
                loadCartList();
                addOrderPopup.showAtLocation(cvOrderNumber, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * Function: 初始化一些监听器
     */
    private void initListeners() {
        // Shows the compact title bar only when the app bar is fully collapsed, where the offset
        // equals minus the total scroll range, and hides it only when the bar is fully expanded;
        // at offsets in between the visibility is left as it was.
        appbarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset == -appBarLayout.getTotalScrollRange()) {
                rlTitle.setVisibility(View.VISIBLE);
            } else if (verticalOffset >= 0) {
                rlTitle.setVisibility(View.GONE);
            }
        });

        // Valid only because initViews has already taken ivClose from the popup's layout.
        ivClose.setOnClickListener(view -> addOrderPopup.dismiss());

        srlPromotionOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadPromotionList();
            }
        });

        srlPromotionOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                loadPromotionList();
            }
        });

        promotionAdapter.setOnItemClickListener(new SalesPromotionOrderAdapter.OrderItemClickListener() {
            @Override
            public void onSkuPicClick(String pic) {
                // One ImageViewDialog instance is reused for every picture, so a tap is ignored
                // while that instance is still attached instead of showing it a second time.
                if (imageDialog.isAdded()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("pic", pic);
                imageDialog.setArguments(bundle);
                imageDialog.showNow(getSupportFragmentManager(), "mImageViewDialog");
            }

            @Override
            public void onAddClick(int position, Integer skuId, int num, TextView tv) {
                // When offline, the code shows a toast and returns before any loading dialog or
                // request is created.
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }
                // A new LoadingDialog replaces the field on each edit, and the request callbacks
                // close whichever dialog the field holds when they run.
                initLoadingDialog();
                loadingDialog.show();
                submitSku(position, skuId, num, tv);
            }

            @Override
            public void onReduceClick(int position, Integer skuId, int num, TextView tv) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }
                initLoadingDialog();
                loadingDialog.show();
                submitSku(position, skuId, num, tv);
            }

            @Override
            public void onAccountClick(int position, Integer skuId, int num, TextView tv) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }
                // Opens an input dialog prefilled with the current quantity as text; the value it
                // returns goes through the same submit path as the plus and minus buttons.
                addOrderDialog = AddOrderFragmentDialog.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("cartNum", String.valueOf(num));
                addOrderDialog.setArguments(bundle);
                addOrderDialog.show(getSupportFragmentManager(), "AddDoctorFragmentDialog");
                addOrderDialog.setListener((String cartNum) -> {
                    addOrderDialog.dismiss();
                    initLoadingDialog();
                    loadingDialog.show();
                    // The entered text is parsed with Integer.parseInt, so the dialog must return
                    // a decimal integer string.
                    submitSku(position, skuId, Integer.parseInt(cartNum), tv);
                });
            }
        });

        // These handlers mirror the goods list handlers, but they act on the rows of the cart
        // popup and submit through submitSkuQuietly.
        addOrderAdapter.setOnItemClickListener(new AddOrderAdapter.OnOrderItemListener() {
            @Override
            public void onPicClick(String pic) {
                if (imageDialog.isAdded()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("pic", pic);
                imageDialog.setArguments(bundle);
                imageDialog.showNow(getSupportFragmentManager(), "mImageViewDialog");
            }

            @Override
            public void onAddClick(int position, Integer skuId, int num, TextView tv) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }
                initLoadingDialog();
                loadingDialog.show();
                submitSkuQuietly(position, skuId, num, tv);
            }

            @Override
            public void onReduceClick(int position, Integer skuId, int num, TextView tv) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }
                initLoadingDialog();
                loadingDialog.show();
                submitSkuQuietly(position, skuId, num, tv);
            }

            @Override
            public void onAccountClick(int position, Integer skuId, int num, TextView tv) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }
                addOrderDialog = AddOrderFragmentDialog.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("cartNum", String.valueOf(num));
                addOrderDialog.setArguments(bundle);
                addOrderDialog.show(getSupportFragmentManager(), "AddDoctorFragmentDialog");
                addOrderDialog.setListener((String cartNum) -> {
                    addOrderDialog.dismiss();
                    initLoadingDialog();
                    loadingDialog.show();
                    submitSkuQuietly(position, skuId, Integer.parseInt(cartNum), tv);
                });
            }
        });
    }

    /**
     * Function: 修改sku数量，用于购物车列表
     *
     * @param position 下标
     * @param skuId    sku id
     * @param num      添加数量
     */
    private void submitSkuQuietly(int position, Integer skuId, int num, TextView tv) {
        // submitReq is one shared object, so each call overwrites the skuId and orderNum of the
        // previous call before the request is built.
        submitReq.setSkuId(skuId);
        submitReq.setOrderNum(num);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class, "http://napi.shop.example/opsService/").submitSkuOrderInfo(submitReq), new ResponseCallback<SubmitSkuOrderInfoResEntity>() {
            @Override
            public void onSuccess(SubmitSkuOrderInfoResEntity submitSkuOrderInfoResEntity) {
                if (submitSkuOrderInfoResEntity.isSuccess()) {
                    tv.setText("" + num);
                    promotionAdapter.notifyDataSetChanged();
                    refreshCartInfo();
                    pageIndex = 1;
                    loadPromotionList();
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    ToastUtil.show(MyApplication.getContext(), submitSkuOrderInfoResEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String s) {
                ToastUtil.show(MyApplication.getContext(), s);
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
            }
        });
    }

    /**
     * Function: 添加购物车数量：列表刷新
     *
     * @param position 下标
     * @param skuId    sku id
     * @param num      修改数量
     */
    private void submitSku(int position, Integer skuId, int num, TextView tv) {
        // Same request flow as submitSkuQuietly; the tapped goods row's TextView shows the new
        // quantity right away, before the goods list reload replaces the rows.
        submitReq.setSkuId(skuId);
        submitReq.setOrderNum(num);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class, "http://napi.shop.example/opsService/").submitSkuOrderInfo(submitReq), new ResponseCallback<SubmitSkuOrderInfoResEntity>() {
            @Override
            public void onSuccess(SubmitSkuOrderInfoResEntity submitSkuOrderInfoResEntity) {
                if (submitSkuOrderInfoResEntity.isSuccess()) {
                    tv.setText("" + num);
                    promotionAdapter.notifyDataSetChanged();
                    refreshCartInfo();
                    // Resetting to page 1 while the refresh layout is not in its loading state
                    // makes loadPromotionList clear goodsList, so any pages loaded past the first
                    // are dropped and only page 1 is shown again.
                    pageIndex = 1;
                    loadPromotionList();
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                } else {
                    ToastUtil.show(MyApplication.getContext(), submitSkuOrderInfoResEntity.getMessage());
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                }
            }

            @Override
            public void onFailure(String s) {
                ToastUtil.show(MyApplication.getContext(), s);
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
            }
        });
    }

    /**
     * Function: 加载购物车列表的数据
     */
    private void loadCartList() {
        // Fetches the whole cart in one request, with no paging.
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class, "http://napi.shop.example/opsService/").queryCartList(), new ResponseCallback<QueryCartListResEntity>() {
            @Override
            public void onSuccess(QueryCartListResEntity resEntity) {
                if (resEntity.isSuccess()) {
                    // Clears and refills the list instead of assigning a new one, because
                    // addOrderAdapter holds this exact list object.
                    cartList.clear();
                    cartList.addAll(resEntity.getBody());
                    addOrderAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(MyApplication.getContext(), resEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String s) {
                ToastUtil.show(MyApplication.getContext(), s);
            }
        });
    }

    /**
     * Function: 刷新购物车数量及种类数
     */
    private void refreshCartInfo() {
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class, "http://napi.shop.example/opsService/").getCartInfo(), new ResponseCallback<CartInfoResEntity>() {
            @Override
            public void onSuccess(CartInfoResEntity cartInfoResEntity) {
                if (cartInfoResEntity.isSuccess()) {
                    // The badge shows the total quantity; the summary line shows kinds and
                    // quantity, e.g. kindNum 3 and num 7 give "已接龙：3种/7份".
                    orderNumberBadge.setBadgeNumber(cartInfoResEntity.getBody().getNum());
                    tvTotal.setText("已接龙：" + cartInfoResEntity.getBody().getKindNum() + "种/" + cartInfoResEntity.getBody().getNum() + "份");
                } else {
                    ToastUtil.show(MyApplication.getContext(), cartInfoResEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String s) {
                ToastUtil.show(MyApplication.getContext(), s);
            }
        });
    }

    /**
     * Function: 开始倒计时
     */
    private void startCountdown() {
        // The timer is started with endTimeStamp as its length and a one-second interval, and each
        // tick works out the remaining time from the wall clock rather than from
        // millisUntilFinished.
        countDownTimer = new CountDownTimer(endTimeStamp, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long now = System.currentTimeMillis();
                long diff = endTimeStamp - now;
                // Once the end time has passed, only the hours view gets a fixed zero text and the
                // other views keep their last values.
                if (diff < 0) {
                    tvTime.setText("0小时0分钟0秒");
                } else {
                    String time = formatCountdown(diff);
                    // formatCountdown ends with a trailing separator, so the split gives four
                    // fields followed by an empty one; only indexes 0 to 3 (days, hours, minutes,
                    // seconds) are read.
                    String[] times = TextUtils.split(time, " : ");
                    // The day views are hidden while the day field is "00", i.e. less than 24
                    // hours remain.
                    if (times[0].equals("00")) {
                        tvDay.setVisibility(View.GONE);
                        tvDayTime.setVisibility(View.GONE);
                    } else {
                        tvDay.setVisibility(View.VISIBLE);
                        tvDayTime.setVisibility(View.VISIBLE);
                    }
                    tvDay.setText(times[0]);
                    tvTime.setText(times[1]);
                    tvBranchTime.setText(times[2]);
                    tvSecondTime.setText(times[3]);
                }
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }

    /**
     * Function: 加载商品列表
     */
    private void loadPromotionList() {
        // Requests use a fixed page size of 10 and the current pageIndex.
        promotionListReq.setPageIndex(pageIndex);
        promotionListReq.setPageSize(10);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class, "http://napi.shop.example/opsService/").queryPromotionGoodsList(promotionListReq), new ResponseCallback<QueryPromotionListResEntity>() {
            @Override
            public void onSuccess(QueryPromotionListResEntity resEntity) {
                if (resEntity.isSuccess()) {
                    // Only a load-more (Loading state) appends to the existing list; a refresh,
                    // the first load or a reload after a quantity change clears it first.
                    if (srlPromotionOrder.getState() != RefreshState.Loading) {
                        goodsList.clear();
                        promotionAdapter.notifyDataSetChanged();
                    }
                    needPage = resEntity.getBody().isIsNeedPage();
                    // Pages after the first are stitched onto the previous one: if the new page
                    // starts in the same class1Id as the last item already shown, that first item
                    // loses its class1Name. For example, a previous page ending in class 5
                    // followed by a page starting in class 5 makes the new first item show no
                    // category name.
                    if (pageIndex > 1 && resEntity.getBody().getGoodsVOList() != null && resEntity.getBody().getGoodsVOList().size() > 0) {
                        if (class1Ids.contains(resEntity.getBody().getGoodsVOList().get(0).getClass1Id())) {
                            // Both branches then record the new page's last class1Id, for the
                            // check on the next page.
                            class1Ids.clear();
                            class1Ids.add(resEntity.getBody().getGoodsVOList().get(resEntity.getBody().getGoodsVOList().size() - 1).getClass1Id());
                            //与已有分类相同时置空分类名
                            resEntity.getBody().getGoodsVOList().get(0).setClass1Name(null);
                            goodsList.addAll(resEntity.getBody().getGoodsVOList());
                            promotionAdapter.notifyDataSetChanged();
                        } else {
                            class1Ids.clear();
                            class1Ids.add(resEntity.getBody().getGoodsVOList().get(resEntity.getBody().getGoodsVOList().size() - 1).getClass1Id());
                            goodsList.addAll(resEntity.getBody().getGoodsVOList());
                            promotionAdapter.notifyDataSetChanged();
                        }
                    } else if (resEntity.getBody().getGoodsVOList() != null && resEntity.getBody().getGoodsVOList().size() > 0) {
                        class1Ids.clear();
                        class1Ids.add(resEntity.getBody().getGoodsVOList().get(resEntity.getBody().getGoodsVOList().size() - 1).getClass1Id());
                        goodsList.addAll(resEntity.getBody().getGoodsVOList());
                        promotionAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Undoes the increment made by load-more, so the next pull asks for the same
                    // page again; e.g. a failed page 3 sets pageIndex back to 2, and the next
                    // load-more requests 3 again.
                    if (srlPromotionOrder.getState() == RefreshState.Loading) {
                        pageIndex--;
                    }
                    ToastUtil.show(MyApplication.getContext(), resEntity.getMessage());
                }
                if (srlPromotionOrder != null) {
                    // Both finish calls are made because the request may have come from either a
                    // refresh or a load-more, and ending the gesture that is not running is
                    // harmless here.
                    srlPromotionOrder.finishRefresh();
                    srlPromotionOrder.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String s) {
                if (srlPromotionOrder.getState() == RefreshState.Loading) {
                    pageIndex--;
                }
                ToastUtil.show(MyApplication.getContext(), s);
                if (srlPromotionOrder != null) {
                    srlPromotionOrder.finishRefresh();
                    srlPromotionOrder.finishLoadMore();
                }
            }
        });
    }

    /**
     * Function: 加载数据
     */
    private void loadInitialData() {
        // Three independent requests: the goods list, the cart popup contents and the badge and
        // summary totals.
        loadPromotionList();
        loadCartList();
        refreshCartInfo();
    }

    /**
     * Function: 加载框
     */
    private void initLoadingDialog() {
        // Builds a fresh dialog each time; setInterceptBack(true) is set so the back key does not
        // close it while a request is running.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("正在加载...");
        loadingDialog.setSuccessText("加载成功");
        loadingDialog.setFailedText("加载失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    /**
     * Function: 初始化view
     */
    private void initViews() {
        // Requires the intent to carry a Bundle extra named "data"; without it getBundleExtra
        // returns null and the chained calls throw.
        String bannerUrl = getIntent().getBundleExtra("data").getString("bannerUrl");
        endTimeStamp = getIntent().getBundleExtra("data").getLong("schemeEndTimeStamp");
        // Glide shows ic_placeholder while the banner loads and ic_banner if loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_banner);
        Glide.with(this)
                .load(bannerUrl)
                .apply(options)
                .into(ivBanner);
        class1Ids = new ArrayList<>();
        goodsList = new ArrayList<>();
        // The adapter keeps this goodsList object, which is why later loads only clear and append
        // it.
        promotionAdapter = new SalesPromotionOrderAdapter(this, goodsList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MyApplication.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderPromotion.setLayoutManager(layoutManager);
        rvOrderPromotion.addItemDecoration(new DividerItemDecoration(MyApplication.getContext().getResources().getDrawable(R.drawable.shape_divider_10), RecyclerView.HORIZONTAL));
        rvOrderPromotion.setAdapter(promotionAdapter);
        // The badge is attached to the cart card in its top-end corner; refreshCartInfo sets its
        // number.
        orderNumberBadge = new QBadgeView(this);
        orderNumberBadge.bindTarget(cvOrderNumber);
        orderNumberBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
        orderNumberBadge.setBadgeBackgroundColor(getResources().getColor(R.color.orange));
        orderNumberBadge.setBadgeTextSize(9, true);
        orderNumberBadge.setGravityOffset(0f, 0f, true);
        orderNumberBadge.setBadgeTextColor(getResources().getColor(R.color.white));
        // Inflates the cart popup's content with no parent; its close button and RecyclerView are
        // taken from this view, not from the activity layout.
        View addDoctorView = LayoutInflater.from(this).inflate(R.layout.dialog_add_doctor, null, false);
        ivClose = addDoctorView.findViewById(R.id.iv_close);
        RecyclerView rvAddDoctor = addDoctorView.findViewById(R.id.rv_add_doctor);
        cartList = new ArrayList<>();
        addOrderAdapter = new AddOrderAdapter(this, cartList);
        rvAddDoctor.setLayoutManager(new LinearLayoutManager(this));
        rvAddDoctor.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.VERTICAL));
        rvAddDoctor.setAdapter(addOrderAdapter);
        // Full-size, focusable popup; clipping is disabled and it is made full screen so that it
        // can cover the whole window when shown at the bottom of the cart card.
        addOrderPopup = new PopupWindow(addDoctorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        addOrderPopup.setOutsideTouchable(true);
        addOrderPopup.setClippingEnabled(false);
        addOrderPopup.setTouchable(true);
        PopupUtil.setFullScreen(addOrderPopup, true);
        promotionListReq = new QueryPromotionListReqEntity();
        // Enables both pull-to-refresh and load-more, whose listeners are attached later in
        // initListeners.
        srlPromotionOrder.setRefreshHeader(new ClassicsHeader(this));
        srlPromotionOrder.setRefreshFooter(new ClassicsFooter(this));
        srlPromotionOrder.setEnableLoadMore(true);
        srlPromotionOrder.setEnableRefresh(true);
        srlPromotionOrder.setReboundDuration(400);
        srlPromotionOrder.setHeaderMaxDragRate(1f);
        srlPromotionOrder.setHeaderHeight(150f);
        // Created once and reused by both lists' picture taps, which guard on isAdded before
        // showing it.
        imageDialog = new ImageViewDialog();
        submitReq = new SubmitSkuOrderInfoReqEntity();
    }

    /**
     * 格式化倒计时的时间
     *
     * @param diff 剩余毫秒数
     */
    public static String formatCountdown(long diff) {
        // Splits the remaining milliseconds into days, hours, minutes and seconds, each computed
        // from the full diff minus the larger units. For example, 90061000 ms gives 1 day, 1 hour,
        // 1 minute and 1 second.
        StringBuffer sb = new StringBuffer();
        //计算相差天数
        long days = diff / (1000 * 60 * 60 * 24);
        //计算相差小时数
        long hours = diff / (1000 * 60 * 60) - days * 24;
        //计算相差分钟数
        long minutes = diff / (1000 * 60) - days * 24 * 60 - hours * 60;
        //计算相差秒数
        long seconds = diff / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60;
        // Each part is padded to two digits, so the example above becomes "01 : 01 : 01 : 01 : "
        // with a trailing separator, which the caller's split ignores.
        String strDays = padTwoDigits(String.valueOf(days));
        String strHours = padTwoDigits(String.valueOf(hours));
        String strMinutes = padTwoDigits(String.valueOf(minutes));
        String strSeconds = padTwoDigits(String.valueOf(seconds));
        sb.append(strDays).append(" : ").append(strHours).append(" : ").append(strMinutes).append(" : ").append(strSeconds).append(" : ");

        return sb.toString();
    }

    /**
     * Pads only a one-character string with a leading zero, e.g. "5" becomes "05"; longer strings
     * such as "12" or "123" are returned unchanged.
     */
    public static String padTwoDigits(String num) {
        return num.length() == 1 ? "0" + num : num;
    }
}
