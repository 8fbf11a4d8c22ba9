/*
 * Lets the user file an "other problem" receiving ticket for one received goods record. A goods
 * code typed in etGoodsCode is searched, and the chosen SKU loads its receiving records into a
 * second popup. Picking a record fills the info, quantity and time fields and sets selectedDetail.
 * Photos gathered through the picker are kept in two parallel lists, one of URIs for display and
 * one of file paths for upload. The submit button checks that goods, a remark and at least one
 * photo are present, then sends every photo Base64-encoded in one create-ticket request. onCreate
 * builds the lists and adapters before the listeners and popups, because those capture them.
 */
package com.qualalia.app.activity.receipt;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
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
import butterknife.OnClick;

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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityNavigator;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.PickerResult;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import io.reactivex.functions.Consumer;
import unnamed.DateUtils;
import unnamed.ToastUtil;
import unnamed.Base64Utils;
import unnamed.ErrorDialogUtils;
import unnamed.DensityUtil2;
import unnamed.LoadingDialog;
import unnamed.CameraUtils;

/**
 * Both popups hold the focusable flag and are anchored under llSearch, so only one of them is on
 * screen at a time.
 */
public class OtherQuesActivity extends BaseActivity {

    public SkuSearchGoodsReqEntity skuSearchReq;
    public ProductDetailReqEntity productDetailReq;
    /**
     * Set only when a row of the detail popup is tapped; submitReceiveTicket reads every ticket
     * field from it.
     */
    public ProductDetailResEntity.BodyBean selectedDetail;
    public PopGoodsAdapter searchAdapter;
    public PopTwoGoodsAdapter detailAdapter;
    public PopupWindow searchPopup;
    public PopupWindow detailPopup;
    /**
     * Set from the search popup; submit refuses to run while it or selectedDetail is still null.
     */
    public SkuSearchGoodsResEntity.BodyBean.ListDataBean selectedGoods;
    /**
     * Filled only by searchSkuGoods; its size decides whether the arrow button may reopen the
     * search popup.
     */
    public List<SkuSearchGoodsResEntity.BodyBean.ListDataBean> searchResults;
    public List<ProductDetailResEntity.BodyBean> detailList;
    public UriAdapter photoAdapter;
    /**
     * Index i here and index i of photoPaths always describe the same photo; onActivityResult and
     * onPhotoRemove change both lists together to keep this true.
     */
    public List<Uri> photoUris;
    public LoadingDialog loadingDialog;
    /**
     * Each of these paths is read and encoded at submit time, so a path that has become unreadable
     * fails only then.
     */
    public ArrayList<String> photoPaths;
    public String currentPhotoPath;
    /**
     * The same three permissions pickPhotos checks one by one; they are requested together under
     * request code 321.
     */
    public String[] requiredPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,};
    public ImageView ivBack;
    public TextView tvTitle;
    public LinearLayout llSearch;
    public EditText etGoodsCode;
    public ImageView ivArrow;
    public TextView tvGoodsInfo;
    public TextView tvGoodsNum;
    public TextView tvGoodsTime;
    public EditText etRemakes;
    public RecyclerView rvPics;
    public LinearLayout llContentPic;
    public ImageView ivPhoto;
    public ConstraintLayout clPhoto;
    public ImageView ivReduce;
    public FrameLayout flAdd;
    public TextView tvRight;
    public TextView tvSubmit;
    /**
     * Each popup initializer reassigns this field, so after onCreate it points at the detail
     * popup's list.
     */
    public RecyclerView rcvGoods;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_ques);
        // Binding must come before initData, which writes to tvTitle and rvPics right away.
        ButterKnife.bind(this);
        initData();
        // initListeners registers click listeners on the adapters, so it must run after initData
        // has created them.
        initListeners();
        initSearchPopup();
        initDetailPopup();
    }

    public final void initData() {
        tvTitle.setText("其他问题");
        skuSearchReq = new SkuSearchGoodsReqEntity();
        productDetailReq = new ProductDetailReqEntity();
        searchResults = new ArrayList<>();
        photoUris = new ArrayList<>();
        detailList = new ArrayList<>();
        photoPaths = new ArrayList<>();
        searchAdapter = new PopGoodsAdapter(this, searchResults);
        detailAdapter = new PopTwoGoodsAdapter(this, detailList);
        photoAdapter = new UriAdapter();
        // Four photo thumbnails per row, with the drawable divider between cells.
        rvPics.setLayoutManager(new GridLayoutManager(this, 4));
        rvPics.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_10), RecyclerView.HORIZONTAL));
        rvPics.setAdapter(photoAdapter);
    }

    /**
     * Builds the SKU search popup around searchAdapter; it is shown on search success and when the
     * arrow is tapped.
     */
    public final void initSearchPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_goods_info, null);
        rcvGoods = view.findViewById(R.id.rcv_goods);
        // 260 is converted by DensityUtil2.dp2px into the popup width, while the height wraps the
        // list; the last argument makes the popup focusable.
        searchPopup = new PopupWindow(view, DensityUtil2.dp2px(this, 260.0F),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable, here fully transparent, is set so that, with outside touch on, a
        // tap outside dismisses the popup.
        searchPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        searchPopup.setOutsideTouchable(true);
        searchPopup.setTouchable(true);
        rcvGoods.setLayoutManager(new LinearLayoutManager(this));
        rcvGoods.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_gray_line), RecyclerView.VERTICAL));
        rcvGoods.setAdapter(searchAdapter);
    }

    /**
     * Same layout and settings as the search popup, but bound to detailAdapter for the receiving
     * records of one SKU.
     */
    public final void initDetailPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_goods_info, null);
        rcvGoods = view.findViewById(R.id.rcv_goods);
        detailPopup = new PopupWindow(view, DensityUtil2.dp2px(this, 260.0F),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        detailPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        detailPopup.setOutsideTouchable(true);
        detailPopup.setTouchable(true);
        rcvGoods.setLayoutManager(new LinearLayoutManager(this));
        rcvGoods.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_gray_line), RecyclerView.VERTICAL));
        rcvGoods.setAdapter(detailAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the photo picker started from pickPhotos()
        if (requestCode == CameraUtils.REQUEST_CODE_PICK && resultCode == RESULT_OK && data != null) {
            // Each obtain call is repeated inside the loop, so the result is read again on every
            // pass; URIs and paths are appended after those already held.
            if (PickerResult.obtainUris(data) != null) {
                for (int i = 0; i < PickerResult.obtainUris(data).size(); i++) {
                    photoUris.add(PickerResult.obtainUris(data).get(i));
                }
            }
            if (PickerResult.obtainPaths(data) != null) {
                for (int i = 0; i < PickerResult.obtainPaths(data).size(); i++) {
                    photoPaths.add(PickerResult.obtainPaths(data).get(i));
                }
            } else {
                // With no path list, the single captured photo is added to both lists, its URI
                // built from the file, so the two lists grow by one each.
                photoPaths.add(PickerResult.obtainCapturedPath(data));
                photoUris.add(Uri.fromFile(new File(PickerResult.obtainCapturedPath(data))));
            }
            // The adapter is handed the whole URI list each time, for example 2 old plus 3 new
            // gives 5 thumbnails.
            photoAdapter.updateUris(this, photoUris, llContentPic, 1);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_arrow, R.id.iv_reduce, R.id.fl_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_arrow:
                // Reopening is allowed only after a search has returned rows; an empty list leaves
                // the arrow without effect.
                if (searchResults.size() != 0)
                    searchPopup.showAsDropDown(llSearch);
                break;
            // Only swaps which of the two views is visible; it leaves both photo lists as they
            // are.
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
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // The check strips spaces and trims, so input such as "   " counts as empty;
                // returning false leaves the action to the default handling, while true consumes
                // it.
                String valueStr = etGoodsCode.getText().toString();
                //输入内容为空 或者只能空格返回
                if (valueStr.replace(" ", "").trim().equals("")) {
                    ToastUtil.showWarning(this, "请输入商品编码！");
                    return false;
                }
                searchSkuGoods(valueStr);
                return true;
            }
            return false;
        });
        photoAdapter.setOnItemClickListener(new UriAdapter.PhotoClickListener() {
            @Override
            public void onPhotoRemove(int position) {
                // photoUris is cut by index, but photoPaths removes the first element equal to the
                // path at that index, so with two identical paths the earlier copy goes.
                photoUris.remove(position);
                photoPaths.remove(photoPaths.get(position));
                llContentPic.setVisibility(View.VISIBLE);
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPhotoClick(int position) {
                // The full path list is passed, not just the tapped position, so the viewer opens
                // on every photo with type 2.
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("list", photoPaths);
                bundle.putInt("type", 2);
                ActivityNavigator.navigate(OtherQuesActivity.this, ShowImagePageActivity.class, bundle);
            }
        });
        searchAdapter.setOnItemClickListener(new PopGoodsAdapter.PopGoodsItemClickListener() {
            @Override
            public void onItemClick(int position) {
                searchPopup.dismiss();
                // Chosen SKU is stored before the detail request so submit can later check that
                // both steps were taken.
                selectedGoods = searchResults.get(position);
                requestProductDetail(selectedGoods.getSkuId());
            }
        });
        // Choosing a record completes the selection: it fills the three display fields that the
        // user checks before submitting.
        detailAdapter.setOnItemClickListener((position) -> {
            detailPopup.dismiss();
            selectedDetail = detailList.get(position);
            tvGoodsInfo.setText("【" + selectedDetail.getSkuId() + "】" + selectedDetail.getSkuName() + "/" +
                    selectedDetail.getFormat());
            // When isWeight is 0 the piece count is shown, otherwise the weight; the empty string
            // turns the number into text.
            tvGoodsNum.setText((selectedDetail.getIsWeight() == 0 ? selectedDetail.getReceiveNum() : selectedDetail.getReceiveWeight()) + "");
            // receiveTime is in seconds and is multiplied by 1000 for a millisecond time, so
            // 1,700,000,000 becomes 1,700,000,000,000 before formatting.
            tvGoodsTime.setText(DateUtils.formatDateTime(selectedDetail.getReceiveTime() * 1000L));
        });
        // throttleFirst lets the first tap through and drops further taps for 3000 ms, so a double
        // tap cannot start two submissions.
        RxView.clicks(tvSubmit)
                .throttleFirst(3000L, TimeUnit.MILLISECONDS)//3秒
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Checks run in a set order, selection, then remark, then photos, and only
                        // the first failed one is shown as a warning.
                        if (selectedGoods == null || selectedDetail == null) {
                            ToastUtil.showWarning(OtherQuesActivity.this, "请选择商品");
                            return;
                        }
                        if (TextUtils.isEmpty(etRemakes.getText().toString())) {
                            ToastUtil.showWarning(OtherQuesActivity.this, "请输入备注");
                            return;
                        }
                        if (photoPaths.size() <= 0) {
                            ToastUtil.showWarning(OtherQuesActivity.this, "请拍照");
                            return;
                        }
                        submitReceiveTicket();
                    }
                });
    }

    /**
     * Always asks for page 1 with 20 rows, so at most the first 20 matches reach the popup and no
     * later page is ever loaded.
     */
    public final void searchSkuGoods(String valueStr) {
        skuSearchReq.setNameOrCoding(valueStr);
        skuSearchReq.setPageSize(20);
        skuSearchReq.setPageIndex(1);
        RequestExecutor.execute(
                this,
                RequestBuilder.create(ShopApiService.class)
                        .searchSkuGoods(skuSearchReq),
                new ResponseCallback<SkuSearchGoodsResEntity>() {
                    @Override
                    public void onSuccess(SkuSearchGoodsResEntity resolve) {
                        // The old results are replaced, not merged, and the popup opens even when
                        // the new list is empty.
                        if (resolve.isSuccess()) {
                            searchResults.clear();
                            searchResults.addAll(resolve.getBody().getListData());
                            searchAdapter.notifyDataSetChanged();
                            searchPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    searchPopup.dismiss();
                                }
                            });
                            // Shown under the search bar, the same anchor the arrow button and the
                            // detail popup use.
                            searchPopup.showAsDropDown(llSearch);
                        } else {
                            ToastUtil.showWarning(OtherQuesActivity.this, resolve.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.showToast(OtherQuesActivity.this, errorMsg);
                    }
                }
        );
    }

    /**
     * The skuId is written into the shared request object, which is reused for every lookup.
     */
    public final void requestProductDetail(int skuId) {
        productDetailReq.setSkuId(skuId);
        RequestExecutor.execute(
                this,
                RequestBuilder.create(ShopApiService.class)
                        .getSkuReceiveDetail(productDetailReq),
                new ResponseCallback<ProductDetailResEntity>() {
                    @Override
                    public void onSuccess(ProductDetailResEntity resolve) {
                        if (resolve.isSuccess() && resolve.getBody() != null) {
                            List<ProductDetailResEntity.BodyBean> list = resolve.getBody();
                            // Cleared before the size check, so an empty reply also drops the
                            // previous records from the list.
                            detailList.clear();
                            if (list != null && list.size() > 0) {
                                detailList.addAll(list);
                                detailAdapter.notifyDataSetChanged();
                                detailPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        detailPopup.dismiss();
                                    }
                                });
                                detailPopup.showAsDropDown(llSearch);
                            } else {
                                // The dialog text says that no goods were found, telling the user
                                // that this SKU has no receiving records to choose from.
                                showAlertDialog("提示", "未搜索到商品");
                            }
                        } else {
                            showAlertDialog("提示", resolve.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        showAlertDialog("提示", errorMsg);
                    }
                }
        );
    }

    /**
     * All three permissions must already be granted before the picker opens; if any is missing,
     * all three are requested again.
     */
    public final void pickPhotos() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            CameraUtils.selectPhotos(this, photoPaths);
        } else {
            // Request code 321 routes the outcome to onRequestPermissionsResult; a grant does not
            // start the picker, so the user taps add again.
            ActivityCompat.requestPermissions(this, requiredPermissions, 321);
        }
    }

    /**
     * Must run only after the accept check has passed, since it reads selectedDetail without a
     * null check and sends every entry of photoPaths.
     */
    public final void submitReceiveTicket() {
        CreateReceiveTicketReqEntity createTicketReq = new CreateReceiveTicketReqEntity();
        CreateReceiveTicketReqEntity.TicketBean ticket = new CreateReceiveTicketReqEntity.TicketBean();
        // The record id ties the ticket to the chosen receiving row, while skuId and the three
        // class levels describe the goods.
        createTicketReq.setWmsReceiveDetail(selectedDetail.getId());
        ticket.setSubticketType(15);
        ticket.setRemark(etRemakes.getText().toString());
        createTicketReq.setSkuId(null);
        createTicketReq.setSkuId(selectedDetail.getSkuId());
        createTicketReq.setClass1Id(selectedDetail.getClass1Id());
        createTicketReq.setClass1Name(selectedDetail.getClass1Name());
        createTicketReq.setClass2Id(selectedDetail.getClass2Id());
        createTicketReq.setClass2Name(selectedDetail.getClass2Name());
        createTicketReq.setClass3Id(selectedDetail.getClass3Id());
        createTicketReq.setClass3Name(selectedDetail.getClass3Name());
        createTicketReq.setRealAmount(selectedDetail.getIsWeight() == 0 ? selectedDetail.getReceiveNum() :
                selectedDetail.getReceiveWeight());
        List<CreateReceiveTicketReqEntity.FilesBean> list = new ArrayList<>();
        // One file entry per path in list order; each is tagged png whatever its real format, and
        // its bytes are Base64-encoded in memory before sending.
        for (int i = 0; i < photoPaths.size(); i++) {
            CreateReceiveTicketReqEntity.FilesBean file = new CreateReceiveTicketReqEntity.FilesBean();
            file.setSuffix("png");
            file.setContent(Base64Utils.encodeFile(photoPaths.get(i)));
            list.add(file);
        }
        String pathInfo = "path :" + currentPhotoPath;
        createTicketReq.setFiles(list);
        createTicketReq.setTicket(ticket);
        // The LoadingDialog instance is built on the first submit only and reused by later submits.
        if (loadingDialog == null) initLoadingDialog();
        loadingDialog.show();
        RequestExecutor.execute(this, RequestBuilder.createWithBaseUrl(ShopApiService.class, "https://ticket.example")
                        .createReceiveTicket(createTicketReq),
                new ResponseCallback<CreateReceiveTicketResEntity>() {
                    @Override
                    public void onSuccess(CreateReceiveTicketResEntity resolve) {
                        if (loadingDialog != null) loadingDialog.close();
                        // Both flags must be true; only then is the screen closed, and a false
                        // flag or an error message keeps the user here to retry.
                        if (resolve.isSuccess() && resolve.isBody()) {
                            finish();
                            ToastUtil.showToast(OtherQuesActivity.this, "提交成功");
                        } else {
                            ErrorDialogUtils.show(OtherQuesActivity.this, resolve.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        if (loadingDialog != null) loadingDialog.close();
                        ToastUtil.showToast(OtherQuesActivity.this, errorMsg);
                    }
                });
    }

    /**
     * Passes the submitting-please-wait, upload-succeeded and upload-failed texts and further
     * settings to the LoadingDialog instance once.
     */
    public final void initLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("正在提交，请耐心等候");
        loadingDialog.setSuccessText("上传成功");
        loadingDialog.setFailedText("上传失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    /**
     * A single OK button that only closes the dialog; used for failed or empty detail lookups.
     */
    public final void showAlertDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(OtherQuesActivity.this);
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

    /**
     * The "exit" button closes this screen and the "settings" button opens this app's system
     * settings page so the user can grant access by hand.
     */
    public final void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(OtherQuesActivity.this);
        builder.setTitle("帮助");
        builder.setMessage("当前应用缺少必要权限，\n请点击设置打开所需权限。");
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                goToAppSettings();
            }
        });
        builder.show();
    }

    /**
     * The package: URI with this app's own package name makes the settings screen open on this
     * app.
     */
    public final void goToAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }


    /**
     * Handles only request code 321 from pickPhotos and checks every result it receives.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 321) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // When no rationale should be shown after a denial, the system will not prompt
                // again, so the user is sent to the settings dialog instead.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                            && !shouldShowRequestPermissionRationale(permissions[i])) {
                        showPermissionDeniedDialog();
                        break;
                    }
                }
            }
        }
    }
}
