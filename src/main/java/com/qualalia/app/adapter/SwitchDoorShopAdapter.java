/*
 * Shows a list of shop names with one row layout per entry and reports which row was tapped. Each
 * row's text comes from getShopName, and a tap on the whole row passes its index to the optional
 * listener. The shops list is held by reference, so the caller must notify the adapter after
 * changing it.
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
import com.qualalia.app.entity.UserShopsResEntity;

import java.util.ArrayList;

public class SwitchDoorShopAdapter extends RecyclerView.Adapter<SwitchDoorShopAdapter.HolderViewDoorShop> {

    public Context context;
    /**
     * Indexes here match adapter positions, and the listener gets these same indexes.
     */
    public ArrayList<UserShopsResEntity.BodyBean.UserShopsBean> shops;
    /**
     * May stay null; the click handler checks it before calling.
     */
    public DoorShopClickListener listener;

    public SwitchDoorShopAdapter(Context context, ArrayList<UserShopsResEntity.BodyBean.UserShopsBean> shops) {
        this.context = context;
        this.shops = shops;
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    public void setOnItemClickListener(DoorShopClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull HolderViewDoorShop holder, int position) {

        // The shop name is set on every bind, so a recycled row never keeps an earlier shop's
        // text.
        holder.tvDoorShop.setText(shops.get(position).getShopName());
        // The handler is on itemView, so a tap anywhere in the row counts. Each bind replaces the
        // previous handler with one for the new position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onShopClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public HolderViewDoorShop onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one row layout exists, so viewType is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_door_shop, parent, false);
        return new HolderViewDoorShop(view);
    }

    public class HolderViewDoorShop extends RecyclerView.ViewHolder {

        public TextView tvDoorShop;

        public HolderViewDoorShop(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface DoorShopClickListener {
        void onShopClick(int position);
    }
}
