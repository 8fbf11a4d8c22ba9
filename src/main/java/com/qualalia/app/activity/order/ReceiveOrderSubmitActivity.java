/*
 * Shows one receiving order with its header fields, status and grouped line items. The user can
 * confirm received amounts per item and, when the order is fully received, send the bill to a
 * phone number and view the returned QR code. onCreate reads the order and builds the adapter
 * before setListeners, which needs it. onStart reloads the details from the server each time the
 * screen becomes visible. Item confirmations go through changeReceiveNum, which updates the item
 * in place, refreshes the header status and recomputes the total with refreshTotalPrice. bodyList
 * is the shared list that both the adapter and the two total calculations read.
 */
package com.qualalia.app.activity.order;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualalia.app.R;
import com.qualalia.app.adapter.ReceiveDetailBodyAdapterNew;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.BaseStringResEntity;
import com.qualalia.app.entity.ChangeReceiveNumReqEntity;
import com.qualalia.app.entity.ChangeReceiveNumResEntity;
import com.qualalia.app.entity.ConfirmReceiveReqEntity;
import com.qualalia.app.entity.ReceiveDetailReqEntity;
import com.qualalia.app.entity.ReceiveDetailResEntity;
import com.qualalia.app.entity.ReceiveListResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.DateUtils;
import unnamed.DensityUtil2;
import unnamed.QrCodeUtil;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * 确认收货
 */
public class ReceiveOrderSubmitActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_store)
    TextView tvOrderStore;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_deliveryTime)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_purch_code)
    TextView tvPurchCode;
    @BindView(R.id.tv_receive_code)
    TextView tvReceiveCode;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.rcv_order)
    RecyclerView rcvOrder;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_send_msg)
    TextView tvSendMsg;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;

    /**
     * Reused for every detail load; only the receive id is set on it.
     */
    private ReceiveDetailReqEntity detailReq;
    /**
     * This one instance is handed to the adapter; loadReceiveDetail clears and refills it rather
     * than replacing it, so the adapter always reads the current data.
     */
    private List<ReceiveDetailResEntity.BodyBean> bodyList;
    private ReceiveDetailBodyAdapterNew adapter;
    /**
     * The order passed in the intent; its status chooses between inline editing and the adjustment
     * screen when an item is clicked.
     */
    private ReceiveListResEntity.BodyBean.ListDataBean receiveOrder;
    /**
     * Reused for every quantity change; the detail id and the weight are overwritten on each call.
     */
    private ChangeReceiveNumReqEntity changeNumReq;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_order_submit);
        ButterKnife.bind(this);
        // Must run before setListeners, because loadIntentData is what creates the adapter the
        // listeners attach to.
        loadIntentData();
        setListeners();
    }

    private void setListeners() {
        // A header click toggles its group: an expanded group collapses and shows the top arrow,
        // and a collapsed group expands and shows the down arrow.
        adapter.setOnHeaderClickListener((adapter1, holder, groupPosition) -> {
            ReceiveDetailBodyAdapterNew adapterNew = (ReceiveDetailBodyAdapterNew) adapter1;
            if (adapterNew.isGroupExpanded(groupPosition)) {
                ((ReceiveDetailBodyAdapterNew) adapter1).collapseGroup(groupPosition);
                holder.setImageDrawable(R.id.iv_expand, getResources().getDrawable(R.mipmap.ic_arrow_top_gray));
            } else {
                ((ReceiveDetailBodyAdapterNew) adapter1).expandGroup(groupPosition);
                holder.setImageDrawable(R.id.iv_expand, getResources().getDrawable(R.mipmap.ic_arrow_down_gray));
            }
        });
        // The item button works as a two-step toggle. With the edit row visible, a click confirms
        // or cancels the entry. With the row hidden, a click opens the inline editor, or opens
        // ReceiveOrderChangeActivity for an order whose status is 2.
        adapter.setOnItemClickListener((ll_edit, et_num, tv_confirm, groupPosition, childPosition, item) -> {
            if (ll_edit.getVisibility() == View.VISIBLE) {
                item.setShowEdit(false);
                // An empty field cancels editing: it is refilled with the expected count when
                // isWeight is 0, otherwise with the expected weight, and the cursor moves to the
                // end. The row is then hidden and the button goes back to green text reading
                // "调整数量".
                if (et_num.getText().toString().equals("")) {
                    et_num.setText(item.getIsWeight() == 0 ? item.getExpectNum() + "" : item.getExpectWeight() + "");
                    et_num.setSelection(et_num.getText().toString().length());
                    ll_edit.setVisibility(View.GONE);
                    tv_confirm.setText("调整数量");
                    tv_confirm.setTextColor(getResources().getColor(R.color.text_green));
                    tv_confirm.setBackgroundResource(R.drawable.shape_border_green_2);
                } else {
                    MobclickAgent.onEvent(this, "OrderReceiveSureNum");
                    // A non-empty entry is parsed as a BigDecimal and sent; the item's amount
                    // changes only after the server accepts it.
                    try {
                        changeReceiveNum(new BigDecimal(et_num.getText().toString()), item, groupPosition, childPosition);
                    } catch (NumberFormatException e) {
                        ToastUtil.show(this, "请输入正确的数量！");
                    }
                }
            } else {
                // Status 2 is the "全部收货" state; the item is parcelled under "orderChange", the key
                // ReceiveOrderChangeActivity reads.
                if (receiveOrder.getStatus() == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("orderChange", item);
                        ActivityNavigator.start(this, ReceiveOrderChangeActivity.class, bundle);
                } else {
                    // Opens the editor, marks the item as editing and restyles the button as
                    // "确认数量" with white text.
                    ll_edit.setVisibility(View.VISIBLE);
                    item.setShowEdit(true);
                    tv_confirm.setText("确认数量");
                    tv_confirm.setTextColor(getResources().getColor(R.color.white));
                    tv_confirm.setBackgroundResource(R.drawable.shape_cornor_green_2);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void loadIntentData() {
        // Reads the order parcelled under "receiveOrder" in the "data" bundle extra.
        receiveOrder = getIntent().getBundleExtra("data").getParcelable("receiveOrder");
        tvOrderStore.setText(receiveOrder.getSupplierName());
        // The times are multiplied by 1000L to turn seconds into milliseconds; the long literal
        // makes the product long even if the getter returns int, so 3,000,000 seconds gives
        // 3,000,000,000 ms without overflowing.
        tvOrderTime.setText(DateUtils.formatDateTime(receiveOrder.getCT() * 1000L));
        tvDeliveryTime.setText(DateUtils.formatDateTime(receiveOrder.getDeliveryTime() * 1000L));
        tvPurchCode.setText(receiveOrder.getProcurementOrderId() + "");
        tvReceiveCode.setText(receiveOrder.getCode());
        tvOrderType.setText(receiveOrder.getPurchaseTypeStr());
        // Status 0 maps to "未收货" and 1 to "部分收货"; any other value is "全部收货". The phone row appears
        // only in the last case, and only when the supply type is 0.
        if (receiveOrder.getStatus() == 0) {
            tvOrderStatus.setText("未收货");
            tvOrderStatus.setTextColor(getResources().getColor(R.color.text_red));
            llPhone.setVisibility(View.GONE);
        } else if (receiveOrder.getStatus() == 1) {
            tvOrderStatus.setText("部分收货");
            tvOrderStatus.setTextColor(getResources().getColor(R.color.text_orange));
            llPhone.setVisibility(View.GONE);
        } else {
            tvOrderStatus.setText("全部收货");
            tvOrderStatus.setTextColor(getResources().getColor(R.color.text_green));
            if (receiveOrder.getSupplyType() == 0) {
                llPhone.setVisibility(View.VISIBLE);
            } else {
                llPhone.setVisibility(View.GONE);
            }
        }
        detailReq = new ReceiveDetailReqEntity();
        changeNumReq = new ChangeReceiveNumReqEntity();
        bodyList = new ArrayList<>();
        // The adapter gets the main status and supply type once here; later status changes reach
        // it only through updateGroup in showOrderStatus.
        adapter = new ReceiveDetailBodyAdapterNew(this, bodyList, receiveOrder.getMainStatus(), receiveOrder.getSupplyType());
        rcvOrder.setLayoutManager(new LinearLayoutManager(this));
        rcvOrder.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.VERTICAL));
        rcvOrder.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs after onCreate and again on every return to this screen, so edits made on
        // the adjustment screen show up without a manual refresh.
        loadReceiveDetail();
    }

    @OnClick({R.id.iv_back, R.id.tv_send_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send_msg:
                validatePhoneAndSend(etPhone.getText().toString());

                break;
        }
    }

    /**
     * An empty number and a number that fails the pattern get the same toast. Only a match,
     * meaning 11 digits that start with one of the listed prefixes, goes on to confirmReceive.
     */
    private void validatePhoneAndSend(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(this, "请输入正确的手机号！");
        } else if (phone.matches("^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$")) {
            confirmReceive(phone);
        } else {
            ToastUtil.show(this, "请输入正确的手机号！");
        }
    }

    private void confirmReceive(String phone) {
        ConfirmReceiveReqEntity req = new ConfirmReceiveReqEntity();
        req.setPhone(phone);
        req.setReceiveId(receiveOrder.getId());
        // On success the screen toasts "账单已发送", encodes the response body string as a QR bitmap
        // and shows it in a dialog; on rejection it toasts the server message.
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).confirmReceive(req), new ResponseCallback<BaseStringResEntity>() {
            @Override
            public void onSuccess(BaseStringResEntity resEntity) {
                if (resEntity.isSuccess()) {
                    ToastUtil.show(ReceiveOrderSubmitActivity.this, "账单已发送");
                    // The 200dp size is converted to pixels for the screen density, so the code
                    // keeps the same physical size on every device.
                    Bitmap qrImage = QrCodeUtil.createQrCode(resEntity.getBody(),  DensityUtil2.dp2px(ReceiveOrderSubmitActivity.this, 200), DensityUtil2.dp2px(ReceiveOrderSubmitActivity.this, 200));
                    showQrImage(qrImage);
                } else {
                    ToastUtil.show(ReceiveOrderSubmitActivity.this, resEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    private void showQrImage(Bitmap qrImage) {
        AlertDialog.Builder qrDialog = new AlertDialog.Builder(this);
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_qr_image, null);
        qrDialog.setView(view);
        ImageView ivImage = view.findViewById(R.id.iv_image);
        ivImage.setImageBitmap(qrImage);
        AlertDialog dialog = qrDialog.create();
        dialog.show();
        // A transparent background, so only the inflated layout is visible around the QR image.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void loadReceiveDetail() {
        detailReq.setReceiveId(receiveOrder.getId());
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).getReceiveDetail(detailReq), new ResponseCallback<ReceiveDetailResEntity>() {
            @Override
            public void onSuccess(ReceiveDetailResEntity response) {
                if (response.isSuccess()) {
                    // sum counts line items across all groups, not the quantities they hold; two
                    // groups with 3 and 2 items show 5.
                    int sum = 0;
                    bodyList.clear();
                    bodyList.addAll(response.getBody());
                    // Only items with status 2 are priced. A counted item costs unitPrice ×
                    // (receiveNum + adjustNum) and a weighed item costs unitPrice × (receiveWeight
                    // + adjustWeight); for example 2.50 × (4 + 1) = 12.50.
                    BigDecimal priceSum = new BigDecimal(0);
                    for (int i = 0; i < bodyList.size(); i++) {
                        /* 该种类商品总数量 */
                        sum += bodyList.get(i).getListDate().size();
                        for (int j = 0; j < bodyList.get(i).getListDate().size(); j++) {
                            if (bodyList.get(i).getListDate().get(j).getStatus() == 2) {
                                /* 该种类总价 */
                                priceSum = priceSum.add(bodyList.get(i).getListDate().get(j).getUnitPrice().
                                        multiply(bodyList.get(i).getListDate().get(j).getIsWeight() == 0 ? new BigDecimal(bodyList.get(i).getListDate().get(j).getReceiveNum())
                                                .add(new BigDecimal(bodyList.get(i).getListDate().get(j).getAdjustNum())) : bodyList.get(i).getListDate().get(j).getReceiveWeight()
                                                .add(bodyList.get(i).getListDate().get(j).getAdjustWeight())));
                            }
                        }
                    }
                    tvNum.setText(sum + "");
                    // The "0.00" pattern always shows two decimals, so a sum of 12.5 is displayed
                    // as "12.50".
                    DecimalFormat format = new DecimalFormat("0.00");
                    tvTotalPrice.setText(format.format(priceSum) + "");
                        // The adapter is notified only after bodyList has been fully refilled.
                        adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(ReceiveOrderSubmitActivity.this, response.getMessage());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                String log = "message" + errorMsg;
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void changeReceiveNum(BigDecimal num, ReceiveDetailResEntity.BodyBean.ListDateBean item, int groupPosition, int childPosition) {
        // The shared request is overwritten with this item's id and the entered amount before
        // sending.
        changeNumReq.setDetailId(item.getId());
        changeNumReq.setWeight(num);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).changeReceiveNum(changeNumReq), new ResponseCallback<ChangeReceiveNumResEntity>() {
            @Override
            public void onSuccess(ChangeReceiveNumResEntity response) {
                if (response.isSuccess()) {
                    ChangeReceiveNumResEntity.BodyBean.ReceiveDetailBean detailBean = response.getBody().getReceiveDetail();
                    // The local item is updated only when the server reports the detail's status
                    // as 2; any other status leaves the item and the total unchanged.
                    if (detailBean.getStatus() == 2) {
                        if (detailBean.getIsWeight() == 0) {
                            // A counted item's receiveNum comes from the response via intValue,
                            // which drops any fractional part.
                            item.setReceiveNum(detailBean.getReceiveNum().intValue());
                        } else {
                            item.setReceiveWeight(detailBean.getReceiveWeight());
                        }
                        item.setStatus(detailBean.getStatus());
                        // The order-level status in the response, not the item status, drives the
                        // header label, the phone row and the adapter's group.
                        showOrderStatus(response.getBody().getReceiveOrder().getStatus());
                        adapter.notifyDataSetChanged();
                        // Runs after the item's amount and status have been written, so the
                        // recomputed total includes this item.
                        refreshTotalPrice(item);
                    }
                } else {
                    ToastUtil.show(ReceiveOrderSubmitActivity.this, response.getMessage());
                }

            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    /* 更改状态刷新总金额 */
    @SuppressLint("SetTextI18n")
    private void refreshTotalPrice(ReceiveDetailResEntity.BodyBean.ListDateBean item) {
        // Sums unitPrice × (receiveNum + adjustNum) for counted items and unitPrice ×
        // (receiveWeight + adjustWeight) for weighed ones, over items whose status is 2, as on load.
        BigDecimal priceSum = new BigDecimal(0);
        for (int i = 0; i < bodyList.size(); i++) {
            List<ReceiveDetailResEntity.BodyBean.ListDateBean> items = bodyList.get(i).getListDate();
            for (int j = 0; j < items.size(); j++) {
                if (items.get(j).getStatus() == 2) {
                    priceSum = priceSum.add(items.get(j).getUnitPrice().multiply(items.get(j).getIsWeight() == 0 ? new BigDecimal(items.get(j).getReceiveNum())
                            .add(new BigDecimal(items.get(j).getAdjustNum())) : items.get(j).getReceiveWeight().add(items.get(j).getAdjustWeight())));
                }
            }
        }
        DecimalFormat format = new DecimalFormat("0.00");
        tvTotalPrice.setText(format.format(priceSum) + "");
    }

    /**
     * Uses the same labels and colours as loadIntentData, and also passes 0, 1 or 2 to
     * adapter.updateGroup. As there, the phone row appears for a "全部收货" order only when the supply
     * type is 0.
     */
    private void showOrderStatus(int status) {
        if (status == 0) {
            tvOrderStatus.setText("未收货");
            tvOrderStatus.setTextColor(getResources().getColor(R.color.text_red));
            adapter.updateGroup(0);
            llPhone.setVisibility(View.GONE);
        } else if (status == 1) {
            tvOrderStatus.setText("部分收货");
            tvOrderStatus.setTextColor(getResources().getColor(R.color.text_orange));
            adapter.updateGroup(1);
            llPhone.setVisibility(View.GONE);
        } else {
            tvOrderStatus.setText("全部收货");
            tvOrderStatus.setTextColor(getResources().getColor(R.color.text_green));
            adapter.updateGroup(2);
            llPhone.setVisibility(receiveOrder.getSupplyType() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
