/*
 * Shows one store-rectification subtask in one of two modes chosen by the "type" extra: type 1
 * shows cancel and submit buttons, and type 2 hides them and adds a second page plus begin and end
 * times. initTabs reads the extras and builds the pager, and loadSubTaskDetail then fetches the
 * subtask to set the countdown and count all its check details. updateDealProgress compares that
 * count with records stored locally through RectificationHelper. Submitting is allowed only once
 * the record count reaches the detail count; submitTask sends every record and deletes them on
 * success.
 */
package com.qualalia.app.activity.task;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.qualalia.app.R;
import com.qualalia.app.adapter.task.ShopRectificationPageAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.task.ImproveSubTaskDetailReqEntity;
import com.qualalia.app.entity.task.ImproveSubTaskDetailResEntity;
import com.qualalia.app.entity.task.TaskSubmitReqEntity;
import com.qualalia.app.entity.task.TaskSubmitResEntity;
import com.qualalia.app.fragment.task.RectificationFragment;
import com.qualalia.app.fragment.task.SynthesizeCheckFragment;
import com.qualalia.app.view.CountDownTextView;
import com.qualalia.app.view.dialog.task.SubmitDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.LoadingDialog;
import unnamed.RectificationHelper;
import unnamed.RectificationRecord;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ShopApiService;
import io.reactivex.functions.Consumer;
import unnamed.DateUtils;
import unnamed.ToastUtil;
import unnamed.NumberUtils;

