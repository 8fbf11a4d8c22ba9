/*
 * Shows one row per commission element, each with a fixed commission label and icon and the
 * element's amount after a plus sign. Every row's click opens SaleCommissionActivity with the
 * billCode given to the constructor, so all rows of one instance lead to the same bill.
 * IncomeDetailsTopAdapter builds one instance per outer row, over its own copied list.
 */
package com.qualalia.app.adapter.bill;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.activity.bill.SaleCommissionActivity;
import com.qualalia.app.entity.CommissionListNewResEntity;

import java.util.ArrayList;

import unnamed.ActivityNavigator;

public class IncomeDetailsAdapter extends RecyclerView.Adapter<IncomeDetailsAdapter.TurnoverListHolderView> {
    public Context context;
    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder both read it, so a null
     * list fails on the first layout pass.
     */
    public ArrayList<CommissionListNewResEntity.BodyBean.ListDataBean.CommisionElementsBean> commissionList;
    public String billCode;

    public IncomeDetailsAdapter(Context context, ArrayList<CommissionListNewResEntity.BodyBean.ListDataBean.CommisionElementsBean> commissionList, String billCode) {
        this.context = context;
        this.commissionList = commissionList;
        this.billCode = billCode;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    }

    @NonNull
    @Override
    public TurnoverListHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_payment_list, parent, false);
        return new TurnoverListHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TurnoverListHolderView holder, int position) {
        holder.tvOrderPayment.setText("销售提成");
        holder.ivIcon.setImageResource(R.mipmap.ic_sales_commission);
        // The amount is joined to the plus sign by string concatenation, so a value of 12.5 shows
        // as +12.5.
        holder.tvOrderMoney.setText("+" + commissionList.get(position).getCommissionMoney());
        // Setting the listener on every bind replaces the one left on this recycled holder by the
        // row it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("billCode", billCode);
                ActivityNavigator.startActivity(context, SaleCommissionActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return commissionList.size();
    }

    public class TurnoverListHolderView extends RecyclerView.ViewHolder {

        public ImageView ivIcon;
        public TextView tvOrderPayment;
        public TextView tvOrderMoney;
        public ImageView ivArrowRight;

        public TurnoverListHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Runs after ButterKnife.bind, which fills ivArrowRight. It is set once here because
            // onBindViewHolder never changes the arrow.
            ivArrowRight.setVisibility(View.VISIBLE);
        }
    }

    public interface OnItemClickListener {

    }


}
