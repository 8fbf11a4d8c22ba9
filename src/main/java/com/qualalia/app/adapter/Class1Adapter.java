/*
 * Lists first-level class names and colours the one at selectedPosition orange and the others
 * black. A tap forwards the row's position to OnClass1ClickListener. The adapter never moves the
 * highlight itself, so for the highlight to follow a tap, the new index must be set through
 * setSelectedPosition and the rows rebound.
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
import com.qualalia.app.entity.Class1ListResEntity;

import java.util.List;

public class Class1Adapter extends RecyclerView.Adapter<Class1Adapter.Holder>{

    public Context context;
    public List<Class1ListResEntity.BodyBean> dataList;
    /**
     * Index of the highlighted row; a value outside 0 to size minus 1, such as -1, highlights
     * nothing.
     */
    public int selectedPosition;
    public OnClass1ClickListener listener;

    public Class1Adapter(Context context,List<Class1ListResEntity.BodyBean> dataList,int selectedPosition){
        this.context = context;
        this.dataList = dataList;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setOnItemClickListener(OnClass1ClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.tvClass1Name.setText(dataList.get(position).getClass1Name());
        // Both branches set a colour, so a recycled row never keeps the previous highlight.
        if(selectedPosition == position){
            holder.tvClass1Name.setTextColor(context.getResources().getColor(R.color.orange));
        }else{
            holder.tvClass1Name.setTextColor(context.getResources().getColor(R.color.text_black));

        }

        holder.itemView.setOnClickListener(v ->{
            if(listener != null){
                listener.onClass1Click(position);
            }
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_class1,parent,false);
        return new Holder(view);
    }

    public void setSelectedPosition(int selectedPosition){
        // Only stores the index; rows already on screen keep their colours until rebound, for
        // example by notifyDataSetChanged.
        this.selectedPosition = selectedPosition;
    }

    public class Holder extends RecyclerView.ViewHolder{
        public TextView tvClass1Name;
        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnClass1ClickListener{
        void onClass1Click(int position);
    }
}
