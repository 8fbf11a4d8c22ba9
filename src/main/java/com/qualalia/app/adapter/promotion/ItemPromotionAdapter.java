/*
 * Shows label and value pairs for one promotion entry inside PromotionAdapter's nested list,
 * inflating the search commodity item layout for each row. A row whose label is exactly "会员价:"
 * gets both texts in orange. Every other row gets the colors its holder recorded at creation,
 * which removes orange from a reused holder.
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
 * Description : 搜索结果条目信息 rv的 Adapter
 */
public class ItemPromotionAdapter extends RecyclerView.Adapter<ItemPromotionAdapter.InformationHolderView> {

    public Context context;
    /**
     * May be null, which gives zero rows.
     */
    public List<PromotionListResEntity.BodyBean.ListDataBean.LabelListBean> labels;

    public ItemPromotionAdapter(Context context, List<PromotionListResEntity.BodyBean.ListDataBean.LabelListBean> labels) {
        this.context = context;
        this.labels = labels;
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }


    @NonNull
    @Override
    public InformationHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(this.context).inflate(R.layout.item_search_commodity, parent, false);
        return new InformationHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InformationHolderView holderView, int position) {
        // Compares the full label text, colon included, so a label without the colon or with extra
        // spaces keeps the default colors. getLabel() must not return null, because equals is
        // called on it.
        if (labels.get(position).getLabel().equals("会员价:")) {
            holderView.tvTitleKey.setText(labels.get(position).getLabel());
            holderView.tvKeyValue.setText(labels.get(position).getValue());
            holderView.tvTitleKey.setTextColor(context.getResources().getColor(R.color.orange));
            holderView.tvKeyValue.setTextColor(context.getResources().getColor(R.color.orange));
        } else {
            holderView.tvTitleKey.setText(labels.get(position).getLabel());
            holderView.tvKeyValue.setText(labels.get(position).getValue());
            holderView.tvTitleKey.setTextColor(holderView.defaultTitleKeyColors);
            holderView.tvKeyValue.setTextColor(holderView.defaultKeyValueColors);
        }
    }


    public class InformationHolderView extends RecyclerView.ViewHolder {

        public TextView tvTitleKey;
        public TextView tvKeyValue;
        private ColorStateList defaultTitleKeyColors;
        private ColorStateList defaultKeyValueColors;

        public InformationHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both defaults are captured before any bind changes a color, so they are the layout's
            // own colors.
            defaultTitleKeyColors = tvTitleKey.getTextColors();
            defaultKeyValueColors = tvKeyValue.getTextColors();
        }

    }
}
