/*
 * Binds rows of the old-record list: key as the title, value as the result text, and styling
 * chosen by status. Status 1 shows a blue circle with the result enabled in black, and status 2 a
 * red circle with the result disabled in gray.
 */
package com.qualalia.app.adapter.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qualalia.app.R;
import com.qualalia.app.entity.NormalTaskRecordRes;

import java.util.List;

public class RvOldListAdapter extends BaseQuickAdapter<NormalTaskRecordRes.BodyBean.OldListBean, BaseViewHolder> {
    public RvOldListAdapter(int layoutResId, List<NormalTaskRecordRes.BodyBean.OldListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, NormalTaskRecordRes.BodyBean.OldListBean item) {
        // A null item leaves the recycled row's previous content untouched.
        if (item == null)
            return;
        baseViewHolder.setText(R.id.tv_task_title_des, item.getKey());
        baseViewHolder.setText(R.id.tv_check_result, item.getValue());
        // Values other than 1 and 2 skip the styling, so the row keeps the circle, color and
        // enabled state from its last bind. Both cases set the same gray arrow.
        switch (item.getStatus()) {
            case 1://已检查有结果，可查看
                baseViewHolder.setImageResource(R.id.iv_check_circle, R.mipmap.ic_circles_blue);
                // Enabling the result view marks the row as viewable; status 2 disables it because
                // it has no result.
                baseViewHolder.setEnabled(R.id.tv_check_result, true);
                baseViewHolder.setTextColor(R.id.tv_check_result, baseViewHolder.itemView.getContext().getResources().getColor(R.color.text_black));
                baseViewHolder.setImageResource(R.id.iv_arrow, R.mipmap.ic_arrow_right_gray);
                break;
            case 2://无结果不可查看
                baseViewHolder.setImageResource(R.id.iv_check_circle, R.mipmap.ic_circles_red);
                baseViewHolder.setEnabled(R.id.tv_check_result, false);
                baseViewHolder.setTextColor(R.id.tv_check_result, baseViewHolder.itemView.getContext().getResources().getColor(R.color.colorGrey_new));
                baseViewHolder.setImageResource(R.id.iv_arrow, R.mipmap.ic_arrow_right_gray);
                break;
        }
    }
}
