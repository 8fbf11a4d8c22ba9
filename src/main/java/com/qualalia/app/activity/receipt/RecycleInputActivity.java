/*
 * Screen for entering one goods item to recycle. The user types a name or code and searches, then
 * picks a match from a drop-down popup. The server checks that the SKU can be recycled and returns
 * a price, and the user then enters a quantity and submits a recycle transfer. Search results live
 * in searchResults, which the popup adapter shares, and the picked row is kept in selectedGoods so
 * the later submit can build its request from it. The text in tvRecycleInfo is what tells the
 * submit step that an item was confirmed.
 */
package com.qualalia.app.activity.receipt;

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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.activity.ScanActivity;
import com.qualalia.app.adapter.PopSearchGoodsAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.CreateRecycleReqEntity;
import com.qualalia.app.entity.CreateRecycleResEntity;
import com.qualalia.app.entity.SearchGoodsEntity;
import com.qualalia.app.entity.SearchGoodsReqEntity;
import com.qualalia.app.entity.SkuRecoveryBySkuIdReqEntity;
import com.qualalia.app.entity.SkuRecoveryBySkuIdResEntity;
import com.qualalia.app.view.dialog.WarningDialog;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import com.google.zxing.integration.android.IntentIntegrator;
import unnamed.RequestExecutor;
import io.reactivex.functions.Consumer;
import unnamed.ToastUtil;
import unnamed.DensityUtil;
import unnamed.LoadingDialog;

/**
 * 回收货品录入
 */
public class RecycleInputActivity extends BaseActivity {
    public ImageView ivBack;
    public TextView tvTaskName;
    public ImageView ivScan;
    public RelativeLayout rvTitle;
    public EditText etRecycleCode;
    public ImageView ivArrow;
    public LinearLayout llSearch;
    public TextView tvRecycleInfo;
    public TextView tvRecyclePrice;
    public EditText etRecycleNum;
    public TextView tvRecycleSubmit;

    public RecyclerView rcvGoods;
    public PopupWindow goodsPopup;

