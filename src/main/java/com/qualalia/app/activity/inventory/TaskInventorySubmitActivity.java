/*
 * Lets a user enter the counted quantity for one inventory document item and send it to the shop
 * API. onCreate binds the views first, because initData and initListeners write to them. initData
 * reads the item and its flags from the Intent's "data" bundle and sets up the labels, the
 * no-product button and the input type. initListeners wires the submit button, the no-product
 * button and the input watcher. Submitting goes through submitCheck, which fills the count field
 * or the weight field depending on weightType. On success the result is posted on the event bus or
 * returned through setResult, depending on docItemStatus, and the screen closes.
 */
package com.qualalia.app.activity.inventory;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.qualalia.app.entity.DocItemList2CheckResEntity;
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
import unnamed.ToastUtil;

public class TaskInventorySubmitActivity extends BaseActivity {
    public TextView tvTitle;
    public TextView tvName;
    public TextView tvGuige;
    public TextView tvCode;
    public EditText etAccount;
    public TextView tvSubmit;
    public TextView tvType;
    /**
     * Item being counted, read from the "taskEntity" parcelable. Both buttons read its docItemId,
     * so it must be set before either one is pressed.
     */
    public DocItemList2CheckResEntity.BodyBean.DocItemsBean docItem;
    /**
     * Quantity passed in under "account". It is shown as the first count only when the item's own
     * status is not 1.
     */
    public String account;
    public LoadingDialog progressDialog;

