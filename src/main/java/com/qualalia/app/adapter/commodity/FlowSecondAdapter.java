/*
 * Shows each category entry as a row whose tag layout holds one tag with the entry's name, and
 * passes tag selection changes to an outside listener. Every bind builds a fresh one-element list
 * and tag adapter, so the tag view is inflated anew each time. The context, data list and listener
 * are public fields with no constructor, so the caller must set context and dataList before the
 * list is laid out.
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
import com.qualalia.app.entity.InventoryGoodsClassResEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;


public class FlowSecondAdapter extends RecyclerView.Adapter<FlowSecondAdapter.SecondHolderView> {
    /**
     * Used to inflate both the row and its tag view, so it must be set before the first row is
     * created.
     */
    public Context context;
    public List<InventoryGoodsClassResEntity.BodyBean> dataList;
    /**
     * The list of the most recently bound row; each bind makes a new one, so every tag adapter
     * keeps its own row's name.
     */
    public List<String> selectedNames;
    public OnSelectListener onSelectListener;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind runs until data is set.
        return null == dataList ? 0 : dataList.size();
    }

    @NonNull
    @Override
    public SecondHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tag, parent, false);
        return new SecondHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SecondHolderView holder, int position) {
        // Each row shows a single tag holding the item's name
        selectedNames = new ArrayList<>();

        String name = dataList.get(position).getName();

        selectedNames.add(name);


        TagAdapter tagAdapter = new TagAdapter<String>(selectedNames) {
            @Override
            public View getView(FlowLayout parent, int position, String tagText) {
                // The tag is inflated against the row's tag layout for its layout params but not
                // attached here; the returned view is handed back to the flow layout.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tv_item, holder.tflItem, false);
                tv.setText(tagText);
                return tv;
            }


            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }
        };

        holder.tflItem.setAdapter(tagAdapter);

        holder.tflItem.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });

        holder.tflItem.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The set holds positions in this row's one-tag list, so it can contain only 0 and
                // does not say which row fired; with no listener set the event is dropped.
                if (onSelectListener != null)
                    onSelectListener.onSelect(selectPosSet);
            }
        });

    }


    public class SecondHolderView extends RecyclerView.ViewHolder {
        public TagFlowLayout tflItem;

        public SecondHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This reassigns the adapter-wide list each time a holder is created; tag adapters
            // already built keep their own lists.
            selectedNames = new ArrayList<>();
        }
    }

    public interface OnSelectListener {
        void onSelect(Set<Integer> selectPosSet);
    }
}
