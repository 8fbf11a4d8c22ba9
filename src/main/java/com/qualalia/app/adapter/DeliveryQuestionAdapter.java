package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.DelayResEntity;

import java.util.List;

import unnamed.DateUtils;

/**
 * Lists delivery-delay tickets. Each row shows the ticket type, the creation time, a colored state
 * badge, a review-status label and an unread dot.
 */
public class DeliveryQuestionAdapter extends RecyclerView.Adapter<DeliveryQuestionAdapter.DelayQuestionViewHolder> {

    public Context context;
    public List<DelayResEntity.BodyBean.ListDataBean> items;
    public LayoutInflater inflater;
    public OnItemClickListener itemClickListener;

    public DeliveryQuestionAdapter(List<DelayResEntity.BodyBean.ListDataBean> listDataBeans, Context context) {
        this.context = context;
        this.items = listDataBeans;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public DelayQuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout params, with attach set to false, because
        // RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.item_delay_recycle, parent, false);
        return new  DelayQuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DelayQuestionViewHolder viewHolder, final int position) {
        // The ticket must be non-null for every item: its subticket type, status and read flag are
        // all read without checks.
        final DelayResEntity.BodyBean.ListDataBean listDataBean = items.get(position);
        final int subticketType = listDataBean.getTicket().getSubticketType();
        // Only subticket type 31 sets the type and product texts. Any other type leaves whatever
        // these views already show.
        switch (subticketType) {
            case 31:
                viewHolder.tvType.setText("配送延误");
                viewHolder.tvProductName.setText(listDataBean.getClass1name());
                break;
            default:
                break;
        }
        // CT is treated as whole seconds. Appending "000" turns it into milliseconds, so
        // 1600000000 becomes 1600000000000 before it is formatted.
        String timeStamp = listDataBean.getCT()+"" ;
        StringBuffer sb = new StringBuffer();
        sb.append(DateUtils.format(Long.valueOf(timeStamp + "000")));
        viewHolder.tvTimeCount.setText(sb.toString());


        // Ticket status 0 to 3 picks the matching background, color and text. Each of these cases
        // also shows the review-status label.
        switch (listDataBean.getTicket().getStatus()) {
            case 0:
                viewHolder.llRecycleItem.setBackgroundResource(R.drawable.shape_rectangle_recycle_item_red);
                viewHolder.tvResult.setTextColor(context.getResources().getColor(R.color.text_red));
                viewHolder.tvDelayStatus.setVisibility(View.VISIBLE);
                viewHolder.tvResult.setText("未处理");
                break;
            case 1:
                viewHolder.llRecycleItem.setBackgroundResource(R.drawable.shape_rectangle_recycle_item_yellow);
                viewHolder.tvResult.setTextColor(context.getResources().getColor(R.color.text_yellow));
                viewHolder.tvDelayStatus.setVisibility(View.VISIBLE);
                viewHolder.tvResult.setText("处理中");
                break;
            case 2:
                viewHolder.llRecycleItem.setBackgroundResource(R.drawable.shape_rectangle_recycle_item_blue);
                viewHolder.tvResult.setTextColor(context.getResources().getColor(R.color.text_blue));
                viewHolder.tvDelayStatus.setVisibility(View.VISIBLE);
                viewHolder.tvResult.setText("待补充");
                break;
            case 3:
                viewHolder.llRecycleItem.setBackgroundResource(R.drawable.shape_rectangle_recycle_item_green);
                viewHolder.tvResult.setTextColor(context.getResources().getColor(R.color.text_green));
                viewHolder.tvDelayStatus.setVisibility(View.VISIBLE);
                viewHolder.tvResult.setText("已结单");
                break;
            default:
                break;
        }

        // This is the item's own review status, separate from the ticket status above. Values 0 to
        // 4 set the label's text and color.
        switch (listDataBean.getStatus()) {
            case 0:
                viewHolder.tvDelayStatus.setText("(审核中)");
                viewHolder.tvDelayStatus.setTextColor(context.getResources().getColor(R.color.button_yellow));
                break;
            case 1:
                viewHolder.tvDelayStatus.setText("(待补充)");
                viewHolder.tvDelayStatus.setTextColor(context.getResources().getColor(R.color.text_blue));
                break;
            case 2:
                viewHolder.tvDelayStatus.setText("(驳回)");
                viewHolder.tvDelayStatus.setTextColor(context.getResources().getColor(R.color.red));
                break;
            case 3:
                viewHolder.tvDelayStatus.setText("(审核通过)");
                viewHolder.tvDelayStatus.setTextColor(context.getResources().getColor(R.color.text_green));
                break;
            case 4:
                viewHolder.tvDelayStatus.setText("(客户结束)");
                viewHolder.tvDelayStatus.setTextColor(context.getResources().getColor(R.color.text_gray));
                break;
            default:
                break;
        }

        // An isRead value of 0 means unread and shows the dot. Every other value hides it.
        if(listDataBean.getTicket().getIsRead() == 0){
            viewHolder.redPos.setVisibility(View.VISIBLE);
        } else {
            viewHolder.redPos.setVisibility(View.GONE);
        }

        // The listener is checked only when a click happens, so setting it after binding still
        // takes effect. The item is passed by the position it had when it was bound.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener!=null){
                    // The second argument is the subticket type, and the third is the position.
                    itemClickListener.onItemClick(listDataBean.getStatus(), subticketType, position, listDataBean);
                }
            }
        });

    }



    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return items != null ? items.size() : 0;
    }

    /**
     * The fields are filled by ButterKnife.bind from the row layout ids.
     */
    public class DelayQuestionViewHolder extends RecyclerView.ViewHolder {

        public TextView tvType;
        public TextView tvResult;
        public View redPos;
        public TextView tvDelayStatus;
        public TextView tvProduct;
        public TextView tvTime;
        public TextView tvProductName;
        public TextView tvTimeCount;
        public LinearLayout llRecycleItem;

        public DelayQuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemClickListener {
        /**
         * The second argument receives the subticket type, and the third receives the adapter
         * position.
         */
        void onItemClick(int status ,int state, int itemChildView, DelayResEntity.BodyBean.ListDataBean listDataBean);
    }


    public void setRVOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
