/*
 * Draws a list of check categories. The row at selectedPosition gets a white background and orange
 * name text, and every other row gets a grey background and black text. mode decides how the
 * name's visibility is set. In mode 1 it depends on whether the saved count that
 * RectificationHelper reports for the check id equals the size of the check's detail list. In mode
 * 2 it is one fixed value. setSelectedPosition rebinds every row so the highlight moves.
 */
package com.qualalia.app.adapter.task;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qualalia.app.R;
import com.qualalia.app.entity.task.ImproveSubTaskDetailResEntity;

import java.util.List;

import unnamed.RectificationHelper;

public class RectificationLeftAdapter extends BaseQuickAdapter<ImproveSubTaskDetailResEntity.BodyBean.CheckListBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    public int selectedPosition = 0;
    public Context mContext;
    /**
     * Only values 1 and 2 do anything. Any other mode leaves the name view's visibility as it was
     * last bound.
     */
    public int mode;

    public RectificationLeftAdapter(Context context, int layoutResId, @Nullable List<ImproveSubTaskDetailResEntity.BodyBean.CheckListBean> data, int mode) {
        super(layoutResId, data);
        this.mContext = context;
        this.mode = mode;
    }

    public void setSelectedPosition(int pos) {
        this.selectedPosition = pos;
        notifyDataSetChanged();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void convert(BaseViewHolder helper, ImproveSubTaskDetailResEntity.BodyBean.CheckListBean item) {
        if (item != null) {
            if (selectedPosition == helper.getLayoutPosition()) {
                helper.setBackgroundColor(R.id.ll_class1_name, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_class1_name, mContext.getResources().getColor(R.color.orange));
            } else {
                helper.setBackgroundColor(R.id.ll_class1_name, mContext.getResources().getColor(R.color.bg_gray_new));
                helper.setTextColor(R.id.tv_class1_name, mContext.getResources().getColor(R.color.text_black));
            }
            if (mode == 1) {
                // For example, a check with 3 detail entries and a saved count of 3 takes the
                // first branch below, while a saved count of 2 takes the second.
                int num = RectificationHelper.getSavedCount(mContext, item.getCheckId());

                String logMessage = "saveCheckBeanValue==>" + num + "----:" + item.getCheckDetailList().size() + "id==>" + item.getCheckId();
                // raw visibility values, kept as they are
                if (item.getCheckDetailList().size() == num) {
                    helper.getView(R.id.tv_class1_name).setVisibility(2);
                } else {
                    helper.getView(R.id.tv_class1_name).setVisibility(1);
                }
            } else if (mode == 2) {
                helper.getView(R.id.tv_class1_name).setVisibility(2);
            }
            // The name text is set last, after visibility, whatever the mode.
            helper.setText(R.id.tv_class1_name, item.getCheckName());
        }

    }
}
