/*
 * Screen where a user enters a return quantity, a reason and up to a few photos for one received
 * line item, and then submits a return ticket. The item comes in through the intent's "data"
 * bundle and decides both the input type and the upper limit for the quantity. Photos are tracked
 * twice: photoPaths holds the file paths that get encoded for upload, and taskList holds the grid
 * entries, with an "add" placeholder kept at the end while there is room. onCreate must bind the
 * views, then build the data and adapter, then add the placeholder, then attach listeners, because
 * each step uses what the one before it created.
 */
package com.qualalia.app.activity.receipt;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.FeedbackImgAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.CreateExitTicketReqEntity;
import com.qualalia.app.entity.CreateExitTicketResEntity;
import com.qualalia.app.entity.RecordSubmitTaskEntity;
import com.qualalia.app.entity.RejectSupplierResEntity;
import com.qualalia.app.view.listDivider.GridSpacingItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.Base64Utils;
import unnamed.CameraUtils;
import io.reactivex.functions.Consumer;
import unnamed.DensityUtil2;
import unnamed.LoadingDialog;
import unnamed.PickerResult;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

public class ExitProductInputActivity extends BaseActivity {

    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvRight;
    public EditText tvExitCount;
    public TextView tvExitNum;
    public EditText etExitReason;
    public RecyclerView rvPics;
    public TextView tvSubmit;

