/*
 * Lets the user file a "wrong shipped quantity" receiving ticket (subticket type 12) for one
 * received goods record. A goods code typed in etProductNum is searched; the chosen SKU loads its
 * receiving records into a second popup, and picking a record fills the info, order and time
 * fields. The user enters the real amount in tvOrderMode, takes at least one photo and submits a
 * create-ticket request with every photo Base64-encoded.
 */
package com.qualalia.app.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.activity.inventory.ShowImagePageActivity;
import com.qualalia.app.adapter.PopProductCountErrorAdapter;
import com.qualalia.app.adapter.PopProductCountErrorAdapterFirst;
import com.qualalia.app.adapter.UriAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.CreateReceiveTicketReqEntity;
import com.qualalia.app.entity.CreateReceiveTicketResEntity;
import com.qualalia.app.entity.ProductDetailReqEntity;
import com.qualalia.app.entity.ProductDetailResEntity;
import com.qualalia.app.entity.SkuSearchGoodsReqEntity;
import com.qualalia.app.entity.SkuSearchGoodsResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ActivityNavigator;
import unnamed.Base64Utils;
import unnamed.CameraUtils;
import unnamed.DateUtils;
import unnamed.DensityUtil2;
import unnamed.ErrorDialogUtils;
import unnamed.LoadingDialog;
import unnamed.PickerResult;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

