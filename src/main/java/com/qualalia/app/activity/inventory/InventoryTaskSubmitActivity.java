/*
 * Shows one inventory task's SKU, takes the quantity the user counted, and reports it for that
 * task. initData reads the task from the launching Intent and must run after view binding. The
 * submit button checks that the entry is non-empty, checkStockLevel then fetches live stock for
 * the SKU, and submitInventory posts the count and closes the screen on success. For piece-counted
 * items (weight flag 0), a count that differs from live stock first goes through
 * showConfirmDialog. Weighed items, and SKUs with no stock record, skip that comparison.
 */
package com.qualalia.app.activity.inventory;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.InventorySubmitInfoReqEntity;
import com.qualalia.app.entity.InventorySubmitInfoResEntity;
import com.qualalia.app.entity.InventoryTaskDetailResEntity;
import com.qualalia.app.entity.SkuInventoryReqEntity;
import com.qualalia.app.entity.SkuInventoryResEntity;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ErrorDialogUtils;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.functions.Consumer;

public class InventoryTaskSubmitActivity extends BaseActivity {

    /**
     * These view fields are assigned by ButterKnife.bind in onCreate and reset to null on unbind,
     * so they are only usable between those two calls.
     */
    public ImageView ivClose;
    public TextView tvTitle;
    public TextView tvName;
    public TextView tvGuige;
    public TextView tvCode;
    public EditText etAccount;
    public TextView tvSubmit;
    public TextView tvType;
    /**
     * Task passed in under the "taskEntity" key; it supplies the SKU id, name, format, weight flag
     * and task id used on screen and in both requests.
     */
    public InventoryTaskDetailResEntity.BodyBean taskDetail;
    /**
     * Reused request list; submitInventory clears it on every call, so each request carries
     * exactly one entry.
     */
    public List<InventorySubmitInfoReqEntity.SkuInfosBean> skuInfos;
    /**
     * Copy of the task's weight flag: 0 means counted by piece and any other value means weighed;
     * it chooses the input type, whether stock is compared, and which request field carries the
     * count.
     */
    public int weightType;

    /**
     * Binding must come before initData and setupSubmitClick, because both dereference the bound
     * views.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_task_submit);
        ButterKnife.bind(this);
        initData();
        setupSubmitClick();
    }

    /**
     * Only the close icon is wired to this method; any other view id is ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            finish();
        }
    }

    /**
     * Expects a Bundle extra "data" holding a parcelable "taskEntity". For a piece-counted task
     * the field is limited to whole-number input, so an entry like 3.5 cannot be typed. Weighed
     * tasks keep the input type set in the layout.
     */
    public final void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("data");
        taskDetail = bundle.getParcelable("taskEntity");
        tvName.setText(taskDetail.getSkuName());
        tvType.setText(taskDetail.getIsWeight() == 0 ? "（计件）" : "（计重）");
        // The SKU id is an int, so it is joined with an empty string; setText then receives text
        // rather than treating the number as a resource id.
        tvCode.setText(taskDetail.getSkuId() + "");
        tvGuige.setText(taskDetail.getFormat());
        weightType = taskDetail.getIsWeight();
        if (weightType == 0) {
            etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        skuInfos = new ArrayList<>();
    }

