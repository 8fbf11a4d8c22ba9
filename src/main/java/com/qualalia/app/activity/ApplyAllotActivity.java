/*
 * Drives a screen for filing a stock transfer request from the signed-in shop to another shop. On
 * start it loads the current shop name into tvInPlaceName. Keyboard search actions then query
 * shops and goods, and the results fill two dropdown popups whose row taps set selectedShop and
 * selectedGoods. The confirm button checks the inputs and asks the server whether the quantity can
 * be moved; only a positive answer appends a row to allotList. Submit turns allotList, read side
 * by side with skuIds, into one commit request and closes the screen on success.
 */
package com.qualalia.app.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualalia.app.R;
import com.qualalia.app.adapter.PopSearchGoodsAdapter;
import com.qualalia.app.adapter.PopSearchShopAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.AllShopReqEntity;
import com.qualalia.app.entity.AllShopResEntity;
import com.qualalia.app.entity.AllotConfirmGoodsReq;
import com.qualalia.app.entity.AllotConfirmGoodsRes;
import com.qualalia.app.entity.ApplyAllotListBean;
import com.qualalia.app.entity.CommitApplyAllotReqEntity;
import com.qualalia.app.entity.CommitApplyAllotResEntity;
import com.qualalia.app.entity.SearchGoodsEntity;
import com.qualalia.app.entity.SearchGoodsReqEntity;
import com.qualalia.app.entity.ShopInforResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DensityUtil;
import unnamed.LoadingDialog;
import unnamed.PrefsHelper;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;

/**
 * The view fields below are filled by ButterKnife.bind in onCreate and are null before that call.
 */
