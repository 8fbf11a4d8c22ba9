/*
 * Lists category entries as selectable tabs. Each row shows getClass1Name and is drawn white on
 * the selected shape when its position equals selectedPosition, otherwise grey on the plain shape.
 * Row taps go to the registered ClearingTopItemListener with the row index. The adapter itself
 * never changes selectedPosition, so the caller sets it and refreshes the list.
 */
package com.qualalia.app.adapter.promotion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.promotion.VoidanceClass1ResEntity;

import java.util.List;

public class ClearingTopAdapter extends RecyclerView.Adapter<ClearingTopAdapter.Holder> {
    public List<VoidanceClass1ResEntity.BodyBean> data;
    public Context context;
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    public int selectedPosition = 0;

    public ClearingTopAdapter(Context context, List<VoidanceClass1ResEntity.BodyBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_promotion_top, parent, false);
        Holder holder = new Holder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        // data must be non-null here and in getItemCount, which calls size() without a check.
        VoidanceClass1ResEntity.BodyBean bean = data.get(position);
        holder.tvName.setText(bean.getClass1Name());
        // Both branches set color and background because recycled holders keep the previous row's
        // styling.
        if (position == selectedPosition) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvName.setBackground(context.getResources().getDrawable(R.drawable.shape_sale_top_select));
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.colorGrey));
            holder.tvName.setBackground(context.getResources().getDrawable(R.drawable.shape_sale_top));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Reports the position captured at bind time; with no listener set, taps do
                    // nothing.
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        public TextView tvName;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 定义一个接口
    public interface ClearingTopItemListener {
        void onItemClick(int i);
    }

    public ClearingTopItemListener itemClickListener;

    public void setOnItemClickListener(ClearingTopItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; rows repaint on their next bind, so callers must notify the adapter
     * to see the change.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
