/*
 * Binds each task list entry to a row whose layout holds three sections, and the task type picks
 * which section is shown. Type 2 shows linearLayout3, type 4 shows cl_shop_inventory and type 3
 * shows cl_common_inventory, and each of these hides the other two. Inside the shown section, the
 * status code chooses the label, the colours, the icon or button state, and which timestamp is
 * formatted through DateUtils. Every timestamp arrives in seconds and is scaled to milliseconds
 * before formatting. The stored Context is used only to resolve colour resources while binding.
 */
package com.qualalia.app.adapter.task;

import android.annotation.SuppressLint;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qualalia.app.R;
import com.qualalia.app.entity.task.TaskListResEntity;

import java.util.List;

import unnamed.DateUtils;

/**
 * All rows share one item layout. Visibility is therefore set again on every bind for types 2, 3
 * and 4, while an item of any other type has nothing set on its row.
 */
public class AlreadyDoListAdapter extends BaseQuickAdapter<TaskListResEntity.BodyBean.ListDataBean, BaseViewHolder> {

    /**
     * Read only in convert to look up colours, so it must be non-null before the first row is
     * bound.
     */
    public Context context;

    /**
     * resId is the item layout, and it must contain every view id that convert sets for all three
     * sections.
     */
    public AlreadyDoListAdapter(Context context, int resId, List<TaskListResEntity.BodyBean.ListDataBean> list) {
        super(resId, list);
        this.context = context;
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(BaseViewHolder helper, TaskListResEntity.BodyBean.ListDataBean item) {
        // A null item sets nothing, so its row keeps whatever it showed when it was last bound.
        if (item != null) {
            // Type 2 rows show a status label, a coloured circle icon and one time line, picked by
            // the status code below.
            if (item.getTaskType() == 2) {
                helper.setVisible(R.id.linearLayout3, true);
                helper.setVisible(R.id.cl_shop_inventory, false);
                helper.setVisible(R.id.cl_common_inventory, false);
                //任务名称
                helper.setText(R.id.tv_already_task_name, item.getTaskName());
                //审核说明
                helper.setText(R.id.tv_check_info, item.getTaskNotice());
                // Each status label formats the time its caption names; times
                // are in seconds and multiplied by 1000L for milliseconds, so 1700000000 becomes
                // 1700000000000 without int overflow.
                switch (item.getStatus()) {
                    // Statuses 1, 5 and 6 all use grey text, a grey icon and the task end time;
                    // only their label text differs.
                    case 1:
                        helper.setText(R.id.tv_check_status, "待完成");
                        helper.setTextColor(R.id.tv_check_status, context.getResources().getColor(R.color.tex_grey));
                        helper.setImageResource(R.id.iv_check_pic_color, R.mipmap.ic_circles_grey);
                        helper.setText(R.id.tv_check_time, "任务结束时间：" + DateUtils.formatDate(item.getEndTime() * 1000L));
                        break;
                    // Status 2 is the only case with the orange icon and the submit time, which is
                    // taken from getFinishTime.
                    case 2:
                        helper.setText(R.id.tv_check_status, "审核中");
                        helper.setTextColor(R.id.tv_check_status, context.getResources().getColor(R.color.orange));
                        helper.setImageResource(R.id.iv_check_pic_color, R.mipmap.ic_circles_orange);
                        helper.setText(R.id.tv_check_time, "提交时间：" + DateUtils.formatDate(item.getFinishTime() * 1000L));
                        break;
                    // Statuses 3 and 4 both show the audit time. They differ in label, text colour
                    // (red versus green) and icon (grey versus red).
                    case 3:
                        helper.setText(R.id.tv_check_status, "审核不通过");
                        helper.setTextColor(R.id.tv_check_status, context.getResources().getColor(R.color.textRed));
                        helper.setImageResource(R.id.iv_check_pic_color, R.mipmap.ic_circles_grey);
                        helper.setText(R.id.tv_check_time, "审核时间：" + DateUtils.formatDate(item.getAuditTime() * 1000L));
                        break;
                    case 4:
                        helper.setText(R.id.tv_check_status, "审核通过");
                        helper.setTextColor(R.id.tv_check_status, context.getResources().getColor(R.color.textGreen));
                        helper.setImageResource(R.id.iv_check_pic_color, R.mipmap.ic_circles_red);
                        helper.setText(R.id.tv_check_time, "审核时间：" + DateUtils.formatDate(item.getAuditTime() * 1000L));
                        break;
                    case 5:
                        helper.setText(R.id.tv_check_status, "超时未整改");
                        helper.setTextColor(R.id.tv_check_status, context.getResources().getColor(R.color.tex_grey));
                        helper.setImageResource(R.id.iv_check_pic_color, R.mipmap.ic_circles_grey);
                        helper.setText(R.id.tv_check_time, "任务结束时间：" + DateUtils.formatDate(item.getEndTime() * 1000L));
                        break;
                    case 6:
                        helper.setText(R.id.tv_check_status, "超时未审核");
                        helper.setTextColor(R.id.tv_check_status, context.getResources().getColor(R.color.tex_grey));
                        helper.setImageResource(R.id.iv_check_pic_color, R.mipmap.ic_circles_grey);
                        helper.setText(R.id.tv_check_time, "任务结束时间：" + DateUtils.formatDate(item.getEndTime() * 1000L));
                        break;
                }
                helper.setText(R.id.tv_check_info, item.getTaskNotice());
            } else if (item.getTaskType() == 4) {
                // Type 4 rows put the name, the status string and the detail button into the shop
                // inventory section.
                helper.setText(R.id.tv_inventory_task_name, item.getTaskName());
                helper.setVisible(R.id.linearLayout3, false);
                helper.setVisible(R.id.cl_shop_inventory, true);
                helper.setVisible(R.id.cl_common_inventory, false);
                // The status text comes straight from getTaskStatusStr, not from the code, so the
                // switch below only drives the detail button and the time line.
                helper.setText(R.id.tv_inventory_status, item.getTaskStatusStr());
                // Statuses 1, 2, 4, 5 and 8 disable the detail button and show the deadline from
                // getEndTime; 3, 6, 7 and 9 enable it and show the finish time from getFinishTime.
                switch (item.getStatus()) {
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 8:
                        // Disabling the button stops taps, and the grey border and grey text mark
                        // it as off. For example, status 8 with an endTime of 1690000000 formats
                        // 1690000000000 ms as the deadline.
                        helper.setEnabled(R.id.tv_inventory_check_detail, false);
                        helper.setBackgroundResource(R.id.tv_inventory_check_detail, R.drawable.shape_border_gray_one);
                        helper.setTextColor(R.id.tv_inventory_check_detail, context.getResources().getColor(R.color.gray_one));
                        helper.setText(R.id.tv_task_finish_time, "任务截止时间：" + DateUtils.formatDate(item.getEndTime() * 1000L));

                        break;
                    case 3:
                    case 6:
                    case 7:
                    case 9:
                        // Background, enabled flag and text colour are all set again here, so a
                        // recycled row that the other group had disabled is fully restored.
                        helper.setBackgroundResource(R.id.tv_inventory_check_detail, R.drawable.shape_border_yellow);
                        helper.setEnabled(R.id.tv_inventory_check_detail, true);
                        helper.setTextColor(R.id.tv_inventory_check_detail, context.getResources().getColor(R.color.orange_color));
                        helper.setText(R.id.tv_task_finish_time, "任务完成时间：" + DateUtils.formatDate(item.getFinishTime() * 1000L));
                        break;
                    // Unlisted statuses write getTaskStatusStr into tv_inventory_status again; the
                    // listed ones keep the text set before the switch.
                    default:
                        // The detail button and tv_task_finish_time are not touched for these
                        // statuses.
                        helper.setText(R.id.tv_inventory_status, item.getTaskStatusStr());
                        break;
                }
            } else if (item.getTaskType() == 3) {
                // Type 3 rows show the task's period string as given, and the status code sets the
                // detail button and the time line in tv_common_task_finish_des.
                helper.setVisible(R.id.linearLayout3, false);
                helper.setVisible(R.id.cl_shop_inventory, false);
                helper.setVisible(R.id.cl_common_inventory, true);
                helper.setText(R.id.tv_common_task_name, item.getTaskName());
                helper.setText(R.id.tv_common_task_finish_time, "任务周期：" + item.getPeriodTypeStr());
                helper.setText(R.id.tv_common_status, item.getTaskStatusStr());
                switch (item.getStatus()) {
                    // Status 2 disables the detail button and shows the submit time from
                    // getFinishTime.
                    case 2:
                        helper.setBackgroundResource(R.id.tv_common_check_detail, R.drawable.shape_border_gray_one);
                        helper.setTextColor(R.id.tv_common_check_detail, context.getResources().getColor(R.color.gray_one));
                        helper.setEnabled(R.id.tv_common_check_detail, false);
                        helper.setText(R.id.tv_common_task_finish_des, "任务提交时间：" + DateUtils.formatDate(item.getFinishTime() * 1000L));
                        break;
                    // Statuses 3 and 4 enable the button with a yellow border and show the audit
                    // time.
                    case 3:
                    case 4:
                        helper.setBackgroundResource(R.id.tv_common_check_detail, R.drawable.shape_border_yellow);
                        helper.setEnabled(R.id.tv_common_check_detail, true);
                        helper.setTextColor(R.id.tv_common_check_detail, context.getResources().getColor(R.color.orange_color));
                        helper.setText(R.id.tv_common_task_finish_des, "任务审核时间：" + DateUtils.formatDate(item.getAuditTime() * 1000L));
                        break;
                    // Statuses 5 and 6 disable the button and show the end time. Any status
                    // outside 2 to 6 changes neither the button nor the time text.
                    case 5:
                    case 6:
                        helper.setBackgroundResource(R.id.tv_common_check_detail, R.drawable.shape_border_gray_one);
                        helper.setTextColor(R.id.tv_common_check_detail, context.getResources().getColor(R.color.gray_one));
                        helper.setEnabled(R.id.tv_common_check_detail, false);
                        helper.setText(R.id.tv_common_task_finish_des, "任务结束时间：" + DateUtils.formatDate(item.getEndTime() * 1000L));
                        break;
                }
            }
        }

    }
}
