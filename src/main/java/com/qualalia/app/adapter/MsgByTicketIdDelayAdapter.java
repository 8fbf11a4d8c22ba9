/*
 * Shows the messages of one ticket as text-only rows, using the same user-type mapping and the
 * same two layouts as MsgByTicketIdAdapter. getItemViewType returns 2 for user type 0 and 1
 * otherwise, onCreateViewHolder inflates the store layout only for 2, and onBindViewHolder sets
 * the message text by holder class. Store rows never show images: the image list in their layout
 * is hidden once, when the holder is created, and is never filled.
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
import com.qualalia.app.entity.MsgByTicketIdResEntity;

import java.util.List;

/**
 * @describe: 工单接口adapter
 */

public class MsgByTicketIdDelayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    /**
     * Must not be null, since getItemCount calls size on it directly.
     */
    public List<MsgByTicketIdResEntity.BodyBean> items;

    public MsgByTicketIdDelayAdapter(Context context, List<MsgByTicketIdResEntity.BodyBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // user type 0 is shown with the store layout (type 2), everything else with the customer layout (type 1)
        if (items.get(position).getUserType() == 0) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The else branch casts to StoreHolder, which relies on onCreateViewHolder creating only
        // these two holder classes.
        if (holder instanceof CustomerHolder) {
            ((CustomerHolder) holder).tvSuggest.setText(items.get(position).getMsg());
        } else {
            ((StoreHolder) holder).tvStoreFeedback.setText(items.get(position).getMsg());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_msg_by_ticket_id_store, parent, false);
            return new StoreHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_msg_by_ticket_id_custome, parent, false);
            return new CustomerHolder(view);
        }
    }

    public class CustomerHolder extends RecyclerView.ViewHolder {
        public TextView tvSuggest;

        public CustomerHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class StoreHolder extends RecyclerView.ViewHolder {
        public TextView tvStoreFeedback;
        public RecyclerView rcvImg;

        public StoreHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Hiding the list here is enough because nothing in this adapter shows it again, so
            // recycled holders keep it hidden.
            rcvImg.setVisibility(View.GONE);
        }
    }

}