    /**
     * All three permissions are checked and requested together by choosePhoto before the picker
     * opens.
     */
    public String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    /**
     * Cap on taskList size with the placeholder counted: two photos plus the add tile fill it, and
     * a third photo pushes the tile out.
     */
    public int maxCount = 3;
    /**
     * The submit handler refuses to send when this is empty; submitTicket encodes each path as one
     * uploaded file.
     */
    public ArrayList<String> photoPaths;
    public List<RecordSubmitTaskEntity> taskList;
    /**
     * Set from the picker result's "data" extra and read by addPendingTask; on the first onCreate
     * it is still null.
     */
    public Bundle pendingData;
    public FeedbackImgAdapter imgAdapter;
    public Bundle dataBundle;
    public RejectSupplierResEntity.BodyBean.ListDataBean listDataBean;
    /**
     * Created once in initData and reused, so a repeat submit overwrites the fields set by the
     * earlier one.
     */
    public CreateExitTicketReqEntity request;
    /**
     * Created lazily by initLoadingDialog on the first submit.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_product_input);
        // Binding has to come before initData, which writes to the bound views at once.
        ButterKnife.bind(this);

        initData();

        addPendingTask();

        setListeners();
    }

    @SuppressLint("LongLogTag")
    public final void initData() {
        tvTitle.setText("退货输入");

        request = new CreateExitTicketReqEntity();
        taskList = new ArrayList<>();
        photoPaths = new ArrayList<>();

        // With no bundle or no parcelable, listDataBean stays null, and the percentage, the
        // quantity limits and the item fields are all skipped.
        dataBundle = getIntent().getBundleExtra("data");
        if (null != dataBundle) {
            listDataBean = dataBundle.getParcelable("listDataBean");
        }
        if (null != listDataBean) {
            // The proportion is multiplied by 100.0, so the text always has a decimal part; 0.25
            // shows as "25.0%".
            tvExitNum.setText(listDataBean.getReturnProportion() * 100.0 + "%");
        }

        // Weighed items accept decimal input, while all others, including the case with no item,
        // accept whole numbers only.
        if (null != listDataBean && listDataBean.getIsWeight() == 1) {//称重
            tvExitCount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {//计件
            tvExitCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // The adapter is given taskList itself, so every later change to the list is followed by
        // notifyDataSetChanged.
        imgAdapter = new FeedbackImgAdapter(this, taskList);
        rvPics.setLayoutManager(new GridLayoutManager(this, 4));
        rvPics.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil2.dp2px(this, 10.0F), false));
        rvPics.setAdapter(imgAdapter);
    }

    // Task type 0 is the "add photo" placeholder, type 1 a picked photo, type 2 a pending photo from the bundle
    public final void addPendingTask() {
        // When pendingData is null the type counts as 0, so the first call from onCreate adds the
        // placeholder.
        int type = pendingData == null ? 0 : pendingData.getInt("type");
        if (type == 0) {
            RecordSubmitTaskEntity task = new RecordSubmitTaskEntity();
            task.setType(0);
            taskList.add(0, task);
        } else if (type == 2) {
            String photoUri = pendingData.getString("photoPath");
            RecordSubmitTaskEntity task = new RecordSubmitTaskEntity();
            task.setType(1);
            task.setPhotoPath(photoUri);

            photoPaths.add(photoUri);

            // The photo is inserted before the last entry, which is the placeholder, so the add
            // tile stays at the end.
            taskList.add(taskList.size() - 1, task);
        }
        // Trimming removes the last entry. For example, [p1, p2, add] plus p3 becomes [p1, p2, p3,
        // add] with size 4, which is over 3, so the add tile is dropped.
        if (taskList.size() > maxCount) taskList.remove(taskList.size() - 1);
        imgAdapter.notifyDataSetChanged();
    }

    @SuppressLint("CheckResult")
    public final void setListeners() {
        // throttleFirst lets the first tap through and ignores further taps for the next 3000 ms,
        // which keeps quick repeat taps from sending duplicate tickets.
        RxView.clicks(tvSubmit).throttleFirst(3000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // The checks run in order (quantity, then reason, then at least one photo), and
                // only the first missing item is reported.
                if (TextUtils.isEmpty(tvExitCount.getText().toString())) {
                    ToastUtil.showWarning(ExitProductInputActivity.this, "请输入退货量");
                    return;
                } else if (TextUtils.isEmpty(etExitReason.getText().toString())) {
                    ToastUtil.showWarning(ExitProductInputActivity.this, "请输入退货原因");
                    return;
                } else if (photoPaths.size() <= 0) {
                    ToastUtil.showWarning(ExitProductInputActivity.this, "请拍照");
                    return;
                }
                submitTicket();
            }
        });

        imgAdapter.setOnItemClickListener(new FeedbackImgAdapter.OnPhotoActionListener() {
            @Override
            public void onRemove(int position) {
                // The same position is removed from both lists.
                photoPaths.remove(position);
                taskList.remove(position);
                // If no placeholder is left after a delete, one is added at the end. For example,
                // deleting p1 from [p1, p2, p3] gives [p2, p3], and then [p2, p3, add].
                if (taskList.size() - 1 <= maxCount && getTaskCountOfType(0) == 0) {
                    RecordSubmitTaskEntity newTask = new RecordSubmitTaskEntity();
                    newTask.setType(0);
                    taskList.add(taskList.size(), newTask);
                }
                imgAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPhotoClick(int position) {

            }

            @Override
            public void onAddClick() {
                choosePhoto();
            }
        });
    }

    public final void choosePhoto() {
        // If any one permission is missing, all three are requested with code 321 and the method
        // returns without opening the picker, so the user taps add again after granting.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, 321);
            return;
        }
        // The picker is passed the limit 3 and the current paths.
        CameraUtils.choosePhotos
                (ExitProductInputActivity.this, 3, photoPaths);
    }

    /**
     * Counts entries of the given type with a linear scan; it is used to see whether a placeholder
     * is still present.
     */
    public final int getTaskCountOfType(int type) {
        int count = 0;
        for (int i = 0; i < taskList.size(); i++) {
            if (taskList.get(i).getType() == type) count++;
        }
        return count;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_CODE_PICK is handled; other results and a null
        // intent leave the lists unchanged.
        if (resultCode == RESULT_OK && requestCode == CameraUtils.REQUEST_CODE_PICK) {
            if (data != null) {
                pendingData = data.getBundleExtra("data");
                // A result with a list of paths is treated as several picks, and otherwise one
                // path is read with getPath.
                if (PickerResult.getPaths(data) != null) {
                    for (int i = 0; i < PickerResult.getPaths(data).size(); i++) {
                        RecordSubmitTaskEntity task = new RecordSubmitTaskEntity();
                        task.setType(1);
                        task.setPhotoPath(PickerResult.getPaths(data).get(i));

                        photoPaths.add(PickerResult.getPaths(data).get(i));

                        // Each new photo goes in before the last entry and the list is trimmed
                        // after each insert, the same way addPendingTask does it.
                        taskList.add(taskList.size() - 1, task);
                        if (taskList.size() > maxCount)
                            taskList.remove(taskList.size() - 1);
                    }
                } else {

                    RecordSubmitTaskEntity task = new RecordSubmitTaskEntity();
                    task.setType(1);
                    task.setPhotoPath(PickerResult.getPath(data));

                    photoPaths.add(PickerResult.getPath(data));

                    taskList.add(taskList.size() - 1, task);
                    if (taskList.size() > maxCount)
                        taskList.remove(taskList.size() - 1);
                }
                imgAdapter.notifyDataSetChanged();
            }
        }
    }

