/*
 * Shows one breakage record's reason text and its photos in a four-column grid, using the values
 * that BreakageActivity.onItemClick puts in the bundle. initData reads the "data" bundle from the
 * intent, splits the "photoPath" string on "|" into one path per image, and hands that array to
 * BreakagedetailImgAdapter.
 */
package com.qualalia.app.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.BreakagedetailImgAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.view.listDivider.GridSpacingItemDecoration;

import unnamed.DensityUtil2;

/**
 * Description: 报损详情页
 */
public class BreakageDetailsActivity extends BaseActivity {
    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvDesReason;
    public RecyclerView rlBreakageImg;

    public Bundle dataBundle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breakage_details);
        // Must come before initData, which uses tvTitle, tvDesReason and rlBreakageImg.
        ButterKnife.bind(this);
        initData();
    }

    public final void initData() {
        tvTitle.setText("报损详情");
        dataBundle = getIntent().getBundleExtra("data");
        String reason = dataBundle.getString("result");//报损原因
        tvDesReason.setText(reason);//报损原因
        String photoPaths = dataBundle.getString("photoPath");//图片路径
        // The regex escapes the pipe, so "a.jpg|b.jpg" gives two paths and a string with no pipe
        // gives one.
        final String pathStr[] = photoPaths.split("\\|");
        BreakagedetailImgAdapter imgAdapter = new BreakagedetailImgAdapter(this, pathStr);
        rlBreakageImg.setLayoutManager(new GridLayoutManager(this, 4));
        // The span count of 4 matches the GridLayoutManager, and the 10 dp spacing is converted to
        // pixels first.
        rlBreakageImg.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil2.dp2px(this, 10.0F), false));
        rlBreakageImg.setAdapter(imgAdapter);
        imgAdapter.notifyDataSetChanged();
    }

    public void onViewClicked() {
        finish();
    }
}