    /**
     * Backing list handed to searchAdapter by reference; it is cleared and refilled in place on
     * each search, so a position reported by the adapter indexes straight into it.
     */
    public List<SearchGoodsEntity.BodyBean.ListDataBean> searchResults;
    public PopSearchGoodsAdapter searchAdapter;
    /**
     * Set once the recoverability check for a clicked popup row succeeds; submitRecycle reads it
     * to fill the request.
     */
    public SearchGoodsEntity.BodyBean.ListDataBean selectedGoods;
    /**
     * One request object reused across submits; submitRecycle overwrites its shop id and detail
     * list each time it runs with an item selected.
     */
    public CreateRecycleReqEntity recycleReq;
    /**
     * Both dialogs are created lazily on first use and then reused for later clicks and submits.
     */
    public LoadingDialog judgeDialog;
    public LoadingDialog submitDialog;
    public WarningDialog warningDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_input);
        // Binding must come first, because initViews and bindListeners dereference the bound view
        // fields.
        ButterKnife.bind(this);

        initViews();
        // initPopup has to follow initViews because it attaches searchAdapter, which initViews
        // creates.
        initPopup();
        bindListeners();
    }

    public final void initViews() {
        tvTaskName.setText("货品回收录入");
        searchResults = new ArrayList<>();
        warningDialog = new WarningDialog();
        // The adapter holds this same list instance, so later clear and addAll calls on
        // searchResults are what the popup displays after notifyDataSetChanged.
        searchAdapter = new PopSearchGoodsAdapter(RecycleInputActivity.this, searchResults);
        recycleReq = new CreateRecycleReqEntity();
        // The WarningDialog is shown every time the screen is created.
        warningDialog.show(getSupportFragmentManager(), "WarningDialog");
    }

    public final void initPopup() {
        // 加载弹窗布局
        View popContent = LayoutInflater.from(this).inflate(R.layout.popup_goods_info, null);
        rcvGoods = popContent.findViewById(R.id.rcv_goods);
        // Popup is 248dp wide, converted to pixels for the device, wraps its content height, and
        // the final true makes it focusable.
        goodsPopup = new PopupWindow(popContent, DensityUtil.dp2px(this, 248.0F), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 设置背景颜色
        goodsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 点击外部可关闭popup
        goodsPopup.setOutsideTouchable(true);
        // 弹窗可响应触摸事件
        goodsPopup.setTouchable(true);
        // The list inside the popup is vertical, with a gray 1-unit divider between rows.
        rcvGoods.setLayoutManager(new LinearLayoutManager(RecycleInputActivity.this));
        rcvGoods.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_gray_line), RecyclerView.VERTICAL));
        rcvGoods.setAdapter(searchAdapter);
    }

    @SuppressLint("CheckResult")
    public final void bindListeners() {
        etRecycleCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; true is returned even for an
                // empty field, so the action is consumed and nothing else handles it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String nameOrCode = etRecycleCode.getText().toString();
                    if (!TextUtils.isEmpty(nameOrCode)) {
                        searchGoods(nameOrCode);
                    }
                    return true;
                }
                return false;
            }
        });
        searchAdapter.setOnItemClickListener(new PopSearchGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position comes from the adapter built over searchResults, so it indexes the same
                // list.
                final SearchGoodsEntity.BodyBean.ListDataBean picked = searchResults.get(position);
                SkuRecoveryBySkuIdReqEntity entity = new SkuRecoveryBySkuIdReqEntity();
                entity.setSkuId(picked.getSkuId());
                if (judgeDialog == null) {
                    initJudgeDialog();
                }
                try {
                    judgeDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The popup stays open until this request answers; the success and failure
                // callbacks both dismiss it.
                RequestExecutor.execute(RecycleInputActivity.this, RequestBuilder.create(ShopApiService.class).getSkuRecoveryBySkuId(entity), new ResponseCallback<SkuRecoveryBySkuIdResEntity>() {
                    @Override
                    public void onSuccess(SkuRecoveryBySkuIdResEntity entity) {
                        if (entity.isSuccess()) {
                            if (judgeDialog != null) {
                                judgeDialog.close();
                            }
                            selectedGoods = picked;
                            if (selectedGoods != null) {
                                // Moves the cursor to the end of the typed search text.
                                etRecycleCode.setSelection(etRecycleCode.getText().toString().length());
                                tvRecycleInfo.setText(selectedGoods.getSkuName());
                                tvRecyclePrice.setText(entity.getBody().getPrice() + "");
                                // Weighed goods (isWeight 1) accept decimal quantities such as
                                // 1.25; counted goods accept whole numbers only.
                                if (selectedGoods.getIsWeight() == 1) {
                                    etRecycleNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                } else {
                                    etRecycleNum.setInputType(InputType.TYPE_CLASS_NUMBER);
                                }
                            }
                        } else {
                            if (judgeDialog != null) {
                                judgeDialog.close();
                            }
                            ToastUtil.showToast(RecycleInputActivity.this, "该商品为不可回收商品！");
                        }
                        goodsPopup.dismiss();
                    }

                    @Override
                    public void onFailure(String message) {
                        if (judgeDialog != null) {
                            judgeDialog.close();
                        }
                        goodsPopup.dismiss();
                        ToastUtil.showToast(RecycleInputActivity.this, "获取失败，请重试。");
                    }
                });
            }
        });

        // throttleFirst passes only the first tap in each 3000 ms window and drops the rest, so
        // rapid repeated taps lead to one submit.
        RxView.clicks(tvRecycleSubmit).throttleFirst(3000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // tvRecycleInfo is only filled after a successful recoverability check, so empty
                // text or the "- -" text means no item has been confirmed yet.
                if (TextUtils.isEmpty(tvRecycleInfo.getText().toString()) || "- -".equals(tvRecycleInfo.getText().toString())) {
                    ToastUtil.showTip(RecycleInputActivity.this, "回收商品不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(etRecycleNum.getText().toString())) {
                    ToastUtil.showTip(RecycleInputActivity.this, "请输入申请回收数量！");
                    return;
                }
                // The quantity is not range-checked here; submitRecycle parses it as a BigDecimal.
                submitRecycle();
            }
        });
    }

    /**
     * Opens ScanActivity through the jr chain, then logs a MainScan event to the Umeng analytics
     * service.
     */
    public final void startScan() {
        new IntentIntegrator(this)
                .setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                .setCaptureActivity(ScanActivity.class)
                .setPrompt("")
                .setCameraId(0)
                .setBeepEnabled(true)
                .setBarcodeImageEnabled(true)
                .initiateScan();
        MobclickAgent.onEvent(RecycleInputActivity.this, "MainScan");
    }

    /**
     * Configured the same way as initSubmitDialog, differing only in its three messages.
     */
    public final void initJudgeDialog() {
        judgeDialog = new LoadingDialog(this);
        judgeDialog.setLoadingText("正在判断");
        judgeDialog.setSuccessText("可退货");
        judgeDialog.setFailedText("该商品不可退货");
        judgeDialog.setInterceptBack(true);
        judgeDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        judgeDialog.setRepeatCount(1);
    }

    public final void initSubmitDialog() {
        submitDialog = new LoadingDialog(this);
        submitDialog.setLoadingText("正在提交，请耐心等候");
        submitDialog.setSuccessText("提交成功");
        submitDialog.setFailedText("提交失败");
        submitDialog.setInterceptBack(true);
        submitDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        submitDialog.setRepeatCount(1);
    }

    /**
     * Builds a single-line transfer request from selectedGoods and the typed quantity, then posts
     * it. The unit price sent is the item's purchase price from the search result, not the price
     * shown after the recoverability check. Weighed goods send the amount as applyWeight and
     * counted goods as applyNum, so exactly one of the two is set. Text that does not parse as a
     * BigDecimal, such as "." alone, gets the quantity tip and nothing is sent.
     */
    public final void submitRecycle() {
        if (selectedGoods != null) {
            // The out-shop id comes from the selected search row, so the transfer is tied to that
            // row's shop.
            recycleReq.setOutShopId(selectedGoods.getShopId());
            List<CreateRecycleReqEntity.AllotDetailsBean> allotDetails = new ArrayList<>();
            CreateRecycleReqEntity.AllotDetailsBean goodsBean = new CreateRecycleReqEntity.AllotDetailsBean();
            goodsBean.setSkuId(selectedGoods.getSkuId());
            goodsBean.setUnitPrice(selectedGoods.getPurchasePrice());
            BigDecimal amount;
            try {
                amount = new BigDecimal(etRecycleNum.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtil.showTip(RecycleInputActivity.this, "请输入申请回收数量！");
                return;
            }
            if (selectedGoods.getIsWeight() == 1) {
                goodsBean.setApplyWeight(amount);
            } else {
                goodsBean.setApplyNum(amount);
            }
            allotDetails.add(goodsBean);
            recycleReq.setAllotDetails(allotDetails);
        }
        if (submitDialog == null) {
            initSubmitDialog();
        }
        try {
            submitDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is posted even when selectedGoods is null; recycleReq then carries whatever
        // an earlier submit left in it.
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).createRecycleTransfer(recycleReq), new ResponseCallback<CreateRecycleResEntity>() {
            @Override
            public void onSuccess(CreateRecycleResEntity entity) {
                if (submitDialog != null) {
                    submitDialog.close();
                }
                // Both the body flag and the success flag must be true; otherwise the server
                // message is shown and the screen stays open for another try.
                if (entity.isBody() && entity.isSuccess()) {
                    // The toast uses the activity context, which is still valid at this point
                    // because finish only schedules the close.
                    finish();
                    ToastUtil.showTip(RecycleInputActivity.this, "提交成功！");
                } else {
                    ToastUtil.showTip(RecycleInputActivity.this, entity.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                if (submitDialog != null) {
                    submitDialog.close();
                }
                // On a transport failure the screen stays open with its inputs intact, so the user
                // can submit again once the throttle window has passed.
                ToastUtil.showTip(RecycleInputActivity.this, "提交失败！");
            }
        });
    }

    /**
     * Requests the first page of at most 20 matches by name or code.
     */
    public final void searchGoods(String nameOrCode) {
        SearchGoodsReqEntity entity = new SearchGoodsReqEntity();
        entity.setPageIndex(1);
        entity.setPageSize(20);
        entity.setNameOrCoding(nameOrCode);

        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).searchGoodsWithoutPackage(entity), new ResponseCallback<SearchGoodsEntity>() {
            @Override
            public void onSuccess(SearchGoodsEntity entity) {
                // On success the list is replaced in place before the popup opens. A result with
                // no rows shows an alert instead and leaves the list cleared.
                if (entity.isSuccess() && entity.getBody().getListData() != null) {
                    searchResults.clear();
                    List<SearchGoodsEntity.BodyBean.ListDataBean> ListDataBeanList = entity.getBody().getListData();
                    if (ListDataBeanList == null || ListDataBeanList.size() <= 0) {
                        showAlertDialog("提示", "请输入正确的商品编码或名称");
                    } else {
                        searchResults.addAll(ListDataBeanList);
                        searchAdapter.notifyDataSetChanged();
                        // Anchored under the search bar, so the 248dp popup drops directly below
                        // it.
                        goodsPopup.showAsDropDown(llSearch);
                    }
                } else {
                    // An unsuccessful or bodiless response shows the server's message in an alert.
                    showAlertDialog("提示", entity.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.showToast(RecycleInputActivity.this, "获取失败，请重试。");
            }
        });
    }

    /**
     * Shows a modal message with one confirm button that only closes it; used for search errors.
     */
    public final void showAlertDialog(final String title, final String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //设置对话框的标题
        builder.setTitle(title);
        //设置对话框的消息
        builder.setMessage(message);
        //设置确定按钮,点击后关闭对话框
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        //创建并显示对话框
        builder.show();
    }

    /**
     * Click target that the view binding registers for the back and scan icons; other ids fall
     * through and nothing happens.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_scan:
                startScan();
                break;
        }
    }
}
