/*
 * Lists category names as rows. The row at selectedPosition is coloured orange and the rest black,
 * and taps are reported by position to an OnItemClickListener. The adapter never moves the
 * highlight itself: the caller must call setSelectedPosition and have the rows rebound.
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

public class IndicatorTypeAdapter extends RecyclerView.Adapter<IndicatorTypeAdapter.Holder> {

    public Context context;
    public List<String> items;
    public OnItemClickListener listener;
    /**
     * Index of the highlighted row. A value matching no position, such as -1, leaves every row
     * black.
     */
    public int selectedPosition;

    public IndicatorTypeAdapter(Context context, List<String> items, int selectedPosition) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    public class Holder extends RecyclerView.ViewHolder {

        public TextView tvClass1Name;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 创建布局
     */
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_class1, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    /**
     * 绑定
     */
    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        holder.tvClass1Name.setText(items.get(position));
        // Both branches set a colour because a recycled holder may still carry the orange of a
        // previously selected row.
        if (selectedPosition == position) {
            holder.tvClass1Name.setTextColor(context.getResources().getColor(R.color.orange));
        } else {
            holder.tvClass1Name.setTextColor(context.getResources().getColor(R.color.text_black));
        }
        // The lambda captures the position this row had when bound, so it reports that index until
        // the row is bound again.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // With no listener set, taps are ignored.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the index; the old and new rows change colour only after they are rebound.
        this.selectedPosition = selectedPosition;
    }
}
