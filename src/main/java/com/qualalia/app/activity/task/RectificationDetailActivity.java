/*
 * Shows the read-only detail of one rectification item. onCreate inflates the layout and has
 * ButterKnife fill the view fields through the matching _ViewBinding class. initData then reads
 * every value from the "data" Bundle of the launching Intent, fills or hides each section, turns
 * the audit status number into a label and builds a horizontal list for each non-empty image
 * array. setPhotoClickListeners afterwards wires taps on either list to one shared
 * ShowPhotoDialog, so it must run after initData has created the adapters.
 */
package com.qualalia.app.activity.task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.task.InspectionPicAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.view.dialog.ShowPhotoDialog;

import java.util.Arrays;

/**
 * 整改详情
 */

public class RectificationDetailActivity extends BaseActivity {
    public TextView tvTaskName;
    public TextView tvDealDes;
    public ConstraintLayout clContentHead;
    public ConstraintLayout clContentUp;
    public ConstraintLayout clContentTop;
    public TextView tvContent;
    public TextView tvDesEx;
    public RecyclerView rvTakePics;
    public ConstraintLayout clContentBody;
    public TextView tvFeedbackDesEx;
    public TextView tvFeedbackInfo;
    public ConstraintLayout clFeedbackInfoContent;
    public ConstraintLayout clContentInfo;
    public TextView tvCheckEx;
    public TextView tvCheckResult;
    public TextView tvInfoEx;
    public ConstraintLayout clContentBottom;
    public ConstraintLayout linearLayout7;
    public ScrollView svContent;
    public TextView tvDealName;

    public ImageView ivBack;
    public RelativeLayout rvTitle;
    public TextView tvRectificationDes;
    public TextView tvRectificationContent;
    public ConstraintLayout clRectificationContent;
    public TextView tvRectificationDesEx;
    public TextView tvRectificationInfo;
    public ConstraintLayout clRectificationInfo;
    public TextView tvRectificationPicEx;
    public RecyclerView rvRectificationPics;
    public ConstraintLayout clRectificationPicContent;
    /**
     * Each adapter is created only when its image array is non-empty; otherwise it stays null, and
     * setPhotoClickListeners checks for that.
     */
    public InspectionPicAdapter takePicAdapter;
    public InspectionPicAdapter rectificationPicAdapter;
    /**
     * One dialog instance is shared by both image lists; its arguments are replaced before each
     * show.
     */
    public ShowPhotoDialog photoDialog;

    /**
     * Kept as fields so the click listeners can map an adapter position back to its picture
     * string, e.g. tapping position 2 shows feedbackImgList[2].
     */
    public String[] feedbackImgList;
    public String[] inspectionImgList;

