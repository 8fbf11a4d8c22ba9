/*
 * Shows one row per entry in bodyList with the entry's name, and gives the row at selectedPosition
 * a highlighted style. Row clicks pass the row position to an optional OnLeftItemClickListener.
 * The adapter itself never changes selectedPosition on click; the highlight moves only when a
 * caller sets it and the rows are rebound.
 */
package com.qualalia.app.adapter.promotion;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.promotion.GoodsClass2PromotionResEntity;

import java.util.List;

/**
 * 促销场景适配器
 */
public class PromotionLeftAdapter extends RecyclerView.Adapter<PromotionLeftAdapter.HolderView> {
    public Context context;
    /**
     * Held by reference, not copied, and must be non-null because getItemCount calls size on it
     * directly.
     */
    public List<GoodsClass2PromotionResEntity.BodyBean> bodyList;

    public PromotionLeftAdapter(Context context, List<GoodsClass2PromotionResEntity.BodyBean> bodyList) {
        this.context = context;
        this.bodyList = bodyList;
    }

    @NonNull
    @Override
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mall_left, parent, false);
        return new HolderView(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final HolderView holder, final int position) {
        holder.tvName.setText(bodyList.get(position).getName());

        // Both branches set every style property, because a recycled holder may still carry the
        // other branch's look. With the default selectedPosition of 0, row 0 gets bold 16sp black
        // text on white and every other row gets normal 14sp gray text.
        if (position == selectedPosition) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.text_black));
            holder.viewName.setBackground(context.getResources().getDrawable(R.drawable.layer_mall_top));
            holder.tvName.setTypeface(Typeface.DEFAULT_BOLD);
            holder.rlItem.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tvName.setTextSize(16);
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.text_gray_new));
            holder.viewName.setBackgroundColor(context.getResources().getColor(R.color.text_sale_top));
            holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.rlItem.setBackgroundColor(context.getResources().getColor(R.color.text_sale_top));
            holder.tvName.setTextSize(14);
        }

        // 点击条目时，若设置了回调则通知回调
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the position captured when this row was bound; the field
                // is read at click time, so a listener set after binding still gets the clicks.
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

    public interface OnLeftItemClickListener {
        void onItemClick(int position);
    }

    public OnLeftItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnLeftItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; nothing is redrawn until the affected rows are rebound, for example
     * through notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int selectedPosition = 0;
    public class HolderView extends RecyclerView.ViewHolder {

        public TextView tvName;
        public View viewName;
        public ImageView ivOutofStock;
        public RelativeLayout rlItem;
        public HolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must follow ButterKnife.bind, since the fields are null until then; the image stays
            // hidden because onBindViewHolder never shows it.
            ivOutofStock.setVisibility(View.GONE);
        }
    }
}
