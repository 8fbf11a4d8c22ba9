/*
 * Shows one row per bean, and each row inflates the left-content item layout and displays the
 * bean's class1 name in a single TextView. The holder's constructor hands the view to ButterKnife,
 * which fills tvName through the matching _ViewBinding class, so onBindViewHolder can set the text
 * right away.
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
import com.qualalia.app.entity.IndicatorClass1ResEntity;

import java.util.List;

/**
 * 销售经营指标左侧内容
 */
public class IndicatorSaleLeftContentAdapter extends RecyclerView.Adapter<IndicatorSaleLeftContentAdapter.Holder> {

    public Context context;
    /**
     * Kept by reference, not copied; edits to this list appear only after the RecyclerView is
     * notified of the change.
     */
    public List<IndicatorClass1ResEntity.BodyBean> beans;

    public IndicatorSaleLeftContentAdapter(Context context, List<IndicatorClass1ResEntity.BodyBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_indicator_sale_left_content, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        IndicatorClass1ResEntity.BodyBean bean = beans.get(position);
        holder.tvName.setText(bean.getClass1Name());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never indexes into it.
        return beans == null ? 0 : beans.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        public TextView tvName;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
