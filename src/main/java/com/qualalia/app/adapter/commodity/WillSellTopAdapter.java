/*
 * Shows first-level category tabs, with the tab at selectedPosition drawn in a highlighted style.
 * onBindViewHolder styles each tab from selectedPosition and reports clicks by position to an
 * optional OnTopItemClickListener. The adapter never changes the selection on a click. The caller
 * must call setSelectedPosition and refresh the list to move the highlight.
 */
package com.qualalia.app.adapter.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.commodity.FirCategoryResEntity;

import java.util.List;

public class WillSellTopAdapter extends RecyclerView.Adapter<WillSellTopAdapter.Holder> {
    public Context context;
    public List<FirCategoryResEntity.BodyBean.ListDataBean> data;
    public OnTopItemClickListener listener;
    /**
     * Index of the highlighted tab; it starts at the first tab.
     */
    public int selectedPosition = 0;

    public WillSellTopAdapter(Context context, List<FirCategoryResEntity.BodyBean.ListDataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // Unlike the goods adapter, a null list is not handled here.
        return data.size();
    }

    public void setOnItemClickListener(OnTopItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull WillSellTopAdapter.Holder holder, final int position) {
        holder.tvName.setText(data.get(position).getFirClassName());

        // The text size is 14 in both branches, so only colour and background mark the selected
        // tab.
        if (position == selectedPosition) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvName.setBackground(context.getResources().getDrawable(R.drawable.shape_sale_top_select));
            holder.tvName.setTextSize(14);
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.colorGrey));
            holder.tvName.setBackground(context.getResources().getDrawable(R.drawable.shape_sale_top));
            holder.tvName.setTextSize(14);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Only the position is reported; the highlight stays where it is until the
                    // caller updates it.
                    listener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public WillSellTopAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mall_top, parent, false);
        return new WillSellTopAdapter.Holder(view);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Stores the index without notifying the list, so a redraw has to follow for the new highlight
     * to appear.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public class Holder extends RecyclerView.ViewHolder {
        public TextView tvName;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnTopItemClickListener {
        void onItemClick(int position);
    }
}
