/*
 * Binds pending task entries: the name, the begin time formatted from seconds scaled to
 * milliseconds, a CountDownTextView given the end time, and a type label with action text chosen
 * by task type. The Context argument is accepted but not stored.
 */
package com.qualalia.app.adapter.task;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qualalia.app.R;
import com.qualalia.app.entity.task.TaskListResEntity;
import com.qualalia.app.view.CountDownTextView;

import java.util.List;

import unnamed.DateUtils;

public class NotDoListAdapter extends BaseQuickAdapter<TaskListResEntity.BodyBean.ListDataBean, BaseViewHolder> {

    public NotDoListAdapter(Context context, int layoutResId, @Nullable List<TaskListResEntity.BodyBean.ListDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskListResEntity.BodyBean.ListDataBean item) {
        if (item != null) {
            helper.setText(R.id.tv_task_name, item.getTaskName());
            //创建时间
            helper.setText(R.id.tv_crate_time, DateUtils.formatDate(item.getBeginTime() * 1000L));
            ((CountDownTextView) helper.getView(R.id.ctv_time)).togglePause();
            //结束时间
            ((CountDownTextView) helper.getView(R.id.ctv_time)).setEndTime(item.getEndTime() * 1000L);
            // Types 1 to 3 show the same fixed action text, while type 4 shows the server's status
            // string instead. Any other type leaves both texts as last bound.
            switch (item.getTaskType()) {
                case 1:
                    helper.setText(R.id.tv_task_type, "巡店");
                    helper.setText(R.id.tv_go_deal, "去处理");
                    break;
                case 2:
                    helper.setText(R.id.tv_task_type, "整改");
                    helper.setText(R.id.tv_go_deal, "去处理");
                    break;
                case 3:
                    helper.setText(R.id.tv_task_type, "常规");
                    helper.setText(R.id.tv_go_deal, "去处理");
                    break;
                case 4:
                    helper.setText(R.id.tv_task_type, "盘点");
                    helper.setText(R.id.tv_go_deal, item.getTaskStatusStr());
                    break;
            }
        }


    }
}
