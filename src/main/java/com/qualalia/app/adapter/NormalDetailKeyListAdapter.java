/*
 * Shows key/value pairs as list rows through BaseQuickAdapter. That adapter inflates the layout id
 * given to the constructor and calls convert for each item, so the layout must contain tv_key and
 * tv_value.
 */
package com.qualalia.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qualalia.app.R;
import com.qualalia.app.entity.NormalTaskListRes;

import java.util.List;

public class NormalDetailKeyListAdapter extends BaseQuickAdapter<NormalTaskListRes.BodyBean.KvListBean, BaseViewHolder> {

    public NormalDetailKeyListAdapter(int layoutResId, List<NormalTaskListRes.BodyBean.KvListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NormalTaskListRes.BodyBean.KvListBean item) {
        if (null != item) {
            helper.setText(R.id.tv_key, item.getKey());
            helper.setText(R.id.tv_value, item.getValue());
        }
    }
}
