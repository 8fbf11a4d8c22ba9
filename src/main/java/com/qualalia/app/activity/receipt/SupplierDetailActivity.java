/*
 * Shows one return ticket (to warehouse or to supplier) opened from a row of WarehouseBackFragment
 * or SupplierBackFragment, which pass the row under "listDataBean". As on the receiving ticket
 * screen (StatusDetailsActivity) it shows the ticket's message trail, lets the store answer with
 * text and photos, and close the ticket; a ticket that is closed (status 3) keeps only the trail.
 */
package com.qualalia.app.activity.receipt;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.activity.ReceiveTicketHelper;
import com.qualalia.app.activity.inventory.ShowImagePageActivity;
import com.qualalia.app.adapter.MsgByTicketIdAdapter;
import com.qualalia.app.adapter.StatusDetailItemImgAdapter;
import com.qualalia.app.adapter.UriAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.BaseBodyResEntity;
import com.qualalia.app.entity.CreateTicketMsgReqEntity;
import com.qualalia.app.entity.MsgByTicketIdReqEntity;
import com.qualalia.app.entity.MsgByTicketIdResEntity;
import com.qualalia.app.entity.QueryReturnTicketResEntity;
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

import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ActivityNavigator;
import unnamed.Base64Utils;
import unnamed.CameraUtils;
import unnamed.DensityUtil2;
import unnamed.ErrorDialogUtils;
import unnamed.LoadingDialog;
import unnamed.PickerResult;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * Implements the photo grid listener, so the add, remove and photo taps from imgAdapter land in
 * onAddClick, onReduceClick and onPhotoClick below.
 */
public class SupplierDetailActivity extends BaseActivity implements StatusDetailItemImgAdapter.StatusDetailPhotoListener {

    public ImageView ivBack;
    public TextView tvTaskName;
    public RelativeLayout rvTitle;
    public ImageView ivStatusImg;
    public TextView tvProduct;
    public TextView tvQuantity;
    public TextView tvQues;
    public TextView tvQuesReal;
    public TextView tvPracticalProduct;
    public TextView tvPracticalName;
    public TextView tvSort;
    public TextView tvImg;
    public TextView tvProductName;
    public TextView tvQuantityCount;
    public TextView tvQuesNum;
    public TextView tvQuesNumReal;
    public TextView tvPracticalProductName;
    public TextView tvPracticalCount;
    public TextView tvSortCount;
    public RecyclerView rcvSuggest;
    public EditText tvStoreFeedback;
    public RecyclerView recycleItemImg;
    public LinearLayout llSuggest;
    public TextView tvSubmit;
    public TextView tvCloseTicket;
    public LinearLayout llButton;
    public TextView tvExitReason;
    public TextView tvExitProductResult;
    public TextView tvWarehouseNum;
    public TextView tvExitProductNum;
    public LinearLayout llWarehouse;
    public LinearLayout llShowPics;
    public RecyclerView rvShowPics;

