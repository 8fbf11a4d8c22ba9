/*
 * Shows a list of receive-ticket problem reports, one card per entry in dataList, and reports taps
 * back to a listener supplied by the caller. onBindViewHolder takes each entry's ticket and uses
 * its sub-type (11 to 17) to choose which label/value rows appear and what they say. It then
 * colours the card from the ticket's processing status and sets a bracketed review label from the
 * entry's own status. A red dot marks unread tickets. Taps go through the listener field, which
 * may be set at any time with setRVOnItemClickListener; rows of type 17 get no click handler.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.ReceiveTicketResEntity;

import java.util.List;

import unnamed.DateUtils;

public class ConsigneeQuestionAdapter extends RecyclerView.Adapter<ConsigneeQuestionAdapter.ConsigneeQuestionViewHolder> {

    //上下文对象
    public Context context;
    //列表数据
    public List<ReceiveTicketResEntity.BodyBean.ListDataBean> dataList;
    //构建对象（生成视图）
    public LayoutInflater inflater;


    /**
     * Keeps the list reference as passed, without copying it, so later changes to that list appear
     * only after the caller notifies the adapter. The inflater is built once from the context and
     * reused for every row.
     */
    public ConsigneeQuestionAdapter(List<ReceiveTicketResEntity.BodyBean.ListDataBean> dataList, Context context) {
        this.context = context;
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * All rows share one layout, so viewType is ignored. The holder's constructor binds its fields
     * before it is returned.
     */
    @NonNull
    @Override
    public ConsigneeQuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //inflate第三个参数：是否加入父组件
        View view = inflater.inflate(R.layout.item_consignee_recycle, parent, false);
        return new ConsigneeQuestionViewHolder(view);
    }

    /**
     * Fills a possibly recycled holder for the entry at position. A holder may last have shown a
     * different ticket type, so each of the seven type cases sets the visibility of all twelve
     * optional views (product, quantity, practical and question rows). That way nothing shown for
     * an earlier row leaks through.
     */
    @Override
    public void onBindViewHolder(@NonNull ConsigneeQuestionViewHolder holder, int position) {
        ReceiveTicketResEntity.BodyBean.ListDataBean bean = dataList.get(position);
        ReceiveTicketResEntity.BodyBean.ListDataBean.TicketBean ticket = bean.getTicket();
        // Captured by the click lambda at the end, so it must stay final.
        final int subticketType = ticket.getSubticketType();
        // Types 11, 12, 13, 15 and 16 fill the product row from skuName and the quantity row from
        // amount. They differ in which actual-arrival and question rows they add.
        switch (subticketType) {
            case 11:
//有单无货
                holder.tvType.setText("有单无货");
                holder.tvQuantity.setVisibility(View.VISIBLE);
                holder.tvQuantity.setText("数量");
                holder.tvQuantityCount.setVisibility(View.VISIBLE);
                holder.tvProduct.setVisibility(View.VISIBLE);
                holder.tvProductName.setVisibility(View.VISIBLE);
                holder.tvProductName.setText(bean.getSkuName());
                holder.tvQuantityCount.setText(bean.getAmount() + "");
                holder.tvPracticalProduct.setVisibility(View.GONE);
                holder.tvPracticalProductName.setVisibility(View.GONE);
                holder.tvPracticalName.setVisibility(View.GONE);
                holder.tvPracticalCount.setVisibility(View.GONE);
                holder.tvProduct.setText("商品");
                holder.tvQues.setVisibility(View.GONE);
                holder.tvQuesNum.setVisibility(View.GONE);
                holder.tvRealQues.setVisibility(View.GONE);
                holder.tvRealQuesNum.setVisibility(View.GONE);
                break;
            // Shows the listed amount next to realAmount in the practical count row; the
            // actual-product row stays hidden.
            case 12:
//发货量有误
                holder.tvType.setText("发货量有误");
                holder.tvProduct.setVisibility(View.VISIBLE);
                holder.tvQuantity.setVisibility(View.VISIBLE);
                holder.tvQuantity.setText("数量");
                holder.tvPracticalProduct.setVisibility(View.GONE);
                holder.tvPracticalProductName.setVisibility(View.GONE);
                holder.tvPracticalName.setVisibility(View.VISIBLE);
                holder.tvProduct.setText("商品");
                holder.tvProductName.setVisibility(View.VISIBLE);
                holder.tvProductName.setText(bean.getSkuName());
                holder.tvQuantityCount.setVisibility(View.VISIBLE);
                holder.tvQuantityCount.setText(bean.getAmount() + "");
                holder.tvPracticalCount.setVisibility(View.VISIBLE);
                holder.tvPracticalCount.setText(bean.getRealAmount() + "");
                holder.tvQues.setVisibility(View.GONE);
                holder.tvQuesNum.setVisibility(View.GONE);
                holder.tvRealQues.setVisibility(View.GONE);
                holder.tvRealQuesNum.setVisibility(View.GONE);
                break;
            // Shows the listed product (skuName, amount) side by side with the arrived product
            // (realSkuName, realAmount).
            case 13:
//签货不同
                holder.tvType.setText("签货不同");
                holder.tvQuantity.setVisibility(View.VISIBLE);
                holder.tvQuantity.setText("数量");
                holder.tvProductName.setVisibility(View.VISIBLE);
                holder.tvPracticalProduct.setVisibility(View.VISIBLE);
                holder.tvPracticalName.setVisibility(View.VISIBLE);
                holder.tvProduct.setText("商品");
                holder.tvProduct.setVisibility(View.VISIBLE);
                holder.tvProductName.setText(bean.getSkuName());
                holder.tvQuantityCount.setVisibility(View.VISIBLE);
                holder.tvQuantityCount.setText(bean.getAmount() + "");
                holder.tvPracticalProductName.setVisibility(View.VISIBLE);
                holder.tvPracticalProduct.setText("实际到货商品");
                holder.tvPracticalProductName.setText(bean.getRealSkuName());
                holder.tvPracticalCount.setVisibility(View.VISIBLE);
                holder.tvPracticalCount.setText(bean.getRealAmount() + "");
                holder.tvQues.setVisibility(View.GONE);
                holder.tvQuesNum.setVisibility(View.GONE);
                holder.tvRealQues.setVisibility(View.GONE);
                holder.tvRealQuesNum.setVisibility(View.GONE);
                break;
            // Only the arrived side is shown. It is filled from skuName rather than realSkuName,
            // with realAmount as its count, while the ordered product and quantity rows are
            // hidden.
            case 14:
//有货无单
                holder.tvType.setText("有货无单");
                holder.tvProduct.setVisibility(View.GONE);
                holder.tvProductName.setVisibility(View.GONE);
                holder.tvQuantity.setVisibility(View.GONE);
                holder.tvQuantityCount.setVisibility(View.GONE);
                holder.tvPracticalName.setVisibility(View.VISIBLE);
                holder.tvProduct.setText("商品");
                holder.tvPracticalProduct.setVisibility(View.VISIBLE);
                holder.tvPracticalProduct.setText("实际到货商品");
                holder.tvPracticalProductName.setVisibility(View.VISIBLE);
                holder.tvPracticalProductName.setText(bean.getSkuName());
                holder.tvPracticalCount.setVisibility(View.VISIBLE);
                holder.tvPracticalCount.setText(bean.getRealAmount() + "");
                holder.tvQues.setVisibility(View.GONE);
                holder.tvQuesNum.setVisibility(View.GONE);
                holder.tvRealQues.setVisibility(View.GONE);
                holder.tvRealQuesNum.setVisibility(View.GONE);
                break;
            case 15:
                //其他
                holder.tvQuantity.setVisibility(View.VISIBLE);
                holder.tvQuantity.setText("数量");
                holder.tvType.setText("其他");
                holder.tvProduct.setVisibility(View.VISIBLE);
                holder.tvPracticalProduct.setVisibility(View.GONE);
                holder.tvPracticalProductName.setVisibility(View.GONE);
                holder.tvPracticalName.setVisibility(View.GONE);
                holder.tvPracticalCount.setVisibility(View.GONE);
                holder.tvProduct.setText("商品");
                holder.tvProductName.setVisibility(View.VISIBLE);
                holder.tvProductName.setText(bean.getSkuName());
                holder.tvQuantityCount.setVisibility(View.VISIBLE);
                holder.tvQuantityCount.setText(bean.getAmount() + "");
                holder.tvQues.setVisibility(View.GONE);
                holder.tvQuesNum.setVisibility(View.GONE);
                holder.tvRealQues.setVisibility(View.GONE);
                holder.tvRealQuesNum.setVisibility(View.GONE);
                break;
            // amount fills the quantity row and realAmount fills the problem-quantity row. A
            // third, confirmed amount appears only when the ticket status is 3.
            case 16:

                //质量问题
                holder.tvType.setText("质量问题");
                holder.tvQuantity.setVisibility(View.VISIBLE);
                holder.tvQuantity.setText("数量");
                //有问题的数量
                holder.tvQuantityCount.setVisibility(View.VISIBLE);
                holder.tvProduct.setText("商品");
                holder.tvProduct.setVisibility(View.VISIBLE);
                holder.tvProductName.setVisibility(View.VISIBLE);
                holder.tvProductName.setText(bean.getSkuName());
                holder.tvQuantityCount.setText(bean.getAmount() + "");
                holder.tvPracticalProduct.setVisibility(View.GONE);
                holder.tvPracticalProductName.setVisibility(View.GONE);
                holder.tvPracticalName.setVisibility(View.GONE);
                holder.tvPracticalCount.setVisibility(View.GONE);
                holder.tvQues.setVisibility(View.VISIBLE);
                holder.tvQuesNum.setVisibility(View.VISIBLE);
                holder.tvQuesNum.setText(bean.getRealAmount() + "");
//                现场确认
                if (ticket.getStatus() == 3) {

                    holder.tvRealQues.setVisibility(View.VISIBLE);
                    holder.tvRealQuesNum.setVisibility(View.VISIBLE);
                    if (bean.getConfirmAmount() == null) {
                        holder.tvRealQuesNum.setText("- -");
                    } else {
                        holder.tvRealQuesNum.setText(bean.getConfirmAmount() + "");
                    }
                } else {
                    holder.tvRealQues.setVisibility(View.GONE);
                    holder.tvRealQuesNum.setVisibility(View.GONE);
                }


                break;
            // Complaint tickets reuse the generic rows under other labels: the product row carries
            // the complaint type, the quantity row the remark, and the practical product row the
            // receipt code.
            case 17:
                //服务投诉
                holder.tvType.setText("服务投诉");

                holder.tvQuantity.setVisibility(View.VISIBLE);
                // TextUtils.isEmpty is true for both null and "", and either one hides the whole
                // remark row. This overrides the VISIBLE set just above.
                if (TextUtils.isEmpty(ticket.getRemark())) {
                    holder.tvQuantity.setVisibility(View.GONE);
                    holder.tvQuantityCount.setVisibility(View.GONE);
                } else {
                    holder.tvQuantity.setVisibility(View.VISIBLE);
                    holder.tvQuantity.setText("说明");
                    holder.tvQuantityCount.setVisibility(View.VISIBLE);
                    holder.tvQuantityCount.setText(ticket.getRemark());
                }
                holder.tvPracticalProduct.setVisibility(View.VISIBLE);
                holder.tvPracticalProduct.setText("收货单号");
                holder.tvPracticalProductName.setVisibility(View.VISIBLE);
                holder.tvPracticalProductName.setText(bean.getCode() + "");
                holder.tvPracticalName.setVisibility(View.GONE);
                holder.tvPracticalCount.setVisibility(View.GONE);
                //现将原来的商品总量改为投诉类型
                holder.tvProduct.setText("投诉类型");
                holder.tvProduct.setVisibility(View.VISIBLE);
                holder.tvProductName.setVisibility(View.VISIBLE);
                holder.tvProductName.setText(bean.getComplaintsType());
                holder.tvQues.setVisibility(View.GONE);
                holder.tvQuesNum.setVisibility(View.GONE);
                holder.tvRealQues.setVisibility(View.GONE);
                holder.tvRealQuesNum.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The time row is shown for every type, including unknown ones. cT is multiplied by the
        // long 1000L, so the product stays in long arithmetic: for example 3,000,000 becomes
        // 3,000,000,000, past int's 2,147,483,647 limit, without overflowing.
        holder.tvTimeCount.setVisibility(View.VISIBLE);
        holder.tvTimeCount.setText(DateUtils.formatTime(bean.getcT() * 1000L));
        // The ticket's processing status picks the card background and the colour of the result
        // text. Each of the four known statuses also makes consigneeStatus visible.
        switch (ticket.getStatus()) {
//            处理状态（0.未处理,1.处理中,2.待补充,3.已结单）
            case 0:
                holder.llRecycleItem.setBackgroundResource(R.drawable.shape_rectangle_recycle_item_red);
                holder.tvResult.setTextColor(context.getResources().getColor(R.color.text_red));
                holder.consigneeStatus.setVisibility(View.VISIBLE);
                holder.tvResult.setText("未处理");
                break;
            case 1:
                holder.llRecycleItem.setBackgroundResource(R.drawable.shape_rectangle_recycle_item_yellow);
                holder.tvResult.setTextColor(context.getResources().getColor(R.color.text_yellow));
                holder.consigneeStatus.setVisibility(View.VISIBLE);
                holder.tvResult.setText("处理中");
                break;
            case 2:
                holder.llRecycleItem.setBackgroundResource(R.drawable.shape_rectangle_recycle_item_blue);
                holder.tvResult.setTextColor(context.getResources().getColor(R.color.text_blue));
                holder.consigneeStatus.setVisibility(View.VISIBLE);

                holder.tvResult.setText("待补充");
                break;
            case 3:
                holder.llRecycleItem.setBackgroundResource(R.drawable.shape_rectangle_recycle_item_green);
                holder.tvResult.setTextColor(context.getResources().getColor(R.color.text_green));
                holder.consigneeStatus.setVisibility(View.VISIBLE);

                holder.tvResult.setText("已结单");
                break;
            default:
                break;
        }
        // The entry's own status, which is separate from the ticket's, sets the bracketed label in
        // consigneeStatus. For example, status 2 shows "(驳回)" in red, and status 4 shows "(客户结束)"
        // in gray.
        switch (bean.getStatus()) {
            case 0:
                holder.consigneeStatus.setText("(审核中)");
                holder.consigneeStatus.setTextColor(context.getResources().getColor(R.color.button_yellow));
                break;
            case 1:

                holder.consigneeStatus.setText("(待补充)");
                holder.consigneeStatus.setTextColor(context.getResources().getColor(R.color.text_blue));
                break;
            case 2:

                holder.consigneeStatus.setText("(驳回)");
                holder.consigneeStatus.setTextColor(context.getResources().getColor(R.color.red));
                break;
            case 3:

                holder.consigneeStatus.setText("(审核通过)");
                holder.consigneeStatus.setTextColor(context.getResources().getColor(R.color.text_green));
                break;
            case 4:
                holder.consigneeStatus.setText("(客户结束)");
                holder.consigneeStatus.setTextColor(context.getResources().getColor(R.color.text_gray));

                break;

            default:
                break;
        }

        //item状态设置
        if (bean.getTicket().getIsRead() == 0) {
            //未读状态
            holder.redPos.setVisibility(View.VISIBLE);

        } else {
            // Read tickets hide the dot explicitly, so a recycled holder does not keep the dot
            // from an unread row.
            holder.redPos.setVisibility(View.GONE);
        }
        //点击事件
        //监听事件
        if (subticketType != 17) {
            // The lambda captures the bean and the position as they were at bind time. It reads
            // the listener field only when tapped, so a listener set after binding is still used,
            // and with no listener a tap does nothing. The callback receives the entry's status,
            // not the ticket's.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(bean.getStatus(), subticketType, position, bean);
                }
            });
        } else {
            //复用的视图不保留其他条目的点击事件
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind is attempted.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Inner, non-static class, so each holder references its adapter. ButterKnife.bind finds its
     * binding class from this class's name, so renaming or moving the holder means the binding
     * class must follow.
     */
    public class ConsigneeQuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView tvType;
        public TextView tvResult;
        public TextView tvProduct;
        public TextView tvQuantity;
        public TextView tvPracticalProduct;
        public TextView tvPracticalName;
        public TextView tvTime;
        public TextView tvProductName;
        public TextView tvQuantityCount;
        public TextView tvPracticalProductName;
        public TextView tvPracticalCount;
        public TextView tvTimeCount;
        public TextView tvQues;
        public TextView tvQuesNum;
        public TextView tvRealQues;
        public TextView tvRealQuesNum;
        public LinearLayout llRecycleItem;
        public View redPos;
        public TextView consigneeStatus;

        public ConsigneeQuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Read on every tap rather than at bind time; null means taps are ignored.
     */
    public OnItemClickListener listener;

    /**
     * Can be called before or after rows are bound, since each click handler looks up the field
     * when it fires.
     */
    public void setRVOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * status is the entry's review status, type is the ticket sub-type (any value except 17), and
     * pos is the adapter position the row had when it was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int status, int type, int pos, ReceiveTicketResEntity.BodyBean.ListDataBean dataBean);
    }
}
