/*
 * Shows a vertical list of group rows, each with a title taken from items and a nested
 * RecyclerView of child rows. The holder constructor gives each row view's nested list a vertical
 * layout manager and a divider, once. onBindViewHolder sets the title, builds a fresh three-entry
 * child list, and attaches a new CartAddItemAdapter to that nested list. No constructor assigns
 * the public fields context and items, so both must be set before the list is displayed.
 */
package com.qualalia.app.adapter.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AddCartCommodityAdapter extends RecyclerView.Adapter<AddCartCommodityAdapter.AddViewHolder> {

    public List<String> items;//标题集合
    public Context context;
    public List<String> childItems;//子项
    /**
     * Holds only the adapter from the most recent bind; each earlier row keeps its own adapter
     * through its nested RecyclerView.
     */
    public CartAddItemAdapter childAdapter;//子项适配器
    /**
     * Passed unchanged to every child adapter created in onBindViewHolder.
     */
    public boolean expanded;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public AddViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart_all,parent,false);
        return new AddViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddViewHolder addViewHolder, final int position) {
        addViewHolder.tvGeneralName.setText(items.get(position));
        // Each bind gets its own childItems list, so child adapters bound to other rows keep
        // their data.
        childItems = new ArrayList<>();
        childItems.clear();
        // Adds the same fixed text three times, so every group shows exactly three child rows
        // whatever its title.
        for (int item = 0; item < 3; item++) {
            childItems.add( "(1007)(123)不知新鲜芒果(3)鹅鹅鹅");
        }

        childAdapter = new CartAddItemAdapter(context,childItems,expanded);
        // Setting a new adapter on each bind replaces whatever a recycled holder showed for its
        // previous group.
        addViewHolder.rvCartAllChildren.setAdapter(childAdapter);
        //更新适配器数据
        childAdapter.notifyDataSetChanged();
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {

        public TextView tvGeneralName;
        public ImageView ivGeneralAll;
        public TextView tvGeneralMoney;
        public RecyclerView rvCartAllChildren;
        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This setup runs in the constructor so it happens once per row view; adding the
            // divider decoration on every bind would stack one more divider per rebind.
            LinearLayoutManager childlayoutManager = new LinearLayoutManager(context);
            //设置方向
            childlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvCartAllChildren.setLayoutManager(childlayoutManager);
            rvCartAllChildren.addItemDecoration(new DividerItemDecoration(context.getResources().getDrawable(R.drawable.layer_divider), RecyclerView.VERTICAL));
            // Resets the adapter-wide childItems whenever a row view is created; the next
            // onBindViewHolder replaces it again.
            childItems = new ArrayList<>();

        }
    }
}
