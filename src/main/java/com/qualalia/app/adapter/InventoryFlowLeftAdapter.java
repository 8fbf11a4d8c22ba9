/*
 * Shows a plain list of names in a RecyclerView, one text view per row. The ViewHolder gets its
 * views through ButterKnife, and onBindViewHolder only sets the name.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;

import java.util.List;

public class InventoryFlowLeftAdapter extends RecyclerView.Adapter<InventoryFlowLeftAdapter.ViewHolder> {

    public Context context;
    public List<String> names;
    public LayoutInflater inflater;

    public InventoryFlowLeftAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;
        // The inflater is created once here and reused by every onCreateViewHolder call.
        inflater = LayoutInflater.from(this.context);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.tvInventoryName.setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        // A null names list counts as zero rows, so no row is bound for it.
        return names != null ? names.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_inventory_left_name, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Static, so a holder carries no reference to its adapter instance.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvInventoryName;
        public LinearLayout llLeftInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
