/*
 * Shows sort options from SortResEntity list entries as single-choice popup rows, using each
 * entry's getSortStr() as the text. The row at selectedPosition is drawn orange and the rest
 * text_black. A tap passes the row's position to the listener from setOnItemClickListener. The
 * selection changes only through setSelectedPosition, after which the caller must refresh the rows
 * to see the new colors.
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
import com.qualalia.app.entity.commodity.SortResEntity;

import java.util.List;

public class PopupWillSellAdapter extends RecyclerView.Adapter<PopupWillSellAdapter.PopupWillSellHolderView> {

    public Context context;
    public List<SortResEntity.BodyBean.ListDataBean> items;
    public int selectedPosition = 0;
    public PopupWillSellItemClickListener itemClickListener;

    public PopupWillSellAdapter(Context context, List<SortResEntity.BodyBean.ListDataBean> items) {
        this.context = context;
        this.items = items;
    }

    public interface PopupWillSellItemClickListener{
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(PopupWillSellItemClickListener listener){
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull PopupWillSellHolderView holder, final int position) {
        // Both branches set a color, so a recycled row never keeps the highlight of the row it
        // showed before; with selectedPosition 2, only the third row turns orange.
        if(position == selectedPosition){
            holder.tvItemPopup.setTextColor(context.getResources().getColor(R.color.orange));
        } else {
            holder.tvItemPopup.setTextColor(context.getResources().getColor(R.color.text_black));
        }
        holder.tvItemPopup.setText(items.get(position).getSortStr());
        // A listener is set again on each bind and reports this bind's position value; with no
        // listener set, a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * There is no range check: a value past the end or below 0 leaves every row in text_black.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
