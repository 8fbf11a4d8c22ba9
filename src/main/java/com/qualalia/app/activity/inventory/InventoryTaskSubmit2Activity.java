/*
 * Screen for entering or correcting the stock count of one document item. readIntentData fills the
 * labels from the item and the counts passed in the intent bundle. initListeners wires the count
 * field, the add/replace radio group and the submit button. Submit is enabled only when a number
 * is typed and a mode is picked. In add mode the total that is shown and sent is the typed number
 * plus the earlier count in account; in replace mode it is the typed number alone. submitDocItem
 * sends that total with isCheck 1 and reports success by an event-bus post or an activity result,
 * and one failure popup can resend it with isCheck 0.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import org.greenrobot.eventbus.EventBus;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ShopApiService;
import unnamed.ToastUtil;
import unnamed.LoadingDialog;
import io.reactivex.functions.Consumer;

public class InventoryTaskSubmit2Activity extends BaseActivity {
    /**
     * A new dialog is built on every submitDocItem call. Both response callbacks dismiss it when
     * the request ends.
     */
    public LoadingDialog loadingDialog;

    /**
     * These view fields are filled by the generated binding during ButterKnife.bind and set to
     * null by unbind. ivClose is bound to the iv_back view.
     */
    public ImageView ivClose;
    public TextView tvTitle;
    public TextView tvName;
    public TextView tvGuige;
    public TextView tvCode;
    public EditText etAccount;
    public TextView tvSubmit;
    public TextView tvType;
    public RadioButton rbAdd;
    public RadioButton rbReplace;
    public RadioGroup rgContent;


    public RelativeLayout rvTitle;
    public TextView tvSkuIdEx;
    public TextView tvSkuNameEx;
    public TextView tvSkuFormatEx;
    public View viewLine;
    public TextView tvStartInventoryNumEx;
    public TextView tvStartInventoryNum;
    public TextView tvInputInventoryNumEx;
    public TextView tvInputInventoryFormat;
    public TextView tvTotalInventoryNumEx;
    public TextView tvTotalInventoryNum;
    public ConstraintLayout clContentInput;
    public ConstraintLayout linearLayout11;


    /**
     * The earlier counted quantity, read from the bundle as a decimal string. Add mode parses it
     * with BigDecimal and sums it with the typed number, so in that mode it must hold a number.
     */
    public String account;

    /**
     * The item being counted, read from the bundle. submitDocItem needs it for the document item
     * id and, when docItemStatus is 2, for the item's initial total.
     */
    public DocItemList2CheckResEntity.BodyBean.DocItemsBean docItem;

    /**
     * Copied from docItem.getIsWeight(). It decides whether the total is sent as checkNum (0) or
     * as checkWeight (any other value), and whether the input is limited to whole numbers.
     */
    public int weightFlag;     //0 表示计件
    /**
     * Passed unchanged into every request that submitDocItem builds.
     */
    public int submitStatus;   //提交单据状态
    /**
     * Chooses how a successful submit reports back: 1 posts an event, 2 sets an activity result.
     */
    public int docItemStatus;
    /**
     * Chooses what the earlier-count row shows: 4 shows account, 2 shows the item's check total,
     * and any other value hides the row.
     */
    public int status;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_shop_second_inventory_input);
        // Binding has to happen before readIntentData and initListeners, because both use the
        // bound view fields.
        ButterKnife.bind(InventoryTaskSubmit2Activity.this);
        readIntentData();
        initListeners();
    }

    /**
     * Each call builds a fresh dialog marked non-cancelable. submitDocItem calls this immediately
     * before show().
     */
    public final void initLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("正在确认数量...");
        loadingDialog.setSuccessText("修改成功");
        loadingDialog.setFailedText("修改失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    public final void readIntentData() {
        Intent intent =  getIntent();
        // All inputs arrive in a Bundle under the "data" extra. Without it only the title is set;
        // docItem stays null and the int fields stay 0.
        Bundle bundle = intent.getBundleExtra("data");
        tvTitle.setText("门店商品盘点");
        if(bundle != null) {
            docItem = bundle.getParcelable("taskEntity");
            account = bundle.getString("account");
            docItemStatus = bundle.getInt("docItemStatus");
            submitStatus = bundle.getInt("submitStatus");
            status = bundle.getInt("status");
            bundle.getString("type");
            if(docItem != null) {
                tvName.setText(docItem.getSkuName());
                tvType.setText(docItem.getIsWeight() == 0 ? "（计件）" : "（计重）");
                tvCode.setText(docItem.getSkuId() + "");
                // Example: status 4 with account "12" and unit "kg" shows "12kg". Status 2 shows
                // the item's check total with the same unit instead.
                if (status == 4) {
                    tvStartInventoryNumEx.setVisibility(View.VISIBLE);
                    tvStartInventoryNum.setVisibility(View.VISIBLE);
                    tvStartInventoryNum.setText(account + "" + docItem.getPriceUnit());
                    tvStartInventoryNumEx.setText("已盘数量：");
                } else if (status == 2) {
                    tvStartInventoryNumEx.setVisibility(View.VISIBLE);
                    tvStartInventoryNum.setVisibility(View.VISIBLE);
                    tvStartInventoryNumEx.setText("已盘数量：");
                    tvStartInventoryNum.setText(docItem.getCheckTotal() + "" + docItem.getPriceUnit());
                } else {
                    tvStartInventoryNumEx.setVisibility(View.GONE);
                    tvStartInventoryNum.setVisibility(View.GONE);
                }

                if (docItemStatus == 1) {
                    tvGuige.setText(docItem.getPriceUnit());
                } else if (docItemStatus == 2) {
                    tvGuige.setText(docItem.getPriceUnit());
                }
                weightFlag = docItem.getIsWeight();
                // Piece-counted items get a number-only input type. Weighed items keep the input
                // type set in the layout.
                if (weightFlag == 0) {
                    etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
                }

            }
        }
    }


    @SuppressLint("CheckResult")
    public final void initListeners() {
        // Only the first click in each 2000 ms window is handled, so a quick double tap sends one
        // request. The subscription's return value is discarded, which is why CheckResult is
        // suppressed.
        RxView.clicks(tvSubmit)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (etAccount.getText().toString().equals("")) {
                            ToastUtil.show(InventoryTaskSubmit2Activity.this, "请输入盘点量！");
                            return;
                        }
                        // The analytics event is logged once the input is non-empty, even if the
                        // mode check below then stops the submit.
                        MobclickAgent.onEvent(InventoryTaskSubmit2Activity.this, "StockGoodsSubmit");
                        if (!rbAdd.isChecked() && !rbReplace.isChecked()) {
                            ToastUtil.show(InventoryTaskSubmit2Activity.this, "请选择修改方式！");
                            return;
                        }
                        //加盘时，盘点数量为加盘数量与原盘点数量之和
                        try {
                        if(rbAdd.isChecked()){
                            BigDecimal jiacanNum = new BigDecimal(etAccount.getText().toString());
                            BigDecimal accountNum = new BigDecimal(account);
                            // Example: account "5" and typed "2.5" send 7.5. A submit from this
                            // button always uses isCheck 1.
                            submitDocItem(1, jiacanNum.add(accountNum));
                        }else if(rbReplace.isChecked()){
                            BigDecimal accountNum = new BigDecimal(etAccount.getText().toString());
                            submitDocItem(1, accountNum);
                        }
                        } catch (NumberFormatException e) {
                            // Text that is not a number, such as a lone ".", is refused like an empty field.
                            ToastUtil.show(InventoryTaskSubmit2Activity.this, "请输入盘点量！");
                        }
                    }
                });

        // Keeps the submit button's background, its enabled state and the total preview in step
        // with the typed text. The radio-group listener below does the same on mode changes, so
        // the two must stay consistent.
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabling needs both non-empty text and a chosen mode; otherwise the button gets
                // the gray outline and is disabled.
                if (!TextUtils.isEmpty(s.toString()) && (rbAdd.isChecked() || rbReplace.isChecked())) {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_solid_corner_orange_50));
                    tvSubmit.setEnabled(true);
                } else {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_corner_circle_line_gray));
                    tvSubmit.setEnabled(false);
                }
                // When the input is empty neither branch runs, so the total preview keeps its
                // previous text.
                try {
                if(rbAdd.isChecked()){
                    if (!TextUtils.isEmpty(etAccount.getText().toString())) {
                        BigDecimal jiacanNum = new BigDecimal(etAccount.getText().toString());
                        BigDecimal accountNum = new BigDecimal(account);
                        BigDecimal result = jiacanNum.add(accountNum);
                        tvTotalInventoryNum.setText(String.valueOf(result));
                    }
                }else if (rbReplace.isChecked()) {
                    if (!TextUtils.isEmpty(etAccount.getText().toString())) {
                        BigDecimal accountNum = new BigDecimal(etAccount.getText().toString());
                        tvTotalInventoryNum.setText(String.valueOf(accountNum));
                    }
                }
                } catch (NumberFormatException e) {
                    // Partial input such as a lone "." is not a number yet; keep the previous total.
                }
            }
        });

        // Counterpart of the text watcher for mode changes. The checked id passed in chooses how
        // the total is computed. Example: with "3" typed and account "5", switching from replace
        // to add changes the preview from 3 to 8.
        rgContent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (TextUtils.isEmpty(etAccount.getText().toString()) || (!rbAdd.isChecked() && !rbReplace.isChecked())) {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_corner_circle_line_gray));
                    tvSubmit.setEnabled(false);
                } else {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_solid_corner_orange_50));
                    tvSubmit.setEnabled(true);
                }
                try {
                if(id==R.id.rb_add){
                    if (!TextUtils.isEmpty(etAccount.getText().toString())) {
                        BigDecimal jiacanNum = new BigDecimal(etAccount.getText().toString());
                        BigDecimal accountNum = new BigDecimal(account);
                        BigDecimal result = jiacanNum.add(accountNum);
                        tvTotalInventoryNum.setText(String.valueOf(result));
                    }
                }else if(id==R.id.rb_replace){
                    if (!TextUtils.isEmpty(etAccount.getText().toString())) {
                        BigDecimal accountNum = new BigDecimal(etAccount.getText().toString());
                        tvTotalInventoryNum.setText(String.valueOf(accountNum));
                    }
                }
                } catch (NumberFormatException e) {
                    // Partial input such as a lone "." is not a number yet; keep the previous total.
                }
            }
        });

    }

    /**
     * Target of the back icon's click listener set up by the binding. Any other id is ignored.
     */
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
     * isCheck is sent as isCheckInventory: 1 from the submit button, 0 when resending from the
     * error popup. The parameter account is the total to record, and it shadows the field of the
     * same name.
     */
    public final void submitDocItem(int isCheck,BigDecimal account) {
        SubmitDocItemReq submitDocItemReq = new SubmitDocItemReq();
        submitDocItemReq.setDocItemId(docItem.getDocItemId());
        submitDocItemReq.setSubmitStatus(submitStatus);

        submitDocItemReq.setIsCheckInventory(isCheck);

        // Exactly one of checkNum and checkWeight carries the total and the other is sent as null,
        // chosen by weightFlag.
        if(weightFlag == 0){
            submitDocItemReq.setCheckWeight(null);
            submitDocItemReq.setCheckNum(account);
        }else{
            submitDocItemReq.setCheckWeight(account);
            submitDocItemReq.setCheckNum(null);
        }
        // A new dialog is created for every submit, including resends started from the popup.
        initLoadingDialog();
        loadingDialog.show();
        RequestExecutor.execute(InventoryTaskSubmit2Activity.this, RequestBuilder.create(ShopApiService.class).submitDocItem(submitDocItemReq),
                new ResponseCallback<SubmitDocItemRes>() {
                    @Override
                    public void onSuccess(SubmitDocItemRes response) {
                        // The submit counts as done only when both the response's success flag and
                        // its body flag are true.
                        if (response.isSuccess() && response.isBody()) {
                            // docItemStatus 1: docItem is wrapped in a new BodyBean and posted on
                            // the default event bus.
                            if(docItemStatus == 1) {
                                DocItemList2CheckResEntity.BodyBean bodyBean = new DocItemList2CheckResEntity.BodyBean();
                                bodyBean.setItemsBean(docItem);
                                EventBus.getDefault().post(bodyBean);
                            }else if(docItemStatus == 2){

                                // docItemStatus 2: the screen returns result code 8, with "num"
                                // holding the submitted total and "diffNum" holding total minus
                                // the item's initial total. Example: total 7.5 and initial total
                                // 10 give "-2.5".
                                Intent resultIntent = new Intent();
                                resultIntent.putExtra("num",""+String.valueOf(account));
                                BigDecimal initialTotal = docItem.getInitialTotal();
                                BigDecimal diffNum = account.subtract(initialTotal);
                                resultIntent.putExtra("diffNum", "" + diffNum);
                                InventoryTaskSubmit2Activity.this.setResult(8, resultIntent);
                            }
                            // finish runs after every successful submit. For docItemStatus values
                            // other than 1 or 2, nothing else is reported back.
                            finish();

                        }else if(response.getMessage().contains("该商品已盘点")){
                            XPopup.Builder builder = new XPopup.Builder(InventoryTaskSubmit2Activity.this);
                            builder.dismissOnTouchOutside(false).dismissOnBackPressed(false);
                            ConfirmPopupView confirmPopupView = builder.asConfirm("提示", response.getMessage(), "", "确定", null,null, true);
                            confirmPopupView.getConfirmTextView().setTextColor(getResources().getColor(R.color.orange));
                            confirmPopupView.getContentTextView().setTextColor(getResources().getColor(R.color.text_black));
                            confirmPopupView.show();
                        }else{
                            XPopup.Builder builder = new XPopup.Builder(InventoryTaskSubmit2Activity.this);
                            builder.dismissOnTouchOutside(false).dismissOnBackPressed(false);
                            ConfirmPopupView confirmPopupView = builder.asConfirm("提示", response.getMessage(), "确定", "去修改", null, () -> {
                                    // 以非差值方式重新提交
                                    if(rbAdd.isChecked()){
                                        if (!TextUtils.isEmpty(etAccount.getText().toString())) {
                                            BigDecimal jiacanNum = new BigDecimal(etAccount.getText().toString());
                                            // InventoryTaskSubmit2Activity.this.account refers to
                                            // the field, because the method parameter account
                                            // shadows it.
                                            BigDecimal accountNum = new BigDecimal(InventoryTaskSubmit2Activity.this.account);
                                            submitDocItem(0,jiacanNum.add(accountNum));
                                        }
                                    }else if(rbReplace.isChecked()) {
                                        if (!TextUtils.isEmpty(etAccount.getText().toString())) {
                                            BigDecimal accountNum = new BigDecimal(etAccount.getText().toString());
                                            submitDocItem(0,accountNum);
                                        }
                                    }



                            }, false);
                            confirmPopupView.getCancelTextView().setTextColor(getResources().getColor(R.color.orange));
                            confirmPopupView.getContentTextView().setTextColor(getResources().getColor(R.color.text_black));
                            confirmPopupView.show();
                        }
                        // Runs after the popup or finish call on every success-path branch and in
                        // onFailure too, so the dialog does not outlive the reply.
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                    }

                    @Override
                    public void onFailure(String stateMsg) {
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                    }
                });
    }
}
