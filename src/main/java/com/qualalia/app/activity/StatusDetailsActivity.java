/*
 * Shows one ticket's details and lets the store attach photos and post feedback or close the
 * ticket. onCreate binds the views, then initData reads the intent bundle and fills the labels for
 * the ticket's sub-type and status, and loadMessages fetches the ticket's message trail.
 * addPhotoFromBundle seeds the editable photo grid, which the adapter callbacks (add, reduce,
 * click) and onActivityResult then change. photoTasks is shared by the grid adapter, the
 * validation in the submit listener and submitFeedback, which Base64-encodes every photo entry
 * into the request. All three network calls use RequestExecutor, and a success that carries a true
 * body finishes the activity.
 */
package com.qualalia.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualalia.app.R;
import com.qualalia.app.activity.inventory.ShowImagePageActivity;
import com.qualalia.app.adapter.MsgByTicketIdAdapter;
import com.qualalia.app.adapter.StatusDetailItemImgAdapter;
import com.qualalia.app.adapter.UriAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.BaseBodyResEntity;
import com.qualalia.app.entity.CreateTicketMsgReqEntity;
import com.qualalia.app.entity.MsgByTicketIdReqEntity;
import com.qualalia.app.entity.MsgByTicketIdResEntity;
import com.qualalia.app.entity.ReceiveTicketResEntity;
import com.qualalia.app.entity.RecordSubmitTaskEntity;
import com.qualalia.app.entity.UserEndTicketReqEntity;
import com.qualalia.app.entity.UserEndTicketResEntity;
import com.qualalia.app.view.MyGridLayoutManager;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.qualalia.app.view.listDivider.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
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
import unnamed.ToastUtil;
import unnamed.Base64Utils;
import unnamed.ErrorDialogUtils;
import unnamed.DensityUtil2;
import unnamed.LoadingDialog;
import unnamed.CameraUtils;

/**
 * Registered with imgAdapter in initData, so the grid's add, remove and tap events arrive in
 * onAddClick, onReduceClick and onPhotoClick below.
 */
public class StatusDetailsActivity extends BaseActivity implements StatusDetailItemImgAdapter.StatusDetailPhotoListener {

