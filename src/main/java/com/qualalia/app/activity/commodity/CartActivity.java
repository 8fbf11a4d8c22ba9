/*
 * Shows the shop cart as three ViewPager tabs (all, optional, unified allocation) and keeps their
 * totals, counts and two comparison popups in step with the server through ShopApiService
 * requests. loadAllData fires six independent requests whose callbacks fill shared list fields:
 * the cart list yields cartItems, three constraint-order queries yield today's constraint orders
 * and yesterday's figures, and refreshCompare diffs cartItems against yesterdayOrders to fill the
 * "added" and "lacking" popups. Editing a quantity or deleting an item sends one request and then
 * reloads everything through loadAllData. Submitting gathers cartItems, warns when any skuId also
 * appears in today's constraint orders, and ends in placeOrder. The static isComplete flag blocks
 * a second submit until placeOrder's callback releases it.
 */
package com.qualalia.app.activity.commodity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualalia.app.MainActivity;
import com.qualalia.app.R;
import com.qualalia.app.adapter.CartOptionAddAdpter;
import com.qualalia.app.adapter.CartWindowSubAdapter;
import com.qualalia.app.adapter.MyFragmentPagerAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.CartListResEntity;
import com.qualalia.app.entity.ConstraintOrdersReqEntity;
import com.qualalia.app.entity.ConstraintOrdersResEntity;
import com.qualalia.app.entity.DeleteCartProductReqEntity;
import com.qualalia.app.entity.DeleteCartProductResEntity;
import com.qualalia.app.entity.OptionEntity;
import com.qualalia.app.entity.OrderCompatEntity;
import com.qualalia.app.entity.OrderFragmentEntity;
import com.qualalia.app.entity.PlaceOrderReqEntity;
import com.qualalia.app.entity.PlaceOrderResEntity;
import com.qualalia.app.entity.ReviseCartSingleNumReqEntity;
import com.qualalia.app.entity.ReviseCartSingleNumResEntity;
import com.qualalia.app.entity.commodity.CartAllEntity;
import com.qualalia.app.entity.commodity.DeleteCartEntity;
import com.qualalia.app.entity.commodity.GoodsListReqEntity;
import com.qualalia.app.entity.commodity.GoodsListResEntity;
import com.qualalia.app.entity.commodity.SumCarPriceResEntity;
import com.qualalia.app.entity.commodity.UnifiedOrderPriceResEntity;
import com.qualalia.app.fragment.commodity.CartAllFragment;
import com.qualalia.app.fragment.commodity.CartOptionalFragment;
import com.qualalia.app.fragment.commodity.CartUnifiedAllocationFragment;
import com.qualalia.app.view.dialog.AddCartNumberDialog;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.DateUtils;
import unnamed.PopupUtil;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.functions.Consumer;
import unnamed.LoadingDialog;
import org.greenrobot.eventbus.Subscribe;

/**
 * Holds all cart state in public fields that many asynchronous callbacks read and overwrite, so
 * results depend on the order in which responses arrive.
 */
