/*
 * Shows breakage (loss) records in a RecyclerView, one row for each entry of the data list the
 * owning Activity passes in. onCreateViewHolder inflates the row layout, and the ViewHolder binds
 * its TextViews through ButterKnife. onBindViewHolder then fills them from the record at that
 * position and wires two clicks: a tap on the cancel view goes to the CancelClickListener with the
 * position, holder and record id, and a tap anywhere on the row goes to the ItemClickListener with
 * the position. The list is held by reference, so the caller must notify the adapter after
 * changing it.
 */
package com.qualalia.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.BreakageListResEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils;

public class BreakageAdapter extends RecyclerView.Adapter<BreakageAdapter.ViewHolder> {

    public LayoutInflater inflater;
    public List<BreakageListResEntity.BodyBean.ListDataBean> data;
    public Activity activity;
    public CancelClickListener cancelClickListener;
    public  ItemClickListener rvItemClickListener;

    public BreakageAdapter(Activity activity, List<BreakageListResEntity.BodyBean.ListDataBean> data) {
        inflater = LayoutInflater.from(activity);
        // The Activity is kept so colors can be read from its resources while the status is bound.
        this.activity = activity;
        this.data = data;
    }

    /**
     * Holds the record bound most recently and is overwritten on every bind, so it refers only to
     * the last row bound, not to a row the user taps.
     */
    public BreakageListResEntity.BodyBean.ListDataBean currentBean;

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * This sets the cancel listener; row taps use setRVOnItemClickListener instead.
     */
    public void setOnItemClickListener(CancelClickListener cancelRvItemClickListener) {
        cancelClickListener = cancelRvItemClickListener;
    }

    public void setRVOnItemClickListener(ItemClickListener cancelRvItemClickListener) {
        rvItemClickListener = cancelRvItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        currentBean = data.get(position);
        String text = "id :" + currentBean.getId();
        // The list holds only this record's id, so the click loop below calls onCancelClick
        // exactly once per tap.
        final List<Integer> ids = new ArrayList<>();
        ids.add(currentBean.getId());
        // The title is the sku id in brackets, then the name and format; for example id 1001, name
        // Apple and format 500g give 【1001】Apple/500g.
        holder.tvProTitle.setText("【" + currentBean.getSkuId() + "】" + currentBean.getSkuName() + "/" + currentBean.getFormat());
        // Weighed items (isWeight 1) show the lost weight and all others the lost count; appending
        // an empty string turns either value into text.
        holder.tvBreakageNum.setText((currentBean.getIsWeight() == 1 ? currentBean.getLossWeight() : currentBean.getLossNum()) + "");
        // Known reasons are shown as they are, any other reason is shown as "其他"
        if (currentBean.getRemark() != null && (currentBean.getRemark().contains("变质") || currentBean.getRemark().contains("丢失") || currentBean.getRemark().contains("破损") || currentBean.getRemark().contains("过期"))) {
            holder.tvBreakageReason.setText(currentBean.getRemark());
        } else {
            // A null remark also reaches this branch, and is caught by the check below.
            if (currentBean.getRemark() != null)
                holder.tvBreakageReason.setText("其他");
        }
        // The creation time is multiplied by a long 1000, turning seconds into milliseconds for
        // DateUtils; for example 1600000000 becomes 1600000000000 without int overflow.
        holder.tvBreakageTime.setText(DateUtils.formatTime(currentBean.getCT() * 1000L));
        // Status 0 is a breakage that can still be cancelled: the cancel view is enabled and
        // styled as a button, and the status label shows. Status 1 and -1 hide the label and turn
        // the cancel view into plain disabled text, black for 1 and grey for -1.
        switch (currentBean.getStatus()) {
            case 0:
                holder.tvCancel.setText("取消");
                holder.tvCancel.setEnabled(true);
                holder.tvCancel.setTextColor(activity.getResources().getColor(R.color.text_all));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("已报损");
                holder.tvCancel.setBackgroundResource(R.drawable.shape_rectangle_recycle_item_yellow);
                break;
            case 1:
                holder.tvStatus.setVisibility(View.GONE);
                holder.tvCancel.setText("已报损");
                holder.tvCancel.setTextColor(activity.getResources().getColor(R.color.text_black));
                holder.tvCancel.setBackground(null);
                holder.tvCancel.setEnabled(false);
                break;
            case -1:
                holder.tvStatus.setVisibility(View.GONE);
                holder.tvCancel.setBackground(null);
                holder.tvCancel.setText("已取消");
                holder.tvCancel.setTextColor(activity.getResources().getColor(R.color.colorGrey));
                holder.tvCancel.setEnabled(false);
                break;
            default:
        }
        // Each bind sets a new listener, which replaces the one left from the row this holder
        // showed before.
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelClickListener!= null) {
                    for (int i = 0; i <ids.size() ; i++) {
                        cancelClickListener.onCancelClick(position,holder, ids.get(i));

                    }
                }
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (rvItemClickListener != null) {
                rvItemClickListener.onItemClick(position);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_breakage_recycle, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvProTitle;
        public TextView tvStatus;
        public TextView tvCancel;
        public TextView tvBreakageNum;
        public TextView tvBreakageReason;
        public TextView tvBreakageTime;

        /**
         * ButterKnife.bind finds the generated ViewHolder_ViewBinding for this class, which fills
         * the six TextView fields; they stay null until this runs.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface ItemClickListener {
        void onItemClick(int pos);
    }

    public interface CancelClickListener {
        void onCancelClick(int pos, BreakageAdapter.ViewHolder viewHolder, int id);
    }

}
