/*
 * Shows a list of photo names as images, each loaded with Picasso from a fixed base address with
 * the name appended as it stands. MsgByTicketIdAdapter creates one of these per store row, with
 * the names split from the message's image field.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;

import java.util.List;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

public class MsgByTicketIdItemAdapter extends RecyclerView.Adapter<MsgByTicketIdItemAdapter.Holder> {


    public Context context;
    /**
     * Must not be null, since getItemCount calls size on it; an empty list shows no tiles.
     */
    public List<String> photoNames;

    public MsgByTicketIdItemAdapter(Context context, List<String> photoNames) {
        this.context = context;
        this.photoNames = photoNames;
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_msg_by_ticket_id_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Picasso shows the placeholder until the image arrives, and into cancels any earlier
        // request on the same ImageView, so a recycled tile does not end up showing the previous
        // name's image. An empty name loads the bare base address.
        RequestCreator request = Picasso.with(context)
                .load("http://oss.storefront.example/ticket/" + photoNames.get(position));
        request.placeholder(R.mipmap.ic_placeholder);
        request.into(holder.ivPhoto);
    }

    @Override
    public int getItemCount() {
        return photoNames.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        public ImageView ivPhoto;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
