/*
 * Lists the key/value pairs of a sub-task detail, writing each key into tv_key and its value into
 * tv_value. A null item leaves its row as it was.
 */
package com.qualalia.app.adapter.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qualalia.app.R;
import com.qualalia.app.entity.task.NormalSubTaskDetailRes;

import java.util.List;

public class NormalTaskKeyListAdapter extends BaseQuickAdapter<NormalSubTaskDetailRes.BodyBean.KvListBean, BaseViewHolder> {
    /**
     * resId is the row layout, and it must contain both tv_key and tv_value.
     */
    public NormalTaskKeyListAdapter(int resId, List<NormalSubTaskDetailRes.BodyBean.KvListBean> list) {
        super(resId, list);
    }

    @Override
    public void convert(BaseViewHolder helper, NormalSubTaskDetailRes.BodyBean.KvListBean item) {
        if (item != null) {
            helper.setText(R.id.tv_key, item.getKey());
            helper.setText(R.id.tv_value, item.getValue());
        }

    }
}
