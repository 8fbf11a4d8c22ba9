/*
 * Shows the overall review result of one sub-task. newInstance stores the sub-task id in the
 * arguments, initData reads it back into subTaskId, and initView calls loadDetail, which sends
 * that id in a detail request. On a successful reply with a body, loadDetail writes a status label
 * and the audit comment into the bound text views; on failure it shows a toast with the message.
 * loadDetail relies on initData having run first, since it reads subTaskId.
 */
package com.qualalia.app.fragment.task;

import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualalia.app.R;
import com.qualalia.app.base.LazyFragment;
import com.qualalia.app.entity.task.ImproveSubTaskDetailReqEntity;
import com.qualalia.app.entity.task.ImproveSubTaskDetailResEntity;

import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * @description: 综合审核Fragment
 */
public class SynthesizeCheckFragment extends LazyFragment {
    /**
     * Assigned by SynthesizeCheckFragment_ViewBinding and set back to null by its unbind, so they
     * hold views only between those two calls.
     */
    public TextView tvCheckStatusEx;
    public TextView tvCheckResult;
    public TextView tvCheckInfoEx;
    public TextView tvCheckInfoResult;
    public ConstraintLayout linearLayout9;

    /**
     * Boxed, so it stays null when the fragment has no arguments; only initData assigns it.
     */
    public Long subTaskId;

    /**
     * The id travels in the arguments bundle, and the key "subTaskId" must match the one initData
     * reads.
     */
    public static SynthesizeCheckFragment newInstance(long subTaskId) {
        SynthesizeCheckFragment fragment = new SynthesizeCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("subTaskId",subTaskId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_synthesize;
    }

    @Override
    public void initData() {
        if (getArguments()!=null){
            // Bundle.getLong returns 0 when the key is absent, so a bundle built without it yields
            // id 0, not null.
            subTaskId = getArguments().getLong("subTaskId");
        }
    }

    @Override
    public void initView() {
        // Starts the network load as soon as the views are set up.
        loadDetail();
    }

    @Override
    public void initListener() {

    }
    public final void loadDetail() {
        final ImproveSubTaskDetailReqEntity reqEntity = new ImproveSubTaskDetailReqEntity();
        reqEntity.setSubTaskId(subTaskId);

        // The service is created against a fixed base URL, the call runs with the host activity,
        // and the result arrives in the callback below.
        RequestExecutor.execute(getActivity(), RequestBuilder
                        .create(ShopApiService.class, "http://napi.shop.example/operation/")
                        .getImproveSubTaskDetail(reqEntity),
                new ResponseCallback<ImproveSubTaskDetailResEntity>() {
                    @Override
                    public void onSuccess(ImproveSubTaskDetailResEntity responseEntity) {
                        // An unsuccessful reply or one without a body is dropped silently: the
                        // views keep their previous text and no toast appears.
                        if (responseEntity.isSuccess() && responseEntity.getBody() != null) {
                            ImproveSubTaskDetailResEntity.BodyBean body = responseEntity.getBody();
                            // Codes 1 to 6 each set a fixed label, e.g. 3 sets "审核不通过"; any other
                            // code reaches default and leaves tvCheckResult unchanged.
                            switch (body.getImproveSubTaskStatus()) {
                                case 1:
                                    tvCheckResult.setText("待完成");
                                    break;
                                case 2:
                                    tvCheckResult.setText("审核中");
                                    break;
                                case 3:
                                    tvCheckResult.setText("审核不通过");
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
                                default:
                                    break;
                            }
                            // Runs after the switch for every status, including unknown ones, so
                            // the audit comment is shown even when the label was not updated.
                            tvCheckInfoResult.setText(body.getAuditComment());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Only this path gives the user feedback; the text is whatever message the
                        // callback receives.
                        ToastUtil.show(getContext(), msg);
                    }
                });
    }
}
