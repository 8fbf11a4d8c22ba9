/*
 * Binds rows of today's record list, with the same layout ids and status styling as the old-record
 * list. Status 1 makes the result enabled, black and marked with a blue circle; status 2 makes it
 * disabled, gray and marked with a red circle.
 */
package com.qualalia.app.adapter.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qualalia.app.R;
import com.qualalia.app.entity.NormalTaskRecordRes;

import java.util.List;

public class RvTodayListAdapter extends BaseQuickAdapter<NormalTaskRecordRes.BodyBean.TodayListBean, BaseViewHolder> {
    public RvTodayListAdapter(int layoutResId, List<NormalTaskRecordRes.BodyBean.TodayListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, NormalTaskRecordRes.BodyBean.TodayListBean item) {
        // A null item returns before any view is written.
        if (item == null)
            return;
        baseViewHolder.setText(R.id.tv_task_title_des, item.getKey());
        baseViewHolder.setText(R.id.tv_check_result, item.getValue());
        // Only statuses 1 and 2 restyle the row; any other status leaves the styling from
        // whichever item this recycled holder showed before.
        switch (item.getStatus()) {
            case 1://已检查有结果，可查看
                baseViewHolder.setImageResource(R.id.iv_check_circle, R.mipmap.ic_circles_blue);
                baseViewHolder.setEnabled(R.id.tv_check_result, true);
                baseViewHolder.setTextColor(R.id.tv_check_result, baseViewHolder.itemView.getContext().getResources().getColor(R.color.text_black));
                baseViewHolder.setImageResource(R.id.iv_arrow, R.mipmap.ic_arrow_right_gray);
                break;
            case 2://无结果不可查看
                baseViewHolder.setImageResource(R.id.iv_check_circle, R.mipmap.ic_circles_red);
                // Disabling the result view for status 2 marks a record without a result as not
                // viewable.
                baseViewHolder.setEnabled(R.id.tv_check_result, false);
                baseViewHolder.setTextColor(R.id.tv_check_result, baseViewHolder.itemView.getContext().getResources().getColor(R.color.colorGrey_new));
                baseViewHolder.setImageResource(R.id.iv_arrow, R.mipmap.ic_arrow_right_gray);
                break;
        }
    }
}
