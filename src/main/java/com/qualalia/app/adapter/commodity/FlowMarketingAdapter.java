/*
 * Shows one row per sell-type entry, each holding a TagFlowLayout that displays that entry's label
 * as a single tag. onCreateViewHolder inflates item_tag and the holder binds tflItem.
 * onBindViewHolder then builds a one-element label list and a TagAdapter whose getView inflates
 * tv_item to show the text.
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
import com.qualalia.app.entity.commodity.SellTypeListResEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToastUtil;

public class FlowMarketingAdapter extends RecyclerView.Adapter<FlowMarketingAdapter.MarketingHolderView> {

    /**
     * No constructor sets these fields. context must be assigned before rows are created, because
     * it supplies the inflater, and items must be assigned for any rows to appear.
     */
    public Context context;
    public List<SellTypeListResEntity.BodyBean> items;

    @NonNull
    @Override
    public MarketingHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_tag, parent, false);
        MarketingHolderView viewHolder = new MarketingHolderView(itemView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class MarketingHolderView extends RecyclerView.ViewHolder {

        public MarketingHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // At most two tags in a row can be selected at once.
            tflItem.setMaxSelectCount(2);
            // labels is a single field on the adapter, yet each new holder replaces it. The field
            // always holds the latest list.
            labels = new ArrayList<>();
        }

        public TagFlowLayout tflItem;
    }

    public ArrayList<String> labels;
    @Override
    public void onBindViewHolder(@NonNull final MarketingHolderView holder, final int position) {
        // A new list is made and filled on each bind, so a tag adapter made earlier keeps its
        // own label when redrawn.
        labels = new ArrayList<>();
        labels.add(items.get(position).getLabel());

        holder.tflItem.setAdapter(new TagAdapter<String>(labels) {
            @Override
            public View getView(FlowLayout parent, int position, String info) {
                // This cast needs the root of the tv_item layout to be a TextView.
                TextView tag = (TextView) LayoutInflater.from(context).inflate(R.layout.tv_item, holder.tflItem, false);
                tag.setText(info);
                tag.setClickable(true);
                tag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every tag click shows the same fixed tip through ToastUtil.
                        ToastUtil.showTip(context,"33");
                    }
                });
                return tag;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }
        });
    }

    public static Context getContext(FlowMarketingAdapter adapter) {
        return adapter.context;
    }

    /**
     * Replaces the shared labels field and returns the same list it was given.
     */
    public static ArrayList setLabels(FlowMarketingAdapter adapter, ArrayList labels) {
        adapter.labels = labels;
        return labels;
    }
}
