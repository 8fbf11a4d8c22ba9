/*
 * Lets the user report a delivery delay for one first-level goods class, with an optional remark.
 * onCreate binds the views, then builds the adapter and request object, then builds the popup,
 * which also starts loading the class list, and finally sets the click listeners. This order
 * matters because each step uses objects that the step before it created. Picking a class from the
 * popup fills the text field and stores its id in classId. The submit click checks that field
 * before submitDelay posts the ticket and closes the activity on success.
 */
package com.qualalia.app.activity.receipt;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.ClassWindowAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.CreateDelayReqEntity;
import com.qualalia.app.entity.CreateDelayResEntity;
import com.qualalia.app.entity.InventoryGoodsClassResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil2;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * description: 配送延误-新增
 */
public class DeliveryDelayActivity extends BaseActivity {

    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvRight;
    public EditText etGoodsClass;
    public ImageView ivArrow;
    public LinearLayout llSelect;
    public EditText etRemakes;
    public LinearLayout llRemakes;
    public TextView tvSubmit;

    /**
     * Shared by the adapter and the item click handler, so it is refilled in place rather than
     * replaced; a new list object would leave the adapter showing the old one.
     */
    public List<InventoryGoodsClassResEntity.BodyBean> classList = new ArrayList<>();
    public ClassWindowAdapter adapter;
    public PopupWindow popupWindow;
    public RecyclerView recyclerView;
    public CreateDelayReqEntity reqEntity;
    /**
     * Stays 0 until a class is picked; submission checks the text field, not this value.
     */
    public int classId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_delay_layout);
        // Must run before initViews, which writes to tvTitle and etGoodsClass that the binding
        // fills in.
        ButterKnife.bind(this);
        initViews();
        initPopup();
        initListeners();
    }

    public final void initViews() {
        tvTitle.setText("配送延误");
        adapter = new ClassWindowAdapter(this, classList);
        // TYPE_NULL keeps the soft keyboard from opening, so the field can only be filled by
        // choosing from the popup.
        etGoodsClass.setInputType(InputType.TYPE_NULL);
        reqEntity = new CreateDelayReqEntity();
    }

    public final void initPopup() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(
                R.layout.popup_goods_info,
                null);
        recyclerView = view.findViewById(R.id.rcv_goods);
        // The popup is 270 by 250 dp converted to pixels, and the last argument makes it focusable
        // so it takes input while shown.
        popupWindow = new PopupWindow(view, DensityUtil2.dp2px(this, 270.0F), DensityUtil2.dp2px(this, 250.0F), true);
        // A background is set together with outside touchable so that taps outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true); //设置可以点击外部，并且不影响setFocusable
        popupWindow.setTouchable(true); //设置touch有效
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this.getResources().getDrawable(R.drawable.shape_divider_gray_line), RecyclerView.VERTICAL));
        recyclerView.setAdapter(adapter);

        // Loading starts only after the adapter is attached, so notifyDataSetChanged in the
        // callback reaches the RecyclerView.
        initData();
    }

    public final void initData() {
        loadGoodsClasses();
    }

    /**
     * Fetches the class list with argument 1. When the response is flagged successful, the list is
     * replaced and the adapter redrawn. Otherwise, and on failure, the popup keeps what it showed
     * before, which is empty at start.
     */
    public final void loadGoodsClasses() {
        RequestExecutor.execute(this,
                RequestBuilder.create(ShopApiService.class).getGoodsClass(1),
                new ResponseCallback<InventoryGoodsClassResEntity>() {
                    @Override
                    public void onSuccess(InventoryGoodsClassResEntity resEntity) {
                        if (resEntity.isSuccess()) {
                            classList.clear();
                            classList.addAll(resEntity.getBody());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.show(DeliveryDelayActivity.this, errorMsg);
                    }
                });
    }

    public final void initListeners() {
        // The field and its row both open the same popup anchored below llSelect, because the
        // field itself cannot be typed into.
        etGoodsClass.setOnClickListener(v -> popupWindow.showAsDropDown(llSelect));
        llSelect.setOnClickListener(v -> popupWindow.showAsDropDown(llSelect));
        // position indexes classList directly, so it must match the data the adapter is currently
        // showing.
        adapter.setOnItemClickListener(position -> {
            etGoodsClass.setText(classList.get(position).getName());
            classId = classList.get(position).getId();
            popupWindow.dismiss();
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // 保存配送延误
                if (TextUtils.isEmpty(etGoodsClass.getText().toString().trim())) {
                    ToastUtil.show(this, "请选择商品的一级分类！");
                    return;
                }
                submitDelay();
                break;
        }
    }

    /**
     * Reuses the single reqEntity built in initViews, so each submit overwrites its class, remark
     * and ticket fields before sending.
     */
    public final void submitDelay() {
        reqEntity.setClass1Id(classId);
        reqEntity.setClass1Name(etGoodsClass.getText().toString().trim());
        // An empty remark is sent as an empty string, not left out.
        reqEntity.setRemark(etRemakes.getText().toString().trim());
        CreateDelayReqEntity.TicketBean ticket = new CreateDelayReqEntity.TicketBean();
        ticket.setSubticketType(31);
        reqEntity.setTicket(ticket);
        RequestExecutor.execute(this,
                RequestBuilder.create(ShopApiService.class, "http://ticket.example").createDelayTicket(reqEntity),
                new ResponseCallback<CreateDelayResEntity>() {
                    @Override
                    public void onSuccess(CreateDelayResEntity resEntity) {
                        // The activity closes only when both flags are true; otherwise, and on
                        // failure, it stays open with the entered data so the user can submit
                        // again.
                        if (resEntity.isBody() && resEntity.isSuccess()) {
                            DeliveryDelayActivity.this.finish();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.show(DeliveryDelayActivity.this, errorMsg);
                    }
                });
    }
}
