/*
 * A RecyclerView adapter whose HolderView wraps an item inflated from the door shop layout, with
 * inflation driven by the public context field.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;

public class DoorShopAdapter extends RecyclerView.Adapter<DoorShopAdapter.HolderView> {

    /**
     * Must be assigned before onCreateViewHolder runs, because LayoutInflater.from reads it there.
     */
    public Context context;
    @NonNull
    @Override
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout parameters, and RecyclerView adds
        // the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_door_shop,parent,false);
        HolderView holderView = new HolderView(itemView);
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull HolderView holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }


    public class HolderView extends RecyclerView.ViewHolder {

        public HolderView(@NonNull View itemView) {
            super(itemView);
        }
    }
}
