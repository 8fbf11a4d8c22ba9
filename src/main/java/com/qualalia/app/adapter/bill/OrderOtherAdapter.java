/*
 * Lists the detail entries of one bill summary, labelling each by its bill type and showing its
 * amount. OrderOtherPaymentAdapter creates one instance per outer holder, over a list it refills
 * on every bind. It also registers a listener here that receives the tapped row's position.
 */
package com.qualalia.app.adapter.bill;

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
import com.qualalia.app.entity.ShopOtherListResEntity;

import java.util.ArrayList;

public class OrderOtherAdapter extends RecyclerView.Adapter<OrderOtherAdapter.TurnoverListHolderView> {
    public Context context;
    public ArrayList<ShopOtherListResEntity.BodyBean.BusinessBillSumDtosBean.BusinessBillSumDetailDtosBean> billList;
    /**
     * May stay null, in which case clicks are ignored. It is read when a click happens, not at
     * bind time, so setting it after rows are bound still takes effect.
     */
    public OnItemClickListener onItemClickListener;

    public OrderOtherAdapter(Context context, ArrayList<ShopOtherListResEntity.BodyBean.BusinessBillSumDtosBean.BusinessBillSumDetailDtosBean> billList) {
        this.context = context;
        this.billList = billList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public TurnoverListHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_payment_list, parent, false);
        return new TurnoverListHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TurnoverListHolderView holder, int position) {
        ShopOtherListResEntity.BodyBean.BusinessBillSumDtosBean.BusinessBillSumDetailDtosBean bean = billList.get(position);
        // A type other than these two, or a null type, clears the label, icon and arrow.
        if ("1105".equals(bean.getBillType())) {//包装物
            holder.tvOrderPayment.setText("包装物");
            holder.ivIcon.setImageResource(R.mipmap.ic_packaging);
            holder.ivArrowRight.setVisibility(View.VISIBLE);
        } else if ("1106".equals(bean.getBillType())) {//渠道手续费
            holder.tvOrderPayment.setText("渠道手续费");
            holder.ivIcon.setImageResource(R.mipmap.ic_channel);
            holder.ivArrowRight.setVisibility(View.INVISIBLE);
        } else {
            holder.tvOrderPayment.setText("");
            holder.ivIcon.setImageDrawable(null);
            holder.ivArrowRight.setVisibility(View.INVISIBLE);
        }
        // The amount is turned into text by concatenation with an empty string and gets no sign
        // prefix, so 8.5 shows as 8.5.
        holder.tvOrderMoney.setText("" + billList.get(position).getBillMoney());
        // The lambda captures the position passed to this bind and reports that value when the row
        // is tapped.
        holder.itemView.setOnClickListener((v) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return billList.size();
    }

    public class TurnoverListHolderView extends RecyclerView.ViewHolder {

        public ImageView ivIcon;
        public TextView tvOrderPayment;
        public TextView tvOrderMoney;
        public ImageView ivArrowRight;

        public TurnoverListHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
