/*
 * Shows one check item of a store rectification sub-task and lets the user attach up to three
 * after-rectification pictures and a note of at most 200 characters. onCreate binds the views,
 * then initData reads the item, sub-task id and check id from the launching intent and restores
 * any record saved locally for that item, and initListeners wires the text counter, the picture
 * preview, the picture grid and the two buttons. Picked photos come back through onActivityResult,
 * are uploaded, and the returned URLs are put at the front of mPicList. Saving stores a
 * RectificationRecord keyed by the check detail id, posts a CheckRefreshEvent carrying the check
 * id, and closes the screen.
 */
package com.qualalia.app.activity.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualalia.app.R;
import com.qualalia.app.adapter.pic.PicSelectAdapter;
import com.qualalia.app.adapter.task.InspectionPicAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.task.ImproveSubTaskDetailResEntity;
import com.qualalia.app.entity.task.TaskUploadResEntity;
import com.qualalia.app.view.dialog.ShowPhotoDialog;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.CameraUtils;
import unnamed.CheckRefreshEvent;
import unnamed.PicEntity;
import unnamed.PickerResult;
import unnamed.ProgressRequestBody;
import unnamed.RectificationHelper;
import unnamed.RectificationRecord;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import okhttp3.MultipartBody;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import unnamed.LoadingDialog;

/**
 * 门店整改处理详情
 */
public class RectificationDealDetailActivity extends BaseActivity {

    public ImageView ivBack;
    public TextView tvTaskName;
    public RelativeLayout rvTitle;

    //整改小任务标题
    public TextView tvDealDes;
    //内容标题
    public ConstraintLayout clContentHead;
    //检查标准标题
    public TextView tvRectificationDes;
    //检查标准内容
    public TextView tvRectificationContent;
    public ConstraintLayout clRectificationContent;
    //检查记录标题
    public TextView tvRectificationDesEx;
    //检查记录内容
    public TextView tvRectificationInfo;
    public ConstraintLayout clRectificationInfo;
    public TextView tvRectificationPicEx;
    public RecyclerView rvRectificationPics;
    public ConstraintLayout clRectificationPicContent;
    //内容整改区域
    public ConstraintLayout clContentUp;

    //整改后描述的条目
    public ConstraintLayout clContentTop;
    public TextView tvDesEx;
    public RecyclerView rvTakePics;

    public TextView tvInfoEx;
    public EditText etContent;//输入框
    public TextView contentTextNum;//字数
    public RelativeLayout rlContent;
    //内容体
    public ConstraintLayout clContentBody;
    public ConstraintLayout linearLayout7;
    public ScrollView svContent;
    //底部两个按钮
    public Button btCancel;
    public Button btSave;
    public LinearLayout clBtContent;
    public TextView tvDealDesEx;
    public TextView tvStars;
    /**
     * Backing list of the picture grid, shared by reference with mPicSelectAdapter: type 2 entries
     * carry an uploaded picture URL and a type 1 entry is the add-picture tile, and the code trims
     * the list to at most three entries.
     */
    private List<PicEntity> mPicList = new ArrayList<>();
    private PicSelectAdapter mPicSelectAdapter;
    /**
     * Filled from the type 2 entries when Save is tapped and stored as the record's picture list.
     */
    private ArrayList<String> mPics = new ArrayList<String>();
    private LoadingDialog loadingDialog;
    /**
     * Added to the current text length before the count is shown as "n/200".
     */
    private int offset;//限制输入字数偏移量
    /**
     * Check item passed in by the caller; its check detail id keys the local record both when
     * restoring it here and when saving it.
     */
    private ImproveSubTaskDetailResEntity.BodyBean.CheckListBean.CheckDetailListBean checkDetailList;
    private ShowPhotoDialog mShowPhotoDialog;
    private InspectionPicAdapter inspectionPicAdapter;//检查明细图片



    private Long subTaskId;//小任务id
    private Long checkId; //检查单id

    /**
     * Views must be bound before initData and initListeners run, since both use them, and
     * initListeners also needs the adapters that initData creates.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_rectification_deal_detail);

        ButterKnife.bind(this);
        initData();
        initListeners();
    }

    /**
     * Builds a new dialog for each upload, with its in-progress, success and failure texts;
     * onActivityResult calls this just before showing it.
     */
    private void initLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("上传图片中...");
        loadingDialog.setSuccessText("上传成功");
        loadingDialog.setFailedText("上传失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    private void initData() {
        tvTaskName.setText("门店整改处理详情");

        // The caller must supply a bundle under "data"; a missing id reads as 0 through getLong.
        Bundle extras = getIntent().getBundleExtra("data");
        List<PicEntity> mList = new ArrayList<>();
        checkDetailList = extras.getParcelable("checkDetailListBean");
        subTaskId = extras.getLong("subTaskId");
        checkId = extras.getLong("checkId");
        mShowPhotoDialog = new ShowPhotoDialog();

        if (checkDetailList!=null) {
            tvDealDes.setText(checkDetailList.getCheckDetailName());//检查项的的名字
            tvRectificationContent.setText(checkDetailList.getInspectionDesc());//检查标准内容
            tvRectificationInfo.setText(checkDetailList.getCheckDetailDesc());//检查记录内容
            //图片
            if (checkDetailList.getInspectionImgList() != null && checkDetailList.getInspectionImgList().length > 0) {
                clRectificationPicContent.setVisibility(View.VISIBLE);

                inspectionPicAdapter = new InspectionPicAdapter(this, R.layout.item_pic_show_no_delete_70, Arrays.asList(
                        checkDetailList.getInspectionImgList()));
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);

                rvRectificationPics.setLayoutManager(layoutManager);
                rvRectificationPics.setAdapter(inspectionPicAdapter);
            } else {
                clRectificationPicContent.setVisibility(View.GONE);
            }
        }

