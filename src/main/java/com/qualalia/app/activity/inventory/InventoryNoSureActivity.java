/*
 * Shows one stock-count item that came in through the launching Intent and lets the user submit a
 * counted quantity, or a zero "no product" count, to the shop API. onCreate binds the views, then
 * loadIntentData fills the fields and screen state from the "data" bundle, then initClickListeners
 * wires the submit button, the no-product button and the input watcher. Both submit paths build a
 * SubmitDocItemReq from searchItem and weightFlag. On success they post a StockChangedEvent and
 * close the screen; on a rejected submit they show a popup instead.
 */
package com.qualalia.app.activity.inventory;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.qualalia.app.R;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.SearchDocItemRes;
import com.qualalia.app.entity.SubmitDocItemReq;
import com.qualalia.app.entity.SubmitDocItemRes;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import unnamed.ErrorDialogUtils;
import unnamed.LoadingDialog;
import unnamed.LoadingRequestExecutor;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ShopApiService;
import unnamed.StockChangedEvent;
import unnamed.ToastUtil;

/**
 * The view fields are filled from the layout by InventoryNoSureActivity_ViewBinding when
 * ButterKnife.bind runs in onCreate. They stay null until then.
 */
public class InventoryNoSureActivity extends BaseActivity {
    public ImageView ivClose;
    public TextView tvTitle;
    public TextView tvName;
    public TextView tvGuige;
    public TextView tvCode;
    public EditText etAccount;
    public TextView tvSubmit;
    public TextView tvType;
    public RelativeLayout rvTitle;

    public TextView tvSkuIdEx;
    public TextView tvSkuNameEx;
    public TextView tvSkuFormatEx;
    public View viewLine;
    public TextView tvStartInventoryNumEx;
    public TextView tvStartInventoryNum;
    public TextView tvInputInventoryNumEx;
    public TextView tvInputInventoryFormat;
    public TextView btNoProduct;
    public ConstraintLayout clContentInput;
    public ConstraintLayout linearLayout11;
    /**
     * Copied from searchItem.getIsWeight() in loadIntentData. When it is 0 the quantity is sent as
     * checkNum; any other value sends it as checkWeight.
     */
    public int weightFlag;
    /**
     * Read from the bundle and used only to choose the screen layout: the value 4 shows the
     * first-count row.
     */
    public int status;
    /**
     * Read from the bundle; the values 1 and 2 both put the price unit into tvGuige, and any other
     * value leaves tvGuige unchanged.
     */
    public int docItemStatus;
    /**
     * Bundle text shown as the first-count figure when status is 4 and the item's own status is
     * not 1.
     */
    public String account;
    public LoadingDialog loadingDialog;
    /**
     * Read from the bundle and passed unchanged into every request that submitInventory sends.
     */
    public int submitStatus;
    /**
     * Stays null if the bundle or its "searchEntity" entry is missing. Both submit paths read its
     * docItemId without a null check.
     */
    public SearchDocItemRes.BodyBean searchItem;

