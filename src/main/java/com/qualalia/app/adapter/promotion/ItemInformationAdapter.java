/*
 * Lists label and value pairs in a RecyclerView, one row per entry, and colors a value orange when
 * its entry is flagged. The holder records the value view's layout colors when it is created, and
 * onBindViewHolder either applies orange or puts those recorded colors back.
 */
package com.qualalia.app.adapter.promotion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.content.res.ColorStateList;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.promotion.PromotionListResEntity;

import java.util.List;

/**
 * Description : 条目信息 rv的 Adapter
 */
public class ItemInformationAdapter extends RecyclerView.Adapter<ItemInformationAdapter.InformationHolderView> {


    /**
     * Public and set by the caller, as no constructor here assigns it. It must be non-null before
     * any row is inflated or bound, since inflation and the orange color lookup both use it.
     */
    public Context context;

    /**
     * May be null, in which case getItemCount reports zero rows and no bind happens.
     */
    public List<PromotionListResEntity.BodyBean.ListDataBean.LabelListBean> labels;

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    @NonNull
    @Override
    public InformationHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(this.context).inflate(R.layout.item_information, parent, false);
        return new InformationHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InformationHolderView holderView, int position) {

        holderView.tvTitleKey.setText(labels.get(position).getLabel());
        holderView.tvKeyValue.setText(labels.get(position).getValue());
        // The color is orange when isHighlight is 1 and is otherwise restored to the layout's
        // original value, so a recycled holder does not keep orange.
        if (labels.get(position).getIsHighlight()==1){
            holderView.tvKeyValue.setTextColor(context.getResources().getColor(R.color.orange));
        } else {
            holderView.tvKeyValue.setTextColor(holderView.defaultKeyValueColors);
        }
    }

    public class InformationHolderView extends RecyclerView.ViewHolder {

        public TextView tvTitleKey;
        public TextView tvKeyValue;
        private ColorStateList defaultKeyValueColors;

        public InformationHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding and before any setTextColor call, so it holds the colors
            // the layout declares, including any state-dependent ones.
            defaultKeyValueColors = tvKeyValue.getTextColors();
        }

    }
}
