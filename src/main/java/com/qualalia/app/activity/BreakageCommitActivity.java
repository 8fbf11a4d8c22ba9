/*
 * Screen for reporting one breakage (loss). The user searches an item by name or code and picks a
 * match from a drop-down popup, enters the lost amount, picks a reason, and adds photos; submit
 * posts the report. BreakageActivity opens it through the router path
 * "/app/activity/BreakageCommitActivity". The picked row is kept in selectedGoods; the photo grid
 * keeps photoPaths (the files to encode) and taskList (the grid entries, with an "add" tile at the
 * end while there is room), as the other photo screens do.
 */
package com.qualalia.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.integration.android.IntentIntegrator;
import com.jakewharton.rxbinding2.view.RxView;
import com.qualalia.app.R;
import com.qualalia.app.adapter.BreakageCommitImgAdapter;
import com.qualalia.app.adapter.PopSearchGoodsAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.RecordSubmitTaskEntity;
import com.qualalia.app.entity.ReportBreakageReqEntity;
import com.qualalia.app.entity.ReportBreakageResEntity;
import com.qualalia.app.entity.SearchGoodsEntity;
import com.qualalia.app.entity.SearchGoodsReqEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.qualalia.app.view.listDivider.GridSpacingItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

import unnamed.Base64Utils;
import unnamed.CameraUtils;
import unnamed.DensityUtil;
import unnamed.DensityUtil2;
import unnamed.LoadingDialog;
import unnamed.PickerResult;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * Description: 报损录入
 */
@Route(path = "/app/activity/BreakageCommitActivity")
public class BreakageCommitActivity extends BaseActivity {

    /**
     * These view fields are not assigned anywhere in this class; onCreate calls ButterKnife.bind
     * before any method that reads them, so reading one earlier would give null.
     */
    public ImageView ivBack;
    public TextView tvTaskName;
    public RelativeLayout rvTitle;
    public EditText etBreakageCode;
    public ImageView ivArrow;
    public LinearLayout llSearch;
    public EditText tvBreakageInfo;
    public TextView tvBreakagePrice;
    public TextView tvWeightName;
    public EditText etBreakageNum;
    public Spinner breakageSpinnerReason;
    public EditText etBreakageRemake;
    public LinearLayout llBreakageRemarks;
    public Button btBreakageSubmit;
    public ImageView ivScan;
    public RecyclerView rlImgShow;

    /**
     * rcvGoods and goodsPopup are built in initPopup. The popup's list shows searchResults through
     * searchAdapter.
     */
    public RecyclerView rcvGoods;
    public PopupWindow goodsPopup;
    /**
     * This list is handed to searchAdapter in initViews, and searchGoods clears and refills it in
     * place. The row click listener therefore reads the picked row as searchResults.get(position).
     */
    public List<SearchGoodsEntity.BodyBean.ListDataBean> searchResults;
    public PopSearchGoodsAdapter searchAdapter;
    /**
     * Set when a popup row is picked; submitBreakage builds its request from it.
     */
    public SearchGoodsEntity.BodyBean.ListDataBean selectedGoods;

