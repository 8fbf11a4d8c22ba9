/*
 * Shows a list of dated groups, each row holding a header and a nested RecyclerView of that
 * group's business bills drawn by OrderPaymentAdapter. Each HolderViewOrder creates its nested
 * list, adapter, layout manager and divider once; binding only swaps the list contents and the
 * click forwarding. A click on a nested bill reaches SubItemClickListener as the outer position
 * plus the inner position.
 */
package com.qualalia.app.adapter.bill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.bill.ReceivableListResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.ArrayList;

public class OrderTopPaymentAdapter extends RecyclerView.Adapter<OrderTopPaymentAdapter.HolderViewOrder> {
    public Context context;
    public ArrayList<ReceivableListResEntity.BodyBean.ListDataBean> dataList;
    /**
     * Null until setOnItemClickListener is called; until then, nested clicks are dropped.
     */
    public SubItemClickListener itemClickListener;

    public OrderTopPaymentAdapter(Context context, ArrayList<ReceivableListResEntity.BodyBean.ListDataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public HolderViewOrder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_turnover, parent, false);
        return new HolderViewOrder(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull final HolderViewOrder holderView, final int position) {

        holderView.tvDate.setText("" + dataList.get(position).getBillDate());
        // The total follows the label and ￥ sign in its plain string form, with no handling of its
        // sign.
        holderView.tvExpenditure.setText("支出￥" + dataList.get(position).getAllMoney());

        // The nested adapter holds this same list object, so the list is cleared and refilled in
        // place rather than replaced. Assigning a new list here would leave the adapter showing
        // the old bills. A null list from getBusinessBills makes addAll throw.
        holderView.billList.clear();
        holderView.billList.addAll(dataList.get(position).getBusinessBills());
        holderView.paymentAdapter.notifyDataSetChanged();

        // Set again on every bind so that the captured position matches the group this recycled
        // holder now shows.
        holderView.paymentAdapter.setOnItemClickListener(subPosition -> {
            // 子ID的点击事件
            if (itemClickListener != null) {
                itemClickListener.onSubItemClick(position, subPosition);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class HolderViewOrder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.tv_income)
        public TextView tvIncome;
        @BindView(R.id.tv_expenditure)
        public TextView tvExpenditure;
        @BindView(R.id.tv_turnover_list)
        public RecyclerView tvTurnoverList;

        public ArrayList<ReceivableListResEntity.BodyBean.ListDataBean.BusinessBillBean> billList;
        public OrderPaymentAdapter paymentAdapter;

        public HolderViewOrder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Done once per holder: addItemDecoration appends, so doing this in onBindViewHolder
            // would stack another divider on each rebind.
            tvTurnoverList.setLayoutManager(new LinearLayoutManager(context));
            tvTurnoverList.addItemDecoration(new DividerItemDecoration(context.getResources().getDrawable(R.drawable.layer_divider_bill), RecyclerView.VERTICAL));

            // 嵌套recyclerView
            billList = new ArrayList<>();
            paymentAdapter = new OrderPaymentAdapter(context, billList);
            tvTurnoverList.setAdapter(paymentAdapter);
        }
    }

    public void setOnItemClickListener(SubItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface SubItemClickListener {
        void onSubItemClick(int position, int subPosition);
    }

}
