/*
 * Shows receive orders in a RecyclerView, each with delivery date, order code and a coloured
 * purchase-type label, and lets at most one row be checked. The selection lives in
 * checkedPositions and checkedPosition, which getCheckedPosition exposes to callers. Row taps go
 * to the listener together with the row's checkbox. Checkbox changes rewrite the selection and
 * refresh every row. The exception is while onBindViewHolder restores a box's state, when the
 * binding flag holds the refresh back.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.ReceiveListResEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiveComplainAdapter extends RecyclerView.Adapter<ReceiveComplainAdapter.Holder> {

    public Context context;
    public List<ReceiveListResEntity.BodyBean.ListDataBean> items;
    /**
     * Keys are adapter positions. Because checking a box clears the map before adding to it, the
     * map holds one entry at most.
     */
    public Map<Integer, Boolean> checkedPositions = new HashMap<>();
    /**
     * -1 means no row is checked.
     */
    public int checkedPosition = -1;

    public ReceiveComplainAdapter(Context context, List<ReceiveListResEntity.BodyBean.ListDataBean> items) {
        this.context = context;
        this.items = items;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ReceiveListResEntity.BodyBean.ListDataBean item = items.get(position);
        holder.tvReceiveTime.setText(item.getDeliveryDate());
        // Type codes 3, 2 and 1 get fixed labels and colours. Any other code shows the
        // server-supplied getPurchaseTypeStr text in yellow.
        if (item.getPurchaseType() == 3) {
            holder.tvReceiveType.setText("补采");
            holder.tvReceiveType.setTextColor(context.getResources().getColor(R.color.tab_checked));
        } else if (item.getPurchaseType() == 2) {
            holder.tvReceiveType.setText("晨采");
            holder.tvReceiveType.setTextColor(context.getResources().getColor(R.color.indicator_orange));
        } else if (item.getPurchaseType() == 1) {
            holder.tvReceiveType.setText("预采");
            holder.tvReceiveType.setTextColor(context.getResources().getColor(R.color.text_blue));
        } else {
            holder.tvReceiveType.setText(item.getPurchaseTypeStr());
            holder.tvReceiveType.setTextColor(context.getResources().getColor(R.color.text_yellow));
        }
        holder.tvReceiveOrder.setText(item.getCode());
        // The row tap does not toggle the box itself; the listener receives the box and decides
        // what to do.
        holder.llItemContent.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, holder.cbCheck);
            }
        });

        // This listener is set before setChecked below, so restoring the box state already runs
        // through it with the new position.
        holder.cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Example: with row 2 checked, checking row 4 leaves the map as {4=true} and
                // checkedPosition as 4.
                checkedPositions.clear();
                checkedPositions.put(position, isChecked);
                checkedPosition = position;
            } else {
                checkedPositions.remove(position);
                // Unchecking a row other than the selected one leaves checkedPosition as it was.
                // It drops to -1 only when the map is empty.
                if (checkedPositions.size() == 0) {
                    checkedPosition = -1;
                }
            }

            // The full refresh redraws the row that lost its check. It is skipped during binding
            // because RecyclerView rejects notifyDataSetChanged while it is laying out rows.
            if (!binding) {
                notifyDataSetChanged();
            }
        });

        binding = true;
        if (checkedPositions != null && checkedPositions.containsKey(position)) {
            holder.cbCheck.setChecked(true);
        } else {
            holder.cbCheck.setChecked(false);
        }
        binding = false;
    }

    public boolean binding;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_receive_complain, parent, false);
        return new Holder(view);
    }

    public ComplainItemClickListener itemClickListener;

    public void setOnItemClickListener(ComplainItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ComplainItemClickListener {
        void onItemClick(int position, CheckBox checkBox);
    }

    public class Holder extends RecyclerView.ViewHolder {

        public CheckBox cbCheck;
        public TextView tvReceiveOrder;
        public TextView tvReceiveType;
        public TextView tvReceiveTime;
        public LinearLayout llItemContent;

        public Holder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
