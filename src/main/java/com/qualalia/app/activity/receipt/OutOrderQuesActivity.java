/*
 * Lets the user look up a product by name or code, pick it from a drop-down list, enter the
 * quantity actually received, attach photos and send a receive ticket to the ticket service.
 * onCreate binds the views, then initViews creates the lists and adapters, initPopup builds the
 * drop-down around the search adapter, and bindListeners wires the handlers; the later steps use
 * objects made by the earlier ones, so the order must hold. searchResults is shared by the search
 * callback, the drop-down adapter and the row-click handler. Photo paths come in through
 * onActivityResult, shrink through the remove callback and are encoded into the request by
 * submitTicket.
 */
package com.qualalia.app.activity.receipt;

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
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.qualalia.app.adapter.PopSearchGoodsAdapterFirst;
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

import unnamed.ActivityNavigator;
import unnamed.Base64Utils;
import unnamed.CameraUtils;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.DensityUtil2;
import unnamed.ErrorDialogUtils;
import unnamed.LoadingDialog;
import unnamed.PickerResult;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;
import io.reactivex.functions.Consumer;

public class OutOrderQuesActivity extends BaseActivity {
    /**
     * The same list instance is given to searchAdapter, so searches clear and refill it in place
     * rather than assigning a new list.
     */
    public List<SkuSearchGoodsResEntity.BodyBean.ListDataBean> searchResults;
    public PopupWindow goodsPopup;
    public PopSearchGoodsAdapterFirst searchAdapter;
    public SkuSearchGoodsReqEntity searchReq;
    /**
     * Null until a drop-down row is tapped; the submit handler checks it before submitTicket reads
     * from it.
     */
    public SkuSearchGoodsResEntity.BodyBean.ListDataBean selectedGoods;
    public List<ProductDetailResEntity.BodyBean> productDetails;
    public RecyclerView goodsRecycler;
    public UriAdapter photoAdapter;
    public LoadingDialog loadingDialog;
    /**
     * Photo Uris for display, indexed alongside photoPaths; onPhotoRemove removes the same
     * position from both lists.
     */
    public List<Uri> photoUris;
    /**
     * Paths are what submitTicket encodes and uploads, what the image viewer receives and what is
     * passed to the photo picker.
     */
    public ArrayList<String> photoPaths;
    /**
     * pickPhotos checks these three one at a time and requests them all together with request code
     * 321.
     */
    public String[] permissions = { "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO", "android.permission.CAMERA" };
    public EditText etGoodsCode;
    public EditText etReceiveNum;
    public FrameLayout flAdd;
    public FrameLayout flContent;
    public ImageView ivArrow;
    public ImageView ivBack;
    public ImageView ivExample;
    public ImageView ivPhoto;
    public ImageView ivReduce;
    public LinearLayout llSearch;
    public RecyclerView rvPics;
    public TextView tvGoodsInfo;
    public TextView tvRight;
    public TextView tvSubmit;
    public TextView tvTitle;
    public ConstraintLayout clPhoto;

