/*
 * Shows one row per string in items, each with its title and a nested list drawn by a
 * CartSubItemAdapter. Creating a Holder sets up the nested list's vertical layout manager and
 * divider once. Binding then sets the title, builds a new child list and child adapter for that
 * row, and attaches them. childData and childAdapter are fields of the adapter, so they refer to
 * whichever row was handled last.
 */
package com.qualalia.app.adapter.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SubCartWindowAdapter extends RecyclerView.Adapter<SubCartWindowAdapter.Holder> {
    /**
     * The list is used as given, and getItemCount reads its size directly, so it must not be null.
     */
    public List<String> items;
    /**
     * Shared across all rows and replaced every time a Holder is created or a row is bound, so it
     * holds only the entries of the most recent one.
     */
    public ArrayList<String> childData;
    /**
     * The adapter is replaced on each bind; each row's RecyclerView keeps its own reference to the
     * adapter it was given.
     */
    public CartSubItemAdapter childAdapter;
    public Context context;

    public SubCartWindowAdapter(Context applicationContext, List<String> data) {
        this.context=applicationContext;
        this.items=data;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_cart_all, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        //设置标题
        holder.tvGeneralName.setText(items.get(position));

        // Adds three fixed entries on every bind, into a fresh list for this row.
        childData = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            childData.add("(1007)(123)不知新鲜芒果(3)山东黄金");
        }

        //设置RecycleView的适配器
        childAdapter = new CartSubItemAdapter(this.context, childData);
        // Setting the adapter already makes the list load its data; the notify call after it asks
        // for a full refresh again.
        holder.rvCartAllChildren.setAdapter(childAdapter);
        childAdapter.notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {
        public TextView tvGeneralName;
        public ImageView ivGeneralAll;
        public TextView tvGeneralMoney;
        public ConstraintLayout clGeneral;
        public RecyclerView rvCartAllChildren;

        /**
         * The layout manager and divider are added here rather than in onBindViewHolder, because
         * adding a decoration on every bind would stack dividers on recycled rows. Holder is an
         * inner class so it can read the adapter's context and assign childData.
         */
        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            //设置RecycleView的线性布局管理器
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvCartAllChildren.setLayoutManager(layoutManager);

            //设置RecycleView分割线
            rvCartAllChildren.addItemDecoration(
                    new DividerItemDecoration(context.getResources().getDrawable(R.drawable.layer_divider),
                            RecyclerView.VERTICAL));

            //初始化子view的data，不初始化会导致空指针异常
            childData = new ArrayList<>();

        }
    }

    public void setOnItemClickListener(CartItemClickListener listener) {
    }
    public interface CartItemClickListener {

    }
}