    /**
     * choosePhoto checks that all three are granted before it opens the picker, and it passes this
     * same array to requestPermissions.
     */
    public String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    /**
     * Cap on taskList size with the add tile counted, as in the other photo screens.
     */
    public int maxCount = 3;
    /**
     * photoPaths has one path per photo, in pick order. taskList has the same photos as type 1
     * entries in the same order, followed by the type 0 add tile while there is room. Index i
     * therefore names the same photo in both lists, and onRemove relies on that.
     */
    public ArrayList<String> photoPaths;
    public List<RecordSubmitTaskEntity> taskList;
    public BreakageCommitImgAdapter imgAdapter;
    /**
     * Stays null until the first submit. initLoadingDialog then creates it, and later submits
     * reuse it.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters. bind fills the view fields first. initViews then creates
        // searchAdapter and imgAdapter, and only after that do initPopup and setListeners attach
        // them to views and listeners. Swapping the calls would hand null adapters on.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breakage_commit);
        ButterKnife.bind(this);
        initViews();
        initPopup();
        setListeners();
    }

    public final void initViews() {
        tvTaskName.setText("报损录入");
        searchResults = new ArrayList<>();
        // The same searchResults instance is given to the adapter, so later in-place changes only
        // need notifyDataSetChanged.
        searchAdapter = new PopSearchGoodsAdapter(this, searchResults);

        photoPaths = new ArrayList<>();
        taskList = new ArrayList<>();
        // The grid starts with the add tile alone.
        RecordSubmitTaskEntity addTask = new RecordSubmitTaskEntity();
        addTask.setType(0);
        taskList.add(addTask);
        imgAdapter = new BreakageCommitImgAdapter(this, taskList);
        // The photo grid has 4 columns with 10dp spacing. Only maxCount entries ever appear, so
        // the grid uses a single row.
        rlImgShow.setLayoutManager(new GridLayoutManager(this, 4));
        rlImgShow.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil2.dp2px(this, 10.0F), false));
        rlImgShow.setAdapter(imgAdapter);
    }

    public final void initPopup() {
        // The layout is inflated with no parent, because a PopupWindow takes the content view
        // directly.
        View popContent = LayoutInflater.from(this).inflate(R.layout.popup_goods_info, null);
        rcvGoods = popContent.findViewById(R.id.rcv_goods);
        // The popup is 248dp wide with wrap-content height, and the last argument makes it
        // focusable. The transparent background set next, together with outside touchable, lets a
        // touch outside the popup dismiss it.
        goodsPopup = new PopupWindow(popContent, DensityUtil.dp2px(this, 248.0F), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        goodsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        goodsPopup.setOutsideTouchable(true);
        goodsPopup.setTouchable(true);
        rcvGoods.setLayoutManager(new LinearLayoutManager(this));
        rcvGoods.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_gray_line), RecyclerView.VERTICAL));
        rcvGoods.setAdapter(searchAdapter);
    }

    @SuppressLint("CheckResult")
    public final void setListeners() {
        // Only the keyboard's search action runs a search. It returns true to consume that action
        // even when the field is empty and no request is sent. Other actions return false, so
        // their default handling still runs.
        etBreakageCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String nameOrCode = etBreakageCode.getText().toString();
                if (!TextUtils.isEmpty(nameOrCode)) {
                    searchGoods(nameOrCode);
                }
                return true;
            }
            return false;
        });
        // Opens the barcode scanner. This screen's onActivityResult acts only on
        // CameraUtils.REQUEST_CODE_PICK.
        ivScan.setOnClickListener(v -> startScan());

        searchAdapter.setOnItemClickListener(position -> {
            // Picking a row fills the name and price fields and sets the amount label and
            // keyboard. The name field must stay non-empty for the submit check.
            selectedGoods = searchResults.get(position);
            tvBreakageInfo.setText(selectedGoods.getSkuName());
            // Appending "" turns the price into its text form, e.g. a price of 12.5 shows as
            // "12.5".
            tvBreakagePrice.setText(selectedGoods.getPurchasePrice() + "");
            // Weighed goods (isWeight 1) take a decimal weight, counted goods a whole number.
            if (selectedGoods.getIsWeight() == 1) {
                tvWeightName.setText("报损重量");
                etBreakageNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else {
                tvWeightName.setText("报损数量");
                etBreakageNum.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            // The popup closes only after the fields are filled, so the picked row's data is in
            // place once it disappears.
            goodsPopup.dismiss();
        });

        // The last reason is "其他": only then is the remark asked for, and it is sent as the reason.
        breakageSpinnerReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // With five reasons, for example, positions 0 to 3 hide the remark row and
                // position 4 shows it. submitBreakage reads this visibility to decide what goes
                // into the remark.
                llBreakageRemarks.setVisibility(position == parent.getCount() - 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        imgAdapter.setOnItemClickListener(new BreakageCommitImgAdapter.PhotoActionListener() {
            @Override
            public void onRemove(int pos) {
                // photoPaths and taskList are removed at the same index, which keeps them aligned.
                // For example, [p1, p2, p3] with no add tile, removing 1, leaves [p1, p3]. No type
                // 0 entry is left, so a new add tile is appended: [p1, p3, add].
                photoPaths.remove(pos);
                taskList.remove(pos);
                if (getTaskCountOfType(0) == 0) {
                    RecordSubmitTaskEntity addTask = new RecordSubmitTaskEntity();
                    addTask.setType(0);
                    taskList.add(addTask);
                }
                imgAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick() {
                // The add tile goes through the permission check in choosePhoto.
                choosePhoto();
            }

            @Override
            public void onPhotoClick(int pos) {
            }
        });

        // One submit in each 3-second window, so a double tap sends one report.
        RxView.clicks(btBreakageSubmit).throttleFirst(3000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // The checks run in order, and the first failure shows a tip and stops. An item
                // must be picked and its name field non-empty. The amount must contain at least
                // one digit, so "" and "." are refused while "0.5" passes. At least one photo must
                // be present.
                if (selectedGoods == null || TextUtils.isEmpty(tvBreakageInfo.getText().toString())) {
                    ToastUtil.showTip(BreakageCommitActivity.this, "报损商品不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(etBreakageNum.getText().toString()) || !etBreakageNum.getText().toString().matches(".*\\d.*")) {
                    ToastUtil.showTip(BreakageCommitActivity.this, "请输入报损数量！");
                    return;
                }
                if (photoPaths.size() <= 0) {
                    ToastUtil.showTip(BreakageCommitActivity.this, "请拍照");
                    return;
                }
                submitBreakage();
            }
        });
    }

    /**
     * Requests the first page of at most 20 matches by name or code and shows them under the
     * search bar.
     */
    public final void searchGoods(String nameOrCode) {
        // The search always asks for page 1 with up to 20 rows. Any further matches are not
        // fetched.
        SearchGoodsReqEntity entity = new SearchGoodsReqEntity();
        entity.setPageIndex(1);
        entity.setPageSize(20);
        entity.setNameOrCoding(nameOrCode);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).searchGoods(entity), new ResponseCallback<SearchGoodsEntity>() {
            @Override
            public void onSuccess(SearchGoodsEntity entity) {
                // Old results are cleared only when the reply succeeded and has a body. An empty
                // or null list then shows an alert and leaves the popup closed. A reply that did
                // not succeed shows the server message in an alert, and a request failure shows it
                // as a tip.
                if (entity.isSuccess() && entity.getBody() != null) {
                    searchResults.clear();
                    List<SearchGoodsEntity.BodyBean.ListDataBean> list = entity.getBody().getListData();
                    if (list == null || list.size() <= 0) {
                        showAlertDialog("提示", "请输入正确的商品编码或名称");
                    } else {
                        searchResults.addAll(list);
                        searchAdapter.notifyDataSetChanged();
                        // The popup opens under the search row llSearch, not under the text field.
                        goodsPopup.showAsDropDown(llSearch);
                    }
                } else {
                    showAlertDialog("提示", entity.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.showTip(BreakageCommitActivity.this, message);
            }
        });
    }