    /**
     * Called only from the submit handler after it has confirmed a selected product, a non-empty
     * amount and at least one photo, so selectedGoods is non-null here. It copies the product's
     * ids and three category levels, parses the amount, encodes the photos and posts the request
     * with a loading dialog shown.
     */
    public final void submitTicket() {
        CreateReceiveTicketReqEntity createReceiveTicketReqEntity = new CreateReceiveTicketReqEntity();
        CreateReceiveTicketReqEntity.TicketBean ticketBean = new CreateReceiveTicketReqEntity.TicketBean();
        // The receive detail is set from the product's id, while the SKU id goes into its own
        // field.
        createReceiveTicketReqEntity.setWmsReceiveDetail(this.selectedGoods.getId());
        ticketBean.setSubticketType(14);
        createReceiveTicketReqEntity.setSkuId(this.selectedGoods.getSkuId());
        createReceiveTicketReqEntity.setClass1Id(this.selectedGoods.getClass1Id());
        createReceiveTicketReqEntity.setClass1Name(this.selectedGoods.getClass1Name());
        createReceiveTicketReqEntity.setClass2Id(this.selectedGoods.getClass2Id());
        createReceiveTicketReqEntity.setClass2Name(this.selectedGoods.getClass2Name());
        createReceiveTicketReqEntity.setClass3Id(this.selectedGoods.getClass3Id());
        createReceiveTicketReqEntity.setClass3Name(this.selectedGoods.getClass3Name());
        // new BigDecimal throws NumberFormatException on text that is not a number, such as "."
        // alone, which gets the amount hint and sends nothing. The input type set on item click
        // limits what can be typed: decimal for weighed goods, whole digits otherwise.
        try {
            createReceiveTicketReqEntity.setRealAmount(new BigDecimal(this.etReceiveNum.getText().toString()));
        } catch (NumberFormatException e) {
            ToastUtil.showHint(this, "请输入实际到货量");
            return;
        }
        // Each path becomes one file entry with suffix "png" whatever the image type. Every file
        // is read and Base64-encoded here, before the request starts and before the loading dialog
        // is shown.
        List<CreateReceiveTicketReqEntity.FilesBean> files = new ArrayList<>();
        for (int i = 0; i < this.photoPaths.size(); i++) {
            CreateReceiveTicketReqEntity.FilesBean filesBean = new CreateReceiveTicketReqEntity.FilesBean();
            filesBean.setSuffix("png");
            filesBean.setContent(Base64Utils.fileToBase64(this.photoPaths.get(i)));
            files.add(filesBean);
        }
        createReceiveTicketReqEntity.setFiles(files);
        createReceiveTicketReqEntity.setTicket(ticketBean);
        // The dialog is created on the first submit only and reused by later submits.
        if (this.loadingDialog == null) {
            initLoadingDialog();
        }
        this.loadingDialog.show();
        RequestExecutor.execute(this, RequestBuilder.createWithBaseUrl(ShopApiService.class, "http://ticket.service.example").createReceiveTicket(createReceiveTicketReqEntity), new ResponseCallback<CreateReceiveTicketResEntity>() {
            @Override
            public void onFailure(String message) {
                if (OutOrderQuesActivity.this.loadingDialog != null) {
                    OutOrderQuesActivity.this.loadingDialog.close();
                }
                ToastUtil.show(OutOrderQuesActivity.this, message);
            }

            @Override
            public void onSuccess(CreateReceiveTicketResEntity createReceiveTicketResEntity) {
                if (OutOrderQuesActivity.this.loadingDialog != null) {
                    OutOrderQuesActivity.this.loadingDialog.close();
                }
                // The ticket counts as created only when both the success flag and the boolean
                // body are true; any other reply keeps the screen open and shows the server's
                // message in an error dialog.
                if (createReceiveTicketResEntity.isSuccess() && createReceiveTicketResEntity.isBody()) {
                    OutOrderQuesActivity.this.finish();
                    ToastUtil.show(OutOrderQuesActivity.this, "提交成功");
                    return;
                }
                ErrorDialogUtils.showErrorDialog(OutOrderQuesActivity.this, createReceiveTicketResEntity.getMessage());
            }
        });
    }

    /**
     * Sets the dialog's texts and animation once. submitTicket calls this only while loadingDialog
     * is null.
     */
    public final void initLoadingDialog() {
        this.loadingDialog = new LoadingDialog(this);
        LoadingDialog dialog = this.loadingDialog;
        dialog.setLoadingText("正在提交，请耐心等候");
        dialog.setSuccessText("上传成功");
        dialog.setFailedText("上传失败");
        dialog.setInterceptBack(true);
        dialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        dialog.setRepeatCount(1);
    }

