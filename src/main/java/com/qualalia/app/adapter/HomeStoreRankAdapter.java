/*
 * Shows a ranking of shops, where each row has a rank marker, the shop name, a total price and a
 * nested vertical list of that shop's SKUs. onBindViewHolder fills a HomeStoreRankHolder from one
 * BodyBean. It gives the nested RecyclerView its own layout manager and a new
 * HomeStoreRankItemAdapter over a copy of the shop's SKU list. No constructor is declared, so the
 * caller must set the public context and bodies fields before the adapter is attached. The skuList
 * and itemAdapter fields are overwritten on every bind, so they end up describing the last row
 * bound.
 */
package com.qualalia.app.adapter;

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
import com.qualalia.app.entity.HomeStoreRankResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeStoreRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public HomeStoreRankItemAdapter itemAdapter;

    /**
     * Rank order is list order: the element at index 0 is drawn as first place.
     */
    public List<HomeStoreRankResEntity.BodyBean> bodies;
    public List<HomeStoreRankResEntity.BodyBean.SkuListBean> skuList;

    @Override
    public int getItemCount() {
        return bodies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        HomeStoreRankResEntity.BodyBean bodyBean = bodies.get(position);
        // The first three positions show a crown image (ic_home_crown, ic_home_crown_two,
        // ic_home_crown_three) and hide the number. Every branch sets both views' visibility
        // because a recycled holder may arrive from either case. From position 3 on, the number
        // shows instead: position 3 gives 3 + 1 = 4, which is only then joined to the empty
        // string, so the text is 4.
        if (position == 0) {
            ((HomeStoreRankHolder) holder).ivStoreRanking.setVisibility(View.VISIBLE);
            ((HomeStoreRankHolder) holder).tvStoreRanking.setVisibility(View.GONE);
            ((HomeStoreRankHolder) holder).ivStoreRanking.setImageDrawable(context.getDrawable(R.mipmap.ic_home_crown));
        } else if (position == 1) {
            ((HomeStoreRankHolder) holder).ivStoreRanking.setVisibility(View.VISIBLE);
            ((HomeStoreRankHolder) holder).tvStoreRanking.setVisibility(View.GONE);
            ((HomeStoreRankHolder) holder).ivStoreRanking.setImageDrawable(context.getDrawable(R.mipmap.ic_home_crown_two));
        } else if (position == 2) {
            ((HomeStoreRankHolder) holder).ivStoreRanking.setVisibility(View.VISIBLE);
            ((HomeStoreRankHolder) holder).tvStoreRanking.setVisibility(View.GONE);
            ((HomeStoreRankHolder) holder).ivStoreRanking.setImageDrawable(context.getDrawable(R.mipmap.ic_home_crown_three));
        } else {
            ((HomeStoreRankHolder) holder).ivStoreRanking.setVisibility(View.GONE);
            ((HomeStoreRankHolder) holder).tvStoreRanking.setVisibility(View.VISIBLE);
            ((HomeStoreRankHolder) holder).tvStoreRanking.setText(position + 1 + "");
        }
        ((HomeStoreRankHolder) holder).tvStoreRankName.setText(bodyBean.getShopName());
        ((HomeStoreRankHolder) holder).tvStoreRankPrice.setText("¥" + bodyBean.getTotalPrice());
        //SKU排名
        LinearLayoutManager linear = new LinearLayoutManager(context);
        // A LayoutManager can belong to only one RecyclerView at a time, so each nested list gets
        // a new one on every bind.
        linear.setOrientation(RecyclerView.VERTICAL);
        ((HomeStoreRankHolder) holder).rcvStoreRankItem.setLayoutManager(linear);
        // recycled holders already carry the divider
        if (((HomeStoreRankHolder) holder).rcvStoreRankItem.getItemDecorationCount() == 0) {
            ((HomeStoreRankHolder) holder).rcvStoreRankItem.addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL));
        }
        // Copying into a new ArrayList gives the inner adapter its own list, so adding to or
        // removing from either list leaves the other unchanged. The SKU elements themselves are
        // still shared.
        skuList = new ArrayList<>();
        skuList.addAll(bodyBean.getSkuList());
        // A fresh adapter replaces whatever the recycled nested list showed before, so the list
        // reflects only this shop's SKUs.
        itemAdapter = new HomeStoreRankItemAdapter(context, skuList);
        ((HomeStoreRankHolder) holder).rcvStoreRankItem.setAdapter(itemAdapter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_store_rank, parent, false);
        return new HomeStoreRankHolder(view);
    }

    public class HomeStoreRankHolder extends RecyclerView.ViewHolder {
        public TextView tvStoreRankName;
        public TextView tvStoreRankPrice;
        public ImageView ivStoreRanking;
        public TextView tvStoreRanking;
        public RecyclerView rcvStoreRankItem;

        public HomeStoreRankHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the five fields before any bind touches them.
            ButterKnife.bind(this, itemView);
        }
    }
}