        // Three columns, matching the limit of three picture cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvTakePics.setLayoutManager(gridLayoutManager);

        //选择图片的adapter
        mPicSelectAdapter = new PicSelectAdapter(this, mPicList);
        //去查询本地数据存在否
        RectificationRecord rectificationRecord = RectificationHelper.getRecord(this, checkDetailList.getCheckDetailId());
        // The add-picture tile, appended after the pictures when there is room.
        PicEntity mPicEntity = new PicEntity(1);
        if (rectificationRecord != null) {//如果有本地数据就去显示
            mPicList.clear();
            List<String> picsList = rectificationRecord.getPics();
            // Each stored URL becomes a type 2 entry; for example two stored pictures give two
            // entries, then the tile is appended as the third cell.
            for (int i = 0; i < picsList.size(); i++) {
                PicEntity tempEntity = new PicEntity(2);

                tempEntity.setUrl(picsList.get(i));
                mPicList.add(tempEntity);
            }
            // Three pictures fill the grid, so the tile is appended only for fewer than three.
            if (picsList.size() != 3) {
                mPicList.add(mPicList.size(), mPicEntity);
            } else {
                mPicList.remove(mPicEntity);
            }

            etContent.setText(rectificationRecord.getContent());
            mPicSelectAdapter.refreshData(mPicList);
        } else {//没有就是加号图片
            mPicList.add(mPicEntity);
        }
        rvTakePics.setAdapter(mPicSelectAdapter);
    }


    @SuppressLint("CheckResult")
    private void initListeners() {

        // Keeps the counter next to the input up to date and trims input that goes past 200
        // characters.
        etContent.addTextChangedListener(new TextWatcher() {
            private CharSequence lastText;
            private int selectionEnd;
            private int selectionStart;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int nowLength = editable.length();
                int length = (offset + nowLength);
                contentTextNum.setText(length + "/200");// 算上偏移量之后的总长度

                selectionStart = etContent.getSelectionStart();
                selectionEnd = etContent.getSelectionEnd();
                // When the text exceeds 200 characters, the range from one character before the
                // selection start to the selection end is deleted, the text is written back, the
                // cursor is put at the old selection end and a warning toast is shown.
                if (lastText.length() > 200) {
                    editable.delete(selectionStart - 1, selectionEnd);
                    etContent.setText(editable);
                    int tempSelection = selectionEnd;
                    etContent.setSelection(tempSelection);
                    ToastUtil.showTip(RectificationDealDetailActivity.this, "最多输入200字");
                }

            }
        });

        //          放大图片的监听事件
        if (inspectionPicAdapter != null) {
            inspectionPicAdapter.setListener(new InspectionPicAdapter.OnPicClickListener() {
                @Override
                public void onPicClick(int position) {

                    // The same dialog fragment instance is reused, so it is shown only when not
                    // already added; a quick second tap does nothing.
                    if (!mShowPhotoDialog.isAdded()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("pic", checkDetailList.getInspectionImgList()[position]);
                        mShowPhotoDialog.setArguments(bundle);
                        mShowPhotoDialog.show(getSupportFragmentManager(), "mShowPhotoDialog");
                    }
                }
            });
        }

        mPicSelectAdapter.addChildClickViewIds(new int[]{R.id.iv_take_photo, R.id.iv_reduce, R.id.iv_photo});
        mPicSelectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_take_photo://拍照
                        CameraUtils.takePhoto(RectificationDealDetailActivity.this, mPicList);
                        break;
                    case R.id.iv_reduce://移除条目
                        // Removing a picture frees a cell: if no tile remains and fewer than three
                        // entries are left, a tile is appended, e.g. three pictures minus one
                        // gives two pictures plus the tile.
                        mPicList.remove(position);//使页面上能删除图片

                        if (mPicList.size() < 3 && countPicsOfType(1) == 0) {//当前同类型的数量为 零  就增加一个添加的item
                            PicEntity entity = new PicEntity(1);
                            mPicList.add(entity);
                        }
                        mPicSelectAdapter.notifyDataSetChanged();
                        break;
                    case R.id.iv_photo:
                        break;
                    default:
                        break;
                }
            }
        });

        // Taps are throttled to the first one in each 2000 ms window, so a double tap does not run
        // the action twice.
        RxView.clicks(btCancel).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                finish();
            }
        });


        RxView.clicks(btSave).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // Only type 2 entries are collected, so the add-picture tile never reaches the
                // record.
                for (int i = 0; i < mPicList.size(); i++) {
                    if (mPicList.get(i).getType() == 2) {
                        mPics.add(mPicList.get(i).getUrl());
                    }
                }
                // At least one picture is required before saving; the note is optional and stored
                // only when it is not blank after trimming.
                if (mPics.size() == 0) {
                    ToastUtil.showWarning(RectificationDealDetailActivity.this, "请上传整改后的图片！");
                } else {
                    //保存修改本地
                    RectificationRecord rectificationRecord = new RectificationRecord();

                    rectificationRecord.setSubTaskId(subTaskId);
                    rectificationRecord.setCheckId(checkId);
                    if (!TextUtils.isEmpty(etContent.getText().toString().trim())) {
                        rectificationRecord.setContent(etContent.getText().toString().trim());
                    }
                    rectificationRecord.setCheckDetailId(checkDetailList.getCheckDetailId());
                    rectificationRecord.setPics(mPics);
                    rectificationRecord.setCheckDetail(checkDetailList);


                    // The record is saved first, then the event with the check id is posted, then
                    // the screen closes.
                    RectificationHelper.saveRecord(RectificationDealDetailActivity.this, rectificationRecord);
                    CheckRefreshEvent event = new CheckRefreshEvent();
                    event.setCheckId(checkId);
                    EventBus.getDefault().post(event);
                    finish();
                }
            }
        });

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled results and results without data are ignored; the picker
        // result may hold a list of paths or a single path.
        if (requestCode == CameraUtils.REQUEST_CODE_CAPTURE && resultCode == RESULT_OK && data != null) {
            List<String> result = new ArrayList<>();
            if (PickerResult.getPathList(data) != null) {
                result = PickerResult.getPathList(data);
            } else {
                result.add(PickerResult.getPath(data));
            }
            List<File> mResult = new ArrayList<>();
            // The dialog is shown before uploading and is dismissed on success, on failure, or
            // when a file is rejected as too large.
            initLoadingDialog();
            loadingDialog.show();

            for (int i = 0; i < result.size(); i++) {
                mResult.add(new File(result.get(i)));
            }

            uploadPics(mResult);
        }
    }

    /**
     * Runs when the back icon is tapped (wired by the view binding) and closes the screen without
     * saving anything.
     */
    public void onViewClicked() {
        finish();
    }

    //获取想要类型的数量
    private int countPicsOfType(int index) {
        int count = 0;
        for (int i = 0; i < mPicList.size(); i++) {
            if (mPicList.get(i).getType() == index) {
                count++;
            }
        }
        return count;
    }


    /**
     * Sends every file as a multipart part named "files" with its URL-encoded name in one request,
     * then merges the returned URLs into the grid.
     */
    private void uploadPics(List<File> list) {
        List<MultipartBody.Part> uploadFiles = new ArrayList<>();
        for (final File file : list) {
            if (file != null) {
                // Any file over 10,000,000 bytes stops the whole upload before a request is made,
                // so none of the picked files are sent.
                if (file.length()>10000000){
                    if (loadingDialog!=null){
                        loadingDialog.close();
                    }
                    ToastUtil.showWarning(this,"文件过大！");
                    return;
                }

                if (!file.exists()) {
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // Wraps the file as a multipart/form-data body; the progress callback is left
                // empty.
                ProgressRequestBody body = new ProgressRequestBody(file, "multipart/form-data",
                        new ProgressRequestBody.ProgressListener() {
                            @Override
                            public void onProgress(int progress) {
                            }
                        });

                // If encoding the name fails, that file is left out of the request and the others
                // are still sent.
                try {
                    uploadFiles.add(MultipartBody.Part.createFormData("files", URLEncoder.encode(file.getName(), "UTF-8"),
                            body));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class,
                "http://api.example/").uploadFiles(uploadFiles), new ResponseCallback<TaskUploadResEntity>() {
            @Override
            public void onSuccess(TaskUploadResEntity response) {
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                // Each returned URL is inserted at index 0 and the last entry is dropped whenever
                // the list exceeds three: [pic, tile] plus one URL gives [new, pic, tile], and one
                // more gives [newer, new, pic] with the tile gone. An unsuccessful response only
                // dismisses the dialog.
                if (response.isSuccess()) {
                    String[] bodyUrl = response.getBody();
                    for (int i = 0; i < bodyUrl.length; i++) {
                        PicEntity mPicEntity = new PicEntity(2);
                        mPicEntity.setUrl(bodyUrl[i]);
                        mPicList.add(0, mPicEntity);
                        if (mPicList.size() > 3) {
                            mPicList.remove(mPicList.size() - 1);
                        }
                    }
                    mPicSelectAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String failCall) {
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                ToastUtil.showWarning(RectificationDealDetailActivity.this, failCall);
            }
        });
    }

}
