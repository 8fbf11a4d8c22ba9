/*
 * Lists second-level categories in a RecyclerView, drawing the row at selectedPosition in a
 * highlighted style and the rest in a plain one. Rows whose id marks a special category get a
 * badge. Row clicks only report the bound position to OnCategoryClickListener. Nothing in this
 * class changes selectedPosition except setSelectedPosition, so the caller has to set it and
 * refresh the rows to move the highlight.
 */
package com.qualalia.app.adapter.commodity;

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
import com.qualalia.app.entity.commodity.SecCategoryResEntity;

import java.util.List;

/**
 * 商品分类列表
 */
public class WillSellLeftAdapter extends RecyclerView.Adapter<WillSellLeftAdapter.HolderView> {

    public Context context;
    public List<SecCategoryResEntity.BodyBean.ListDataBean> items;
    public OnCategoryClickListener listener;
    /**
     * Starts at 0, so the first category is highlighted until the caller sets another position.
     */
    public int selectedPosition = 0;

    public WillSellLeftAdapter(Context context, List<SecCategoryResEntity.BodyBean.ListDataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // There is no null check here: the list passed to the constructor must not be null.
        return items.size();
    }

    public void setOnItemClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull HolderView holder, int position) {

        holder.tvName.setText(items.get(position).getSecClassName());

        // Both branches set colour, typeface, size and background, so a recycled row never keeps
        // the look of its last position. Text sizes are in scaled pixels: 16 for the selected row,
        // 14 otherwise.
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
        // Ids -1, -3 and -4 each show their own badge; any other id, -2 included, hides the badge.
        if (items.get(position).getSecClassId() == -1) {
            holder.ivOutofStock.setVisibility(View.VISIBLE);
            holder.ivOutofStock.setImageResource(R.mipmap.ic_classify_lack);
        } else if (items.get(position).getSecClassId() == -3) {
            holder.ivOutofStock.setVisibility(View.VISIBLE);
            holder.ivOutofStock.setImageResource(R.mipmap.ic_classify_heat);
        } else if (items.get(position).getSecClassId() == -4) {
            holder.ivOutofStock.setVisibility(View.VISIBLE);
            holder.ivOutofStock.setImageResource(R.mipmap.ic_classify_new);
        } else {
            holder.ivOutofStock.setVisibility(View.GONE);
        }
        // Reports the position captured at bind time, not the holder's current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCategoryClick(position);
                }

            }
        });

    }

    @NonNull
    @Override
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mall_left, parent, false);
        return new HolderView(view);
    }

    public class HolderView extends RecyclerView.ViewHolder {
        public TextView tvName;
        public View viewName;
        public ImageView ivOutofStock;
        public RelativeLayout rlItem;

        public HolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the value; rows show the new highlight once the caller has the adapter rebind
     * them.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(int position);
    }
}
