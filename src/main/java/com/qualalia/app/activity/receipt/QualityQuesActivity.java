/*
 * Lets the user file a "quality problem" receiving ticket (subticket type 16) for one received
 * goods record, as the "other problem" screen does, with the quantity that has the problem. A goods
 * code typed in etGoodsCode is searched, the chosen SKU loads its receiving records into a second
 * popup, and picking a record fills the info, quantity and time fields. Submit checks goods,
 * problem quantity, remark and at least one photo, then sends the photos Base64-encoded; the
 * problem quantity goes in realAmount, where the ticket lists read it for type 16.
 */
package com.qualalia.app.activity.receipt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.activity.ReceiveTicketHelper;
import com.qualalia.app.adapter.PopGoodsAdapter;
import com.qualalia.app.adapter.PopTwoGoodsAdapter;
import com.qualalia.app.adapter.UriAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.CreateReceiveTicketReqEntity;
import com.qualalia.app.entity.ProductDetailReqEntity;
import com.qualalia.app.entity.ProductDetailResEntity;
import com.qualalia.app.entity.SkuSearchGoodsReqEntity;
import com.qualalia.app.entity.SkuSearchGoodsResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;
import unnamed.Base64Utils;
import unnamed.CameraUtils;
import unnamed.DateUtils;
import unnamed.LoadingDialog;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * Screen state lives in fields, so the listeners set up in initListeners, the network callbacks
 * and the photo helpers all read and write the same selection, lists and adapters.
 */
public class QualityQuesActivity extends BaseActivity {

    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvRight;
    public EditText etGoodsCode;
    public ImageView ivArrow;
    public LinearLayout llSearch;
    public TextView tvGoodsInfo;
    public TextView tvGoodsTime;
    public TextView tvGoodsNum;
    public EditText etQuesNum;
    public EditText etRemakes;
    public FrameLayout flAdd;
    public ImageView ivPhoto;
    public ImageView ivReduce;
    public ConstraintLayout clPhoto;
    public TextView tvSubmit;
    public ImageView ivExample;
    public FrameLayout flContent;
    public RecyclerView rvPics;

