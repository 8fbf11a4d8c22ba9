/*
 * Lists use types as selectable rows, each showing a name and a checked or unchecked circle based
 * on the item's isCheck flag. A row tap only reports its position to the registered
 * UseTypeClickListener. The adapter never changes isCheck itself, so the listener has to update
 * the items and notify the adapter before the circles change.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.UseTypeResEntity;

import java.util.List;

public class WindowUseAdapter extends RecyclerView.Adapter<WindowUseAdapter.Holder> {
    public Context context;
    public List<UseTypeResEntity.BodyBean> items;
    public UseTypeClickListener itemClickListener;

    public WindowUseAdapter(Context context, List<UseTypeResEntity.BodyBean> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list produces zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    public interface UseTypeClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(UseTypeClickListener listener){
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        UseTypeResEntity.BodyBean bean = items.get(position);
        // Both branches set an image, so a recycled holder never keeps the previous row's check
        // state.
        if (bean.isCheck()){
            holder.ivType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_check_circle));
        } else {
            holder.ivType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_uncheck_circle));
        }
        holder.tvType.setText(bean.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
                    // The reported position is the one captured at bind time, so it stays correct
                    // only while rows are rebound after the list is edited.
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_use_type, parent, false);
        return new Holder(view);
    }

    /**
     * Holder is an inner class, so each instance holds a reference to its adapter.
     */
    public class Holder extends RecyclerView.ViewHolder{
        public TextView tvType;

        public ImageView ivType;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
