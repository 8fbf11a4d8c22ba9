/*
 * Shows the shopping cart screen with three parts: the user's own picks (the cart), today's
 * fixed-supply goods, and a comparison with yesterday's orders split into goods added and goods
 * missing. On creation it sends three order queries and one cart query. Each response refills
 * shared lists in place, then recomputes the totals or the two comparison popups from whatever
 * data has arrived so far. Quantity edits and deletions go to the server first and change local
 * models only on success. Every successful deletion ends with a fresh cart fetch. Submitting
 * builds order lines from every cart item and, once the order is placed, returns to MainActivity.
 */
package com.qualalia.app.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualalia.app.MainActivity;
import com.qualalia.app.R;
import com.qualalia.app.adapter.CartCompatAdapter;
import com.qualalia.app.adapter.CartOptionAddAdpter;
import com.qualalia.app.adapter.CartOptionAdpter;
import com.qualalia.app.adapter.CartWindowSubAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.AppAddReqEntity;
import com.qualalia.app.entity.BaseBodyResEntity;
import com.qualalia.app.entity.CartListResEntity;
import com.qualalia.app.entity.ConstraintOrdersReqEntity;
import com.qualalia.app.entity.ConstraintOrdersResEntity;
import com.qualalia.app.entity.DeleteCartProductReqEntity;
import com.qualalia.app.entity.DeleteCartProductResEntity;
import com.qualalia.app.entity.OrderCompatEntity;
import com.qualalia.app.entity.OrderFragmentEntity;
import com.qualalia.app.entity.PlaceOrderReqEntity;
import com.qualalia.app.entity.PlaceOrderResEntity;
import com.qualalia.app.entity.ReviseCartSingleNumReqEntity;
import com.qualalia.app.entity.ReviseCartSingleNumResEntity;
import com.qualalia.app.view.MaxHeightRecyclerView;
import com.qualalia.app.view.dialog.AddCartNumberDialog;
import com.qualalia.app.view.dialog.TipDialog;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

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

public class CartActivity extends BaseActivity {
  @BindView(R.id.cb_all) CheckBox checkBox;// 全选按钮
  @BindView(R.id.tv_submit) TextView tvSubmit;// 去结算按钮
  @BindView(R.id.ll_submit) LinearLayout llSubmit;// 去结算布局
  @BindView(R.id.ll_delete) LinearLayout llDelete;// 删除布局
  @BindView(R.id.tv_delete_top) TextView tvDeleteTop;// 顶部右上角批量删除按钮/取消
  @BindView(R.id.tv_delete) TextView tvDelete;// 批量删除按钮
  @BindView(R.id.tv_delete_num) TextView tvDeleteNum;// 批量删除按钮的选中数量
  @BindView(R.id.iv_close) ImageView ivClose;// 关闭界面按钮
  @BindView(R.id.tv_title) TextView tvTitle;// title
  @BindView(R.id.rv_title) RelativeLayout rvTitle;// title
  @BindView(R.id.tv_lack) TextView tvLack;// 缺少商品文本按钮
  @BindView(R.id.tv_add) TextView tvAdd;// 新增商品文本按钮
  @BindView(R.id.tv_num_total) TextView tvNumTotal; //合计种类
  @BindView(R.id.tv_price_total) TextView tvPriceTotal; //合计金额
  @BindView(R.id.tv_num_compat) TextView tvNumCompat; //统采商品
  @BindView(R.id.tv_price_compat) TextView tvPriceCompat; //统采商品
  @BindView(R.id.tv_num_option) TextView tvNumOption; //自选商品
  @BindView(R.id.tv_price_option) TextView tvPriceOption; //自选商品
  @BindView(R.id.tv_num_yest) TextView tvNumYest; //昨日
  @BindView(R.id.tv_price_yest) TextView tvPriceYest; //昨日
  @BindView(R.id.iv_compat) ImageView ivCompat;//统采商品右侧图标
  @BindView(R.id.iv_option) ImageView ivOption;//自选商品右侧图标
  @BindView(R.id.rcv_option) RecyclerView rcvOption;//自选商品列表
  @BindView(R.id.rcv_compat) MaxHeightRecyclerView rcvCompat;//统采商品列表
  @BindView(R.id.ll_add) LinearLayout llAdd;//点击新增商品
  @BindView(R.id.ll_lack) LinearLayout llLack;// 点击缺少商品
  @BindView(R.id.ll_option) LinearLayout llOption;// 点击自选商品
  @BindView(R.id.ll_compat) LinearLayout llCompat;// 点击统采商品
  /**
   * Static, so one flag serves every CartActivity instance. The submit handler clears it on entry
   * and every finishing path of a submission sets it back to true, so a tap while an order is
   * pending is ignored.
   */
  private static boolean submitEnabled = true;

  private CartOptionAdpter optionAdapter;// 自选商品适配器
  private CartOptionAddAdpter addAdapter;// 新增商品适配器
  private CartWindowSubAdapter lackAdapter;// 缺少商品适配器
  private CartCompatAdapter compatAdapter;

  private List<CartListResEntity.BodyBean.ListDataBean> cartGroups;// cart组数据
  private List<CartListResEntity.BodyBean.ListDataBean.ItemsBean> cartItems;// cart子数据
  private List<OrderFragmentEntity> addGroups;// 新增商品组数据
  private List<CartListResEntity.BodyBean.ListDataBean.ItemsBean> addItems;// 新增商品子数据
  private List<ConstraintOrdersResEntity.BodyBean.DataBean> lackItems;// 缺少商品数据
  private List<OrderCompatEntity> lackGroups;// 缺少商品组数据
  private List<ConstraintOrdersResEntity.BodyBean.DataBean> lackDataList;// 昨日订单数据
  private List<ConstraintOrdersResEntity.BodyBean.DataBean> compatDataList;
  private List<OrderCompatEntity> compatGroups;
  private List<Integer> deleteFormatIds;// 待删除的规格编号

  private DeleteCartProductReqEntity deleteReq;// 删除商品请求实体
  private ReviseCartSingleNumReqEntity reviseNumReq;// 修改单个商品数量请求实体

  private PopupWindow addWindow;// 新增商品弹窗
  private LinearLayout addWindowView;// 新增商品弹窗
  private PopupWindow lackWindow;// 缺少商品弹窗
  private LinearLayout lackWindowView;// 缺少商品弹窗
  private AddCartNumberDialog numberDialog;// 编辑商品数量弹窗

