/*
 * Shows category names as tabs where the entry at selectedPosition is drawn larger, bold and
 * orange, and every other entry smaller, normal and grey. A tap only reports its position to the
 * listener; the adapter never changes selectedPosition itself. For the highlight to move, the
 * caller must call setSelectedPosition and then refresh the rows.
 */
package com.qualalia.app.adapter.commodity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.InventoryGoodsClassResEntity;

import java.util.List;

public class InStoreTopAdapter extends RecyclerView.Adapter<InStoreTopAdapter.Holder> {
    public Context context;
    public List<InventoryGoodsClassResEntity.BodyBean> dataList;
    /**
     * Starts at 0, so the first entry is highlighted before any tap.
     */
    public int selectedPosition = 0;
    public OnItemClickListener onItemClickListener;

    public InStoreTopAdapter(Context context, List<InventoryGoodsClassResEntity.BodyBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since its size is read on every
        // layout pass.
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.tvName.setText(dataList.get(position).getName());
        // Both branches set color, size and typeface, so a recycled row that was highlighted is
        // fully reset; the sizes are in sp.
        if (position == selectedPosition) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.orange));
            holder.tvName.setTextSize(16);
            holder.tvName.setTypeface(Typeface.DEFAULT_BOLD);

        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.colorGrey));
            holder.tvName.setTextSize(14);
            holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Sends the position captured when this row was bound.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_instore_top, parent, false);
        return new Holder(view);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the value; rows already on screen keep their old style until they are bound
        // again.
        this.selectedPosition = selectedPosition;
    }

    public class Holder extends RecyclerView.ViewHolder {
        public TextView tvName;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
