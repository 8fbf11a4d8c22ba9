/*
 * Lists type options as rows of text and reports which one was tapped. Each bound row shows the
 * option text from its TypeSelectRes.BodyBean. A tap passes both the row position and that same
 * text to the TypeItemClickListener, if one has been set.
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
import com.qualalia.app.entity.TypeSelectRes;

import java.util.List;

public class TypeWindowAdapter extends RecyclerView.Adapter<TypeWindowAdapter.Holder> {

    public Context context;
    /**
     * Backing list. getItemCount reads its size, so it must not be null.
     */
    public List<TypeSelectRes.BodyBean> items;
    public TypeItemClickListener itemClickListener;

    public TypeWindowAdapter(Context context, List<TypeSelectRes.BodyBean> list){
        this.context = context;
        this.items = list;
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_goods, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TypeSelectRes.BodyBean bean = items.get(position);
        holder.tvGoodsInfo.setText(bean.getTabOption());
        // The listener field is read when the tap happens, so a listener set after binding still
        // takes effect. With a null listener, taps do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null){
                itemClickListener.onItemSelected(position, bean.getTabOption());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(TypeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class Holder extends RecyclerView.ViewHolder {
        public TextView tvGoodsInfo;
        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface TypeItemClickListener {
        /**
         * classType receives the option text shown in the tapped row.
         */
        void onItemSelected(int position,String classType);
    }
}