    /**
     * 提交盘点数量
     */
    public final void submitInventory(int isCheckInventory, BigDecimal total) {
        // Builds the request from the item id, the quantity, the isCheckInventory flag (1 from the
        // submit button, 0 from the popup's resubmit) and submitStatus.
        SubmitDocItemReq submitDocItemReq = new SubmitDocItemReq();
        submitDocItemReq.setDocItemId(searchItem.getDocItemId());
        // Exactly one of the two quantity fields is filled and the other is set to null. For
        // example, with weightFlag 0 and input "5", checkNum is 5 and checkWeight is null.
        if (weightFlag == 0) {
            submitDocItemReq.setCheckWeight(null);
            submitDocItemReq.setCheckNum(total);
        } else {
            submitDocItemReq.setCheckWeight(total);
            submitDocItemReq.setCheckNum(null);
        }
        submitDocItemReq.setIsCheckInventory(isCheckInventory);   //是否进行盘点，盘点传1，不盘点传0
        submitDocItemReq.setSubmitStatus(submitStatus);
        // A new dialog is made on every call, so initLoadingDialog must run after this assignment
        // and before show.
        loadingDialog = new LoadingDialog(this);
        initLoadingDialog();
        loadingDialog.show();
        // Passes the same dialog to the executor along with the callback, so its loading, success
        // and failed texts belong to this request.
        LoadingRequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).submitDocItem(submitDocItemReq), new ResponseCallback<SubmitDocItemRes>() {
            @Override
            public void onSuccess(SubmitDocItemRes submitDocItemRes) {
                // Both the success flag and the body flag must be true before other screens are
                // told that stock changed and this one closes.
                if (submitDocItemRes.isSuccess() && submitDocItemRes.isBody()) {
                    EventBus.getDefault().post(new StockChangedEvent());
                    finish();
                } else if (submitDocItemRes.getMessage().contains("该商品已盘点")) {
                    XPopup.Builder builder = new XPopup.Builder(InventoryNoSureActivity.this);
                    builder.dismissOnTouchOutside(false);
                    ConfirmPopupView confirmPopupView = builder.asConfirm("提示", submitDocItemRes.getMessage(), "", "确定", null, null, true);
                    confirmPopupView.getConfirmTextView().setTextColor(getResources().getColor(R.color.orange));
                    confirmPopupView.getContentTextView().setTextColor(getResources().getColor(R.color.text_black));
                    confirmPopupView.show();
                } else {
                    // For any other message, the popup has two buttons. Its supplied action
                    // resubmits the quantity now in etAccount with isCheckInventory set to 0.
                    XPopup.Builder builder = new XPopup.Builder(InventoryNoSureActivity.this);
                    builder.dismissOnTouchOutside(false);
                    ConfirmPopupView confirmPopupView = builder.asConfirm( "提示", submitDocItemRes.getMessage(), "确定", "去修改", null, () -> submitInventory(0, new BigDecimal(etAccount.getText().toString())), false);
                    confirmPopupView.getCancelTextView().setTextColor(getResources().getColor(R.color.orange));
                    confirmPopupView.getContentTextView().setTextColor(getResources().getColor(R.color.text_black));
                    confirmPopupView.show();
                }
            }

            @Override
            public void onFailure(String s) {

            }
        }, loadingDialog);

    }

    /**
     * The return values of the RxView subscriptions are not kept, which is why the CheckResult
     * lint warning is suppressed here.
     */
    @SuppressLint("CheckResult")
    public final void initClickListeners() {
        // throttleFirst passes the first click and drops any further clicks for two seconds, so a
        // double tap cannot send two requests.
        RxView.clicks(tvSubmit).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // This check is needed even though the watcher disables the button, because the
                // watcher only runs after the text changes; an untouched field never triggers it.
                if (etAccount.getText().toString().equals("")) {
                    ToastUtil.showToast(InventoryNoSureActivity.this, "请输入盘点量！");
                } else {
                    MobclickAgent.onEvent(InventoryNoSureActivity.this, "StockGoodsSubmit");
                    // For counted-by-piece items the field accepts only digits (TYPE_CLASS_NUMBER
                    // set in loadIntentData), so the text parses as a whole number. A weighed
                    // item's text that is not a number, such as a lone ".", is refused like an
                    // empty field.
                    BigDecimal total;
                    try {
                        total = new BigDecimal(etAccount.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtil.showToast(InventoryNoSureActivity.this, "请输入盘点量！");
                        return;
                    }
                    submitInventory(1, total);
                }
            }
        });
        //空盘
        RxView.clicks(btNoProduct).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // The no-product request carries only the item id and a zero quantity. It sets
                // neither isCheckInventory nor submitStatus.
                SubmitDocItemReq submitDocItemReq = new SubmitDocItemReq();
                submitDocItemReq.setDocItemId(searchItem.getDocItemId());
                // This reads isWeight straight from searchItem, which is the same value
                // loadIntentData stored in weightFlag.
                if (searchItem.getIsWeight() == 0) {
                    submitDocItemReq.setCheckWeight(null);
                    submitDocItemReq.setCheckNum(BigDecimal.ZERO);
                } else {
                    submitDocItemReq.setCheckWeight(BigDecimal.ZERO);
                    submitDocItemReq.setCheckNum(null);
                }
                // Unlike submitInventory, this path uses RequestExecutor and shows no loading
                // dialog.
                RequestExecutor.execute(InventoryNoSureActivity.this, RequestBuilder.create(ShopApiService.class).submitDocItem(submitDocItemReq), new ResponseCallback<SubmitDocItemRes>() {
                    @Override
                    public void onSuccess(SubmitDocItemRes submitDocItemRes) {
                        if (submitDocItemRes.isSuccess() && submitDocItemRes.isBody()) {
                            EventBus.getDefault().post(new StockChangedEvent());
                            // Result code 1021 is set only on this no-product success path, which
                            // lets the caller tell it apart from a normal submit.
                            setResult(1021);
                            finish();
                        } else if (submitDocItemRes.getMessage().contains("该商品已盘点")) {
                            XPopup.Builder builder = new XPopup.Builder(InventoryNoSureActivity.this);
                            builder.dismissOnTouchOutside(false);
                            ConfirmPopupView confirmPopupView = builder.asConfirm("提示", submitDocItemRes.getMessage(), "", "确定", null, null, true);
                            confirmPopupView.getConfirmTextView().setTextColor(getResources().getColor(R.color.orange));
                            confirmPopupView.getContentTextView().setTextColor(getResources().getColor(R.color.text_black));
                            confirmPopupView.show();
                        } else {
                            XPopup.Builder builder = new XPopup.Builder(InventoryNoSureActivity.this);
                            builder.dismissOnTouchOutside(false);
                            // Resubmits through submitInventory with whatever text is currently in
                            // etAccount, or with zero when the field is empty.
                            ConfirmPopupView confirmPopupView = builder.asConfirm( "提示", submitDocItemRes.getMessage(), "确定", "去修改", null, () -> submitInventory(0, TextUtils.isEmpty(etAccount.getText()) ? BigDecimal.ZERO : new BigDecimal(etAccount.getText().toString())), false);
                            confirmPopupView.getCancelTextView().setTextColor(getResources().getColor(R.color.orange));
                            confirmPopupView.getContentTextView().setTextColor(getResources().getColor(R.color.text_black));
                            confirmPopupView.show();
                        }
                    }

                    @Override
                    public void onFailure(String errorText) {
                        // Only this path reports network failures; submitInventory's onFailure is
                        // empty.
                        ErrorDialogUtils.showError(InventoryNoSureActivity.this, errorText);
                    }
                });
            }
        });
        // Keeps the submit button's look and enabled state in step with the input: it is gray and
        // disabled when the field is empty, orange and enabled otherwise.
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_corner_circle_line_gray));
                    tvSubmit.setEnabled(false);
                } else {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_solid_corner_orange_50));
                    tvSubmit.setEnabled(true);
                }
            }
        });
    }

    /**
     * Assumes loadingDialog has already been created. submitInventory assigns it immediately
     * before calling this method.
     */
    public final void initLoadingDialog() {
        loadingDialog.setLoadingText("正在确认数量...");
        loadingDialog.setSuccessText("修改成功");
        loadingDialog.setFailedText("修改失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }


    /**
     * 加载界面传递的数据
     */
    public final void loadIntentData() {
        // Everything comes from the "data" bundle. If the bundle is absent, only the title is set
        // and searchItem stays null.
        Bundle bundle = this.getIntent().getBundleExtra("data");
        tvTitle.setText("门店商品盘点");
        if (bundle != null) {
            searchItem = bundle.getParcelable("searchEntity");
            account = bundle.getString("account");
            docItemStatus = bundle.getInt("docItemStatus");
            submitStatus = bundle.getInt("submitStatus");//传给最后提交
            status = bundle.getInt("status");//用来做逻辑处理
            if (searchItem != null) {
                tvName.setText(searchItem.getSkuName());
                tvType.setText(searchItem.getIsWeight() == 0 ? "（计件）" : "（计重）");
                tvCode.setText(searchItem.getSkuId() + "");

                // The first-count row appears only when status is 4. For any other status both of
                // its views are hidden.
                if (status == 4) {
                    tvStartInventoryNumEx.setVisibility(View.VISIBLE);
                    tvStartInventoryNum.setVisibility(View.VISIBLE);
                    tvStartInventoryNumEx.setText("初盘数量：");
                    // An item with status 1 shows its own firstCheckTotal, or "0" if that total is
                    // null. For example, a total of 12 with unit u is shown as "12u".
                    if (searchItem.getStatus() == 1) {
                        if (searchItem.getFirstCheckTotal() == null) {
                            tvStartInventoryNum.setText("0" + searchItem.getPriceUnit());
                        } else {
                            tvStartInventoryNum.setText(searchItem.getFirstCheckTotal() + searchItem.getPriceUnit());
                        }

                    } else {
                        // Otherwise the first-count figure is the account string passed in the
                        // bundle.
                        tvStartInventoryNum.setText(account + searchItem.getPriceUnit());
                    }
                } else {
                    tvStartInventoryNumEx.setVisibility(View.GONE);
                    tvStartInventoryNum.setVisibility(View.GONE);
                }
                if (docItemStatus == 1) {
                    tvGuige.setText(searchItem.getPriceUnit());
                } else if (docItemStatus == 2) {
                    tvGuige.setText(searchItem.getPriceUnit());
                }

                //设置免盘点隐藏
                if (searchItem.getInitialTotal() == null || BigDecimal.ZERO.compareTo(searchItem.getInitialTotal()) == 0) {
                    // The no-product button appears when the initial total is null or equal to
                    // zero. compareTo ignores scale, so 0.00 also counts as zero.
                    btNoProduct.setVisibility(View.VISIBLE);
                } else {
                    btNoProduct.setVisibility(View.GONE);
                }
                weightFlag = searchItem.getIsWeight();
                // For counted-by-piece items the input is limited to whole numbers. For weighed
                // items the input type comes from the layout.
                if (weightFlag == 0) {//计件
                    etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind must come before
        // loadIntentData, because loadIntentData writes into the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_shop_inventory_input);
        ButterKnife.bind(this);
        loadIntentData();
        initClickListeners();
    }

    public void onViewClicked(View view) {
        // Only the iv_back view is routed here by the view binding; it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