public class ApplyAllotActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title_center)
    public TextView tvTitle;
    @BindView(R.id.iv_title_right)
    public ImageView ivRight;
    @BindView(R.id.tv_title_right)
    public TextView tvRight;
    @BindView(R.id.ll_call_in)
    public LinearLayout llCallIn;
    @BindView(R.id.tv_apply_allot_name)
    public TextView tvInPlaceName;
    @BindView(R.id.ll_call_out)
    public LinearLayout llCallOut;
    @BindView(R.id.et_out_place_name)
    public EditText etOutPlaceName;
    @BindView(R.id.et_product_num)
    public EditText etProductNum;
    @BindView(R.id.tv_class_sub_num)
    public TextView tvQuantity;
    @BindView(R.id.tv_class_sub_product)
    public TextView tvProduct;
    @BindView(R.id.tv_allot_info)
    public TextView tvProductInfo;
    @BindView(R.id.tv_allot_num)
    public EditText tvAllotNum;
    @BindView(R.id.tv_allot_confirm)
    public TextView tvAllotConfirm;
    @BindView(R.id.rv_apply_allot)
    public RecyclerView rvApplyAllot;
    @BindView(R.id.btn_submit)
    public Button btSubmit;
    /**
     * 搜索商品列表
     */
    public PopupWindow goodsPopup;
    /**
     * List view inside goodsPopup; it gets goodsAdapter in initGoodsPopup.
     */
    public RecyclerView goodsPopupRecycler;
    /**
     * 搜索商品列表
     */
    public List<SearchGoodsEntity.BodyBean.ListDataBean> goodsList;
    /**
     * Wraps goodsList, which is cleared and refilled in place, so this adapter always points at
     * the same list instance.
     */
    public PopSearchGoodsAdapter goodsAdapter;

    /**
     * 门店列表
     */
    public List<AllShopResEntity.BodyBean> shopList;
    /**
     * Wraps shopList in the same way; a shop search refills the list and then notifies this
     * adapter.
     */
    public PopSearchShopAdapter shopAdapter;

    /**
     * 调拨提交列表
     */
    public List<ApplyAllotListBean.BodyBean> allotList;
    /**
     * Built again over allotList each time addAllotItem adds a row.
     */
    public CreateApplyProductAdapter applyProductAdapter;
    public PopupWindow shopPopup;
    public RecyclerView shopPopupRecycler;
    /**
     * Set when a shop row is tapped, and cleared when the tapped shop is the own shop. Confirm and
     * submit only check it for null, and its id is sent as the shop id in both requests.
     */
    public AllShopResEntity.BodyBean selectedShop;
    /**
     * Data for the row most recently built by addAllotItem.
     */
    public ApplyAllotListBean.BodyBean.DataBean allotData;
    /**
     * Set when a goods row is tapped; its SKU id, name, format and weight flag feed the confirm
     * request and the row text.
     */
    public SearchGoodsEntity.BodyBean.ListDataBean selectedGoods;
    /**
     * A SKU id string is appended with each allotList row and removed with it; submitAllot reads
     * entry i for allotList row i.
     */
    public ArrayList<String> skuIds;
    public LoadingDialog loadingDialog;
    /**
     * One request object reused for every confirm call; setNum, setShopId and setSkuId overwrite
     * its fields each time.
     */
    public AllotConfirmGoodsReq confirmGoodsReq;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_allot);
        ButterKnife.bind(this);
        // initData must come before the popup setup, because it creates goodsAdapter and
        // shopAdapter, which the popups pass to setAdapter; setListeners also needs those
        // adapters.
        initData();
        initLoadingDialog();
        initGoodsPopup();
        initShopPopup();
        setListeners();
        // Asynchronous; until it returns, tvInPlaceName holds no shop name for the own-shop check
        // on shop taps.
        loadCurrentShop();
    }

    public final void loadCurrentShop() {
        requestShopInfo();
    }

    /**
     * Only the back icon is routed through ButterKnife; the other buttons get listeners in
     * setListeners.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * Sets up the progress dialog shown while submitting. setInterceptBack(true) keeps the back
     * key from dismissing it during the request.
     */
    public final void initLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("正在提交，请耐心等候");
        loadingDialog.setSuccessText("提交成功");
        loadingDialog.setFailedText("提交失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    /**
     * The popup is 264 dp wide and wraps its height. The last constructor argument makes it
     * focusable, so it takes input focus while shown and, with outside touch enabled, closes when
     * the user taps outside it.
     */
    public final void initGoodsPopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_goods_info, null);
        goodsPopupRecycler = popupView.findViewById(R.id.rcv_goods);
        goodsPopup = new PopupWindow(popupView, DensityUtil.dip2px(this, 264.0F), WindowManager.LayoutParams.WRAP_CONTENT, true);
        // 设置PopupWindow的背景
        goodsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置PopupWindow是否能响应外部点击事件
        goodsPopup.setOutsideTouchable(true);
        // 设置PopupWindow是否能响应点击事件
        goodsPopup.setTouchable(true);
        goodsPopupRecycler.setLayoutManager(new LinearLayoutManager(this));
        goodsPopupRecycler.addItemDecoration(new DividerItemDecoration(this.getResources().getDrawable(R.drawable.shape_divider_gray_line), RecyclerView.VERTICAL));
        // goodsAdapter already exists here because onCreate runs initData first.
        goodsPopupRecycler.setAdapter(goodsAdapter);
    }

    /**
     * Uses the same layout as the goods popup, 145 dp wide, with its own list and shopAdapter.
     */
    public final void initShopPopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_goods_info, null);
        shopPopupRecycler = popupView.findViewById(R.id.rcv_goods);
        shopPopup = new PopupWindow(popupView, DensityUtil.dip2px(this, 145.0F), WindowManager.LayoutParams.WRAP_CONTENT, true);
        // 设置PopupWindow的背景
        shopPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置PopupWindow是否能响应外部点击事件
        shopPopup.setOutsideTouchable(true);
        // 设置PopupWindow是否能响应点击事件
        shopPopup.setTouchable(true);
        shopPopupRecycler.setLayoutManager(new LinearLayoutManager(this));
        shopPopupRecycler.addItemDecoration(new DividerItemDecoration(this.getResources().getDrawable(R.drawable.shape_divider_gray_line), RecyclerView.VERTICAL));
        shopPopupRecycler.setAdapter(shopAdapter);
    }

    /**
     * The three lists are created once and never reassigned, so the adapters built here keep
     * seeing later clear/addAll updates.
     */
    public final void initData() {
        tvTitle.setText("申请调拨");
        new PrefsHelper(this, "QMShopTool");
        goodsList = new ArrayList<>();
        shopList = new ArrayList<>();
        allotList = new ArrayList<>();
        skuIds = new ArrayList<>();
        goodsAdapter = new PopSearchGoodsAdapter(this, goodsList);
        shopAdapter = new PopSearchShopAdapter(this, shopList);
        confirmGoodsReq = new AllotConfirmGoodsReq();
    }

    @SuppressLint("CheckResult")
    public final void setListeners() {
        // throttleFirst lets through only the first click in each 2-second window, so a double tap
        // cannot send two confirm requests.
        RxView.clicks(tvAllotConfirm)
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Checks run in order, and the first failure shows its own dialog: a shop
                        // has been picked, the shop field has text, the goods field is not the "-
                        // -" placeholder that resetInputs leaves, goods and quantity are not
                        // empty, the quantity holds a digit, and the quantity is not zero.
                        if (selectedShop == null) {
                            showMessageDialog("提示", "请确认门店是否点击搜索！");
                        } else if (TextUtils.isEmpty(etOutPlaceName.getText().toString())) {
                            showMessageDialog("提示", "请输入调入的门店信息！");
                        } else if (("- -").equals(tvProductInfo.getText().toString())) {
                            showMessageDialog("提示", "请确认是否点击搜索进行商品搜索！");
                        } else if ((TextUtils.isEmpty(tvProductInfo.getText().toString()) || TextUtils.isEmpty(tvAllotNum.getText().toString()))) {
                            showMessageDialog("提示", "请确认商品信息或者调拨数量是否为空！");
                        } else if (!tvAllotNum.getText().toString().matches(".*\\d.*")) {
                            showMessageDialog("提示", "请确认商品信息或者调拨数量是否为空！");
                        } else if (new BigDecimal(tvAllotNum.getText().toString()).compareTo(BigDecimal.ZERO) == 0) {
                            showMessageDialog("提示", "调拨数量不能为0！");
                        } else {
                            requestConfirmGoods();
                        }
                    }
                });

        // The keyboard is hidden for any editor action, but only the search action starts a goods
        // query and returns true. Other actions return false and keep their default handling.
        etProductNum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String nameOrCode = etProductNum.getText().toString();
                    if (!TextUtils.isEmpty(nameOrCode)) {
                        requestGoods(nameOrCode);
                    }
                    return true;
                }
                return false;
            }
        });

        // Tapping the shop field clears its text, so a new search starts from an empty field.
        etOutPlaceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(etOutPlaceName.getText().toString())) {
                    etOutPlaceName.setText(null);
                }
            }
        });

        etOutPlaceName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String shopStr = etOutPlaceName.getText().toString();
                    if (!TextUtils.isEmpty(shopStr)) {
                        requestShops(shopStr);
                    }
                    return true;
                }
                return false;
            }
        });

        // A goods row tap stores the item and shows it as 【skuId】name/format, the same form
        // addAllotItem uses for its duplicate check.
        goodsAdapter.setOnItemClickListener(new PopSearchGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectedGoods = goodsList.get(position);
                etProductNum.setSelection(etProductNum.getText().length());
                tvProductInfo.setText(new StringBuilder().append("【").append(selectedGoods.getSkuId()).append("】").append(selectedGoods.getSkuName()).append("/").append(selectedGoods.getSkuFormat()));
                // Weight flag 1 allows decimal input, for example 1.5. Any other value allows
                // digits only.
                if (selectedGoods.getIsWeight() == 1) {
                    tvAllotNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                } else {
                    tvAllotNum.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                goodsPopup.dismiss();
            }
        });

        // Compares the tapped shop's name with the current shop name from requestShopInfo. A match
        // shows an error, clears the selection and the field and closes the popup without filling in
        // the name.
        shopAdapter.setOnItemClickListener(new PopSearchShopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectedShop = shopList.get(position);
                if (selectedShop.getShopName().equals(tvInPlaceName.getText().toString())) {
                    showMessageDialog("严重错误", "不能选择自己的门店！");
                    selectedShop = null;
                    etOutPlaceName.setText(null);
                    shopPopup.dismiss();
                    return;
                }
                etOutPlaceName.setText(selectedShop.getShopName());
                etOutPlaceName.setSelection(etOutPlaceName.getText().length());
                shopPopup.dismiss();
            }
        });

        // Submit needs at least one confirmed row; with an empty list only a toast appears.
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allotList.size() <= 0) {
                    ToastUtil.showShort(ApplyAllotActivity.this, "请确定是否添加调拨需求！");
                } else {
                    /**
                     * 提交操作
                     */
                    submitAllot();
                }
            }
        });
    }

    /**
     * Searches shops by the typed name. A successful, non-null result replaces shopList. An empty
     * result shows a dialog and leaves the popup closed; otherwise the popup opens below the shop
     * field.
     */
    public final void requestShops(String shopStr) {
        AllShopReqEntity allShopReqEntity = new AllShopReqEntity();
        allShopReqEntity.setShopName(shopStr);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).getAllShop(allShopReqEntity), new ResponseCallback<AllShopResEntity>() {
            @Override
            public void onSuccess(AllShopResEntity response) {
                if (response.isSuccess() && response.getBody() != null) {
                    shopList.clear();
                    shopList.addAll(response.getBody());
                    if (shopList.size() <= 0) {
                        showMessageDialog("提示", "请输入正确的门店名称！");
                        return;
                    }
                    shopAdapter.notifyDataSetChanged();
                    shopPopup.showAsDropDown(etOutPlaceName);
                } else {
                    ToastUtil.showLong(ApplyAllotActivity.this, "请输入正确的门店名称");
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.showLong(ApplyAllotActivity.this, "未知错误");
            }
        });
    }


    /**
     * 添加列表
     */
    public final void addAllotItem() {
        // Rejects the goods if any existing row's info contains the current product text. Both
        // strings are built as 【skuId】name/format, so picking the same SKU twice matches.
        for (int i = 0; i < allotList.size(); i++) {
            for (int j = 0; j < allotList.get(i).getListData().size(); j++) {
                if (allotList.get(i).getListData().get(j).getInfo().contains(tvProductInfo.getText().toString())) {
                    ToastUtil.showShort(ApplyAllotActivity.this, "列表中已有该条记录，删除后可继续添加！");
                    return;
                }
            }
        }
        // Each BodyBean in allotList wraps a list with exactly one DataBean.
        List<ApplyAllotListBean.BodyBean> listBean = new ArrayList<>();
        ApplyAllotListBean.BodyBean bodyBean = new ApplyAllotListBean.BodyBean();
        allotData = new ApplyAllotListBean.BodyBean.DataBean();
        List<ApplyAllotListBean.BodyBean.DataBean> listData = new ArrayList<>();
        allotData.setInfo("【" + selectedGoods.getSkuId() + "】" + selectedGoods.getSkuName() + "/" + selectedGoods.getSkuFormat());
        //根据是否计重，判断数字的输入方式
        if (selectedGoods.getIsWeight() == 1) {
            tvAllotNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            tvAllotNum.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (!DensityUtil.isInteger(tvAllotNum.getText().toString())) {
                ToastUtil.showShort(this, "该商品为计件商品，请填整数！");
                return;
            }
        }
        allotData.setApplyAllotNum(tvAllotNum.getText().toString());
        allotData.setIsWeight(selectedGoods.getIsWeight());
        listData.add(allotData);
        bodyBean.setListData(listData);
        listBean.add(bodyBean);
        allotList.addAll(listBean);
        skuIds.add(selectedGoods.getSkuId() + ""); //保存后台id，提交接口中使用
        // The list view's adapter is replaced with a new one over the whole allotList after each
        // add.
        rvApplyAllot.setLayoutManager(new LinearLayoutManager(this));
        if (rvApplyAllot.getItemDecorationCount() == 0) {
            rvApplyAllot.addItemDecoration(new DividerItemDecoration(this.getResources().getDrawable(R.drawable.shape_divider_gray_line), RecyclerView.VERTICAL));
        }
        applyProductAdapter = new CreateApplyProductAdapter(this, allotList);
        rvApplyAllot.setAdapter(applyProductAdapter);
        applyProductAdapter.notifyDataSetChanged();
        // After the reset the product text is "- -" again, so the next confirm fails until another
        // goods row is tapped.
        resetInputs();
    }

    /**
     * 重置
     */
    public final void resetInputs() {
        // This placeholder is the exact text the confirm check compares against.
        tvProductInfo.setText("- -");
        tvAllotNum.setText(null);
        etProductNum.setText(null);
        etProductNum.setFocusable(true);
        etProductNum.setFocusableInTouchMode(true);
        etProductNum.requestFocus();
    }

    /**
     * Sends the trimmed quantity, the outgoing shop id and the SKU id. A successful response whose
     * boolean body is true means the quantity is allowed, and only then is the row added. A false
     * body shows the stock dialog, and any other response shows the server message.
     */
    public final void requestConfirmGoods() {
        confirmGoodsReq.setNum(new BigDecimal(tvAllotNum.getText().toString().trim()));
        confirmGoodsReq.setShopId(selectedShop.getId());
        // The SKU id goes into the request as an int via intValue.
        confirmGoodsReq.setSkuId(selectedGoods.getSkuId().intValue());
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).confirmAllotGoods(confirmGoodsReq), new ResponseCallback<AllotConfirmGoodsRes>() {
            @Override
            public void onSuccess(AllotConfirmGoodsRes response) {
                if (response.isSuccess()) {
                    if (response.isBody()) {
                        addAllotItem();
                    } else {
                        showMessageDialog("提示", "调拨数量需求大于调出方内库存，请与调出方重新确认。");
                    }
                } else {
                    showMessageDialog("提示", response.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                showMessageDialog("提示", error);
            }
        });
    }

    /**
     * 提交调拨列表
     */
    public final void submitAllot() {
        // Builds one AllotDetailsBean per allotList row. Because each row holds one DataBean, the
        // inner loop sets the quantity once per row.
        CommitApplyAllotReqEntity commitApplyAllotReqEntity = new CommitApplyAllotReqEntity();
        if (selectedShop == null) {
            ToastUtil.showShort(ApplyAllotActivity.this, "请确认门店是否点击搜索！");
            return;
        }
        commitApplyAllotReqEntity.setOutShopId(selectedShop.getId());
        List<CommitApplyAllotReqEntity.AllotDetailsBean> allotDetailsBeanList = new ArrayList<>();
        for (int i = 0; i < allotList.size(); i++) {
            List<ApplyAllotListBean.BodyBean.DataBean> listBeanData = allotList.get(i).getListData();
            CommitApplyAllotReqEntity.AllotDetailsBean allotDetailsBean = new CommitApplyAllotReqEntity.AllotDetailsBean();
            for (int j = 0; j < listBeanData.size(); j++) {
                // Weighed rows send the text parsed as a double in applyWeight and a null
                // applyNum; other rows send an int in applyNum and a null applyWeight. For
                // example, "1.5" on a weighed row gives weight 1.5 and num null.
                if (listBeanData.get(j).getIsWeight() == 1) {
                    allotDetailsBean.setApplyWeight(Double.parseDouble("".equals(listBeanData.get(j).getApplyAllotNum()) ? null : listBeanData.get(j).getApplyAllotNum()));
                    allotDetailsBean.setApplyNum(null);
                } else {
                    allotDetailsBean.setApplyNum(Integer.parseInt("".equals(listBeanData.get(j).getApplyAllotNum()) ? null : listBeanData.get(j).getApplyAllotNum()));
                    allotDetailsBean.setApplyWeight(null);
                }
            }
            // Takes the SKU id for row i from skuIds at the same index.
            allotDetailsBean.setSkuId(Integer.parseInt(skuIds.get(i)));
            allotDetailsBeanList.add(allotDetailsBean);
        }
        commitApplyAllotReqEntity.setAllotDetails(allotDetailsBeanList);
        // Creates the dialog again before showing it, so each submit starts from the configured
        // texts and speed.
        initLoadingDialog();
        loadingDialog.show();
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).createAllotTransfer(commitApplyAllotReqEntity), new ResponseCallback<CommitApplyAllotResEntity>() {
            @Override
            public void onSuccess(CommitApplyAllotResEntity response) {
                // The dialog is closed on both the success and the failure paths, so it never
                // stays open after the request ends.
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                // Both the body flag and the success flag must be true before the screen closes;
                // otherwise a retry toast is shown and the list stays as it was.
                if (response.isBody() && response.isSuccess()) {
                    String message = "success :" + response.toString();
                    finish();
                } else {
                    ToastUtil.showShort(ApplyAllotActivity.this, "创建错误，请重试！");
                }
            }

            @Override
            public void onFailure(String error) {
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                ToastUtil.showShort(ApplyAllotActivity.this, "未知错误，请上报！");
            }
        });
    }


    /**
     * 获取当前用户登录门店
     */
    public final void requestShopInfo() {
        // Fills tvInPlaceName with the current shop name, which shop row taps compare against. A
        // failed call shows the error and leaves the name empty.
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).getBasicInformation(), new ResponseCallback<ShopInforResEntity>() {
            @Override
            public void onSuccess(ShopInforResEntity response) {
                if (response.isSuccess()) {
                    if (response.getBody() != null) {
                        ShopInforResEntity.BodyBean bodyBean = response.getBody();
                        tvInPlaceName.setText(bodyBean.getShopName());
                    }
                } else {
                    ToastUtil.showLong(ApplyAllotActivity.this, "获取门店信息未知错误！");
                }
            }

            @Override
            public void onFailure(String error) {
                showMessageDialog("提示", error);
            }
        });
    }

    /**
     * 商品请求
     */
    public final void requestGoods(String nameOrCode) {
        // Asks for the first page of at most 20 goods that match the name or code.
        SearchGoodsReqEntity searchGoodsReqEntity = new SearchGoodsReqEntity();
        searchGoodsReqEntity.setNameOrCoding(nameOrCode);
        searchGoodsReqEntity.setPageIndex(1);
        searchGoodsReqEntity.setPageSize(20);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).searchGoods(searchGoodsReqEntity), new ResponseCallback<SearchGoodsEntity>() {
            @Override
            public void onSuccess(SearchGoodsEntity response) {
                // Replaces goodsList with the result list. An empty list shows a dialog and leaves
                // the popup closed; otherwise the popup opens below the product field.
                if (response.isSuccess() && response.getBody() != null) {
                    if (response.getBody() != null) {
                        goodsList.clear();
                        goodsList.addAll(response.getBody().getListData());
                        if (goodsList.size() <= 0) {
                            showMessageDialog("提示", "未搜索到商品");
                            return;
                        }
                        goodsAdapter.notifyDataSetChanged();
                        goodsPopup.showAsDropDown(etProductNum);
                    } else {
                        ToastUtil.showShort(ApplyAllotActivity.this, "未搜索到商品");
                    }
                } else {
                    showMessageDialog("提示", response.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                showMessageDialog("提示", error);
            }
        });
    }

    /**
     * Shows a dialog with a title, a message and one button that only dismisses it; the validation
     * and request paths above use it for their messages.
     */
    public final void showMessageDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
