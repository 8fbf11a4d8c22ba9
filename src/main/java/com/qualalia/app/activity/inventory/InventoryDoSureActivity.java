/*
 * Shows one stock-count item and lets the user submit a new counted quantity for it. initData
 * fills the labels from the launching intent's "data" bundle, and initListeners wires the submit
 * button, the quantity field and the add/replace radio group. Editing the field or switching mode
 * recomputes the preview total and enables submit only when a quantity is entered and a mode is
 * chosen. On submit the quantity is either the input plus the prior count in account, or the input
 * alone. submitCheck posts it; success broadcasts a RefreshEvent, sets result 1023 and closes,
 * while a rejection opens a dialog that can resubmit with flag 0.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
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
import unnamed.RefreshEvent;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

public class InventoryDoSureActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivClose;

    @BindView(R.id.tv_task_name)
    TextView tvTitle;

    @BindView(R.id.tv_skuName)
    TextView tvName;

    @BindView(R.id.tv_inventory_format)
    TextView tvGuige;

    @BindView(R.id.tv_skuId)
    TextView tvCode;

    @BindView(R.id.et_input_num)
    EditText etAccount;

    @BindView(R.id.tv_sure_submit)
    TextView tvSubmit;

    @BindView(R.id.tv_sku_inventory_ex)
    TextView tvType;

    @BindView(R.id.rb_add)
    RadioButton rbAdd;

    @BindView(R.id.rb_replace)
    RadioButton rbReplace;

    @BindView(R.id.rg_content)
    RadioGroup rgContent;

    @BindView(R.id.rv_title)
    RelativeLayout rvTitle;

    @BindView(R.id.tv_skuId_ex)
    TextView tvSkuIdEx;

    @BindView(R.id.tv_skuName_ex)
    TextView tvSkuNameEx;

    @BindView(R.id.tv_sku_format_ex)
    TextView tvSkuFormatEx;

    @BindView(R.id.view_line)
    View viewLine;

    @BindView(R.id.tv_start_inventory_num_ex)
    TextView tvStartInventoryNumEx;

    @BindView(R.id.tv_start_inventory_num)
    TextView tvStartInventoryNum;

    @BindView(R.id.tv_input_inventory_num_ex)
    TextView tvInputInventoryNumEx;

    @BindView(R.id.tv_input_inventory_format)
    TextView tvInputInventoryFormat;

    @BindView(R.id.tv_total_inventory_num_ex)
    TextView tvTotalInventoryNumEx;

    @BindView(R.id.tv_total_inventory_num)
    TextView tvTotalInventoryNum;
    @BindView(R.id.cl_content_input)
    ConstraintLayout clContentInput;
    @BindView(R.id.linearLayout11)
    ConstraintLayout linearLayout11;

    /**
     * Prior counted quantity as a string from the bundle. Add mode parses it with new BigDecimal
     * on every use, so add mode requires it to hold a decimal string.
     */
    private String account;
    private LoadingDialog loadingDialog;
    private SearchDocItemRes.BodyBean bodyBean;
    /**
     * Picks the first-count label in initData: 4 shows account as the already-counted quantity, 2
     * shows the item's checkTotal as the first count, and any other value hides both views.
     */
    private int status;
    /**
     * Only the values 1 and 2 put the price unit into the unit label; other values leave it
     * untouched.
     */
    private int docItemStatus;
    /**
     * Copied from the bundle and sent unchanged in every request built by submitCheck, including
     * retries.
     */
    private int submitStatus;
    /**
     * Copy of the item's isWeight. 0 means counted by piece, which restricts input to whole
     * numbers and sends the quantity as checkNum; any other value sends it as checkWeight.
     */
    private int weightType;

    /**
     * Called once per submission, so each request gets a fresh dialog, and that dialog is passed
     * to RequestExecutor along with the callback.
     */
    private void initLoadingDialog() {
        loadingDialog = new LoadingDialog(InventoryDoSureActivity.this);
        loadingDialog.setLoadingText("正在确认数量...");
        loadingDialog.setSuccessText("修改成功");
        loadingDialog.setFailedText("修改失败");
        loadingDialog.setInterceptBack(false);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //把布局加载进去
        this.setContentView(R.layout.layout_shop_second_inventory_input);
        //动态绑定
        ButterKnife.bind(this);
        // Both calls read fields that ButterKnife.bind has just assigned, so they must come after
        // it.
        initData();
        initListeners();
    }

    /**
     * Reached through the click listener that the generated binding puts on iv_back; any other
     * view id is ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void initData() {
        // If the bundle is absent, only the title is set and every field keeps its default (null
        // or 0), so no item details are shown.
        Bundle data = getIntent().getBundleExtra("data");
        tvTitle.setText("门店商品盘点");
        if (data != null) {
            bodyBean = data.getParcelable("searchEntity");
            account = data.getString("account");
            docItemStatus = data.getInt("docItemStatus");
            submitStatus = data.getInt("submitStatus");
            status = data.getInt("status");
            if (bodyBean != null) {
                tvName.setText(bodyBean.getSkuName());
                tvType.setText(bodyBean.getIsWeight() == 0 ? "（计件）" : "（计重）");
                // Concatenating an empty string turns the id into text before it is displayed.
                tvCode.setText(bodyBean.getSkuId() + "");

                if (status == 4) {
                    tvStartInventoryNumEx.setVisibility(View.VISIBLE);
                    tvStartInventoryNum.setVisibility(View.VISIBLE);
                    // For example, account "5" with price unit "kg" displays "5kg".
                    tvStartInventoryNum.setText(account + bodyBean.getPriceUnit());
                    tvStartInventoryNumEx.setText("已盘数量：");
                } else if (status == 2) {
                    tvStartInventoryNumEx.setVisibility(View.VISIBLE);
                    tvStartInventoryNum.setVisibility(View.VISIBLE);
                    tvStartInventoryNumEx.setText("初盘数量：");
                    tvStartInventoryNum.setText(bodyBean.getCheckTotal() + bodyBean.getPriceUnit());
                } else {
                    tvStartInventoryNumEx.setVisibility(View.GONE);
                    tvStartInventoryNum.setVisibility(View.GONE);
                }

                if (docItemStatus == 1) {
                    tvGuige.setText(bodyBean.getPriceUnit());
                } else if (docItemStatus == 2) {
                    tvGuige.setText(bodyBean.getPriceUnit());
                }

                weightType = bodyBean.getIsWeight();
                //计件
                if (weightType == 0) {
                    etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
            }
        }

    }


    @SuppressLint("CheckResult")
    private void initListeners() {
        // throttleFirst lets the first click through and drops further clicks for two seconds, so
        // a quick double tap sends only one submission.
        RxView.clicks(tvSubmit).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // Rejects an empty field before it reaches the BigDecimal parse below.
                if (etAccount.getText().toString().equals("")) {
                    ToastUtil.show(InventoryDoSureActivity.this, "请输入盘点量！");
                    return;
                }
                MobclickAgent.onEvent(InventoryDoSureActivity.this, "StockGoodsSubmit");
                // The outer check exists so the else branch can prompt for a mode when neither
                // button is checked.
                if (rbAdd.isChecked() || rbReplace.isChecked()) {
                    try {
                    if (rbAdd.isChecked()) {
                        // Add mode submits input plus prior count; for example, input "3" with
                        // account "5" submits 8.
                        BigDecimal account = new BigDecimal(etAccount.getText().toString()).add(new BigDecimal(InventoryDoSureActivity.this.account));
                        // The first attempt always sends flag 1; only the retry from the rejection
                        // dialog sends 0.
                        submitCheck(1, account);
                    } else if (rbReplace.isChecked()) {
                        BigDecimal account = new BigDecimal(etAccount.getText().toString());
                        submitCheck(1, account);
                    }
                    } catch (NumberFormatException e) {
                        // Text that is not a number, such as a lone ".", is refused like an empty field.
                        ToastUtil.show(InventoryDoSureActivity.this, "请输入盘点量！");
                    }
                } else {
                    ToastUtil.show(InventoryDoSureActivity.this, "请选择修改方式！");
                }
            }
        });

        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same enable rule is repeated in the radio listener because either a text
                // change or a mode change can be the one that completes the condition.
                if (!TextUtils.isEmpty(s.toString()) && (rbAdd.isChecked() || rbReplace.isChecked())) {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_solid_corner_orange_50));
                    tvSubmit.setEnabled(true);
                } else {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_corner_circle_line_gray));
                    tvSubmit.setEnabled(false);
                }
                // Preview total with the unit appended; for example, 3 plus 5 with unit "kg" shows
                // "8kg". When the unit is null the label keeps its previous text.
                try {
                if (rbAdd.isChecked()) {
                    if (!TextUtils.isEmpty(etAccount.getText().toString())) {
                        BigDecimal input = new BigDecimal(etAccount.getText().toString());
                        BigDecimal add = input.add(new BigDecimal(account));
                        if (bodyBean.getPriceUnit() != null) {
                            tvTotalInventoryNum.setText(add + bodyBean.getPriceUnit());
                        }
                    }
                } else if (rbReplace.isChecked()) {
                    if (!TextUtils.isEmpty(etAccount.getText().toString())) {
                        BigDecimal input = new BigDecimal(etAccount.getText().toString());
                        if (bodyBean.getPriceUnit() != null) {
                            tvTotalInventoryNum.setText(input + bodyBean.getPriceUnit());
                        }
                    }
                }
                } catch (NumberFormatException ignored) {
                    // Partial input such as "." is not a number yet; the preview keeps its text.
                }
            }
        });
        // Unlike the text watcher, this listener branches on checkedId and shows the total without
        // a unit.
        rgContent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //判断盘点量和按钮是否选中
                if (!TextUtils.isEmpty(etAccount.getText().toString()) && (rbAdd.isChecked() || rbReplace.isChecked())) {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_solid_corner_orange_50));
                    tvSubmit.setEnabled(true);
                } else {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_corner_circle_line_gray));
                    tvSubmit.setEnabled(false);
                }
                //判断选中按钮是哪一个
                try {
                if (checkedId == R.id.rb_add) {
                    if (!TextUtils.isEmpty(etAccount.getText().toString())) {
                        BigDecimal input = new BigDecimal(etAccount.getText().toString());
                        BigDecimal add = input.add(new BigDecimal(account));
                        // For example, input 3 with account "5" shows "8".
                        tvTotalInventoryNum.setText(add + "");
                    }
                } else if (checkedId == R.id.rb_replace) {
                    if (!TextUtils.isEmpty(etAccount.getText().toString())) {
                        BigDecimal input = new BigDecimal(etAccount.getText().toString());
                        tvTotalInventoryNum.setText(input + "");
                    }
                }
                } catch (NumberFormatException ignored) {
                    // Partial input such as "." is not a number yet; the preview keeps its text.
                }
            }
        });
    }

    //提交
    private void submitCheck(int isCheckInventory, BigDecimal account) {
        // The request carries the doc item id, the isCheckInventory flag and submitStatus. The
        // quantity goes into exactly one of checkNum or checkWeight, chosen by weightType, and the
        // other is set to null.
        SubmitDocItemReq submitDocItemReq = new SubmitDocItemReq();
        submitDocItemReq.setDocItemId(bodyBean.getDocItemId());
        submitDocItemReq.setIsCheckInventory(isCheckInventory);
        submitDocItemReq.setSubmitStatus(submitStatus);
        //计件
        if (weightType == 0) {
            submitDocItemReq.setCheckWeight(null);
            submitDocItemReq.setCheckNum(account);
        } else {
            submitDocItemReq.setCheckWeight(account);
            submitDocItemReq.setCheckNum(null);
        }
        // The dialog is shown before the call starts and handed to RequestExecutor together with
        // the callback.
        initLoadingDialog();
        loadingDialog.show();
        RequestExecutor.execute(InventoryDoSureActivity.this, RequestBuilder.create(ShopApiService.class).submitDocItem(submitDocItemReq), new ResponseCallback<SubmitDocItemRes>() {
            @Override
            public void onSuccess(SubmitDocItemRes data) {
                // Success requires both isSuccess and a true body. The RefreshEvent goes out on
                // the event bus, and 1023 is the result code returned to the caller.
                if (data.isSuccess() && data.isBody()) {
                    EventBus.getDefault().post(new RefreshEvent());
                    setResult(1023);
                    finish();
                } else if (data.getMessage().contains("该商品已盘点")) {
                    XPopup.Builder builder = new XPopup.Builder(InventoryDoSureActivity.this);
                    builder.dismissOnTouchOutside(false);
                    ConfirmPopupView pop = builder.asConfirm("提示", data.getMessage(), "", "确定", null, null, true);
                    pop.getConfirmTextView().setTextColor(getResources().getColor(R.color.orange));
                    pop.getContentTextView().setTextColor(getResources().getColor(R.color.text_black));
                    pop.show();
                } else {
                    XPopup.Builder builder = new XPopup.Builder(InventoryDoSureActivity.this);
                    builder.dismissOnTouchOutside(false);
                    // The second callback rebuilds the quantity from the current field text and
                    // mode, then resubmits with flag 0. Edits made after the first attempt are
                    // therefore used, and nothing is sent if the field is empty or no mode is
                    // checked.
                    ConfirmPopupView pop = builder.asConfirm("提示", data.getMessage(), "确定", "去修改", null, () -> {
                        if (rbAdd.isChecked()) {
                            if (!TextUtils.isEmpty(etAccount.getText().toString())) {
                                BigDecimal input = new BigDecimal(etAccount.getText().toString());
                                BigDecimal add = input.add(new BigDecimal(InventoryDoSureActivity.this.account));
                                submitCheck(0, add);
                            }
                        } else if (rbReplace.isChecked()) {
                            if (!TextUtils.isEmpty(etAccount.getText().toString())) {
                                BigDecimal input = new BigDecimal(etAccount.getText().toString());
                                submitCheck(0, input);
                            }
                        }

                    }, false);
                    pop.getCancelTextView().setTextColor(getResources().getColor(R.color.orange));
                    pop.getContentTextView().setTextColor(getResources().getColor(R.color.text_black));
                    pop.show();
                }
            }

            @Override
            public void onFailure(String message) {
                // On failure the screen stays open with its input intact, so the user can submit
                // again.
                ErrorDialogUtils.showError(InventoryDoSureActivity.this, message);
            }
        }, loadingDialog);
    }


}
