/*
 * Reports zero items, so a RecyclerView using this adapter shows no rows and never asks it to
 * create or bind a holder.
 */
package com.qualalia.app.adapter.promotion;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RewardDetailsAdapter extends RecyclerView.Adapter<RewardDetailsAdapter.HolderView> {
    @NonNull
    @Override
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull HolderView holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }


    public class HolderView extends RecyclerView.ViewHolder{

        protected HolderView() {
            super(null);
        }
    }
}
