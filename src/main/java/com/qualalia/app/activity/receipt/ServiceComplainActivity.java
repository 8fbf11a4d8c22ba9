/*
 * Lets the user file a service complaint against one recent goods receipt. onCreate binds the
 * views, builds both lists and their adapters, builds the type popup, and then starts two
 * independent requests: one for the complaint types and one for the receipts in a date range. Only
 * after that does it wire the listeners. The request callbacks clear and refill the same list
 * objects that were handed to the adapters and then call notifyDataSetChanged. Choosing a type and
 * a receipt sets complaintsType, complaintsTypeId and selectedOrder, and the throttled submit tap
 * checks these before submitTicket sends them.
 */
package com.qualalia.app.activity.receipt;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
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
import com.qualalia.app.adapter.ReceiveComplainAdapter;
import com.qualalia.app.adapter.TypeWindowAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.CreateReceiveTicketReqEntity;
import com.qualalia.app.entity.CreateReceiveTicketResEntity;
import com.qualalia.app.entity.ReceiveListReqEntity;
import com.qualalia.app.entity.ReceiveListResEntity;
import com.qualalia.app.entity.TypeSelectReq;
import com.qualalia.app.entity.TypeSelectRes;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import unnamed.DateUtils;
import unnamed.DensityUtil2;
import unnamed.ErrorDialogUtils;
import unnamed.LoadingDialog;
import unnamed.PrefsHelper;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * @Des: 服务投诉
 */
public class ServiceComplainActivity extends BaseActivity {

    public ImageView ivBack;
    public TextView tvTaskName;
    public RelativeLayout rvTitle;
    public EditText etSelectType;
    public EditText etContent;
    public TextView contentTextNum;
    public RelativeLayout rlContent;
    public LinearLayout llShowExplain;
    public RecyclerView rvOrderComplain;
    public TextView tvSubmit;

    public RecyclerView popupGoodsList;
    // 服务投诉类型弹框
    public PopupWindow popupWindow;

    // 选择服务投诉类型
    public List<TypeSelectRes.BodyBean> typeList;
    public TypeWindowAdapter typeAdapter;

    public TypeSelectReq typeRequest;

    public List<ReceiveListResEntity.BodyBean.ListDataBean> receiveList;
    public ReceiveComplainAdapter complainAdapter;
    public ReceiveListReqEntity receiveListRequest;

    public LoadingDialog loadingDialog;
    public LoadingDialog submitDialog;

