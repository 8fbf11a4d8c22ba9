/*
 * Lets the user change the counted quantity of one stock-count item passed in through the Intent's
 * "data" bundle. onCreate binds the views, fills them from the item in loadIntentData and wires a
 * throttled submit button. On submit, the typed number is either added to the item's existing
 * checkTotal or used in its place, depending on the checked radio button. submitInventory then
 * sends the result as checkNum or checkWeight. A successful response posts a StockChangedEvent and
 * closes the screen.
 */
package com.qualalia.app.activity.inventory;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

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
import unnamed.LoadingDialog;
import unnamed.LoadingRequestExecutor;
import unnamed.RequestBuilder;
import unnamed.ResponseCallback;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ShopApiService;
import unnamed.StockChangedEvent;
import unnamed.ToastUtil;

/**
 * The view fields are expected to be filled by ButterKnife.bind in onCreate before loadIntentData
 * touches them.
 */
public class InventorySureActivity extends BaseActivity {
    public ImageView ivClose;
    public TextView tvTitle;
    public TextView tvName;
    public TextView tvGuige;
    public TextView tvCode;
    public EditText etAccount;
    public TextView tvSubmit;
    public TextView tvType;
    public RadioGroup rgContent;
    public RadioButton rbAdd;
    public RadioButton rbReplace;
    /**
     * Same meaning as in the no-sure screen: 0 sends the quantity as checkNum, any other value
     * sends it as checkWeight.
     */
    public int weightFlag;
    /**
     * Copied from searchItem in loadIntentData and stays 0 if no item arrives. submitInventory
     * sends this value rather than reading searchItem again.
     */
    public int docItemId;
    public SearchDocItemRes.BodyBean searchItem;
    public LoadingDialog loadingDialog;

    /**
     * Only the iv_close id is handled, and it closes the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * 加载界面传递的数据
     */
    public final void loadIntentData() {
        // With no bundle or no "searchEntity", nothing is filled in and searchItem stays null,
        // which the add mode depends on.
        Bundle bundle = this.getIntent().getBundleExtra("data");
        if (bundle != null) {
            searchItem = bundle.getParcelable("searchEntity");
            if (searchItem != null) {
                docItemId = searchItem.getDocItemId();
                tvName.setText(searchItem.getSkuName());
                tvType.setText(searchItem.getIsWeight() == 0 ? "（计件）" : "（计重）");
                tvCode.setText(searchItem.getSkuId() + "");
                // An item that has not been counted yet shows only the unit. An already-counted
                // item shows its checkTotal followed by the unit, for example "3.5" and unit u
                // give "3.5u".
                if (searchItem.getStatus() == 1) {//未盘点
                    tvGuige.setText(searchItem.getPriceUnit());
                } else if (searchItem.getStatus() == 2) {//已盘点
                    tvGuige.setText(searchItem.getCheckTotal() + searchItem.getPriceUnit());
                }

                // For counted-by-piece items the field accepts only whole numbers; otherwise the
                // layout's input type stays in effect.
                weightFlag = searchItem.getIsWeight();
                if (weightFlag == 0) {//计件
                    etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Layout, binding, data loading and listeners must run in this order, because each step
        // uses what the one before it set up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_task_submit);
        ButterKnife.bind(this);
        loadIntentData();
        initClickListeners();
    }

    @SuppressLint("CheckResult")
    public final void initClickListeners() {
        // Clicks within two seconds of an accepted click are dropped, so only one request is sent
        // per burst.
        RxView.clicks(tvSubmit).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if (etAccount.getText().toString().equals("") || !etAccount.getText().toString().matches(".*\\d.*")) {
                    ToastUtil.showToast(InventorySureActivity.this, "请输入盘点量！");
                } else {
                    MobclickAgent.onEvent(InventorySureActivity.this, "StockGoodsSubmit");//商品盘点提交
                    // Nothing is sent until one of the two modes is checked; with neither checked,
                    // the user is asked to pick one.
                    if (rbAdd.isChecked() || rbReplace.isChecked()) {
                        if (rbAdd.isChecked()) {
                            // Add mode sums the input with the stored total: input "2" with a
                            // checkTotal of 3.5 sends 5.5.
                            BigDecimal total = new BigDecimal(etAccount.getText().toString()).add(searchItem.getCheckTotal());
                            submitInventory(total);
                        } else if (rbReplace.isChecked()) {
                            // Replace mode sends the typed number as the new total, so input "2"
                            // sends 2.
                            BigDecimal total = new BigDecimal(etAccount.getText().toString());
                            submitInventory(total);
                        }
                    } else {
                        ToastUtil.showToast(InventorySureActivity.this, "请选择修改方式！");
                    }
                }
            }
        });
    }

    public final void submitInventory(BigDecimal total) {
        // This request carries only the id and quantity; it sets neither isCheckInventory nor
        // submitStatus.
        SubmitDocItemReq submitDocItemReq = new SubmitDocItemReq();
        submitDocItemReq.setDocItemId(docItemId);
        if (weightFlag == 0) {
            submitDocItemReq.setCheckWeight(null);
            submitDocItemReq.setCheckNum(total);
        } else {
            submitDocItemReq.setCheckWeight(total);
            submitDocItemReq.setCheckNum(null);
        }
        // A new dialog is made per submit and set up by initLoadingDialog before it is shown and
        // handed to the executor.
        loadingDialog = new LoadingDialog(InventorySureActivity.this);
        initLoadingDialog();
        loadingDialog.show();
        LoadingRequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).submitDocItem(submitDocItemReq), new ResponseCallback<SubmitDocItemRes>() {
            @Override
            public void onSuccess(SubmitDocItemRes submitDocItemRes) {
                // Only a response with both flags true has an effect here. Any other response
                // leaves the screen open with no popup.
                if (submitDocItemRes.isSuccess() && submitDocItemRes.isBody()) {
                    EventBus.getDefault().post(new StockChangedEvent());
                    finish();
                }
            }

            @Override
            public void onFailure(String s) {

            }
        }, loadingDialog);
    }

    public final void initLoadingDialog() {
        loadingDialog.setLoadingText("正在确认数量...");
        loadingDialog.setSuccessText("修改成功");
        loadingDialog.setFailedText("修改失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

}