    public ImageView ivClose;
    public RelativeLayout rvTitle;
    /**
     * Copy of docItem.getIsWeight(). A value of 0 means the item is counted by pieces and any
     * other value means by weight. It decides which request field carries the number.
     */
    public int weightType;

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
     * Selects how a successful submitCheck reports back: 1 posts on the event bus, 2 returns
     * result code 8, and any other value only finishes.
     */
    public int docItemStatus;
    /**
     * Passed unchanged into every submitCheck request.
     */
    public int submitStatus;
    /**
     * Only the value 4 shows the first-count row.
     */
    public int status;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_shop_inventory_input);
        ButterKnife.bind(this);
        initData();
        initListeners();
    }

    public final void initData() {
        // All extras come from one nested bundle. If it is absent only the title is set, and the
        // fields keep their defaults of null and 0.
        Bundle bundle = getIntent().getBundleExtra("data");
        tvTitle.setText("门店商品盘点");

        if (bundle != null) {
            docItem = bundle.getParcelable("taskEntity");
            account = bundle.getString("account");
            docItemStatus = bundle.getInt("docItemStatus");
            submitStatus = bundle.getInt("submitStatus");
            status = bundle.getInt("status");

            // Status 4 dereferences docItem before the null check below, so this case needs a
            // non-null taskEntity.
            if (status == 4) {
                tvStartInventoryNumEx.setVisibility(View.VISIBLE);
                tvStartInventoryNum.setVisibility(View.VISIBLE);
                tvStartInventoryNumEx.setText("初盘数量：");

                // Item status 1 shows the stored first-check total, with null treated as zero. For
                // example, a total of 3.5 and unit U shows "3.5U". Any other status shows the
                // passed account string followed by the unit.
                if (docItem.getStatus() == 1) {
                    if (docItem.getFirstCheckTotal() == null) {
                        tvStartInventoryNum.setText("0" + docItem.getPriceUnit());
                    } else {
                        tvStartInventoryNum.setText(docItem.getFirstCheckTotal() + docItem.getPriceUnit());
                    }
                } else {
                    tvStartInventoryNum.setText(account + docItem.getPriceUnit());
                }
            } else {
                tvStartInventoryNumEx.setVisibility(View.GONE);
                tvStartInventoryNum.setVisibility(View.GONE);
            }

            if (docItem != null) {
                tvName.setText(docItem.getSkuName());

                // isWeight 0 is labelled as piece-counted and anything else as weighted.
                tvType.setText(docItem.getIsWeight() == 0 ? "（计件）" : "（计重）");
                tvCode.setText(docItem.getSkuId() + "");
                // Statuses 1 and 2 both show the price unit; other values leave the label as the
                // layout sets it.
                if (docItemStatus == 1) {
                    tvGuige.setText(docItem.getPriceUnit());
                } else if (docItemStatus == 2) {
                    tvGuige.setText(docItem.getPriceUnit());
                }


                weightType = docItem.getIsWeight();

                // The no-product button appears only when the initial total is null or numerically
                // zero. compareTo ignores scale, so 0.00 also counts as zero.
                if (docItem.getInitialTotal() == null || BigDecimal.ZERO.compareTo(docItem.getInitialTotal()) == 0) {
                    btNoProduct.setVisibility(View.VISIBLE);
                } else {
                    btNoProduct.setVisibility(View.GONE);
                }
                //计件
                if (weightType == 0) {
                    etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
                }

            }

        }

    }

    /**
     * Called by the view binding for clicks on the back icon. Only iv_back is handled, and it
     * closes the screen.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @SuppressLint("CheckResult")
    public final void initListeners() {
        // throttleFirst ignores further taps for 2 seconds after the first one, so repeated taps
        // send at most one request per window.
        RxView.clicks(tvSubmit).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // Empty input is rejected before parsing. Non-empty text goes to new BigDecimal;
                // text that is not a decimal number, such as a lone ".", gets the same prompt.
                if (etAccount.getText().toString().equals("")) {
                    ToastUtil.showToast(TaskInventorySubmitActivity.this, "请输入盘点量！");
                    return;
                }
                MobclickAgent.onEvent(TaskInventorySubmitActivity.this, "StockGoodsSubmit");
                BigDecimal checkNum;
                try {
                    checkNum = new BigDecimal(etAccount.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtil.showToast(TaskInventorySubmitActivity.this, "请输入盘点量！");
                    return;
                }
                // Passes 1 as the first attempt. The retry built inside submitCheck passes 0.
                submitCheck(1, checkNum);
            }
        });
        // Submits zero for the item without reading the input field. Zero goes into the count
        // field for piece items and into the weight field for weighted ones. isCheckInventory and
        // submitStatus are left unset, and success always posts on the event bus whatever
        // docItemStatus is.
        RxView.clicks(btNoProduct).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                final SubmitDocItemReq req = new SubmitDocItemReq();
                req.setDocItemId(docItem.getDocItemId());
                if (docItem.getIsWeight() == 0) {
                    //计件
                    req.setCheckWeight(null);
                    req.setCheckNum(BigDecimal.ZERO);
                } else {
                    //计重
                    req.setCheckWeight(BigDecimal.ZERO);
                    req.setCheckNum(null);
                }
                RequestExecutor.execute(TaskInventorySubmitActivity.this, RequestBuilder.create(ShopApiService.class).submitDocItem(req),
                        new ResponseCallback<SubmitDocItemRes>() {
                            @Override
                            public void onSuccess(SubmitDocItemRes submitDocItemRes) {
                                // Both the success flag and the boolean body must be true;
                                // otherwise the server message is shown and the screen stays open.
                                if (submitDocItemRes.isSuccess() && submitDocItemRes.isBody()) {
                                    //提交成功
                                    DocItemList2CheckResEntity.BodyBean entity = new DocItemList2CheckResEntity.BodyBean();
                                    entity.setItemsBean(docItem);
                                    // Listeners receive a BodyBean wrapping the submitted item
                                    // before this screen closes.
                                    EventBus.getDefault().post(entity);
                                    finish();
                                } else {
                                    ErrorDialogUtils.showError(TaskInventorySubmitActivity.this, submitDocItemRes.getMessage());
                                }

                            }

                            @Override
                            public void onFailure(String errorMsg) {
                                ErrorDialogUtils.showError(TaskInventorySubmitActivity.this, errorMsg);
                            }
                        });

            }

        });
        // Keeps submit gray and disabled while the input is empty, and orange and enabled
        // otherwise.
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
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
     * Builds a new dialog on each call. submitCheck calls it just before show() and hands the same
     * instance to the executor.
     */
    public final void initProgressDialog() {
        progressDialog = new LoadingDialog(this);
        progressDialog.setLoadingText("正在确认数量...");
        progressDialog.setSuccessText("修改成功");
        progressDialog.setFailedText("修改失败");
        progressDialog.setInterceptBack(false);
        progressDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        progressDialog.setRepeatCount(1);
    }

    /**
     * Sends one submit request for checkNum. isCheckInventory is 1 from the submit button. When
     * the server rejects with any message other than the already-counted one, the dialog action
     * calls this method again with 0 and a fresh parse of the input text.
     */
    public final void submitCheck(int isCheckInventory, final BigDecimal checkNum) {
        SubmitDocItemReq req = new SubmitDocItemReq();
        req.setDocItemId(docItem.getDocItemId());
        // Exactly one quantity field is set and the other is null, chosen by weightType.
        if (weightType == 0) {
            //计件
            req.setCheckWeight(null);
            req.setCheckNum(checkNum);
        } else {
            //计重
            req.setCheckWeight(checkNum);
            req.setCheckNum(null);
        }
        req.setIsCheckInventory(isCheckInventory);
        req.setSubmitStatus(submitStatus);
        initProgressDialog();
        progressDialog.show();
        LoadingRequestExecutor.executeWithLoading(TaskInventorySubmitActivity.this, RequestBuilder.create(ShopApiService.class).submitDocItem(req),
                new ResponseCallback<SubmitDocItemRes>() {
                    @Override
                    public void onSuccess(SubmitDocItemRes submitDocItemRes) {
                        if (submitDocItemRes.isSuccess() && submitDocItemRes.isBody()) {
                            // For docItemStatus 2 the number is returned as the string extra "num"
                            // with result code 8; for example, 12.5 gives "12.5".
                            if (docItemStatus == 1) {
                                //提交成功
                                DocItemList2CheckResEntity.BodyBean entity = new DocItemList2CheckResEntity.BodyBean();
                                entity.setItemsBean(docItem);
                                EventBus.getDefault().post(entity);
                            } else if (docItemStatus == 2) {
                                Intent intent = new Intent();
                                intent.putExtra("num", "" + String.valueOf(checkNum));
                                TaskInventorySubmitActivity.this.setResult(8, intent);
                            }
                            finish();
                        } else {
                            // A message containing the already-counted phrase gets a notice with
                            // no action attached. Any other rejection gets a two-button dialog
                            // whose lambda resubmits with isCheckInventory 0.
                            if (submitDocItemRes.getMessage().contains("该商品已盘点")) {
                                XPopup.Builder builder = new XPopup.Builder(TaskInventorySubmitActivity.this);
                                builder.hasBlurBg(false);
                                ConfirmPopupView popupView = builder.asConfirm("提示", submitDocItemRes.getMessage(),
                                        "", "确定",
                                        null,
                                        null,
                                        true);
                                popupView.getConfirmTextView().setTextColor(getResources().getColor(R.color.orange));
                                popupView.getContentTextView().setTextColor(getResources().getColor(R.color.text_black));
                                popupView.show();
                            } else {
                                XPopup.Builder builder = new XPopup.Builder(TaskInventorySubmitActivity.this);
                                builder.hasBlurBg(false);
                                ConfirmPopupView popupView = builder.asConfirm("提示",
                                        submitDocItemRes.getMessage(),
                                        "确定", "去修改",
                                        null,
                                        () -> submitCheck(0, new BigDecimal
                                                (etAccount.getText().toString())),
                                        false);
                                popupView.getCancelTextView().setTextColor(getResources().getColor(R.color.orange));
                                popupView.getContentTextView().setTextColor(getResources().getColor(R.color.text_black));
                                popupView.show();
                            }
                        }

                    }


                    @Override
                    public void onFailure(String errorMsg) {
                    }
                }, progressDialog);
    }

}