    @SuppressLint("CheckResult")
    public final void setupSubmitClick() {
        // throttleFirst lets through only the first item in each 2000 ms window, so repeated taps
        // within two seconds start at most one stock check.
        RxView.clicks(tvSubmit)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // An empty field stops here with a toast; otherwise an analytics event is
                        // logged and then the stock check begins.
                        if (etAccount.getText().toString().equals("")) {
                            ToastUtil.showToast(InventoryTaskSubmitActivity.this, "请输入盘点量");
                        } else {
                            // Text that is not a number, such as a lone ".", is refused like an
                            // empty field, as checkStockLevel and submitInventory parse it.
                            try {
                                new BigDecimal(etAccount.getText().toString());
                            } catch (NumberFormatException e) {
                                ToastUtil.showToast(InventoryTaskSubmitActivity.this, "请输入盘点量");
                                return;
                            }
                            MobclickAgent.onEvent(InventoryTaskSubmitActivity.this, "StockGoodsSubmit");
                            checkStockLevel();
                        }
                    }
                });
    }

    //检查实时库存
    public final void checkStockLevel() {
        // Asks for live stock of this task's SKU only, sent as a one-element id array, so the
        // body's first element is the one to compare.
        SkuInventoryReqEntity reqEntity = new SkuInventoryReqEntity();
        int[] sku = new int[1];
        sku[0] = taskDetail.getSkuId();
        reqEntity.setSkuIds(sku);

        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).getSkuInventory(reqEntity), new ResponseCallback<SkuInventoryResEntity>() {
            @Override
            public void onSuccess(SkuInventoryResEntity result) {
                if (result.isSuccess()) {
                    // An empty body means the SKU has no stock record, so the count is submitted
                    // without any comparison.
                    if (result.getBody().size() > 0) {
                        SkuInventoryResEntity.BodyBean skuInventory = result.getBody().get(0);
                        BigDecimal checkNum = new BigDecimal(etAccount.getText().toString()); //输入的复核量
                        // Piece counts are compared with compareTo, which ignores scale. An entry
                        // of 5 therefore matches a stock of 5.00 and submits at once, while 4
                        // against 5 opens the confirmation dialog.
                        if (weightType == 0) {
                            //计件商品，两者不一致则警告
                            if (checkNum.compareTo(new BigDecimal(skuInventory.getAmount())) != 0) {
                                showConfirmDialog("提示", "盘点量与当前实时库存不符，是否确认？");
                            } else
                                submitInventory();
                        } else {
                            //计重商品，直接上报
                            submitInventory();
                        }
                    } else {
                        //库存为空则直接上报
                        submitInventory();
                    }
                } else ErrorDialogUtils.showErrorDialog(InventoryTaskSubmitActivity.this, result.getMessage());
            }

            @Override
            public void onFailure(String error) {
                ErrorDialogUtils.showErrorDialog(InventoryTaskSubmitActivity.this, error);
            }
        });
    }

    /**
     * The negative button only dismisses, leaving the entry on screen for editing. The positive
     * button submits first and then dismisses. title and content are shown as given.
     */
    public final void showConfirmDialog(String title, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(InventoryTaskSubmitActivity.this);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                submitInventory();
                dialog.dismiss();
            }
        });
        builder.show();

    }


    /**
     * Builds a single-SKU payload. For weight flag 0 the count goes into amount and amountFormat
     * is null; otherwise it is the reverse, so a weighed entry of 2.35 is sent as amountFormat
     * 2.35 with amount null. The field is parsed again here because the dialog path reaches this
     * method later than the stock check.
     */
    public final void submitInventory() {
        // Clearing first keeps retries after an error from piling up duplicate entries in the
        // shared list.
        skuInfos.clear();
        InventorySubmitInfoReqEntity.SkuInfosBean skuInfosBean = new InventorySubmitInfoReqEntity.SkuInfosBean();
        skuInfosBean.setSkuId(taskDetail.getSkuId());
        BigDecimal checkNum = new BigDecimal(etAccount.getText().toString());
        if (weightType == 0) {
            skuInfosBean.setAmount(checkNum);
            skuInfosBean.setAmountFormat(null);
        } else {
            skuInfosBean.setAmount(null);
            skuInfosBean.setAmountFormat(checkNum);
        }
        skuInfos.add(skuInfosBean);

        InventorySubmitInfoReqEntity entity = new InventorySubmitInfoReqEntity();
        entity.setSkuInfos(skuInfos);
        entity.setTaskId((int) this.taskDetail.getTaskId());
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).submitInventoryInfo(entity), new ResponseCallback<InventorySubmitInfoResEntity>() {
            @Override
            public void onSuccess(InventorySubmitInfoResEntity result) {
                // The screen closes only when the call succeeded and the body flag is true. Any
                // other result shows the server message and keeps the screen open, so the user can
                // submit again.
                if (result.isSuccess() && result.isBody()) {
                    InventoryTaskSubmitActivity.this.finish();
                } else ErrorDialogUtils.showErrorDialog(InventoryTaskSubmitActivity.this, result.getMessage());
            }

            @Override
            public void onFailure(String error) {
                ErrorDialogUtils.showErrorDialog(InventoryTaskSubmitActivity.this, error);
            }
        });
    }
}
