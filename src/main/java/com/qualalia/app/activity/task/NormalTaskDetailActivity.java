/*
 * Shows the read-only detail of one store task item. The item id comes from the launching Intent,
 * and every onResume reloads the detail from the server. Key-value rows, standard example pictures
 * and submitted pictures or videos each live in a list that is shared with its RecyclerView
 * adapter. Each load therefore clears and refills those lists in place, then notifies the adapter.
 * The check type saved by each load later decides whether tapping a submitted item opens a video
 * player or a photo dialog.
 */
package com.qualalia.app.activity.task;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.NormalDetailKeyListAdapter;
import com.qualalia.app.adapter.NormalStandardAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.NormalTaskListReq;
import com.qualalia.app.entity.NormalTaskListRes;
import com.qualalia.app.view.dialog.ShowPhotoDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * 门店日常任务详情
 */
public class NormalTaskDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_task_name)
    public TextView tvTaskName;
    @BindView(R.id.rv_title)
    public RelativeLayout rvTitle;
    @BindView(R.id.tv_deal_des)
    public TextView tvDealDes;
    @BindView(R.id.tv_deal_name)
    public TextView tvDealName;
    @BindView(R.id.cl_content_head)
    public ConstraintLayout clContentHead;
    @BindView(R.id.tv_task_des)
    public TextView tvTaskDes;
    @BindView(R.id.iv_check_result)
    public ImageView ivCheckResult;
    @BindView(R.id.tv_check_info_ex)
    public TextView tvCheckInfoEx;
    @BindView(R.id.cl_not_content)
    public ConstraintLayout clNotContent;
    @BindView(R.id.rv_detail_key)
    public RecyclerView rvDetailKey;
    @BindView(R.id.tv_do_standard_ex)
    public TextView tvDoStandardEx;
    @BindView(R.id.rv_pic_standard)
    public RecyclerView rvPicStandard;
    @BindView(R.id.cv_head_content)
    public CardView cvHeadContent;
    @BindView(R.id.tv_upload_pic_ex)
    public TextView tvUploadPicEx;
    @BindView(R.id.rv_upload_pic)
    public RecyclerView rvUploadPic;
    @BindView(R.id.tv_desc_ex)
    public TextView tvDescEx;
    @BindView(R.id.tv_des)
    public TextView tvDes;
    @BindView(R.id.tv_check_remark)
    public TextView tvCheckRemark;
    @BindView(R.id.sl_content_view)
    public ScrollView slContentView;
    @BindView(R.id.linearLayout14)
    public ConstraintLayout linearLayout14;

    /**
     * One dialog instance serves both picture grids; the isAdded checks keep it from being shown
     * while it is already attached.
     */
    public ShowPhotoDialog mShowPhotoDialog;
    /**
     * 条目的key-value
     */
    public List<NormalTaskListRes.BodyBean.KvListBean> mKvList;
    /**
     * 要求图片
     */
    public List<String> mPictureStandards;
    /**
     * 提交图片
     */
    public List<String> mSubmitPicture;
    /**
     * 门店任务key的adapter
     */
    public NormalDetailKeyListAdapter detailKeyAdapter;
    /**
     * 要求图片的adapter
     */
    public NormalStandardAdapter pictureStandardAdapter;
    /**
     * 门店返回的提交的信息adapter
     */
    public NormalStandardAdapter submitPictureAdapter;
    /**
     * 审核类型
     */
    public int mCheckType;

    /**
     * 条目的id
     */
    public long mSubTaskId;

    /**
     * Order matters: the layout must be set before binding, binding must happen before initViews
     * touches the views, and setListeners needs the adapters that initViews creates.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_check_detail);
        ButterKnife.bind(this);
        initViews();
        setListeners();
    }

    /**
     * Creates the empty backing lists and their adapters before any data arrives, so the adapters
     * always point at these same list objects.
     */
    public final void initViews() {
        tvTaskName.setText("门店任务详情");
        mKvList = new ArrayList<>();
        mPictureStandards = new ArrayList<>();
        mSubmitPicture = new ArrayList<>();
        mShowPhotoDialog = new ShowPhotoDialog();
        // Without a "data" bundle, or without "subTaskId" in it, mSubTaskId stays 0 and that 0 is
        // what loadDetail sends.
        Bundle extras = getIntent().getBundleExtra("data");
        if (extras != null) {
            mSubTaskId = extras.getLong("subTaskId", 0);
        }

        // Key-value rows are shown as a vertical list.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        rvDetailKey.setLayoutManager(manager);
        detailKeyAdapter = new NormalDetailKeyListAdapter(R.layout.item_normal_task, mKvList);
        rvDetailKey.setAdapter(detailKeyAdapter);


        // Standard pictures use a five-column grid, so seven pictures show as a row of 5 and a row
        // of 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        rvPicStandard.setLayoutManager(gridLayoutManager);
        pictureStandardAdapter = new NormalStandardAdapter(this, R.layout.item_pic_show_no_delete, mPictureStandards);
        rvPicStandard.setAdapter(pictureStandardAdapter);


        // Submitted items use three columns but the same no-delete item layout as the standard
        // grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        submitPictureAdapter = new NormalStandardAdapter(this, R.layout.item_pic_show_no_delete, mSubmitPicture);
        rvUploadPic.setLayoutManager(layoutManager);
        rvUploadPic.setAdapter(submitPictureAdapter);

    }

    /**
     * Tap positions index directly into the list behind each adapter, so the lists must match what
     * the adapters show.
     */
    public final void setListeners() {
        pictureStandardAdapter.setClickListener(new NormalStandardAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Arguments are replaced on each tap, so the dialog always shows the picture that
                // was just tapped.
                if (!mShowPhotoDialog.isAdded()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pic", mPictureStandards.get(position));
                    mShowPhotoDialog.setArguments(bundle);
                    mShowPhotoDialog.show(getSupportFragmentManager(), "mShowPhotoDialog");
                }

            }
        });
        submitPictureAdapter.setClickListener(new NormalStandardAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Uses the check type from the latest load: 2 passes the item URL to
                // VideoPlayActivity as "videoUrl", and 1 opens the photo dialog. Any other value,
                // including the 0 held before the first load, ignores the tap.
                if (mCheckType == 2) {
                    submitPictureAdapter.setMediaType(2);
                    Bundle bundle = new Bundle();
                    bundle.putString("videoUrl", mSubmitPicture.get(position));
                    ActivityNavigator.startActivity(NormalTaskDetailActivity.this, VideoPlayActivity.class, bundle);
                } else if (mCheckType == 1) {
                    if (!mShowPhotoDialog.isAdded()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("pic", mSubmitPicture.get(position));
                        mShowPhotoDialog.setArguments(bundle);
                        mShowPhotoDialog.show(getSupportFragmentManager(), "mShowPhotoDialog");
                    }
                }
            }
        });
    }

    /**
     * Reloads on every resume, so coming back from the video player or another screen refreshes
     * the detail.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadDetail();
    }

    /**
     * 获取条目详情
     */
    public final void loadDetail() {
        // The request carries only the item id read in initViews.
        NormalTaskListReq req = new NormalTaskListReq();
        req.setSubTaskId(mSubTaskId);
        RequestExecutor.execute(this,
                RequestBuilder.create(ShopApiService.class, "http://api.shop.example/operation/")
                        .getNormalTaskList(req),
                new ResponseCallback<NormalTaskListRes>() {
                    @Override
                    public void onSuccess(NormalTaskListRes response) {
                        // The screen changes only for a response that reports success and has a
                        // body; otherwise all views keep their previous contents.
                        if (response.isSuccess()) {
                            NormalTaskListRes.BodyBean body = response.getBody();
                            if (body != null) {
                                tvDealName.setText(body.getTaskName());

                                // Cleared and refilled rather than replaced, because the adapter
                                // holds this exact list object.
                                mKvList.clear();
                                mKvList.addAll(body.getKvList());
                                detailKeyAdapter.notifyDataSetChanged();

                                mPictureStandards.clear();
                                // Standard pictures are always shown as images, media type 0,
                                // whatever the check type is.
                                pictureStandardAdapter.setMediaType(0);
                                // A null or empty picture list hides both the label and the grid;
                                // the list is still cleared above, so pictures from an earlier
                                // load do not linger.
                                if (body.getStandardPics() == null || body.getStandardPics().size() == 0) {
                                    tvDoStandardEx.setVisibility(View.GONE);
                                    rvPicStandard.setVisibility(View.GONE);
                                } else {
                                    tvDoStandardEx.setVisibility(View.VISIBLE);
                                    rvPicStandard.setVisibility(View.VISIBLE);
                                    mPictureStandards.addAll(body.getStandardPics());
                                }
                                pictureStandardAdapter.notifyDataSetChanged();

                                submitPictureAdapter.notifyDataSetChanged();
                                // Only null hides the submit remark; an empty string keeps the
                                // label visible with blank text.
                                if (body.getSubmitRemark() == null) {
                                    tvDes.setVisibility(View.GONE);
                                    tvDescEx.setVisibility(View.GONE);
                                } else {
                                    tvDes.setVisibility(View.VISIBLE);
                                    tvDescEx.setVisibility(View.VISIBLE);
                                    tvDes.setText(body.getSubmitRemark());
                                }

                                ///审核方式 1:图片 2:视频
                                mCheckType = body.getCheckType();
                                // Cleared on every load; with check type 2 the items are treated
                                // as videos (media type 2), with 1 as pictures (media type 0), and
                                // any other type leaves the list empty.
                                mSubmitPicture.clear();
                                if (body.getCheckType() == 2) {
                                    tvUploadPicEx.setText("上传视频");
                                    submitPictureAdapter.setMediaType(2);
                                    mSubmitPicture.addAll(body.getSubmitPics());
                                } else if (body.getCheckType() == 1) {
                                    tvUploadPicEx.setText("上传图片");
                                    submitPictureAdapter.setMediaType(0);
                                    mSubmitPicture.addAll(body.getSubmitPics());
                                }
                                // The review remark and its label are shown or hidden together,
                                // depending only on whether the remark is null.
                                if (body.getCheckRemark() != null) {
                                    tvCheckRemark.setVisibility(View.VISIBLE);
                                    tvCheckRemark.setText(body.getCheckRemark());
                                    tvCheckInfoEx.setVisibility(View.VISIBLE);
                                } else {
                                    tvCheckRemark.setVisibility(View.GONE);
                                    tvCheckInfoEx.setVisibility(View.GONE);
                                }

                                //1:完成 2:驳回
                                if (body.getStatus() == 1) {
                                    // Status 1 shows the pass icon and 2 the rejected icon; any
                                    // other status leaves whatever image the view already had.
                                    ivCheckResult.setImageResource(R.mipmap.ic_check_pass);
                                } else if (body.getStatus() == 2) {
                                    ivCheckResult.setImageResource(R.mipmap.ic_check_unpass);
                                }

                            }
                        }
                    }

                    // Failures surface only as a toast; the views keep their previous data.
                    @Override
                    public void onError(String message) {
                        ToastUtil.showToast(NormalTaskDetailActivity.this, message);
                    }
                });

    }

    /**
     * Reached through the back button listener attached by the view binding; it simply closes this
     * screen.
     */
    public void onViewClicked() {
        finish();

    }
}
