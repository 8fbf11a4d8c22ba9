/*
 * Shows a list of strings as single-choice popup rows, with one item_popup_will_sell view each.
 * The row whose index equals selectedPosition is drawn in the orange color and the others in
 * text_black. A tap reports its position to the listener set by setOnItemClickListener. The
 * adapter does not change the selection on a tap, so the caller has to call setSelectedPosition
 * and then refresh the rows.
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

import java.util.List;

public class PopupAllCommoditiesAdapter extends RecyclerView.Adapter<PopupAllCommoditiesAdapter.PopupWillSellHolderView> {

    public Context context;
    public List<String> items;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition says otherwise; an
     * index outside the list highlights no row.
     */
    public int selectedPosition = 0;
    public PopupAllItemClickListener itemClickListener;

    public PopupAllCommoditiesAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public interface PopupAllItemClickListener{
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(PopupAllItemClickListener listener){
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull PopupWillSellHolderView holder, final int position) {
        if(position == selectedPosition){
            holder.tvItemPopup.setTextColor(context.getResources().getColor(R.color.orange));
        } else {
            holder.tvItemPopup.setTextColor(context.getResources().getColor(R.color.text_black));
        }
        holder.tvItemPopup.setText(items.get(position));
        // A new listener is set on each bind, replacing any listener a recycled holder had, and it
        // reports the position value passed to this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if(itemClickListener != null){
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public PopupWillSellHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_popup_will_sell, parent, false);
            return new PopupWillSellHolderView(view);
    }

    public class PopupWillSellHolderView extends RecyclerView.ViewHolder {

        public TextView tvItemPopup;

        public PopupWillSellHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stores the index only; rows change color when they are next bound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