  private ImageView ivAddClose;// 新增弹窗关闭按钮
  private ImageView ivLackClose;// 缺少弹窗关闭按钮
  /**
   * Kept in step by hand rather than recomputed from the items' check flags. onGoodsCheck raises
   * and lowers it, the select-all box sets it to the item count or 0, and deleteSelected counts it
   * down.
   */
  private int selectedCount = 0;// 批量选中时候对应的选中数量
  private LoadingDialog loadingDialog;// 加载中弹窗
  private TipDialog tipDialog;// 修改商品信息提示
  private PlaceOrderReqEntity placeOrderReq;// 下单
  /**
   * Scratch reference used only inside updateTotals; afterwards it points at the last group's
   * items.
   */
  private List<CartListResEntity.BodyBean.ListDataBean.ItemsBean> currentItems;
  /**
   * Yesterday's counts and amounts from the two yesterday queries; they are combined only once
   * both responses have arrived (see loadedCount).
   */
  private int addCount ;
  private int lackCount ;
  private BigDecimal lackAmount;
  private BigDecimal addAmount ;

  /**
   * Replaced on every successful cart fetch and sent with the next order, so an order always
   * carries the code from the latest cart query.
   */
  private String uniqueCode ;//下单参数
  private int loadedCount = 0;//昨日数据已返回的请求数

  private AppAddReqEntity appAddReq;