    public SkuSearchGoodsReqEntity skuSearchReq;
    public ProductDetailReqEntity productDetailReq;
    /**
     * Backs searchAdapter, which was built over this same list object, so each search clears and
     * refills it in place instead of assigning a new list.
     */
    public List<SkuSearchGoodsResEntity.BodyBean.ListDataBean> searchResults;
    /**
     * Backs detailAdapter in the same way and is handed to the helper that loads a SKU's receiving
     * records, so it must not be replaced either.
     */
    public List<ProductDetailResEntity.BodyBean> detailList;
    public PopGoodsAdapter searchAdapter;
    public PopTwoGoodsAdapter detailAdapter;
    public PopupWindow searchPopup;
    public PopupWindow detailPopup;
    /**
     * Set when a search result is tapped; submit refuses to go on while this or selectedDetail is
     * still null.
     */
    public SkuSearchGoodsResEntity.BodyBean.ListDataBean selectedGoods;
    /**
     * Set when a receiving record is picked; submitReceiveTicket reads every ticket field from it.
     */
    public ProductDetailResEntity.BodyBean selectedDetail;
    public UriAdapter photoAdapter;
    /**
     * Filled together with photoPaths by the helper calls; the submit check only looks at
     * photoPaths.
     */
    public List<Uri> photoUris;
    public ArrayList<String> photoPaths;
    /**
     * Starts null and is replaced by whatever submitTicket returns, so a later submit hands the
     * same dialog back in.
     */
    public LoadingDialog loadingDialog;
    /**
     * Handed to the photo helper when the add tile is tapped, before the picker opens.
     */
    public String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO", "android.permission.CAMERA"};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_ques);
        ButterKnife.bind(this);
        // initData must run first, because it creates the adapters that the two popups are built
        // around and that initListeners attaches click listeners to.
        initData();
        searchPopup = ReceiveTicketHelper.initPopup(this, searchAdapter);
        detailPopup = ReceiveTicketHelper.initPopup(this, detailAdapter);
        initListeners();
    }

    public final void initData() {
        tvTitle.setText("质量问题");
        skuSearchReq = new SkuSearchGoodsReqEntity();
        productDetailReq = new ProductDetailReqEntity();
        searchResults = new ArrayList<>();
        detailList = new ArrayList<>();
        photoUris = new ArrayList<>();
        photoPaths = new ArrayList<>();
        searchAdapter = new PopGoodsAdapter(this, searchResults);
        detailAdapter = new PopTwoGoodsAdapter(this, detailList);
        photoAdapter = new UriAdapter();
        rvPics.setLayoutManager(new GridLayoutManager(this, 4));
        rvPics.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_10), RecyclerView.HORIZONTAL));
        rvPics.setAdapter(photoAdapter);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_arrow:
                // The arrow only reopens the result popup when an earlier search left entries in
                // the list.
                if (searchResults.size() != 0)
                    searchPopup.showAsDropDown(llSearch);
                break;
            case R.id.iv_reduce:
                // Hides the photo preview block and shows the add frame again in its place.
                clPhoto.setVisibility(View.GONE);
                flAdd.setVisibility(View.VISIBLE);
                break;
            case R.id.fl_add:
                pickPhotos();
                break;
        }
    }

    @SuppressLint("CheckResult")
    public final void initListeners() {
        etGoodsCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before validation, so it also closes when the input turns
                // out to be blank.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                String valueStr = etGoodsCode.getText().toString();
                // Spaces are stripped only for this check: "  " counts as empty, while "A 12" is
                // sent exactly as typed, with its space.
                if (valueStr.replace(" ", "").trim().equals("")) {
                    ToastUtil.showWarning(this, "请输入商品编码！");
                    // Returning false leaves the editor action unconsumed after the warning.
                    return false;
                }
                searchSkuGoods(valueStr);
                return true;
            }
            return false;
        });
        searchAdapter.setOnItemClickListener(position -> {
            searchPopup.dismiss();
            // Picking a SKU only starts the request for its receiving records; the second popup is
            // opened from that request, not from here.
            selectedGoods = searchResults.get(position);
            requestProductDetail(selectedGoods.getSkuId());
        });
        detailAdapter.setOnItemClickListener(position -> {
            detailPopup.dismiss();
            selectedDetail = detailList.get(position);
            tvGoodsInfo.setText("【" + selectedDetail.getSkuId() + "】" + selectedDetail.getSkuName() + "/" + selectedDetail.getFormat());
            // Goods with isWeight 0 show the received count; any other value shows the received
            // weight.
            tvGoodsNum.setText((selectedDetail.getIsWeight() == 0 ? selectedDetail.getReceiveNum() : selectedDetail.getReceiveWeight()) + "");
            // The receive time is in seconds and is scaled to milliseconds before formatting, so
            // 1500 becomes 1,500,000.
            tvGoodsTime.setText(DateUtils.formatDateTime(selectedDetail.getReceiveTime() * 1000L));
            // Weighed goods take a decimal amount, others whole pieces.
            etQuesNum.setInputType(selectedDetail.getIsWeight() == 1 ? 8194 : 2);
        });
        ivExample.setOnClickListener(v -> Base64Utils.showImage(QualityQuesActivity.this, R.mipmap.ic_example_img));
        photoAdapter.setOnItemClickListener(ReceiveTicketHelper.photoListener(this, photoUris, photoPaths, photoAdapter, flContent));
        RxView.clicks(tvSubmit)
                .throttleFirst(3000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // The checks run in order and stop at the first failure; the quantity is
                    // trimmed before its check but the remark is not, so a remark of spaces alone
                    // passes.
                    if (selectedGoods == null || selectedDetail == null) {
                        ToastUtil.showWarning(QualityQuesActivity.this, "请选择商品");
                    } else if (TextUtils.isEmpty(etQuesNum.getText().toString().trim())) {
                        ToastUtil.showWarning(QualityQuesActivity.this, "请输入问题数量");
                    } else if (TextUtils.isEmpty(etRemakes.getText().toString())) {
                        ToastUtil.showWarning(QualityQuesActivity.this, "请输入备注");
                    } else if (photoPaths.size() <= 0) {
                        ToastUtil.showWarning(QualityQuesActivity.this, "请拍照");
                    } else {
                        submitReceiveTicket();
                    }
                });
    }

    public final void searchSkuGoods(String valueStr) {
        skuSearchReq.setNameOrCoding(valueStr);
        // Always asks for the first page of 20 matches; later pages are never requested.
        skuSearchReq.setPageSize(20);
        skuSearchReq.setPageIndex(1);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).searchSkuGoods(skuSearchReq),
                new ResponseCallback<SkuSearchGoodsResEntity>() {
                    @Override
                    public void onSuccess(SkuSearchGoodsResEntity resolve) {
                        if (resolve.isSuccess()) {
                            // Replaces the earlier results instead of appending to them.
                            searchResults.clear();
                            searchResults.addAll(resolve.getBody().getListData());
                            searchAdapter.notifyDataSetChanged();
                            // The popup opens on every successful reply, even when the list came
                            // back empty.
                            searchPopup.showAsDropDown(llSearch);
                        } else {
                            ToastUtil.showWarning(QualityQuesActivity.this, resolve.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.showWarning(QualityQuesActivity.this, errorMsg);
                    }
                });
    }

    public final void requestProductDetail(int skuId) {
        // The helper receives the shared list, adapter, popup and anchor view it needs to fill and
        // show the record list.
        ReceiveTicketHelper.loadReceiveRecords(this, productDetailReq, skuId, detailList, detailAdapter, detailPopup, llSearch);
    }

    public final void submitReceiveTicket() {
        BigDecimal quesNum;
        try {
            // The input type limits the keys, yet text such as "." or "-" can still arrive here;
            // BigDecimal throws on it and the catch shows the same warning as an empty field,
            // while "2.5" parses to 2.5.
            quesNum = new BigDecimal(etQuesNum.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtil.showWarning(QualityQuesActivity.this, "请输入问题数量");
            return;
        }
        // selectedDetail is non-null here, because the submit listener only calls this method
        // after both selections are set.
        CreateReceiveTicketReqEntity request = ReceiveTicketHelper.newTicketRequest(16, selectedDetail);
        request.getTicket().setRemark(etRemakes.getText().toString());
        request.setRealAmount(quesNum);
        // The dialog the helper returns is stored so the next submit reuses it.
        loadingDialog = ReceiveTicketHelper.submitTicket(this, loadingDialog, request, photoPaths);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results that carry data are handled; a cancelled pick changes
        // nothing.
        if (requestCode == CameraUtils.REQUEST_CODE_PICK && resultCode == RESULT_OK && data != null) {
            ReceiveTicketHelper.addPickedPhotos(this, data, photoUris, photoPaths, photoAdapter, flContent);
        }
    }

    public final void pickPhotos() {
        ReceiveTicketHelper.pickPhotos(this, permissions, photoPaths);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, perms, grantResults);
        ReceiveTicketHelper.onPermissionsResult(this, requestCode, perms, grantResults);
    }
}
