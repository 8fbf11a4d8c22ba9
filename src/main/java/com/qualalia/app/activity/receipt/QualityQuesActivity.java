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
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.activity.inventory.ShowImagePageActivity;
import com.qualalia.app.adapter.PopGoodsAdapter;
import com.qualalia.app.adapter.PopTwoGoodsAdapter;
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
    public List<SkuSearchGoodsResEntity.BodyBean.ListDataBean> searchResults;
    public List<ProductDetailResEntity.BodyBean> detailList;
    public PopGoodsAdapter searchAdapter;
    public PopTwoGoodsAdapter detailAdapter;
    public PopupWindow searchPopup;
    public PopupWindow detailPopup;
    public SkuSearchGoodsResEntity.BodyBean.ListDataBean selectedGoods;
    /**
     * Set when a receiving record is picked; submitReceiveTicket reads every ticket field from it.
     */
    public ProductDetailResEntity.BodyBean selectedDetail;
    public UriAdapter photoAdapter;
    public List<Uri> photoUris;
    public ArrayList<String> photoPaths;
    public LoadingDialog loadingDialog;
    public String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO", "android.permission.CAMERA"};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_ques);
        ButterKnife.bind(this);
        initData();
        searchPopup = initPopup(searchAdapter);
        detailPopup = initPopup(detailAdapter);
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
        rvPics.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_10), 0));
        rvPics.setAdapter(photoAdapter);
    }

    public final PopupWindow initPopup(RecyclerView.Adapter<?> adapter) {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_goods_info, null);
        RecyclerView rcvGoods = view.findViewById(R.id.rcv_goods);
        PopupWindow popup = new PopupWindow(view, DensityUtil2.dp2px(this, 260.0F),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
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
            case R.id.iv_arrow:
                if (searchResults.size() != 0)
                    searchPopup.showAsDropDown(llSearch);
                break;
            case R.id.iv_reduce:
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
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                String valueStr = etGoodsCode.getText().toString();
                if (valueStr.replace(" ", "").trim().equals("")) {
                    ToastUtil.showWarning(this, "请输入商品编码！");
                    return false;
                }
                searchSkuGoods(valueStr);
                return true;
            }
            return false;
        });
        searchAdapter.setOnItemClickListener(position -> {
            searchPopup.dismiss();
            selectedGoods = searchResults.get(position);
            requestProductDetail(selectedGoods.getSkuId());
        });
        detailAdapter.setOnItemClickListener(position -> {
            detailPopup.dismiss();
            selectedDetail = detailList.get(position);
            tvGoodsInfo.setText("【" + selectedDetail.getSkuId() + "】" + selectedDetail.getSkuName() + "/" + selectedDetail.getFormat());
            tvGoodsNum.setText((selectedDetail.getIsWeight() == 0 ? selectedDetail.getReceiveNum() : selectedDetail.getReceiveWeight()) + "");
            tvGoodsTime.setText(DateUtils.formatDateTime(selectedDetail.getReceiveTime() * 1000L));
            // Weighed goods take a decimal amount, others whole pieces.
            etQuesNum.setInputType(selectedDetail.getIsWeight() == 1 ? 8194 : 2);
        });
        ivExample.setOnClickListener(v -> Base64Utils.showImage(QualityQuesActivity.this, R.mipmap.ic_example_img));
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
                ActivityNavigator.start(QualityQuesActivity.this, ShowImagePageActivity.class, bundle);
            }
        });
        RxView.clicks(tvSubmit)
                .throttleFirst(3000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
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
        skuSearchReq.setPageSize(20);
        skuSearchReq.setPageIndex(1);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).searchSkuGoods(skuSearchReq),
                new ResponseCallback<SkuSearchGoodsResEntity>() {
                    @Override
                    public void onSuccess(SkuSearchGoodsResEntity resolve) {
                        if (resolve.isSuccess()) {
                            searchResults.clear();
                            searchResults.addAll(resolve.getBody().getListData());
                            searchAdapter.notifyDataSetChanged();
                            searchPopup.showAsDropDown(llSearch);
                        } else {
                            ToastUtil.showWarning(QualityQuesActivity.this, resolve.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                    }
                });
    }

    public final void requestProductDetail(int skuId) {
        productDetailReq.setSkuId(skuId);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).getSkuReceiveDetail(productDetailReq),
                new ResponseCallback<ProductDetailResEntity>() {
                    @Override
                    public void onSuccess(ProductDetailResEntity resolve) {
                        if (resolve.isSuccess() && resolve.getBody() != null) {
                            detailList.clear();
                            if (resolve.getBody().size() > 0) {
                                detailList.addAll(resolve.getBody());
                                detailAdapter.notifyDataSetChanged();
                                detailPopup.showAsDropDown(llSearch);
                            } else {
                                showAlertDialog("提示", "未搜索到商品");
                            }
                        } else {
                            showAlertDialog("提示", resolve.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                    }
                });
    }

    public final void submitReceiveTicket() {
        CreateReceiveTicketReqEntity request = new CreateReceiveTicketReqEntity();
        CreateReceiveTicketReqEntity.TicketBean ticket = new CreateReceiveTicketReqEntity.TicketBean();
        ticket.setSubticketType(16);
        ticket.setRemark(etRemakes.getText().toString());
        request.setTicket(ticket);
        request.setWmsReceiveDetail(selectedDetail.getId());
        request.setSkuId(selectedDetail.getSkuId());
        request.setClass1Id(selectedDetail.getClass1Id());
        request.setClass1Name(selectedDetail.getClass1Name());
        request.setClass2Id(selectedDetail.getClass2Id());
        request.setClass2Name(selectedDetail.getClass2Name());
        request.setClass3Id(selectedDetail.getClass3Id());
        request.setClass3Name(selectedDetail.getClass3Name());
        request.setRealAmount(new BigDecimal(etQuesNum.getText().toString().trim()));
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
                    public void onSuccess(CreateReceiveTicketResEntity resolve) {
                        loadingDialog.close();
                        if (resolve.isSuccess() && resolve.isBody()) {
                            finish();
                            ToastUtil.showToast(QualityQuesActivity.this, "提交成功");
                        } else {
                            ErrorDialogUtils.show(QualityQuesActivity.this, resolve.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        loadingDialog.close();
                        ToastUtil.showToast(QualityQuesActivity.this, errorMsg);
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
            showAlertDialog("帮助", "当前应用缺少必要权限，\n请点击设置打开所需权限。");
        }
    }

    public final void showAlertDialog(String title, String message) {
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