public class ProductCountErrorActivity extends BaseActivity {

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
    public List<SkuSearchGoodsResEntity.BodyBean.ListDataBean> searchResults;
    public List<ProductDetailResEntity.BodyBean> goodsList;
    public SkuSearchGoodsReqEntity skuSearchRequest;
    public ProductDetailReqEntity productDetailRequest;
    public PopProductCountErrorAdapterFirst searchAdapter;
    public PopProductCountErrorAdapter goodsAdapter;
    /**
     * Set when a receiving record is picked; submitReceiveTicket reads every ticket field from it.
     */
    public ProductDetailResEntity.BodyBean selectedProduct;
    public UriAdapter photoAdapter;
    public List<Uri> photoUris;
    public ArrayList<String> photoPaths;
    public LoadingDialog loadingDialog;
    public String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO", "android.permission.CAMERA"};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_count_error);
        ButterKnife.bind(this);
        initViews();
        searchPopup = initPopup(searchAdapter);
        goodsPopup = initPopup(goodsAdapter);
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
        goodsAdapter = new PopProductCountErrorAdapter();
        goodsAdapter.context = this;
        goodsAdapter.data = goodsList;
        photoAdapter = new UriAdapter();
        rvPics.setLayoutManager(new GridLayoutManager(this, 4));
        rvPics.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_10), 0));
        rvPics.setAdapter(photoAdapter);
    }

    public final PopupWindow initPopup(RecyclerView.Adapter<?> adapter) {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_goods_info, null);
        RecyclerView rcvGoods = view.findViewById(R.id.rcv_goods);
        PopupWindow popup = new PopupWindow(view, DensityUtil2.dp2px(this, 260.0F),
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);
        rcvGoods.setLayoutManager(new LinearLayoutManager(this));
        rcvGoods.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_gray_line), 1));
        rcvGoods.setAdapter(adapter);
        return popup;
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
                clPhoto.setVisibility(View.GONE);
                flAdd.setVisibility(View.VISIBLE);
                break;
        }
    }

    @SuppressLint("CheckResult")
    public final void setupListeners() {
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
            searchPopup.dismiss();
            loadProductDetail(searchResults.get(position).getSkuId());
        });
        goodsAdapter.setOnItemClickListener(position -> {
            goodsPopup.dismiss();
            selectedProduct = goodsList.get(position);
            tvProductInfo.setText("【" + selectedProduct.getSkuId() + "】" + selectedProduct.getSkuName() + "/" + selectedProduct.getFormat());
            tvOrderNum.setText("" + selectedProduct.getProcurementOrderId());
            tvProductTime.setText(DateUtils.format(selectedProduct.getReceiveTime() * 1000L));
            // Weighed goods take a decimal amount, others whole pieces.
            tvOrderMode.setInputType(selectedProduct.getIsWeight() == 1 ? 8194 : 2);
        });
        ivExample.setOnClickListener(v -> Base64Utils.showImage(ProductCountErrorActivity.this, R.mipmap.ic_example_img));
        photoAdapter.setOnItemClickListener(new UriAdapter.PhotoClickListener() {
            @Override
            public void onPhotoRemove(int position) {
                photoUris.remove(position);
                photoPaths.remove(position);
                flContent.setVisibility(View.VISIBLE);
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPhotoClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("list", photoPaths);
                bundle.putInt("type", 2);
                ActivityNavigator.start(ProductCountErrorActivity.this, ShowImagePageActivity.class, bundle);
            }
        });
        RxView.clicks(btSubmit)
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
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
        skuSearchRequest.setPageIndex(1);
        skuSearchRequest.setPageSize(20);
        skuSearchRequest.setNameOrCoding(keyword);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).searchSkuGoods(skuSearchRequest),
                new ResponseCallback<SkuSearchGoodsResEntity>() {
                    @Override
                    public void onSuccess(SkuSearchGoodsResEntity data) {
                        if (data.isSuccess() && data.getBody() != null) {
                            searchResults.clear();
                            searchResults.addAll(data.getBody().getListData());
                            if (searchResults.size() <= 0) {
                                showAlert("提示", "未搜索到商品");
                                return;
                            }
                            searchAdapter.notifyDataSetChanged();
                            searchPopup.showAsDropDown(etProductNum);
                        } else {
                            showAlert("提示", data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
    }

    public final void loadProductDetail(int skuId) {
        productDetailRequest.setSkuId(skuId);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).getSkuReceiveDetail(productDetailRequest),
                new ResponseCallback<ProductDetailResEntity>() {
                    @Override
                    public void onSuccess(ProductDetailResEntity data) {
                        if (data.isSuccess() && data.getBody() != null) {
                            goodsList.clear();
                            if (data.getBody().size() > 0) {
                                goodsList.addAll(data.getBody());
                                goodsAdapter.notifyDataSetChanged();
                                goodsPopup.showAsDropDown(etProductNum);
                            } else {
                                showAlert("提示", "未搜索到商品");
                            }
                        } else {
                            showAlert("提示", data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
    }

    public final void submitReceiveTicket() {
        CreateReceiveTicketReqEntity request = new CreateReceiveTicketReqEntity();
        CreateReceiveTicketReqEntity.TicketBean ticket = new CreateReceiveTicketReqEntity.TicketBean();
        ticket.setSubticketType(12);
        request.setTicket(ticket);
        request.setWmsReceiveDetail(selectedProduct.getId());
        request.setSkuId(selectedProduct.getSkuId());
        request.setClass1Id(selectedProduct.getClass1Id());
        request.setClass1Name(selectedProduct.getClass1Name());
        request.setClass2Id(selectedProduct.getClass2Id());
        request.setClass2Name(selectedProduct.getClass2Name());
        request.setClass3Id(selectedProduct.getClass3Id());
        request.setClass3Name(selectedProduct.getClass3Name());
        request.setRealAmount(new BigDecimal(tvOrderMode.getText().toString().trim()));
        List<CreateReceiveTicketReqEntity.FilesBean> files = new ArrayList<>();
        for (String path : photoPaths) {
            CreateReceiveTicketReqEntity.FilesBean file = new CreateReceiveTicketReqEntity.FilesBean();
            file.setSuffix("png");
            file.setContent(Base64Utils.fileToBase64(path));
            files.add(file);
        }
        request.setFiles(files);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setLoadingText("正在提交，请耐心等候");
            loadingDialog.setSuccessText("上传成功");
            loadingDialog.setFailedText("上传失败");
            loadingDialog.setModal(true);
            loadingDialog.setLoadSpeed(LoadingDialog.LoadingSpeed.SPEED_TWO);
            loadingDialog.setRepeatCount(1);
        }
        loadingDialog.showLoading();
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class, "http://ticket.example").createReceiveTicket(request),
                new ResponseCallback<CreateReceiveTicketResEntity>() {
                    @Override
                    public void onSuccess(CreateReceiveTicketResEntity data) {
                        loadingDialog.close();
                        if (data.isSuccess() && data.isBody()) {
                            finish();
                            ToastUtil.show(ProductCountErrorActivity.this, "提交成功");
                        } else {
                            ErrorDialogUtils.show(ProductCountErrorActivity.this, data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        loadingDialog.close();
                        ToastUtil.show(ProductCountErrorActivity.this, message);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23 && resultCode == RESULT_OK && data != null) {
            if (PickerResult.obtainPaths(data) != null) {
                photoUris.addAll(PickerResult.obtainUris(data));
                photoPaths.addAll(PickerResult.obtainPaths(data));
            } else {
                photoPaths.add(PickerResult.obtainCapturePath(data));
                photoUris.add(Uri.fromFile(new File(PickerResult.obtainCapturePath(data))));
            }
            photoAdapter.updateUris(this, photoUris, flContent, 1);
        }
    }

    public final void pickPhotos() {
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != 0 || ContextCompat.checkSelfPermission(this, permissions[1]) != 0
                || ContextCompat.checkSelfPermission(this, permissions[2]) != 0) {
            ActivityCompat.requestPermissions(this, permissions, 321);
        } else {
            CameraUtils.startPhotoPicker(this, photoPaths);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, perms, grantResults);
        if (requestCode == 321 && Build.VERSION.SDK_INT >= 23 && grantResults.length > 0 && grantResults[0] != 0
                && !shouldShowRequestPermissionRationale(perms[0])) {
            showAlert("帮助", "当前应用缺少必要权限，\n请点击设置打开所需权限。");
        }
    }

    public final void showAlert(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
