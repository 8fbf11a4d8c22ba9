/*
 * Lets the user file a "wrong shipped quantity" receiving ticket (subticket type 12) for one
 * received goods record. A goods code typed in etProductNum is searched; the chosen SKU loads its
 * receiving records into a second popup, and picking a record fills the info, order and time
 * fields. The user enters the real amount in tvOrderMode, takes at least one photo and submits a
 * create-ticket request with every photo Base64-encoded.
 */
package com.qualalia.app.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.PopProductCountErrorAdapter;
import com.qualalia.app.adapter.PopProductCountErrorAdapterFirst;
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
import unnamed.ToastUtil;

public class ProductCountErrorActivity extends BaseActivity {

    /**
     * These view fields are not assigned in this class. onCreate calls ButterKnife.bind before
     * anything reads them.
     */
    public ImageView ivBack;
    public TextView tvTaskName;
    public RelativeLayout rvTitle;
    public EditText etProductNum;
    public TextView tvProduct;
    public TextView tvQuantity;
    public TextView tvPracticalProduct;
    public TextView tvProductInfo;
    public TextView tvProductTime;
    public TextView tvOrderNum;
    /**
     * The real amount the store counted; the binding casts it to EditText.
     */
    public EditText tvOrderMode;
    public ImageView ivExample;
    public Button btSubmit;
    public FrameLayout flAdd;
    public ImageView ivPhoto;
    public ImageView ivReduce;
    public ConstraintLayout clPhoto;
    public RecyclerView rvPics;
    public FrameLayout flContent;

