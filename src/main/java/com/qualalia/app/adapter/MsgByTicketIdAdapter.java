/*
 * Shows the messages of one ticket in a RecyclerView with two kinds of row, chosen by each
 * message's user type. getItemViewType maps the user type to 2 or 1. onCreateViewHolder maps 2 to
 * the store layout with StoreHolder and anything else to the customer layout with CustomerHolder.
 * onBindViewHolder tells the rows apart by holder class, so these three methods must keep the same
 * mapping. Store rows also show their images in a nested three-column grid driven by
 * MsgByTicketIdItemAdapter.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.MsgByTicketIdResEntity;
import com.qualalia.app.view.listDivider.GridSpacingItemDecoration;

import java.util.Arrays;
import java.util.List;

import unnamed.DensityUtil2;

/**
 * @describe: 工单接口adapter
 */

public class MsgByTicketIdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    /**
     * Held by reference and must not be null, since getItemCount calls size on it directly.
     */
    public List<MsgByTicketIdResEntity.BodyBean> items;


    public MsgByTicketIdAdapter(Context context, List<MsgByTicketIdResEntity.BodyBean> items) {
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
        // Any holder that is not a CustomerHolder is cast to StoreHolder, which is correct only
        // while onCreateViewHolder returns just these two classes.
        if (holder instanceof CustomerHolder) {
            ((CustomerHolder) holder).tvSuggest.setText(items.get(position).getMsg());
        } else {
            ((StoreHolder) holder).tvStoreFeedback.setText(items.get(position).getMsg());
            // The image field is a "|"-separated list of names, and the pipe is escaped because
            // split takes a regex. An empty or null field gives no tiles.
            String[] split = TextUtils.isEmpty(items.get(position).getImg()) ? new String[0] : items.get(position).getImg().split("\\|");
            // Split drops trailing empty names but keeps leading ones: a.jpg|b.jpg gives two
            // tiles, a.jpg| gives one, and |a.jpg gives an empty first name.
            List<String> strings = Arrays.asList(split);
            // A new nested adapter is built on every bind and replaces the one left by the row
            // this holder showed before.
            MsgByTicketIdItemAdapter msgByTicketIdItemAdapter = new MsgByTicketIdItemAdapter(context, strings);
            ((StoreHolder) holder).rcvImg.setAdapter(msgByTicketIdItemAdapter);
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
            // The grid and its spacing are set once per holder rather than once per bind, so a
            // recycled holder does not gain another decoration each time; this inner class reads
            // the adapter's context.
            rcvImg.setLayoutManager(new GridLayoutManager(context, 3));
            rcvImg.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil2.dp2px(context, 10.0F), false));
        }
    }



}