public class CartActivity extends BaseActivity {
    @BindView(R.id.tv_optional_money)
    public TextView tvOptionalMoney;
    @BindView(R.id.tv_unified_allocation_money)
    public TextView tvUnifiedAllocationMoney;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.ll_optional)
    public LinearLayout llOptional;
    @BindView(R.id.ll_unified_allocation)
    public LinearLayout llUnifiedAllocation;
    @BindView(R.id.viewpager_cart)
    public ViewPager viewpagerCart;
    @BindView(R.id.tv_num_total)
    public TextView tvNumTotal;
    @BindView(R.id.tv_price_total)
    public TextView tvPriceTotal;
    @BindView(R.id.tv_num_yest)
    public TextView tvNumYest;
    @BindView(R.id.tv_price_yest)
    public TextView tvPriceYest;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.tv_num_add)
    public TextView tvAdd;
    @BindView(R.id.tv_num_lack)
    public TextView tvLack;
    @BindView(R.id.tv_all)
    public TextView tvAll;
    @BindView(R.id.ll_all)
    public LinearLayout llAll;
    @BindView(R.id.tv_optional)
    public TextView tvOptional;
    @BindView(R.id.tv_unified_allocation)
    public TextView tvUnifiedAllocation;
    @BindView(R.id.ll_check)
    public LinearLayout llCheck;
    @BindView(R.id.tv_num_delete)
    public TextView tvDeleteNum;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_delete)
    public LinearLayout llDelete;
    @BindView(R.id.cb_check)
    public CheckBox checkBox;
    @BindView(R.id.ll_add)
    public LinearLayout llAdd;
    @BindView(R.id.ll_lack)
    public LinearLayout llLack;
    @BindView(R.id.tv_all_money)
    public TextView tvAllMoney;

    @BindView(R.id.cv_commodity_cart)
    public CardView cvCommodtiyCart;
    @BindView(R.id.rv_optional)
    public RelativeLayout rvOptional;

    /**
     * One request object reused for every submit; placeOrder overwrites its order data and unique
     * code each time before sending it.
     */
    public PlaceOrderReqEntity placeOrderRequest;
    public GoodsListReqEntity goodsListRequest;
    /**
     * Shared by reviseCartSingleNum and reviseConstraintNum; each call sets formatId and num just
     * before sending, so two quick edits both write into this one object.
     */
    public ReviseCartSingleNumReqEntity reviseNumRequest;
    /**
     * Holds the ids for a delete; confirmDelete clears it and puts in exactly one id before each
     * request.
     */
    public List<Integer> deleteFormatIds;
    public AddCartNumberDialog addNumberDialog;
    public DeleteCartProductReqEntity deleteCartRequest;

    /**
     * Cart groups exactly as the last successful cart-list response returned them; cleared and
     * refilled on each success.
     */
    public List<CartListResEntity.BodyBean.ListDataBean> cartListData;
    /**
     * Every item of every group in cartListData flattened into one list; submit, the conflict
     * check and refreshCompare all read this list.
     */
    public List<CartListResEntity.BodyBean.ListDataBean.ItemsBean> cartItems;
    /**
     * Scratch reference that computeCartTotal points at each group's items in turn; after the loop
     * it refers to the last group's items.
     */
    public List<CartListResEntity.BodyBean.ListDataBean.ItemsBean> groupItems;
    /**
     * Cart items whose formatId matches no entry of yesterdayOrders; its size drives the "added"
     * label.
     */
    public List<CartListResEntity.BodyBean.ListDataBean.ItemsBean> newItems;
    /**
     * Filled only by the constraint-order query with settle model 2 and isOpenRefresh false, and
     * used as the baseline for refreshCompare.
     */
    public List<ConstraintOrdersResEntity.BodyBean.DataBean> yesterdayOrders;
    /**
     * Entries of yesterdayOrders whose formatId matches no cart item; its size drives the
     * "lacking" label.
     */
    public List<ConstraintOrdersResEntity.BodyBean.DataBean> lackItems;
    /**
     * Filled by the settle model 4 query with isOpenRefresh true; submit checks cart skuIds
     * against it to find conflicts.
     */
    public List<ConstraintOrdersResEntity.BodyBean.DataBean> constraintOrders;
    /**
     * Backing list of addWindowAdapter; refilled in place by refreshCompare so the adapter keeps
     * the same list reference.
     */
    public List<OrderFragmentEntity> addGroupList;
    /**
     * Backing list of lackWindowAdapter, refilled in place like addGroupList; reviseConstraintNum
     * indexes into it by position.
     */
    public List<OrderCompatEntity> lackGroupList;
    public List<OrderCompatEntity> orderCompatList;
    /**
     * Rebuilt on every submit from the skuIds of cartItems and used only for the conflict lookup.
     */
    public List<Integer> allSkuIds;
    /**
     * SkuIds present in both the cart and constraintOrders; showConfirmDialog reads the set left
     * by the latest submit to leave those items out of the order.
     */
    public List<Integer> conflictSkuIds;

    public CartOptionAddAdpter addWindowAdapter;
    public CartWindowSubAdapter lackWindowAdapter;

    /**
     * Taken from the latest cart-list body and sent with the order, so it reflects whichever cart
     * list arrived last.
     */
    public String uniqueCode;
    /**
     * optionalAmount is set only by loadOptionalPrice, which starts loadUnifiedOrderPrice
     * afterwards, so the unified callback can add to it; the yesterday amounts are summed once
     * both yesterday queries have answered.
     */
    public BigDecimal optionalAmount, yesterdayOptionalAmount,yesterdayUnifiedAmount;
    public int yesterdayOptionalCount, yesterdayUnifiedCount;
    /**
     * Counts yesterday responses (settle model 2 and settle model 4); at 2 the combined yesterday
     * figures are shown and the counter returns to 0.
     */
    public int pendingCount = 0;

    /**
     * Static, so the flag is shared by every instance of this activity; false means a submit is in
     * progress and further submit events return at once.
     */
    public static boolean isComplete = true;

    public MyFragmentPagerAdapter pagerAdapter;
    public ArrayList<Fragment> fragments;
    /**
     * Replaced with a new instance by each createLoadingDialog call; callbacks check it for null
     * because requests started from loadAllData can finish before any instance exists.
     */
    public LoadingDialog loadingDialog;
    public PopupWindow addWindow;
    public ImageView addWindowClose;

    public PopupWindow lackWindow;
    public ImageView lackWindowClose;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_cart);
        // Binding has to happen before initData, which writes to the bound text views and
        // ViewPager.
        ButterKnife.bind(CartActivity.this);
        // initData must run first: it creates the adapters that initWindows attaches and the lists
        // that the request callbacks fill; initListeners comes last because it uses the popup
        // close buttons that initWindows looks up.
        initData();
        initWindows();
        loadAllData();
        initListeners();
    }

    @SuppressLint("CheckResult")
    public final void initListeners() {
        // Swiping pages keeps the tab labels in step; for each position the enabled pattern
        // matches updateTabState.
        viewpagerCart.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Exactly one label and amount pair is enabled: the one for the selected page (0
                // all, 1 optional, 2 unified allocation).
                switch (position) {
                    case 0:
                        tvAll.setEnabled(true);
                        tvAllMoney.setEnabled(true);
                        tvOptional.setEnabled(false);
                        tvOptionalMoney.setEnabled(false);
                        tvUnifiedAllocation.setEnabled(false);
                        tvUnifiedAllocationMoney.setEnabled(false);
                        break;
                    case 1:
                        tvAll.setEnabled(false);
                        tvAllMoney.setEnabled(false);
                        tvOptional.setEnabled(true);
                        tvOptionalMoney.setEnabled(true);
                        tvUnifiedAllocation.setEnabled(false);
                        tvUnifiedAllocationMoney.setEnabled(false);
                        break;
                    case 2:
                        tvAll.setEnabled(false);
                        tvAllMoney.setEnabled(false);
                        tvOptional.setEnabled(false);
                        tvOptionalMoney.setEnabled(false);
                        tvUnifiedAllocation.setEnabled(true);
                        tvUnifiedAllocationMoney.setEnabled(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        addWindowClose.setOnClickListener(view -> {
            // The adapter is refreshed as the popup closes so any quantity changes made inside it
            // show the next time it opens.
            addWindow.dismiss();
            addWindowAdapter.notifyDataSetChanged();
        });
        lackWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lackWindow.dismiss();
            }
        });
        // Closing the lack popup refreshes its adapter in the same way as the add popup.
        lackWindowClose.setOnClickListener(view -> {
            lackWindow.dismiss();
            lackWindowAdapter.notifyDataSetChanged();
        });
        //添加订阅
        RxView.clicks(tvSubmit)
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Returns without any feedback while an earlier submit is pending.
                        if (!isComplete) {
                            return;
                        }
                        isComplete = false;
                        // An empty cart resets the guard at once so the user can submit again
                        // after adding goods.
                        if (cartItems.size() == 0) {
                            ToastUtil.show(CartActivity.this, "请选择自选商品！");
                            isComplete = true;
                            return;
                        }
                        // Both lists are reused, so they are cleared first to keep ids from an
                        // earlier submit out of the conflict check.
                        allSkuIds.clear();
                        conflictSkuIds.clear();
                        for (int i = 0; i < cartItems.size(); i++) {
                            allSkuIds.add(cartItems.get(i).getSkuId());
                        }
                        // Checks each of today's constraint orders against the cart; for example
                        // cart skuIds {10, 11} and constraint skuIds {11, 20} give conflictSkuIds
                        // {11}.
                        for (int j = 0; j < constraintOrders.size(); j++) {
                            if (allSkuIds.contains(constraintOrders.get(j).getSkuId())) {
                                conflictSkuIds.add(constraintOrders.get(j).getSkuId());
                            }
                        }
                        // With any conflict, the flow moves into the dialog, whose confirm button
                        // sends the order without this guard, because isComplete is reset here
                        // before the user decides.
                        if (conflictSkuIds.size() != 0) {
                            showConfirmDialog("温馨提示", "您选的商品中包含统配商品，提交订单后将按统配数量下单！");
                            isComplete = true;
                            return;
                        }
                        // Without conflicts every cart item is sent, copying formatId, formatName,
                        // num and skuName into a new order line.
                        List<PlaceOrderReqEntity.OrderDataBean> goods = new ArrayList<>();
                        for (int i = 0; i < cartItems.size(); i++) {
                            CartListResEntity.BodyBean.ListDataBean.ItemsBean itemsBean = cartItems.get(i);
                            PlaceOrderReqEntity.OrderDataBean bean = new PlaceOrderReqEntity.OrderDataBean();
                            bean.setFormatId(itemsBean.getFormatId());
                            bean.setFormatName(itemsBean.getFormatName());
                            bean.setNum(itemsBean.getNum());
                            bean.setSkuName(itemsBean.getSkuName());
                            goods.add(bean);
                        }
                        // isComplete stays false from here until a placeOrder callback sets it
                        // back to true.
                        createLoadingDialog();
                        loadingDialog.show();
                        placeOrder(goods);
                    }
                });
        // Quantity changes made in the "added" popup go through reviseCartSingleNum, which updates
        // the row views passed in once the server accepts the change.
        addWindowAdapter.setOnItemClickListener(new CartOptionAddAdpter.OptionClickListener() {
            @Override
            public void onGoodsClick(int position, int cPostion, int num, int formatId, TextView tv_num, TextView tv_price, LinearLayout ll_price) {
                createLoadingDialog();
                loadingDialog.show();
                reviseCartSingleNum(position, cPostion, num, formatId, tv_num, tv_price, ll_price);
            }

            @Override
            public void onGoodsEdit(int position, int cPostion, int num, int formatId, TextView tv_num, TextView tv_price, LinearLayout ll_price) {
                // The current quantity reaches the number dialog as the string argument "cartNum";
                // the value the dialog returns is parsed with Integer.valueOf, which throws
                // NumberFormatException for text that is not an integer.
                Bundle bundle = new Bundle();
                bundle.putString("cartNum", String.valueOf(num));
                addNumberDialog.setArguments(bundle);
                addNumberDialog.show(getSupportFragmentManager(), "AddCartNumberDialog");
                // The listener is set again on every edit and replaces the previous one, so the
                // callback always refers to the row that was tapped last.
                addNumberDialog.setListener(number -> {
                    addNumberDialog.dismiss();
                    createLoadingDialog();
                    loadingDialog.show();
                    reviseCartSingleNum(position, cPostion, Integer.valueOf(number), formatId, tv_num, tv_price, ll_price);
                });
            }

            @Override
            public void onClassClick(int formatId) {
                // formatId is passed on as the id that confirmDelete puts into
                // deleteFormatIds for the delete request.
                confirmDelete(formatId, "提示", "是否确认删除该商品");
            }

            @Override
            public void onGoodsCheck(int position, int cPostion, boolean chbSelect) {

            }

            @Override
            public void onGoodsCountChange(int position, int cPostion, int number, int formatId, TextView tvNumber, TextView tvPrice, LinearLayout llAdd) {
                createLoadingDialog();
                loadingDialog.show();
                reviseCartSingleNum(position, cPostion, number, formatId, tvNumber, tvPrice, llAdd);
            }
        });
        // Quantity changes made in the "lacking" popup go through reviseConstraintNum, which
        // writes into lackGroupList instead of addGroupList.
        lackWindowAdapter.setOnItemClickListener(new CartWindowSubAdapter.ItemClickListener() {
            @Override
            public void onAddClick(int position, int cPostion, int num, int formatId, TextView tv_num, TextView tv_price, LinearLayout ll_price) {
                createLoadingDialog();
                loadingDialog.show();
                reviseConstraintNum(position, cPostion, num, formatId, tv_num, tv_price, ll_price);
            }

            @Override
            public void onCountClick(int position, int cPostion, int num, int formatId, TextView tv_num, TextView tv_price, LinearLayout ll_price) {
                Bundle bundle = new Bundle();
                bundle.putString("cartNum", String.valueOf(num));
                addNumberDialog.setArguments(bundle);
                addNumberDialog.show(getSupportFragmentManager(), "AddCartNumberDialog");
                addNumberDialog.setListener(number -> {
                    addNumberDialog.dismiss();
                    createLoadingDialog();
                    loadingDialog.show();
                    reviseConstraintNum(position, cPostion, Integer.valueOf(number), formatId, tv_num, tv_price, ll_price);
                });
            }

            @Override
            public void onReduceClick(int position, int cPostion, int num, int formatId, TextView tv_num, TextView tv_price, LinearLayout ll_price) {
                createLoadingDialog();
                loadingDialog.show();
                reviseConstraintNum(position, cPostion, num, formatId, tv_num, tv_price, ll_price);
            }
        });


    }

    @OnClick({R.id.iv_close, R.id.ll_optional, R.id.ll_unified_allocation, R.id.ll_all, R.id.ll_add, R.id.ll_lack})
    public void onViewClicked(View v) {
        // Tab clicks only move the ViewPager; the page listener then updates the enabled states.
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.ll_all:
                viewpagerCart.setCurrentItem(0);
                break;
            case R.id.ll_optional:
                viewpagerCart.setCurrentItem(1);
                break;
            case R.id.ll_unified_allocation:
                viewpagerCart.setCurrentItem(2);
                break;
            case R.id.ll_add:
                // Both popups open at the bottom of the screen, anchored on the clicked row, and
                // each opening is logged as a MobclickAgent event.
                addWindow.showAtLocation(llAdd, Gravity.BOTTOM, 0, 0);
                MobclickAgent.onEvent(CartActivity.this, "ShopCarShowCompareYesterdayMoreGoods");
                break;
            case R.id.ll_lack:
                lackWindow.showAtLocation(llLack, Gravity.BOTTOM, 0, 0);
                MobclickAgent.onEvent(CartActivity.this, "ShopCarShowCompareYesterdayLessGoods");
                break;
        }
    }

    /**
     * Runs when a CartAllEntity is delivered, with ThreadMode.MAIN set on its annotation; it only
     * redraws both popups from their current lists and loads nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CartAllEntity allEntity) {
        addWindowAdapter.notifyDataSetChanged();
        lackWindowAdapter.notifyDataSetChanged();
    }

    /**
     * Adds ssuPrice times num for every item of every group; for example items at 3.50 x 2 and
     * 1.20 x 5 give 7.00 + 6.00 = 13.00. An empty cartListData leaves the total at zero.
     */
    public final void computeCartTotal() {
        BigDecimal total = new BigDecimal(0);
        for (int j = 0; j < cartListData.size(); j++) {
            groupItems = cartListData.get(j).getItems();
            for (int i = 0; i < groupItems.size(); i++) {
                total = total.add(groupItems.get(i).getSsuPrice().multiply(new BigDecimal(groupItems.get(i).getNum())));
            }
        }

    }

    public final void initData() {
        // The optional "data" bundle seeds the totals before any request answers; new BigDecimal
        // throws when either string is missing or not numeric. For example "12.50" and "3.20"
        // display as "¥15.70".
        if (getIntent().getBundleExtra("data") != null) {
            String optionalBigDecimal = getIntent().getBundleExtra("data").getString("optionalBigDecimal");
            String unifiedBigDecimal = getIntent().getBundleExtra("data").getString("unifiedBigDecimal");

            tvAllMoney.setText("¥" + new BigDecimal(optionalBigDecimal).add(new BigDecimal(unifiedBigDecimal)));
            tvPriceTotal.setText(tvAllMoney.getText().toString());

        }

        // Every list is created here so the request callbacks and adapters never meet a null list.
        fragments = new ArrayList<>();
        deleteFormatIds = new ArrayList<>();

        cartListData = new ArrayList<>();
        cartItems = new ArrayList<>();
        yesterdayOrders = new ArrayList<>();
        newItems = new ArrayList<>();
        lackItems = new ArrayList<>();
        orderCompatList = new ArrayList<>();
        allSkuIds = new ArrayList<>();
        conflictSkuIds = new ArrayList<>();
        addGroupList = new ArrayList<>();
        // The adapters wrap addGroupList and lackGroupList by reference, which is why
        // refreshCompare refills those lists in place instead of replacing them.
        addWindowAdapter = new CartOptionAddAdpter(this, addGroupList, false);
        lackGroupList = new ArrayList<>();
        lackWindowAdapter = new CartWindowSubAdapter(this, lackGroupList);
        CartAllFragment cartAllFragment = CartAllFragment.newInstance();
        fragments.add(cartAllFragment);
        CartOptionalFragment cartOptionalFragment = CartOptionalFragment.newInstance();
        fragments.add(cartOptionalFragment);
        CartUnifiedAllocationFragment cartUnifiedAllocationFragment = CartUnifiedAllocationFragment.newInstance();
        fragments.add(cartUnifiedAllocationFragment);
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), 1, fragments);

        viewpagerCart.setAdapter(pagerAdapter);
        viewpagerCart.setCurrentItem(0);
        // A limit of 3 with three pages keeps all the fragments alive while the user switches
        // tabs.
        viewpagerCart.setOffscreenPageLimit(3);
        // The page listener is attached later in initListeners, so the initial tab state is set
        // here directly.
        updateTabState(0);

        placeOrderRequest = new PlaceOrderReqEntity();
        reviseNumRequest = new ReviseCartSingleNumReqEntity();
        addNumberDialog = new AddCartNumberDialog();

        deleteCartRequest = new DeleteCartProductReqEntity();
        // Created here because submit reads it before any constraint-order response may have
        // arrived.
        constraintOrders = new ArrayList<>();
    }

    public final void loadAllData() {
        // The six requests run independently and may answer in any order; loadOptionalPrice also
        // starts loadUnifiedOrderPrice once it succeeds.
        loadOptionalPrice();
        loadGoodsCount();
        // The three constraint queries differ in date, settle model and flag; the callback uses
        // the model and flag pair to decide which fields to fill.
        loadConstraintOrders(DateUtils.today(), 4, true);
        loadConstraintOrders(DateUtils.daysAgo(1), 4, false);
        loadConstraintOrders(DateUtils.daysAgo(1), 2, false);
        // Both the cart list and yesterday's settle model 2 response call refreshCompare, so the
        // comparison reflects whichever of the two arrived last.
        loadCartList();
    }

    /**
     * 创建加载框
     */
    public final void createLoadingDialog() {
        // Builds a new LoadingDialog on every call and stores it in loadingDialog; callbacks act on
        // whichever instance the field holds when they run.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("正在加载...");
        loadingDialog.setSuccessText("加载成功");
        loadingDialog.setFailedText("加载失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    /**
     * Same enabling pattern as the page listener; a position outside 0 to 2 changes nothing.
     */
    public final void updateTabState(int position) {
        if (position == 0) {
            tvAll.setEnabled(true);
            tvAllMoney.setEnabled(true);
            tvOptional.setEnabled(false);
            tvOptionalMoney.setEnabled(false);
            tvUnifiedAllocation.setEnabled(false);
            tvUnifiedAllocationMoney.setEnabled(false);
        }
        if (position == 1) {
            tvAll.setEnabled(false);
            tvAllMoney.setEnabled(false);
            tvOptional.setEnabled(true);
            tvOptionalMoney.setEnabled(true);
            tvUnifiedAllocation.setEnabled(false);
            tvUnifiedAllocationMoney.setEnabled(false);
        }
        if (position == 2) {
            tvAll.setEnabled(false);
            tvAllMoney.setEnabled(false);
            tvOptional.setEnabled(false);
            tvOptionalMoney.setEnabled(false);
            tvUnifiedAllocation.setEnabled(true);
            tvUnifiedAllocationMoney.setEnabled(true);
        }
    }
//商品总数

    public final void loadGoodsCount() {
        // A new request is built on every call with whetherToMatch set to null.
        goodsListRequest = new GoodsListReqEntity();
        goodsListRequest.setWhetherToMatch(null);
        RequestExecutor.execute(this,
                RequestBuilder
                        .create(ShopApiService.class, "https://napi.shop.example/shopSys/")
                        .getGoodsList(goodsListRequest),
                new ResponseCallback<GoodsListResEntity>
                        () {
                    @Override
                    public void onSuccess(GoodsListResEntity goodsListResEntity) {
                        if (goodsListResEntity.isSuccess()) {
                            // Shows totalCount followed by a unit suffix; a response without
                            // success changes nothing, and a failure shows the error text as a
                            // toast.
                            tvNumTotal.setText(goodsListResEntity.getBody().getTotalCount() + "种");
                        }
                    }

                    @Override
                    public void onFailure(String error_message) {
                        ToastUtil.show(CartActivity.this, error_message);
                    }
                });
    }

//购物车商品详情

    public final void loadCartList() {
        RequestExecutor.execute(this,
                RequestBuilder
                        .create(ShopApiService.class)
                        .getCarGoods(),
                new ResponseCallback<CartListResEntity>
                        () {
                    @Override
                    public void onSuccess(CartListResEntity response) {
                        // Only a successful response replaces the cart data; both lists are
                        // cleared first so repeated loads do not add duplicates.
                        if (response.isSuccess()) {
                            cartListData.clear();
                            cartItems.clear();
                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                            CartListResEntity.BodyBean bodyBean = response.getBody();
                            uniqueCode = bodyBean.getUniqueCode();
                            cartListData.addAll(bodyBean.getListData());
                            // Flattens the groups; for example groups holding 2 and 3 items give 5
                            // entries in cartItems.
                            for (int i = 0; i < bodyBean.getListData().size(); i++) {
                                cartItems.addAll(bodyBean.getListData().get(i).getItems());
                            }
                            computeCartTotal();
                            // Must follow the refill because refreshCompare reads cartItems.
                            refreshCompare();


                        }
                    }

                    @Override
                    public void onFailure(String error_message) {
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        String a = "failCall" + error_message;
                        ToastUtil.show(CartActivity.this, error_message);
                    }
                });
    }


    public final void loadOptionalPrice() {
        RequestExecutor.execute(this,
                RequestBuilder
                        .create(ShopApiService.class, "https://napi.shop.example/shopSys/")
                        .sumCarPrice(),
                new ResponseCallback<SumCarPriceResEntity>
                        () {
                    @Override
                    public void onSuccess(SumCarPriceResEntity sumCarPriceResEntity) {
                        if (sumCarPriceResEntity.isSuccess()) {
                            // Rounds to two decimals with HALF_UP; for example 12.345 becomes
                            // 12.35. The rounded value is kept for the unified callback to add to.
                            optionalAmount = sumCarPriceResEntity.getBody()
                                    .setScale(2, BigDecimal.ROUND_HALF_UP);
                            tvOptionalMoney.setText("¥" + sumCarPriceResEntity.getBody()
                                    .setScale(2, BigDecimal.ROUND_HALF_UP));

                            // Starting the unified request only after this success means
                            // optionalAmount is set before the unified callback uses it.
                            loadUnifiedOrderPrice();
                        }
                    }

                    @Override
                    public void onFailure(String error_message) {
                        ToastUtil.show(CartActivity.this, error_message);
                    }
                });
    }

    public final void loadUnifiedOrderPrice() {
        RequestExecutor.execute(this,
                RequestBuilder
                        .create(ShopApiService.class, "https://napi.shop.example/shopSys/")
                        .sumUnifiedOrderPrice(),
                new ResponseCallback<UnifiedOrderPriceResEntity>
                        () {
                    @Override
                    public void onSuccess(UnifiedOrderPriceResEntity unifiedOrderPriceResEntity) {
                        if (unifiedOrderPriceResEntity.isSuccess()) {
                            tvUnifiedAllocationMoney.setText("¥" + unifiedOrderPriceResEntity.getBody()
                                    .setScale(2, BigDecimal.ROUND_HALF_UP));
                            // The grand total is the rounded optional amount plus the rounded
                            // unified amount; for example 12.35 + 7.10 shows "¥19.45", and the
                            // bottom total copies the same text.
                            tvAllMoney.setText("¥" + optionalAmount.add(unifiedOrderPriceResEntity.getBody().setScale(2, BigDecimal.ROUND_HALF_UP)));
                            tvPriceTotal.setText(tvAllMoney.getText().toString());
                        }
                    }

                    @Override
                    public void onFailure(String error_message) {
                        ToastUtil.show(CartActivity.this, error_message);
                    }
                });
    }

    public final void initWindows() {
        // Both popups inflate the same window_cart layout; only the lack popup relabels its
        // tv_type title.
        View windowAdd = LayoutInflater.from(this).inflate(R.layout.window_cart, null, false);
        addWindowClose = windowAdd.findViewById(R.id.iv_close);
        LinearLayout llWindow = windowAdd.findViewById(R.id.ll_view);
        RecyclerView goodsRecyclerview = windowAdd.findViewById(R.id.rcv_window_goods);
        goodsRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Each list gets a divider decoration and the adapter created in initData, so initData
        // must have run before this.
        goodsRecyclerview.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.VERTICAL));
        goodsRecyclerview.setAdapter(addWindowAdapter);
        // Full-screen focusable popups; turning clipping off lets the content reach past the
        // normal screen bounds.
        addWindow = new PopupWindow(windowAdd, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        addWindow.setOutsideTouchable(true);
        addWindow.setClippingEnabled(false);
        addWindow.setTouchable(true);
        PopupUtil.setLayoutInScreen(addWindow, true);

        View windowLack = LayoutInflater.from(this).inflate(R.layout.window_cart, null, false);
        lackWindowClose = windowLack.findViewById(R.id.iv_close);
        LinearLayout llWindowLack = windowLack.findViewById(R.id.ll_view);
        TextView tvType = windowLack.findViewById(R.id.tv_type);
        tvType.setText("缺少商品");
        RecyclerView lackRecyclerview = windowLack.findViewById(R.id.rcv_window_goods);
        lackRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        lackRecyclerview.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.VERTICAL));
        lackRecyclerview.setAdapter(lackWindowAdapter);
        // Configured the same way as the add popup.
        lackWindow = new PopupWindow(windowLack, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        lackWindow.setOutsideTouchable(true);
        lackWindow.setClippingEnabled(false);
        lackWindow.setTouchable(true);
        PopupUtil.setLayoutInScreen(lackWindow, true);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartOption(CartAllEntity t) {
        loadAllData();
        addWindowAdapter.notifyDataSetChanged();
        lackWindowAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deletecart(DeleteCartEntity t) {
        // Runs the same six requests as loadAllData, in the same order, followed by the same popup
        // redraw.
        loadOptionalPrice();
        loadGoodsCount();
        loadConstraintOrders(DateUtils.today(), 4, true);
        loadConstraintOrders(DateUtils.daysAgo(1), 4, false);
        loadConstraintOrders(DateUtils.daysAgo(1), 2, false);
        loadCartList();
        addWindowAdapter.notifyDataSetChanged();
        lackWindowAdapter.notifyDataSetChanged();
    }


    /**
     * 与昨日订单比较，找出新增和缺少的商品
     */
    public final void refreshCompare() {
        // Nested scan over cart items and yesterday's orders by formatId; isDiff becomes true when
        // a match exists, and only unmatched cart items are kept.
        List<CartListResEntity.BodyBean.ListDataBean.ItemsBean> inputsEntityList = new ArrayList<>();
        inputsEntityList.clear();
        for (int i = 0; i < cartItems.size(); i++) {
            boolean isDiff = false;
            for (int j = 0; j < yesterdayOrders.size(); j++) {
                if (cartItems.get(i).getFormatId() == yesterdayOrders.get(j).getFormatId()) {
                    isDiff = true;
                }
            }
            if (!isDiff) {
                inputsEntityList.add(cartItems.get(i));
            }
        }
        newItems.clear();
        addGroupList.clear();
        newItems.addAll(inputsEntityList);
        // Example: cart formatIds {1, 2, 3} and yesterday {2, 4} leave {1, 3}, so the label
        // reports 2 added kinds, grouped by first-level class for the popup.
        addGroupList.addAll(groupCartItems(newItems));
        addWindowAdapter.notifyDataSetChanged();
        tvAdd.setText("同昨日比新增 " + newItems.size() + " 种商品");

        List<ConstraintOrdersResEntity.BodyBean.DataBean> inputsEntityList2 = new ArrayList<>();
        inputsEntityList2.clear();
        // The reverse scan keeps yesterday's entries with no matching cart item; with the same
        // example only {4} remains, so 1 kind is reported as lacking.
        for (int i = 0; i < yesterdayOrders.size(); i++) {
            boolean isDiff = false;
            for (int j = 0; j < cartItems.size(); j++) {
                if (cartItems.get(j).getFormatId() == yesterdayOrders.get(i).getFormatId()) {
                    isDiff = true;
                }
            }
            if (!isDiff) {
                inputsEntityList2.add(yesterdayOrders.get(i));
            }
        }
        lackGroupList.clear();
        lackItems.clear();
        lackItems.addAll(inputsEntityList2);
        lackGroupList.addAll(groupConstraintOrders(lackItems));
        lackWindowAdapter.notifyDataSetChanged();
        tvLack.setText("同昨日比缺少 " + lackItems.size() + " 种商品");

    }


    //    获取指定日期的订单商品
    public final void loadConstraintOrders(long time, int settleModel, boolean isOpenRefresh) {
        // The loading dialog is touched only if one has been created; during the first loadAllData
        // call it may still be null.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // ct receives the time value and applySource the settle model; each call builds its own
        // request object, unlike the shared edit and delete requests.
        ConstraintOrdersReqEntity request = new ConstraintOrdersReqEntity();
        request.setCt(time);
        request.setApplySource(settleModel);
        RequestExecutor.execute(this,
                RequestBuilder
                        .create(ShopApiService.class)
                        .getConstraintOrders(request),
                new ResponseCallback<ConstraintOrdersResEntity>
                        () {
                    @Override
                    public void onSuccess(ConstraintOrdersResEntity constraintOrdersResponse) {
                        if (constraintOrdersResponse.isSuccess()) {
                            // The model and flag pair decides the role of the response: (true, 4)
                            // is today's constraint orders, (false, 2) is yesterday's baseline
                            // with unified totals, and (false, 4) gives yesterday's optional
                            // totals.
                            if (isOpenRefresh && settleModel == 4) {
                                constraintOrders.clear();
                                orderCompatList.clear();
                                constraintOrders.addAll(constraintOrdersResponse.getBody().getData());
                                // Refreshing constraintOrders here updates the conflict check the
                                // next submit will use.
                                orderCompatList.addAll(groupConstraintOrders(constraintOrders));
                                computeCartTotal();
                            } else if (!isOpenRefresh && settleModel == 2) {
                                yesterdayOrders.clear();
                                yesterdayOrders.addAll(constraintOrdersResponse.getBody().getData());
                                lackWindowAdapter.notifyDataSetChanged();
                                // A new baseline changes both the added and lacking sets, so the
                                // comparison is recomputed right away.
                                refreshCompare();
                                yesterdayUnifiedCount = constraintOrdersResponse.getBody().getTotalCount();
                                yesterdayUnifiedAmount = constraintOrdersResponse.getBody().getTotalAmount();
                                // Only the two yesterday branches increment the counter, so
                                // today's query never triggers the combined display.
                                pendingCount++;
                            } else if (!isOpenRefresh && settleModel == 4) {
                                yesterdayOptionalAmount = constraintOrdersResponse.getBody().getTotalAmount();
                                yesterdayOptionalCount = constraintOrdersResponse.getBody().getTotalCount();
                                pendingCount++;
                            }
                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                            // Once both yesterday responses are in, the amounts and counts are
                            // added; for example 30.00 + 45.50 shows "75.50" and counts 3 + 5 show
                            // "8" plus the unit suffix.
                            if (pendingCount >= 2 && yesterdayUnifiedAmount != null && yesterdayOptionalAmount != null) {
                                tvPriceYest.setText(yesterdayUnifiedAmount.add(yesterdayOptionalAmount) + "");
                                tvNumYest.setText((yesterdayUnifiedCount + yesterdayOptionalCount) + "种");
                                // Reset so the next reload's pair of yesterday responses is
                                // counted from zero.
                                pendingCount = 0;
                            }
                        } else {
                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                            // A response that is not successful shows its server message; a
                            // transport failure only closes the loading dialog.
                            ToastUtil.show(CartActivity.this, constraintOrdersResponse.getMessage());
                        }


                    }

                    @Override
                    public void onFailure(String error_message) {
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                    }
                });
    }


    public final void showMessageDialog(String message) {
        // Simple alert whose single button only dismisses it; used for order errors.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();

            }
        });
        builder.show();
    }

    /**
     * 删除商品
     */
    public final void deleteCartProducts(List<Integer> formatIds) {
        // Reuses the shared delete request, writing the given ids into it before sending.
        deleteCartRequest.setFormatIds(formatIds);
        RequestExecutor.execute(this,
                RequestBuilder
                        .create(ShopApiService.class)
                        .deleteCartItems(deleteCartRequest),
                new ResponseCallback<DeleteCartProductResEntity>
                        () {
                    @Override
                    public void onSuccess(DeleteCartProductResEntity deleteCartProductResponse) {
                        if (deleteCartProductResponse.isSuccess()) {
                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                            // After a delete the whole screen is reloaded, and the pager adapter
                            // is told its data changed.
                            loadAllData();
                            pagerAdapter.notifyDataSetChanged();
                        } else {
                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                            ToastUtil.show(CartActivity.this, "删除失败！");
                        }
                    }

                    @Override
                    public void onFailure(String error_message) {
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        ToastUtil.show(CartActivity.this, error_message);
                    }
                });

    }

    /**
     * 修改购物车中商品的数量
     */
    public final void reviseCartSingleNum(int position, int cPostion, int num, int formatId, TextView tvNum, TextView tvPrice, LinearLayout llPrice) {
        reviseNumRequest.setFormatId(formatId);
        reviseNumRequest.setNum(num);
        RequestExecutor.execute(this,
                RequestBuilder
                        .create(ShopApiService.class)
                        .editCartItemNum(reviseNumRequest),
                new ResponseCallback<ReviseCartSingleNumResEntity>
                        () {
                    @Override
                    public void onSuccess(ReviseCartSingleNumResEntity reviseCartSingleNumResponse) {
                        if (reviseCartSingleNumResponse.isSuccess()) {
                            String a = "isSuccess" + reviseCartSingleNumResponse.getBody() + "---:" + num;
                            // The new count is written into the bean behind the tapped row, so the
                            // popup shows it before loadAllData rebuilds addGroupList.
                            addGroupList.get(position).getListDataBeans().get(cPostion).setNum(num);
                            tvNum.setText(String.valueOf(num));
                            // A count of 0 hides the row's price area and redraws the popup;
                            // otherwise the price text becomes num times formatNum, multiplied in
                            // decimal and shown as a double, followed by skuFormat, for example
                            // 3 x 0.5 with "kg" gives "1.5kg" and 3 x 0.1 gives "0.3kg".
                            if (num == 0) {
                                addWindowAdapter.notifyDataSetChanged();
                                llPrice.setVisibility(View.GONE);
                            } else {
                                llPrice.setVisibility(View.VISIBLE);
                                tvPrice.setText(addGroupList.get(position).getListDataBeans().get(cPostion).getFormatNum().multiply(new BigDecimal(num)).doubleValue() + addGroupList.get(position).getListDataBeans().get(cPostion).getSkuFormat());
                            }
                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                            // After a successful edit everything is reloaded and an OptionEntity
                            // is posted through EventBus.
                            loadAllData();
                            EventBus.getDefault().post(new OptionEntity());
                        } else {
                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                            ToastUtil.show(CartActivity.this, "修改失败！");
                        }
                    }

                    @Override
                    public void onFailure(String error_message) {
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        String a = "fail :" + error_message;
                        ToastUtil.show(CartActivity.this, error_message);
                    }
                });
    }

    public final void reviseConstraintNum(int position, int cPostion, int num, int formatId, TextView tvNum, TextView tvPrice, LinearLayout llPrice) {
        reviseNumRequest.setFormatId(formatId);
        reviseNumRequest.setNum(num);
        RequestExecutor.execute(this,
                RequestBuilder
                        .create(ShopApiService.class)
                        .editCartItemNum(reviseNumRequest),
                new ResponseCallback<ReviseCartSingleNumResEntity>
                        () {
                    @Override
                    public void onSuccess(ReviseCartSingleNumResEntity reviseCartSingleNumResponse) {
                        if (reviseCartSingleNumResponse.isSuccess()) {
                            String a = "isSuccess" + reviseCartSingleNumResponse.getBody() + "---:" + num;
                            // Same flow as reviseCartSingleNum, but it updates the bean in
                            // lackGroupList and redraws the lack popup only after the reload has
                            // started.
                            lackGroupList.get(position).getBodyBeanList().get(cPostion).setNum(num);
                            tvNum.setText(String.valueOf(num));
                            if (num == 0) {
                                llPrice.setVisibility(View.GONE);
                            } else {
                                llPrice.setVisibility(View.VISIBLE);
                                // Multiplied in decimal and shown as a double, so whole results
                                // keep a decimal; for example 2 x 1.0 with "box" gives "2.0box".
                                tvPrice.setText(lackGroupList.get(position).getBodyBeanList().get(cPostion).getFormatNum().multiply(new BigDecimal(num)).doubleValue() + lackGroupList.get(position).getBodyBeanList().get(cPostion).getSkuFormat());
                            }
                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                            // Reload and notification match reviseCartSingleNum, so other screens
                            // hear about constraint edits too.
                            loadAllData();
                            lackWindowAdapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new OptionEntity());
                        } else {
                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                            ToastUtil.show(CartActivity.this, "修改失败！");
                        }
                    }

                    @Override
                    public void onFailure(String error_message) {
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        String a = "fail :" + error_message;
                        ToastUtil.show(CartActivity.this, error_message);
                    }
                });
    }

    /**
     * 分类统配数据
     */
    public final List<OrderCompatEntity> groupConstraintOrders(List<ConstraintOrdersResEntity.BodyBean.DataBean> list) {
        //根据class1Id分组
        Map<Object, List<ConstraintOrdersResEntity.BodyBean.DataBean>> classMap = new HashMap<>();
        // Groups entries by class1Id in a HashMap; items keep their input order within a group,
        // but the order of the groups follows HashMap iteration. For example A(7), B(9), C(7) give
        // the groups [A, C] and [B].
        List<OrderCompatEntity> constraintOrderBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (classMap.containsKey(list.get(i).getClass1Id())) {
                classMap.get(list.get(i).getClass1Id()).add(list.get(i));
            } else {
                List<ConstraintOrdersResEntity.BodyBean.DataBean> listData = new ArrayList<>();
                listData.add(list.get(i));
                classMap.put(list.get(i).getClass1Id(), listData);
            }
        }
        for (Map.Entry<Object, List<ConstraintOrdersResEntity.BodyBean.DataBean>> entry : classMap.entrySet()) {
            List<ConstraintOrdersResEntity.BodyBean.DataBean> beanList = entry.getValue();
            String clazzName = "";
            // The group's title is the first non-empty class1Name; if every name is empty it stays
            // empty, and a null name makes equals throw NullPointerException.
            for (ConstraintOrdersResEntity.BodyBean.DataBean subbean : beanList) {
                clazzName = subbean.getClass1Name();
                if (!clazzName.equals("")) {
                    break;
                }
            }
            OrderCompatEntity orderFragmentEntity = new OrderCompatEntity();
            orderFragmentEntity.setClass1Name(clazzName);
            orderFragmentEntity.setBodyBeanList(beanList);
            constraintOrderBeans.add(orderFragmentEntity);

        }
        return constraintOrderBeans;
    }
