/*
 * Shows one store sub-task, lets the user attach photos or a video depending on the task's check
 * type, uploads each capture to a file service and submits the uploaded URLs with a text remark.
 * onCreate binds views, builds adapters over lists this activity owns and wires listeners;
 * onResume reloads the detail, which sets checkType and refills those lists in place. A capture
 * result starts a background upload whose callback prepends the returned URL to mediaItems and
 * mediaUrls. The throttled submit button then reads those lists to build the request, so captures
 * must be uploaded before submitting.
 */
package com.qualalia.app.activity.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qualalia.app.R;
import com.qualalia.app.adapter.NormalStandardAdapter;
import com.qualalia.app.adapter.pic.PicSelectAdapter;
import com.qualalia.app.adapter.task.NormalTaskKeyListAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.NormalTaskSubmitReq;
import com.qualalia.app.entity.NormalTaskSubmitRes;
import com.qualalia.app.entity.task.NormalSubTaskDetailReq;
import com.qualalia.app.entity.task.NormalSubTaskDetailRes;
import com.qualalia.app.entity.task.TaskUploadResEntity;
import com.qualalia.app.view.CountDownTextView;
import com.qualalia.app.view.dialog.ShowPhotoDialog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityNavigator;
import unnamed.CameraUtils;
import unnamed.PicEntity;
import unnamed.PickerResult;
import unnamed.ProgressRequestBody;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import okhttp3.MultipartBody;
import io.reactivex.functions.Consumer;
import unnamed.LoadingDialog;

public class NormalTaskActivity extends BaseActivity {


    private NormalStandardAdapter standardAdapter;
    /**
     * Backs keyListAdapter; each detail load clears and refills this same instance, so it must
     * never be reassigned after initViews.
     */
    private List<NormalSubTaskDetailRes.BodyBean.KvListBean> kvList;
    private NormalTaskKeyListAdapter keyListAdapter;
    /**
     * Read from the "data" bundle extra in initViews and left at 0 if that bundle is absent; sent
     * with both the detail and the submit request.
     */
    private int subTaskId;
    /**
     * Backs the standard-picture grid, and the tap handler looks up the preview URL here by the
     * tapped position.
     */
    private List<String> standardPics;
    private PicSelectAdapter picSelectAdapter;
    /**
     * Shared with picSelectAdapter and the capture helpers. Type 1 is the add entry and type 2 an
     * uploaded item carrying its URL. New uploads go in at index 0 and the list is trimmed to
     * three entries.
     */
    private List<PicEntity> mediaItems = new ArrayList<>();
    //上传成功的视频地址
    private List<String> uploadedPics;
    //提交的地址
    private List<String> submitPics;
    //上传成功的文件地址
    private List<String> mediaUrls;
    //提交视频任务
    private List<String> submitFiles;
    private ShowPhotoDialog showPhotoDialog;
    /**
     * Created anew for every capture result; the upload callbacks check it for null before calling
     * close() on any outcome.
     */
    private LoadingDialog progressDialog;
    /**
     * Set from the detail response: 1 selects the photo flow and 2 the video flow. Until the first
     * load it is 0, so taps on the add entry and the submit button do nothing.
     */
    private int checkType;
    /**
     * Only added to the text length for the counter; nothing in this class changes it from 0.
     */
    private int charCount = 0;

