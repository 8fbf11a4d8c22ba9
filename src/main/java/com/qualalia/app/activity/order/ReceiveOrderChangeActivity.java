/*
 * Lets the user adjust the received count or weight of one receipt line item and submit it with a
 * reason. onCreate binds the views, then loadOrderChange reads the item and shows its name, format
 * and SKU id. The submit button validates both fields, builds an AdjustReceiveNumReqEntity from
 * the item id, the entered amount and the reason, and sends it through
 * ShopApiService.adjustReceiveNum. A successful response closes the screen, and a rejected one
 * shows the server message in a dialog.
 */
package com.qualalia.app.activity.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualalia.app.R;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.AdjustReceiveNumReqEntity;
import com.qualalia.app.entity.AdjustReceiveNumResEntity;
import com.qualalia.app.entity.ReceiveDetailResEntity;

import java.math.BigDecimal;

import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * 收货调整
 */
public class ReceiveOrderChangeActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_title)
    RelativeLayout rvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * The line item being adjusted, set once by loadOrderChange; submitAdjust reads its id, so it
     * must be loaded before any click can reach submit.
     */
    private ReceiveDetailResEntity.BodyBean.ListDateBean changeItem;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_order_change);
        // Binding has to follow setContentView, because it looks views up in the inflated layout,
        // and precede loadOrderChange, which writes to tvName and tvCode.
        ButterKnife.bind(this);
        loadOrderChange();
    }

    private void loadOrderChange(){
        // ReceiveOrderSubmitActivity starts this screen with the item parcelled under
        // "orderChange" inside the "data" bundle extra.
        changeItem = getIntent().getBundleExtra("data").getParcelable("orderChange");
        // The name and format are joined with a slash, so a SKU named "Apple" with format "500g"
        // shows "Apple/500g".
        tvName.setText(changeItem.getSkuName() +"/"+ changeItem.getFormat());
        tvCode.setText(changeItem.getSkuId() + "");
    }

    @OnClick({R.id.iv_close, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_submit:
                submitAdjust();
                break;
        }
    }

    private void submitAdjust(){
        // Only an empty amount is rejected here; unlike the reason check below, the text is not
        // trimmed first.
        if (etAccount.getText().toString().equals("")){
            ToastUtil.show(this,"请输入收货数量/重量！");
            return;
        }
        // All spaces are stripped before the check, so a reason made only of spaces counts as
        // empty and blocks the request.
        if (etReason.getText().toString().replace(" ","").trim().equals("")){
            ToastUtil.show(this,"请输入调整原因！");
            return;
        }

        AdjustReceiveNumReqEntity request = new AdjustReceiveNumReqEntity();
        request.setDetailId(changeItem.getId());
        // The same field carries either a count or a weight, so it is parsed as a BigDecimal; for
        // example "2.5" becomes 2.5.
        try {
            request.setWeight(new BigDecimal(etAccount.getText().toString().trim()));
        } catch (NumberFormatException e) {
            ToastUtil.show(this,"请输入收货数量/重量！");
            return;
        }
        request.setRemark(etReason.getText().toString());

        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).adjustReceiveNum(request), new ResponseCallback<AdjustReceiveNumResEntity>() {
            @Override
            public void onSuccess(AdjustReceiveNumResEntity response) {
                // Only a successful response closes the screen; ReceiveOrderSubmitActivity reloads
                // its details in onStart, so its list shows the adjustment on return.
                if (response.isSuccess()) {
                    finish();
                } else {
                    showAlertDialog(response.getMessage());
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }
    /**
     * The dialog has title "提示" and a single "确定" button that only dismisses it, which leaves the
     * user on this screen to correct the input.
     */
    private void showAlertDialog(String msg){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示");
        dialog.setMessage(msg);
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {@Override
        public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); } });
        dialog.show();
    }
}