    /**
     * Added to the typed length to form the counter; nothing here changes it from 0, so the
     * counter shows the text's own length.
     */
    public int textBaseLength = 0; // 投诉原因文本基础长度
    /**
     * Null until a receipt is checked, and set back to null when it is unchecked; submit refuses
     * to proceed while it is null or has no id.
     */
    public ReceiveListResEntity.BodyBean.ListDataBean selectedOrder;   // 选择的条目
    public String complaintsType;   // 服务投诉类型
    /**
     * Boxed so that null can mean no type has been chosen yet; the first submit check relies on
     * this.
     */
    public Integer complaintsTypeId;   // 服务投诉类型id

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_complain);
        // Must run before initAdapters, which writes to tvTaskName, etSelectType and
        // rvOrderComplain straight away.
        ButterKnife.bind(this);
        // initAdapters creates typeAdapter, which initPopupWindow attaches, and both adapters, on
        // which initListeners registers item listeners, so these calls cannot be reordered.
        initAdapters();
        initPopupWindow();
        initData();
        initListeners();
    }

    /**
     * The binding routes only the back arrow here, so every other id falls through unhandled.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    // 数据初始化
    public final void initData() {

        // 加载 服务投诉类型 数据
        loadComplainTypes();

        // 加载 收货单数据
        long startTime = DateUtils.getDaysAgoMillis(2);
        // Receipts are requested from DateUtils.getDaysAgoMillis(2) to getDaysAgoMillis(0).
        // Neither request waits for the other.
        long endTime = DateUtils.getDaysAgoMillis(0);
        loadReceiveList(startTime, endTime);
    }

    // 提交Dialog
    public final void initSubmitDialog() {
        // A new dialog is built on every submission and replaces the previous one in submitDialog.
        submitDialog = new LoadingDialog(this);
        submitDialog.setLoadingText("正在提交，请耐心等候");
        submitDialog.setSuccessText("提交成功");
        submitDialog.setFailedText("提交失败");
        submitDialog.setInterceptBack(false);
        submitDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        submitDialog.setRepeatCount(1);
    }

    // 加载Dialog
    public final void initLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("加载中");
        loadingDialog.setSuccessText("加载成功");
        loadingDialog.setFailedText("加载失败");
        loadingDialog.setInterceptBack(false);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    public final void initAdapters() {
        tvTaskName.setText("服务投诉");
        // With no input type the field opens no keyboard and acts as a picker; the click listener
        // set in initListeners shows the type popup below it instead.
        etSelectType.setInputType(InputType.TYPE_NULL);

        typeList = new ArrayList<>();
        typeAdapter = new TypeWindowAdapter(this, typeList);

        // The load callbacks only clear and refill these same list objects and never reassign
        // them, so the adapters created here stay tied to the data they are notified about.
        receiveList = new ArrayList<>();
        complainAdapter = new ReceiveComplainAdapter(this, receiveList);

        typeRequest = new TypeSelectReq();
        receiveListRequest = new ReceiveListReqEntity();

        new PrefsHelper(this, "QMShopTool");

        rvOrderComplain.setLayoutManager(new LinearLayoutManager(this));
        rvOrderComplain.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_gray_line), RecyclerView.VERTICAL));
        rvOrderComplain.setAdapter(complainAdapter);
    }


    // 类型弹框
    public final void initPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_goods_info, null);
        popupGoodsList = contentView.findViewById(R.id.rcv_goods);

        // The popup is 270 by 250 dp, and the last argument makes it focusable while shown.
        popupWindow = new PopupWindow(contentView, DensityUtil2.dp2px(this, 270), DensityUtil2.dp2px(this, 250), true);
        // The transparent background, together with outside-touchable, lets a tap outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        // 设置服务投诉类型列表
        popupGoodsList.setLayoutManager(new LinearLayoutManager(this));
        popupGoodsList.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_gray_line), RecyclerView.VERTICAL));
        popupGoodsList.setAdapter(typeAdapter);
    }

    @SuppressLint("CheckResult")
    public final void initListeners() {
        // 选择服务投诉类型
        etSelectType.setOnClickListener(view -> {
            // With no types loaded yet, a tap requests them again.
            if (typeList.isEmpty()) {
                loadComplainTypes();
            }
            // Anchors the type list directly below the type field each time the field is tapped.
            popupWindow.showAsDropDown(etSelectType);
        });

        // 投诉原因文本框
        if (etContent.getVisibility() == View.VISIBLE) {
            // The watcher is attached only if the content box is visible at this moment. If it is
            // hidden here, neither the counter nor the length cap applies to it later.
            etContent.addTextChangedListener(new TextWatcher() {
                private CharSequence temp;                            // 变化后的文本
                private int selectionStart;
                private int selectionEnd;
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    temp = s;
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Example: typing the 5th character gives 0 + 5, shown as "5/200".
                    int number = textBaseLength + s.length();
                    contentTextNum.setText(number + "/200");
                    selectionStart = etContent.getSelectionStart();
                    selectionEnd = etContent.getSelectionEnd();

                    // Over the cap, the character just before the cursor (plus any selection) is
                    // removed. For example, 201 characters with the cursor at 201 delete index 200
                    // and leave 200. setText then fires this watcher again with the shorter text.
                    if (temp.length() > 200) {
                        s.delete(selectionStart - 1, selectionEnd);
                        etContent.setText(s);
                        etContent.setSelection(selectionEnd);
                        ToastUtil.show(ServiceComplainActivity.this, "最多输入200字");
                    }
                }
            });
        }

        // 选择服务投诉类型
        typeAdapter.setOnItemClickListener((position, typeName) -> {
            // The explanation area appears only for the last type in a list of at least two. With
            // four types, position 3 shows it and positions 0 to 2 hide it; a single-type list
            // always hides it.
            if (position == typeList.size() - 1 && typeList.size() > 1) {
                llShowExplain.setVisibility(View.VISIBLE);
            } else {
                llShowExplain.setVisibility(View.GONE);
            }
            // The name and id stored for submission come from the list entry, while the field
            // displays the typeName that the adapter passes in.
            complaintsType = typeList.get(position).getTabOption();
            complaintsTypeId = typeList.get(position).getId();
            etSelectType.setText(typeName);
            popupWindow.dismiss();
        });

        // 选择收货单
        complainAdapter.setOnItemClickListener((position, cbSelect) -> {
            // The row click flips the checkbox itself. After that, the adapter's checked position
            // (-1 means none) and the box's state together decide the selection.
            cbSelect.setChecked(!cbSelect.isChecked());

            if (complainAdapter.getCheckedPosition() == -1 || !cbSelect.isChecked()) {
                selectedOrder = null;
                return;
            }
            // The order is read from receiveList at the adapter's checked position rather than at
            // the clicked position.
            selectedOrder = receiveList.get(complainAdapter.getCheckedPosition());
        });


        // 提交
        RxView.clicks(tvSubmit)
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    // Runs for the first tap in each 3 second window set by throttleFirst, and
                    // later taps in that window are dropped, so rapid taps send one ticket.
                    @Override
                    public void accept(Object o) {

                        // The checks run in the order type, explanation, receipt, and only the
                        // first one that fails is reported. The explanation is required only while
                        // its area is visible.
                        if (complaintsTypeId == null) {
                            ToastUtil.showMessage(ServiceComplainActivity.this, "请选择需要投诉的类型！");
                        } else if ((llShowExplain.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etContent.getText().toString().trim()))) {
                            ToastUtil.showMessage(ServiceComplainActivity.this, "请输入问题说明！");
                        } else if (selectedOrder == null || selectedOrder.getId() == null) {
                            ToastUtil.showMessage(ServiceComplainActivity.this, "请选择需要投诉的订单！");
                        } else {
                            submitTicket();
                        }
                    }
                });
    }

    /**
     * 加载服务投诉类型
     */
    public final void loadComplainTypes() {
        // The request carries tab type 4 and goes to the ticket service base address passed to
        // RequestBuilder.create, not the builder's default.
        typeRequest.setTabType(4);
        RequestExecutor.execute(
                this,
                RequestBuilder.create(ShopApiService.class, "http://ticket.service.example").getTicketTab(typeRequest),
                new ResponseCallback<TypeSelectRes>() {
                    @Override
                    public void onSuccess(TypeSelectRes data) {
                        if (data.isSuccess()) {
                            typeList.clear();
                            // On success the list is replaced wholesale; an unsuccessful response
                            // only toasts the server message and leaves any earlier types in
                            // place.
                            typeList.addAll(data.getBody());
                            typeAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(ServiceComplainActivity.this, data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showMessage(ServiceComplainActivity.this, "投诉类型加载失败，请点击类型重试");
                    }
                }
        );
    }

    /**
     * 收货单列表
     */
    public final void loadReceiveList(long startTime, long endTime) {
        receiveListRequest.setDeliveryBeginTime(startTime);
        receiveListRequest.setDeliveryEndTime(endTime);
        receiveListRequest.setPageIndex(1);
        // Only page 1, with up to 100 receipts, is fetched, and no further pages are requested, so
        // receipts beyond that count never appear.
        receiveListRequest.setPageSize(100);

        // A fresh loading dialog is built on every call, replacing whatever loadingDialog held
        // before.
        initLoadingDialog();
        loadingDialog.show();

        RequestExecutor.execute(
                this,
                RequestBuilder.create(ShopApiService.class).getReceiveLists(receiveListRequest),
                new ResponseCallback<ReceiveListResEntity>() {
                    @Override
                    public void onSuccess(ReceiveListResEntity data) {
                        if (data.isSuccess()) {
                            receiveList.clear();
                            receiveList.addAll(data.getBody().getListData());
                            loadingDialog.close();
                            complainAdapter.notifyDataSetChanged();
                        } else {
                            loadingDialog.close();
                            ToastUtil.showMessage(ServiceComplainActivity.this, data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        ToastUtil.showMessage(ServiceComplainActivity.this, msg);
                    }
                }
        );

    }

    /**
     * 新增服务投诉单
     */
    public final void submitTicket() {
        CreateReceiveTicketReqEntity sRequest = new CreateReceiveTicketReqEntity();
        CreateReceiveTicketReqEntity.TicketBean sTicket = new CreateReceiveTicketReqEntity.TicketBean();

        // selectedOrder is non-null here only because the submit listener checks it before calling
        // this method.
        sRequest.setWmsReceiveId(selectedOrder.getId());
        sRequest.setComplaintsType(complaintsType);
        sRequest.setComplaintsTypeId(complaintsTypeId);
        // Every ticket from this screen uses subticket type 17 and no SKU.
        sTicket.setSubticketType(17);
        sRequest.setSkuId(null);
        // The remark is attached only when the explanation area is shown, so text typed while it
        // is hidden is not sent.
        if (llShowExplain.getVisibility() == View.VISIBLE) {
            sTicket.setRemark(etContent.getText().toString().trim());
        }
        sRequest.setTicket(sTicket);
        initSubmitDialog();
        submitDialog.show();

        RequestExecutor.execute(
                this,
                RequestBuilder.create(ShopApiService.class, "http://ticket.service.example").createReceiveTicket(sRequest),
                new ResponseCallback<CreateReceiveTicketResEntity>() {
                    @Override
                    public void onSuccess(CreateReceiveTicketResEntity data) {
                        submitDialog.close();
                        // Success requires both the call flag and a true body. Otherwise the
                        // server message appears in an error dialog rather than a toast.
                        if (data.isSuccess() && data.isBody()) {
                            ToastUtil.showMessage(ServiceComplainActivity.this, "服务投诉订单已提交！");
                        } else {
                            ErrorDialogUtils.showErrorDialog(ServiceComplainActivity.this, data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed call closes the dialog and shows the message; the form keeps its
                        // values and the user can tap submit again.
                        if (submitDialog != null) {
                            submitDialog.close();
                        }
                        ToastUtil.showMessage(ServiceComplainActivity.this, msg);
                    }
                }
        );
    }
}
