/*
 * Lists label and value pairs from a product's label entries in a RecyclerView, with one
 * item_search_commodity row each. Each row shows getLabel() in tvTitleKey and getValue() in
 * tvKeyValue; ButterKnife fills these fields when the holder is created. The list is held by
 * reference, so changes show only after the adapter is notified.
 */
package com.qualalia.app.adapter.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.commodity.PageByConditionResEntity;

import java.util.List;

public class ItemSearchCommodityAdapter extends RecyclerView.Adapter<ItemSearchCommodityAdapter.InformationHolderView> {

    public Context context;
    public List<PageByConditionResEntity.BodyBean.ListDataBean.LabelListBean> labels;


    public ItemSearchCommodityAdapter(Context context, List<PageByConditionResEntity.BodyBean.ListDataBean.LabelListBean> labels) {
        this.context = context;
        this.labels = labels;
    }

    @Override
    public void onBindViewHolder(@NonNull InformationHolderView holder,final int position) {
        // Both texts are set on every bind, so a recycled row never keeps text from the entry it
        // showed before.
        holder.tvTitleKey.setText(labels.get(position).getLabel());
        holder.tvKeyValue.setText(labels.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which keeps onBindViewHolder from reading it.
        return labels == null ? 0 : labels.size();
    }

    @NonNull
    @Override
    public InformationHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_commodity, parent, false);
        return new InformationHolderView(view);
    }

    public class InformationHolderView extends RecyclerView.ViewHolder {

        public TextView tvTitleKey;
        public TextView tvKeyValue;
        public InformationHolderView(@NonNull View itemView) {
            super(itemView);
            // Both TextView fields stay null until this call fills them.
            ButterKnife.bind(this, itemView);
        }
    }
}