  /**
   * The order of these calls matters. The loading dialog exists before the queries start, so
   * loadConstraintOrders can call show() on it. Lists and adapters exist before any response writes
   * to them. The popups, whose RecyclerViews use addAdapter and lackAdapter, exist before
   * initListeners attaches handlers to their close views.
   */
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cart);
    ButterKnife.bind(this);
    //加载中
    initLoadingDialog();//初始化dialog
    initAdapters();//初始化适配器
    initPopupWindows();//初始化弹窗
    loadInitialData();//加载数据
    initListeners();//监听
  }

  /**
   * Read by the throttled submit handler; the value is static, so every instance sees the same
   * flag.
   */
  public static boolean isSubmitEnabled() {
    return submitEnabled;
  }

  @OnClick({ R.id.iv_close, R.id.ll_lack, R.id.ll_add, R.id.tv_delete, R.id.tv_delete_top, R.id.ll_option, R.id.ll_compat }) public void onViewClicked(
      View view) {
    switch (view.getId()) {
      case R.id.iv_close:
        finish();
        break;
      case R.id.ll_lack:
        //缺少商品
        lackWindow.showAtLocation(llLack, Gravity.BOTTOM, 0, 0);
        MobclickAgent.onEvent(this, "ShopCarShowCompareYesterdayLessGoods");
        break;
      case R.id.ll_add:
        //新增商品
        addWindow.showAtLocation(llAdd, Gravity.BOTTOM, 0, 0);
        MobclickAgent.onEvent(this, "ShopCarShowCompareYesterdayMoreGoods");
        break;
      case R.id.tv_delete:
        //确定删除
        deleteSelected();
        break;
      case R.id.tv_delete_top:
        //批量删除/取消
        if (llSubmit.getVisibility() == View.VISIBLE) {
          llSubmit.setVisibility(View.GONE);
          llDelete.setVisibility(View.VISIBLE);
          tvDeleteTop.setText("取消");
          checkBox.setChecked(false);
          optionAdapter.setSelectable(true);
          optionAdapter.notifyDataSetChanged();
        } else {
          llSubmit.setVisibility(View.VISIBLE);
          llDelete.setVisibility(View.GONE);
          tvDeleteTop.setText("批量删除");
          optionAdapter.setSelectable(false);
          optionAdapter.notifyDataSetChanged();
        }
        break;
      case R.id.ll_option:
        // The two sections behave as an accordion. Opening the own-picks list first collapses the
        // fixed-supply list, and tapping an open section closes it; the arrow icon mirrors the
        // state.
        if (rcvCompat.getVisibility() == View.VISIBLE) {
          rcvCompat.setVisibility(View.GONE);
          ivCompat.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_down_gray));
        }
        if (rcvOption.getVisibility() == View.VISIBLE) {
          rcvOption.setVisibility(View.GONE);
          ivOption.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_down_gray));
        } else {
          rcvOption.setVisibility(View.VISIBLE);
          ivOption.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_top_gray));
          MobclickAgent.onEvent(this, "ShopCarShowCustomGoods");
        }
        break;
      case R.id.ll_compat:
        // Mirror of the own-picks case with the roles of the two lists swapped.
        if (rcvOption.getVisibility() == View.VISIBLE) {
          rcvOption.setVisibility(View.GONE);
          ivOption.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_down_gray));
        }
        if (rcvCompat.getVisibility() == View.VISIBLE) {
          rcvCompat.setVisibility(View.GONE);
          ivCompat.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_down_gray));
        } else {
          rcvCompat.setVisibility(View.VISIBLE);
          ivCompat.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_top_gray));
          MobclickAgent.onEvent(this, "ShopCarShowFixGoods");
        }
        break;
    }
  }

  /**
   * 批量删除选中的商品
   */
  private void deleteSelected() {
    // Each checked item lowers selectedCount by one while its formatId is collected. With 3
    // checked items and a count of 3, the label ends at "0".
    if (selectedCount == 0) {
      ToastUtil.show(CartActivity.this, "请勾选想要删除的商品！");
    } else {
      MobclickAgent.onEvent(this, "ShopCarMutableDeleteGoods");
      deleteFormatIds.clear();
      for (int i = 0; i < cartItems.size(); i++) {
        if (cartItems.get(i).isCheck()) {
          selectedCount--;
          deleteFormatIds.add(cartItems.get(i).getFormatId());
        }
      }
      tvDeleteNum.setText(selectedCount + "");
      // A new loading dialog instance is built before each request, as every other request path
      // here does.
      initLoadingDialog();//初始化dialog
      loadingDialog.show();
      deleteCartProducts(deleteFormatIds);
    }
  }

  /**
   * 查询cart
   */
  private void fetchCartList() {
    // On success the groups and a flattened item list are rebuilt, then the own-picks list, the
    // totals and the popups are refreshed in that order. updateTotals and refreshWindows both read
    // cartItems, so the flattening must finish first. A failure only closes the loading dialog and
    // leaves the lists as they were.
    ShopApiService api = RequestBuilder.create(ShopApiService.class);
    RequestExecutor.execute(this, api.getCarGoods(), new ResponseCallback<CartListResEntity>() {
      @Override public void onSuccess(CartListResEntity response) {
        if (response.isSuccess()) {
          // Both lists are cleared and refilled rather than replaced, because optionAdapter was
          // constructed with this same cartGroups object.
          cartGroups.clear();
          cartItems.clear();
          if (loadingDialog != null) {
            loadingDialog.close();
          }
          CartListResEntity.BodyBean models = response.getBody();
          uniqueCode = models.getUniqueCode();
          cartGroups.addAll(models.getListData());// 组数据
          // Example: groups holding 2 and 3 items give cartItems 5 entries in group order. These
          // entries are the same objects held inside cartGroups.
          for (int i = 0; i < models.getListData().size(); i++) {
            cartItems.addAll(models.getListData().get(i).getItems());// 子数据
          }
          optionAdapter.notifyDataSetChanged();//自选列表
          updateTotals();//金额合计
          refreshWindows();//刷新弹窗数据
        }
      }

      @Override public void onFailure(String errMsg) {
        if (loadingDialog != null) {
          loadingDialog.close();
        }
        String msg = "failCall" + errMsg;
      }
    });
  }

  /**
   * No request here waits for another. Each callback updates only its own part and then recomputes
   * from what has been loaded, so the screen reflects all four only after all have answered.
   * Today's source 4 with isCompat fills the fixed-supply list, yesterday's source 4 gives the
   * added totals, and yesterday's source 2 gives the list the comparison popups use.
   */
  private void loadInitialData() {
    // 今日统采，昨日两类订单，最后查询cart
    loadConstraintOrders(DateUtils.getTodayTime(), 4, true);
    loadConstraintOrders(DateUtils.getDaysAgoTime(1), 4, false);
    loadConstraintOrders(DateUtils.getDaysAgoTime(1), 2, false);
    fetchCartList();
  }

  /**
   * 初始化加载中dialog
   */
  private void initLoadingDialog() {
    // Rebuilt from scratch on each call, so loadingDialog always refers to the most recent
    // instance. Callbacks close whichever instance the field holds when they run.
    loadingDialog = new LoadingDialog(this);
    loadingDialog.setLoadingText("正在加载...").setSuccessText("加载成功").setFailedText("加载失败").setInterceptBack(true).setLoadSpeed(LoadingDialog.Speed.SPEED_TWO).setRepeatCount(1);
  }

  /**
   * The own-picks amount is the sum of price times quantity over every item in every group.
   * Example: items at 3.50 x 4 and 10 x 1 give 24.00. The fixed-supply amount is not recomputed;
   * it is read back from tvPriceCompat, which loadConstraintOrders fills.
   */
  private void updateTotals() {
    BigDecimal optionTotalAmount = new BigDecimal(0);
    for (int i = 0; i < cartGroups.size(); i++) {
      currentItems = cartGroups.get(i).getItems();
      for (int j = 0; j < currentItems.size(); j++) {
        BigDecimal price = currentItems.get(j).getSsuPrice();
        BigDecimal quantity = new BigDecimal(currentItems.get(j).getNum());
        optionTotalAmount = optionTotalAmount.add(price.multiply(quantity));
      }
    }
    tvPriceOption.setText("" + optionTotalAmount);
    tvNumOption.setText(cartItems.size() + "种商品");
    // The two sizes are added before the text is appended, so 5 cart items and 3 fixed-supply
    // items show "8种".
    tvNumTotal.setText(cartItems.size() + compatDataList.size() + "种");
    // An empty label counts as "0" so the BigDecimal parse always has a number to work with.
    // Before the fixed-supply response arrives, the total equals the own-picks amount.
    String compatPriceStr = TextUtils.isEmpty(tvPriceCompat.getText().toString()) ? String.valueOf(0) : tvPriceCompat.getText().toString();
    BigDecimal compatTotalAmount = new BigDecimal(compatPriceStr);
    BigDecimal totalAmount = optionTotalAmount.add(compatTotalAmount);
    tvPriceTotal.setText("" + totalAmount);
  }

  /**
   * 初始化适配器
   */
  private void initAdapters() {
    // Every list is created once here and afterwards only cleared and refilled, because the
    // adapters are constructed with these exact list objects.
    List<CartListResEntity.BodyBean.ListDataBean> datas = new ArrayList<>();
    cartGroups = new ArrayList<>();
    deleteFormatIds = new ArrayList<>();
    reviseNumReq = new ReviseCartSingleNumReqEntity();
    deleteReq = new DeleteCartProductReqEntity();
    placeOrderReq = new PlaceOrderReqEntity();
    optionAdapter = new CartOptionAdpter(this, cartGroups, false);
    cartItems = new ArrayList<CartListResEntity.BodyBean.ListDataBean.ItemsBean>();
    rcvOption.setLayoutManager(new LinearLayoutManager(this));
    rcvOption.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), LinearLayoutManager.VERTICAL));
    rcvOption.setAdapter(optionAdapter);

    //统采商品
    compatDataList = new ArrayList<>();
    compatGroups = new ArrayList<>();
    compatAdapter = new CartCompatAdapter(this, compatGroups);
    LinearLayoutManager mRecyclerViewLayoutMgr = new LinearLayoutManager(this);
    rcvCompat.setLayoutManager(mRecyclerViewLayoutMgr);
    rcvCompat.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), LinearLayoutManager.VERTICAL));
    rcvCompat.setAdapter(compatAdapter);

    //新增数据
    addGroups = new ArrayList<>();
    addItems = new ArrayList<>();
    addAdapter = new CartOptionAddAdpter(this, addGroups, false);
    lackItems = new ArrayList<>();
    lackGroups = new ArrayList<>();
    lackAdapter = new CartWindowSubAdapter(this, lackGroups);
    lackDataList = new ArrayList<>();
    CartListResEntity.BodyBean.ListDataBean.ItemsBean addBean = new CartListResEntity.BodyBean.ListDataBean.ItemsBean();

    //设置llCompat可以获取焦点，这样RecyclerView初始化的时候就不会获取焦点
    llCompat.setFocusableInTouchMode(true);
    llCompat.requestFocus();
    //弹窗提示
    tipDialog = TipDialog.newInstance("部分商品包规有变化，已根据实际包规调整了数量，请确认再提交！", "", "确定", false, false);

    appAddReq = new AppAddReqEntity();

    // The add and lack popups show this shared instance. The own-picks edit handler replaces it
    // with a new instance each time.
    numberDialog = new AddCartNumberDialog();
  }

  /**
   * 初始化弹窗数据
   */
  private void initPopupWindows() {
    //新增商品弹窗
    View rootView = LayoutInflater.from(this).inflate(R.layout.window_cart, null, false);
    ivAddClose = rootView.findViewById(R.id.iv_close);
    addWindowView = rootView.findViewById(R.id.ll_view);
    RecyclerView rcvAddView = rootView.findViewById(R.id.rcv_window_goods);
    rcvAddView.setLayoutManager(new LinearLayoutManager(this));
    rcvAddView.addItemDecoration(
        new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), LinearLayoutManager.VERTICAL));
    rcvAddView.setAdapter(addAdapter);
    addWindow = new PopupWindow(rootView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
    addWindow.setOutsideTouchable(true);
    addWindow.setClippingEnabled(false);
    addWindow.setTouchable(true);
    PopupUtil.setFullScreen(addWindow, true);

    //缺少商品弹窗
    View rootView2 = LayoutInflater.from(this).inflate(R.layout.window_cart, null, false);
    ivLackClose = rootView2.findViewById(R.id.iv_close);
    lackWindowView = rootView2.findViewById(R.id.ll_view);
    // Only the lack copy changes the tv_type label; the add copy keeps the layout's own text.
    TextView tvType = rootView2.findViewById(R.id.tv_type);
    tvType.setText("缺少商品");
    RecyclerView rcvSubView = rootView2.findViewById(R.id.rcv_window_goods);
    rcvSubView.setLayoutManager(new LinearLayoutManager(this));
    rcvSubView.addItemDecoration(
        new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), LinearLayoutManager.VERTICAL));
    rcvSubView.setAdapter(lackAdapter);
    lackWindow = new PopupWindow(rootView2, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
    lackWindow.setOutsideTouchable(true);
    lackWindow.setClippingEnabled(false);
    lackWindow.setTouchable(true);
    PopupUtil.setFullScreen(lackWindow, true);
  }

  /**
   * 初始化监听器
   */
  @SuppressLint("CheckResult") private void initListeners() {
    // Items in the add popup are the same objects held in cartItems, so quantities changed there
    // are already visible. Closing it only redraws from local data, with no cart fetch.
    ivAddClose.setOnClickListener(v -> {
      //新增商品弹窗的关闭按钮
      optionAdapter.notifyDataSetChanged();//自选列表
      refreshWindows();
      addWindow.dismiss();
      addAdapter.notifyDataSetChanged();
    });
    addWindowView.setOnClickListener(v -> {
      //新增商品弹窗的关闭按钮
      optionAdapter.notifyDataSetChanged();//自选列表
      refreshWindows();
      addWindow.dismiss();
      addAdapter.notifyDataSetChanged();
    });
    // Lack items come from yesterday's order data, not from cartItems, so a quantity set there
    // exists only on the server. The cart is fetched again so the own-picks list and both popups
    // pick up the change.
    ivLackClose.setOnClickListener(v -> {
      fetchCartList();
      //缺少商品弹窗的关闭按钮
      optionAdapter.notifyDataSetChanged();//自选列表
      refreshWindows();
      lackWindow.dismiss();
      lackAdapter.notifyDataSetChanged();
    });
    lackWindowView.setOnClickListener(v -> {
      //缺少商品弹窗的关闭按钮
      fetchCartList();
      optionAdapter.notifyDataSetChanged();//自选列表
      refreshWindows();
      lackWindow.dismiss();
      lackAdapter.notifyDataSetChanged();
    });

    optionAdapter.setOnItemClickListener(
        new CartOptionAdpter.OptionClickListener() {
          /**
           * 编辑商品数量
           * @param parentPosition 点击当前的父组件位置（相对商品列表）
           * @param currentPosition 点击当前的子组位置（相对当前父商品整体）
           * @param num 当前数量
           * @param formatId 该商品的规格编号
           * @param tvNum 商品数量
           * @param tvTotal 商品合计
           * @param llDelete 合计所属的布局
           */
          @Override
          public void onGoodsEdit(int parentPosition, int currentPosition, int num, int formatId, TextView tvNum, TextView tvTotal,
              LinearLayout llDelete) {
            // Quantity edits from the own-picks list use a new dialog each time. The current
            // quantity goes in as the "cartNum" string argument.
            numberDialog = AddCartNumberDialog.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("cartNum", String.valueOf(num));
            numberDialog.setArguments(bundle);
            numberDialog.show(CartActivity.this.getSupportFragmentManager(), "AddCartNumberDialog");
            // The chosen value comes back as text and is parsed with Integer.valueOf before the
            // change is sent.
            numberDialog.setListener(number -> {
              numberDialog.dismiss();
              initLoadingDialog();
              loadingDialog.show();
              changeCartNum(parentPosition, currentPosition, Integer.valueOf(number), formatId, tvNum, tvTotal, llDelete);
            });
          }

          /**
           * 删除商品
           * @param formatId 商品规格编号
           */
          @Override
          public void onClassClick(int formatId) {
            showDeleteConfirm(
                formatId,
                "提示",
                "是否确认删除该商品"
            );
          }

          /**
           * 选中单一商品
           * @param parentPosition 所属父标签
           * @param currentPosition 所属子标签
           * @param selected 是否选中
           */
          @Override
          public void onGoodsCheck(int parentPosition, int currentPosition, boolean selected) {
            // Keeps selectedCount in step with single-row toggles; the delete button shows this
            // running value.
            if (selected) {
              selectedCount++;
            } else {
              selectedCount--;

            }
            tvDeleteNum.setText(selectedCount + "");
          }

          /**
           * 加减商品数量
           * @param num 数量
           * @param formatId 商品规格编号
           * @param tvNum 商品数量
           * @param tvTotal 商品合计
           * @param llDelete 合计所属的布局
           */
          @Override
          public void onGoodsCountChange(int parentPosition, int currentPosition, int num, int formatId, TextView tvNum, TextView tvTotal,
              LinearLayout llDelete) {
            // Stepper taps send the new quantity straight to the server; the row updates only in
            // the success callback.
            initLoadingDialog();
            loadingDialog.show();
            changeCartNum(parentPosition, currentPosition, num, formatId, tvNum, tvTotal, llDelete);
          }

          @Override
          public void onGoodsClick(int parentPosition, int currentPosition, int num, int formatId, TextView tvNum, TextView tvTotal,
              LinearLayout llDelete) {
            initLoadingDialog();
            loadingDialog.show();
            changeCartNum(parentPosition, currentPosition, num, formatId, tvNum, tvTotal, llDelete);
          }
        });
    addAdapter.setOnItemClickListener(new CartOptionAddAdpter.OptionClickListener() {
      /**
       * 编辑商品数量
       * @param parentPosition 点击当前的父组件位置（相对商品列表）
       * @param currentPosition 点击当前的子组位置（相对当前父商品整体）
       * @param num 当前数量
       * @param formatId 该商品的规格编号
       * @param tvNum 商品数量
       * @param tvTotal 商品合计
       * @param llDelete 合计所属的布局
       */
      @Override
      public void onGoodsEdit(int parentPosition, int currentPosition, int num, int formatId, TextView tvNum, TextView tvTotal,
          LinearLayout llDelete) {
        // Reuses the shared numberDialog and only swaps its arguments and listener for this row.
        Bundle bundle1 = new Bundle();
        bundle1.putString("cartNum", String.valueOf(num));
        numberDialog.setArguments(bundle1);
        numberDialog.show(CartActivity.this.getSupportFragmentManager(), "AddCartNumberDialog");
        // The change goes through changeAddNum, which writes into addGroups, whose items are
        // shared with cartItems.
        numberDialog.setListener(number -> {
          numberDialog.dismiss();
          initLoadingDialog();
          loadingDialog.show();
          changeAddNum(parentPosition, currentPosition, Integer.valueOf(number), formatId, tvNum, tvTotal, llDelete);
        });
      }

      /**
       * 删除商品
       * @param formatId 商品规格编号
       */
      @Override
      public void onClassClick(int formatId) {
        showDeleteConfirm(
            formatId,
            "提示",
            "是否确认删除该商品"
        );
      }

      /**
       * 选中单一商品
       * @param parentPosition 所属父标签
       * @param currentPosition 所属子标签
       * @param selected 是否选中
       */
      @Override
      public void onGoodsCheck(int parentPosition, int currentPosition, boolean selected) {
      }

      /**
       * 加减商品数量
       * @param num 数量
       * @param formatId 商品规格编号
       * @param tvNum 商品数量
       * @param tvTotal 商品合计
       * @param llDelete 合计所属的布局
       */
      @Override
      public void onGoodsCountChange(int parentPosition, int currentPosition, int num, int formatId, TextView tvNum, TextView tvTotal,
          LinearLayout llDelete) {
        initLoadingDialog();
        loadingDialog.show();
        changeAddNum(parentPosition, currentPosition, num, formatId, tvNum, tvTotal, llDelete);
      }

      @Override
      public void onGoodsClick(int parentPosition, int currentPosition, int num, int formatId, TextView tvNum, TextView tvTotal,
          LinearLayout llDelete) {
        initLoadingDialog();
        loadingDialog.show();
        changeAddNum(parentPosition, currentPosition, num, formatId, tvNum, tvTotal, llDelete);
      }


    });

    lackAdapter.setOnItemClickListener(new CartWindowSubAdapter.ItemClickListener() {
      /**
       * 编辑商品数量
       * @param parentPosition 点击当前的父组件位置（相对商品列表）
       * @param currentPosition 点击当前的子组位置（相对当前父商品整体）
       * @param num 当前数量
       * @param formatId 该商品的规格编号
       * @param tvNum 商品数量
       * @param tvTotal 商品合计
       * @param llDelete 合计所属的布局
       */
      @Override
      public void onCountClick(int parentPosition, int currentPosition, int num, int formatId, TextView tvNum, TextView tvTotal,
          LinearLayout llDelete) {
        // Same flow as the add popup, but the result goes to changeLackNum, which updates
        // yesterday's order entries.
        Bundle bundle = new Bundle();
        bundle.putString("cartNum", String.valueOf(num));
        numberDialog.setArguments(bundle);
        numberDialog.show(CartActivity.this.getSupportFragmentManager(), "AddCartNumberDialog");
        numberDialog.setListener(number -> {
          numberDialog.dismiss();
          initLoadingDialog();
          loadingDialog.show();
          changeLackNum(parentPosition, currentPosition, Integer.valueOf(number), formatId, tvNum, tvTotal, llDelete);
        });
      }

      /**
       * 加商品
       * @param parentPosition 点击当前的父组件位置（相对商品列表）
       * @param currentPosition 点击当前的子组位置（相对当前父商品整体）
       * @param num 编辑动作作用后的数量
       * @param formatId 该商品的规格编号
       * @param tvNum 商品数量
       * @param tvTotal 商品合计
       * @param llDelete 合计所属的布局
       */
      @Override
      public void onAddClick(int parentPosition, int currentPosition, int num, int formatId, TextView tvNum, TextView tvTotal,
          LinearLayout llDelete) {
        initLoadingDialog();
        loadingDialog.show();
        changeLackNum(parentPosition, currentPosition, num, formatId, tvNum, tvTotal, llDelete);
      }

      /**
       * 减商品
       * @param parentPosition 点击当前的父组件位置（相对商品列表）
       * @param currentPosition 点击当前的子组位置（相对当前父商品整体）
       * @param num 编辑动作作用后的数量
       * @param formatId 该商品的规格编号
       * @param tvNum 商品数量
       * @param tvTotal 商品合计
       * @param llDelete 合计所属的布局
       */
      @Override
      public void onReduceClick(int parentPosition, int currentPosition, int num, int formatId, TextView tvNum, TextView tvTotal,
          LinearLayout llDelete) {
        initLoadingDialog();
        loadingDialog.show();
        changeLackNum(parentPosition, currentPosition, num, formatId, tvNum, tvTotal, llDelete);
      }
    });

    lackWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        lackWindow.dismiss();
      }
    });

    // Select-all writes the flag into every cart item and sets selectedCount to the full size or
    // 0; for example, 7 items show "7". The items in cartItems are the same objects the adapter
    // reads through cartGroups.
    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //点击全选
        for (int j = 0; j < cartItems.size(); j++) {
          cartItems.get(j).setCheck(isChecked);
        }
        optionAdapter.notifyDataSetChanged();
        if (isChecked) {
          selectedCount = cartItems.size();
        } else {
          selectedCount = 0;
        }
        tvDeleteNum.setText(selectedCount + "");
        if (isChecked) {
          MobclickAgent.onEvent(CartActivity.this, "ShopCarChoseAll");
        }
      }
    });

    /*添加限流*/
    RxView.clicks(tvSubmit).throttleFirst(3000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
      @Override public void accept(Object o) {
          if (isSubmitEnabled()) {
            setSubmitEnabled(false);
            if (cartItems.size() == 0) {
              ToastUtil.show(CartActivity.this, "请选择自选商品！");
              setSubmitEnabled(true);
            } else {
              // Keeps each cart item whose skuId also appears in compatDataList. Any match
              // shows a notice
              // listing their skuIds run together, and the submission stops without placing an
              // order.
              List<CartListResEntity.BodyBean.ListDataBean.ItemsBean> duplicates = new ArrayList<>();
              for (int i = 0; i < cartItems.size(); i++) {
                for (int j = 0; j < compatDataList.size(); j++) {
                  if (cartItems.get(i).getSkuId() == compatDataList.get(j).getSkuId()) {
                    duplicates.add(cartItems.get(i));
                    break;
                  }
                }
              }
              if (duplicates.size() != 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < duplicates.size(); i++) {
                  builder.append(duplicates.get(i).getSkuId());
                }
                showConfirmDialog("温馨提示", "您选的商品中包含统配商品，提交订单后将按统配数量下单！" + builder);
                setSubmitEnabled(true);
              } else {
                // Every item in cartItems becomes an order line with formatId, formatName, num and
                // skuName, whether checked or not.
                List<PlaceOrderReqEntity.OrderDataBean> dataBeans = new ArrayList<>();
                for (int i = 0; i < cartItems.size(); i++) {
                  CartListResEntity.BodyBean.ListDataBean.ItemsBean cartItemsBean = cartItems.get(i);
                  PlaceOrderReqEntity.OrderDataBean orderDataBean = new PlaceOrderReqEntity.OrderDataBean();
                  orderDataBean.setFormatId(cartItemsBean.getFormatId());
                  orderDataBean.setFormatName(cartItemsBean.getFormatName());
                  orderDataBean.setNum(cartItemsBean.getNum());
                  orderDataBean.setSkuName(cartItemsBean.getSkuName());
                  dataBeans.add(orderDataBean);
                }
                initLoadingDialog();
                loadingDialog.show();
                placeOrder(dataBeans);
              }
            }
          }
      }
    });

    tipDialog.setOnConfirmListener(new TipDialog.ConfirmListener() {
      @Override public void onConfirm() {
        tipDialog.dismiss();
      }
    });
  }

  /**
   * 刷新新增与缺少商品弹窗
   */
  private void refreshWindows() {
    //refresh
    optionAdapter.notifyDataSetChanged();
    //新增
    List<CartListResEntity.BodyBean.ListDataBean.ItemsBean> allAddDatas = new ArrayList<>();
    allAddDatas.clear();
    boolean isContained = false;
    for (int i = 0; i < cartItems.size(); i++) {
      isContained = false;
      for (int j = 0; j < lackDataList.size(); j++) {
        if (cartItems.get(i).getFormatId() == lackDataList.get(j).getFormatId()) {
          isContained = true;
        }
      }
      if (!isContained) {
        allAddDatas.add(cartItems.get(i));
      }
    }
    addItems.clear();
    addGroups.clear();
    // The added popup holds the cart's own item objects, grouped by first-level class for
    // addAdapter.
    addItems.addAll(allAddDatas);
    addGroups.addAll(groupCartItemsByClass1(addItems));
    addAdapter.notifyDataSetChanged();
    tvAdd.setText("同昨日比新增 " + addItems.size() + " 种商品");

    //缺少
    List<ConstraintOrdersResEntity.BodyBean.DataBean> allLackDatas = new ArrayList<>();
    allLackDatas.clear();
    boolean isContained2 = false;
    for (int i = 0; i < lackDataList.size(); i++) {
      isContained2 = false;
      for (int j = 0; j < cartItems.size(); j++) {
        if (cartItems.get(j).getFormatId() == lackDataList.get(i).getFormatId()) {
          isContained2 = true;
        }
      }
      if (!isContained2) {
        allLackDatas.add(lackDataList.get(i));
      }
    }
    lackGroups.clear();
    lackItems.clear();
    lackItems.addAll(allLackDatas);
    //转成 OrderCompatEntity
    lackGroups.addAll(groupCompatByClass(lackItems));
    lackAdapter.notifyDataSetChanged();
    tvLack.setText("同昨日比缺少 " + lackItems.size() + " 种商品");
  }

  /**
   * Sends the new quantity through the shared reviseNumReq, whose fields are overwritten on every
   * call. On success it updates the model at parentPosition/currentPosition in cartGroups and the
   * row's own views. The positions are those the adapter reported when the tap happened.
   */
  private void changeCartNum(int parentPosition, int currentPosition, int num, int formatId, TextView tvNum, TextView tvTotal,
      LinearLayout llDelete) {
    reviseNumReq.setFormatId(formatId);
    reviseNumReq.setNum(num);
    RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).editCartItemNum(reviseNumReq),
        new ResponseCallback<ReviseCartSingleNumResEntity>() {
          @Override public void onSuccess(ReviseCartSingleNumResEntity response) {
            if (response.isSuccess()) {
              String msg = "isSuccess" + response.getBody() + "---:" + num;
              cartGroups.get(parentPosition).getItems().get(currentPosition).setNum(num);
              tvNum.setText(String.valueOf(num));
              // A quantity of 0 becomes a delete of that formatId. The delete success path fetches
              // the cart again, which rebuilds every list.
              if (num == 0) {
                llDelete.setVisibility(View.GONE);
                deleteFormatIds.clear();
                deleteFormatIds.add(formatId);
                deleteCartProducts(deleteFormatIds);
              } else {
                llDelete.setVisibility(View.VISIBLE);
                // The row total is quantity times pack size followed by the unit text. Example:
                // num 3 and formatNum 2.5 give "7.5" plus skuFormat; a whole pack size still
                // prints a decimal, so 3 x 2 gives "6.0".
                tvTotal.setText(cartGroups.get(parentPosition).getItems().get(currentPosition).getFormatNum().multiply(new BigDecimal(num)).doubleValue()
                    + cartGroups.get(parentPosition).getItems().get(currentPosition).getSkuFormat());
              }
              if (loadingDialog != null) {
                loadingDialog.close();
              }
              updateTotals();
              optionAdapter.notifyDataSetChanged();
              addAdapter.notifyDataSetChanged();
              lackAdapter.notifyDataSetChanged();
            } else {
              if (loadingDialog != null) {
                loadingDialog.close();
              }
              ToastUtil.show(CartActivity.this, response.getMessage());
            }
          }

          @Override public void onFailure(String errMsg) {
            if (loadingDialog != null) {
              loadingDialog.close();
            }
            String msg = "fail :" + errMsg;
            ToastUtil.show(CartActivity.this, errMsg);
          }
        });
  }

  /**
   * Makes the same server call as changeCartNum, but the local update goes into lackGroups, which
   * hold yesterday's order entries. cartItems is not touched, so own-picks totals change only
   * after the cart is fetched again when the lack popup closes. A zero quantity only hides the row
   * total and sends no delete.
   */
  private void changeLackNum(int parentPosition, int currentPosition, int num, int formatId, TextView tvNum, TextView tvTotal,
      LinearLayout llDelete) {
    reviseNumReq.setFormatId(formatId);
    reviseNumReq.setNum(num);
    RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).editCartItemNum(reviseNumReq),
        new ResponseCallback<ReviseCartSingleNumResEntity>() {
          @Override public void onSuccess(ReviseCartSingleNumResEntity response) {
            if (response.isSuccess()) {
              String msg = "isSuccess" + response.getBody() + "---:" + num;
              lackGroups.get(parentPosition).getBodyBeanList().get(currentPosition).setNum(num);
              tvNum.setText(String.valueOf(num));
              if (num == 0) {
                llDelete.setVisibility(View.GONE);
              } else {
                llDelete.setVisibility(View.VISIBLE);
                tvTotal.setText(lackGroups.get(parentPosition).getBodyBeanList().get(currentPosition).getFormatNum().multiply(new BigDecimal(num)).doubleValue()
                    + lackGroups.get(parentPosition).getBodyBeanList().get(currentPosition).getSkuFormat());
              }
              if (loadingDialog != null) {
                loadingDialog.close();
              }
              updateTotals();
              lackAdapter.notifyDataSetChanged();
              optionAdapter.notifyDataSetChanged();
            } else {
              if (loadingDialog != null) {
                loadingDialog.close();
              }
              ToastUtil.show(CartActivity.this, response.getMessage());
            }
          }

          @Override public void onFailure(String errMsg) {
            if (loadingDialog != null) {
              loadingDialog.close();
            }
            String msg = "fail :" + errMsg;
          }
        });
  }

  /**
   * 按一级分类分组
   *
   * @param cartItemsBeans 商品列表
   * @return 分组列表
   */
  private List<OrderFragmentEntity> groupCartItemsByClass1(List<CartListResEntity.BodyBean.ListDataBean.ItemsBean> cartItemsBeans) {
    // Groups items by c1Id. Groups come out in HashMap iteration order rather than input order,
    // while items keep their input order inside each group. The title is the first non-empty
    // c1Name in the group and stays "" if all are empty. Example: items with c1Id 1, 2, 1 give two
    // groups, one holding the first and third item.
    Map<Integer, List<CartListResEntity.BodyBean.ListDataBean.ItemsBean>> map = new HashMap<>();
    List<OrderFragmentEntity> subCategoryList = new ArrayList<>();
    // 生成map
    for (int i = 0; i < cartItemsBeans.size(); i++) {
      if (map.containsKey(cartItemsBeans.get(i).getC1Id())) {
        map.get(cartItemsBeans.get(i).getC1Id()).add(cartItemsBeans.get(i));
      } else {
        List<CartListResEntity.BodyBean.ListDataBean.ItemsBean> itemsBeans = new ArrayList<>();
        itemsBeans.add(cartItemsBeans.get(i));
        map.put(cartItemsBeans.get(i).getC1Id(), itemsBeans);
      }
    }
    // 转换
    for (Map.Entry<Integer, List<CartListResEntity.BodyBean.ListDataBean.ItemsBean>> entry : map.entrySet()) {
      List<CartListResEntity.BodyBean.ListDataBean.ItemsBean> valueList = entry.getValue();
      String className = "";
      for (CartListResEntity.BodyBean.ListDataBean.ItemsBean sub : valueList) {
        className = sub.getC1Name();
        if (!className.equals("")) {
          break;
        }
      }
      OrderFragmentEntity fragmentEntity = new OrderFragmentEntity();
      fragmentEntity.setClass1Name(className);
      fragmentEntity.setListDataBeans(valueList);
      subCategoryList.add(fragmentEntity);
    }
    return subCategoryList;
  }

  /**
   * Three kinds of request share this callback, told apart by isCompat and applySource. Any other
   * combination changes nothing but still runs the shared tail that closes the loading dialog and
   * checks loadedCount.
   */
  private void loadConstraintOrders(long date, int applySource, boolean isCompat) {
    if (loadingDialog != null) {
      loadingDialog.show();//弹出加载中即可
    }
    ConstraintOrdersReqEntity req = new ConstraintOrdersReqEntity();
    req.setCt(date);
    req.setApplySource(applySource);
    RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).getConstraintOrders(req), new ResponseCallback<ConstraintOrdersResEntity>() {
      @Override public void onSuccess(ConstraintOrdersResEntity response) {
        if (response.isSuccess()) {
          // tvPriceCompat is written before updateTotals runs, because updateTotals reads the
          // fixed-supply amount back from that label.
          if (isCompat && applySource == 4) {
            tvPriceCompat.setText(response.getBody().getTotalAmount() + "");
            tvNumCompat.setText(response.getBody().getTotalCount() + "种商品");
            compatDataList.clear();
            compatGroups.clear();
            compatDataList.addAll(response.getBody().getData());
            compatGroups.addAll(groupCompatByClass(compatDataList));
            compatAdapter.notifyDataSetChanged();
            updateTotals();
          } else if (!isCompat && applySource == 2) {
            // Yesterday's list feeds refreshWindows, so the comparison popups are recomputed as
            // soon as it arrives.
            lackDataList.clear();
            lackDataList.addAll(response.getBody().getData());
            lackAdapter.notifyDataSetChanged();
            refreshWindows();
            lackCount = response.getBody().getTotalCount();
            lackAmount = response.getBody().getTotalAmount();
            loadedCount++;
          } else if (!isCompat && applySource == 4) {
            addAmount = response.getBody().getTotalAmount();
            addCount = response.getBody().getTotalCount();
            loadedCount++;
          }
          if (loadingDialog != null) {
            loadingDialog.close();
          }
          // Yesterday's summary appears only once both yesterday responses have arrived, and the
          // counter then returns to 0. Example: 5 goods for 120.50 and 3 goods for 30.00 show
          // "150.50" and "8种"; the counts are added before the text is appended.
          if (loadedCount == 2) {
            tvPriceYest.setText(lackAmount.add(addAmount) + "");
            tvNumYest.setText(lackCount + addCount + "种");
            loadedCount = 0;
          }
        } else {
          if (loadingDialog != null) {
            loadingDialog.close();
          }
          // A response flagged unsuccessful shows its message, and the screen keeps its previous
          // data.
          ToastUtil.show(CartActivity.this, response.getMessage());
        }
      }

      @Override public void onFailure(String errMsg) {
        if (loadingDialog != null) {
          loadingDialog.close();
        }
      }
    });
  }

  /**
   * Same grouping as groupCartItemsByClass1, but keyed on class1Id of order entries and producing
   * OrderCompatEntity groups. Both the fixed-supply list and the missing-goods popup use it.
   */
  private List<OrderCompatEntity> groupCompatByClass(List<ConstraintOrdersResEntity.BodyBean.DataBean> cartItemsBeans) {
    Map<Integer, List<ConstraintOrdersResEntity.BodyBean.DataBean>> map = new HashMap<>();
    List<OrderCompatEntity> subCategoryList = new ArrayList<>();
    // 生成map
    for (int i = 0; i < cartItemsBeans.size(); i++) {
      if (map.containsKey(cartItemsBeans.get(i).getClass1Id())) {
        map.get(cartItemsBeans.get(i).getClass1Id()).add(cartItemsBeans.get(i));
      } else {
        List<ConstraintOrdersResEntity.BodyBean.DataBean> itemsBeans = new ArrayList<>();
        itemsBeans.add(cartItemsBeans.get(i));
        map.put(cartItemsBeans.get(i).getClass1Id(), itemsBeans);
      }
    }
    // 转换
    for (Map.Entry<Integer, List<ConstraintOrdersResEntity.BodyBean.DataBean>> entry : map.entrySet()) {
      List<ConstraintOrdersResEntity.BodyBean.DataBean> valueList = entry.getValue();
      String className = "";
      for (ConstraintOrdersResEntity.BodyBean.DataBean sub : valueList) {
        className = sub.getClass1Name();
        if (!className.equals("")) {
          break;
        }
      }
      OrderCompatEntity fragmentEntity = new OrderCompatEntity();
      fragmentEntity.setClass1Name(className);
      fragmentEntity.setBodyBeanList(valueList);
      subCategoryList.add(fragmentEntity);
    }
    return subCategoryList;
  }

  /**
   * Returns the value it stored, so a call can be used inline.
   */
  public static boolean setSubmitEnabled(boolean submitEnabled) {
    CartActivity.submitEnabled = submitEnabled;
    return submitEnabled;
  }

  /**
   * On success the cart is fetched again and the screen leaves batch mode. On failure the screen
   * stays in, or enters, batch mode with rows selectable.
   */
  private void deleteCartProducts(List<Integer> formatIds) {
    deleteReq.setFormatIds(formatIds);
    RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).deleteCartItems(deleteReq), new ResponseCallback<DeleteCartProductResEntity>() {
      @Override public void onSuccess(DeleteCartProductResEntity response) {
        if (response.isSuccess()) {
          if (loadingDialog != null) {
            loadingDialog.close();
          }
          fetchCartList();
          llSubmit.setVisibility(View.VISIBLE);
          llDelete.setVisibility(View.GONE);
          tvDeleteTop.setText("批量删除");
          optionAdapter.setSelectable(false);
        } else {
          if (loadingDialog != null) {
            loadingDialog.close();
          }
          ToastUtil.show(CartActivity.this, response.getMessage());
        }
      }

      @Override public void onFailure(String errMsg) {
        if (loadingDialog != null) {
          loadingDialog.close();
        }
        String msg = "failCall" + errMsg;
        selectedCount = 0;
        for (int i = 0; i < cartItems.size(); i++) {
          if (cartItems.get(i).isCheck()) {
            selectedCount++;
          }
        }
        tvDeleteNum.setText(selectedCount + "");
        llSubmit.setVisibility(View.GONE);
        llDelete.setVisibility(View.VISIBLE);
        tvDeleteTop.setText("取消");
        optionAdapter.setSelectable(true);
      }
    });
  }

  /**
   * Report sent to a separate base address with appId and terminalType fixed at 1 and the given
   * type. Both callbacks are empty, so its outcome never affects the screen.
   */
  private void sendAppAdd(int type) {
    appAddReq.setAppId(1);//该处固定
    appAddReq.setTerminalType(1);//该处固定
    appAddReq.setType(type);
    ShopApiService api = RequestBuilder.create(ShopApiService.class, "http://api.example/");
    RequestExecutor.execute(this, api.appAdd(appAddReq), new ResponseCallback<BaseBodyResEntity>() {
      @Override public void onSuccess(BaseBodyResEntity response) {
      }

      @Override public void onFailure(String errMsg) {
      }
    });
  }

  /**
   * The order carries the uniqueCode from the most recent cart fetch. On success it reports type
   * 2, re-enables submit, opens MainActivity with "cart" set to 8 and closes this screen. On
   * rejection or failure it re-enables submit, shows the message and fetches the cart again, which
   * also refreshes uniqueCode.
   */
  private void placeOrder(List<PlaceOrderReqEntity.OrderDataBean> orderDataBeans) {
    placeOrderReq.setOrderData(orderDataBeans);
    placeOrderReq.setUniqueCode(uniqueCode);
    RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).createCartOrder(placeOrderReq), new ResponseCallback<PlaceOrderResEntity>() {
      @Override public void onSuccess(PlaceOrderResEntity response) {
        if (response.isSuccess()) {
          if (loadingDialog != null) {
            loadingDialog.close();
          }
          ToastUtil.show(CartActivity.this, "下单成功！");
          sendAppAdd(2);
          Bundle bundle = new Bundle();
          bundle.putInt("cart", 8);
          setSubmitEnabled(true);
          ActivityNavigator.startActivity(CartActivity.this, MainActivity.class, bundle);
          finish();
        } else {
          if (loadingDialog != null) {
            loadingDialog.close();
          }
          setSubmitEnabled(true);
          showAlert(response.getMessage());
          fetchCartList();
        }

      }

      @Override public void onFailure(String errMsg) {
        if (loadingDialog != null) {
          loadingDialog.close();
        }
        setSubmitEnabled(true);
        showAlert(errMsg);
        ToastUtil.show(CartActivity.this, "下单失败！");
        fetchCartList();
      }
    });
  }

  private void showAlert(String mess) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("提示");
    builder.setMessage(mess);
    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    builder.show();
  }

  /**
   * The add popup holds the cart's own item objects, so setNum here also updates the matching
   * entry in cartItems, and updateTotals picks it up at once. A zero quantity turns into a delete
   * of that formatId, followed by a cart fetch.
   */
  private void changeAddNum(int parentPosition, int currentPosition, int num, int formatId, TextView tvNum, TextView tvTotal,
      LinearLayout llDelete) {
    reviseNumReq.setFormatId(formatId);
    reviseNumReq.setNum(num);
    RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).editCartItemNum(reviseNumReq),
        new ResponseCallback<ReviseCartSingleNumResEntity>() {
          @Override public void onSuccess(ReviseCartSingleNumResEntity response) {
            if (response.isSuccess()) {
              String msg = "isSuccess" + response.getBody() + "---:" + num;
              addGroups.get(parentPosition).getListDataBeans().get(currentPosition).setNum(num);
              tvNum.setText(String.valueOf(num));
              if (num == 0) {
                deleteFormatIds.clear();
                deleteFormatIds.add(formatId);
                deleteCartProducts(deleteFormatIds);
                addAdapter.notifyDataSetChanged();
                llDelete.setVisibility(View.GONE);
              } else {
                llDelete.setVisibility(View.VISIBLE);
                tvTotal.setText(addGroups.get(parentPosition).getListDataBeans().get(currentPosition).getFormatNum().multiply(new BigDecimal(num)).doubleValue()
                    + addGroups.get(parentPosition).getListDataBeans().get(currentPosition).getSkuFormat());
              }
              if (loadingDialog != null) {
                loadingDialog.close();
              }
              updateTotals();
              optionAdapter.notifyDataSetChanged();
            } else {
              if (loadingDialog != null) {
                loadingDialog.close();
              }
              ToastUtil.show(CartActivity.this, response.getMessage());
            }
          }

          @Override public void onFailure(String errMsg) {
            if (loadingDialog != null) {
              loadingDialog.close();
            }
            String msg = "fail :" + errMsg;
          }
        });
  }

  /**
   * Single-item delete used by own-picks rows and add popup rows. Confirming reuses
   * deleteFormatIds with just this formatId.
   */
  private void showDeleteConfirm(int formatId, String mess, String mess2) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(mess);
    builder.setMessage(mess2);
    builder.setPositiveButton("确定", (dialog, which) -> {
      deleteFormatIds.clear();
      deleteFormatIds.add(formatId);
      initLoadingDialog();
      loadingDialog.show();
      deleteCartProducts(deleteFormatIds);
      dialog.dismiss();
      MobclickAgent.onEvent(this, "ShopCarDeleteGoods");
    });
    builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
    builder.show();
  }

  /**
   * Both buttons only close the dialog; the caller has already stopped the submission and
   * re-enabled submit.
   */
  private void showConfirmDialog(String mess, String message) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(mess);
    builder.setMessage(message);
    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    builder.setPositiveButton("知道了，去下单", new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    builder.show();
  }
}
