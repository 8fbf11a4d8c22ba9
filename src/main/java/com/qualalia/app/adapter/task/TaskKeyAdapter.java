package com.qualalia.app.adapter.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qualalia.app.R;
import com.qualalia.app.entity.NormalTaskRecordRes;

import java.util.List;

/**
 * Binds key/value rows of a task record: the key goes to the description view and the value to the
 * result view. A null item returns without touching the recycled row.
 */
public class TaskKeyAdapter extends BaseQuickAdapter<NormalTaskRecordRes.BodyBean.KvListBean, BaseViewHolder> {

    public TaskKeyAdapter(int layoutResId, List<NormalTaskRecordRes.BodyBean.KvListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, NormalTaskRecordRes.BodyBean.KvListBean item) {
        if (item == null)
            return;
        baseViewHolder.setText(R.id.tv_task_des_ex, item.getKey());
        // The value is set as text through holder.setText on the view with this id.
        baseViewHolder.setText(R.id.iv_check_result, item.getValue());
    }
}
