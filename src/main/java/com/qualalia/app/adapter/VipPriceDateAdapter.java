/*
 * Shows a list of date strings, one per row, in a RecyclerView. Each row is inflated from
 * item_vip_price_date, and its Holder binds tvDate through ButterKnife; onBindViewHolder then
 * copies the string at that position into it. The adapter keeps the caller's list itself, so later
 * edits to that list appear only after the adapter is notified.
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

import java.util.List;

public class VipPriceDateAdapter extends RecyclerView.Adapter<VipPriceDateAdapter.Holder>{

    public Context context;
    public List<String> dates;

    public VipPriceDateAdapter(Context context, List<String> dates){
        this.context = context;
        this.dates = dates;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.tvDate.setText(dates.get(position));
    }

    @Override
    public int getItemCount() {
        // dates must not be null, because size() is called on it directly.
        return dates.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the
        // RecyclerView, while the RecyclerView still does the attaching.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_vip_price_date, parent, false);
        return new Holder(itemView);
    }

    public class Holder extends RecyclerView.ViewHolder{

        public TextView tvDate;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
