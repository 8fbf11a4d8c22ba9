/*
 * Shows messages in a RecyclerView, one item_msg_list row for each entry of msgList. RecyclerView
 * calls onCreateViewHolder to inflate a row, and the Holder binds its views through ButterKnife.
 * It then calls onBindViewHolder to fill that row from msgList at a position. A row tap goes to
 * whichever OnMsgItemClickListener is set when the tap happens. The list is kept by reference, so
 * changes the caller makes to it show up once the adapter is notified.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.MsgListResEntity;

import java.util.List;

import unnamed.DateUtils;

public class MsgListAdapter extends RecyclerView.Adapter<MsgListAdapter.Holder> {
    public Context context;
    public List<MsgListResEntity.BodyBean.ListDataBean> msgList;

    public MsgListAdapter(Context context, List<MsgListResEntity.BodyBean.ListDataBean> msgList) {
        this.context = context;
        this.msgList = msgList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_msg_list, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MsgListResEntity.BodyBean.ListDataBean bean = msgList.get(position);
        // A read status of 0 shows the dot. Any other value hides it with INVISIBLE, which keeps
        // its space so the message text stays in the same place.
        if (bean.getMsgReadStatus() == 0) {
            holder.viewDot.setVisibility(View.VISIBLE);
            holder.tvMsg.setTextColor(context.getResources().getColor(R.color.text_black));
        } else {
            holder.viewDot.setVisibility(View.INVISIBLE);
            holder.tvMsg.setTextColor(context.getResources().getColor(R.color.text_black));
        }

        // The 1000L operand makes the multiply happen in long arithmetic before DateUtils formats
        // the result, e.g. 5 becomes 5000.
        holder.tvTime.setText(DateUtils.formatTime(bean.getMsgCreateTime() * 1000L));
        holder.tvMsg.setText(bean.getMsgTitle());

        // itemClickListener is read when the tap happens, so a listener set after binding still
        // gets taps. The position passed is the one this row was bound at.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // msgList must be non-null, since this method and onBindViewHolder use it without a check.
        return msgList.size();
    }

    public OnMsgItemClickListener itemClickListener;

    public void setOnItemClickListener(OnMsgItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the tapped row's index into msgList.
     */
    public interface OnMsgItemClickListener {
        void onItemClick(int position);
    }

    public class Holder extends RecyclerView.ViewHolder {
        public View viewDot;
        public TextView tvMsg;
        public TextView tvTime;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
