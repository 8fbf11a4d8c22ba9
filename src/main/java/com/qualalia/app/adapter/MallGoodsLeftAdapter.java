/*
 * Shows a list of category names with the row at selectedPosition highlighted, and reports each
 * row tap by position to an OnItemSelectListener. The adapter never moves the highlight itself.
 * Whoever handles the tap has to call setSelectedPosition and then a notify method, so the old and
 * new rows rebind with the right look. The highlighted row gets text_black 16 text and a layered
 * background on viewName; the others get grey 14 text on white.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.InventoryGoodsClassResEntity;

import java.util.List;

public class MallGoodsLeftAdapter extends RecyclerView.Adapter<MallGoodsLeftAdapter.Holder> {
    public OnItemSelectListener onItemSelectListener;
    public List<InventoryGoodsClassResEntity.BodyBean> items;
    public Context context;
    /**
     * Starts at 0, so the first row is highlighted before any tap; nothing checks it against the
     * list size.
     */
    public int selectedPosition = 0;

    public MallGoodsLeftAdapter(Context ctx, List<InventoryGoodsClassResEntity.BodyBean> items) {
        this.context = ctx;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    public void setOnItemClickListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }


    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        //获取数据
        holder.tvName.setText(items.get(position).getName());

        // Both branches set color, background and size, so a recycled holder never keeps the other
        // state's look.
        if (position == selectedPosition) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.text_black));
            holder.viewName.setBackground(context.getResources().getDrawable(R.drawable.layer_mall_top));
            holder.tvName.setTextSize(16);
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.colorGrey));
            holder.viewName.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tvName.setTextSize(14);

        }



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectListener != null) {
                    // Reports the position from bind time; the highlight moves only after the
                    // caller updates selectedPosition and the rows rebind.
                    onItemSelectListener.onItemSelected(position);
                }
            }
        });
    }



    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_mall_left, parent, false);
        return new Holder(view);

    }


    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.view_name)
        public View viewName;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Stores the value only; rows keep their look until the caller notifies the adapter.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
