/*
 * Shows one name per row from bodyList and highlights the row at selectedPosition with white text
 * on the selected shape. Clicks pass the row position to an optional OnTopItemClickListener. The
 * adapter does not move the highlight itself, so a caller must set selectedPosition and rebind the
 * rows.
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
import com.qualalia.app.entity.promotion.GoodsClass1PromotionResEntity;

import java.util.List;

/**
 * 促销场景topAdapter
 */
public class PromotionTopAdapter extends RecyclerView.Adapter<PromotionTopAdapter.Holder> {
    public Context context;
    /**
     * Must be non-null, since getItemCount calls size on it directly.
     */
    public List<GoodsClass1PromotionResEntity.BodyBean> bodyList;

    public PromotionTopAdapter(Context context, List<GoodsClass1PromotionResEntity.BodyBean> bodyList) {
        this.context = context;
        this.bodyList = bodyList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_promotion_top, parent, false);
        return new Holder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        holder.tvName.setText(bodyList.get(position).getName());
        // Text color and background are both set in each branch, so a recycled row never keeps the
        // selected look; with the default selectedPosition of 0 the first row is highlighted.
        if (position == selectedPosition) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvName.setBackground(context.getResources().getDrawable(R.drawable.shape_sale_top_select));
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.colorGrey));
            holder.tvName.setBackground(context.getResources().getDrawable(R.drawable.shape_sale_top));
        }
        // 点击条目时，若设置了回调则通知回调
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind; the listener field is read at click time.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bodyList.size();
    }

    public interface OnTopItemClickListener {
        void onItemClick(int position);
    }

    public OnTopItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnTopItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Stores the index only; the highlight moves once notifyDataSetChanged is called or the old
     * and new rows are rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    // 当前选中的position
    public int selectedPosition = 0;

    public class Holder extends RecyclerView.ViewHolder {

        public TextView tvName;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
