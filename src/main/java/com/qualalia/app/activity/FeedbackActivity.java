/*
 * Feedback screen where the user picks one of three question types, types up to 200 characters and
 * attaches up to three photos before submitting. onCreate runs initViews first because it creates
 * items, photoPaths and the adapter that initItems and bindListeners use. items backs the photo
 * grid: photo entries (type 1) come first, followed by one add-tile entry (type 0) while fewer
 * than three photos are attached. photoPaths holds the same photos' paths in the same order.
 * Submitting encodes each photo as a base64 data URI and posts the request through ShopApiService.
 */
package com.qualalia.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualalia.app.R;
import com.qualalia.app.adapter.FeedbackImgAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.FeedbackReq;
import com.qualalia.app.entity.FeedbackRes;
import com.qualalia.app.entity.RecordSubmitTaskEntity;
import com.qualalia.app.view.listDivider.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.CameraUtils;
import unnamed.Base64Utils;
import unnamed.ErrorDialogUtils;
import unnamed.DensityUtil2;
import unnamed.LoadingDialog;
import unnamed.PickerResult;
import unnamed.PrefsHelper;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ShopApiService;
import unnamed.ToastUtil;
import io.reactivex.functions.Consumer;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_task_name)   //页面标题
    public TextView tvTaskName;
    @BindView(R.id.rv_title)       //页面标题栏
    public RelativeLayout rvTitle;
    @BindView(R.id.tv_new_demand)
    public TextView tvNewDemand;
    @BindView(R.id.tv_new_advise)
    public TextView tvNewAdvise;
    @BindView(R.id.tv_other_question)
    public TextView tvOtherQuestion;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.content_text_num)
    public TextView contentTextNum;
    @BindView(R.id.rl_content)
    public RelativeLayout rlContent;
    @BindView(R.id.rv_pics)
    public RecyclerView rvPics;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;


    //字数计数的基数
    public int baseTextLength = 0;
    /**
     * Grid entries shared with feedbackImgAdapter; every change must be followed by
     * notifyDataSetChanged so the grid redraws.
     */
    public List<RecordSubmitTaskEntity> items;
    public FeedbackImgAdapter feedbackImgAdapter;
    /**
     * Null until onActivityResult stores the picker's "data" extra, so the initItems call made
     * from onCreate reads type 0.
     */
    public Bundle dataBundle;
    /**
     * Counts photos, not grid entries: items briefly holds maxPics + 1 entries (three photos plus
     * the add tile) before the tile is removed.
     */
    public int maxPics = 3;         //最大图片数限制
    /**
     * Kept parallel to the photo entries in items, so one index addresses the same photo in both
     * lists; onRemove relies on this.
     */
    public ArrayList<String> photoPaths;
    /**
     * Stays null until a type button is tapped; onViewClicked then sets it to 0, 1 or 2, and the
     * submit handler refuses to send while it is null.
     */
    public Integer askType;
    public FeedbackReq feedbackReq;

    /**
     * Requested together under request code 321 whenever any one of them has not been granted.
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        initViews();
        initItems();
        bindListeners();
    }

    public final void choosePictures() {
        // The picker opens only if all three permissions are already granted; otherwise this call
        // just issues the permission request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) ==
                        PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED) {
            CameraUtils.openPicker(this, 3, photoPaths);
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 321);
        }
    }

    public final void initItems() {
        // A null bundle counts as type 0, which puts the single add tile at the front of the empty
        // list. Type 2 inserts the passed photo in front of the add tile (added first when the list
        // is empty) and records its path.
        // Any other value adds nothing.
        int type = dataBundle == null ? 0 : dataBundle.getInt("type");
        if (type == 0) {
            RecordSubmitTaskEntity recordSubmitTaskEntity = new RecordSubmitTaskEntity();
            recordSubmitTaskEntity.setType(0);
            items.add(0,recordSubmitTaskEntity);
        } else if (type == 2) {
            String photoPath = dataBundle.getString("photoPath");
            RecordSubmitTaskEntity recordSubmitTaskEntity = new RecordSubmitTaskEntity();
            recordSubmitTaskEntity.setType(1);
            recordSubmitTaskEntity.setPhotoPath(photoPath);
            photoPaths.add(photoPath);
            if (items.isEmpty()) {
                RecordSubmitTaskEntity addTile = new RecordSubmitTaskEntity();
                addTile.setType(0);
                items.add(addTile);
            }
            items.add(items.size() - 1, recordSubmitTaskEntity);
        }
        // Example: with three photos and the tile, the list is [p, p, p, add], size 4 > 3, so the
        // trailing add tile is dropped.
        if (items.size() > maxPics) {     //等于3张的话去掉添加图片按钮
            items.remove(items.size() - 1);
        }
        feedbackImgAdapter.notifyDataSetChanged();
    }

    public final void initViews() {
        items = new ArrayList<>();
        photoPaths = new ArrayList<>();
        new PrefsHelper(this, "QMShopTool");
        tvTaskName.setText("意见反馈");
        feedbackReq = new FeedbackReq();
        feedbackImgAdapter = new FeedbackImgAdapter(this, items);
        // Four columns with 10dp spacing; the final false is passed straight to
        // GridSpacingItemDecoration.
        rvPics.setLayoutManager(new GridLayoutManager(this, 4));
        rvPics.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil2.dp2px(this, 10.0F), false));
        rvPics.setAdapter(feedbackImgAdapter);

    }

    @SuppressLint("CheckResult")
    public final void bindListeners() {

        // Keeps the counter label in step with the text and holds the content to 200 characters.
        etContent.addTextChangedListener(new TextWatcher() {
            private CharSequence lastText;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Captures the text after each change so afterTextChanged can test its length.
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                //更新长度
                contentTextNum.setText((baseTextLength + s.length()) + "/" + 200);
                //最多输入200个字限制
                selectionStart = etContent.getSelectionStart();
                selectionEnd = etContent.getSelectionEnd();
                // Example: typing a 201st character at the end leaves the cursor at 201, so
                // delete(200, 201) removes it and the cursor returns to 201, clamped by
                // setSelection behaviour. The setText call fires this watcher again, but that pass
                // sees at most 200 characters and does nothing.
                if (lastText.length() > 200) {
                    s.delete(selectionStart - 1, selectionEnd);
                    etContent.setText(s);
                    etContent.setSelection(selectionEnd);
                    ToastUtil.show(FeedbackActivity.this, "最多输入200字");
                }
            }
        });

        feedbackImgAdapter.setOnItemClickListener(new FeedbackImgAdapter.OnPhotoActionListener() {
            @Override
            public void onRemove(int position) {
                // Photos always come before the add tile in items, so the same position removes
                // the matching path and grid entry.
                photoPaths.remove(position);
                items.remove(position);
                // Puts the add tile back at the end when none is present. Example: [p, p, p] minus
                // one photo gives [p, p]; size - 1 = 1 ≤ 3 and no type-0 entry exists, so the list
                // becomes [p, p, add].
                if ((items.size() - 1) <= maxPics && countItemsOfType(0) == 0) {
                    RecordSubmitTaskEntity recordSubmitTaskEntity = new RecordSubmitTaskEntity();
                    recordSubmitTaskEntity.setType(0);
                    items.add(items.size(), recordSubmitTaskEntity);
                }
                feedbackImgAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick() {
                // Tapping the add tile goes through the permission check before the picker opens.
                choosePictures();
            }

            @Override
            public void onPhotoClick(int position) {
            }
        });
        // throttleFirst lets only the first tap in each 3-second window through, so rapid taps
        // cannot send duplicate requests.
        RxView.clicks(tvSubmit)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // A question type must be chosen before the content check runs.
                        if (askType ==null){
                            ToastUtil.showWarning(FeedbackActivity.this,"请选择问题类型！");
                            return;
                        }
                        if (TextUtils.isEmpty(etContent.getText().toString())) {
                            ToastUtil.showWarning(FeedbackActivity.this, "请输入问题内容！");
                            return;
                        }
                        // Sending happens only after both checks pass.
                        submitFeedback();
                    }
                });
    }

    //图片写成base64格式上传
    public final void submitFeedback() {
        feedbackReq.setAskType(askType);
        feedbackReq.setFeedBackDetail(etContent.getText().toString().trim());
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < photoPaths.size(); i++) {
            // The image type is the text after the last dot. Example: "/sdcard/DCIM/img.png"
            // splits into ["/sdcard/DCIM/img", "png"], giving "data:image/png;base64,..." followed
            // by the encoded file.
            String[] picName = photoPaths.get(i).split("\\.");   //正则
            imgList.add("data:image/" + picName[picName.length-1] + ";base64," + Base64Utils.encodeFile(photoPaths.get(i)));
        }
        feedbackReq.setPics(imgList);
        // A fresh dialog is built for each submit, and both callbacks close it.
        initLoadingDialog();
        loadingDialog.show();
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).addShopFeedback(feedbackReq), new ResponseCallback<FeedbackRes>() {
            @Override
            public void onSuccess(FeedbackRes body) {
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                // Success needs both the response flag and the body's isDate() to be true;
                // otherwise the server message is shown in an error dialog and the screen stays
                // open for another try.
                if (body.isSuccess() && body.getBody().isDate()) {
                    finish();
                    ToastUtil.show(FeedbackActivity.this, "提交成功");
                } else {
                    ErrorDialogUtils.show(FeedbackActivity.this, body.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                // On transport failure the message is shown as a toast; the form keeps its
                // contents.
                ToastUtil.show(FeedbackActivity.this, message);
            }
        });
    }

    public LoadingDialog loadingDialog;
    public final void initLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("正在提交，请耐心等候");
        loadingDialog.setSuccessText("提交成功");
        loadingDialog.setFailedText("提交失败");
        // Back presses are intercepted while the dialog is up, so the user cannot leave mid-submit
        // through the back key.
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }
    /**
     * 获得指定类型的items的个数
     */
    public final int countItemsOfType(int type) {
        // Linear scan over items. Called with 0, it tells onRemove whether an add tile is already
        // present.
        int num = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == type) {
                num++;
            }
        }
        return num;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == CameraUtils.REQUEST_CODE_PICK) {
            if (data != null) {
                dataBundle = data.getBundleExtra("data");
                // A multi-selection result carries a path list; when that list is null, a single
                // path is read from the result instead.
                if (PickerResult.getPathList(data) != null) {
                    for (int i = 0; i < PickerResult.getPathList(data).size(); i++) {
                        RecordSubmitTaskEntity recordSubmitTaskEntity = new RecordSubmitTaskEntity();
                        recordSubmitTaskEntity.setType(1);
                        recordSubmitTaskEntity.setPhotoPath(PickerResult.getPathList(data).get(i));
                        photoPaths.add(PickerResult.getPathList(data).get(i));
                        // Each photo goes in front of the add tile, and the tile is dropped once
                        // three photos are present. Example: [p, add] plus two picks gives [p, p,
                        // add], then [p, p, p, add], then trimmed to [p, p, p].
                        items.add(items.size() - 1, recordSubmitTaskEntity);
                        if (items.size() > maxPics) {     //等于3张的话去掉添加图片按钮
                            items.remove(items.size() - 1);
                        }
                    }

                } else {
                    RecordSubmitTaskEntity recordSubmitTaskEntity = new RecordSubmitTaskEntity();
                    recordSubmitTaskEntity.setType(1);
                    recordSubmitTaskEntity.setPhotoPath(PickerResult.getPath(data));
                    photoPaths.add(PickerResult.getPath(data));
                    items.add(items.size() - 1, recordSubmitTaskEntity);
                    if (items.size() > maxPics) {     //等于3张的话去掉添加图片按钮
                        items.remove(items.size() - 1);
                    }
                }
                feedbackImgAdapter.notifyDataSetChanged();
            }
        }
    }
    @OnClick({R.id.iv_back, R.id.tv_new_demand, R.id.tv_new_advise, R.id.tv_other_question})
    public void onViewClicked(View view) {
        // Disabling the tapped type button and enabling the other two makes the disabled one mark
        // the current choice. askType then records which one: 0 for demand, 1 for advice, 2 for
        // other.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_new_demand:
                tvNewDemand.setEnabled(false);
                tvNewAdvise.setEnabled(true);
                tvOtherQuestion.setEnabled(true);
                askType=0;
                break;
            case R.id.tv_new_advise:
                tvNewDemand.setEnabled(true);
                tvNewAdvise.setEnabled(false);
                tvOtherQuestion.setEnabled(true);
                askType=1;
                break;
            case R.id.tv_other_question:
                tvNewDemand.setEnabled(true);
                tvNewAdvise.setEnabled(true);
                tvOtherQuestion.setEnabled(false);
                askType=2;
                break;
            default:
                break;
        }
    }

}