//自选按商品一级分类分组

    public final List<OrderFragmentEntity> groupCartItems(List<CartListResEntity.BodyBean.ListDataBean.ItemsBean> list) {
        //根据c1Id分组
        Map<Object, List<CartListResEntity.BodyBean.ListDataBean.ItemsBean>> classMap = new HashMap<>();
        // Same grouping as groupConstraintOrders, keyed by c1Id and titled with the first
        // non-empty c1Name; refreshCompare uses the result for the added popup.
        List<OrderFragmentEntity> constraintOrderBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (classMap.containsKey(list.get(i).getC1Id())) {
                classMap.get(list.get(i).getC1Id()).add(list.get(i));
            } else {
                List<CartListResEntity.BodyBean.ListDataBean.ItemsBean> listData = new ArrayList<>();
                listData.add(list.get(i));
                classMap.put(list.get(i).getC1Id(), listData);
            }
        }
        for (Map.Entry<Object, List<CartListResEntity.BodyBean.ListDataBean.ItemsBean>> entry : classMap.entrySet()) {
            List<CartListResEntity.BodyBean.ListDataBean.ItemsBean> beanList = entry.getValue();
            String clazzName = "";
            for (CartListResEntity.BodyBean.ListDataBean.ItemsBean subbean : beanList) {
                clazzName = subbean.getC1Name();
                if (!clazzName.equals("")) {
                    break;
                }
            }
            OrderFragmentEntity orderFragmentEntity = new OrderFragmentEntity();
            orderFragmentEntity.setClass1Name(clazzName);
            orderFragmentEntity.setListDataBeans(beanList);
            constraintOrderBeans.add(orderFragmentEntity);

        }
        return constraintOrderBeans;
    }

    /**
     * 删除商品确认对话框
     */
    public final void confirmDelete(int id, String title, String message) {
        // Asks before deleting; only the confirm button builds the one-id list, creates the
        // loading dialog, sends the delete and logs the event.
        AlertDialog.Builder builder = new AlertDialog.Builder(CartActivity.this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("确定", (dialogInterface, i) -> {
            deleteFormatIds.clear();
            deleteFormatIds.add(id);
            createLoadingDialog();
            loadingDialog.show();
            deleteCartProducts(deleteFormatIds);
            dialogInterface.dismiss();
            MobclickAgent.onEvent(CartActivity.this, "ShopCarDeleteGoods");

        });
        // Cancel only closes the dialog and sends nothing.
        builder.setNegativeButton("取消", (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
        builder.show();
    }

    public final void showConfirmDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CartActivity.this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveButton("知道了，去下单", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Places the order without the conflicting items; for example cart skuIds {10, 11,
                // 12} with conflicts {11} send only 10 and 12.
                List<PlaceOrderReqEntity.OrderDataBean> goods = new ArrayList<>();
                for (int j = 0; j < cartItems.size(); j++) {
                    if (!conflictSkuIds.contains(cartItems.get(j).getSkuId())) {

                        CartListResEntity.BodyBean.ListDataBean.ItemsBean itemsBean = cartItems.get(j);
                        PlaceOrderReqEntity.OrderDataBean bean = new PlaceOrderReqEntity.OrderDataBean();
                        bean.setFormatId(itemsBean.getFormatId());
                        bean.setFormatName(itemsBean.getFormatName());
                        bean.setSkuName(itemsBean.getSkuName());
                        bean.setNum(itemsBean.getNum());
                        goods.add(bean);

                    }
                }
                // From this dialog placeOrder runs while isComplete is already true, so the submit
                // guard does not cover it.
                createLoadingDialog();
                loadingDialog.show();
                placeOrder(goods);
            }
        });
        builder.show();
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible, so the check keeps it from
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().unregister(CartActivity.this);
        }
    }

    /**
     * 提交订单购物车
     */
    public final void placeOrder(List<PlaceOrderReqEntity.OrderDataBean> goods) {
        // The unique code is the one from the latest cart list, which may have been replaced by a
        // reload since the submit began.
        placeOrderRequest.setOrderData(goods);
        placeOrderRequest.setUniqueCode(uniqueCode);
        RequestExecutor.execute(this,
                RequestBuilder
                        .create(ShopApiService.class)
                        .createCartOrder(placeOrderRequest),
                new ResponseCallback<PlaceOrderResEntity>
                        () {
                    @Override
                    public void onSuccess(PlaceOrderResEntity placeOrderResEntity) {
                        // Success closes the loading dialog, opens MainActivity with the int extra
                        // "cart" set to 8 and finishes this screen.
                        if (placeOrderResEntity.isSuccess()) {
                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                            ToastUtil.show(CartActivity.this, "下单成功！");
                            Bundle bundle = new Bundle();
                            bundle.putInt("cart", 8);
                            isComplete = true;
                            ActivityNavigator.start(CartActivity.this, MainActivity.class, bundle);
                            finish();
                        } else {
                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                            // Every outcome sets isComplete back to true; a rejected order also
                            // shows the server message and reloads the cart list so it matches the
                            // server.
                            isComplete = true;
                            showMessageDialog(placeOrderResEntity.getMessage());
                            loadCartList();
                        }
                    }

                    @Override
                    public void onFailure(String error_message) {
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        // Transport failures release the guard too, show both the error dialog and
                        // a toast, and reload the cart list.
                        isComplete = true;
                        showMessageDialog(error_message);
                        ToastUtil.show(CartActivity.this, "下单失败！");
                        loadCartList();
                    }
                });
    }





}
