/*
 * Shows a list of business bills as rows, each with a type label and icon chosen from its bill
 * type code and its amount as text. The adapter keeps the list passed to its constructor by
 * reference, so a caller can mutate that list and call notifyDataSetChanged to update the rows.
 * OrderTopPaymentAdapter does this by refilling the list in place. Row clicks go to an optional
 * ItemClickListener set through setOnItemClickListener.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.bill.ReceivableListResEntity;

import java.util.ArrayList;

public class OrderPaymentAdapter extends RecyclerView.Adapter<OrderPaymentAdapter.TurnoverListHolderView> {
    public Context context;
    /**
     * Shared with the caller by reference; getItemCount and every bind read it live.
     */
    public ArrayList<ReceivableListResEntity.BodyBean.ListDataBean.BusinessBillBean> billList;
    /**
     * Null until setOnItemClickListener is called; until then, row clicks do nothing.
     */
    public ItemClickListener itemClickListener;

    public OrderPaymentAdapter(Context context, ArrayList<ReceivableListResEntity.BodyBean.ListDataBean.BusinessBillBean> billList) {
        this.context = context;
        this.billList = billList;
    }

    @NonNull
    @Override
    public TurnoverListHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_order_payment_list, parent, false);
        return new TurnoverListHolderView(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull final TurnoverListHolderView holderView, final int position) {

        ReceivableListResEntity.BodyBean.ListDataBean.BusinessBillBean billBean = billList.get(position);
        // Only bill types "1101" to "1104" are mapped. Any other code clears the label and icon so
        // a recycled view shows no stale type. A null bill type throws here.
        if (billBean.getBillType().equals("1101")) {
//            订单回款 --货款--1101
            holderView.tvOrderPayment.setText("货款");
            holderView.ivIcon.setImageResource(R.mipmap.ic_order_goods);
        } else if (billBean.getBillType().equals("1102")) {
//            物料--核销回款--1102
            holderView.tvOrderPayment.setText("物料");
            holderView.ivIcon.setImageResource(R.mipmap.ic_materiel);
        } else if (billBean.getBillType().equals("1103")) {
//            调拨回款-1103
            holderView.tvOrderPayment.setText("调拨");
            holderView.ivIcon.setImageResource(R.mipmap.ic_transfer_payment);
        } else if (billBean.getBillType().equals("1104")) {
//            回收回款 -1104
            holderView.tvOrderPayment.setText("回收");
            holderView.ivIcon.setImageResource(R.mipmap.ic_recycle_bill);
        } else {
            holderView.tvOrderPayment.setText("");
            holderView.ivIcon.setImageDrawable(null);
        }
        // The amount is shown in its plain string form, with no sign or currency prefix, unlike
        // the "+" that TurnoverAdapter adds to positive amounts.
        holderView.tvOrderMoney.setText("" + billList.get(position).getBillMoney());


        // 点击事件回调
        holderView.itemView.setOnClickListener(v -> {
            // The field is read at click time, so a listener set after binding still receives
            // clicks. The position passed is the one captured when this row was bound.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return billList.size();
    }

    public class TurnoverListHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView ivIcon;
        @BindView(R.id.tv_order_payment)
        public TextView tvOrderPayment;
        @BindView(R.id.tv_order_money)
        public TextView tvOrderMoney;
        @BindView(R.id.iv_arrow_right)
        public ImageView ivArrowRight;

        /**
         * ButterKnife.bind must run before onBindViewHolder touches the fields; it fills them
         * through the matching _ViewBinding class.
         */
        public TurnoverListHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Replaces any previous listener; passing null turns row clicks off without rebinding.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