    @BindView(R.id.rv_pic_standard)
    RecyclerView rvPicStandard;
    @BindView(R.id.tv_do_standard_ex)
    TextView tvDoStandardEx;
    @BindView(R.id.tv_task_time_ex)
    TextView tvTaskTimeEx;
    @BindView(R.id.cl_content_head)
    ConstraintLayout clContentHead;
    @BindView(R.id.ctv_time)
    CountDownTextView ctvTime;
    @BindView(R.id.tv_deal_name)
    TextView tvDealName;
    @BindView(R.id.tv_deal_des)
    TextView tvDealDes;
    @BindView(R.id.cv_head_content)
    CardView cvHeadContent;
    @BindView(R.id.rv_content_key)
    RecyclerView rvContentKey;
    @BindView(R.id.tv_upload_title)
    TextView tvUploadTitle;
    @BindView(R.id.rv_upload_pic_or_video)
    RecyclerView rvUploadPicOrVideo;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_quantity_tip)
    TextView tvQuantityTip;
    @BindView(R.id.linearLayout12)
    ConstraintLayout linearLayout12;
    @BindView(R.id.cl_body_content)
    ConstraintLayout clBodyContent;
    @BindView(R.id.sl_content_view)
    ScrollView slContentView;
    @BindView(R.id.ll_bt_content)
    LinearLayout llBtContent;
    @BindView(R.id.llUploadPic)
    LinearLayout llUploadPic;
    @BindView(R.id.llDesc)
    LinearLayout llDesc;
    @BindView(R.id.bt_cancel)
    TextView btCancel;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    @BindView(R.id.rvTitle)
    RelativeLayout rvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTaskName)
    TextView tvTaskName;
    @BindView(R.id.tvDesc)
    TextView tvDesc;


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CameraUtils.REQUEST_CODE_CAPTURE && resultCode == RESULT_OK && data != null) {
            initProgressDialog();
            progressDialog.show();
            // Video results go through uploadFileToPicList, which also records the URL in
            // uploadedPics; image results go through uploadSingleFile, which does not.
            if (checkType == 2) {
                String result = PickerResult.getVideoPath(data);
                File file = new File(result);
                // Each upload runs on a new thread, so the file-size check and request building
                // happen off the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        uploadFileToPicList(file);
                    }
                }).start();

            } else if (checkType == 1) {
                String result = PickerResult.getImagePath(data);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        uploadSingleFile(new File(result));
                    }
                }).start();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_task);
        ButterKnife.bind(this);
        initViews();
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadTaskDetail();
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    /**
     * Linear scan over mediaItems; for example, [photo, photo, add] gives 1 for type 1 and 2 for
     * type 2.
     */
    private int countMediaOfType(int type) {
        int count = 0;
        for (int i = 0; i < mediaItems.size(); i++) {
            if (mediaItems.get(i).getType() == type) {
                count++;
            }
        }
        return count;
    }

    /**
     * Posts subTaskId to the detail endpoint. On success it copies checkType, the name, the
     * deadline, the key list and the standard pictures into the fields the adapters read, then
     * refreshes all three adapters. On failure, or when the body is missing, it only shows a
     * toast.
     */
    private void loadTaskDetail() {

        NormalSubTaskDetailReq req = new NormalSubTaskDetailReq();
        req.setSubTaskId(subTaskId);
        ShopApiService apiService = RequestBuilder.create(ShopApiService.class, "http://api.example/operation/");
        RequestExecutor.execute(this, apiService.checkNormalSubTask(req), new ResponseCallback<NormalSubTaskDetailRes>() {
            @Override
            public void onSuccess(NormalSubTaskDetailRes res) {
                if (res.isSuccess() && res.getBody() != null) {
                    NormalSubTaskDetailRes.BodyBean body = res.getBody();
                    checkType = body.getCheckType();
                    tvDealName.setText(body.getTaskName());
                    // The response gives the end time in seconds and the view takes milliseconds,
                    // so a value of 60 becomes 60000.
                    ctvTime.setEndTime(body.getEndTime() * 1000L);
                    // Cleared and refilled rather than replaced, so keyListAdapter keeps pointing
                    // at the list it was built with.
                    kvList.clear();
                    kvList.addAll(body.getKvList());

                    // A null or empty picture list hides both the label and the grid; otherwise
                    // the list is refilled and both are shown.
                    if (body.getStandardPics() == null || body.getStandardPics().size() == 0) {
                        tvDoStandardEx.setVisibility(View.GONE);
                        rvPicStandard.setVisibility(View.GONE);
                    } else {
                        standardPics.clear();
                        standardPics.addAll(body.getStandardPics());
                        tvDoStandardEx.setVisibility(View.VISIBLE);
                        rvPicStandard.setVisibility(View.VISIBLE);
                    }
                    keyListAdapter.notifyDataSetChanged();
                    standardAdapter.notifyDataSetChanged();
                    picSelectAdapter.notifyDataSetChanged();

                    // Only check types 1 and 2 set an upload title; other values keep whatever the
                    // layout shows.
                    if (body.getCheckType() == 2) {
                        tvUploadTitle.setText("上传视频");
                    } else if (body.getCheckType() == 1) {
                        tvUploadTitle.setText("上传图片");
                    }

                } else {
                    ToastUtil.showMessage(NormalTaskActivity.this, res.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showMessage(NormalTaskActivity.this, msg);
            }
        });
    }

    /**
     * Builds a fresh dialog on each call, with fixed texts for the uploading, success and failure
     * states.
     */
    private void initProgressDialog() {
        progressDialog = new LoadingDialog(NormalTaskActivity.this);
        progressDialog.setLoadingText("上传中...");
        progressDialog.setSuccessText("上传成功");
        progressDialog.setFailedText("上传失败");
        progressDialog.setInterceptBack(true);
        progressDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        progressDialog.setRepeatCount(1);
    }

    /**
     * Reads subTaskId, creates every list before the adapter that wraps it, and sets up three
     * grids: the standard pictures five per row, the key list vertically, and the uploads three
     * per row.
     */
    private void initViews() {
        tvTaskName.setText("门店处理");
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            subTaskId = bundle.getInt("subTaskId");
        }

        showPhotoDialog = new ShowPhotoDialog();
        submitPics = new ArrayList<>();
        submitFiles = new ArrayList<>();
        kvList = new ArrayList<>();
        mediaUrls = new ArrayList<>();
        ctvTime.togglePause();
        standardPics = new ArrayList<>();
        uploadedPics = new ArrayList<>();
        // Five columns for the reference pictures the task shows as an example.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(NormalTaskActivity.this, 5);
        rvPicStandard.setLayoutManager(gridLayoutManager);
        standardAdapter = new NormalStandardAdapter(this, R.layout.item_pic_show_no_delete, standardPics);
        rvPicStandard.setAdapter(standardAdapter);

        LinearLayoutManager llManager = new LinearLayoutManager(this);
        llManager.setOrientation(RecyclerView.VERTICAL);
        rvContentKey.setLayoutManager(llManager);
        keyListAdapter = new NormalTaskKeyListAdapter(R.layout.item_normal_task, kvList);
        rvContentKey.setAdapter(keyListAdapter);

        // entry of type 1 is the "add" button of the upload grid
        PicEntity entry = new PicEntity(1);
        mediaItems.add(entry);
        // Three columns match the three-entry cap kept on mediaItems.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 3);
        rvUploadPicOrVideo.setLayoutManager(gridLayoutManager2);

        picSelectAdapter = new PicSelectAdapter(this, mediaItems);
        rvUploadPicOrVideo.setAdapter(picSelectAdapter);
    }

    @SuppressLint("CheckResult")
    private void bindListeners() {
        if (standardAdapter != null) {
            standardAdapter.setClickListener(new NormalStandardAdapter.OnPhotoClickListener() {
                @Override
                public void onPhotoClick(int position) {
                    // The isAdded check keeps a quick second tap from showing the same dialog
                    // fragment twice.
                    if (!showPhotoDialog.isAdded()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("pic", standardPics.get(position));
                        showPhotoDialog.setArguments(bundle);
                        showPhotoDialog.show(getSupportFragmentManager(), "mShowPhotoDialog");
                    }
                }
            });
        }

        etContent.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int count = charCount + s.length();
                tvQuantityTip.setText((count) + "/200");
                selectionStart = etContent.getSelectionStart();
                selectionEnd = etContent.getSelectionEnd();
                if (temp.length() > 200) {
                    s.delete(selectionStart - 1, selectionEnd);
                    // the delete runs this watcher again and leaves the new cursor in selectionEnd; setText
                    // runs it once more with the cursor at 0
                    int cursor = selectionEnd;
                    etContent.setText(s);
                    etContent.setSelection(cursor);
                    ToastUtil.showTip(NormalTaskActivity.this, "最多输入200字");
                }

            }
        });
        // throttleFirst passes the first click and drops any further clicks within 2000 ms, so a
        // double tap cannot start two confirmation flows.
        RxView.clicks(btSubmit)
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {

                        // In the photo flow, the URLs of the uploaded entries are gathered into
                        // submitPics. The empty check uses mediaUrls, which the upload callbacks
                        // fill.
                        if (checkType == 1) {
                            submitPics.clear();
                            for (int i = 0; i < mediaItems.size(); i++) {
                                if (mediaItems.get(i).getType() == 2) {
                                    submitPics.add(mediaItems.get(i).getUrl());
                                }
                            }

                            if (mediaUrls.size() == 0) {
                                ToastUtil.showMessage(NormalTaskActivity.this, "请上传照片！");
                                return;
                            }
                            // submitTask is called only from the OnConfirmListener passed with the
                            // confirm label, never directly from the click.
                            new XPopup.Builder(NormalTaskActivity.this)
                                    .dismissOnTouchOutside(Boolean.FALSE)
                                    .asConfirm("", "提交后不可修改，请确认是否提交？",
                                            "", "确定", new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    submitTask(submitPics, null, etContent.getText().toString().trim());
                                                }
                                            }, null, false, R.layout.my_confim_popup)
                                    .show();
                        } else if (checkType == 2) {
                            // In the video flow, submitFiles and mediaUrls are rebuilt on each
                            // tap from the uploaded entries' URLs. The URLs recorded by
                            // uploadFileToPicList are copied into submitPics, and an empty
                            // mediaUrls stops the submit with a toast.
                            submitFiles.clear();
                            submitPics.clear();
                            mediaUrls.clear();
                            for (int i = 0; i < mediaItems.size(); i++) {
                                if (mediaItems.get(i).getType() == 2) {
                                    submitFiles.add(mediaItems.get(i).getUrl());
                                    mediaUrls.add(mediaItems.get(i).getUrl());
                                }
                            }

                            if (uploadedPics.size() > 0) {
                                for (int i = 0; i < uploadedPics.size(); i++) {
                                    submitPics.add(uploadedPics.get(i));
                                }
                            }

                            if (mediaUrls.size() == 0) {
                                ToastUtil.showMessage(NormalTaskActivity.this, "请上传视频！");
                                return;
                            }
                            new XPopup.Builder(NormalTaskActivity.this)
                                    .dismissOnTouchOutside(Boolean.FALSE)
                                    .asConfirm("", "提交后不可修改，请确认是否提交？",
                                            "", "确定", new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    submitTask(submitPics, submitFiles, etContent.getText().toString().trim());
                                                }
                                            }, null, false, R.layout.my_confim_popup)
                                    .show();
                        }
                    }
                });


        // These three child ids are the ones the switch below handles.
        picSelectAdapter.addChildClickViewIds(new int[]{R.id.iv_take_photo, R.id.iv_reduce, R.id.iv_photo});
        picSelectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mediaItems, which includes the add entry.
                switch (view.getId()) {
                    case R.id.iv_reduce:
                        // Removing an item may leave no add entry when the grid was full. For
                        // example, removing u2 from [u1, u2, u3] leaves [u1, u3]; the size is
                        // under 3 and no type 1 is present, so an add entry is appended, giving
                        // [u1, u3, add].
                        String removedUrl = mediaItems.get(position).getUrl();
                        mediaUrls.remove(removedUrl);
                        uploadedPics.remove(removedUrl);
                        mediaItems.remove(position);
                        if (mediaItems.size() < 3) {
                            if (countMediaOfType(1) == 0) {
                                PicEntity entry = new PicEntity(1);
                                mediaItems.add(entry);
                            }
                        }
                        picSelectAdapter.notifyDataSetChanged();
                        break;
                    case R.id.iv_photo:
                        // Photo previews open in the dialog and videos open in VideoPlayActivity.
                        // Both look up the URL by the same position in mediaUrls, which relies on
                        // mediaUrls keeping the order of the media entries, since the upload
                        // callbacks put each new URL at index 0 of both lists.
                        if (checkType == 1) {
                            if (!showPhotoDialog.isAdded()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("pic", mediaUrls.get(position));
                                showPhotoDialog.setArguments(bundle);
                                showPhotoDialog.show(getSupportFragmentManager(), "mShowPhotoDialog");
                            }
                        } else if (checkType == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putString("videoUrl", mediaUrls.get(position));
                            ActivityNavigator.startActivity(NormalTaskActivity.this, VideoPlayActivity.class, bundle);
                        }

                        break;
                    case R.id.iv_take_photo:

                        // The capture helper receives mediaItems along with the activity; its
                        // result comes back through onActivityResult with REQUEST_CODE_CAPTURE.
                        if (checkType == 2) {
                            CameraUtils.recordVideo(NormalTaskActivity.this, mediaItems);
                        } else if (checkType == 1) {
                            CameraUtils.takePhoto(NormalTaskActivity.this, mediaItems);
                        }
                        break;
                }
            }
        });
    }


    /**
     * Video path, called on the worker thread from onActivityResult. It rejects files over
     * 10,000,000 bytes, sends the file as a multipart part named "files" with a URL-encoded name,
     * and on success prepends each returned URL to mediaUrls and mediaItems and appends it to
     * uploadedPics.
     */
    private void uploadFileToPicList(File file) {
        ProgressRequestBody.ProgressListener listener = new ProgressRequestBody.ProgressListener() {
            @Override
            public void onProgressUpdate(int percent) {
                // The progress value is only formatted into a local string; the listener updates
                // nothing.
                String progressLog = "onProgressUpdate===>" + percent;
            }
        };

        List<MultipartBody.Part> files = new ArrayList<MultipartBody.Part>();

        if (file != null) {
            long length = file.length();
            // A 12,000,000-byte file fails this check: the dialog gets close() and a toast is
            // shown, and no request is sent.
            if (length > 10000000) {
                if (progressDialog != null) {
                    progressDialog.close();
                }
                ToastUtil.showMessage(this, "文件过大！");
                return;
            }

            ProgressRequestBody requestBody = new ProgressRequestBody(file, "multipart/form-data", listener);

            try {
                // UTF-8 is a charset every Java platform must support, so this catch is not
                // expected to run.
                files.add(MultipartBody.Part.createFormData("files", URLEncoder.encode(file.getName(), "UTF-8"), requestBody));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        ShopApiService apiService = RequestBuilder.create(ShopApiService.class, "http://upload.example/operation/");


        RequestExecutor.execute(
                NormalTaskActivity.this,
                apiService.uploadFiles(files),
                new ResponseCallback<TaskUploadResEntity>() {
                    @Override
                    public void onSuccess(TaskUploadResEntity response) {
                        // Both outcomes call close() on the dialog first, so an upload never
                        // leaves it as it was set up.
                        if (progressDialog != null) {
                            progressDialog.close();
                        }

                        if (response.isSuccess()) {
                            String successLog = "success==>" + response.getBody().length;
                            String[] body = response.getBody();
                            for (int i = 0; i < body.length; i++) {
                                String url = body[i];
                                String urlLog = "url==>" + url;
                                picSelectAdapter.setMode(1);
                                PicEntity entity = new PicEntity(2);
                                entity.setUrl(url);
                                // Tracing the cap: [m1, add] plus url u gives [u, m1, add], which
                                // is 3 entries and kept. A second url u2 gives [u2, u, m1, add],
                                // which is 4, so the last entry (the add entry) is removed,
                                // leaving [u2, u, m1].
                                mediaUrls.add(0, url);
                                mediaItems.add(0, entity);
                                String sizeLog = "mPicList==>" + mediaItems.size();

                                if (mediaItems.size() > 3) {
                                    mediaItems.remove(mediaItems.size() - 1);
                                }
                                uploadedPics.add(url);
                            }
                            picSelectAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // On failure the lists are left unchanged and the server's message is
                        // shown.
                        if (progressDialog != null) {
                            progressDialog.close();
                        }

                        String failLog = "failCall==>" + errorMsg;
                        ToastUtil.showMessage(NormalTaskActivity.this, errorMsg);

                    }
                });


    }

    /**
     * Builds the submit request from subTaskId, the picture list and the trimmed remark. The
     * activity closes only when the response reports success and its body flag is true; any other
     * answer, or a failed call, shows the message and keeps the screen open.
     */
    private void submitTask(List<String> submitPics, List<String> submitFiles, String remark) {
        ShopApiService apiService = RequestBuilder.create(ShopApiService.class, "http://api.example/operation/");

        //请求体
        NormalTaskSubmitReq normalTaskSubmitReq = new NormalTaskSubmitReq();
        normalTaskSubmitReq.setSubTaskId(subTaskId);
        normalTaskSubmitReq.setSubmitPics(submitPics);
        normalTaskSubmitReq.setSubmitRemark(remark);

        RequestExecutor.execute(this, apiService.submitNormalTask(normalTaskSubmitReq), new ResponseCallback<NormalTaskSubmitRes>() {
            @Override
            public void onSuccess(NormalTaskSubmitRes res) {
                if (res.isSuccess() && res.isBody()) {
                    finish();
                } else {
                    ToastUtil.showMessage(NormalTaskActivity.this, res.getMessage());
                }

            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showMessage(NormalTaskActivity.this, msg);
            }
        });
    }

    /**
     * Photo path, matching uploadFileToPicList in its size limit, multipart part and three-entry
     * trimming. It does not record URLs in uploadedPics, so in the photo flow the submit reads the
     * URLs from mediaItems instead.
     */
    private void uploadSingleFile(File file) {
        ProgressRequestBody.ProgressListener listener = new ProgressRequestBody.ProgressListener() {
            @Override
            public void onProgressUpdate(int progress) {
                String progressLog = "onProgressUpdate===>" + progress;
            }
        };

        List<MultipartBody.Part> files = new ArrayList<MultipartBody.Part>();

        if (file != null) {
            long length = file.length();
            if (length > 10000000) {
                if (progressDialog != null) {
                    progressDialog.close();
                }
                ToastUtil.showMessage(this, "文件过大！");
                return;
            }

            ProgressRequestBody requestBody = new ProgressRequestBody(file, "multipart/form-data", listener);

            try {
                files.add(MultipartBody.Part.createFormData("files", URLEncoder.encode(file.getName(), "UTF-8"), requestBody));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        ShopApiService apiService = RequestBuilder.create(ShopApiService.class, "http://upload.example/operation/");


        RequestExecutor.execute(
                NormalTaskActivity.this,
                apiService.uploadFiles(files),
                new ResponseCallback<TaskUploadResEntity>() {
                    @Override
                    public void onSuccess(TaskUploadResEntity response) {
                        if (progressDialog != null) {
                            progressDialog.close();
                        }

                        if (response.isSuccess()) {
                            String successLog = "success==>" + response.getBody().length;
                            String[] body = response.getBody();
                            for (int i = 0; i < body.length; i++) {
                                String url = body[i];
                                String urlLog = "url==>" + url;
                                PicEntity entity = new PicEntity(2);
                                entity.setUrl(url);
                                // The URL goes to index 0 of both lists in the same step, keeping
                                // the preview lookup by position aligned with the grid.
                                mediaUrls.add(0, url);
                                mediaItems.add(0, entity);
                                String sizeLog = "mPicList==>" + mediaItems.size();

                                if (mediaItems.size() > 3) {
                                    mediaItems.remove(mediaItems.size() - 1);
                                }
                            }
                            picSelectAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        if (progressDialog != null) {
                            progressDialog.close();
                        }

                        String failLog = "failCall==>" + errorMsg;
                        // A failed upload leaves mediaItems unchanged, so the add entry stays
                        // available for another try.
                        ToastUtil.showMessage(NormalTaskActivity.this, errorMsg);
                    }
                });
    }
}