    public final void submitTicket() {
        if (null != listDataBean) {
            // All item-based fields are filled only when listDataBean is present.
            request.setWmsReceiveDetail(listDataBean.getId());

            List<CreateExitTicketReqEntity.FilesBean> images = new ArrayList<>();
            for (int i = 0; i < photoPaths.size(); i++) {
                CreateExitTicketReqEntity.FilesBean filesBean = new CreateExitTicketReqEntity.FilesBean();
                // Every file is labelled "png" and its content is Base64Utils' encoding of the
                // file at that path.
                filesBean.setSuffix("png");
                filesBean.setContent(Base64Utils.encodeFile(photoPaths.get(i)));
                images.add(filesBean);
            }
            request.setFiles(images);

            CreateExitTicketReqEntity.TicketBean ticketBean = new CreateExitTicketReqEntity.TicketBean();
            ticketBean.setRemark(etExitReason.getText().toString());
            ticketBean.setSubticketType(21);
            request.setTicket(ticketBean);

            request.setSkuId(listDataBean.getSkuId());
            // The amount comes from expectNum when isWeight is 0 and from expectWeight in every
            // other case.
            request.setAmount(BigDecimal.valueOf(listDataBean.getIsWeight() == 0 ? listDataBean.getExpectNum() : listDataBean.getExpectWeight()));

            request.setClass1Id(listDataBean.getClass1Id());
            request.setClass1Name(listDataBean.getClass1Name());
            request.setClass2Id(listDataBean.getClass2Id());
            request.setClass2Name(listDataBean.getClass2Name());
            request.setClass3Id(listDataBean.getClass3Id());
            request.setClass3Name(listDataBean.getClass3Name());
            if (listDataBean.getIsWeight() == 1) {
                // The entered value is rejected only when it is strictly greater than the limit.
                // With expectWeight 5.0, an input of "6.5" shows the warning and nothing is sent,
                // while "5" passes and becomes BigDecimal 5. The return happens before the dialog
                // opens and before any request is made.
                try {
                    Double.parseDouble(tvExitCount.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtil.showWarning(this, "请输入退货量");
                    return;
                }
                if (listDataBean.getExpectWeight() < Double.parseDouble(tvExitCount.getText().toString())) {
                    ToastUtil.showWarning(this, "退货重量大于可退重量！请重新输入。");
                    return;
                } else {
                    // The return amount is built from the text itself, so the user's digits are
                    // kept exactly as typed.
                    request.setReturnAmount(new BigDecimal(tvExitCount.getText().toString()));
                }
            } else {
                if (listDataBean.getExpectNum() < Double.parseDouble(tvExitCount.getText().toString())) {
                    ToastUtil.showWarning(this, "退货数量大于可退数量！请重新输入。");
                    return;
                } else {
                    request.setReturnAmount(new BigDecimal(tvExitCount.getText().toString()));
                }
            }
            request.setReturnProportion(listDataBean.getReturnProportion());
        }

        if (loadingDialog == null)
            initLoadingDialog();
        // A failure while showing the dialog is only printed, so the request is still sent.
        try {
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestExecutor.execute(this, RequestBuilder
                        .create(ShopApiService.class, "http://ticket.example")
                        .createReturnTicket(request),
                new ResponseCallback<CreateExitTicketResEntity>() {
                    @Override
                    @SuppressLint("LongLogTag")
                    public void onSuccess(CreateExitTicketResEntity response) {
                        // The dialog is closed before the outcome is shown, in both callbacks.
                        if (null != loadingDialog) {
                            loadingDialog.close();
                        }
                        // The screen closes only when the response reports both a body and
                        // success; otherwise the server's message is shown and the user can edit
                        // and submit again.
                        if (response.isBody() && response.isSuccess()) {
                            finish();
                            ToastUtil.show(ExitProductInputActivity.this, "提交成功！");
                        } else {
                            ToastUtil.show(ExitProductInputActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    @SuppressLint("LongLogTag")
                    public void onFailure(String error) {
                        if (null != loadingDialog) {
                            loadingDialog.close();
                        }
                        ToastUtil.show(ExitProductInputActivity.this, "提交失败！");
                    }
                });

    }

    public final void initLoadingDialog() {
        // Settings for the dialog shown while a submit is in progress; it intercepts the back key
        // while it is shown.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("正在提交，请耐心等候");
        loadingDialog.setSuccessText("提交成功");
        loadingDialog.setFailedText("提交失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    public void onViewClicked(View view) {
        // Only the back icon is handled here, and it closes the screen without submitting.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