    /**
     * Needs the views from ButterKnife.bind, and has to run before initPopup and bindListeners,
     * which use searchAdapter and photoAdapter.
     */
    public final void initViews() {
        this.tvTitle.setText("有货无单");
        this.searchResults = new ArrayList();
        this.photoUris = new ArrayList();
        this.photoPaths = new ArrayList<>();
        this.searchReq = new SkuSearchGoodsReqEntity();
        new ProductDetailReqEntity();
        this.searchResults = new ArrayList();
        this.photoAdapter = new UriAdapter();
        // The adapter gets the list from the second assignment above, which is the instance the
        // search callback and row click use later.
        this.searchAdapter = new PopSearchGoodsAdapterFirst(this, this.searchResults);
        this.productDetails = new ArrayList();
        new PopTwoGoodsAdapter(this, this.productDetails);
        // Photos are laid out four to a row.
        this.rvPics.setLayoutManager(new GridLayoutManager(this, 4));
        this.rvPics.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_10), RecyclerView.HORIZONTAL));
        this.rvPics.setAdapter(this.photoAdapter);
    }

    public final void initPopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_goods_info, null);
        // The list is looked up in the inflated popup layout, not the activity layout.
        this.goodsRecycler = popupView.findViewById(R.id.rcv_goods);
        // The popup is 230dp wide with wrap-content height. It is focusable, so a tap outside
        // dismisses it.
        this.goodsPopup = new PopupWindow(popupView, DensityUtil2.dp2px(this, 230.0f), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The transparent drawable, together with outsideTouchable, lets the popup close when the
        // user taps outside it.
        this.goodsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.goodsPopup.setOutsideTouchable(true);
        this.goodsPopup.setTouchable(true);
        this.goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.goodsRecycler.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_gray_line), RecyclerView.VERTICAL));
        this.goodsRecycler.setAdapter(this.searchAdapter);
    }

    @SuppressLint("CheckResult")
    public final void bindListeners() {
        // Only the keyboard's search action starts a search. Any other action returns false, so
        // the default handling of that action goes on.
        this.etGoodsCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                ((InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textView.getWindowToken(), 0);
                String keyword = OutOrderQuesActivity.this.etGoodsCode.getText().toString();
                // Spaces are removed only for the empty check; the text is sent as typed. For
                // example, "  " shows the hint and " ab c " is searched as " ab c ".
                if (!keyword.replace(" ", "").trim().equals("")) {
                    OutOrderQuesActivity.this.searchGoods(keyword);
                    return true;
                }
                ToastUtil.showHint(OutOrderQuesActivity.this, "请输入商品名称/编码");
                return false;
            }
        });
        // position indexes searchResults, the list the adapter displays.
        this.searchAdapter.setOnItemClickListener(position -> {
            this.selectedGoods = this.searchResults.get(position);
            // isWeight 1 allows decimal input. Anything else allows digits only.
            if (this.selectedGoods.getIsWeight() == 1) {
                this.etReceiveNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else {
                this.etReceiveNum.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            // For example, SKU id 1001, name Rice and format 5kg produce "【1001】Rice/5kg".
            this.tvGoodsInfo.setText("【" + this.selectedGoods.getSkuId() + "】" + this.selectedGoods.getSkuName() + "/" + this.selectedGoods.getSkuFormat());
            this.goodsPopup.dismiss();
        });
        // throttleFirst passes the first tap in each 3-second window and drops the rest, so a
        // quick double tap cannot send two tickets. The checks run in order: product, amount, then
        // photos, and the first that fails shows its hint.
        RxView.clicks(this.tvSubmit).throttleFirst(3000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object obj) {
                if (OutOrderQuesActivity.this.selectedGoods == null) {
                    ToastUtil.showHint(OutOrderQuesActivity.this, "请选择商品");
                } else if (TextUtils.isEmpty(OutOrderQuesActivity.this.etReceiveNum.getText().toString())) {
                    ToastUtil.showHint(OutOrderQuesActivity.this, "请输入实际到货量");
                } else if (OutOrderQuesActivity.this.photoPaths.size() <= 0) {
                    ToastUtil.showHint(OutOrderQuesActivity.this, "请拍照");
                } else {
                    OutOrderQuesActivity.this.submitTicket();
                }
            }
        });
        this.ivExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows a bundled sample image, not one of the user's photos.
                Base64Utils.showImage(OutOrderQuesActivity.this, R.mipmap.ic_example_img);
            }
        });
        this.photoAdapter.setOnItemClickListener(new UriAdapter.PhotoClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // The tapped position is not passed; the viewer gets the whole path list and type
                // 2.
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("list", OutOrderQuesActivity.this.photoPaths);
                bundle.putInt("type", 2);
                ActivityNavigator.start(OutOrderQuesActivity.this, ShowImagePageActivity.class, bundle);
            }

            @Override
            public void onPhotoRemove(int position) {
                OutOrderQuesActivity.this.photoUris.remove(position);
                // The path is looked up by position and then removed by value, so the first equal
                // string in the list is the one removed.
                OutOrderQuesActivity.this.photoPaths.remove(OutOrderQuesActivity.this.photoPaths.get(position));
                // Removing a photo makes the add area visible again.
                OutOrderQuesActivity.this.flContent.setVisibility(View.VISIBLE);
                OutOrderQuesActivity.this.photoAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with RESULT_OK and non-null data is handled; anything else changes
        // nothing.
        if (requestCode == CameraUtils.REQUEST_CODE_PICK && resultCode == RESULT_OK && data != null) {
            if (PickerResult.obtainUris(data) != null) {
                for (int i = 0; i < PickerResult.obtainUris(data).size(); i++) {
                    this.photoUris.add(PickerResult.obtainUris(data).get(i));
                }
            }
            // If the result carries no path list, it is treated as one camera capture. Its path is
            // added, and a file Uri is built from the same path so both lists grow by one.
            if (PickerResult.obtainPaths(data) != null) {
                for (int i = 0; i < PickerResult.obtainPaths(data).size(); i++) {
                    this.photoPaths.add(PickerResult.obtainPaths(data).get(i));
                }
            } else {
                this.photoPaths.add(PickerResult.obtainCapturePath(data));
                this.photoUris.add(Uri.fromFile(new File(PickerResult.obtainCapturePath(data))));
            }
            // The adapter receives the whole Uri list and flContent, the add area that
            // onPhotoRemove makes visible again.
            this.photoAdapter.updateUris(this, this.photoUris, this.flContent, 1);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_order_ques);
        ButterKnife.bind(this);
        initViews();
        initPopup();
        bindListeners();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 321: storage, audio and camera permission request
        if (requestCode != 321 || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // Only a denial whose rationale check returns false, which means the system will not ask
        // again, opens the settings dialog. A plain denial does nothing, and the user can tap add
        // again to be asked again.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !shouldShowRequestPermissionRationale(permissions[i])) {
                showPermissionDialog();
                return;
            }
        }
    }

    /**
     * Reached through the ButterKnife click bindings; ids other than the four handled here do
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_add:
                pickPhotos();
                return;
            case R.id.iv_arrow:
                // The arrow reopens the drop-down only when an earlier search left results; with
                // an empty list it does nothing.
                if (this.searchResults.size() != 0) {
                    this.goodsPopup.showAsDropDown(this.llSearch);
                    return;
                }
                return;
            case R.id.iv_back:
                finish();
                return;
            case R.id.iv_reduce:
                // Hides the photo panel and shows the add button again.
                this.clPhoto.setVisibility(View.GONE);
                this.flAdd.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    /**
     * Leaves the user two choices: close this screen, or go to the app's system settings to grant
     * the permissions.
     */
    public final void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");
        builder.setMessage("当前应用缺少必要权限，\n请点击设置打开所需权限。");
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                OutOrderQuesActivity.this.finish();
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                OutOrderQuesActivity.this.startAppSettings();
            }
        });
        builder.show();
    }

    public final void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" Uri with this app's package name makes the settings screen open on this
        // app's details page.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Every search asks for the first page of 20 hits. The request object is reused, and only
     * these three fields are set on it.
     */
    public final void searchGoods(String keyword) {
        this.searchReq.setNameOrCoding(keyword);
        this.searchReq.setPageSize(20);
        this.searchReq.setPageIndex(1);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).searchSkuGoods(this.searchReq), new ResponseCallback<SkuSearchGoodsResEntity>() {
            @Override
            public void onSuccess(SkuSearchGoodsResEntity skuSearchGoodsResEntity) {
                // On a success flag the old hits are replaced. An empty result shows an alert and
                // leaves the drop-down closed, and a reply without the success flag shows the
                // server message and keeps the previous list.
                if (skuSearchGoodsResEntity.isSuccess()) {
                    OutOrderQuesActivity.this.searchResults.clear();
                    OutOrderQuesActivity.this.searchResults.addAll(skuSearchGoodsResEntity.getBody().getListData());
                    if (OutOrderQuesActivity.this.searchResults.size() <= 0) {
                        OutOrderQuesActivity.this.showAlertDialog("提示", "未搜索到商品");
                        return;
                    } else {
                        OutOrderQuesActivity.this.searchAdapter.notifyDataSetChanged();
                        OutOrderQuesActivity.this.goodsPopup.showAsDropDown(OutOrderQuesActivity.this.llSearch);
                        return;
                    }
                }
                ToastUtil.showHint(OutOrderQuesActivity.this, skuSearchGoodsResEntity.getMessage());
            }

            // A network failure shows its message and keeps the previous results.
            @Override
            public void onFailure(String message) {
                ToastUtil.showHint(OutOrderQuesActivity.this, message);
            }
        });
    }

    /**
     * If any of the three permissions is missing, all three are requested and the answer arrives
     * in onRequestPermissionsResult; the user has to tap add again afterwards. Once all are
     * granted the picker opens with the current paths.
     */
    public final void pickPhotos() {
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, permissions[2]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, 321);
        } else {
            CameraUtils.startPhotoPicker(this, this.photoPaths);
        }
    }

    /**
     * A plain notice whose single button only dismisses it.
     */
    public final void showAlertDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }
}