    @BindView(R.id.rv_title)
    public RelativeLayout rvTitle;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_status_img)
    public ImageView ivStatusImg;
    @BindView(R.id.tv_task_name)
    public TextView tvTaskName;
    @BindView(R.id.tv_quantity)
    public TextView tvQuantity;
    @BindView(R.id.tv_product_name)
    public TextView tvProductName;
    @BindView(R.id.tv_practical_product)
    public TextView tvPracticalProduct;
    @BindView(R.id.tv_practical_product_name)
    public TextView tvPracticalProductName;
    @BindView(R.id.tv_practical_name)
    public TextView tvPracticalName;
    @BindView(R.id.tv_practical_count)
    public TextView tvPracticalCount;
    @BindView(R.id.tv_sort)
    public TextView tvSort;
    @BindView(R.id.tv_sort_count)
    public TextView tvSortCount;
    @BindView(R.id.tv_close_ticket)
    public TextView tvCloseTicket;
    @BindView(R.id.tv_product)
    public TextView tvProduct;
    @BindView(R.id.tv_img)
    public TextView tvImg;
    @BindView(R.id.ques)
    public TextView tvQues;
    @BindView(R.id.ques_num)
    public TextView tvQuesNum;
    @BindView(R.id.ques_real)
    public TextView tvQuesReal;
    @BindView(R.id.ques_num_real)
    public TextView tvQuesNumReal;
    @BindView(R.id.tv_quantity_count)
    public TextView tvQuantityCount;
    @BindView(R.id.ll_button)
    public LinearLayout llButton;
    @BindView(R.id.tv_store_feedback)
    public EditText tvStoreFeedback;
    @BindView(R.id.ll_suggest)
    public LinearLayout llSuggest;
    @BindView(R.id.rcv_suggest)
    public RecyclerView rcvSuggest;
    @BindView(R.id.recycleItemImg)
    public RecyclerView recycleItemImg;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.rv_show_pics)
    public RecyclerView rvShowPics;
    /**
     * Every path returned by the picker in onActivityResult, handed to CameraUtils.openCamera each
     * time permissions are confirmed.
     */
    public List<String> photoPaths;
    /**
     * Created over photoTasks itself, so any change to that list shows once notifyDataSetChanged
     * is called.
     */
    public StatusDetailItemImgAdapter imgAdapter;
    /**
     * Cap on photoTasks entries; when an insert makes the list longer than this, the last entry is
     * dropped.
     */
    public int maxPhotos = 4;
    /**
     * Intent bundle read in initData; onActivityResult overwrites it with the result's "data"
     * bundle.
     */
    public Bundle extras;
    public ReceiveTicketResEntity.BodyBean.ListDataBean ticketItem;
    /**
     * Selects which of the cases 11 to 16 in initData relabels the detail rows.
     */
    public int subTickType;
    /**
     * Owned by msgAdapter too, so loadMessages changes it in place and never replaces it.
     */
    public List<MsgByTicketIdResEntity.BodyBean> messages;
    public MsgByTicketIdAdapter msgAdapter;
    public UriAdapter uriAdapter;
    /**
     * Stays null when the ticket has no image string, and the thumbnail click listener reads it as
     * it stands.
     */
    public String[] imagePaths;
    /**
     * Created lazily by showProgressDialog on the first submit and reused after that.
     */
    public LoadingDialog progressDialog;
    /**
     * Photo grid rows: type 1 entries hold a photo path, and a type 0 entry with no path is the
     * slot kept at the end while there is room.
     */
    public List<RecordSubmitTaskEntity> photoTasks;     //条目项集合
    /**
     * Read by index in checkAndRequestPermissions, so the order write, record, camera must not
     * change.
     */
    public final static String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,

    };

    /**
     * 检查权限，如果权限拿不到就申请
     */
    public final void checkAndRequestPermissions() {
        // 检查权限
        int write = ContextCompat.checkSelfPermission(this, permissions[0]);
        // The three results are checked together, and the camera opens only when all of them are
        // granted.
        int record = ContextCompat.checkSelfPermission(this, permissions[1]);
        int camera = ContextCompat.checkSelfPermission(this, permissions[2]);
        if (write == PackageManager.PERMISSION_GRANTED
                && record == PackageManager.PERMISSION_GRANTED
                && camera == PackageManager.PERMISSION_GRANTED) {
            // photoPaths is passed so the camera helper can work with the paths collected so far.
            CameraUtils.openCamera(this, photoPaths);
        } else {
            //权限没有通过，申请权限
            ActivityCompat.requestPermissions(this, permissions, 321);
        }
    }

    /**
     * 提交反馈意见
     */
    public final void submitFeedback() {
        // Sends the feedback text plus every photo in the grid as one message on the current
        // ticket.
        CreateTicketMsgReqEntity req = new CreateTicketMsgReqEntity();
        req.setTicketId(ticketItem.getTicketId());
        req.setMsg(tvStoreFeedback.getText().toString());
        //图片转成base64编码
        List<CreateTicketMsgReqEntity.FilesBean> list = new ArrayList<>();
        // Only type 1 entries carry a file path; the type 0 add slot is skipped. Every file is
        // labelled "png" whatever its real format.
        for (int i = 0; i < photoTasks.size(); i++) {
            if (photoTasks.get(i).getType() == 1) {
                CreateTicketMsgReqEntity.FilesBean filesBean = new CreateTicketMsgReqEntity.FilesBean();
                filesBean.setSuffix("png");
                String base64FromPath = Base64Utils.fileToBase64(photoTasks.get(i).getPhotoPath());
                filesBean.setContent(base64FromPath);
                list.add(filesBean);
            }
        }
        req.setFiles(list);
        // The dialog is built only once and is shown again on each later submit.
        if (progressDialog == null) {
            showProgressDialog();
        }
        progressDialog.show();
        RequestExecutor.execute(this,
                RequestBuilder.createService(ShopApiService.class, "https://ticket.example").createTicketMsg(req),
                new ResponseCallback<BaseBodyResEntity>() {

                    @Override
                    public void onSuccess(BaseBodyResEntity baseBodyResEntity) {
                        // The callback may run after the dialog field is reset, so it is checked
                        // before close.
                        if (progressDialog != null) {
                            progressDialog.close();
                        }
                        // Both flags must be true; for example, isSuccess true with a false body
                        // still shows the server message and keeps the screen open.
                        if (baseBodyResEntity.isSuccess() && baseBodyResEntity.isBody()) {
                            finish();
                            ToastUtil.show(StatusDetailsActivity.this, "提交成功");
                        } else {
                            ErrorDialogUtils.showErrorDialog(StatusDetailsActivity.this, baseBodyResEntity.getMessage());
                        }
                    }

                    // On transport failure the screen stays open with its text and photos, so the
                    // user can submit again.
                    @Override
                    public void onFailure(String errMsg) {
                        if (progressDialog != null) {
                            progressDialog.close();
                        }
                        ToastUtil.show(StatusDetailsActivity.this, errMsg);
                    }
                });
    }

    /**
     * 查询工单跟踪信息
     */
    public final void loadMessages() {

        // Fetches the message trail for this ticket and shows it in rcvSuggest.
        if (ticketItem == null) {
            return;
        }
        MsgByTicketIdReqEntity req = new MsgByTicketIdReqEntity();
        req.setTicketId(ticketItem.getTicketId());
        RequestExecutor.execute(this,
                RequestBuilder.createService(ShopApiService.class, "https://ticket.example").getMsgByTicketId(req),
                new ResponseCallback<MsgByTicketIdResEntity>() {

                    @Override
                    public void onSuccess(MsgByTicketIdResEntity msgByTicketIdResEntity) {
                        // An empty body keeps the current list, so a failed or empty reply never
                        // clears messages already on screen.
                        if (msgByTicketIdResEntity.isSuccess() && msgByTicketIdResEntity.getBody().size() != 0) {
                            // clear then addAll keeps the same list instance that msgAdapter
                            // holds.
                            messages.clear();
                            messages.addAll(msgByTicketIdResEntity.getBody());
                            msgAdapter.notifyDataSetChanged();
                        }
                    }

                    // On failure the trail stays as it was and the error is shown.
                    @Override
                    public void onFailure(String errMsg) {
                        ToastUtil.show(StatusDetailsActivity.this, errMsg);
                    }
                });
    }

    /**
     * @Description: 将bundle中的图片加入图片列表
     */
    public final void addPhotoFromBundle() {
        // The "type" value picks how the grid is seeded: 0 adds only the add slot, and 2 adds the
        // photo passed in "photoPath" in front of an add slot.
        int isMain = extras.getInt("type");
        if (isMain == 0) {
            // 将整个条目作为一条数据放到  list 集合中
            RecordSubmitTaskEntity recordSubmitTask = new RecordSubmitTaskEntity();
            recordSubmitTask.setType(isMain);
            // At onCreate photoTasks is still empty, so index 0 makes this slot the list's only
            // entry.
            photoTasks.add(0, recordSubmitTask);
        } else if (isMain == 2) {
            String photoPath = extras.getString("photoPath");
            // 将整个条目作为一条数据放到  list 集合中
            RecordSubmitTaskEntity recordSubmitTask = new RecordSubmitTaskEntity();
            recordSubmitTask.setType(1);
            recordSubmitTask.setPhotoPath(photoPath);
            if (photoTasks.isEmpty()) {
                RecordSubmitTaskEntity addSlot = new RecordSubmitTaskEntity();
                addSlot.setType(0);
                photoTasks.add(addSlot);
            }
            // Inserted at size()-1 so the photo goes before the last entry, leaving the add slot
            // at the end.
            photoTasks.add(photoTasks.size() - 1, recordSubmitTask);
        }
        // Example with the cap of 4: three photos plus the slot make 4 entries, a fourth photo
        // makes 5, and removing the last entry (the slot) leaves four photos and no add button.
        if (photoTasks.size() > maxPhotos) {
            photoTasks.remove(photoTasks.size() - 1);
        }
        imgAdapter.notifyDataSetChanged();


    }


    //创建弹窗
    public final void showProgressDialog() {
        // Only the loading text is shown by submitFeedback, which closes the dialog itself; back
        // presses are blocked while it is up.
        progressDialog = new LoadingDialog(StatusDetailsActivity.this);
        progressDialog.setLoadingText("正在提交，请耐心等候");
        progressDialog.setSuccessText("上传成功");
        progressDialog.setFailedText("上传失败");
        progressDialog.setInterceptBack(true);
        progressDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        progressDialog.setRepeatCount(1);
    }

    /**
     * Must run after ButterKnife.bind because it configures the bound RecyclerViews and TextViews.
     */
    public final void initData() {
        extras = getIntent().getBundleExtra("data");
        messages = new ArrayList<>();
        photoTasks = new ArrayList<>();
        photoPaths = new ArrayList<>();
        // Both adapters get the live lists, so the other methods only mutate the lists and notify.
        imgAdapter = new StatusDetailItemImgAdapter(this, photoTasks);
        msgAdapter = new MsgByTicketIdAdapter(this, messages);
        rcvSuggest.setLayoutManager(new LinearLayoutManager(this));
        rcvSuggest.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_real_10), RecyclerView.VERTICAL));
        rcvSuggest.setAdapter(msgAdapter);
        // The grid has four columns, matching maxPhotos, so a full set of photos fills one row.
        recycleItemImg.setLayoutManager(new MyGridLayoutManager(this, 4));
        recycleItemImg.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil2.dp2px(this, 10.0F), false));
        recycleItemImg.setAdapter(imgAdapter);
        uriAdapter = new UriAdapter();
        rvShowPics.setLayoutManager(new MyGridLayoutManager(this, 4));
        rvShowPics.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_10), RecyclerView.HORIZONTAL));
        rvShowPics.setAdapter(uriAdapter);
        imgAdapter.setOnItemClickListener(this);
        subTickType = extras.getInt("subTickType");
        extras.getInt("status");
        // Without the parcelled ticket the method stops here, so the adapters are set up but no
        // labels, icons or images are filled in.
        ticketItem = extras.getParcelable("listBundle");

        if (ticketItem == null) {
            return;
        }

        // Each sub-type relabels or hides rows of one shared layout. A value outside 11 to 16
        // leaves the layout's default text and visibility.
        switch (subTickType) {
            case 11:
                tvTaskName.setText("有单无货");
                tvQuantity.setText("配送单号");
                tvProductName.setText("[" + ticketItem.getSkuId() + "]" + ticketItem.getSkuName() + "/" + ticketItem.getFormat());
                // Appending "" turns the value into a String, so setText(CharSequence) is called
                // and not the resource-id overload.
                tvQuantityCount.setText(ticketItem.getWmsReceiveId() + "");
                tvPracticalProduct.setText("下单方式");
                tvPracticalProductName.setText("- -");
                tvPracticalCount.setText(ticketItem.getAmount() + "");
                tvPracticalName.setVisibility(View.GONE);
                tvPracticalCount.setVisibility(View.GONE);
                tvImg.setVisibility(View.GONE);
                tvSortCount.setVisibility(View.VISIBLE);
                tvSort.setVisibility(View.VISIBLE);
                tvSortCount.setText(ticketItem.getAmount() + "");
                tvQues.setVisibility(View.GONE);
                tvQuesNum.setVisibility(View.GONE);
                tvQuesReal.setVisibility(View.GONE);
                tvQuesNumReal.setVisibility(View.GONE);


                break;
            case 12:
                tvTaskName.setText("发货量有误");
                tvProductName.setText("[" + ticketItem.getSkuId() + "]" + ticketItem.getSkuName() + "/" + ticketItem.getFormat());
                tvQuantityCount.setText(ticketItem.getAmount() + "");
                tvPracticalCount.setText(ticketItem.getRealAmount() + "");
                tvPracticalProduct.setVisibility(View.GONE);
                tvPracticalProductName.setVisibility(View.GONE);
                tvSort.setVisibility(View.GONE);
                tvSortCount.setVisibility(View.GONE);
                tvQues.setVisibility(View.GONE);
                tvQuesNum.setVisibility(View.GONE);
                tvQuesReal.setVisibility(View.GONE);
                tvQuesNumReal.setVisibility(View.GONE);
                break;
            case 13:
                tvTaskName.setText("签货不同");
                tvProductName.setText("[" + ticketItem.getSkuId() + "]" + ticketItem.getSkuName() + "/" + ticketItem.getFormat());
                tvQuantityCount.setText(ticketItem.getAmount() + "");
                tvPracticalProductName.setText(ticketItem.getRealSkuName());
                tvPracticalCount.setText(ticketItem.getRealAmount() + "");
                tvSort.setVisibility(View.GONE);
                tvSortCount.setVisibility(View.GONE);
                tvQues.setVisibility(View.GONE);
                tvQuesNum.setVisibility(View.GONE);
                tvQuesReal.setVisibility(View.GONE);
                tvQuesNumReal.setVisibility(View.GONE);
                break;
            case 14:
                tvTaskName.setText("有货无单");
                tvPracticalProductName.setText(ticketItem.getSkuName());
                tvPracticalCount.setText(ticketItem.getRealAmount() + "");
                tvProduct.setVisibility(View.GONE);
                tvQuantity.setVisibility(View.GONE);
                tvProductName.setVisibility(View.GONE);
                tvQuantityCount.setVisibility(View.GONE);
                tvSort.setVisibility(View.GONE);
                tvSortCount.setVisibility(View.GONE);
                tvQues.setVisibility(View.GONE);
                tvQuesNum.setVisibility(View.GONE);
                tvQuesReal.setVisibility(View.GONE);
                tvQuesNumReal.setVisibility(View.GONE);
                break;
            case 15:
                tvProductName.setText("[" + ticketItem.getSkuId() + "]" + ticketItem.getSkuName() + "/" + ticketItem.getFormat());
                tvPracticalProduct.setText("备注");
                tvPracticalCount.setVisibility(View.GONE);
                tvPracticalName.setVisibility(View.GONE);
                tvSortCount.setVisibility(View.GONE);
                tvSort.setVisibility(View.GONE);
                // In this case the remark takes the place of the product field; case 16 shows the
                // remark in the sort row instead.
                tvPracticalProductName.setText(ticketItem.getTicket().getRemark());
                tvTaskName.setText("其他");
                tvQues.setVisibility(View.GONE);
                tvQuesNum.setVisibility(View.GONE);
                tvQuesReal.setVisibility(View.GONE);
                tvQuesNumReal.setVisibility(View.GONE);
                break;
            case 16:
                tvTaskName.setText("质量问题");
                tvProductName.setText("[" + ticketItem.getSkuId() + "]" + ticketItem.getSkuName() + "/" + ticketItem.getFormat());
                tvQuantityCount.setText(ticketItem.getAmount() + "");
                // The row pair showing realAmount and confirmAmount is kept only when the ticket
                // status is 3; any other status hides all four question views.
                if (ticketItem.getTicket().getStatus() == 3) {
                    tvQuesNum.setText(ticketItem.getRealAmount() + "");
                    // confirmAmount can be null and shows as "- -"; otherwise concatenation would
                    // print the word null.
                    if (ticketItem.getConfirmAmount() == null) {
                        tvQuesNumReal.setText("- -");
                    } else {
                        tvQuesNumReal.setText(ticketItem.getConfirmAmount() + "");
                    }
                } else {
                    tvQues.setVisibility(View.GONE);
                    tvQuesNum.setVisibility(View.GONE);
                    tvQuesReal.setVisibility(View.GONE);
                    tvQuesNumReal.setVisibility(View.GONE);
                }
                tvPracticalProductName.setVisibility(View.GONE);
                tvPracticalProduct.setVisibility(View.GONE);
                tvPracticalCount.setVisibility(View.GONE);
                tvPracticalName.setVisibility(View.GONE);
                tvSort.setText("备注");
                tvSortCount.setText(ticketItem.getTicket().getRemark());
                break;
        }
        // Statuses 0 to 2 keep the feedback input and buttons; 3 hides them so the ticket can no
        // longer be answered. Other values leave the layout defaults.
        switch (ticketItem.getTicket().getStatus()) {
            case 0:
            case 1:
            case 2:
                llButton.setVisibility(View.VISIBLE);
                llSuggest.setVisibility(View.VISIBLE);
                break;
            case 3:
                llButton.setVisibility(View.GONE);
                llSuggest.setVisibility(View.GONE);

                break;
        }

        // This switch reads the item's own status, not the ticket's, and picks the badge icon;
        // values outside 0 to 4 leave the default image.
        switch (ticketItem.getStatus()) {
            case 0:
                ivStatusImg.setImageResource(R.mipmap.ic_dealing);
                break;
            case 1:
                ivStatusImg.setImageResource(R.mipmap.ic_need_add);
                break;
            case 2:
                ivStatusImg.setImageResource(R.mipmap.ic_reject);
                break;
            case 3:
                ivStatusImg.setImageResource(R.mipmap.ic_pass);
                break;
            case 4:
                ivStatusImg.setImageResource(R.mipmap.ic_ticket_close);
                break;

        }
        // The stored images form one string joined by "|". The bar is escaped because split takes
        // a regex, so "a.jpg|b.jpg" gives two paths.
        if (ticketItem.getImg().length() > 0) {
            imagePaths = ticketItem.getImg().split("\\|");
            uriAdapter.updatePaths(this, imagePaths, 2);
        }
    }


    /**
     * Adds the picker's results to the photo grid, with the same insert-before-last and trim rule
     * as addPhotoFromBundle.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only a successful result for REQUEST_CODE_PICK is handled; anything else is passed to
            // super and otherwise ignored.
            if (requestCode == CameraUtils.REQUEST_CODE_PICK) {
                if (data != null) {
                    // The result's "data" bundle replaces extras, so later reads of extras see
                    // these values rather than the launching intent's.
                    extras = data.getBundleExtra("data");
                    // A multi-path result is walked path by path; when there is no list, the
                    // single path is read instead.
                    if (PickerResult.getPathList(data) != null) {
                        for (int i = 0; i < PickerResult.getPathList(data).size(); i++) {
                            RecordSubmitTaskEntity recordSubmitTask = new RecordSubmitTaskEntity();
                            recordSubmitTask.setType(1);
                            recordSubmitTask.setPhotoPath(PickerResult.getPathList(data).get(i));
                            photoPaths.add(PickerResult.getPathList(data).get(i));
                            photoTasks.add(photoTasks.size() - 1, recordSubmitTask);
                            // The trim runs after each insert, so with one free slot and three
                            // picked paths, the first fills the grid and removes the add slot, and
                            // each later path is inserted before the last photo, which is then
                            // removed.
                            if (photoTasks.size() > maxPhotos) {
                                photoTasks.remove(photoTasks.size() - 1);
                            }
                        }
                    } else {
                        RecordSubmitTaskEntity recordSubmitTask = new RecordSubmitTaskEntity();
                        recordSubmitTask.setType(1);
                        recordSubmitTask.setPhotoPath(PickerResult.getPath(data));
                        photoPaths.add(PickerResult.getPath(data));
                        photoTasks.add(photoTasks.size() - 1, recordSubmitTask);
                        if (photoTasks.size() > maxPhotos) {
                            photoTasks.remove(photoTasks.size() - 1);
                        }
                    }
                    imgAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * The order matters: views are bound before initData, initData creates the lists and
     * ticketItem that the next three calls read, and the click wiring needs uriAdapter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_details);
        ButterKnife.bind(this);
        initData();
        loadMessages();
        addPhotoFromBundle();
        bindClickListeners();

    }

    /**
     * Handles only the reply to the 321 request; on success the user must tap add again, because
     * the camera is not opened from here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 判断返回的情况
        if (requestCode == 321 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
            // 有无被勾选查看权限情况
            String permission = permissions[i];
            /**
             *  false      Never ask again :被勾选
             *
             *  true        Deny:没有被勾选
             */

            int result = grantResults[i];
            // Each permission and its result are inspected, so a refused record or camera
            // permission leads to the settings too.
            if (result != PackageManager.PERMISSION_GRANTED) {
                boolean isGetPermission =
                        this.shouldShowRequestPermissionRationale(permission);

                // false after a denial means the system will no longer prompt, so the only way
                // left is the app's settings page.
                if (!isGetPermission) {
                    // 引导用户去设置中开启权限
                    showPermissionDialog();
                    break;
                }
            }
            }
        }
    }

    /**
     * Back finishes without saving; closing the ticket goes through the server first.
     */
    @OnClick({R.id.iv_back, R.id.tv_close_ticket})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_close_ticket:
                closeTicket();
                break;
        }
    }


    /**
     * Wires the submit button and the thumbnails of the ticket's existing images; it is called
     * once from onCreate after initData.
     */
    @SuppressLint("CheckResult")
    public final void bindClickListeners() {
        //提交
        RxView.clicks(tvSubmit)
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) {
                        if (TextUtils.isEmpty(tvStoreFeedback.getText().toString())) {
                            ToastUtil.showHint(StatusDetailsActivity.this, "请输入反馈内容");
                            return;
                        } else if (countPhotosOfType(1) == 0 && ticketItem.getTicket().getStatus() != 2) {
                            ToastUtil.showHint(StatusDetailsActivity.this, "请拍照");
                            return;
                        }
                        submitFeedback();
                    }
                });
        // Any thumbnail opens the viewer with the whole imagePaths list and type 3; the tapped
        // position is not passed on.
        uriAdapter.setOnItemClickListener(new UriAdapter.PhotoClickListener() {
            @Override
            public void onPhotoClick(int position) {
                Bundle bundle = new Bundle();
                List<String> strings = Arrays.asList(imagePaths);
                ArrayList<String> arrayList = new ArrayList<>(strings);
                bundle.putStringArrayList("list", arrayList);
                bundle.putInt("type", 3);
                ActivityNavigator.startActivity(StatusDetailsActivity.this, ShowImagePageActivity.class, bundle);
            }

            // Removal does nothing because these images come from the ticket and this list has no
            // remove handling.
            @Override
            public void onPhotoRemove(int position) {
            }
        });
    }

    /**
     * @Description: 没有通过权限的状态
     */
    public final void showPermissionDialog() {

        // Shown after a permanent denial: "退出" finishes the activity and "设置" opens the app's
        // settings page.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");
        builder.setMessage("当前应用缺少必要权限，\n请点击设置打开所需权限。");
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 关闭当前页面
                finish();
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //跳转到设置界面
                openAppSettings();
            }
        });

        builder.show();
    }

    /**
     * @Description: 跳转到设置界面
     */
    public final void openAppSettings() {
        // Opens the system details screen for this package, built from a "package:" URI, where the
        // user can grant the permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * 工单结案
     */
    public final void closeTicket() {

        // Asks the server to end this ticket, finishing only when it confirms.
        UserEndTicketReqEntity req = new UserEndTicketReqEntity();
        req.setTicketId(ticketItem.getTicketId());

        RequestExecutor.execute(this,
                RequestBuilder.createService(ShopApiService.class, "https://ticket.example").endUserTicket(req),
                new ResponseCallback<UserEndTicketResEntity>() {

                    @Override
                    public void onSuccess(UserEndTicketResEntity userEndTicketResEntity) {
                        // As in submitFeedback, isSuccess and a true body are both needed;
                        // otherwise the server message is shown and the screen stays open.
                        if (userEndTicketResEntity.isSuccess() && userEndTicketResEntity.isBody()) {
                            finish();
                        } else {
                            ErrorDialogUtils.showErrorDialog(StatusDetailsActivity.this, userEndTicketResEntity.getMessage());
                        }

                    }

                    // Transport errors are shown, and the user can tap close again.
                    @Override
                    public void onFailure(String errMsg) {
                        ToastUtil.show(StatusDetailsActivity.this, errMsg);
                    }
                });

    }


    /**
     * Counts photoTasks entries with the given type: 1 counts real photos for submit validation, 0
     * detects whether the add slot is present.
     */
    public final int countPhotosOfType(int type) {
        int count = 0;
        for (int i = 0; i < photoTasks.size(); i++) {
            int type1 = photoTasks.get(i).getType();
            if (type1 == type) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onAddClick() {
        // Tapping the add slot first goes through the permission check, which opens the camera
        // only when all three permissions are held.
        checkAndRequestPermissions();
    }

    @Override
    public void onReduceClick(int position) {
        // position is the adapter index, so it indexes photoTasks directly and shifts the later
        // entries down.
        photoTasks.remove(position);
        // After a removal the list is below the cap, so if the slot was trimmed away it is
        // appended again; for example, four photos minus one gives three plus the slot.
        if (photoTasks.size() - 1 <= maxPhotos) {
            int i1 = countPhotosOfType(0);
            if (i1 == 0) {
                RecordSubmitTaskEntity recordSubmitTask = new RecordSubmitTaskEntity();
                recordSubmitTask.setType(0);
                photoTasks.add(photoTasks.size(), recordSubmitTask);
            }
        }
        imgAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPhotoClick(int position) {
        // Shows the local file for this entry; the tap is expected on photo entries, since the add
        // slot has no path.
        String photoPath = photoTasks.get(position).getPhotoPath();
        Base64Utils.showPhoto(this, photoPath);
    }
}