    public PopupWindow searchPopup;
    public PopupWindow goodsPopup;
    /**
     * These are the lists the two popup adapters show. ReceiveTicketHelper clears and refills them
     * in place, so a click at position p reads index p of the same list.
     */
    public List<SkuSearchGoodsResEntity.BodyBean.ListDataBean> searchResults;
    public List<ProductDetailResEntity.BodyBean> goodsList;
    /**
     * Each request object is created once and reused. ReceiveTicketHelper overwrites its fields on
     * every search or load.
     */
    public SkuSearchGoodsReqEntity skuSearchRequest;
    public ProductDetailReqEntity productDetailRequest;
    public PopProductCountErrorAdapterFirst searchAdapter;
    public PopProductCountErrorAdapter goodsAdapter;
    /**
     * Set when a receiving record is picked; submitReceiveTicket reads every ticket field from it.
     */
    public ProductDetailResEntity.BodyBean selectedProduct;
    public UriAdapter photoAdapter;
    /**
     * photoUris and photoPaths are kept parallel: ReceiveTicketHelper adds to and removes from
     * both at the same indexes. The paths are what gets encoded on submit, and the uris are what
     * the grid is updated from.
     */
    public List<Uri> photoUris;
    public ArrayList<String> photoPaths;
    /**
     * Null until the first submit. submitReceiveTicket stores the dialog ReceiveTicketHelper
     * returns, so later submits reuse it.
     */
    public LoadingDialog loadingDialog;
    public String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO", "android.permission.CAMERA"};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initViews must run before the two initPopup calls, because it creates the adapters they
        // attach. setupListeners comes last because it uses both popups and photoAdapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_count_error);
        ButterKnife.bind(this);
        initViews();
        searchPopup = ReceiveTicketHelper.initPopup(this, searchAdapter);
        goodsPopup = ReceiveTicketHelper.initPopup(this, goodsAdapter);
        setupListeners();
    }

    public final void initViews() {
        tvTaskName.setText("商品数量错误");
        searchResults = new ArrayList<>();
        goodsList = new ArrayList<>();
        photoUris = new ArrayList<>();
        photoPaths = new ArrayList<>();
        skuSearchRequest = new SkuSearchGoodsReqEntity();
        productDetailRequest = new ProductDetailReqEntity();
        searchAdapter = new PopProductCountErrorAdapterFirst(this, searchResults);
        // This adapter gets its context and list by direct field assignment rather than through
        // its constructor.
        goodsAdapter = new PopProductCountErrorAdapter();
        goodsAdapter.context = this;
        goodsAdapter.data = goodsList;
        photoAdapter = new UriAdapter();
        rvPics.setLayoutManager(new GridLayoutManager(this, 4));
        // The photo grid has 4 columns and a horizontal divider between items.
        rvPics.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_10), RecyclerView.HORIZONTAL));
        rvPics.setAdapter(photoAdapter);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fl_add:
                pickPhotos();
                break;
            case R.id.iv_reduce:
                // Hides the photo block and shows the add frame again. The photo lists are left as
                // they are.
                clPhoto.setVisibility(View.GONE);
                flAdd.setVisibility(View.VISIBLE);
                break;
        }
    }

    @SuppressLint("CheckResult")
    public final void setupListeners() {
        // Only the keyboard's search action runs a search, and blank input is ignored after
        // trimming. The untrimmed text is what gets sent. The action is consumed in both cases.
        etProductNum.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String input = etProductNum.getText().toString();
                if (!TextUtils.isEmpty(input.trim())) {
                    searchSkus(input);
                }
                return true;
            }
            return false;
        });
        searchAdapter.setOnItemClickListener(position -> {
            // The first popup closes, and the picked SKU then loads its receiving records into the
            // second popup.
            searchPopup.dismiss();
            loadProductDetail(searchResults.get(position).getSkuId());
        });
        goodsAdapter.setOnItemClickListener(position -> {
            // Picking a record fills the info, order and time fields. For example, SKU 1001 named
            // Apple with format 500g shows as "【1001】Apple/500g".
            goodsPopup.dismiss();
            selectedProduct = goodsList.get(position);
            tvProductInfo.setText("【" + selectedProduct.getSkuId() + "】" + selectedProduct.getSkuName() + "/" + selectedProduct.getFormat());
            tvOrderNum.setText("" + selectedProduct.getProcurementOrderId());
            tvProductTime.setText(DateUtils.format(selectedProduct.getReceiveTime() * 1000L));
            // Weighed goods take a decimal amount, others whole pieces.
            tvOrderMode.setInputType(selectedProduct.getIsWeight() == 1 ? 8194 : 2);
        });
        ivExample.setOnClickListener(v -> Base64Utils.showImage(ProductCountErrorActivity.this, R.mipmap.ic_example_img));
        photoAdapter.setOnItemClickListener(ReceiveTicketHelper.photoListener(this, photoUris, photoPaths, photoAdapter, flContent));
        RxView.clicks(btSubmit)
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // The checks run in order, and the first failure shows a tip: a non-blank
                    // goods code, a picked receiving record, a non-blank real amount, and at least
                    // one photo. Passing all four sends the ticket.
                    if (TextUtils.isEmpty(etProductNum.getText().toString().trim())) {
                        ToastUtil.show(ProductCountErrorActivity.this, "请输入商品编码");
                    } else if (selectedProduct == null) {
                        ToastUtil.show(ProductCountErrorActivity.this, "请输入商品编码进行搜索");
                    } else if (TextUtils.isEmpty(tvOrderMode.getText().toString().trim())) {
                        ToastUtil.show(ProductCountErrorActivity.this, "请输入实际到货量");
                    } else if (photoPaths.size() <= 0) {
                        ToastUtil.show(ProductCountErrorActivity.this, "请拍照");
                    } else {
                        submitReceiveTicket();
                    }
                });
    }

    public final void searchSkus(String keyword) {
        ReceiveTicketHelper.searchSkus(this, skuSearchRequest, keyword, searchResults, searchAdapter, searchPopup, etProductNum);
    }

    public final void loadProductDetail(int skuId) {
        ReceiveTicketHelper.loadReceiveRecords(this, productDetailRequest, skuId, goodsList, goodsAdapter, goodsPopup, etProductNum);
    }

    public final void submitReceiveTicket() {
        BigDecimal realAmount;
        try {
            // The amount is parsed again here, because text such as "." or "1a" passes the blank
            // check. A NumberFormatException shows the same tip, and nothing is sent.
            realAmount = new BigDecimal(tvOrderMode.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtil.show(ProductCountErrorActivity.this, "请输入实际到货量");
            return;
        }
        // The request is built from the picked record with subticket type 12, and the counted
        // amount is added to it.
        CreateReceiveTicketReqEntity request = ReceiveTicketHelper.newTicketRequest(12, selectedProduct);
        request.setRealAmount(realAmount);
        // The dialog the helper returns is kept, so the next submit reuses it instead of creating
        // another.
        loadingDialog = ReceiveTicketHelper.submitTicket(this, loadingDialog, request, photoPaths);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result with data adds photos.
        if (requestCode == CameraUtils.REQUEST_CODE_PICK && resultCode == RESULT_OK && data != null) {
            ReceiveTicketHelper.addPickedPhotos(this, data, photoUris, photoPaths, photoAdapter, flContent);
        }
    }

    public final void pickPhotos() {
        // If permissions are missing they are requested, and the picker only opens on a later tap.
        ReceiveTicketHelper.pickPhotos(this, permissions, photoPaths);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, perms, grantResults);
        // Forwards the result so that a permission refused without a further prompt leads to the
        // settings dialog.
        ReceiveTicketHelper.onPermissionsResult(this, requestCode, perms, grantResults);
    }
}
