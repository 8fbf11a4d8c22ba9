/*
 * A RecyclerView adapter for the item_collection_details row layout, with a public context field
 * that callers set directly because no constructor assigns it.
 */
package com.qualalia.app.adapter.bill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;

public class CollectionDetailsAdapter extends RecyclerView.Adapter<CollectionDetailsAdapter.HolderView> {

    /**
     * Read by LayoutInflater.from in onCreateViewHolder, so it must hold a non-null Context before
     * the RecyclerView asks for a holder.
     */
    public Context context;

    @NonNull
    @Override
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater.from(context).inflate(R.layout.item_collection_details, parent, false);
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
