/*
 * Binds each check-detail row of a rectification list in one of two modes fixed at construction.
 * In mode 1, the row's done state, its completed pictures and its feedback come from
 * RectificationHelper lookups keyed by the item's check-detail id. Mode 2 reads those from the
 * item's own feedback fields and adds an audit-status banner and a pair of collapse/expand arrows.
 * Both modes show the item's inspection pictures in a horizontal nested RecyclerView backed by
 * InspectionPicAdapter. Picture taps go to the PicClickListener given to setListener, along with
 * the row position, the picture index and the mode.
 */
package com.qualalia.app.adapter.task;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qualalia.app.R;
import com.qualalia.app.entity.task.ImproveSubTaskDetailResEntity;

import java.util.Arrays;
import java.util.List;

import unnamed.RectificationHelper;
import unnamed.RectificationRecord;

/**
 * 整改和完成情况的适配器
 *
 */
public class RectificationRightAdapter extends BaseQuickAdapter<ImproveSubTaskDetailResEntity.BodyBean.CheckListBean.CheckDetailListBean, BaseViewHolder> {

    /**
     * Used for resources, the nested layout managers and adapters, and the RectificationHelper
     * lookups in mode 1.
     */
    public Context context;
    /**
     * Any value other than 1 or 2 makes convert change nothing, so a recycled row keeps whatever
     * the previous bind set.
     */
    public int mode; //1代表开始整改模式,需要显示完成情况 2代表示查看详情/待审核/已审核的模式
    /**
     * May stay null; every tap handler checks it before calling, so taps do nothing until
     * setListener is called.
     */
    public PicClickListener listener;

    /**
     * layoutId is the row layout for every item, and convert looks up all of its views by id in it
     * for either mode.
     */
    public RectificationRightAdapter(Context context, int layoutId, @Nullable List<ImproveSubTaskDetailResEntity.BodyBean.CheckListBean.CheckDetailListBean> data, int mode) {
        super(layoutId, data);
        this.context = context;
        this.mode = mode;
    }

