/*
 * Lists inventory goods classes as plain text rows, each showing the item's name, and reports the
 * tapped row's position to an optional OnItemClickListener.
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

public class ClassWindowAdapter extends RecyclerView.Adapter<ClassWindowAdapter.Holder> {

    /**
     * Held by reference; getItemCount reads its size on each call, so changes show after a notify.
     */
    private List<InventoryGoodsClassResEntity.BodyBean> items;
    private Context context;
    // 条目点击回调监听
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener itemClickListener;

    public ClassWindowAdapter(Context context, List<InventoryGoodsClassResEntity.BodyBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_pop_goods, parent,
                false
        );
        Holder holder = new Holder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        InventoryGoodsClassResEntity.BodyBean item = items.get(position);
        holder.tvGoodsInfo.setText(item.getName());
        // The position is captured at bind time, so a click reports the position the row had when
        // it was last bound; the listener is checked at click time, so one set after binding still
        // receives clicks.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_info)
        public TextView tvGoodsInfo;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // Fills tvGoodsInfo through the binding class, which looks up tv_goods_info in this
            // row view.
            ButterKnife.bind(this, itemView);
        }
    }

    // 提供设置监听器的方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