public class ShopRectificationActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind through ShopRectificationActivity_ViewBinding, and set back to
     * null when that binding is unbound.
     */
    public ImageView ivBack;
    public TextView tvDealName;
    public TextView tvTaskName;
    public RelativeLayout rvTitle;
    public TextView tvDealDes;
    public ConstraintLayout clContentHead;
    public TextView tvTaskDes;
    public ConstraintLayout clNotContent;
    public CardView cvContent;
    public TabLayout tabLayout;
    public TextView tvRectificationDes;
    public TextView tvDealProgress;
    public CountDownTextView ctvTime;
    public ViewPager vpContent;
    public ConstraintLayout clContent;
    public ConstraintLayout linearLayout4;
    public Button btCancel;
    public Button btSubmit;
    public LinearLayout llBtContent;
    public TextView tvAlreadyBeginTimeEx;
    public TextView tvAlreadyBeginTime;
    public TextView tvAlreadyEndTimeEx;
    public TextView tvAlreadyEndTime;
    public ConstraintLayout clAlreadyContent;
    public TextView tvDealMolecule;
    public TextView tvDealMoleculeEx;
    public TextView tvDealDenominator;

    public ShopRectificationPageAdapter mAdapter;
    /**
     * Mode taken from the intent extras; only 1 and 2 have branches, and it stays 0 when the
     * "data" bundle is missing.
     */
    public int type;
    /**
     * Key for both server requests and the locally stored records; 0 when no bundle was passed.
     */
    public long subTaskId;
    public String taskName;
    public LoadingDialog loadingDialog;
    /**
     * Created in initTabs, and its submit callback is wired to submitTask in bindListeners, so
     * both methods depend on that order.
     */
    public SubmitDialogFragment submitDialog;
    /**
     * Sum of check details across every check list of the subtask; it stays 0 until the detail
     * request succeeds, and both the progress text and the submit check read it.
     */
    public int totalDetailCount = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_deal);
        // Views must be bound before initTabs writes to them.
        ButterKnife.bind(this);

        // initTabs must run first: it sets type and subTaskId for the request in initData and
        // creates submitDialog, which bindListeners then uses.
        initTabs();
        initData();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // togglePause is called on the countdown view only in type 1, and only while the field is
        // still bound.
        if (type == 1) {
            if (ctvTime != null) {
                ctvTime.togglePause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored records on each resume, so the done count and percentage reflect
        // records changed since the previous resume.
        if (type == 1) {
            updateDealProgress();
        }
    }

    /**
     * Fetches the subtask detail, sets the countdown end time and adds up the detail count; type 1
     * then shows local progress, while type 2 shows full completion with begin and end times. A
     * failed request shows a toast; an unsuccessful response or null body changes nothing on
     * screen.
     */
    public final void loadSubTaskDetail() {
        final ImproveSubTaskDetailReqEntity reqEntity = new ImproveSubTaskDetailReqEntity();
        String log = "mSubTaskId==>" + subTaskId;
        reqEntity.setSubTaskId(subTaskId);

        RequestExecutor.execute(this,
                RequestBuilder.create(ShopApiService.class, "http://api.backend.example/operation/")
                        .getImproveSubTaskDetail(reqEntity),
                new ResponseCallback<ImproveSubTaskDetailResEntity>() {
                    @Override
                    public void onSuccess(ImproveSubTaskDetailResEntity resEntity) {
                        if (resEntity.isSuccess() && resEntity.getBody() != null) {
                            ImproveSubTaskDetailResEntity.BodyBean body = resEntity.getBody();
                            // The server value is multiplied by 1000 before use, e.g. 60 becomes
                            // 60000; begin and end times below are scaled the same way.
                            ctvTime.setEndTime(body.getEndTime() * 1000L);
                            List<ImproveSubTaskDetailResEntity.BodyBean.CheckListBean> checkList = body.getCheckList();
                            // Check lists holding 3 and 2 details add 5 to totalDetailCount, which
                            // is then shown as "5)".
                            for (int i = 0; i < checkList.size(); i++) {
                                totalDetailCount += checkList.get(i).getCheckDetailList().size();
                            }
                            tvDealDenominator.setText(totalDetailCount + ")");
                            if (type == 1) {
                                updateDealProgress();
                            } else if (type == 2) {
                                // Type 2 is shown as fully done: numerator and denominator are
                                // both set to the total.
                                tvDealProgress.setText(100 + "%");
                                tvDealMolecule.setText("(" + totalDetailCount);
                                tvDealDenominator.setText(totalDetailCount + ")");
                                tvAlreadyBeginTime.setText(DateUtils.formatDateTime(body.getBeginTime() * 1000L));
                                tvAlreadyEndTime.setText(DateUtils.formatDateTime(body.getEndTime() * 1000L));
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtil.show(ShopRectificationActivity.this, message);
                    }
                });
    }

    /**
     * The numerator is the number of locally stored records for this subtask, or "(0" when the
     * list is null or empty. The percentage is only rewritten when the total is known and the list
     * is non-null, so before the detail response arrives the earlier text stays. For example, 2
     * records against 5 details set "(2" and pass 2, 5 and 0 to NumberUtils.formatPercent.
     */
    public final void updateDealProgress() {
        List<RectificationRecord> mRecordList = RectificationHelper.getRecordsBySubTaskId(ShopRectificationActivity.this, subTaskId);
        if (mRecordList != null && mRecordList.size() > 0) {
            tvDealMolecule.setText("(" + mRecordList.size());
        } else {
            tvDealMolecule.setText("(0");
        }
        if (totalDetailCount != 0 && mRecordList != null) {
            tvDealProgress.setText(NumberUtils.formatPercent(mRecordList.size(), totalDetailCount, 0));
        }
    }

    public final void initData() {
        loadSubTaskDetail();
    }

    /**
     * Creates a new dialog on each submit, replacing any earlier instance in loadingDialog;
     * submitTask shows it and both response callbacks close it.
     */
    public final void initLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("正在提交，请稍等...");
        loadingDialog.setSuccessText("提交成功");
        loadingDialog.setFailedText("提交失败");
        loadingDialog.setInterceptBack(false);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }


    /**
     * Reached through the back-arrow click listener that ShopRectificationActivity_ViewBinding
     * attaches.
     */
    public void onViewClicked(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    public final void initTabs() {

        // Without the "data" bundle, type, subTaskId and taskName keep their defaults of 0, 0 and
        // null.
        Bundle extra = getIntent().getBundleExtra("data");
        if (extra != null) {
            type = extra.getInt("type");
            subTaskId = extra.getLong("subTaskId");
            taskName = extra.getString("taskName");
        }

        submitDialog = new SubmitDialogFragment();
        tvDealName.setText(taskName);

        //fragment list
        List<Fragment> fragments = new ArrayList<>();
        // Type 1 gets one page and shows the pending area and buttons; type 2 gets two pages,
        // shows the begin and end area and hides the buttons. The last adapter argument equals the
        // number of fragments added in each branch.
        switch (type) {
            case 1:
                tvTaskName.setText("门店整改处理");
                mAdapter = new ShopRectificationPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, 1);
                fragments.add(RectificationFragment.newInstance(subTaskId, this.type));
                clAlreadyContent.setVisibility(View.GONE);
                clNotContent.setVisibility(View.VISIBLE);
                llBtContent.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvTaskName.setText("门店整改详情");
                mAdapter = new ShopRectificationPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, 2);
                fragments.add(RectificationFragment.newInstance(subTaskId, this.type));
                fragments.add(SynthesizeCheckFragment.newInstance(subTaskId));
                clAlreadyContent.setVisibility(View.VISIBLE);
                clNotContent.setVisibility(View.GONE);
                llBtContent.setVisibility(View.GONE);
                break;
        }

        vpContent.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(vpContent);

        // TabLayout 添加切换事件监听器
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpContent.setCurrentItem(tab.getPosition());
            }
        });

        vpContent.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Fragments are handed over after the adapter is attached; an offscreen limit of 1 keeps
        // the neighbouring page alive, so in type 2 both pages stay created.
        mAdapter.addFragments(fragments);
        vpContent.setOffscreenPageLimit(1);
        vpContent.setCurrentItem(0);
    }

    @SuppressLint("CheckResult")
    public final void bindListeners() {


        btCancel.setOnClickListener(v -> {
            finish();
        });

        // throttleFirst lets the first click through and drops any others in the following 2000
        // ms, so a quick double tap opens one dialog. Submission needs the stored record count to
        // reach the detail total: with 5 details, 4 records give the toast and 5 open the dialog,
        // and a total of 0 always gives the toast.
        RxView.clicks(btSubmit)
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        List<RectificationRecord> mRecordList = RectificationHelper.getRecordsBySubTaskId(ShopRectificationActivity.this, subTaskId);
                        if (totalDetailCount == 0 || totalDetailCount > mRecordList.size()) {
                            ToastUtil.show(ShopRectificationActivity.this, "任务未完成，请检查！");
                        } else {
                            submitDialog.show(getSupportFragmentManager(), "submit");
                        }
                    }
                });

        // submitTask runs only from the dialog's submit click, never directly from the button.
        submitDialog.setOnSubmitClickListener(this::submitTask);

    }

    /**
     * Turns each stored record into an item holding its detail id, description and image paths,
     * then posts the items with the subtask id; with no records the item list is sent empty. On
     * success the records for this subtask are deleted and the activity closes; on a rejected
     * response or a request error they are kept, so the user can submit again.
     */
    public final void submitTask() {
        final TaskSubmitReqEntity reqEntity = new TaskSubmitReqEntity();
        List<TaskSubmitReqEntity.ItemListBean> itemList = new ArrayList<>();
        List<RectificationRecord> mRecordList = RectificationHelper.getRecordsBySubTaskId(ShopRectificationActivity.this, subTaskId);
        if (mRecordList != null && mRecordList.size() > 0) {
            for (int i = 0; i < mRecordList.size(); i++) {
                TaskSubmitReqEntity.ItemListBean itemListBean = new TaskSubmitReqEntity.ItemListBean();
                itemListBean.setCheckDetailId(mRecordList.get(i).getCheckDetailId());
                itemListBean.setFeedbackDesc(mRecordList.get(i).getFeedbackDesc());
                // The array is sized to the image list before toArray fills it, e.g. 3 paths give
                // a String[3].
                String[] imgPaths = new String[mRecordList.get(i).getFeedbackImgs().size()];
                itemListBean.setFeedbackImgs(mRecordList.get(i).getFeedbackImgs().toArray(imgPaths));
                itemList.add(itemListBean);
            }
        }

        reqEntity.setItemList(itemList);
        reqEntity.setSubTaskId(subTaskId);
        initLoadingDialog();
        loadingDialog.show();
        RequestExecutor.execute(ShopRectificationActivity.this,
                RequestBuilder.create(ShopApiService.class, "http://api.backend.example/operation/")
                        .submitImprove(reqEntity),
                new ResponseCallback<TaskSubmitResEntity>() {
                    @Override
                    public void onSuccess(TaskSubmitResEntity resEntity) {
                        // The loading dialog is closed in both callbacks before the result is
                        // handled.
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        if (resEntity.isSuccess()) {
                            ToastUtil.show(ShopRectificationActivity.this, "任务提交成功！");
                            RectificationHelper.deleteRecordsBySubTaskId(ShopRectificationActivity.this, subTaskId);
                            finish();
                        } else {
                            ToastUtil.show(ShopRectificationActivity.this, resEntity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        ToastUtil.show(ShopRectificationActivity.this, message);
                    }
                });
    }

}