    /**
     * Tap handlers read the field when a tap happens, not at bind time, so rows that are already
     * bound use a newly set listener without a rebind.
     */
    public void setListener(PicClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each section is set to visible in one branch and gone in the other because rows are
     * recycled; a view left untouched would keep the state of the last item bound to it.
     */
    @Override
    public void convert(final BaseViewHolder holder, final ImproveSubTaskDetailResEntity.BodyBean.CheckListBean.CheckDetailListBean item) {
        // A null item returns before any view is touched, leaving the row's previous content in
        // place.
        if (item == null) {
            return;
        }

        // Mode 1 is the rectifying mode: arrows are hidden, and progress comes from locally
        // recorded rectification data rather than from the item.
        if (mode == 1) {
            //隐藏换个的小箭头,现在是一直显示
            holder.getView(R.id.iv_arrow_down).setVisibility(View.GONE);
            holder.getView(R.id.iv_arrow_up).setVisibility(View.GONE);

            //自行判断是否已经整改，如果被整改，需要显示修改字样和颜色
            String checkIdLog = "checkId==>" + item.getCheckDetailId();
            // True shows the label "修改" in orange with the edit icon; false shows "整改" in white on
            // the button shape, so the label tells the user whether a record already exists.
            boolean alreadyRectify = RectificationHelper.isRectified(context, item.getCheckDetailId());
            if (alreadyRectify) {
                holder.setText(R.id.tv_check_status, "修改");
                holder.setTextColor(R.id.tv_check_status, context.getResources().getColor(R.color
                        .orange));
                holder.setBackgroundResource(R.id.tv_check_status, R.mipmap.ic_edit);
            } else {
                holder.setText(R.id.tv_check_status, "整改");
                holder.setTextColor(R.id.tv_check_status, context.getResources().getColor(R
                        .color.white));
                holder.setBackgroundResource(R.id.tv_check_status, R.drawable
                        .shape_button_go_deal);
            }

            //任务描述
            if (item.getCheckDetailName() != null) {
                // The title view is hidden only when the name is null.
                holder.getView(R.id.tv_check_des).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_check_des, item.getCheckDetailName());
                String nameLog = "item.getCheckDetailName()" + item.getCheckDetailName();
            } else {
                holder.getView(R.id.tv_check_des).setVisibility(View.GONE);
            }

            //描述信息
            if (item.getCheckDetailDesc() != null) {
                // Mode 1 fills the description from getCheckDetailDesc, while mode 2 uses
                // getInspectionDesc; the caption and the text view are always shown or hidden
                // together.
                holder.setText(R.id.tv_check_rectification_info, item.getCheckDetailDesc());
                holder.getView(R.id.tv_check_rectification_des).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_check_rectification_info).setVisibility(View.VISIBLE);
                String descLog = "item.getCheckDetailDesc()" + item.getCheckDetailDesc();
            } else {
                holder.getView(R.id.tv_check_rectification_des).setVisibility(View.GONE);
                holder.getView(R.id.tv_check_rectification_info).setVisibility(View.GONE);
            }

            //需整改的内容
            if (item.getInspectionImgList() != null && item.getInspectionImgList().length > 0) {
                // The block is hidden when the array is null or has length 0. On every bind, a new
                // layout manager and a new adapter replace whatever the recycled RecyclerView
                // held, and Arrays.asList wraps the array without copying it.
                holder.getView(R.id.cl_need_rectification).setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((RecyclerView) holder.getView(R.id.rv_need_pics)).setLayoutManager(layoutManager);
                //传递过来的是需要整改的图片
                final InspectionPicAdapter adapter = new InspectionPicAdapter(context, R.layout
                        .item_pic_show_no_delete, Arrays.asList(item.getInspectionImgList()));
                ((RecyclerView) holder.getView(R.id.rv_need_pics)).setAdapter(adapter);
                String picCountLog = "item.getInspectionImgList()" + item.getInspectionImgList().length;
                // The row index comes from holder.getLayoutPosition() at tap time, so it matches
                // the row's current place; for example, tapping the third picture on row 4 calls
                // onRectifyPicClick(4, 2, 1).
                adapter.setListener(new InspectionPicAdapter.OnPicClickListener() {
                    @Override
                    public void onPicClick(int position) {
                        if (listener != null) {
                            listener.onRectifyPicClick(holder.getLayoutPosition(), position, 1);
                        }
                    }
                });

            } else {
                holder.getView(R.id.cl_need_rectification).setVisibility(View.GONE);
            }

            //已完成的内容
            RectificationRecord record = RectificationHelper.getRecord(context, item.getCheckDetailId());
            // The record is fetched once per bind and reused for the feedback block below; a null
            // record, a null picture list or an empty one hides the completed-pictures block.
            if (record != null && record.getPicList() != null && record.getPicList().size() > 0) {
                holder.getView(R.id.cl_already_rectification).setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((RecyclerView) holder.getView(R.id.rv_already_pics)).setLayoutManager(layoutManager);

                // The record's picture list is handed to the adapter directly instead of going
                // through Arrays.asList as the item arrays do.
                final InspectionPicAdapter adapter = new InspectionPicAdapter(context, R.layout
                        .item_pic_show_no_delete, record.getPicList());
                ((RecyclerView) holder.getView(R.id.rv_already_pics)).setAdapter(adapter);
                // Completed-picture taps go to onFeedbackPicClick with mode 1, so the receiver can
                // tell them apart from inspection-picture taps.
                adapter.setListener(new InspectionPicAdapter.OnPicClickListener() {
                    @Override
                    public void onPicClick(int position) {
                        if (listener != null) {
                            listener.onFeedbackPicClick(holder.getLayoutPosition(), position, 1);
                        }
                    }
                });

            } else {
                holder.getView(R.id.cl_already_rectification).setVisibility(View.GONE);
            }

            //备注内容
            if (record != null && record.getFeedback() != null) {
                // Feedback depends on the same record; only a null record or null feedback hides
                // the block.
                holder.setText(R.id.tv_feedback_info, record.getFeedback());
                holder.getView(R.id.cl_feedback_info).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.cl_feedback_info).setVisibility(View.GONE);

            }

