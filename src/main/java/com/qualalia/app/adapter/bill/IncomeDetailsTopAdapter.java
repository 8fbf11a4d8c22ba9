/*
 * Lists one row per bill day, each showing its date, a signed income or expenditure amount, and a
 * nested RecyclerView of that day's commission elements. Each outer holder sets up the nested
 * list's layout manager and divider once. Every bind then copies the day's elements into a new
 * list and attaches a fresh IncomeDetailsAdapter that carries the day's bill code.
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

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.CommissionListNewResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;

public class IncomeDetailsTopAdapter extends RecyclerView.Adapter<IncomeDetailsTopAdapter.HolderViewTop> {
    public Context context;
    public ArrayList<CommissionListNewResEntity.BodyBean.ListDataBean.CommisionElementsBean> commissionElements;
    public ArrayList<CommissionListNewResEntity.BodyBean.ListDataBean> dataList;

    public IncomeDetailsTopAdapter(Context context, ArrayList<CommissionListNewResEntity.BodyBean.ListDataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override

    public HolderViewTop onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_turnover, parent, false);
        return new HolderViewTop(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderViewTop holder, int position) {
        holder.tvDate.setText(dataList.get(position).getBillDate());

        // A null amount shows two dashes. Otherwise the sign picks the text, with zero counted as
        // income, so 0 shows the income prefix followed by ¥0.
        if (dataList.get(position).getIncomeMoney() == null) {
            holder.tvExpenditure.setText("--");
        } else {
            if (dataList.get(position).getIncomeMoney().compareTo(BigDecimal.ZERO) >= 0) {
                holder.tvExpenditure.setText("收入 ¥" + dataList.get(position).getIncomeMoney());
            } else {
                // A negative amount prints its absolute value after a literal minus, so -25.30
                // becomes 支出 ¥-25.30.
                holder.tvExpenditure.setText("支出 ¥-" + dataList.get(position).getIncomeMoney().abs());

            }
        }
        // each row gets its own list so rows bound later do not overwrite earlier ones
        commissionElements = new ArrayList<>(dataList.get(position).getCommisionElements());
        // The inner adapter gets the copy made above and this day's bill code, which every inner
        // row's click passes on. setAdapter replaces the adapter left by the holder's previous
        // row. A null element list makes the ArrayList copy throw before this line.
        IncomeDetailsAdapter adapter = new IncomeDetailsAdapter(context, commissionElements, dataList.get(position).getBillCode());
        holder.tvTurnoverList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    public class HolderViewTop extends RecyclerView.ViewHolder {
        public TextView tvDate;
        public TextView tvIncome;
        public TextView tvExpenditure;
        public RecyclerView tvTurnoverList;

        public HolderViewTop(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Configured once per holder rather than per bind, so the divider decoration is not
            // added again each time a recycled holder is rebound.
            tvTurnoverList.setLayoutManager(new LinearLayoutManager(context));
            tvTurnoverList.addItemDecoration(new DividerItemDecoration(context.getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.VERTICAL));
            commissionElements = new ArrayList<>();

        }
    }
}
