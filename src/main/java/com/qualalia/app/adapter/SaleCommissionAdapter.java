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
import com.qualalia.app.entity.CommissionDetailNewResEntity;

import java.util.List;

/**
 * Table of commission grade rows. Missing values show as "--", and the row flagged last is drawn
 * in orange.
 */
public class SaleCommissionAdapter extends RecyclerView.Adapter<SaleCommissionAdapter.Holder> {
    public Context context;
    public List<CommissionDetailNewResEntity.BodyBean.GradeElementBean> gradeElements;

    public SaleCommissionAdapter(Context context, List<CommissionDetailNewResEntity.BodyBean.GradeElementBean> gradeElements) {
        this.context = context;
        this.gradeElements = gradeElements;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_commission, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        // The background is reset on every bind, not just the first row. A recycled view taken
        // from row 0 would otherwise keep the pink background.
        if (position == 0)
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.bg_pink));
        else
            holder.itemView.setBackground(null);

        CommissionDetailNewResEntity.BodyBean.GradeElementBean gradeElementBean = gradeElements.get(position);
        holder.tvRange.setText(gradeElementBean.getRange() == null ? "--" : gradeElementBean.getRange());
        holder.tvCoefficient.setText(gradeElementBean.getCoefficient() == null ? "--" : gradeElementBean.getCoefficient());
        holder.tvCommission.setText(gradeElementBean.getCommission() == null ? "--" : gradeElementBean.getCommission());
        // Both branches set all three colours, so recycled views never carry orange over to rows
        // that are not last.
        if (gradeElementBean.isLast()) {
            holder.tvRange.setTextColor(context.getResources().getColor(R.color.orange));
            holder.tvCoefficient.setTextColor(context.getResources().getColor(R.color.orange));
            holder.tvCommission.setTextColor(context.getResources().getColor(R.color.orange));
        } else {
            holder.tvRange.setTextColor(context.getResources().getColor(R.color.text_black));
            holder.tvCoefficient.setTextColor(context.getResources().getColor(R.color.text_black));
            holder.tvCommission.setTextColor(context.getResources().getColor(R.color.text_black));
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return gradeElements == null ? 0 : gradeElements.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        public TextView tvRange;
        public TextView tvCoefficient;
        public TextView tvCommission;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // Fills the three TextView fields through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
