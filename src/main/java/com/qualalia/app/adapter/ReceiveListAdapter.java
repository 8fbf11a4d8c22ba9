/*
 * Shows a list of receiving records, one row each with supplier, purchase type, delivery date,
 * receiving status and goods count. The constructor stores the context and list; onBindViewHolder
 * maps numeric type and status codes to fixed labels and colours, and a tap on a row reports its
 * position to the listener set through setOnItemClickListener.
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
import com.qualalia.app.entity.ReceiveListResEntity;

import java.util.List;

public class ReceiveListAdapter extends RecyclerView.Adapter<ReceiveListAdapter.Holder> {

    public ReceiveListAdapter(Context context, List<ReceiveListResEntity.BodyBean.ListDataBean> items) {
        this.context = context;
        this.items = items;
    }

    public Context context;

    /**
     * Must not be null: getItemCount reads its size without a check.
     */
    public List<ReceiveListResEntity.BodyBean.ListDataBean> items;


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_receive_list, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        ReceiveListResEntity.BodyBean.ListDataBean bean = items.get(position);

        holder.tvOrderStore.setText(bean.getSupplierName());

        // Types 3, 2 and 1 get fixed labels and colours; any other type shows getPurchaseTypeStr()
        // in parentheses in yellow, so a text X appears as "(X)".
        if(bean.getPurchaseType() == 3){
            holder.tvType.setText("(补采)");
            holder.tvType.setTextColor(context.getResources().getColor(R.color.tab_checked));
        }else if(bean.getPurchaseType() == 2){
            holder.tvType.setText("(晨采)");
            holder.tvType.setTextColor(context.getResources().getColor(R.color.indicator_orange));
        }else if(bean.getPurchaseType() == 1){
            holder.tvType.setText("(预采)");
            holder.tvType.setTextColor(context.getResources().getColor(R.color.text_blue));
        }else {

            holder.tvType.setText("("+bean.getPurchaseTypeStr()+")");
            holder.tvType.setTextColor(context.getResources().getColor(R.color.text_yellow));
        }

        holder.tvTime.setText(bean.getDeliveryDate());

        // Status 0 gets the not-received label in red, 1 the partly-received label in orange, and
        // every other value, unknown ones included, falls to the received label in green.
        if (bean.getStatus() == 0) {
            holder.tvOrderStatus.setText("未收货");
            holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.text_red));
        } else if (bean.getStatus() == 1) {
            holder.tvOrderStatus.setText("部分收货");
            holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.text_orange));
        } else {
            holder.tvOrderStatus.setText("已收货");
            holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.text_green));
        }

        holder.tvNum.setText(bean.getGoodsNum()+"");

        // The listener is read at tap time, so one set after binding still receives taps; the
        // position reported is the one captured at bind time.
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

    /**
     * Row views, filled by ButterKnife.bind through ReceiveListAdapter$Holder_ViewBinding.
     */
    public class Holder extends RecyclerView.ViewHolder {

        public TextView tvOrderStore;
        public TextView tvOrderStatus;
        public TextView tvTime;
        public TextView tvNum;
        public TextView tvType;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