            //审核状态总模块
            holder.getView(R.id.cl_status_content).setVisibility(View.GONE);
            String auditStatusLog = "item.getAuditStatus()===>" + item.getAuditStatus();
        } else if (mode == 2) {
            //显示换个的小箭头,在此模式下，默认，小箭头是缩起状态的
            holder.getView(R.id.iv_arrow_down).setVisibility(View.VISIBLE);
            // Every bind resets the row to expanded: the down arrow is shown, the up arrow is
            // hidden, and the sections below are recomputed from the item, so a recycled row that
            // was collapsed comes back expanded.
            holder.getView(R.id.iv_arrow_up).setVisibility(View.GONE);

            // The rectify/edit button is hidden in this mode, and the audit banner further down
            // shows the review state instead.
            holder.getView(R.id.tv_check_status).setVisibility(View.GONE);


            //任务描述
            if (item.getCheckDetailName() != null) {
                holder.getView(R.id.tv_check_des).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_check_des, item.getCheckDetailName());
                String nameLog = "item.getCheckDetailName()" + item.getCheckDetailName();
            } else {
                holder.getView(R.id.tv_check_des).setVisibility(View.GONE);
            }

            //描述信息
            if (item.getInspectionDesc() != null) {
                // The description text here comes from getInspectionDesc, not from the
                // check-detail description used in mode 1.
                holder.setText(R.id.tv_check_rectification_info, item.getInspectionDesc());
                holder.getView(R.id.tv_check_rectification_des).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_check_rectification_info).setVisibility(View.VISIBLE);
                String descLog = "item.getCheckDetailDesc()" + item.getInspectionDesc();
            } else {
                holder.getView(R.id.tv_check_rectification_des).setVisibility(View.GONE);
                holder.getView(R.id.tv_check_rectification_info).setVisibility(View.GONE);
            }

            //需整改的内容
            if (item.getInspectionImgList() != null && item.getInspectionImgList().length > 0) {
                // The inspection pictures use the same rule as mode 1: a null or empty array hides
                // the block.
                holder.getView(R.id.cl_need_rectification).setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((RecyclerView) holder.getView(R.id.rv_need_pics)).setLayoutManager(layoutManager);
                //传递过来的是需要整改的图片
                final InspectionPicAdapter adapter = new InspectionPicAdapter(context, R.layout
                        .item_pic_show_no_delete, Arrays.asList(item.getInspectionImgList()));
                ((RecyclerView) holder.getView(R.id.rv_need_pics)).setAdapter(adapter);
                String picCountLog = "item.getInspectionImgList()" + item.getInspectionImgList().length;
                adapter.setListener(new InspectionPicAdapter.OnPicClickListener() {
                    @Override
                    public void onPicClick(int position) {
                        if (listener != null) {
                            // Same forwarding as in mode 1, but with mode 2; for example, the
                            // first picture on row 0 reports (0, 0, 2).
                            listener.onRectifyPicClick(holder.getLayoutPosition(), position, 2);
                        }
                    }
                });


            } else {
                holder.getView(R.id.cl_need_rectification).setVisibility(View.GONE);
            }

            //已完成的内容
            if (item.getFeedbackImgList() != null && item.getFeedbackImgList().length > 0) {
                // Completed pictures come from the item's getFeedbackImgList array, not from
                // RectificationHelper, so this mode shows server-side data only.
                holder.getView(R.id.cl_already_rectification).setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((RecyclerView) holder.getView(R.id.rv_already_pics)).setLayoutManager(layoutManager);

                final InspectionPicAdapter adapter = new InspectionPicAdapter(context, R.layout
                        .item_pic_show_no_delete, Arrays.asList(item.getFeedbackImgList()));
                ((RecyclerView) holder.getView(R.id.rv_already_pics)).setAdapter(adapter);
                String feedbackPicLog = "item.getCheckDetailDesc()" + item.getFeedbackImgList().length;
                adapter.setListener(new InspectionPicAdapter.OnPicClickListener() {
                    @Override
                    public void onPicClick(int position) {
                        if (listener != null) {
                            // Feedback-picture taps report mode 2 so the receiver can choose the
                            // matching picture source.
                            listener.onFeedbackPicClick(holder.getLayoutPosition(), position, 2);
                        }
                    }
                });

            } else {
                holder.getView(R.id.cl_already_rectification).setVisibility(View.GONE);
            }

            //备注内容
            if (item.getFeedbackDesc() != null) {
                // Only a null feedback description hides the block; the expand handler below uses
                // the same test.
                holder.setText(R.id.tv_feedback_info, item.getFeedbackDesc());
                holder.getView(R.id.cl_feedback_info).setVisibility(View.VISIBLE);
                String feedbackDescLog = "item.getFeedbackDesc()" + item.getFeedbackDesc();
            } else {
                holder.getView(R.id.cl_feedback_info).setVisibility(View.GONE);

            }

            //审核状态总模块
            switch (item.getAuditStatus()) {
                // The status picks the label, icon and color, and the banner is made visible in
                // every branch. Only 3 (failed) and 4 (passed) get their own icon and color; 1, 2,
                // 5 and the default share the overtime icon and gray text.
                case 1://待整改
                    holder.setImageResource(R.id.iv_status_pic, R.mipmap.ic_over_time);
                    holder.setText(R.id.tv_status_info, "待整改");
                    holder.setTextColor(R.id.tv_status_info, context.getResources().getColor(R.color.bg_gray3));
                    holder.getView(R.id.cl_status_content).setVisibility(View.VISIBLE);
                    break;

                case 2://审核中
                    holder.setImageResource(R.id.iv_status_pic, R.mipmap.ic_over_time);
                    holder.setText(R.id.tv_status_info, "审核中");
                    holder.setTextColor(R.id.tv_status_info, context.getResources().getColor(R.color.bg_gray3));
                    holder.getView(R.id.cl_status_content).setVisibility(View.VISIBLE);
                    break;

                case 3://审核未通过
                    holder.setImageResource(R.id.iv_status_pic, R.mipmap.ic_unpass);
                    holder.setText(R.id.tv_status_info, "审核未通过");
                    holder.setTextColor(R.id.tv_status_info, context.getResources().getColor(R.color.text_stay));
                    holder.getView(R.id.cl_status_content).setVisibility(View.VISIBLE);
                    break;

                case 4://审核通过
                    holder.setImageResource(R.id.iv_status_pic, R.mipmap.ic_pass_result);
                    holder.setText(R.id.tv_status_info, "审核通过");
                    holder.setTextColor(R.id.tv_status_info, context.getResources().getColor(R.color.textGreen));
                    holder.getView(R.id.cl_status_content).setVisibility(View.VISIBLE);
                    break;
                case 5://超时未整改
                    holder.setImageResource(R.id.iv_status_pic, R.mipmap.ic_over_time);
                    holder.setText(R.id.tv_status_info, "超时未整改");
                    holder.setTextColor(R.id.tv_status_info, context.getResources().getColor(R.color.bg_gray3));
                    holder.getView(R.id.cl_status_content).setVisibility(View.VISIBLE);
                    break;
                // Every value not listed, such as 0 or 6, lands here and shows "超时未审核".
                default://超时未审核
                    holder.setImageResource(R.id.iv_status_pic, R.mipmap.ic_over_time);
                    holder.setText(R.id.tv_status_info, "超时未审核");
                    holder.setTextColor(R.id.tv_status_info, context.getResources().getColor(R.color.bg_gray3));
                    holder.getView(R.id.cl_status_content).setVisibility(View.VISIBLE);
                    break;
            }

            //添加它的子控件的点击事件
            addChildClickViewIds(new int[]{R.id.iv_arrow_down, R.id.iv_arrow_up});

            //开始设置子控件的点击事件

            //放下的小箭头,换上箭头，隐藏不想要显示的内容
            holder.getView(R.id.iv_arrow_down).setOnClickListener(new View.OnClickListener() {
                // Collapsing hides the description, both picture blocks and the feedback, and
                // swaps the arrows; the title and the audit banner stay visible.
                @Override
                public void onClick(View v) {

                    //显示换上的箭头，隐藏显示换个的箭头
                    holder.getView(R.id.iv_arrow_down).setVisibility(View.GONE);
                    holder.getView(R.id.iv_arrow_up).setVisibility(View.VISIBLE);

                    //隐藏审核描述内容主体
                    holder.getView(R.id.tv_check_rectification_des).setVisibility(View.GONE);
                    holder.getView(R.id.tv_check_rectification_info).setVisibility(View.GONE);

                    //隐藏需整改的内容
                    holder.getView(R.id.cl_need_rectification).setVisibility(View.GONE);
                    //隐藏已经完成的内容
                    holder.getView(R.id.cl_already_rectification).setVisibility(View.GONE);

                    //隐藏备注信息
                    holder.getView(R.id.cl_feedback_info).setVisibility(View.GONE);

                }
            });

            //放上的小箭头，换下箭头
            holder.getView(R.id.iv_arrow_up).setOnClickListener(new View.OnClickListener() {
                // Expanding recomputes each section from the item captured at bind time, using the
                // same null and length tests as the bind code, so sections that were empty stay
                // hidden instead of reappearing blank.
                @Override
                public void onClick(View v) {
                    //显示换个的箭头，隐藏换上的箭头
                    holder.getView(R.id.iv_arrow_down).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_arrow_up).setVisibility(View.GONE);

                    //显示审核描述主体内容
                    int desVisibility = item.getInspectionDesc() != null ? View.VISIBLE : View.GONE;
                    // For example, if getInspectionDesc() is null, both the caption and the text
                    // stay GONE after expanding.
                    holder.getView(R.id.tv_check_rectification_des).setVisibility(desVisibility);
                    holder.getView(R.id.tv_check_rectification_info).setVisibility(desVisibility);

                    //显示需要整改的内容
                    holder.getView(R.id.cl_need_rectification).setVisibility(item.getInspectionImgList() != null
                            && item.getInspectionImgList().length > 0 ? View.VISIBLE : View.GONE);

                    //显示 已经完成的内容
                    holder.getView(R.id.cl_already_rectification).setVisibility(item.getFeedbackImgList() != null
                            && item.getFeedbackImgList().length > 0 ? View.VISIBLE : View.GONE);

                    //显示备注信息的内容模块
                    holder.getView(R.id.cl_feedback_info).setVisibility(item.getFeedbackDesc() != null ? View.VISIBLE : View.GONE);

                }
            });


        }
    }

    /**
     * 查看图片点击接口的定义
     */
    public interface PicClickListener {
        /**
         * 整改图片点击监听事件
         *
         * @param itemPosition 项位置
         * @param picPosition  图片位置
         * @param mode         1代表开始整改模式 2代表示查看详情/待审核/已审核的模式
         */
        void onRectifyPicClick(int itemPosition, int picPosition, int mode);

        /**
         * 反馈图片点击监听事件
         *
         * @param itemPosition 项位置
         * @param picPosition  图片位置
         * @param mode         1代表开始整改模式 2代表示查看详情/待审核/已审核的模式
         */
        void onFeedbackPicClick(int itemPosition, int picPosition, int mode);
    }

}
