/*
 * Lists shops by name in a RecyclerView and reports which row was tapped. Rows reuse the goods
 * layout item_pop_goods, and the Holder binds its TextView through its ViewBinding class.
 * onBindViewHolder writes only the shop name into that view and attaches a click handler. The
 * handler passes the position to the listener from setOnItemClickListener, if one is set.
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
import com.qualalia.app.entity.AllShopResEntity;

import java.util.List;

public class PopSearchShopAdapter extends RecyclerView.Adapter<PopSearchShopAdapter.Holder> {

    public Context context;
    /**
     * The caller's list is kept as given. A null list throws NullPointerException in getItemCount.
     */
    public List<AllShopResEntity.BodyBean> beans;
    public OnItemClickListener itemClickListener;

    public PopSearchShopAdapter(Context context, List<AllShopResEntity.BodyBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_goods, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AllShopResEntity.BodyBean bean = beans.get(position);
        // Shows only the shop name. A null name leaves the text empty, because TextView.setText
        // treats null as empty text.
        holder.tvGoodsInfo.setText(bean.getShopName());
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // Uses the position captured at this bind. Without a listener, the tap does
                // nothing.
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class Holder extends RecyclerView.ViewHolder {
        public TextView tvGoodsInfo;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