    /**
     * Read from the intent extras in initData; it stays null when the "data" bundle or its
     * "listDataBean" entry is absent, and onCreate then stops early.
     */
    public QueryReturnTicketResEntity.BodyBean.ListDataBean ticketItem;
    /**
     * The message trail shown by msgAdapter; it is refilled in place because the adapter holds
     * this same list.
     */
    public List<MsgByTicketIdResEntity.BodyBean> messages;
    public MsgByTicketIdAdapter msgAdapter;
    /**
     * Photo grid rows: type 1 entries hold a photo path, a type 0 entry at the end is the add tile.
     */
    public List<RecordSubmitTaskEntity> photoTasks;
    public StatusDetailItemImgAdapter imgAdapter;
    /**
     * Every picked path is appended here, and the same list is passed to CameraUtils.openCamera.
     */
    public List<String> photoPaths;
    /**
     * Caps the size of photoTasks with the add tile counted: three photos plus the tile fit, and a
     * fourth photo pushes the tile out.
     */
    public int maxPhotos = 4;
    public UriAdapter uriAdapter;
    /**
     * Stays null when the ticket has no images; when set, it is also copied into the bundle for
     * the full-screen viewer.
     */
    public String[] imagePaths;
    /**
     * Created on the first feedback submit and reused after that.
     */
    public LoadingDialog progressDialog;
    /**
     * onAddClick checks these one by one and requests all three together under request code 321.
     */
    public final static String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_detail);
        ButterKnife.bind(this);
        initData();
        // Without a ticket, no request is made and no listener is attached, since the message
        // load, feedback and close calls all read ticketItem.
        if (ticketItem == null) {
            return;
        }
        loadMessages();
        bindClickListeners();
    }

    public final void initData() {
        messages = new ArrayList<>();
        photoTasks = new ArrayList<>();
        photoPaths = new ArrayList<>();
        // Seeding the list with a type 0 entry makes the grid show the add button before any photo
        // exists.
        RecordSubmitTaskEntity addTile = new RecordSubmitTaskEntity();
        addTile.setType(0);
        photoTasks.add(addTile);
        imgAdapter = new StatusDetailItemImgAdapter(this, photoTasks);
        imgAdapter.setOnItemClickListener(this);
        msgAdapter = new MsgByTicketIdAdapter(this, messages);
        rcvSuggest.setLayoutManager(new LinearLayoutManager(this));
        rcvSuggest.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_real_10), RecyclerView.VERTICAL));
        rcvSuggest.setAdapter(msgAdapter);
        recycleItemImg.setLayoutManager(new MyGridLayoutManager(this, 4));
        // Four columns with 10 dp between cells, matching the span count of the layout manager
        // above.
        recycleItemImg.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil2.dp2px(this, 10.0F), false));
        recycleItemImg.setAdapter(imgAdapter);
        uriAdapter = new UriAdapter();
        rvShowPics.setLayoutManager(new MyGridLayoutManager(this, 4));
        rvShowPics.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_10), RecyclerView.HORIZONTAL));
        rvShowPics.setAdapter(uriAdapter);

        // The adapters and layout managers are attached before the extras are read, so every list
        // view has an adapter even when the ticket is missing.
        Bundle extras = getIntent().getBundleExtra("data");
        ticketItem = extras == null ? null : extras.getParcelable("listDataBean");
        if (ticketItem == null) {
            return;
        }
        // The nested ticket supplies the type name, status and remark, while the outer item
        // supplies goods, amounts, supplier and images.
        QueryReturnTicketResEntity.BodyBean.ListDataBean.TicketBean ticket = ticketItem.getTicket();
        tvTaskName.setText(ticket.getSubticketTypeStr());
        tvProductName.setText("[" + ticketItem.getSkuId() + "]" + ticketItem.getSkuName() + "/" + ticketItem.getFormat());
        tvQuantityCount.setText(ticketItem.getReceiveAmount() + "");
        tvQuesNum.setText(ticketItem.getReturnAmount() + "");
        tvQuesNumReal.setText(ticketItem.getConfirmAmount() + "");
        tvPracticalProductName.setText(ticketItem.getSupplierName());
        // The stored proportion is multiplied by 100 before "%" is added, so a ratio of 0.25 reads
        // as 25 percent.
        tvPracticalCount.setText((ticketItem.getReturnProportion() * 100) + "%");
        tvSortCount.setText(ticket.getStatusStr());
        tvExitReason.setText(ticket.getRemark());
        tvExitProductResult.setText(ticketItem.getStatusStr());
        tvWarehouseNum.setText(ticketItem.getWmsReceiveId() + "");
        tvExitProductNum.setText(ticketItem.getReturnAmount() + "");
        // The icon follows the item's own status 0 to 4; any other value keeps the image set in
        // the layout.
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
        // A closed ticket can no longer be answered.
        if (ticket.getStatus() == 3) {
            llButton.setVisibility(View.GONE);
            llSuggest.setVisibility(View.GONE);
        }
        // The stored images form one string joined by "|".
        if (!TextUtils.isEmpty(ticketItem.getImg())) {
            // The bar is escaped because split takes a regex, where a bare "|" is alternation that
            // matches the empty string; "a.png|b.png" splits into "a.png" and "b.png".
            imagePaths = ticketItem.getImg().split("\\|");
            uriAdapter.updatePaths(this, imagePaths, 2);
        } else {
            // With no images the whole picture section is hidden and imagePaths stays null.
            llShowPics.setVisibility(View.GONE);
        }
    }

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

    @SuppressLint("CheckResult")
    public final void bindClickListeners() {
        RxView.clicks(tvSubmit)
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // Only the feedback text is required, and it is not trimmed; photos are
                    // optional.
                    if (TextUtils.isEmpty(tvStoreFeedback.getText().toString())) {
                        ToastUtil.showHint(SupplierDetailActivity.this, "请输入反馈内容");
                        return;
                    }
                    submitFeedback();
                });
        uriAdapter.setOnItemClickListener(new UriAdapter.PhotoClickListener() {
            @Override
            public void onPhotoClick(int position) {
                Bundle bundle = new Bundle();
                // The whole image list is copied into an ArrayList, the type putStringArrayList
                // takes, together with the viewer type 3.
                bundle.putStringArrayList("list", new ArrayList<>(Arrays.asList(imagePaths)));
                bundle.putInt("type", 3);
                ActivityNavigator.startActivity(SupplierDetailActivity.this, ShowImagePageActivity.class, bundle);
            }

            @Override
            public void onPhotoRemove(int position) {
            }
        });
    }

    public final void loadMessages() {
        MsgByTicketIdReqEntity req = new MsgByTicketIdReqEntity();
        req.setTicketId(ticketItem.getTicketId());
        // The ticket calls in this class use RequestBuilder.create with an explicit base URL in
        // place of the default service address.
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class, "http://ticket.example").getMsgByTicketId(req),
                new ResponseCallback<MsgByTicketIdResEntity>() {
                    @Override
                    public void onSuccess(MsgByTicketIdResEntity res) {
                        // A failed reply, or one with an empty body, leaves the trail already
                        // shown as it is.
                        if (res.isSuccess() && res.getBody() != null && res.getBody().size() != 0) {
                            messages.clear();
                            messages.addAll(res.getBody());
                            msgAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        ToastUtil.show(SupplierDetailActivity.this, errMsg);
                    }
                });
    }

    public final void submitFeedback() {
        CreateTicketMsgReqEntity req = new CreateTicketMsgReqEntity();
        req.setTicketId(ticketItem.getTicketId());
        req.setMsg(tvStoreFeedback.getText().toString());
        List<CreateTicketMsgReqEntity.FilesBean> list = new ArrayList<>();
        // Only type 1 entries are sent, so the add tile is skipped; each photo is read as Base64
        // and labelled png, and with no photos the files list is sent empty.
        for (RecordSubmitTaskEntity task : photoTasks) {
            if (task.getType() == 1) {
                CreateTicketMsgReqEntity.FilesBean file = new CreateTicketMsgReqEntity.FilesBean();
                file.setSuffix("png");
                file.setContent(Base64Utils.fileToBase64(task.getPhotoPath()));
                list.add(file);
            }
        }
        req.setFiles(list);
        // The dialog is built lazily and shown again on each later submit.
        if (progressDialog == null) {
            progressDialog = ReceiveTicketHelper.newSubmitDialog(this);
        }
        progressDialog.show();
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class, "http://ticket.example").createTicketMsg(req),
                new ResponseCallback<BaseBodyResEntity>() {
                    @Override
                    public void onSuccess(BaseBodyResEntity res) {
                        // The dialog is closed first in both callbacks, so an error never leaves
                        // it on screen.
                        progressDialog.close();
                        // Success needs both the success flag and a true body; any other reply
                        // shows the server message in an error dialog and keeps the screen open.
                        if (res.isSuccess() && res.isBody()) {
                            finish();
                            ToastUtil.show(SupplierDetailActivity.this, "提交成功");
                        } else {
                            ErrorDialogUtils.showErrorDialog(SupplierDetailActivity.this, res.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        progressDialog.close();
                        ToastUtil.show(SupplierDetailActivity.this, errMsg);
                    }
                });
    }

    public final void closeTicket() {
        UserEndTicketReqEntity req = new UserEndTicketReqEntity();
        req.setTicketId(ticketItem.getTicketId());
        // Closing sends only the ticket id, shows no dialog and finishes the screen once the
        // server returns a true body.
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class, "http://ticket.example").endUserTicket(req),
                new ResponseCallback<UserEndTicketResEntity>() {
                    @Override
                    public void onSuccess(UserEndTicketResEntity res) {
                        if (res.isSuccess() && res.isBody()) {
                            finish();
                        } else {
                            ErrorDialogUtils.showErrorDialog(SupplierDetailActivity.this, res.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        ToastUtil.show(SupplierDetailActivity.this, errMsg);
                    }
                });
    }

    /**
     * Counts the grid entries of one type; onReduceClick calls it with 0 to find out whether the
     * add tile is still present.
     */
    public final int countPhotosOfType(int type) {
        int count = 0;
        for (RecordSubmitTaskEntity task : photoTasks) {
            if (task.getType() == type) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onAddClick() {
        // If any of the three permissions is missing, all three are requested together under code
        // 321; otherwise the camera opens at once.
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, permissions[2]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, 321);
        } else {
            CameraUtils.openCamera(this, photoPaths);
        }
    }

    @Override
    public void onReduceClick(int position) {
        // The position comes from the adapter and indexes photoTasks directly.
        photoTasks.remove(position);
        // A full grid has no add tile, so after a removal one is appended: removing index 1 from
        // four photos leaves three photos followed by the tile.
        if (countPhotosOfType(0) == 0) {
            RecordSubmitTaskEntity addTile = new RecordSubmitTaskEntity();
            addTile.setType(0);
            photoTasks.add(addTile);
        }
        imgAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPhotoClick(int position) {
        // The position indexes photoTasks, whose type 1 entries carry the photo path.
        Base64Utils.showPhoto(this, photoTasks.get(position).getPhotoPath());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == CameraUtils.REQUEST_CODE_PICK && data != null) {
            List<String> picked = new ArrayList<>();
            // A multi-select result carries a path list, otherwise the single path is read from
            // the intent.
            if (PickerResult.getPathList(data) != null) {
                picked.addAll(PickerResult.getPathList(data));
            } else {
                picked.add(PickerResult.getPath(data));
            }
            // Each photo goes before the add tile; past the cap the last entry is dropped.
            for (String path : picked) {
                RecordSubmitTaskEntity task = new RecordSubmitTaskEntity();
                task.setType(1);
                task.setPhotoPath(path);
                photoPaths.add(path);
                // Inserting at size - 1 keeps the add tile last: the list holding only the tile
                // becomes the new photo followed by the tile.
                photoTasks.add(photoTasks.size() - 1, task);
                // With three photos and the tile, adding a fourth makes five entries, which is
                // over 4, so the tile is removed and four photos remain.
                if (photoTasks.size() > maxPhotos) {
                    photoTasks.remove(photoTasks.size() - 1);
                }
            }
            imgAdapter.notifyDataSetChanged();
        }
    }
}
