/*
 * Lists property key and value pairs as text rows, drawing highlighted values in bold orange.
 * There is no constructor that takes data. context and propertyList are public fields and must be
 * assigned before the RecyclerView creates and binds rows, since onCreateViewHolder inflates with
 * context and onBindViewHolder reads both.
 */
package com.qualalia.app.adapter.commodity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.commodity.WillSellGoodsListResEntity;

import java.util.List;

public class ItemCommodityAdapter extends RecyclerView.Adapter<ItemCommodityAdapter.InformationHolderView> {
    public Context context;
    /**
     * Rows shown, indexed by position; null shows no rows.
     */
    public List<WillSellGoodsListResEntity.BodyBean.ListDataBean.PropertyVOSBean> propertyList;

    @Override
    public void onBindViewHolder(@NonNull InformationHolderView holder, final int position) {
        holder.tvTitleKey.setText(propertyList.get(position).getKey());
        holder.tvKeyValue.setText(propertyList.get(position).getValue());
        // The bold typeface is set for highlighted rows and reset to normal in the else branch,
        // since rows are recycled.
        if (propertyList.get(position).isHighLight()) {
            // Both branches set the color as well as the typeface, so a recycled highlighted row
            // does not keep orange text when it shows a plain value.
            holder.tvKeyValue.setTextColor(context.getResources().getColor(R.color.orange));
            holder.tvKeyValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.tvKeyValue.setTextColor(context.getResources().getColor(R.color.text_black));
            holder.tvKeyValue.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before propertyList is set
        // without any row being created.
        return propertyList == null ? 0 : propertyList.size();
    }

    @NonNull
    @Override
    public InformationHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_commodity_information, parent, false);
        return new InformationHolderView(view);
    }


    public class InformationHolderView extends RecyclerView.ViewHolder {

        public TextView tvTitleKey;
        public TextView tvKeyValue;

        public InformationHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