    /**
     * Builds the report from the picked item, the typed amount, the reason and the photos, and posts
     * it; the screen closes when the server accepts it.
     */
    public final void submitBreakage() {
        ReportBreakageReqEntity request = new ReportBreakageReqEntity();
        // The price sent is the purchase price of the picked row, not anything typed on this
        // screen.
        request.setSkuId(selectedGoods.getSkuId());
        request.setPrice(selectedGoods.getPurchasePrice());
        // The typed amount becomes a BigDecimal. It is sent as the loss weight for weighed goods
        // and as the loss number otherwise, never both. For example, "1.5" on a weighed item sets
        // only the loss weight.
        if (selectedGoods.getIsWeight() == 1) {
            request.setLossWeight(new BigDecimal(etBreakageNum.getText().toString()));
        } else {
            request.setLossNum(new BigDecimal(etBreakageNum.getText().toString()));
        }
        // If the remark row is showing, the typed remark replaces the reason. Otherwise the
        // selected spinner item's text is sent.
        if (llBreakageRemarks.getVisibility() == View.VISIBLE) {
            request.setRemark(etBreakageRemake.getText().toString());
        } else {
            request.setRemark(String.valueOf(breakageSpinnerReason.getSelectedItem()));
        }
        List<ReportBreakageReqEntity.FilesBean> files = new ArrayList<>();
        // Each photo is Base64 encoded in photoPaths order and labelled "png" whatever the file's
        // real type.
        for (String path : photoPaths) {
            ReportBreakageReqEntity.FilesBean file = new ReportBreakageReqEntity.FilesBean();
            file.setSuffix("png");
            file.setContent(Base64Utils.encodeFile(path));
            files.add(file);
        }
        request.setFiles(files);

        // The dialog is created once. show() is wrapped so that an exception while showing it is
        // only printed, and the request is still sent.
        if (loadingDialog == null) {
            initLoadingDialog();
        }
        try {
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).reportBreakage(request), new ResponseCallback<ReportBreakageResEntity>() {
            @Override
            public void onSuccess(ReportBreakageResEntity response) {
                // The dialog is closed in both callbacks, so it does not stay up whatever the
                // outcome.
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                // Both isBody and isSuccess must hold. On success the screen finishes and the tip
                // is shown afterwards, with this activity as its context.
                if (response.isBody() && response.isSuccess()) {
                    finish();
                    ToastUtil.showTip(BreakageCommitActivity.this, "提交成功！");
                } else {
                    ToastUtil.showTip(BreakageCommitActivity.this, response.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                // On failure the fixed text is shown, and the failure message passed in is not
                // displayed.
                ToastUtil.showTip(BreakageCommitActivity.this, "提交失败！");
            }
        });
    }

    public final void startScan() {
        // The scanner is set up for all barcode formats, with ScanActivity as the capture screen,
        // an empty prompt, camera id 0, a beep on success and the barcode image kept.
        new IntentIntegrator(this)
                .setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                .setCaptureActivity(ScanActivity.class)
                .setPrompt("")
                .setCameraId(0)
                .setBeepEnabled(true)
                .setBarcodeImageEnabled(true)
                .initiateScan();
    }

    /**
     * If any of the three permissions is missing, they are requested with code 321 and the method
     * returns without opening the picker. The user must tap the add tile again once they are
     * granted.
     */
    public final void choosePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, 321);
            return;
        }
        // The picker gets maxCount and the current photoPaths.
        CameraUtils.choosePhotos(this, maxCount, photoPaths);
    }

    /**
     * Counts taskList entries of one type. Type 0 is the add tile and type 1 a photo, so onRemove
     * passes 0 to learn whether the add tile is still present.
     */
    public final int getTaskCountOfType(int type) {
        int count = 0;
        for (RecordSubmitTaskEntity task : taskList) {
            if (task.getType() == type) count++;
        }
        return count;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked photo goes in before the add tile, which drops out once the grid is full.
        if (resultCode == RESULT_OK && requestCode == CameraUtils.REQUEST_CODE_PICK && data != null) {
            List<String> paths = PickerResult.getPaths(data);
            // When the result carries no path list, its single path is used instead.
            if (paths == null) {
                paths = new ArrayList<>();
                paths.add(PickerResult.getPath(data));
            }
            for (String path : paths) {
                RecordSubmitTaskEntity task = new RecordSubmitTaskEntity();
                task.setType(1);
                task.setPhotoPath(path);
                photoPaths.add(path);
                // Each photo is inserted just before the last entry, the add tile. With maxCount
                // 3, the first pick gives [p1, add] and the second [p1, p2, add]. The third gives
                // [p1, p2, p3, add], which is 4 entries, so the last is removed to leave [p1, p2,
                // p3] and no add tile.
                taskList.add(taskList.size() - 1, task);
                if (taskList.size() > maxCount) taskList.remove(taskList.size() - 1);
            }
            imgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows a dialog with a single confirm button that only dismisses it.
     */
    public final void showAlertDialog(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public final void initLoadingDialog() {
        // Built once with the submit texts and reused by later submits. submitBreakage closes it
        // from its callbacks.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("正在提交，请耐心等候");
        loadingDialog.setSuccessText("提交成功");
        loadingDialog.setFailedText("提交失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    /**
     * Only the back icon is handled; any other view id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