    /**
     * All values come from the Bundle stored under "data"; the views written here must already be
     * bound, so this runs only after ButterKnife.bind.
     */
    public final void initData() {
        tvTaskName.setText("整改项详情");
        photoDialog = new ShowPhotoDialog();
        Bundle bundleExtra = getIntent().getBundleExtra("data");
        String checkName = bundleExtra.getString("checkName");
        feedbackImgList = bundleExtra.getStringArray("feedbackImgList");
        inspectionImgList = bundleExtra.getStringArray("inspectionImgList");
        String content = bundleExtra.getString("content");
        String desc = bundleExtra.getString("desc");
        //整改描述
        String feedbackDesc = bundleExtra.getString("feedbackDesc");
        //审核状态
        int auditStatus = bundleExtra.getInt("auditStatus");
        //审核建议
        String auditComment = bundleExtra.getString("auditComment");
        tvDealName.setText(checkName);
        // TextUtils.isEmpty treats null and "" alike, so a missing key hides the whole block
        // rather than showing a blank label.
        if (TextUtils.isEmpty(content)) {
            clRectificationContent.setVisibility(View.GONE);
        } else {
            clRectificationContent.setVisibility(View.VISIBLE);
            tvRectificationDes.setText(content);
        }


        if (TextUtils.isEmpty(desc)) {
            clRectificationInfo.setVisibility(View.GONE);
        } else {
            clRectificationInfo.setVisibility(View.VISIBLE);
            tvRectificationInfo.setText(desc);
        }
        if (TextUtils.isEmpty(feedbackDesc)) {
            clFeedbackInfoContent.setVisibility(View.GONE);
        } else {
            clFeedbackInfoContent.setVisibility(View.VISIBLE);
            tvFeedbackInfo.setText(feedbackDesc);
        }
        // The audit comment toggles two sibling views instead of one container: the label tvInfoEx
        // and the text tvContent appear and vanish together.
        if (TextUtils.isEmpty(auditComment)) {
            tvInfoEx.setVisibility(View.GONE);
            tvContent.setVisibility(View.GONE);
        } else {
            tvInfoEx.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(auditComment);
        }
        // Maps the status code to a fixed label, e.g. 3 shows 审核未通过 and 5 shows 超时未整改; any value
        // outside 1 to 6 matches no case and changes nothing.
        switch (auditStatus) {
            case 1:
                tvCheckResult.setText("待整改");
                break;
            case 2:
                tvCheckResult.setText("审核中");
                break;
            case 3:
                tvCheckResult.setText("审核未通过");
                break;
            case 4:
                tvCheckResult.setText("审核通过");
                break;
            case 5:
                tvCheckResult.setText("超时未整改");
                break;
            case 6:
                tvCheckResult.setText("超时未审核");
                break;
        }
        //若检查项图片列表大于0，则布局添加整改项图片
        if (inspectionImgList != null && inspectionImgList.length > 0) {
            clRectificationPicContent.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            // Horizontal orientation lays the thumbnails out in a single row that scrolls
            // sideways.
            layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
            rvRectificationPics.setLayoutManager(layoutManager);
            // Arrays.asList wraps the array without copying, so adapter positions line up with the
            // inspectionImgList indices the click listener reads.
            rectificationPicAdapter = new InspectionPicAdapter(this, R.layout.item_pic_show_no_delete_70,
                    Arrays.asList(inspectionImgList));
            rvRectificationPics.setAdapter(rectificationPicAdapter);
        } else {
            clRectificationPicContent.setVisibility(View.GONE);
        }

        // Same pattern for the feedback pictures, hiding clContentBody when there are none; a
        // fresh layout manager is built because one cannot be attached to two RecyclerViews.
        if (feedbackImgList != null && feedbackImgList.length > 0) {
            clContentBody.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
            rvTakePics.setLayoutManager(layoutManager);
            takePicAdapter = new InspectionPicAdapter(this, R.layout.item_pic_show_no_delete_70, Arrays.asList(feedbackImgList));
            rvTakePics.setAdapter(takePicAdapter);
        } else {
            clContentBody.setVisibility(View.GONE);
        }

    }

    /**
     * Depends on initData having run; a null adapter means its array was empty or absent, and that
     * list has no rows to tap.
     */
    public final void setPhotoClickListeners() {
        if (rectificationPicAdapter != null) {
            rectificationPicAdapter.setListener(new InspectionPicAdapter.OnPicClickListener() {
                @Override
                public void onPicClick(int position) {
                    // isAdded guards against showing the dialog again while it is still attached,
                    // e.g. a quick double tap would otherwise try to add the same fragment twice.
                    if (!photoDialog.isAdded()) {
                        Bundle bundle = new Bundle();
                        // The chosen picture reaches the dialog under the key "pic".
                        bundle.putString("pic", inspectionImgList[position]);
                        photoDialog.setArguments(bundle);
                        photoDialog.show(getSupportFragmentManager(), "mShowPhotoDialog");
                    }
                }
            });
        }
        if (takePicAdapter != null) {
            takePicAdapter.setListener(new InspectionPicAdapter.OnPicClickListener() {
                @Override
                public void onPicClick(int position) {
                    if (!photoDialog.isAdded()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("pic", feedbackImgList[position]);
                        photoDialog.setArguments(bundle);
                        photoDialog.show(getSupportFragmentManager(), "mShowPhotoDialog");
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up each view in it; initData
        // then precedes setPhotoClickListeners because the latter uses the adapters the former
        // creates.
        setContentView(R.layout.activity_shop_rectification_detail);
        ButterKnife.bind(this);
        initData();
        setPhotoClickListeners();
    }

    /**
     * Attached to the back arrow ivBack by the binding class; finishing closes this screen.
     */
    public void onViewClicked() {
        finish();
    }
}
