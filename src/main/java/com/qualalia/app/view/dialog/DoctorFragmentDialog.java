/*
 * Shows one product's details and lets the user pick a quantity, then sends it as a restock
 * request and notifies an OnApplySuccessListener when the server accepts it. onViewCreated calls
 * loadArguments first, which fills the labels and creates requestEntity and addCartDialog, and
 * then bindListeners, whose handlers use both objects. The quantity lives as text in tvAccount:
 * the plus and minus buttons and the AddCartNumberDialog keypad all write to it, and submitApply
 * parses it at send time. The number field only mirrors the last value the buttons parsed.
 */
package com.qualalia.app.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.qualalia.app.R;
import com.qualalia.app.entity.commodity.ApplyAdjustReqEntity;
import com.qualalia.app.entity.commodity.ApplyAdjustResEntity;

import java.math.BigDecimal;

import unnamed.ShopApiService;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ToastUtil;

//补货医生Dialog
public class DoctorFragmentDialog extends DialogFragment {

    public TextView tvCancel;
    public TextView tvDetermineApply;
    public ImageView ivAdd;
    public RelativeLayout rlNumber;
    public ImageView ivReduce;
    public TextView tvAccount;
    public TextView tvSkuTitle;
    public TextView tvFormat;
    public TextView tvUnifiedOrderNum;
    public ImageView ivImage;
    public LinearLayout llAccount;
    public LinearLayout llApplyNumber;
    public TextView tvApplyNumber;
    public TextView tvApplyCompany;
    public TextView tvApply;

    //申请补货的商品id
    public int skuId;
    //商品名称
    public String skuTitle;
    //商品规格
    public String formatStr;
    //商品规格售价
    public String formatPriceStr;
    //统一订货量
    public String unifiedOrderNum;
    //商品图片
    public String skuPic;
    //医生申请补货数量
    public int number = 0;
    //申请请求体
    public ApplyAdjustReqEntity requestEntity;
    //申请数量弹窗
    public AddCartNumberDialog addCartDialog;
    //申请成功回调
    public OnApplySuccessListener listener;
    //可订数量
    public String adjustTarget;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.layout_doctor_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadArguments();
        bindListeners();
    }

    public final void bindListeners() {
        tvCancel.setOnClickListener(view -> dismiss());
        tvDetermineApply.setOnClickListener(view -> submitApply());
        //修改数量KeyBoard
        tvAccount.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Passes the current label text, e.g. "3", so the keypad dialog opens prefilled with
            // it.
            bundle.putString("cartNum", String.valueOf(tvAccount.getText().toString()));
            addCartDialog.setArguments(bundle);
            addCartDialog.show(getActivity().getSupportFragmentManager(), "AddCartNumberDialog");
            // The keypad dialog only calls back for a value below 100 and leaves closing to its
            // listener, so this callback writes the trimmed text to the label and dismisses it.
            addCartDialog.setListener(content -> {
                tvAccount.setText(content);
                addCartDialog.dismiss();
            });
        });

        //加减手动修改
        ivAdd.setOnClickListener(view -> {
            if(TextUtils.isEmpty(tvAccount.getText().toString().trim())){
                return;
            }

            // The label is parsed afresh on every tap, so keypad edits are picked up, e.g. "3"
            // becomes 4. Unlike the keypad path, increments are not capped at 100.
            number = Integer.parseInt(tvAccount.getText().toString().trim());
            number++;
            tvAccount.setText("" + number);
        });

        ivReduce.setOnClickListener(view -> {
            if(TextUtils.isEmpty(tvAccount.getText().toString().trim())){
                return;
            }

            number = Integer.parseInt(tvAccount.getText().toString().trim());
            // Zero is the floor: at "0" a toast is shown and the value is left as it is, while "1"
            // steps down to 0.
            if(number == 0){
                ToastUtil.showToast(getActivity(), "不能减少了呦~");
                return;
            }

            number--;
            tvAccount.setText("" + number);
        });
    }

    //请求补货申请
    public final void submitApply() {
        requestEntity.setSkuId(skuId);
        // Parses the label text; an empty label is rejected first, and text that is not an
        // integer throws here before the request is sent.
        if (TextUtils.isEmpty(tvAccount.getText().toString().trim())) {
            ToastUtil.showToast(getActivity(), "请输入申请数量");
            return;
        }
        requestEntity.setExpectedAmount(Integer.valueOf(tvAccount.getText().toString().trim()));

        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "https://ops-api.example/opsService/")
                .applyAdjust(requestEntity), new ResponseCallback<ApplyAdjustResEntity>() {
            @Override
            public void onSuccess(ApplyAdjustResEntity serverResponse) {
                // Both outcomes close the dialog, but only an accepted request reaches the
                // listener; a refusal from the server just shows the server's message.
                if (serverResponse.isSuccess()) {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                    dismiss();
                    ToastUtil.showToast(getContext(), "操作成功");
                } else {
                    ToastUtil.showToast(getContext(), serverResponse.getMessage());
                    dismiss();
                }
            }

            @Override
            public void onFailure(String message) {
                // When onFailure is reported the dialog stays open with the entered quantity, so
                // the user can try again.
                ToastUtil.showToast(getContext(), message);
            }
        });
    }

    /**
     * 获取传递的商品数据
     */
    public final void loadArguments() {
        // With no arguments the fields keep their defaults: skuId 0 and the strings null.
        if (getArguments() != null) {
            skuId = getArguments().getInt("skuId");
            skuTitle = getArguments().getString("skuTitle");
            formatStr = getArguments().getString("formatStr");
            formatPriceStr = getArguments().getString("formatPriceStr");
            unifiedOrderNum = getArguments().getString("unifiedOrderNum");
            skuPic = getArguments().getString("skuPic");
            adjustTarget = getArguments().getString("adjustTarget");
        }

        tvSkuTitle.setText("" + skuTitle);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_error);

        // The image is fetched by appending skuPic to a fixed base path, with placeholder and
        // error images set through RequestOptions.
        Glide.with(this)
                .load("https://image-api.example/file/file/image/" + skuPic)
                .apply(requestOptions)
                .into(ivImage);

        tvFormat.setText(formatStr + formatPriceStr);
        //将统一订货量(去掉小数末尾的0)
        tvUnifiedOrderNum.setText(new BigDecimal(unifiedOrderNum).stripTrailingZeros().toPlainString() + "份");

        //判断是否显示可订数量
        if(adjustTarget.equals("null")){
            llApplyNumber.setVisibility(View.GONE);
            tvDetermineApply.setText("确认申请");
        }else {
            llApplyNumber.setVisibility(View.VISIBLE);
            tvApplyNumber.setText(adjustTarget);
            tvDetermineApply.setText("修改申请");
        }
        // Created here, before bindListeners runs, because the click handlers and submitApply use
        // these objects.
        requestEntity = new ApplyAdjustReqEntity();
        addCartDialog = AddCartNumberDialog.newInstance();
    }

    public void setListener(OnApplySuccessListener listener) {
        this.listener = listener;
    }

    public interface OnApplySuccessListener {
        void onSuccess();
    }
}
